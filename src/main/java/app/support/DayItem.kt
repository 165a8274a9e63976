package app.support

/** One day of the new-user cash list: its number and its cash items. */
class DayItem(val day: Int, val items: List<CashItem>)
