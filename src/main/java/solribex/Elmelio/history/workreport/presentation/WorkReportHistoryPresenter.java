/*
 * Loads a work report's change history and hands it to a history view. present shows progress and
 * runs a shared feature that fetches the history and marks its notifications as seen. Records
 * arrive in onWorkReportHistoryRecordsReceived, are mapped into styled presentation models and
 * posted to the main thread for the view. setView must come before present, which calls the view
 * directly; kill cancels the feature and detaches the view.
 */
package solribex.Elmelio.history.workreport.presentation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import com.squareup.otto.Subscribe;

import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError;
import dk.elmelio.kmmshared.history.workreport.business.GetHistoryAndMarkAsSeenFeatureListener;
import dk.elmelio.kmmshared.history.workreport.business.GetWorkReportHistoryAndMarkNotificationsAsSeenFeature;
import dk.elmelio.kmmshared.history.workreport.business.WorkReportChange;
import dk.elmelio.kmmshared.history.workreport.business.WorkReportHistoricalRecordBusinessModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.presentation.Presenter;

public class WorkReportHistoryPresenter extends Presenter {


    WorkReportHistoryView view;
    private GetWorkReportHistoryAndMarkNotificationsAsSeenFeature getHistoryAndMarkAsSeenFeature;
    long workreportPk;

    /**
     * Reused for every response: cleared and refilled, then passed by reference to the view's
     * adapter.
     */
    ArrayList<WorkReportHistoricalRecordPresentationModel> recordViewModels = new ArrayList<>();

    public WorkReportHistoryPresenter(long workreportPk) {
        super();
        this.workreportPk = workreportPk;
    }

    @Override
    public void restoreState(Bundle state) {

    }

    @Override
    public void saveState(Bundle state) {

    }

    /**
     * After this, pending callbacks find a null view and do nothing.
     */
    public void kill() {
        if (this.getHistoryAndMarkAsSeenFeature != null)
            this.getHistoryAndMarkAsSeenFeature.cancel();
        this.view = null;
    }

    public void present() {
        this.view.showProgress();
        // Each call builds a new feature and replaces the field, so kill cancels only the latest
        // one.
        getHistoryAndMarkAsSeenFeature = new GetWorkReportHistoryAndMarkNotificationsAsSeenFeature(GetWorkReportHistoryAndMarkNotificationsAsSeenFeature.class.getSimpleName(),
                new GetHistoryAndMarkAsSeenFeatureListener() {
                    @Override
                    public void onHistoryReceived(List<WorkReportHistoricalRecordBusinessModel> response) {
                        WorkReportHistoryPresenter.this.onWorkReportHistoryRecordsReceived(response);
                    }

                    @Override
                    public void onFeatureCompletion(List<?> nativeResponse, ConnectionError error) {
                        // Only errors are handled here; records come through onHistoryReceived. On
                        // error the progress indicator is hidden on the main thread and the list
                        // is left as it was.
                        if (error != null) {
                            ElmelioApplication.recordException(new Throwable(error.getErrorMessage()));
                            if (view != null)
                                new Handler(Looper.getMainLooper()).post(() -> { if (view != null) view.hideProgress(); });
                        }
                    }
                },
                workreportPk);
        getHistoryAndMarkAsSeenFeature.run();
    }

    /**
     * Also marked as an Otto subscriber, so a bus can deliver records here as well as the feature
     * listener.
     */
    @Subscribe
    public void onWorkReportHistoryRecordsReceived(List<WorkReportHistoricalRecordBusinessModel> records) {

        if (this.view == null)
            return;

        this.recordViewModels.clear();

        for (WorkReportHistoricalRecordBusinessModel record : records) {
            this.recordViewModels.add(map(record));
        }

        // View calls are posted to the main looper so they run on the main thread whatever thread
        // delivered the records.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view == null)
                return;
            view.showRecords(this.recordViewModels);
            view.hideProgress();
        });

    }

    private String mapBusinessDateToPresentationDate(String businessdate) {
        // Expects UTC timestamps with six fractional digits and a literal +00:00 suffix.
        // SimpleDateFormat reads S as a millisecond count, not as a fraction, so the fraction is
        // cut to three digits before parsing. Input that cannot be parsed gives an empty string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS+00:00");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            // The regex keeps the first three fraction digits and drops the rest, e.g. ".123456"
            // becomes ".123" before parsing.
            Date datetime = simpleDateFormat.parse(businessdate.replaceFirst("(\\.\\d{3})\\d*", "$1"));
            return Globals.dayNameOrTodayAtHHmm(datetime).toUpperCase();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Builds the row text: action, a localized "by" and the author, uppercased, plus one line per
     * change formatted as field, colon, old value, arrow, new value.
     */
    private WorkReportHistoricalRecordPresentationModel map(WorkReportHistoricalRecordBusinessModel record) {
        WorkReportHistoricalRecordPresentationModel model = new WorkReportHistoricalRecordPresentationModel();
        Context context = ElmelioApplication.getInstance();
        model.actionBy = record.getAction() + " " + context.getString(R.string.BY) + " " + record.getChangedBy();
        model.actionBy = model.actionBy.toUpperCase();
        model.dateTime = mapBusinessDateToPresentationDate(record.getDatetime());
        Spanned arrowstyle = Html.fromHtml(" &#10132 ");

        SpannableStringBuilder savedValues = new SpannableStringBuilder("");

        // Each change gets its own builder so span offsets start at zero; appending it to
        // savedValues keeps the spans.
        for (WorkReportChange change : record.getChanges()) {
            SpannableStringBuilder change_sequence = new SpannableStringBuilder("");

            change_sequence.append(change.getField() + ": ").append(change.getBefore()).append(arrowstyle).append(change.getAfter()).append("\n");
            //Applying span to field
            change_sequence.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, change.getField().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //Applying span to previous value
            change_sequence.setSpan(new StrikethroughSpan(), change.getField().length() + 2, change.getField().length() + 2 + change.getBefore().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Old value offsets skip the field and its two-character ": " separator. For field
            // "Hours", old "7" and new "8", the field spans 0 to 5, the old value 7 to 8, and the
            // new value starts at 8 plus the arrow's length.
            change_sequence.setSpan(new ForegroundColorSpan(Color.LTGRAY), change.getField().length() + 2, change.getField().length() + 2 + change.getBefore().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //Applying span to new value
            change_sequence.setSpan(new StyleSpan(Typeface.BOLD), change.getField().length() + 2 + change.getBefore().length() + arrowstyle.length(),
                    change.getField().length() + 2 + change.getBefore().length() + arrowstyle.length() + change.getAfter().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            savedValues.append(change_sequence);

        }

        model.changes = savedValues;
        return model;
    }

    public void setView(WorkReportHistoryView view) {
        this.view = view;
    }
}
