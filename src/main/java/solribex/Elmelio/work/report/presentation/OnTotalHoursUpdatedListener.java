/*
 * Callback for a host that receives updated total hours as text and supplies a FragmentManager.
 */
package solribex.Elmelio.work.report.presentation;

import androidx.fragment.app.FragmentManager;

public interface OnTotalHoursUpdatedListener {
	void onTotalHoursUpdated(String totalHours);

	FragmentManager getFragmentManager();
}
