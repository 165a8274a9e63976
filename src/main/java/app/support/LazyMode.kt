package app.support

enum class LazyMode {
	SYNCHRONIZED,

	PUBLICATION,

	NONE,
}
