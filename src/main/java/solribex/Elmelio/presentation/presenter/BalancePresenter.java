/*
 * Loads balances for the balance screen and filters them. present runs GetBalancesUseCase, and
 * Otto delivers BalancesReceivedEvent to onBalancesReceived. That handler maps the business models
 * into display strings on the UI thread and shows only balances in their active period. The
 * presenter registers on the event bus in its constructor, and only kill unregisters it. search
 * and showAll work on the cached lists.
 */
package solribex.Elmelio.presentation.presenter;

import android.os.Bundle;
import android.util.Log;

import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.domain.models.BalanceBusinessModel;
import solribex.Elmelio.domain.usecases.GetBalancesUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.BalancesReceivedEvent;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.model.BalanceViewModel;
import solribex.Elmelio.presentation.view.fragments.BalanceFragment;

public class BalancePresenter extends Presenter {

    BalanceFragment view;
    /**
     * Holds all balances mapped from the last successful response. filteredBalanceViewModels is
     * one reused buffer shared by search and the active-period filter, so each replaces the
     * other's result.
     */
    ArrayList<BalanceViewModel> balanceViewModels = new ArrayList<>();
    ArrayList<BalanceViewModel> filteredBalanceViewModels = new ArrayList<>();

    public BalancePresenter () {
        ElmelioApplication.getInstance().eventBus().register(this);
    }

    public void setView (BalanceFragment view) {
        this.view = view;
    }

    @Override
    public void saveState(Bundle outstate) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    public void present() {
        this.view.showProgress();
        GetBalancesUseCase usecase = new GetBalancesUseCase("");
        usecase.run();
    }

    public void kill() {
        this.view = null;
        ElmelioApplication.getInstance().eventBus().unregister(this);
    }

	/**
	 * view is checked again inside the Runnable because kill may clear it between posting and
	 * running. Progress and swipe refresh stop after both success and error, and an error keeps
	 * the previously cached balances.
	 */
	@Subscribe
	public void onBalancesReceived(final BalancesReceivedEvent balancesReceivedEvent) {

		if (view==null) {
		    return;
        }

		view.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (view == null) {
					return;
				}
				if (balancesReceivedEvent.error == null) {
					Log.i("balances ", "balances size "+ balancesReceivedEvent.balances.size());

					balanceViewModels.clear();
					map(balancesReceivedEvent.balances);
					filterActivePeriodBalances();

				} else {
					view.showError(balancesReceivedEvent.error);
				}

				view.hideProgress();
				view.setSwipeRefreshing(false);
			}
		});
	}

    /**
     * Appends to balanceViewModels and returns that same list. Amounts show negative and positive
     * sums with two decimals: 3.5, 10 and unit h give "3.50 / 10.00 h". The icon URL is the base
     * URL followed by icon minus its first character. An end date containing "9999" counts as
     * open-ended, so only the start date is shown and the balance is active once its start has
     * passed. On a ParseException the entry is still added with whatever was set so far.
     */
    private ArrayList<BalanceViewModel> map (ArrayList<BalanceBusinessModel> data) {
        DecimalFormat df = new DecimalFormat("0.00");

        BalanceViewModel balanceViewModel;

        for (BalanceBusinessModel balance : data) {
            balanceViewModel = new BalanceViewModel();
            balanceViewModel.name = balance.name;
            balanceViewModel.iconURL = ElmelioApplication.getInstance().getString(R.string.web_apis_base_url) + balance.icon.substring(1);
            balanceViewModel.amount = df.format(balance.negative_sum) + " / " + df.format(balance.positive_sum) + " " + balance.unit;
            balanceViewModel.remainingBalance = df.format(balance.difference) + " " + balance.unit;
	        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yy");
            try {
                balanceViewModel.dates = dateFormat.format(Globals.apiDateFormat.parse(balance.start_date));
                if (balance.end_date != null && !balance.end_date.isEmpty() && !balance.end_date.contains("9999")) {
                    balanceViewModel.dates += " - " + dateFormat.format(Globals.apiDateFormat.parse(balance.end_date));
	                balanceViewModel.inActivePeriod = Utility.dateLiesWithin(new Date(), Globals.apiDateFormat.parse(balance.start_date), Globals.apiDateFormat.parse(balance.end_date));
                } else {
                    // if there is no end_date, but the start is in the future - filtering out
	                if (new Date().before(Globals.apiDateFormat.parse(balance.start_date)))
		                balanceViewModel.inActivePeriod = false;
	                else
		                balanceViewModel.inActivePeriod = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            balanceViewModels.add(balanceViewModel);
        }

        return balanceViewModels;
    }

    /**
     * A null or blank query shows every balance, active or not. Otherwise the query is matched as
     * a case-insensitive substring of name across all balances.
     */
    public void search (String query) {
        if (query == null || query.trim().isEmpty()) {
            view.showBalances(balanceViewModels);
            return;
        }

        filteredBalanceViewModels.clear();

        for (BalanceViewModel balanceViewModel : balanceViewModels) {
            if (balanceViewModel.name.toLowerCase().contains(query.toLowerCase())) {
                filteredBalanceViewModels.add(balanceViewModel);
            }
        }

        view.showBalances(filteredBalanceViewModels);
    }

    public void showAll () {
	    view.showBalances(balanceViewModels);
    }

    /**
     * Shows only balances whose inActivePeriod flag is set. This is the view shown after each
     * successful load.
     */
    public void filterActivePeriodBalances () {

        filteredBalanceViewModels.clear();

        for (BalanceViewModel balanceViewModel : balanceViewModels) {
            if (balanceViewModel.inActivePeriod) {
                filteredBalanceViewModels.add(balanceViewModel);
            }
        }

        view.showBalances(filteredBalanceViewModels);
    }
}
