package app.support

/** A yes/no answer that may not be known yet. */
enum class TriState {
    UNKNOWN,
    Y,
    N
}
