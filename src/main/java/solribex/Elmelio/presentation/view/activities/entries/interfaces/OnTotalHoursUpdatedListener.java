/*
 * Callback that receives an updated total-hours string and exposes a FragmentManager to its
 * caller.
 */
package solribex.Elmelio.presentation.view.activities.entries.interfaces;

import androidx.fragment.app.FragmentManager;

public interface OnTotalHoursUpdatedListener {
	void onTotalHoursUpdated(String totalHoursStr);

	FragmentManager getFragmentManager();
}
