/*
 * Shows project states as a list of checkable rows, with the row whose key matches
 * selectedProjectState checked. Tapping an unchecked row checks it, reports the row's position and
 * state to the listener, and asks for that row to be rebound. Tapping a checked row does nothing.
 */
package solribex.Elmelio.projects.state.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import solribex.Elmelio.databinding.CasestateListRowBinding
import solribex.Elmelio.foundation.android.presentation.uiListeners.OnRecyclerViewItemClickListener

class CaseStatesAdapter(
    private val listener: OnRecyclerViewItemClickListener,
    private val projectStates: List<ProjectStatePresentationModel>,
    private val selectedProjectState: ProjectStatePresentationModel?
) : RecyclerView.Adapter<CaseStatesAdapter.ViewHolder>() {

    class ViewHolder(var binding: CasestateListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var projectState: ProjectStatePresentationModel
    }
    //
    // Methods
    //
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CasestateListRowBinding =
            CasestateListRowBinding.inflate(LayoutInflater.from(parent.context))
        val viewHolder = ViewHolder(binding)

        // The handler is attached once per holder and reads bindingAdapterPosition and
        // projectState at click time, so a recycled holder reports its current row.
        viewHolder.binding.activityCaseStatesTextlabel.setOnClickListener { view: View? ->

            if (!viewHolder.binding.activityCaseStatesTextlabel.isChecked) {
                viewHolder.binding.activityCaseStatesTextlabel.isChecked = true
                listener.onRecyclerViewItemClick(
                    view, viewHolder.bindingAdapterPosition,
                    viewHolder.projectState
                )
                // Rebinding sets isChecked again from selectedProjectState, which is fixed when
                // the adapter is built.
                notifyItemChanged(viewHolder.bindingAdapterPosition)
            }

        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return projectStates.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.projectState = projectStates[viewHolder.bindingAdapterPosition]
        viewHolder.binding.activityCaseStatesTextlabel.text = viewHolder.projectState.name
        // True only for the row whose self__pk equals the selected state's; with no selection,
        // every row is unchecked.
        viewHolder.binding.activityCaseStatesTextlabel.isChecked =
            selectedProjectState != null && selectedProjectState.self__pk ==
                    viewHolder.projectState.self__pk
    }
}
