package solribex.Elmelio.presentation.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.model.BalanceViewModel;
import solribex.Elmelio.presentation.presenter.BalancePresenter;
import solribex.Elmelio.presentation.view.adapters.BalanceAdapter;
import solribex.Elmelio.presentation.view.uiListeners.OnRecyclerViewItemClickListener;

/**
 * Shows the balance list for the current user. The presenter drives loading, filtering and search,
 * and calls back into showBalances, showProgress, hideProgress and showError.
 */
public class BalanceFragment extends ElmelioFragment {

    @BindView(R.id.balance_list)
    RecyclerView balanceRecyclerView;

    @BindView(R.id.balance_progress)
    ContentLoadingProgressBar progressBar;
    @BindView(R.id.balance_empty)
    View emptyView;

    BalancePresenter presenter;

    protected PopupMenu popupMenu;

    /**
     * Built on first use and then kept, so both items are added only once. The menu is anchored to
     * the filter action's view.
     */
    protected void preparePopupMenu(View v) {
        popupMenu = new PopupMenu(getActivity(), v);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Items are matched by their title text, not by an id, so the strings compared
                // here must stay the same as the ones added below.
                if (item.getTitle().equals(getString(R.string.balance_popupmenu_all))) {
                    presenter.showAll();
                } else if (item.getTitle().equals(getString(R.string.balance_popupmenu_active_period))) {
                    presenter.filterActivePeriodBalances();
                }
                // Returning false means the click is reported as not consumed.
                return false;
            }
        });
        popupMenu.getMenu().add(getResources().getString(R.string.balance_popupmenu_all));
        popupMenu.getMenu().add(getResources().getString(R.string.balance_popupmenu_active_period));

    }

    /**
     * Does nothing, so a change of active period does not reload this screen.
     */
    @Override
    public void updateFragment(Date activePeriodDate) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance, container, false);
        ButterKnife.bind(this, view);
        parentActivity.setActionBarTitle(R.string.menu_balance);
        setupSwipeRefreshLayout(view);
        balanceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        Utility.setProgressBarColor(progressBar);
        // This must come after ButterKnife.bind, because the presenter may call back into the
        // bound views at once.
        presenter.present();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter is created in onCreate, not in onCreateView. It lives as long as the
        // fragment, not as long as the view, and is killed only in onDestroy.
        presenter = new BalancePresenter();
        presenter.setView(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_balance, menu);
        parentActivity.prepareSearchView(menu, false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_balance_filter) {
            // The lookup runs only on first use. It needs the action's view to be on screen
            // already in the activity's toolbar.
            if (popupMenu == null) {
                preparePopupMenu(getActivity().findViewById(R.id.action_balance_filter));
                popupMenu.show();
            } else {
                popupMenu.show();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.kill();
    }

    @Override
    protected void runRefreshFeatureOrUseCase() {
        presenter.present();
    }


    /**
     * Each call replaces the adapter with a new one, so the list scrolls back to the top. An empty
     * list shows the empty view, but the list view itself stays visible.
     */
    public void showBalances(ArrayList<BalanceViewModel> balances) {
        if (balances.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        BalanceAdapter adapter = new BalanceAdapter(balances, new OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(View v, int position, Object item) {
                // Do Nothing
            }

            @Override
            public void onRecyclerViewItemRemoved(int position) {
                //Do Nothing
            }

            @Override
            public void onRecyclerViewItemLongClick(View v, int position, Object item) {
                // Do Nothing
            }

            @Override
            public void onDataItemChanged(int size) {
                // Do Nothing
            }
        });
        balanceRecyclerView.setAdapter(adapter);
    }


    public void showError(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        balanceRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the empty view too, so it cannot stay over the spinner from an earlier empty result.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        balanceRecyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    public void search(String query) {
        presenter.search(query);
    }
}
