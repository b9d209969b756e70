/*
 * Shows calendars as clickable rows and reports selections to a listener. The adapter edits the
 * caller's list in place by flipping each model's selected flag, so the caller sees the same
 * state. A click clears every flag, marks its own row and redraws the whole list.
 */
package solribex.Elmelio.outlook.listcalendars.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import solribex.Elmelio.databinding.CalendarRecyclerViewHolderBinding

class OutlookCalendarsAdapter(
        private val calendars: MutableList<OutlookCalendarPresentationModel>,
        private val itemClickListener: OnCalendarSelectedListener
):
        RecyclerView.Adapter<OutlookCalendarsAdapter.ViewHolder>() {
    init {
        // This runs inside the constructor. If the list is non-empty and nothing is flagged, the
        // first entry is selected and reported. A list that already has a flagged entry is left as
        // it is.
        if (calendars.isNotEmpty() && calendars.none { it.selected }) {
            calendars.first().selected = true
            itemClickListener.onCalendarSelected(calendars.first())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val currentEntryView =
            CalendarRecyclerViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(currentEntryView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(calendars[position])
    }

    override fun getItemCount(): Int {
        return calendars.size
    }



    inner class ViewHolder(val binding: CalendarRecyclerViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var currentCalendar: OutlookCalendarPresentationModel
        fun bind(model: OutlookCalendarPresentationModel) {
            currentCalendar = model
            binding.outlookCalendarName.text = model.name

            if (currentCalendar.selected) {
                binding.outlookCalendarSelectedIv.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the checkmark's space, so the row layout does not shift between
                // states.
                binding.outlookCalendarSelectedIv.visibility = View.INVISIBLE
            }


            binding.root.setOnClickListener {
                // Only select one calendar here.
                calendars.forEach { entry ->
                    entry.selected = false
                }
                currentCalendar.selected = true

                itemClickListener.onCalendarSelected(currentCalendar)
                // Every row is rebound, because the previously flagged row also changed. If
                // bindingAdapter is null, nothing is redrawn.
                bindingAdapter?.notifyDataSetChanged()

            }
        }
    }
}
