/*
 * Lists either the changed attributes or the conflicting attributes of a work report under an info
 * or error icon. Each attribute becomes a row with a description and an optional value. Each show
 * method first inflates work_report_conflict into this view and then fills its list with a header
 * row, one row per attribute and, where it applies, a footer. The constructors inflate nothing, so
 * imageView and conflictsLayout stay null until a show method runs.
 */
package solribex.Elmelio.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.presentation.helpers.ConflictingAttribute;
import solribex.Elmelio.presentation.helpers.Utility;

public class WorkReportConflictsContainerLayout extends RelativeLayout {
    /**
     * Both fields are set by init from the layout inflated into this view.
     */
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
        // With attachToRoot true the returned view is this layout, so the lookups search
        // everything inflated into it.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.work_report_conflict, this, true);
        imageView = (ImageView) v.findViewById(R.id.workreport_conflicts_imageView);
        conflictsLayout = (LinearLayout) v.findViewById(R.id.workreport_conflicts_layout);
    }

    /**
     * The box becomes visible with an accent-tinted info icon even for an empty list, which adds
     * neither rows nor footer.
     */
    public void showChangedInfo(List<WorkReport.ChangedAttribute> changedAttributeList) {
        init();

        this.setVisibility(VISIBLE);
        imageView.setImageResource(R.drawable.ic_info_white_36dp);
        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.my_accent));
        if(changedAttributeList.size() > 0) {
            for (int i = 0; i < changedAttributeList.size(); i++) {
                // A valueless first entry is folded into the header as one main-coloured row;
                // otherwise the header stands alone and every entry gets its own secondary row.
                // Example: entries (A, null) and (B, "5") give a header-plus-A row, a B row
                // showing 5.00, then the footer.
                if(changedAttributeList.get(i).value == null && i == 0) {
                    conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.CHANGE_OCCURRED_HEADER) + ": \n" + changedAttributeList.get(i).description, null, R.color.list_item_main_text_color));
                } else {
                    if(i == 0){
                        conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.CHANGE_OCCURRED_HEADER), null, R.color.list_item_main_text_color));
                    }
                    conflictsLayout.addView(addConflictLayout(changedAttributeList.get(i).description, changedAttributeList.get(i).value, R.color.list_item_secondary_text_color));
                }
            }

            conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.CHANGE_OCCURRED_FOOTER), null, R.color.list_item_secondary_text_color));
        }
    }

    /**
     * An empty list hides the box but keeps its space (INVISIBLE) and adds no rows.
     */
    public void showConflictingInfo(List<ConflictingAttribute> conflictingAttributeList, boolean shouldShowDeleteMessage, boolean shouldShowOverwriteMessage) {
        init();

        if(conflictingAttributeList.isEmpty()) {
            this.setVisibility(INVISIBLE);
        } else {
            this.setVisibility(VISIBLE);
            imageView.setImageResource(R.drawable.ic_error_white_36dp);
            imageView.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.holo_red_dark));
            if(conflictingAttributeList.size() > 0) {
                for (int i = 0; i < conflictingAttributeList.size(); i++) {
                    // Same folding as showChangedInfo, except that the header and the first
                    // description are joined by a newline without a colon.
                    if(conflictingAttributeList.get(i).incomingAttribute == null && i == 0) {
                        conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.CONFLICT_OCCURRED_HEADER) + "\n" + conflictingAttributeList.get(i).description, null, R.color.list_item_main_text_color));
                    } else {
                        if(i == 0){
                            conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.CONFLICT_OCCURRED_HEADER), null, R.color.list_item_main_text_color));
                        }
                        conflictsLayout.addView(addConflictLayout(conflictingAttributeList.get(i).description, conflictingAttributeList.get(i).incomingAttribute, R.color.list_item_secondary_text_color));
                    }
                }

                // The delete footer wins when both flags are set; with neither flag set no footer
                // is added.
                if(shouldShowDeleteMessage) {
                    conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.CONFLICT_OCCURRED_PLEASE_DELETE_FOOTER), null, R.color.list_item_secondary_text_color));
                } else if(shouldShowOverwriteMessage){
                    conflictsLayout.addView(addConflictLayout(getContext().getString(R.string.conflict_overwrite), null, R.color.list_item_secondary_text_color));
                }

            }

        }
    }

    /**
     * Builds a row without attaching it; callers add it to conflictsLayout. The row is a vertical
     * wrapper around a horizontal line holding the description and, when value is non-null, the
     * value.
     */
    private LinearLayout addConflictLayout(String description, String value, @ColorRes int textColor) {
        LinearLayout container = new LinearLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(lp);
        LinearLayout horizontalContainer = new LinearLayout(getContext());
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 5 passes through Utility.pixelToDipConverter before becoming the row's bottom
        // margin.
        llLP.setMargins(0, 0, 0, (int)  Utility.pixelToDipConverter(getContext(), 5));
        horizontalContainer.setOrientation(LinearLayout.HORIZONTAL);
        horizontalContainer.setGravity(Gravity.CENTER_VERTICAL);
        horizontalContainer.setLayoutParams(llLP);
        TextView descriptionTV = new TextView(getContext());
        // lp is the same object the wrapper already uses, so the weight applies to it too; the
        // description and value views both take weight 1 and share the line's width evenly.
        lp.weight = 1;
        descriptionTV.setLayoutParams(lp);
        descriptionTV.setText(description);
        descriptionTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal_textsize));
        descriptionTV.setTextColor(ContextCompat.getColor(getContext(), textColor));
        horizontalContainer.addView(descriptionTV);
        if(value != null) {
            try {
                // Numbers are shown with two decimals, for example "3.5" becomes "3.50"; a
                // non-numeric value throws NumberFormatException, which is logged, and the text is
                // shown unchanged.
                value = new DecimalFormat("0.00").format(new BigDecimal(value));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Checked again after formatting; a null value gets no value view, so the description
        // fills the line.
        if(value != null) {
            TextView valueTeXTview = new TextView(getContext());
            valueTeXTview.setLayoutParams(lp);
            valueTeXTview.setText(value);
            valueTeXTview.setTextColor(ContextCompat.getColor(getContext(), textColor));
            valueTeXTview.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal_textsize));
            horizontalContainer.addView(valueTeXTview);
        }
        container.addView(horizontalContainer);
        return container;
    }
}
