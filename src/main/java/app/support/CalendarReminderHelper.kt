/*
 * Works out reminder dates from the stored check-in count, and writes events with alert reminders
 * through the calendar content provider. getReminderDates, getDates and events return the same
 * dates in different shapes. addEvent takes the first calendar the provider returns; if there is
 * none it creates a local calendar named after the package. It then inserts the event, followed by
 * a reminder tied to the new event's id. The helper keeps no state and is reached through
 * getInstance.
 */
package app.support

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import java.util.Calendar
import java.util.TimeZone

/**
 * Check-in reminders in the system calendar (CalendarContract; needs the calendar permissions).
 * The reminder dates are the days left in the current 7-day check-in cycle, from tomorrow on.
 */
class CalendarReminderHelper private constructor() {

    /** A calendar date; [month] is 0-based, as Calendar.set takes it. */
    class ReminderDate(val year: Int, val month: Int, val day: Int)

    /** The dates to remind on. */
    fun getReminderDates(): List<ReminderDate> {
        /**
         * Counts the days left in the cycle: 3 check-in days give 7 - 3 = 4 dates, and 7 or 14
         * days give a full 7. For a count of 0 or more the result is always between 1 and 7.
         */
        val remaining = CHECK_IN_CYCLE - CacheTimeStore.getInstance().checkInDays % CHECK_IN_CYCLE
        val calendar = Calendar.getInstance()
        /**
         * The single Calendar moves forward one day before each date, so the list starts tomorrow
         * and runs on consecutive days. Calendar.add carries across month and year ends, and month
         * stays 0-based.
         */
        return List(remaining) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            ReminderDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
    }

    fun getDates(): List<ReminderDate> = getReminderDates()

    /** The reminder dates as (year, month, day). */
    val events: List<Triple<Int, Int, Int>>
        get() = getReminderDates().map { Triple(it.year, it.month, it.day) }

    /**
     * Adds an event from [begin] to [end] (epoch milliseconds) with an alert [remindMinutes]
     * before it to the first calendar on the device, or to a local calendar of the app when there
     * is none. Returns whether the event was added.
     */
    fun addEvent(
        context: Context?,
        title: String,
        description: String,
        begin: Long,
        end: Long,
        remindMinutes: Int
    ): Boolean {
        // Without a context nothing can be written, so the result is false.
        if (context == null) return false
        return try {
            // If no calendar is found and none can be created, the method returns false before any
            // event is written.
            val calendarId = findCalendar(context) ?: createCalendar(context) ?: return false
            val event = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, description)
                put(CalendarContract.Events.DTSTART, begin)
                put(CalendarContract.Events.DTEND, end)
                put(CalendarContract.Events.HAS_ALARM, 1)
                // The provider requires EVENT_TIMEZONE on every event; the device's default time
                // zone is used.
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            // A null uri means the event insert failed.
            val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
                ?: return false
            val reminder = ContentValues().apply {
                // The new event's id is the last path segment of the returned uri.
                put(CalendarContract.Reminders.EVENT_ID, eventUri.lastPathSegment?.toLong())
                put(CalendarContract.Reminders.MINUTES, remindMinutes)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            // Returns true only if the reminder row was inserted as well. A failed reminder insert
            // leaves the event in place without its alert.
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
        } catch (e: SecurityException) {
            false
        }
    }

    private fun findCalendar(context: Context): Long? {
        // There is no selection, so the first row of all calendars is used whatever account owns
        // it. A null cursor or no rows gives null.
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        return null
    }

    private fun createCalendar(context: Context): Long? {
        val account = context.packageName
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, account)
            put(CalendarContract.Calendars.ACCOUNT_NAME, account)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, account)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, account)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // Inserting a calendar requires the sync-adapter caller parameters with the account name
        // and type. The local account type means no real account is needed.
        val uri: Uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, account)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        // The new calendar's id is the uri's last segment. A failed insert or a non-numeric
        // segment gives null.
        return context.contentResolver.insert(uri, values)?.lastPathSegment?.toLongOrNull()
    }

    companion object {
        private const val CHECK_IN_CYCLE = 7

        private val INSTANCE = CalendarReminderHelper()

        @JvmStatic
        fun getInstance(): CalendarReminderHelper = INSTANCE
    }
}

/** The calendar reminders under the names CheckInGuideEndDialog and the withdrawal dialog use. */
typealias CalendarEventManager = CalendarReminderHelper
typealias CalendarManager = CalendarReminderHelper
