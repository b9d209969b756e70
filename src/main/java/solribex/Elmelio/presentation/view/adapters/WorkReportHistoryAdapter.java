/*
 * Shows a list of work report history records in a RecyclerView, one row per record with its date,
 * actor and changes. Rows are inflated from the history record layout, and their text views are
 * bound by id when the holder is created. Each bind copies the record's three strings into those
 * views. The list passed in is kept by reference, so the row count follows its current size.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.model.WorkReportHistoricalRecordViewModel;

public class WorkReportHistoryAdapter extends RecyclerView.Adapter<WorkReportHistoryAdapter.ViewHolder> {

    ArrayList<WorkReportHistoricalRecordViewModel> records;



    public WorkReportHistoryAdapter(ArrayList<WorkReportHistoricalRecordViewModel> records) {
        this.records = records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.report_history_record_recycler_view_holder, null);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The record is read at the holder's current adapter position, not at the position
        // argument.
        WorkReportHistoricalRecordViewModel viewModel = records.get(holder.getAdapterPosition());

        holder.actionByTextView.setText(viewModel.actionBy);
        holder.dateTextView.setText(viewModel.dateTime);
        holder.changesTextView.setText(viewModel.changes);

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.history_record_date_tv)
        public TextView dateTextView;
        @BindView(R.id.history_record_action_by_tv)
        public TextView actionByTextView;
        @BindView(R.id.history_record_changes_tv)
        public TextView changesTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated TextView fields from itemView; they stay null until this
            // call runs.
            ButterKnife.bind(this,itemView);
        }
    }
}
