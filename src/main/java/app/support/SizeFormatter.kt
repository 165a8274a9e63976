/*
 * Formats a byte count with the platform Formatter, using the context that
 * AppContextHolder.requireContext returns for its unit strings.
 */
package app.support

import android.text.format.Formatter

/** A byte count as text in the platform's units (e.g. "1.5 GB"). */
object SizeFormatter {
    @JvmStatic
    fun format(bytes: Long): String = Formatter.formatFileSize(AppContextHolder.requireContext(), bytes)
}
