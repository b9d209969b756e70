/*
 * Connects a CaseStatusDialogFragment to its layout: the constructor looks up the state list and
 * the progress bar by id and stores them in the fragment's fields, and unbind nulls them.
 */
package solribex.Elmelio.presentation.view.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class CaseStatusDialogFragment_ViewBinding implements Unbinder {
    private CaseStatusDialogFragment target;

    public CaseStatusDialogFragment_ViewBinding(CaseStatusDialogFragment target, View source) {
        this.target = target;

        target.statesListView = Utils.findRequiredViewAsType(source, R.id.case_states_list_view, "field 'statesListView'", ListView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.case_states_progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CaseStatusDialogFragment target = this.target;
        // Clearing target first makes a second unbind throw rather than touch the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statesListView = null;
        target.progressBar = null;
    }
}
