/*
 * Lists balance entries in a RecyclerView. Each row copies its BalanceViewModel's name, remaining
 * balance, amount and dates strings into text views. It then loads an icon from the model's URL
 * through the application's shared Picasso instance.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.model.BalanceViewModel;
import solribex.Elmelio.presentation.view.uiListeners.OnRecyclerViewItemClickListener;

public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.ViewHolder> {

    ArrayList<BalanceViewModel> balances;
    OnRecyclerViewItemClickListener itemListener;
    Employee employee;

    public BalanceAdapter(ArrayList<BalanceViewModel> balancesList, OnRecyclerViewItemClickListener listener) {
        balances = balancesList;
        itemListener = listener;
        employee = EmployeeRepository.LoggedInEmployee();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.balance_recycler_view_holder, null);
        return new BalanceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored on the holder so the row keeps a reference to the model it currently shows.
        holder.currentBalance = balances.get(holder.getAdapterPosition());

        holder.balanceNameTextView.setText(holder.currentBalance.name);
        holder.balanceDiffTv.setText(holder.currentBalance.remainingBalance);
        holder.balanceAmountTextView.setText(holder.currentBalance.amount);
        holder.balanceDatesTextView.setText(holder.currentBalance.dates);
        // A fixed chart image is set first. The Picasso request below then shows its own
        // placeholder until the URL loads, and the same drawable if the load fails.
        holder.balanceIcon.setImageResource(R.drawable.baseline_bar_chart_white_24);
        Picasso picasso = ElmelioApplication.getInstance().getPicasso();

        // fit() makes Picasso wait for the image view's measured size and scale the bitmap into it
        // with centerInside, so no side is cropped. Starting a new request into the same view also
        // cancels any request still pending from the row's previous bind.
        picasso
                .load(holder.currentBalance.iconURL)
                .fit()
                .centerInside()
                .placeholder(R.drawable.baseline_show_chart_white_36)
                .error(R.drawable.baseline_show_chart_white_36)
                .into(holder.balanceIcon, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public int getItemCount() {
        return balances.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.balance_diff_tv) public TextView balanceDiffTv;
        @BindView(R.id.balance_amount_tv) public TextView balanceAmountTextView;
        @BindView(R.id.balance_name_tv) public TextView balanceNameTextView;
        @BindView(R.id.balance_dates_tv) public TextView balanceDatesTextView;
        @BindView(R.id.balance_icon) public ImageView balanceIcon;
        public BalanceViewModel currentBalance;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
