/*
 * Base fragment that caches its host as a BaseActivity on attach and drives pull-to-refresh.
 * onRefresh and postUpdates each check connectivity, then either show the spinner and start a sync
 * feature, or stop the spinner and show a no-internet snackbar. The spinner state is saved in the
 * instance bundle and restored when the fragment is recreated. Subclasses hook in through
 * didAttachToParentActivity, runRefreshFeatureOrUseCase, updateFragment and onBackPressed.
 * setupSwipeRefreshLayout reads parentActivity for a color, so it must run after onAttach.
 */
package solribex.Elmelio.foundation.android.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.elmelio.kmmshared.sync.business.SyncFeature;
import dk.elmelio.kmmshared.sync.business.SyncWorkReportsFeature;

import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.activities.BaseActivity;
import solribex.Elmelio.foundation.android.presentation.utils.SnackBarMaker;
import solribex.Elmelio.foundation.data.net.Network;

public class BaseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onAttach by a cast, which throws ClassCastException if the host is not a
     * BaseActivity.
     */
    protected BaseActivity parentActivity;
    /**
     * Null until setup or disable runs; setSwipeRefreshing and isSwipeRefreshing both treat null
     * as "not refreshing".
     */
    protected SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The given view must contain fragment_swipe_refresh_layout; the listener set here routes the
     * swipe gesture to onRefresh.
     */
    protected void setupSwipeRefreshLayout(View view) {
        swipeRefreshLayout = view.findViewById(R.id.fragment_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.white, R.color.my_accent, R.color.darksilver);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(parentActivity, R.color.my_primary_light));
    }

    /**
     * Keeps the reference even though the gesture is disabled, so code can still show or hide the
     * spinner.
     */
    protected void disableSwipeRefreshing(View view) {
        swipeRefreshLayout = view.findViewById(R.id.fragment_swipe_refresh_layout);
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void didAttachToParentActivity() {
        //Override in subclasses to use the parent activity for initialization.
    }

    protected void prepareParentActivity() {
        parentActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host is cached before the hook runs, so overrides of didAttachToParentActivity can
        // use parentActivity.
        prepareParentActivity();
        didAttachToParentActivity();
    }

    //Default handling of pull-to-refresh. Override to customize the behavior.
    @Override
    public void onRefresh() {
        // Offline, the spinner is turned off so it does not stay visible after the gesture, and
        // the snackbar is shown only while the fragment has a view.
        if (Network.getInstance(parentActivity).isOnline()) {
            setSwipeRefreshing(true);
            runRefreshFeatureOrUseCase();
        } else {
            setSwipeRefreshing(false);
            if (getView() != null)
                SnackBarMaker.make(parentActivity, getView(), R.string.no_internet, R.color.white, -1).show();
        }
    }

    /**
     * Empty by default; subclasses override it to reload for the given date.
     */
    public void updateFragment(Date date) {
    }

    public void postUpdates() {
        if (Network.getInstance(parentActivity).isOnline()) {
            setSwipeRefreshing(true);
            // Syncs work reports specifically, while onRefresh's default runs the general sync
            // feature; both pass the same action string.
            SyncWorkReportsFeature syncWorkReports = new SyncWorkReportsFeature("solribex.Elmelio.presentation.view.activities.SYNC");
            syncWorkReports.run();
        } else {
            setSwipeRefreshing(false);
            if (getView() != null)
                SnackBarMaker.make(parentActivity, getView(), R.string.no_internet, R.color.white, -1).show();
        }
    }

    // Called from onRefresh to trigger a (this) fragment specific refresh.
    protected void runRefreshFeatureOrUseCase() {
        SyncFeature syncFeature = new SyncFeature("solribex.Elmelio.presentation.view.activities.SYNC");
        syncFeature.run();
    }

    public void setSwipeRefreshing(boolean value) {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(value);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a spinner visible before recreation is shown again afterwards.
        outState.putBoolean("swiperefreshing", isSwipeRefreshing());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restoring has an effect only if the subclass already set up swipeRefreshLayout before
        // this callback; otherwise the null check skips it.
        if (savedInstanceState != null)
            setSwipeRefreshing(savedInstanceState.getBoolean("swiperefreshing"));
    }


    public boolean isSwipeRefreshing() {
        return swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();
    }

    public void showHideEmptyView(boolean noElements, RecyclerView recyclerView) {
        // Does nothing when the fragment has no view or the layout has no empty_view. INVISIBLE
        // keeps the hidden view's space in the layout.
        if (getView() != null && getView().findViewById(R.id.empty_view) != null) {
            if (noElements) {
                recyclerView.setVisibility(View.INVISIBLE);
                getView().findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                getView().findViewById(R.id.empty_view).setVisibility(View.INVISIBLE);
            }
        }
    }

    public boolean onBackPressed() {
        // Default reports the back press as not handled; subclasses override to consume it.
        return false;
    }

    public void unregisterOnBackInvokedCallback() {
        // Requires the fragment to be attached, because parentActivity is set only in onAttach.
        parentActivity.unregisterOnBackInvokedCallback();
    }

    public void registerOnBackInvokedCallback() {
        parentActivity.registerOnBackInvokedCallback();
    }
}
