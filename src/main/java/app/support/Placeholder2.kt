package app.support

class Placeholder2
