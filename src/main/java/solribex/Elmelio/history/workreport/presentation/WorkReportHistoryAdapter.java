/*
 * Binds history records to rows, one row per record, filling the action, time and changes text of
 * each row's binding.
 */
package solribex.Elmelio.history.workreport.presentation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import solribex.Elmelio.databinding.ReportHistoryRecordRecyclerViewHolderBinding;

public class WorkReportHistoryAdapter extends RecyclerView.Adapter<WorkReportHistoryAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the rows read the caller's list.
     */
    ArrayList<WorkReportHistoricalRecordPresentationModel> records;

    public WorkReportHistoryAdapter(ArrayList<WorkReportHistoricalRecordPresentationModel> records) {
        this.records = records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ReportHistoryRecordRecyclerViewHolderBinding binding = ReportHistoryRecordRecyclerViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()));

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the holder's current adapter position rather than the passed position.
        WorkReportHistoricalRecordPresentationModel model = this.records.get(holder.getAdapterPosition());
        holder.binding.historyRecordActionByTv.setText(model.actionBy);
        holder.binding.historyRecordDateTv.setText(model.dateTime);
        holder.binding.historyRecordChangesTv.setText(model.changes);
    }

    public int getItemCount() {
        return records.size();
    }

    /**
     * Keeps the row's binding so its views are looked up once per row instead of on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ReportHistoryRecordRecyclerViewHolderBinding binding;

        public ViewHolder(ReportHistoryRecordRecyclerViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
