// Stand-in for NCalendar's DateChangeBehavior (com.necer.ncalendar, not served by any registry
// here): what moved a calendar to another date.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** The app asked for it. */
    API
}
