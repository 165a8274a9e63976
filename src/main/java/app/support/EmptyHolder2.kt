package app.support

class EmptyHolder2
