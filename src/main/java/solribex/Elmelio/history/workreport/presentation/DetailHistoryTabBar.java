/*
 * Tab bar that switches a screen between a details view and a history view, both supplied by the
 * caller. prepare inflates the tab layout into this bar, binds the views and creates the history
 * presenter, so it must run before the badge methods, which use a view it finds. Opening the
 * history tab asks the presenter to load the history on every tap and hides the badge; kill
 * cancels that work.
 */
package solribex.Elmelio.history.workreport.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import solribex.Elmelio.R;

public class DetailHistoryTabBar extends ConstraintLayout {
    View detailsTab, historyTab, detailsTabSelector, historyTabSelector, detailsView, historyBadgeView;
    WorkReportHistoryPresenter historyPresenter;
    WorkReportHistoryView historyView;
    long workreportPk;

    public DetailHistoryTabBar(Context context) {
        super(context);
    }

    public DetailHistoryTabBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailHistoryTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void prepare(View detailsView, WorkReportHistoryView historyView, long workreportPk) {
        this.setVisibility(VISIBLE);
        // Inflated with attach set, so the tab layout becomes a child of this bar and v is this
        // bar itself.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.detail_history_tab_bar, this, true);

        detailsTab = v.findViewById(R.id.detailsTabViewId);
        TextView textview1 = detailsTab.findViewById(R.id.detailsTabLabelId);
        textview1.setText(textview1.getText().toString().toUpperCase());

        historyTab = v.findViewById(R.id.historyTabViewId);
        TextView textview2 = historyTab.findViewById(R.id.historyTabLabelId);
        textview2.setText(textview2.getText().toString().toUpperCase());

        historyTabSelector = v.findViewById(R.id.historyTabSelectorId);
        detailsTabSelector = v.findViewById(R.id.detailsTabSelectorId);

        historyBadgeView = v.findViewById(R.id.historyTabBadgeId);
        this.historyView = historyView;
        this.detailsView = detailsView;
        this.workreportPk = workreportPk;
        // The presenter is created here and fed the caller's history view, so it loads history for
        // workreportPk.
        historyPresenter = new WorkReportHistoryPresenter(workreportPk);
        historyPresenter.setView(this.historyView);

        historyTab.setOnClickListener(
                new OnClickListener() {
                    public void onClick(View v) {
                        DetailHistoryTabBar.this.detailsView.setVisibility(View.GONE);
                        DetailHistoryTabBar.this.historyView.setVisibility(View.VISIBLE);
                        detailsTabSelector.setVisibility(View.GONE);
                        historyTabSelector.setVisibility(View.VISIBLE);
                        // Runs on every switch to history, so each visit reloads it.
                        historyPresenter.present();
                        historyBadgeView.setVisibility(GONE);
                    }
                }
        );
        detailsTab.setOnClickListener(
                new OnClickListener() {
                    public void onClick(View v) {
                        DetailHistoryTabBar.this.detailsView.setVisibility(View.VISIBLE);
                        DetailHistoryTabBar.this.historyView.setVisibility(View.GONE);
                        detailsTabSelector.setVisibility(View.VISIBLE);
                        historyTabSelector.setVisibility(View.GONE);
                    }
                }
        );
    }

    public void showHistoryBadge() {
        historyBadgeView.setVisibility(VISIBLE);
    }

    public void hideHistoryBadge() {
        historyBadgeView.setVisibility(GONE);
    }

    /**
     * The null check covers a bar whose prepare never ran.
     */
    public void kill() {
        if (historyPresenter != null)
            historyPresenter.kill();
    }
}
