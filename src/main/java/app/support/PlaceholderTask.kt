package app.support

class PlaceholderTask : BaseTask() {}
