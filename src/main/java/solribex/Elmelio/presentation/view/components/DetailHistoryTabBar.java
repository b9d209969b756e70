/*
 * A two-tab bar that switches a screen between a work report's details view and its history view.
 * prepare must be called first: it inflates the tabs into this layout, keeps both content views,
 * creates a history presenter for the report key and wires the tab clicks. Choosing the history
 * tab hides the details, shows the history, asks the presenter to present and hides the badge.
 * Choosing the details tab reverses the visibility. The badge methods rely on views that prepare
 * looks up.
 */
package solribex.Elmelio.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.presenter.WorkReportHistoryPresenter;

public class DetailHistoryTabBar extends ConstraintLayout {

    WorkReportHistoryView historyView;
    View detailsView;
    long workreportPk;
    View detailsTab;
    View historyTab;
    View historyTabSelector;
    View detailsTabSelector;
    View historyBadgeView;
    WorkReportHistoryPresenter historyPresenter;
    public DetailHistoryTabBar(Context context) {
        super(context);
    }

    public DetailHistoryTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailHistoryTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void prepare(View detailsView, WorkReportHistoryView historyView, long workreportPk) {

        setVisibility(VISIBLE);

        // The tab layout is attached to this bar, so the tabs found below are children of the bar.
        View tabBarView = LayoutInflater.from(getContext()).inflate(R.layout.detail_history_tab_bar, this, true);



        detailsTab = tabBarView.findViewById(R.id.detailsTabViewId);
        TextView detailsTabLabel = detailsTab.findViewById(R.id.detailsTabLabelId);
        // Each label keeps its layout text but is upper-cased at runtime.
        detailsTabLabel.setText(detailsTabLabel.getText().toString().toUpperCase());
        historyTab = tabBarView.findViewById(R.id.historyTabViewId);
        TextView historyTabLabel = historyTab.findViewById(R.id.historyTabLabelId);
        historyTabLabel.setText(historyTabLabel.getText().toString().toUpperCase());

        historyTabSelector = tabBarView.findViewById(R.id.historyTabSelectorId);
        detailsTabSelector = tabBarView.findViewById(R.id.detailsTabSelectorId);
        historyBadgeView = tabBarView.findViewById(R.id.historyTabBadgeId);

        this.historyView = historyView;
        this.detailsView = detailsView;
        this.workreportPk = workreportPk;

        // The presenter is tied to the history view here, but it only presents when the history
        // tab is tapped.
        historyPresenter = new WorkReportHistoryPresenter(workreportPk);
        historyPresenter.setView(this.historyView);

        historyTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                DetailHistoryTabBar.this.detailsView.setVisibility(GONE);
                DetailHistoryTabBar.this.historyView.setVisibility(VISIBLE);
                detailsTabSelector.setVisibility(GONE);
                historyTabSelector.setVisibility(VISIBLE);

                // present is called on every tap of the history tab, not only the first one.
                historyPresenter.present();
                historyBadgeView.setVisibility(GONE);

            }
        });

        detailsTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailHistoryTabBar.this.detailsView.setVisibility(VISIBLE);
                DetailHistoryTabBar.this.historyView.setVisibility(GONE);
                detailsTabSelector.setVisibility(VISIBLE);
                historyTabSelector.setVisibility(GONE);
            }
        });
    }

    public void showHistoryBadge(){
        historyBadgeView.setVisibility(VISIBLE);
    }

    public void hideHistoryBadge(){
        historyBadgeView.setVisibility(GONE);
    }

    /**
     * Does nothing when prepare never ran and no presenter exists.
     */
    public void kill(){
        if(historyPresenter != null) {
            historyPresenter.kill();
        }
    }
}
