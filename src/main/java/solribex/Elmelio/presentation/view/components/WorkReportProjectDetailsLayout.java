/*
 * A relative layout that shows one work report's work type or product name, a tinted colour dot, a
 * case or category title, the total time and a state icon. One setDetails overload takes a work
 * type with a case or category and tints the dot with the type's colour. The other takes a product
 * with a case and always tints the dot black. The total time and the state icon are set separately
 * with setTotalTime and setStateImageView.
 */
package solribex.Elmelio.presentation.view.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Product;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.models.WorkType;
import solribex.Elmelio.presentation.helpers.Utility;

public class WorkReportProjectDetailsLayout extends RelativeLayout {

    private ImageView workTypeColor;
    private TextView totalTimeTextView, workTypeTextView, workCaseTextTextView;

    public WorkReportProjectDetailsLayout(Context context) {
        super(context);
        init();
    }

    public WorkReportProjectDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorkReportProjectDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this layout makes the child ids below findable on it.
        inflater.inflate(R.layout.work_report_project_details_layout, this, true);

        totalTimeTextView = findViewById(R.id.activity_work_report_total_hours);
        workCaseTextTextView = findViewById(R.id.activity_work_report_project_title);
        workTypeTextView = findViewById(R.id.activity_work_report_name);
        workTypeColor = findViewById(R.id.activity_work_report_circle_color);
    }

    /**
     * A null work type leaves the previous name and tint in place. The case name wins over the
     * category; when both are null the title is set to an empty string, which clears any earlier
     * text.
     */
    public void setDetails(WorkType workType, WorkCase workCase, WorkCategory workCategory) {
        if (workType != null) {
            workTypeTextView.setText(workType.realmGet$name());
            workTypeColor.setColorFilter(Utility.getColorWithAlpha(workType.realmGet$left_bar_color()), PorterDuff.Mode.MULTIPLY);
        }
        if (workCase != null) {
            workCaseTextTextView.setText(workCase.realmGet$name());
        } else {
            String workCaseName = "";
            if (workCategory != null)
                workCaseName = workCategory.realmGet$name();
            workCaseTextTextView.setText(workCaseName);
        }
    }

    /**
     * The product is shown as number and name joined by a dot, so number 12 and name "Paint" give
     * "12.Paint". Unlike the other overload, a null case leaves the old title in place, and the
     * dot is tinted black whatever the input.
     */
    public void setDetails(Product workType, WorkCase workCase) {
        if (workType != null) {
            workTypeTextView.setText(workType.realmGet$number() + "." + workType.realmGet$name());
        }
        if (workCase != null) {
            workCaseTextTextView.setText(workCase.realmGet$name());
        }

        workTypeColor.setColorFilter(Utility.getColorWithAlpha("#000000"), PorterDuff.Mode.MULTIPLY);
    }

    public void setTotalTime(String text) {
        totalTimeTextView.setText(text);
    }

    /**
     * Returns the first space-separated token with commas turned into dots, so "1,5 h" gives
     * "1.5"; it returns null when the view is missing or its text is blank.
     */
    private String getTotalTime() {
        if (totalTimeTextView == null || totalTimeTextView.getText().toString().trim().isEmpty())
            return null;


        if (totalTimeTextView.getText().toString().contains(",")) {
            return totalTimeTextView.getText().toString().replace(",", ".").split(" ")[0];
        }

        return totalTimeTextView.getText().toString().split(" ")[0];
    }

    public void setStateImageView(WorkReport workReport) {
        // The image view is looked up on each call rather than stored in a field.
        ImageView imageView = findViewById(R.id.activity_work_report_approved_image_view);

        // Approval takes precedence. A state other than 1 shows the sync-disabled icon. Otherwise
        // the image is cleared, so a recycled view does not keep an old icon.
        if (workReport.realmGet$approved()) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_white_24dp));
        } else if (workReport.realmGet$state() != 1) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_sync_disabled_white_36dp));
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
