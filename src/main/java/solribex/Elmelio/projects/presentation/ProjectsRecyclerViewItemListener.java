/*
 * Row callbacks for the projects list: besides item clicks, actions to add an entry to a case and
 * to start its timer, plus checks whether the timer and the actions should be offered.
 */
package solribex.Elmelio.projects.presentation;

import android.content.Context;

import solribex.Elmelio.foundation.android.presentation.uiListeners.OnRecyclerViewItemClickListener;

public interface ProjectsRecyclerViewItemListener extends OnRecyclerViewItemClickListener {

    public void onAddToWorkCaseButtonPressed(ProjectPresentationModel presentationModel);
    public void onStartTimerForProjectButtonPressed(ProjectPresentationModel presentationModel);
    public boolean canUseTimer(Context context);
    public boolean shouldShowActions();
}
