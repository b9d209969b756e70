/*
 * RecyclerView adapter that shows one row per supplement, each with a toggle. Checking a row
 * initialises that model's WorkReport from the shared givens Bundle and shows entry lines picked
 * by unit and interval flags. Unchecking it by hand drops the report and records the deselection
 * in the EntryDataHolder singleton. The adapter keeps a fixed array of every supplement from
 * construction next to a replaceable visible list, so getSelectedSupplements also counts rows that
 * are filtered out. A resetting flag on each holder lets binding uncheck the toggle without
 * discarding the model's report.
 */
package solribex.Elmelio.work.supplement.presentation;

import static solribex.Elmelio.work.supplement.presentation.SupplementEntryLine.SupplementEntryLineType.*;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import solribex.Elmelio.databinding.SupplementSectionLayoutBinding;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.work.report.presentation.EntryDataHolder;

public class SupplementsAdapter extends RecyclerView.Adapter<SupplementsAdapter.ViewHolder>
{
    /**
     * Asked in showEntryLines whether piece-work rules apply.
     */
    SupplementsRecyclerViewItemListener itemListener;
    /**
     * Snapshot taken once in the constructor; updateDataSet never changes it, so selections
     * survive filtering.
     */
    private SupplementPresentationModel[] allSupplementsArray;
    /**
     * Starts as the same list object passed in and is replaced by updateDataSet; positions index
     * into this list only.
     */
    private ArrayList<SupplementPresentationModel> visibleSupplements;
    /**
     * Supplies startDate, endDate, startTime, endTime and Total when a supplement's report is
     * initialised.
     */
    Bundle givens;

    public SupplementsAdapter(ArrayList<SupplementPresentationModel> supplements, Bundle givens ,SupplementsRecyclerViewItemListener itemListener)
    {
        this.allSupplementsArray = new SupplementPresentationModel[supplements.size()];
        this.allSupplementsArray = supplements.toArray(allSupplementsArray);
        this.visibleSupplements = supplements;
        this.givens = givens;
        this.itemListener = itemListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        SupplementSectionLayoutBinding binding = SupplementSectionLayoutBinding.inflate(LayoutInflater.from(parent.getContext()));

        ViewHolder viewHolder = new ViewHolder(binding);

        // The listener is attached once per holder and reads holder.supplement when it fires, so
        // it follows whatever model was bound last.
        viewHolder.binding.supplementToggleButton.setOnCheckedChangeListener((buttonView, isChecked)->{
            if(isChecked){
                // The report is initialised before the lines are shown because the entry lines
                // display its values.
                viewHolder.supplement.initWorkReportIfNeeded(givens);
                viewHolder.showEntryLines();

                EntryDataHolder.getInstance().manuallySelected(viewHolder.supplement.workTypePK);

            }else{
                viewHolder.hideEntryLines();
                // During binding only the lines are hidden; the report and the manual flags stay,
                // so rebinding a row does not erase entered data.
                if(viewHolder.resetting) return;
                viewHolder.supplement.workReport = null;
                viewHolder.supplement.amountFilledManually = false;

                EntryDataHolder.getInstance().manuallyDeselected(viewHolder.supplement.workTypePK);
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position)
    {
        // Takes the model by the holder's adapter position rather than the position argument.
        viewHolder.supplement = visibleSupplements.get(viewHolder.getAdapterPosition());

        viewHolder.binding.supplementTextview.setText(viewHolder.supplement.workTypeName);
        // resetting is true around the forced uncheck, so the listener hides lines but keeps the
        // report; it is cleared before any later setChecked(true).
        viewHolder.resetting = true;
        viewHolder.binding.supplementToggleButton.setChecked(false);
        viewHolder.resetting = false;

        if(viewHolder.supplement.mostRecent){
            viewHolder.binding.supplementEntryStateImageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.supplementEntryStateImageView.setVisibility(View.GONE);
        }

        // Rows whose report is managed cannot be toggled.
        viewHolder.binding.supplementToggleButton.setEnabled(viewHolder.supplement.canBeToggled());

        viewHolder.binding.avatarImageView.setColorFilter(Utility.getColorWithAlpha(viewHolder.supplement.color), PorterDuff.Mode.MULTIPLY);



        // The row stays collapsed when it has no report and is not a default, or when the user
        // deselected it by hand. Otherwise, checking it here fires the listener, which initialises
        // the report if needed and shows the lines.
        if(            (viewHolder.supplement.workReport == null && !viewHolder.supplement.isDefaultSupplement)
              || EntryDataHolder.getInstance().isManuallyDeselected(viewHolder.supplement.workTypePK)

        ){
            viewHolder.hideEntryLines();
        }else{
            viewHolder.binding.supplementToggleButton.setChecked(true);
        }


    }

    @Override
    public int getItemCount()
    {
        return visibleSupplements.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public SupplementPresentationModel supplement;

        boolean resetting;

        SupplementSectionLayoutBinding binding;

        public ViewHolder(SupplementSectionLayoutBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Resets the three entry lines to UNINITIALIZED; the piece-work line is only hidden, and
         * its type is left as is.
         */
        public void hideEntryLines(){
            binding.firstEntryLine.setVisibility(View.GONE);
            binding.firstEntryLine.setType(UNINITIALIZED);

            binding.secondEntryLine.setVisibility(View.GONE);
            binding.secondEntryLine.setType(UNINITIALIZED);

            binding.thirdEntryLine.setVisibility(View.GONE);
            binding.thirdEntryLine.setType(UNINITIALIZED);

            binding.pieceWorkLine.setVisibility(View.GONE);
        }

        /**
         * Models are assigned before types are set and texts refreshed. The first line defaults to
         * AMOUNT, and the branches below may retype it. For example, an hour unit with time and
         * date intervals gets START_DATE_TIME and END_DATE_TIME.
         */
        public void showEntryLines(){

            binding.firstEntryLine.setSupplementViewModel(this.supplement);
            binding.secondEntryLine.setSupplementViewModel(this.supplement);
            binding.thirdEntryLine.setSupplementViewModel(this.supplement);
            binding.pieceWorkLine.setSupplementViewModel(this.supplement);

            binding.firstEntryLine.setVisibility(View.VISIBLE);
            binding.firstEntryLine.setType(AMOUNT);

            if (supplement.unitKindOfHour && supplement.timeInterval)
            {
                binding.secondEntryLine.setVisibility(View.VISIBLE);



                if (supplement.dateInterval)
                {
                    binding.firstEntryLine.setType(START_DATE_TIME);
                    binding.secondEntryLine.setType(END_DATE_TIME);
                }
                else
                {
                    binding.firstEntryLine.setType(START_TIME);
                    binding.secondEntryLine.setType(END_TIME);
                }
            }
            else if (supplement.unit.equals("km"))
            {
                binding.secondEntryLine.setVisibility(View.VISIBLE);
                binding.secondEntryLine.setType(START_LOCATION);


                binding.thirdEntryLine.setVisibility(View.VISIBLE);
                binding.thirdEntryLine.setType(END_LOCATION);
            }
            else if (supplement.dateInterval)
            {
                binding.secondEntryLine.setVisibility(View.VISIBLE);
                binding.secondEntryLine.setType(START_DATE);


                binding.thirdEntryLine.setVisibility(View.VISIBLE);
                binding.thirdEntryLine.setType(END_DATE);
            }

            // The unit-price line needs both the listener's rule switch and the model's pieceWork
            // flag.
            if(itemListener.pieceWorkRulesEnabled() && supplement.pieceWork){
                binding.pieceWorkLine.setVisibility(View.VISIBLE);
                binding.pieceWorkLine.setType(UNIT_PRICE);
                binding.pieceWorkLine.updateTexts();
            }

            // All three lines are refreshed, including any still hidden.
            binding.firstEntryLine.updateTexts();
            binding.secondEntryLine.updateTexts();
            binding.thirdEntryLine.updateTexts();

        }


    }

    /**
     * Only the visible list is replaced; the snapshot used for selection is kept, and every row is
     * rebound.
     */
    public void updateDataSet(ArrayList<SupplementPresentationModel> supplements){
        this.visibleSupplements = supplements;
        notifyDataSetChanged();
    }

    /**
     * Same endDate-or-startDate fallback as the model, read from this adapter's givens.
     */
    private String getEndDateFromGivens() {
        String endDateKey = "startDate";
        if (this.givens.getString("endDate") != null && !this.givens.getString("endDate").trim().isEmpty())
        {
            endDateKey = "endDate";
        }

        return Globals.convertPresentationDateFormatToApiDateFormat(this.givens.getString(endDateKey));
    }

    /**
     * A supplement counts as selected when it holds any report, including already-stored ones and
     * rows not currently visible; results follow constructor order.
     */
    public ArrayList<SupplementPresentationModel> getSelectedSupplements()
    {
        ArrayList<SupplementPresentationModel> selectedSupplements = new ArrayList<>();
        for (int i = 0; i < this.allSupplementsArray.length; i++)
        {
            if (this.allSupplementsArray[i].workReport != null)
            {
                selectedSupplements.add(this.allSupplementsArray[i]);
            }
        }

        return selectedSupplements;
    }

}
