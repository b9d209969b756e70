/*
 * Builds a banner that lists either changes made to a work report or conflicts with incoming data,
 * one row per attribute, under an icon whose image and tint show which kind it is. No constructor
 * inflates anything. Each of the two show methods first inflates the banner layout into this view
 * and looks up the icon and the row container, so those fields stay null until one of them runs,
 * and every call adds another inflated copy. All rows come from addConflictLayout, which pairs a
 * title with an optional value shown with two decimals.
 */
package solribex.Elmelio.work.report.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dk.elmelio.kmmshared.work.report.business.ConflictingAttribute;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.WorkReport;

public class WorkReportConflictsContainerLayout extends RelativeLayout {
	ImageView imageView;
	LinearLayout conflictsLayout;

	public WorkReportConflictsContainerLayout(Context context) {
		super(context);
	}

	public WorkReportConflictsContainerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WorkReportConflictsContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private void init() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.work_report_conflict, this, true);

		imageView = (ImageView) view.findViewById(R.id.workreport_conflicts_imageView);
		conflictsLayout = (LinearLayout) view.findViewById(R.id.workreport_conflicts_layout);
	}

	/**
	 * An empty list still makes the banner visible, with only the info icon and no header or
	 * footer.
	 */
	public void showChangedInfo(List<WorkReport.ChangedAttribute> changedAttributes) {
		this.init();
		this.setVisibility(VISIBLE);

		imageView.setImageResource(R.drawable.ic_info_white_36dp);
		imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.my_accent));


		if (changedAttributes.size() > 0) {
			for (int i = 0; i < changedAttributes.size(); i++) {
				// If the first attribute has no value, the header and its description share one
				// row; otherwise the header gets its own row. For example, [x without value, y]
				// gives rows "header: x", y, footer.
				if (changedAttributes.get(i).value == null && i == 0) {
					conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.CHANGE_OCCURRED_HEADER) + ": \n" + changedAttributes.get(i).description, null, R.color.list_item_main_text_color));
				} else {
					if (i == 0) {
						conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.CHANGE_OCCURRED_HEADER), null, R.color.list_item_main_text_color));
					}
					conflictsLayout.addView(addConflictLayout(changedAttributes.get(i).description, changedAttributes.get(i).value, R.color.list_item_secondary_text_color));
				}
			}

			conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.CHANGE_OCCURRED_FOOTER), null, R.color.list_item_secondary_text_color));
		}
	}

	public void showConflictingInfo(List<ConflictingAttribute> conflictingAttributes, boolean missingProjectAmount, boolean missingEditSupplementFromCategorySupplementsToAllowEverything) {
		this.init();

		// INVISIBLE keeps the banner's space in the parent. Past this return the list is
		// non-empty, so the size check below always passes.
		if (conflictingAttributes.isEmpty()) {
			this.setVisibility(INVISIBLE);
			return;
		}

		this.setVisibility(VISIBLE);

		imageView.setImageResource(R.drawable.ic_error_white_36dp);
		imageView.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.holo_red_dark));


		if (conflictingAttributes.size() > 0) {
			for (int i = 0; i < conflictingAttributes.size(); i++) {
				if (conflictingAttributes.get(i).getIncomingAttribute() == null && i == 0) {
					conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.CONFLICT_OCCURRED_HEADER) + "\n" + conflictingAttributes.get(i).getDescription(), null, R.color.list_item_main_text_color));
				} else {
					if (i == 0) {
						conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.CONFLICT_OCCURRED_HEADER), null, R.color.list_item_main_text_color));
					}
					conflictsLayout.addView(addConflictLayout(conflictingAttributes.get(i).getDescription(), conflictingAttributes.get(i).getIncomingAttribute(), R.color.list_item_secondary_text_color));
				}
			}


			// A missing project amount takes precedence over the overwrite message. When neither
			// flag is set, no footer row is added.
			if (missingProjectAmount) {
				conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.CONFLICT_OCCURRED_PLEASE_DELETE_FOOTER), null, R.color.list_item_secondary_text_color));
			} else if (missingEditSupplementFromCategorySupplementsToAllowEverything) {
				conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.conflict_overwrite), null, R.color.list_item_secondary_text_color));
			}
		}
	}

	/**
	 * Builds one row: a vertical wrapper around a horizontal line that holds the title and, when
	 * valueString is non-null, the value beside it, both in the given colour resource.
	 */
	private LinearLayout addConflictLayout(String title, String valueString, int color) {
		LinearLayout parentLayout = new LinearLayout(getContext());
		LinearLayout.LayoutParams parentLayout_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		parentLayout.setOrientation(LinearLayout.VERTICAL);
		parentLayout.setLayoutParams(parentLayout_layoutParams);


		LinearLayout textview_parent_layout = new LinearLayout(getContext());
		LinearLayout.LayoutParams parent_textViewHolder_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// The bottom margin separates consecutive rows; its size is Utility.pixelToDipConverter
		// applied to 5.
		parent_textViewHolder_layoutParams.setMargins(0, 0, 0, (int) Utility.pixelToDipConverter(getContext(), 5));

		textview_parent_layout.setOrientation(LinearLayout.HORIZONTAL);
		textview_parent_layout.setGravity(Gravity.CENTER_VERTICAL);
		textview_parent_layout.setLayoutParams(parent_textViewHolder_layoutParams);


		TextView conflictTextView = new TextView(getContext());
		// Shares the parent layout's params, so the weight applies to both
		LinearLayout.LayoutParams conflictTextView_layoutParams = parentLayout_layoutParams;
		conflictTextView_layoutParams.weight = 1.0f;
		conflictTextView.setLayoutParams(conflictTextView_layoutParams);
		conflictTextView.setText(title);
		conflictTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal_textsize));
		conflictTextView.setTextColor(ContextCompat.getColor(getContext(), color));
		textview_parent_layout.addView(conflictTextView);

		// Numeric text is shown with exactly two decimals using the default locale's separator, so
		// "7.5" becomes 7.50 and "3" becomes 3.00. Text that BigDecimal rejects is shown
		// unchanged.
		if (valueString != null) {
			try {
				DecimalFormat decimalFormat = new DecimalFormat("0.00");
				BigDecimal amount = new BigDecimal(valueString);
				valueString = decimalFormat.format(amount);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		if (valueString != null) {
			TextView conflictValueTextView = new TextView(getContext());
			// Reuses the same params object, so the value also carries weight 1 in the horizontal
			// line.
			conflictValueTextView.setLayoutParams(conflictTextView_layoutParams);
			conflictValueTextView.setText(valueString);
			conflictValueTextView.setTextColor(ContextCompat.getColor(getContext(), color));
			conflictValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal_textsize));
			textview_parent_layout.addView(conflictValueTextView);
		}

		parentLayout.addView(textview_parent_layout);

		return parentLayout;
	}
}
