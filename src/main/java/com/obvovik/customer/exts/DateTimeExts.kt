/*
 * Turns java.time values into display strings through extension functions, each of which formats
 * with one of the file-private formatters above them. Every formatter is lazy, so it is built on
 * first use and then shared by all callers. The pattern formatters fixed to Locale.US always print
 * English month names, weekday names and AM/PM markers. The localized formatters, and the one
 * pattern formatter without a locale, take the JVM default locale at the moment they are first
 * built.
 */
package com.obvovik.customer.exts

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale

/**
 * The "hh" field is a zero-padded 12-hour clock and "a" adds the marker, so 14:05 prints as "02:05
 * PM".
 */
private const val HOUR_MINUTE_FORMAT = "hh:mm a"

private const val FULL_MONTH_YEAR_FORMAT = "MMMM yyyy"

private const val YYYY_MM_FORMAT = "yyyy-MM"

private const val MM_YYYY_FORMAT = "MM/yyyy"

private const val DD_MM_YYYY_FORMAT = "dd/MM/yyyy"

/**
 * The " . " is literal text, giving a shape like "Tuesday . Mar 05" followed by ", " and the year.
 */
private const val WEEK_DAY_FORMAT = "EEEE . MMM dd, yyyy"

/**
 * "XXX" prints "Z" for a zero offset and "+05:30" style otherwise; no fraction of a second is
 * written.
 */
private const val OFFSET_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"

private const val MONTH_AND_DAY_FORMAT = "MMM dd"

private const val FULL_MONTH_DAY_YEAR_FORMAT = "MMM d, yyyy"

private const val DAY_AND_DATE_FORMAT = "EEEE, MMMM d"

/**
 * "h:mma" has no padding and no space, so 15:07 prints as "3:07PM".
 */
private const val MEDIUM_MONTH_DAY_YEAR_TIME = "MMM dd yyyy, h:mma"

/**
 * The default locale is read when the lazy block first runs, so a later change of default locale
 * does not affect this formatter.
 */
private val MEDIUM_DATE: DateTimeFormatter by lazy { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM) }

private val MEDIUM_TIME: DateTimeFormatter by lazy { DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM) }

private val SHORT_DATE_TIME: DateTimeFormatter by lazy { DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT) }

private val SHORT_TIME: DateTimeFormatter by lazy { DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT) }

private val SHORT_DATE: DateTimeFormatter by lazy { DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT) }

private val HOUR_MINUTE: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(HOUR_MINUTE_FORMAT).withLocale(Locale.US) }

private val FULL_MONTH_YEAR: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(FULL_MONTH_YEAR_FORMAT).withLocale(Locale.US) }

private val YEAR_MONTH: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(YYYY_MM_FORMAT).withLocale(Locale.US) }

private val MONTH_YEAR: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(MM_YYYY_FORMAT).withLocale(Locale.US) }

private val DAY_MONTH_YEAR: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(DD_MM_YYYY_FORMAT).withLocale(Locale.US) }

private val WEEK_DAY: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(WEEK_DAY_FORMAT).withLocale(Locale.US) }

private val OFFSET: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(OFFSET_FORMAT).withLocale(Locale.US) }

private val MONTH_AND_DAY: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(MONTH_AND_DAY_FORMAT).withLocale(Locale.US) }

private val FULL_MONTH_DAY_YEAR: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(FULL_MONTH_DAY_YEAR_FORMAT).withLocale(Locale.US) }

private val DAY_AND_DATE: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(DAY_AND_DATE_FORMAT).withLocale(Locale.US) }

/**
 * Without withLocale, the month name and AM/PM follow the default locale at first use.
 */
private val MEDIUM_MONTH_DAY_YEAR_TIME_FORMATTER: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(MEDIUM_MONTH_DAY_YEAR_TIME) }

fun LocalDate.displayStringDayAndDate(): String = format(DAY_AND_DATE)

fun LocalDateTime.displayStringDayAndDate(): String = format(DAY_AND_DATE)

fun LocalDateTime.displayStringMonthAndDay(): String = format(MONTH_AND_DAY)

/**
 * The same value is formatted twice, once as the date part and once as the time part, and the two
 * are joined with " at ".
 */
fun LocalDateTime.displayStringMedium(): String = "${format(MEDIUM_DATE)}" + " at " + "${format(MEDIUM_TIME)}"

fun LocalDate.displayStringMonthAndDay(): String = format(MONTH_AND_DAY)

fun LocalDate.displayStringMedium(): String = format(MEDIUM_DATE)

fun OffsetDateTime.displayVerboseWithFullMonthYear(): String = format(FULL_MONTH_YEAR)

fun OffsetDateTime.displayVerboseWithFullMonthDayYear(): String = format(FULL_MONTH_DAY_YEAR)

fun LocalDate.displayVerboseWithFullMonthDayYear(): String = format(FULL_MONTH_DAY_YEAR)

fun OffsetDateTime.toOffsetDate(): String = format(OFFSET)

/**
 * The offset is applied, so equal instants give equal millis; any sub-millisecond part is dropped.
 */
fun OffsetDateTime.toOffsetDateMillis(): Long = this.toInstant().toEpochMilli()

fun LocalTime.displayStringShort(): String = format(SHORT_TIME)

fun LocalDateTime.displayStringShort(): String = format(SHORT_DATE_TIME)

fun LocalTime.displayStringMedium(): String = format(MEDIUM_TIME)

/**
 * A bare Instant has no calendar fields to format, so it is first placed in the system default
 * zone.
 */
fun Instant.displayStringMediumDateTime(): String {
    val zoned = this.atZone(ZoneId.systemDefault())
    return "${zoned.format(MEDIUM_DATE)} at ${zoned.format(MEDIUM_TIME)}"
}

fun LocalDate.displayStringShort(): String = format(SHORT_DATE)

fun LocalDateTime.displayStringHoursAndMinute(): String = format(HOUR_MINUTE)

fun LocalDate.displayVerboseWithWeekDay(): String = format(WEEK_DAY)

fun LocalDate.displayYearMonthFormat(): String = format(YEAR_MONTH)

fun LocalDate.displayMonthYearFormat(): String = format(MONTH_YEAR)

fun LocalDate.displaySimpleFormat(): String = format(DAY_MONTH_YEAR)

fun LocalDateTime.displayStringMonthDayYearTime(): String = MEDIUM_MONTH_DAY_YEAR_TIME_FORMATTER.format(this)

/**
 * Replaces every uppercase "AM"/"PM" anywhere in the string, so "3:07PM" becomes "3:07pm".
 */
fun String.lowercaseAmPm(): String = this.replace("AM", "am").replace("PM", "pm")

/**
 * Reads the default locale on each call, unlike the lazily built formatters.
 */
fun ZoneId.displayStringShort(): String = getDisplayName(TextStyle.SHORT, Locale.getDefault())
