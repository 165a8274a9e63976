/*
 * Maps a directive name to its constant by exact, case-sensitive comparison with each constant's
 * name; unknown or null names fall back to None.
 */
package app.support;

/**
 * The kind of a {@link Directive}, looked up by the directive's name. The names of the directives
 * the server sends are not in the code; a name that is none of these constants is {@link #None}.
 */
public enum DirectiveType {
    None;

    /** The constant named {@code name}, or {@link #None}. */
    public static DirectiveType fromName(String name) {
        // A linear scan rather than valueOf, which would throw for unknown or null names.
        for (DirectiveType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return None;
    }
}
