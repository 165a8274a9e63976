package app.support

/** Bus event heard by the shake page, which then scrolls back to its top. */
class SharkGetAnimEvent
