package app.support

abstract class BaseMarker
