package solribex.Elmelio.balance.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.FragmentBalanceBinding;
import solribex.Elmelio.foundation.android.presentation.fragments.ElmelioFragment;

/**
 * Shows the balance list for the current user. Its content is the Compose BalanceView, driven by
 * BalanceViewModel (date, refresh, balances); the view model's toast messages are shown here.
 */
public class BalanceFragment extends ElmelioFragment {

    BalanceViewModel viewModel;

    /**
     * Does nothing, so a change of active period does not reload this screen.
     */
    @Override
    public void updateFragment(Date activePeriodDate) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBalanceBinding binding = FragmentBalanceBinding.inflate(inflater, container, false);
        parentActivity.setActionBarTitle(R.string.menu_balance);
        BalanceViewKt.setContent(binding.balanceComposeHost, viewModel);
        FlowLiveDataConversions.asLiveData(viewModel.getToastMessage()).observe(getViewLifecycleOwner(),
                event -> Toast.makeText(getContext(), event.getMessage(), Toast.LENGTH_SHORT).show());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model lives as long as the fragment, not as long as the view.
        viewModel = new ViewModelProvider(this).get(BalanceViewModel.class);
    }
}
