/*
 * Compares a local work report with the incoming version of the same report and returns one
 * ConflictingAttribute for each difference or rule violation found. Each check reads fields of
 * both models, and some ask the stores from BusinessAction for the given StoreContext (work type
 * project rule, contract, deleted planned report). Messages come from BusinessAction's conflict
 * message localizer. Blocking problems get a numeric code and critical set to true, while plain
 * value differences use the three-argument constructor, which leaves code 0 and critical false.
 * Every check from the project block onward, including work type, dates, amount and remarks, runs
 * only when the local report has a project.
 */
package dk.elmelio.kmmshared.work.report.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.work.type.business.WorkTypeProjectRuleBusinessModel

fun prepareConflictingAttributes(
    workReport: WorkReportBusinessModelKMM,
    conflictingWorkReportBusinessModel: ConflictingWorkReportBusinessModel,
    storeContext: StoreContext
): List<ConflictingAttribute> {
    // Entries are appended in the order the checks run, so the result lists them in that order; an
    // empty list means nothing conflicted.
    val conflictingAttributes = mutableListOf<ConflictingAttribute>()
    val activityPK = workReport.workTypePk
    val casePK = workReport.projectPk

    // The rule is looked up only when both the work type and the case keys are present, otherwise
    // it is null; it is read only by the work-type-rule branch of the project chain below.
    val workTypeProjectRuleBusinessModel: WorkTypeProjectRuleBusinessModel?
            = if (activityPK != null && casePK != null) BusinessAction.store.getWorkTypeProjectRuleStore(storeContext).getWorkTypeProjectRule(activityPK, casePK) else null


    // Only the change from not approved locally to approved on the incoming side counts; if the
    // local report is already approved, nothing is added.
    if (!workReport.approved && conflictingWorkReportBusinessModel.approved) {
        val conflictApproved = BusinessAction.localizer.conflictMessageLocalizer.conflictApproved()
        conflictingAttributes.add(
            ConflictingAttribute(
               conflictApproved,null,null,ConflictingAttribute.CONFLICT_WORK_REPORT_APPROVED,true)
        )
    }
    // The store is asked by both creationId and selfPk; a missing valid contract is always
    // critical, whatever the other fields hold.
    if (!BusinessAction.store.getWorkReportStore(storeContext).hasValidContract(workReport.creationId,workReport.selfPk)) {
        val noValidContract = BusinessAction.localizer.conflictMessageLocalizer.validContractNotFound()
        conflictingAttributes.add(
            ConflictingAttribute(
                noValidContract,null,null,ConflictingAttribute.CONFLICT_NO_VALID_CONTRACT,true)
        )
    }
    // Checked only for reports still in the created state; === on an enum constant compares the
    // same single instance, so it acts like ==.
    if (workReport.state === KMMWorkReportStateEnum.WORK_REPORT_STATE_CREATED && BusinessAction.store.getWorkReportStore(storeContext).tryingToRealizeADeletedPlannedWorkReport(workReport.creationId,workReport.selfPk)) {
        val plannedEntryDeleted = BusinessAction.localizer.conflictMessageLocalizer.plannedEntryDeleted()
        conflictingAttributes.add(
            ConflictingAttribute(plannedEntryDeleted,null,
                null,
                ConflictingAttribute.CONFLICT_REALIZING_DELETED_PLANNED_WORK_REPORT,true)
        )
    }


    //check for product
    if (workReport.isProductReport) {
        // Product checks apply only to product reports; a missing incoming product is reported as
        // deleted and the accessibility check is skipped.
        if (conflictingWorkReportBusinessModel.productBusinessModel == null) {
            val productMissing = BusinessAction.localizer.conflictMessageLocalizer.productMissing()
            conflictingAttributes.add(
                ConflictingAttribute(productMissing,null,
                  null,

                  ConflictingAttribute.CONFLICT_PRODUCT_DELETED,true)
            )
        } else if (!conflictingWorkReportBusinessModel.productBusinessModel?.accessible!!) {
                // The local product name goes into existingAttribute, so the entry shows which
                // product became unreachable.
                val productNotAccessible = BusinessAction.localizer.conflictMessageLocalizer.productNotAccessible()
                conflictingAttributes.add(
                    ConflictingAttribute(productNotAccessible,workReport.productBusinessModel!!.name,
                          null,

                        ConflictingAttribute.CONFLICT_PRODUCT_INACCESSIBLE,true)
                )
            }
        }

    if (workReport.projectBusinessModel != null) {
        // This chain stops at the first match. For example, a project that is both deleted and
        // inactive yields only CONFLICT_CASE_DELETED, and a missing incoming project counts as
        // deleted.
        if (conflictingWorkReportBusinessModel.projectBusinessModel == null || conflictingWorkReportBusinessModel.projectBusinessModel?.deleted!!) {
            val caseDeleted = BusinessAction.localizer.conflictMessageLocalizer.projectDeleted()
            conflictingAttributes.add(
                ConflictingAttribute(caseDeleted,null,
                      null,

                    ConflictingAttribute.CONFLICT_CASE_DELETED,true)
            )
        } else if (! conflictingWorkReportBusinessModel.projectBusinessModel?.active!!) {
                // Reached only when the incoming project exists and is not deleted.
                val projectNotActive = BusinessAction.localizer.conflictMessageLocalizer.projectNotActive()
                conflictingAttributes.add(
                    ConflictingAttribute(projectNotActive,null,
                         null,

                          ConflictingAttribute.CONFLICT_CASE_CLOSED,true)
                )
            } else if (!conflictingWorkReportBusinessModel.projectBusinessModel?.permitNewWorkReports!!) {
                // Reached only when the incoming project is active.
                val permitsNewReportsMessage = BusinessAction.localizer.conflictMessageLocalizer.permitsNewWorkReports()
                conflictingAttributes.add(
                    ConflictingAttribute(permitsNewReportsMessage,null,
                          null,
                          ConflictingAttribute.CONFLICT_CASE_DOES_NOT_PERMIT_WORK_REPORTS,true)
                )
            } else if (!conflictingWorkReportBusinessModel.projectBusinessModel?.allWorkTypesMayUsedInWorkReport!! && conflictingWorkReportBusinessModel.workTypeBusinessModel != null && !conflictingWorkReportBusinessModel.workTypeBusinessModel?.visibleForAllCases!! && workTypeProjectRuleBusinessModel == null) {
                val activityNotAvailableOnCase = BusinessAction.localizer.conflictMessageLocalizer.activityDisabledOnProject()
                conflictingAttributes.add(
                    ConflictingAttribute(activityNotAvailableOnCase,null,
                         null,

                         ConflictingAttribute.CONFLICT_WORK_CASE_WORK_TYPE_RULE,true)
                )
            }

        // This sits outside the chain above, so an inactive project state can be reported
        // alongside, for example, CONFLICT_CASE_CLOSED; the state's name is put into the message.
        if (conflictingWorkReportBusinessModel.projectBusinessModel != null && conflictingWorkReportBusinessModel.projectBusinessModel?.projectStateBusinessModel != null && !conflictingWorkReportBusinessModel.projectBusinessModel?.projectStateBusinessModel?.active!!) {
            val projectStatusSet =BusinessAction.localizer.conflictMessageLocalizer.projectStatusSetTo(conflictingWorkReportBusinessModel.projectBusinessModel!!.projectStateBusinessModel!!.name)
            conflictingAttributes.add(
                ConflictingAttribute(projectStatusSet,null,
                      null,
                      ConflictingAttribute.CONFLICT_CASE_STATE_INACTIVE,true)
            )
        }
        // A different project key is not critical; the incoming project's name is carried as the
        // incoming attribute.
        if (conflictingWorkReportBusinessModel.projectBusinessModel != null && conflictingWorkReportBusinessModel.projectBusinessModel!!.self__pk != workReport.projectBusinessModel!!.self__pk) {
                val projectChanged =BusinessAction.localizer.conflictMessageLocalizer.projectPkConflict()
                conflictingAttributes.add(
                    ConflictingAttribute(projectChanged,null,

                        conflictingWorkReportBusinessModel.projectBusinessModel!!.name,
                        ConflictingAttribute.CONFLICT_WORK_CASE_CHANGED,false)
                )
            }
    // Work type checks; like everything below, they run only inside the local-project block.
    if (workReport.workTypeBusinessModel != null) {

            // A missing incoming work type and a deleted one share CONFLICT_WORK_TYPE_DELETED and
            // the same message.
            if (conflictingWorkReportBusinessModel.workTypeBusinessModel == null) {
                val workTypeDeleted = BusinessAction.localizer.conflictMessageLocalizer.activityDeleted()
                conflictingAttributes.add(
                    ConflictingAttribute(workTypeDeleted,null,
                           null,

                          ConflictingAttribute.CONFLICT_WORK_TYPE_DELETED,true)
                )
            } else {
                // Deletion and inactivity exclude each other here, but the key and category
                // comparisons below run in either case.
                if (conflictingWorkReportBusinessModel.workTypeBusinessModel?.deleted!!) {
                    val activityDeleted =BusinessAction.localizer.conflictMessageLocalizer.activityDeleted()
                    conflictingAttributes.add(
                        ConflictingAttribute(activityDeleted,null,
                                 null,

                                  ConflictingAttribute.CONFLICT_WORK_TYPE_DELETED,true)
                    )
                } else if (!conflictingWorkReportBusinessModel.workTypeBusinessModel?.active!!) {
                    val workTypeInactive =BusinessAction.localizer.conflictMessageLocalizer.activityNotActive()
                    conflictingAttributes.add(
                        ConflictingAttribute(workTypeInactive,null,
                               null,

                              ConflictingAttribute.CONFLICT_WORK_TYPE_INACTIVE,true)
                    )
                }
                // Key and category changes are independent, non-critical checks, so one report can
                // gain both entries; each carries the incoming name.
                if (conflictingWorkReportBusinessModel.workTypeBusinessModel!!.selfPk != workReport.workTypeBusinessModel!!.selfPk) {
                    val workTypeChanged = BusinessAction.localizer.conflictMessageLocalizer.activityPkConflict()
                    conflictingAttributes.add(
                        ConflictingAttribute(workTypeChanged,null,
                              conflictingWorkReportBusinessModel.workTypeBusinessModel!!.name,

                            ConflictingAttribute.CONFLICT_WORK_TYPE_CHANGED,false)
                    )
                }
                // The category is compared by categoryPK, while the displayed value is the
                // incoming work type's category name.
                if (conflictingWorkReportBusinessModel.workTypeBusinessModel!!.categoryPK != workReport.workTypeBusinessModel!!.categoryPK) {
                    val activityCategoryChanged =BusinessAction.localizer.conflictMessageLocalizer.workCategoryConflict()
                    conflictingAttributes.add(
                        ConflictingAttribute(activityCategoryChanged,null,
                               conflictingWorkReportBusinessModel.workTypeBusinessModel!!.workCategoryBusinessModel!!.name,
                             ConflictingAttribute.CONFLICT_WORK_CATEGORY_CHANGED,false)
                    )
                }
            }
            // start and end location must be the same
            if (workReport.workTypeBusinessModel!!.unit.equals("km", ignoreCase = true)) {
                // For units equal to "km" in any letter case, locations are compared instead of
                // times; the three-argument constructor makes these entries code 0 and
                // non-critical.
                if (!workReport.startLocation.equals(conflictingWorkReportBusinessModel.startLocation)) {
                    val startingLocationConflict =BusinessAction.localizer.conflictMessageLocalizer.startLocationConflict()
                    conflictingAttributes.add(
                        ConflictingAttribute(startingLocationConflict,null,
                                conflictingWorkReportBusinessModel.startLocation
                            )
                    )
                }
                // Same rule as the start location, applied to the destination.
                if (!workReport.endLocation.equals(conflictingWorkReportBusinessModel.endLocation)) {
                    val endLocationConflict =BusinessAction.localizer.conflictMessageLocalizer.destinationConflict()
                    conflictingAttributes.add(
                        ConflictingAttribute(endLocationConflict,null,
                               conflictingWorkReportBusinessModel.endLocation,
                            )
                    )
                }
            } else if (workReport.workTypeBusinessModel!!.isUnitKindOfHour()) {
                // Times are compared only for hour-like units that report an interval; other units
                // skip the time checks.
                if (workReport.workTypeBusinessModel!!.reportInterval) {
                    // Both sides go through getHHmmStrFromTimeStr before comparing, while the
                    // entry keeps the raw incoming startTime.
                    if (!workReport.getHHmmStrFromTimeStr(workReport.startTime).equals(
                            conflictingWorkReportBusinessModel.getHHmmStrFromTimeStr(conflictingWorkReportBusinessModel.startTime)
                        )
                    ) {
                        val startingTimeConflict = BusinessAction.localizer.conflictMessageLocalizer.startingTimeConflict()
                        conflictingAttributes.add(
                            ConflictingAttribute( startingTimeConflict, null,
                                  conflictingWorkReportBusinessModel.startTime
                            )
                        )
                    }
                    // End time follows the same rule as the start time.
                    if (!workReport.getHHmmStrFromTimeStr(workReport.endTime).equals(
                            conflictingWorkReportBusinessModel.getHHmmStrFromTimeStr(conflictingWorkReportBusinessModel.endTime)
                        )
                    ) {
                        val endTimeConflict = BusinessAction.localizer.conflictMessageLocalizer.endTimeConflict()
                        conflictingAttributes.add(
                            ConflictingAttribute(endTimeConflict,null,
                                   conflictingWorkReportBusinessModel.endTime,

                                )
                        )
                    }
                }
            }
        }

        // A differing start date is recorded only when the incoming date is non-null, and it is
        // shown converted from API format to presentation format.
        if (!workReport.startDate.equals(conflictingWorkReportBusinessModel.startDate)) {
            conflictingWorkReportBusinessModel.startDate?.let {
                val startingDateConflict = BusinessAction.localizer.conflictMessageLocalizer.startingDateConflict()
                conflictingAttributes.add(
                    ConflictingAttribute(startingDateConflict,null,
                          BusinessAction.dateTimeService.apiDateFormatToPresentationFormat(it)

                    ))
            }
        }
        // Same rule as the start date, applied to the end date.
        if (!workReport.endDate.equals(conflictingWorkReportBusinessModel.endDate)) {
            conflictingWorkReportBusinessModel.endDate?.let {
                val endingDateConflict = BusinessAction.localizer.conflictMessageLocalizer.endDateConflict()
                conflictingAttributes.add(
                    ConflictingAttribute(endingDateConflict,null,
                          BusinessAction.dateTimeService.apiDateFormatToPresentationFormat(it)
                    ))
            }
            }
        // A message found on the server side is passed through as the description and is always
        // critical.
        if (conflictingWorkReportBusinessModel.serverSideConflictMessage != null) {
                conflictingAttributes.add(
                    ConflictingAttribute(conflictingWorkReportBusinessModel.serverSideConflictMessage,null,
                          null,ConflictingAttribute.CONFLICT_SERVER_SIDE_DETECTED,true)
                )
        }
        // Kotlin's != compares the strings by value; both amounts are kept so the two can be shown
        // side by side.
        if (workReport.amountStr != conflictingWorkReportBusinessModel.amountStr) {
            val amountConflict = BusinessAction.localizer.conflictMessageLocalizer.amountConflict()
                conflictingAttributes.add(
                    ConflictingAttribute(amountConflict, workReport.amountStr,
                              conflictingWorkReportBusinessModel.amountStr
                        )
                )
            }
        // Remark differences count only when a local work type exists and its unit is not "km", so
        // kilometre reports never raise this entry.
        if (!workReport.remarks.equals(conflictingWorkReportBusinessModel.remarks)) {
            // never merge with diffed remarks on kilometers
            if (workReport.workTypeBusinessModel != null && !workReport.workTypeBusinessModel!!.unit.equals("km", ignoreCase = true)) {
                val remarksConflict =BusinessAction.localizer.conflictMessageLocalizer.remarksConflict()
                conflictingAttributes.add(
                    ConflictingAttribute(
                        remarksConflict,workReport.remarks,
                                conflictingWorkReportBusinessModel.remarks
                    )
                )
            }
        }
        // Additional remarks reuse the remarks message, and unlike the remarks check they are
        // compared for every unit.
        if (!workReport.additionalRemarks.equals(conflictingWorkReportBusinessModel.additionalRemarks)) {
                val remarksConflict =BusinessAction.localizer.conflictMessageLocalizer.remarksConflict()
                conflictingAttributes.add(
                    ConflictingAttribute(remarksConflict,workReport.additionalRemarks,
                            conflictingWorkReportBusinessModel.additionalRemarks)
                )
            }
    }

    // Critical and non-critical entries are mixed in one list; callers tell them apart through
    // each entry's critical flag and code.
    return conflictingAttributes
}
