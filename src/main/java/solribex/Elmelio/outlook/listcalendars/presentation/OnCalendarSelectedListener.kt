/*
 * Callback the calendars adapter uses to report which calendar the user or the default choice
 * selected.
 */
package solribex.Elmelio.outlook.listcalendars.presentation

interface OnCalendarSelectedListener {
    fun onCalendarSelected(calendar: OutlookCalendarPresentationModel)
}
