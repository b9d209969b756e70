/*
 * One field's change, with its before and after display text.
 */
package dk.elmelio.kmmshared.history.workreport.business

class WorkReportChange(val field: String, val before: String, val after: String)
