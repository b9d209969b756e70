/*
 * Loads the change history of one work report and turns each record into display text for a
 * WorkReportHistoryView. present() shows progress and runs the history feature for the stored work
 * report key. This presenter picks up results through its HistoryRecordsReceivedEvent subscriber
 * on the application event bus, which it joins in the constructor and leaves in kill(). The
 * handler maps every record into a view model and posts the list to the main thread. setView must
 * be called before present(), and kill() clears the view so that late events are dropped.
 */
package solribex.Elmelio.presentation.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.util.ArrayList;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.domain.features.GetWorkReportHistoryAndMarkNotificationsAsSeenFeature;
import solribex.Elmelio.domain.models.WorkReportHistoricalRecordBusinessModel;
import solribex.Elmelio.domain.usecases.eventBusParams.HistoryRecordsReceivedEvent;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.model.WorkReportHistoricalRecordViewModel;
import solribex.Elmelio.presentation.view.components.WorkReportHistoryView;

public class WorkReportHistoryPresenter extends Presenter {
    /**
     * Null before setView and after kill. The event handler and its posted runnable both check it
     * before use.
     */
    WorkReportHistoryView view;
    /**
     * Reused across events. It is cleared and refilled on each successful result, and this same
     * instance is handed to the view.
     */
    ArrayList<WorkReportHistoricalRecordViewModel> recordViewModels = new ArrayList<>();
    long workreportPk;
    
    public WorkReportHistoryPresenter(long workreportPk) {
        this.workreportPk = workreportPk;
        // Registration must be matched by kill(), otherwise the bus keeps a reference and keeps
        // delivering events to this presenter.
        ElmelioApplication.getInstance().eventBus().register(this);
    }
    
    public void setView(WorkReportHistoryView view) {
        this.view = view;
    }
    
    @Override public void restoreState(Bundle state) {
    
    }
    
    @Override public void saveState(Bundle outState) {
    
    }
    
    public void kill() {
        view = null;
        ElmelioApplication.getInstance().eventBus().unregister(this);
    }
    
    public void present() {
        // Dereferences view without a null check, so setView must have been called first.
        view.showProgress();
        new GetWorkReportHistoryAndMarkNotificationsAsSeenFeature(GetWorkReportHistoryAndMarkNotificationsAsSeenFeature.class.getSimpleName(), workreportPk).run();
    }
    
    @Subscribe
    public void onWorkReportHistoryRecordsReceived(HistoryRecordsReceivedEvent event) {
        if(view==null) return;
        // Events carrying an error are ignored here. Only a successful result replaces the list.
        if (event.error == null) {
            recordViewModels.clear();
            for(WorkReportHistoricalRecordBusinessModel recordBusinessModel: event.records) {
                WorkReportHistoricalRecordViewModel viewModel = map(recordBusinessModel);
                recordViewModels.add(viewModel);
            }
    
            // The list is rebuilt on the thread that delivered the event, and only the view calls
            // move to the main thread, which Android requires for touching views.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    // The view is read again when the runnable runs, so a kill() between posting
                    // and running leaves it null here and nothing is updated.
                    if (view == null) return;
                    view.showRecords(recordViewModels);
                    view.hideProgress();
                }
            });
        }
    }
    
    /**
     * Builds the header, the formatted time and the styled change list for one record. Example:
     * action "approved", the BY string "by" and username "user1" give "APPROVED BY USER1".
     */
    private WorkReportHistoricalRecordViewModel map(WorkReportHistoricalRecordBusinessModel recordBusinessModel) {
        WorkReportHistoricalRecordViewModel viewModel = new WorkReportHistoricalRecordViewModel();
        Context context = ElmelioApplication.getInstance();
        viewModel.actionBy = recordBusinessModel.action + " " + context.getString(R.string.BY) + " " + recordBusinessModel.actioned_by_username;
        viewModel.actionBy = viewModel.actionBy.toUpperCase();
        try {
            viewModel.dateTime = Globals.dayNameOrTodayAtHHmm(recordBusinessModel.dateTimeParsed());
            viewModel.dateTime = viewModel.dateTime.toUpperCase();
    
        } catch (ParseException e) {
            e.printStackTrace();
        }
        
        // Each change is rendered as "field: before -> after" with the old value struck through
        SpannableStringBuilder changes = new SpannableStringBuilder("");
        for(WorkReportHistoricalRecordBusinessModel.WorkReportChange change: recordBusinessModel.changes_from_previous_state) {
            SpannableStringBuilder ssb = new SpannableStringBuilder("");
            ssb.append(change.field + ": ");
            ssb.append(change.before);
            ssb.append(" -> ");
            ssb.append(change.after);
            ssb.append("\n");
            // Offsets follow the fixed separators ': ' (2 chars) and ' -> ' (4 chars). For field
            // "Hours", before "7" and after "8", the text is "Hours: 7 -> 8\n". Dark grey covers
            // 0..5, strike and light grey cover 7..8, and bold covers 12..13. Changing either
            // separator means changing these offsets.
            ssb.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, change.field.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StrikethroughSpan(), change.field.length() + 2, (change.field.length() + 2 + change.before.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(Color.LTGRAY), change.field.length() + 2, (change.field.length() + 2 + change.before.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), change.field.length() + 2 + change.before.length() + 4, (change.field.length() + 2 + change.before.length() + 4 + change.after.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            changes.append(ssb);
        }
        
        viewModel.changes = changes;
        return viewModel;
    }
}
