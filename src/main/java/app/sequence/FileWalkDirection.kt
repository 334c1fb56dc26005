package app.sequence

/** The order of a file walk: each directory before its contents, or after them. */
enum class FileWalkDirection { TOP_DOWN, BOTTOM_UP }
