/*
 * Builds and stores ConflictingWorkReport records as copies of a work report taken from one of
 * four sources: the app business model, the shared-module business model, a stored WorkReport, or
 * a ValidWorkReport. Each builder reuses the conflict with the same primary key or creates a new
 * one. It then overwrites the fields, stamps today's date as the conflict date, and links the
 * conflict back onto a work report. deleteReproducibleConflicts removes conflicts not marked to
 * survive an update, and queryForAll lists conflicts by start timestamp.
 */
package solribex.Elmelio.foundation.data.repositories;

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreKt;
import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM;

import io.realm.RealmResults;
import io.realm.Sort;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.data.models.ConflictingWorkReport;
import solribex.Elmelio.foundation.data.models.ValidWorkReport;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.work.report.business.WorkReportBusinessModel;

public class ConflictingWorkReportRepository
    extends ElmelioRepository<ConflictingWorkReport>
{

    public ConflictingWorkReportRepository()
    {
        super( ConflictingWorkReport.class );
    }


    public void deleteReproducibleConflicts()
    {
        // Conflicts whose doNotDeleteInUpdateResponse is true are the only ones left afterwards.
        delete( query().equalTo( "doNotDeleteInUpdateResponse", false ).findAll() );
    }

    public ConflictingWorkReport fromWorkReport( WorkReportBusinessModel workReportBusinessModel )
    {
        // The lookup and create make each builder an upsert on self__pk. Calling it twice for the
        // same report leaves one record holding the later values.
        ConflictingWorkReport conflictingWorkReport = queryBySelfPK( workReportBusinessModel.self__pk );

        if( conflictingWorkReport == null )
        {
            conflictingWorkReport = createManagedObject( workReportBusinessModel.self__pk );
        }

        conflictingWorkReport.setAmount( workReportBusinessModel.amount );
        conflictingWorkReport.realmSet$approved( workReportBusinessModel.approved );

        // A relation is set only for a valid key. With an invalid case key, the conflict keeps
        // whatever workCase it already had, which for a new record is none.
        if( Globals.isValidPrimaryKey( workReportBusinessModel.case__pk ) )
        {
            conflictingWorkReport.realmSet$workCase( workCaseRepository().queryBySelfPK( workReportBusinessModel.case__pk ) );
        }

        conflictingWorkReport.realmSet$end_date( workReportBusinessModel.end_date );
        conflictingWorkReport.realmSet$end_latitude( workReportBusinessModel.end_latitude );
        conflictingWorkReport.realmSet$end_location( workReportBusinessModel.end_location );
        conflictingWorkReport.realmSet$end_longitude( workReportBusinessModel.end_longitude );
        conflictingWorkReport.realmSet$end_time( workReportBusinessModel.end_time );
        conflictingWorkReport.realmSet$remarks( workReportBusinessModel.remarks );
        conflictingWorkReport.realmSet$additional_remarks( workReportBusinessModel.additional_remarks );
        conflictingWorkReport.realmSet$start_date( workReportBusinessModel.start_date );
        conflictingWorkReport.realmSet$start_latitude( workReportBusinessModel.start_latitude );
        conflictingWorkReport.realmSet$start_location( workReportBusinessModel.start_location );
        conflictingWorkReport.realmSet$start_longitude( workReportBusinessModel.start_longitude );
        conflictingWorkReport.realmSet$start_time( workReportBusinessModel.start_time );

        // Work type and product follow the same rule: an invalid key leaves the current relation
        // as it is.
        if( Globals.isValidPrimaryKey( workReportBusinessModel.work_type__pk ) )
        {
            conflictingWorkReport.realmSet$workType( workTypeRepository().queryBySelfPK( workReportBusinessModel.work_type__pk ) );
        }

        if( Globals.isValidPrimaryKey( workReportBusinessModel.product__pk ) )
        {
            conflictingWorkReport.realmSet$product( productRepository().queryBySelfPK( workReportBusinessModel.product__pk ) );
        }

        conflictingWorkReport.realmSet$route_format( workReportBusinessModel.route_format );
        conflictingWorkReport.realmSet$route_data( workReportBusinessModel.route_data );
        // conflict_date is zero-padded day-month-year text with a four-digit year. It is taken
        // from the current time in the device's default time zone.
        conflictingWorkReport.realmSet$conflict_date( new SimpleDateFormat( "dd-MM-yyyy" ).format( new Date() ) );

        // The back link is set only when a stored WorkReport with the same primary key exists;
        // otherwise the conflict stays unlinked. This overload does not set startDateTimeStamp.
        WorkReport first = workReportRepository().queryBySelfPK( workReportBusinessModel.self__pk );
        if( first != null )
        {
            first.realmSet$conflictingWorkReport( conflictingWorkReport );
        }

        return conflictingWorkReport;
    }

    /**
     * Same steps as the overload above, but it reads the shared-module model through getters and
     * checks keys with StoreKt.isValidPrimaryKey.
     */
    public ConflictingWorkReport fromWorkReport( WorkReportBusinessModelKMM workReportBusinessModel )
    {
        ConflictingWorkReport conflictingWorkReport = queryBySelfPK( workReportBusinessModel.getSelfPk() );

        if( conflictingWorkReport == null )
        {
            conflictingWorkReport = createManagedObject( workReportBusinessModel.getSelfPk() );
        }

        // The amount arrives as text and is parsed into a BigDecimal; for example "12.50" becomes
        // 12.50 with scale 2. A null string throws NullPointerException and malformed text throws
        // NumberFormatException. Either one stops the call after the record has already been
        // looked up or created.
        conflictingWorkReport.setAmount( new BigDecimal( workReportBusinessModel.getAmountStr() ) );
        conflictingWorkReport.realmSet$approved( workReportBusinessModel.getApproved() );

        if( StoreKt.isValidPrimaryKey( workReportBusinessModel.getProjectPk() ) )
        {
            conflictingWorkReport.realmSet$workCase( workCaseRepository().queryBySelfPK( workReportBusinessModel.getProjectPk()) );
        }

        conflictingWorkReport.realmSet$end_date( workReportBusinessModel.getEndDate() );
        conflictingWorkReport.realmSet$end_latitude( workReportBusinessModel.getEndLatitude() );
        conflictingWorkReport.realmSet$end_location( workReportBusinessModel.getEndLocation() );
        conflictingWorkReport.realmSet$end_longitude( workReportBusinessModel.getEndLongitude() );
        conflictingWorkReport.realmSet$end_time( workReportBusinessModel.getEndTime() );
        conflictingWorkReport.realmSet$remarks( workReportBusinessModel.getRemarks() );
        conflictingWorkReport.realmSet$additional_remarks( workReportBusinessModel.getAdditionalRemarks() );
        conflictingWorkReport.realmSet$start_date( workReportBusinessModel.getStartDate() );
        conflictingWorkReport.realmSet$start_latitude( workReportBusinessModel.getStartLatitude() );
        conflictingWorkReport.realmSet$start_location( workReportBusinessModel.getStartLocation() );
        conflictingWorkReport.realmSet$start_longitude( workReportBusinessModel.getStartLongitude() );
        conflictingWorkReport.realmSet$start_time( workReportBusinessModel.getStartTime() );

        if( StoreKt.isValidPrimaryKey( workReportBusinessModel.getWorkTypePk() ) )
        {
            conflictingWorkReport.realmSet$workType( workTypeRepository().queryBySelfPK( workReportBusinessModel.getWorkTypePk()) );
        }

        if( StoreKt.isValidPrimaryKey( workReportBusinessModel.getProductPk() ) )
        {
            conflictingWorkReport.realmSet$product( productRepository().queryBySelfPK( workReportBusinessModel.getProductPk()) );
        }

        conflictingWorkReport.realmSet$route_format( workReportBusinessModel.getRouteFormat() );
        conflictingWorkReport.realmSet$route_data( workReportBusinessModel.getRouteData() );
        conflictingWorkReport.realmSet$conflict_date( new SimpleDateFormat( "dd-MM-yyyy" ).format( new Date() ) );

        // As with the first overload, the link needs a stored WorkReport with this key, and
        // startDateTimeStamp is left unset.
        WorkReport first = workReportRepository().queryBySelfPK( workReportBusinessModel.getSelfPk() );
        if( first != null )
        {
            first.realmSet$conflictingWorkReport( conflictingWorkReport );
        }

        return conflictingWorkReport;
    }


    /**
     * Copies from a stored WorkReport. Relations are taken over directly with no key check, so a
     * null workCase, workType or product on the source also clears it on the conflict.
     */
    public ConflictingWorkReport fromWorkReport( WorkReport workReportBusinessModel )
    {
        ConflictingWorkReport conflictingWorkReport = queryBySelfPK( workReportBusinessModel.realmGet$self__pk() );

        if( conflictingWorkReport == null )
        {
            conflictingWorkReport = createManagedObject( workReportBusinessModel.realmGet$self__pk() );
        }

        conflictingWorkReport.setAmount( workReportBusinessModel.getAmount() );
        conflictingWorkReport.realmSet$approved( workReportBusinessModel.realmGet$approved() );

        conflictingWorkReport.realmSet$workCase( workReportBusinessModel.getWorkCase() );


        conflictingWorkReport.realmSet$end_date( workReportBusinessModel.getEnd_date() );
        conflictingWorkReport.realmSet$end_latitude( workReportBusinessModel.realmGet$end_latitude() );
        conflictingWorkReport.realmSet$end_location( workReportBusinessModel.realmGet$end_location() );
        conflictingWorkReport.realmSet$end_longitude( workReportBusinessModel.realmGet$end_longitude() );
        conflictingWorkReport.realmSet$end_time( workReportBusinessModel.getEnd_time() );
        conflictingWorkReport.realmSet$remarks( workReportBusinessModel.realmGet$remarks() );
        conflictingWorkReport.realmSet$additional_remarks( workReportBusinessModel.realmGet$additional_remarks() );
        conflictingWorkReport.realmSet$start_date( workReportBusinessModel.getStart_date() );
        conflictingWorkReport.realmSet$start_latitude( workReportBusinessModel.realmGet$start_latitude() );
        conflictingWorkReport.realmSet$start_location( workReportBusinessModel.realmGet$start_location() );
        conflictingWorkReport.realmSet$start_longitude( workReportBusinessModel.realmGet$start_longitude() );
        conflictingWorkReport.realmSet$start_time( workReportBusinessModel.getStart_time() );

        conflictingWorkReport.realmSet$workType( workReportBusinessModel.realmGet$workType() );

        conflictingWorkReport.realmSet$product( workReportBusinessModel.realmGet$product() );

        conflictingWorkReport.realmSet$route_format( workReportBusinessModel.realmGet$route_format() );
        conflictingWorkReport.realmSet$route_data( workReportBusinessModel.realmGet$route_data() );
        conflictingWorkReport.realmSet$conflict_date( new SimpleDateFormat( "dd-MM-yyyy" ).format( new Date() ) );
        // Unlike the two business-model overloads, this one copies startDateTimeStamp, which is
        // the field queryForAll sorts on.
        conflictingWorkReport.setStartDateTimeStamp( workReportBusinessModel.getStartDateTimeStamp() );


        // The source report itself gets the back link, with no lookup by key.
        workReportBusinessModel.realmSet$conflictingWorkReport( conflictingWorkReport );


        return conflictingWorkReport;
    }

    /**
     * The conflict takes its key and fields from validWorkReport, but the back link goes onto
     * openedWorkReport. A null openedWorkReport fails only at the last step, after the conflict
     * has been filled in.
     */
    public ConflictingWorkReport fromValidWorkReport( ValidWorkReport validWorkReport, WorkReport openedWorkReport )
    {
        ConflictingWorkReport conflictingWorkReport = queryBySelfPK( validWorkReport.realmGet$self__pk() );

        if( conflictingWorkReport == null )
        {
            conflictingWorkReport = createManagedObject( validWorkReport.realmGet$self__pk() );
        }

        conflictingWorkReport.setAmount( validWorkReport.getAmount() );
        conflictingWorkReport.realmSet$approved( validWorkReport.realmGet$approved() );

        conflictingWorkReport.realmSet$workCase( validWorkReport.realmGet$workCase() );


        conflictingWorkReport.realmSet$end_date( validWorkReport.realmGet$end_date() );
        conflictingWorkReport.realmSet$end_latitude( validWorkReport.realmGet$end_latitude() );
        conflictingWorkReport.realmSet$end_location( validWorkReport.realmGet$end_location() );
        conflictingWorkReport.realmSet$end_longitude( validWorkReport.realmGet$end_longitude() );
        conflictingWorkReport.realmSet$end_time( validWorkReport.realmGet$end_time() );
        conflictingWorkReport.realmSet$remarks( validWorkReport.realmGet$remarks() );
        conflictingWorkReport.realmSet$additional_remarks( validWorkReport.realmGet$additional_remarks() );
        conflictingWorkReport.realmSet$start_date( validWorkReport.realmGet$start_date() );
        conflictingWorkReport.realmSet$start_latitude( validWorkReport.realmGet$start_latitude() );
        conflictingWorkReport.realmSet$start_location( validWorkReport.realmGet$start_location() );
        conflictingWorkReport.realmSet$start_longitude( validWorkReport.realmGet$start_longitude() );
        conflictingWorkReport.realmSet$start_time( validWorkReport.realmGet$start_time() );

        conflictingWorkReport.realmSet$workType( validWorkReport.realmGet$workType() );

        conflictingWorkReport.realmSet$product( validWorkReport.realmGet$product() );

        conflictingWorkReport.realmSet$route_format( validWorkReport.realmGet$route_format() );

        // Copying the timestamp gives this conflict its place in the queryForAll order.
        conflictingWorkReport.setStartDateTimeStamp( validWorkReport.getStartDateTimeStamp() );

        conflictingWorkReport.realmSet$route_data( validWorkReport.realmGet$route_data() );
        conflictingWorkReport.realmSet$conflict_date( new SimpleDateFormat( "dd-MM-yyyy" ).format( new Date() ) );


        openedWorkReport.realmSet$conflictingWorkReport( conflictingWorkReport );


        return conflictingWorkReport;
    }

    @Override
    public RealmResults<ConflictingWorkReport> queryForAll()
    {
        // Ascending order puts the conflict with the earliest startDateTimeStamp first. Records
        // built by the two business-model overloads sort by whatever value that field already
        // holds, because those overloads do not set it.
        return super.queryForAll().sort( "startDateTimeStamp", Sort.ASCENDING );
    }

}
