/*
 * A compound view that shows either a loading indicator or a vertical list of work report history
 * records. It inflates its layout and binds the progress bar and the list through ButterKnife.
 * Callers switch between the two states with showProgress and hideProgress, and fill the list by
 * passing a record list to showRecords.
 */
package solribex.Elmelio.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.model.WorkReportHistoricalRecordViewModel;
import solribex.Elmelio.presentation.view.adapters.WorkReportHistoryAdapter;

public class WorkReportHistoryView extends ConstraintLayout {
    @BindView(R.id.history_progress)
    ContentLoadingProgressBar progressBar;

    @BindView(R.id.workreport_history_recyclerview)
    RecyclerView historyRecyclerView;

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

    private void init() {
        // Inflation must come before binding, because binding looks up the ids among the inflated
        // children.
        inflate(getContext(), R.layout.workreport_history_view, this);

        ButterKnife.bind(this);

        // The layout manager is built with the application context rather than this view's
        // context.
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(ElmelioApplication.getInstance(), LinearLayoutManager.VERTICAL, false));
    }

    public void showRecords(ArrayList<WorkReportHistoricalRecordViewModel> history) {
        // Each call makes a new adapter, so the list's whole content is replaced instead of
        // appended to.
        WorkReportHistoryAdapter adapter = new WorkReportHistoryAdapter(history);
        historyRecyclerView.setAdapter(adapter);
    }


    /**
     * ContentLoadingProgressBar may delay showing the bar briefly, while the list is hidden at
     * once.
     */
    public void showProgress() {
        progressBar.show();
        historyRecyclerView.setVisibility(GONE);
    }

    public void hideProgress() {
        progressBar.hide();
        historyRecyclerView.setVisibility(VISIBLE);
    }
}
