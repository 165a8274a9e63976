package app.support

class PlaceholderHolder()
