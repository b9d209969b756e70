/*
 * Copies the reports of the day before a given day onto that day, inside one repository
 * transaction, and returns how many were stored. runOffline clones each primary report through
 * cloneReport. Only when that clone was stored does it clone the primary's undeleted active
 * supplemental reports and point them at the new primary. cloneReport resets identity and state,
 * shifts the end date and validates the clone before inserting it, bumping a counter that
 * runOffline resets at the start of each run.
 */
package solribex.Elmelio.copypreviousday

import android.content.Context

import java.text.ParseException
import java.util.Calendar
import java.util.Date

import solribex.Elmelio.foundation.android.Globals
import solribex.Elmelio.foundation.data.models.WorkReport
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository

class CloneTheDayBeforeUseCase {

    /**
     * Shared by runOffline and cloneReport; it counts only clones that passed validation and were
     * inserted.
     */
    private var countOfClonedReports = 0

    fun runOffline(theDay: Date, context: Context): Int {
        countOfClonedReports = 0

        val calendar = Calendar.getInstance()
        calendar.time = theDay
        calendar.add(Calendar.DATE, -1)
        // Every clone starts on theDay itself, while calendar now points at the day before, whose
        // reports are the ones copied.
        val start_date_of_cloned = Globals.apiDateFormat.format(theDay)

        WorkReportRepository().use { reportRepository ->
            reportRepository.runTransaction {
                reportRepository.selectWorkReportsForDate(calendar.time, false).forEach { workReport ->
                    if (workReport.primaryWorkReport == null) {
                        val primaryClone = cloneReport(reportRepository, workReport, context, start_date_of_cloned)
                        if (primaryClone != null) {
                            workReport.undeletedActiveSupplementalWorkReports().forEach { supplementalWorkReport ->
                                val supplementalClone = cloneReport(reportRepository, supplementalWorkReport, context, start_date_of_cloned)
                                supplementalClone?.let {
                                    supplementalClone.primaryWorkReport = primaryClone
                                }
                            }
                        }
                    }
                }
            }
            return countOfClonedReports
        }
    }

    /**
     * Clones one workreport
     * @param workReport The WorkReport which should be cloned
     *
     * requires an offline transaction context
     */
    private fun cloneReport(workReportRepository: WorkReportRepository, workReport: WorkReport, context: Context, start_date_of_cloned: String): WorkReport? {
        val cloneOfWorkReport = WorkReport.fromWorkReport(workReport)
        cloneOfWorkReport.self__pk = workReportRepository.randomUniquePKForWorkReport()
        cloneOfWorkReport.creation_id = workReportRepository.generateCreationID(context)
        cloneOfWorkReport.state = WorkReport.WORK_REPORT_STATE_CREATED
        cloneOfWorkReport.approved = false

        cloneOfWorkReport.start_date = start_date_of_cloned
        cloneOfWorkReport.source = "mobile:copy_previous_day"

        // The source end date moves one day forward, so a report ending the day after its start
        // still does in the clone; a missing or unparsable end date falls back to the clone's
        // start date.
        workReport.end_date?.let {
            try {
                val calendar = Calendar.getInstance()
                calendar.time = Globals.apiDateFormat.parse(workReport.end_date)
                calendar.add(Calendar.DATE, 1)
                cloneOfWorkReport.end_date = Globals.apiDateFormat.format(calendar.time)
            } catch (e: ParseException) {
                cloneOfWorkReport.end_date = cloneOfWorkReport.start_date
                e.printStackTrace()
            }
        } ?: run {
            cloneOfWorkReport.end_date = cloneOfWorkReport.start_date
        }

        val validationResult = cloneOfWorkReport.validateForCreating(context)

        //in case of errors the invalid report is not inserted
        if (validationResult.didFail) {
            return null
        }

        workReportRepository.insert(cloneOfWorkReport)
        countOfClonedReports++
        return workReportRepository.withCreationID(cloneOfWorkReport.creation_id)
    }
}
