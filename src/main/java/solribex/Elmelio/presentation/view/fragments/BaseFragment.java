/*
 * Base for fragments hosted by a BaseActivity that adds pull-to-refresh, an empty-list placeholder
 * and a refreshing flag that survives recreation. onAttach caches the host activity before any
 * other hook, so the setup methods and onRefresh can use parentActivity. A subclass calls
 * setupSwipeRefreshLayout or disableSwipeRefreshing on its root view. A pull then checks
 * connectivity and runs runRefreshFeatureOrUseCase, which subclasses may override and which by
 * default runs a sync feature. The refreshing state is written on save and restored in
 * onActivityCreated.
 */
package solribex.Elmelio.presentation.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.domain.features.SyncFeature;
import solribex.Elmelio.presentation.utils.SnackBarMaker;
import solribex.Elmelio.presentation.view.activities.BaseActivity;

public class BaseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    protected BaseActivity parentActivity;
    protected SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Requires the layout to contain fragment_swipe_refresh_layout. The color lookup reads
     * parentActivity, so this must run after onAttach.
     */
    protected void setupSwipeRefreshLayout(View rootView) {
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.fragment_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.white, R.color.my_accent, R.color.darksilver);
        int color = ContextCompat.getColor(parentActivity, R.color.my_primary_light);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(color);
    }

    /**
     * Still stores the layout, so setSwipeRefreshing and isSwipeRefreshing keep working on it even
     * though the user can no longer pull.
     */
    protected void disableSwipeRefreshing(View rootView) {
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.fragment_swipe_refresh_layout);
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void prepareParentActivity() {
        parentActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        // prepareParentActivity runs before didAttachToParentActivity, so overrides of the latter
        // can already use parentActivity.
        super.onAttach(context);
        prepareParentActivity();
        didAttachToParentActivity();
    }

    protected void didAttachToParentActivity() {
    }

    @Override
    public void onRefresh() {
        // When offline, the spinner that the layout started on the pull is turned off at once, and
        // a snackbar explains why. The snackbar is skipped while the fragment has no view.
        if (Network.getInstance(parentActivity).isOnline()) {
            setSwipeRefreshing(true);
            runRefreshFeatureOrUseCase();
        } else {
            setSwipeRefreshing(false);
            if (getView() != null)
                SnackBarMaker.make(parentActivity, getView(), R.string.no_internet, R.color.white, -1).show();
        }
    }

    protected void runRefreshFeatureOrUseCase() {
        new SyncFeature("solribex.Elmelio.presentation.view.activities.SYNC").run();
    }

    /**
     * Null-safe, so fragments that never set up the layout can still be called.
     */
    public void setSwipeRefreshing(boolean refreshing) {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onActivityCreated reads. A fragment without the layout
        // stores false.
        outState.putBoolean("swiperefreshing", isSwipeRefreshing());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so a layout set up there is ready to receive
        // the restored state.
        if (savedInstanceState != null) {
            setSwipeRefreshing(savedInstanceState.getBoolean("swiperefreshing"));
        }
    }

    public boolean isSwipeRefreshing() {
        return swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();
    }

    public boolean onBackPressed() {
        return false;
    }

    public void updateFragment(Date activePeriodDate) {
        return;
    }

    /**
     * Swaps visibility between the list and the view with id empty_view. INVISIBLE keeps the
     * hidden view's space. Does nothing when the fragment has no view or its layout lacks that id.
     */
    public void showHideEmptyView(boolean is_list_empty, RecyclerView rv) {
        if (getView() != null && getView().findViewById(R.id.empty_view) != null) {
            if (is_list_empty) {
                rv.setVisibility(View.INVISIBLE);
                getView().findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
            } else {
                rv.setVisibility(View.VISIBLE);
                getView().findViewById(R.id.empty_view).setVisibility(View.INVISIBLE);
            }
        }
    }
}
