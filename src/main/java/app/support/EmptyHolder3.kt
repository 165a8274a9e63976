package app.support

internal class EmptyHolder3
