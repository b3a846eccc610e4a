// Stand-in for NCalendar's CheckModel (com.necer.ncalendar, not served by any registry here): how
// a calendar checks a day.
package com.necer.enumeration;

public enum CheckModel {
    /** One day at a time; turning to a month checks a day of it. */
    SINGLE_DEFAULT_CHECKED,
    /** One day at a time, only the day the user taps. */
    SINGLE_DEFAULT_UNCHECKED
}
