/*
 * History list panel that inflates its binding on construction, gives the list a vertical layout
 * manager, and swaps between a progress indicator and the list. Each showRecords call installs a
 * new adapter over the given list.
 */
package solribex.Elmelio.history.workreport.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import solribex.Elmelio.databinding.WorkreportHistoryViewBinding;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;

public class WorkReportHistoryView extends ConstraintLayout {

    WorkreportHistoryViewBinding binding;
    public WorkReportHistoryView(Context context) {
        super(context);
        init();
    }

    public WorkReportHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorkReportHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Inflated with this view as parent, so the binding's views become its children.
        binding = WorkreportHistoryViewBinding.inflate(LayoutInflater.from(getContext()),this);
        // Uses the application context; items run top to bottom, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ElmelioApplication.getInstance(),RecyclerView.VERTICAL,false);
        binding.workreportHistoryRecyclerview.setLayoutManager(layoutManager);

    }

    /**
     * A fresh adapter per call, reading the caller's list by reference.
     */
    public void showRecords(ArrayList<WorkReportHistoricalRecordPresentationModel> recordViewModels){
        WorkReportHistoryAdapter adapter = new WorkReportHistoryAdapter(recordViewModels);
        binding.workreportHistoryRecyclerview.setAdapter(adapter);
    }

    public void showProgress(){
        binding.historyProgress.show();
        // The list is hidden while loading and shown again by hideProgress.
        binding.workreportHistoryRecyclerview.setVisibility(GONE);
    }

    public void hideProgress(){
        binding.historyProgress.hide();
        binding.workreportHistoryRecyclerview.setVisibility(VISIBLE);
    }
}
