/*
 * Lists case states as checkable rows for a CaseStatusDialogFragment. getView marks a row checked
 * when its state has the same self__pk as the selection given at construction. A tap on an
 * unchecked row checks it, reports the row's position to the fragment and redraws the list. Rows
 * are reused through an EntryHolder kept in the view tag.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.model.ProjectStateViewModel;
import solribex.Elmelio.presentation.view.fragments.CaseStatusDialogFragment;

public class CaseStatesAdapter extends ArrayAdapter {

    private Context context;
    private LayoutInflater vi;
    /**
     * May be null, in which case every row is drawn unchecked.
     */
    private ProjectStateViewModel selectedCaseState;
    private List<ProjectStateViewModel> caseStates;
     CaseStatusDialogFragment fragment;


    public CaseStatesAdapter(final CaseStatusDialogFragment fragment, Context context, List<ProjectStateViewModel> listArray, final ProjectStateViewModel selectedCaseState) {
        super(context, 0, listArray);
        this.context = context;
        this.selectedCaseState = selectedCaseState;
        this.caseStates = listArray;
        vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fragment = fragment;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ProjectStateViewModel dynamics = caseStates.get(position);

        if (dynamics != null) {

            final EntryHolder holder;

            if (convertView == null) {
                convertView = vi.inflate(R.layout.casestate_list_row, null);
                holder = new EntryHolder();


                holder.titleView = (CheckedTextView) convertView.findViewById(R.id.activity_case_states_textlabel);
                holder.position = position;
                convertView.setTag(holder);
                // The listener is attached only when a row is inflated and reads holder.position
                // at click time, so it reports whichever position the row was last bound to.
                holder.titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an already checked row does not call the fragment again; the
                        // list is redrawn either way.
                        if (!holder.titleView.isChecked()) {
                            holder.titleView.setChecked(true);
                            fragment.onStateSelected(holder.position);
                        }
                        notifyDataSetChanged();
                    }
                });

            } else {
                holder = (EntryHolder) convertView.getTag();
                // recycled rows must report the position they now show
                holder.position = position;
            }
            holder.titleView.setText(dynamics.name);
            // The checked state is recomputed on every call, so a reused row never keeps the check
            // of the state it showed before.
            if(selectedCaseState != null) {
                if (selectedCaseState.self__pk == dynamics.self__pk) {
                    holder.titleView.setChecked(true);
                } else {
                    holder.titleView.setChecked(false);
                }
            } else {
                holder.titleView.setChecked(false);
            }
        }
        return convertView;
    }





    /**
     * Holds the row's text view and the list position the row currently shows, which the click
     * listener reads.
     */
    public static class EntryHolder {
        CheckedTextView titleView;
        int position;
    }
}
