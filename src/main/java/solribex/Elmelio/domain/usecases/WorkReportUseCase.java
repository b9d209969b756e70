/*
 * Base for modify use cases that act on one work report. It holds a WorkReportBusinessModel,
 * refreshes it from WorkReportRepository when run, checks the stored conflict state, turns the
 * model into a string parameter map, and converts server error strings into ConnectionError
 * values. Methods that read storage open their own repository and close it before returning, so no
 * repository is kept between calls. run replaces the model with the stored copy, so methods called
 * after it work from the stored values. A server-side conflict reply is saved as a
 * ConflictingWorkReport for the stored report.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.concurrent.Callable;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.ConflictingWorkReport;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.repositories.ConflictingWorkReportRepository;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.models.WorkReportBusinessModel;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.ConflictingAttribute;

import org.json.JSONObject;

public abstract class WorkReportUseCase extends ModifyUseCase
{
    /**
     * The report this use case acts on. It is package-private and replaced by run, so the value
     * seen later may differ from the one passed to the constructor.
     */
    WorkReportBusinessModel workReportBusinessModel;

    /**
     * Builds the model with WorkReportBusinessModel.map and passes only the tag to the parent,
     * without a caller or priority.
     */
    public WorkReportUseCase(String tag, WorkReport workReport) {
        super(tag);
        this.workReportBusinessModel = WorkReportBusinessModel.map(workReport);
    }

    public WorkReportUseCase(BusinessFeatureListener caller, int priority, String tag, WorkReport workReport)
    {
        super(caller, priority, tag);
        workReportBusinessModel = WorkReportBusinessModel.map(workReport);
    }

    /**
     * Takes an already built business model and stores it as given, with no mapping step.
     */
    public WorkReportUseCase(BusinessFeatureListener caller, int priority, String tag, WorkReportBusinessModel workReportBusinessModel) {
        super(caller, priority, tag);
        this.workReportBusinessModel = workReportBusinessModel;
    }

    @Override
    public void run(Object... objects) {
        // The parent's run goes first, then the model is reloaded from storage.
        super.run(objects);

        WorkReportRepository workReportRepo = new WorkReportRepository();

        // Looks the report up by both creation_id and self__pk, the same key pair used in
        // noClientSideConflicts and prepareError.
        WorkReport wr = workReportRepo.getWorkReport(workReportBusinessModel.creation_id,workReportBusinessModel.self__pk);
        // When the stored report is gone, the use case is cancelled with the application context
        // and the old model is kept. Otherwise the model is rebuilt from the stored row.
        if(wr==null)
            cancel(ElmelioApplication.getInstance().getApplicationContext());
        else
            workReportBusinessModel = WorkReportBusinessModel.map(wr);


        // Closed on both paths.
        workReportRepo.close();
    }

    /**
     * Returns false if the stored copy has a conflicting report with either no attribute of code
     * 16 or any critical attribute of another code. It also returns false if this is a
     * CreateWorkReportUseCase whose primary report has a conflicting report. Example: attributes
     * {16 critical, 5 non-critical} give hasDatesConflict true and hasCriticalConflict false, so
     * ok stays true; adding a critical 7 makes it false. A conflicting report with an empty
     * attribute list also yields false.
     */
    protected boolean noClientSideConflicts()
    {
        boolean ok = true;
        WorkReportRepository workReportRepo = new WorkReportRepository();
        boolean hasAttributesConflict=false,hasCriticalConflict=false,hasDatesConflict=false;

        boolean dependsOnWR=false;
        // Only creation use cases check the primary report, and only when primary_work_report__pk
        // passes Globals.isValidPrimaryKey.
        if(this instanceof CreateWorkReportUseCase && Globals.isValidPrimaryKey(workReportBusinessModel.primary_work_report__pk))
        {
            WorkReport wr = workReportRepo.queryBySelfPK(workReportBusinessModel.primary_work_report__pk);
            if(wr!=null && wr.realmGet$conflictingWorkReport()!=null)
                dependsOnWR=true;
        }

        WorkReport wr = workReportRepo.getWorkReport(workReportBusinessModel.creation_id,workReportBusinessModel.self__pk);
        if(wr!=null && wr.realmGet$conflictingWorkReport()!=null)
        {
            // Set as soon as a conflicting report exists, even if its attribute list turns out
            // empty.
            hasAttributesConflict = true;

            for(ConflictingAttribute attr : wr.conflictingAttributes(wr.realmGet$conflictingWorkReport(), ElmelioApplication.getInstance().getApplicationContext()))
            {
                // Code 16 never sets the critical flag, even when marked critical; it can only set
                // hasDatesConflict.
                if(attr.critical && attr.code!=16)
                {
                    hasCriticalConflict=true;
                }

                if(attr.code==16)
                {
                    hasDatesConflict=true;
                }

            }
        }

        workReportRepo.close();

        // Blocks unless the conflict includes code 16 and has no critical attribute of another
        // code.
        if(hasAttributesConflict && (!hasDatesConflict || hasCriticalConflict))
            ok=false;

        if(dependsOnWR)
            ok=false;

        return ok;
    }


    /**
     * Replaces each of the ten listed non-ASCII digit characters with the matching ASCII digit and
     * leaves every other character unchanged. For example, "١٢:٣٠" becomes "12:30". Dates, times
     * and the amount go through it before entering the payload.
     */
    public static String convertNumbersToEnglish(String str)
    {
        str = str.replace("١","1");
        str = str.replace("٢","2");
        str = str.replace("٣","3");
        str = str.replace("٤","4");
        str = str.replace("٥","5");
        str = str.replace("٦","6");
        str = str.replace("٧","7");
        str = str.replace("٨","8");
        str = str.replace("٩","9");
        str = str.replace("٠","0");
        return str;
    }

    /**
     * Builds the request parameters as string keys mapped to string values, named after the
     * model's fields. Optional fields are left out rather than sent as null.
     */
    protected HashMap convertWorkReportToPayLoadParameters(WorkReportBusinessModel reportBusinessModel)
    {
        HashMap map = new HashMap();

        if(Globals.isValidPrimaryKey(reportBusinessModel.case__pk))
            map.put("case__pk", Long.toString(reportBusinessModel.case__pk));

        // Times are sent only when all four date and time fields are set; otherwise just the two
        // dates go out.
        if(reportBusinessModel.start_date!=null && reportBusinessModel.start_time!=null && reportBusinessModel.end_date!=null && reportBusinessModel.end_time!=null) {
            map.put("start_date", convertNumbersToEnglish(reportBusinessModel.start_date));
            map.put("start_time", convertNumbersToEnglish(reportBusinessModel.start_time));
            map.put("end_date", convertNumbersToEnglish(reportBusinessModel.end_date));
            map.put("end_time", convertNumbersToEnglish(reportBusinessModel.end_time));
        }else {
            map.put("start_date", convertNumbersToEnglish(reportBusinessModel.start_date));
            map.put("end_date", convertNumbersToEnglish(reportBusinessModel.end_date));
        }

        // A report with both locations is sent as a route, with optional route details and no
        // remarks. Without both locations, remarks are sent instead of any location data.
        if(reportBusinessModel.start_location!=null && reportBusinessModel.end_location!=null) {
            map.put("start_location", reportBusinessModel.start_location);
            map.put("end_location", reportBusinessModel.end_location);

            if(reportBusinessModel.route_format!=null)
                map.put("route_format", reportBusinessModel.route_format);
            if(reportBusinessModel.route_data!=null)
                map.put("route_data", reportBusinessModel.route_data);
            if(reportBusinessModel.car_registration_number!=null)
                map.put("car_registration_number", reportBusinessModel.car_registration_number);
        }
        else {
            // URL-encoded as UTF-8; if that encoding is unsupported, the empty string is sent.
            String encodedRemarks="";
            try {
                encodedRemarks = URLEncoder.encode(reportBusinessModel.remarks, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            map.put("remarks", encodedRemarks);
        }


        if(reportBusinessModel.additional_remarks!=null)
            map.put("additional_remarks",reportBusinessModel.additional_remarks);

        // Product reports send product__pk and an empty work_type__pk. Other reports send
        // work_type__pk only when it is a valid key.
        if(reportBusinessModel.isProductReport())
        {
            map.put("product__pk", Long.toString(reportBusinessModel.product__pk));
            map.put("work_type__pk","");
        }
        else if(Globals.isValidPrimaryKey(reportBusinessModel.work_type__pk))
            map.put("work_type__pk", Long.toString(reportBusinessModel.work_type__pk));

        // amount and creation_id are put on every path.
        map.put("amount",convertNumbersToEnglish(reportBusinessModel.amount.toPlainString()));
        map.put("creation_id",reportBusinessModel.creation_id);


        if(reportBusinessModel.start_latitude!=null)
            map.put("start_latitude",reportBusinessModel.start_latitude);
        if(reportBusinessModel.start_longitude!=null)
            map.put("start_longitude",reportBusinessModel.start_longitude);
        if(reportBusinessModel.end_latitude!=null)
            map.put("end_latitude",reportBusinessModel.end_latitude);
        if(reportBusinessModel.end_longitude!=null)
            map.put("end_longitude",reportBusinessModel.end_longitude);
        if(Globals.isValidPrimaryKey(reportBusinessModel.realizes__pk))
            map.put("realizes__pk",Long.toString(reportBusinessModel.realizes__pk));
        if(reportBusinessModel.location_tracking_session_id!=null)
            map.put("location_tracking_session_id",reportBusinessModel.location_tracking_session_id);
        if(Globals.isValidPrimaryKey(reportBusinessModel.primary_work_report__pk))
            map.put("primary_work_report__pk",Long.toString(reportBusinessModel.primary_work_report__pk));

        if(Globals.isValidPrimaryKey(reportBusinessModel.timer__pk))
            map.put("timer__pk",Long.toString(reportBusinessModel.timer__pk));

        return map;
    }

    @Override
    public ConnectionError prepareError(String error,Context context)
    {
        if(error.equals("BAD_REQUEST"))
            return super.prepareError(ElmelioApplication.getInstance().getApplicationContext().getString(R.string.httpError),context);
        if(error.contains("SERVER_SIDE_CONFLICT"))
        {

            ConflictingWorkReportRepository conflictingWorkReportRepository = new ConflictingWorkReportRepository();
            // The lookup and the ConflictingWorkReport changes run inside one transaction on the
            // conflict repository, which is closed once the transaction returns.
            conflictingWorkReportRepository.runTransaction(new Callable() {
                @Override
                public Object call() throws Exception {



                    WorkReportRepository workReportRepo = new WorkReportRepository();
                    WorkReport wr = workReportRepo.getWorkReport(workReportBusinessModel.creation_id,workReportBusinessModel.self__pk);
                    if(wr!=null)
                    {
                        ConflictingWorkReport cwr;
                        // If the stored report already points to a valid version, the conflict
                        // record is built from that pair; otherwise it is built from the current
                        // business model.
                        if(wr.realmGet$validWorkReport()!=null) {
                            cwr = conflictingWorkReportRepository.fromValidWorkReport(wr.realmGet$validWorkReport(), wr);


                        }else
                            cwr = conflictingWorkReportRepository.fromWorkReport(workReportBusinessModel);


                            cwr.realmSet$doNotDeleteInUpdateResponse(true);

                        String message=null;
                        try {
                            // Reads the JSON after the first '|': for
                            // SERVER_SIDE_CONFLICT|{"message":"Overlap"}, message becomes Overlap.
                            // With no '|', invalid JSON or no message key, the exception is logged
                            // and message stays null.
                            JSONObject errorJson = new JSONObject(error.split("\\|")[1]);
                            message = errorJson.getString("message");
                        } catch (Exception e) {
                            logException(e);
                            e.printStackTrace();
                        }

                        // Falls back to the generic error string when no message could be read.
                        cwr.realmSet$server_side_conflict_message(message == null ? context.getString(R.string.error) : message);
                    }

                    workReportRepo.close();
                    return null;
                }
            });
            conflictingWorkReportRepository.close();


            // Returned with code 403 whether or not a stored report was found.
            return new ConnectionError(ElmelioApplication.getInstance().getString(R.string.conflict_generic_error),403);
        }

        return super.prepareError(error,context);
    }
}
