package solribex.Elmelio.foundation.android.presentation.fragments;

import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.data.models.Employee;

public class ElmelioFragment extends BaseFragment {

    /**
     * Returns null if not attached to an Elmelio Activity
     */
    protected Employee getLoggedInEmployee() {
        // Hosts that are not an ElmelioActivity give null instead of failing.
        if (parentActivity instanceof ElmelioActivity)
            return (((ElmelioActivity) parentActivity).getLoggedInEmployee());
        else
            return null;
    }

    protected void updateLoggedInEmployee() {
        if (parentActivity instanceof ElmelioActivity)
            ((ElmelioActivity) parentActivity).updateLoggedInEmployee();
    }
}
