/*
 * Fills a work report's header with an item name, its colour dot, a case or category title, the
 * total time and an approval or sync-state icon. Every constructor calls init, which looks up the
 * views once after inflation. The setters then only write text, tint or drawables into those
 * views. Two setDetails variants cover a work type and a product.
 */
package solribex.Elmelio.work.report.presentation;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.Product;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;

public class WorkReportProjectDetailsLayout extends RelativeLayout {
	private TextView totalTimeTextView;
	private TextView workCaseTextTextView;
	private TextView workTypeTextView;
	private ImageView workTypeColor;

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
		LayoutInflater.from(getContext()).inflate(R.layout.work_report_project_details_layout, this, true);
		totalTimeTextView = (TextView) findViewById(R.id.activity_work_report_total_hours);
		workCaseTextTextView = (TextView) findViewById(R.id.activity_work_report_project_title);
		workTypeTextView = (TextView) findViewById(R.id.activity_work_report_name);
		workTypeColor = (ImageView) findViewById(R.id.activity_work_report_circle_color);
	}

	/**
	 * A null type leaves the name and colour as they were. Without a case, the title falls back to
	 * the category name, or to empty text when that is null too.
	 */
	public void setDetails(WorkType type, WorkCase workCase, WorkCategory workCategory) {
		if (type != null) {
			workTypeTextView.setText(type.realmGet$name());
			workTypeColor.setColorFilter(Utility.getColorWithAlpha(type.realmGet$left_bar_color()), PorterDuff.Mode.MULTIPLY);
		}
		if (workCase != null) {
			workCaseTextTextView.setText(workCase.realmGet$name());
		} else {
			workCaseTextTextView.setText(workCategory == null ? "" : workCategory.realmGet$name());
		}
	}

	public void setDetails(Product product, WorkCase workCase) {
		if (product != null) {
			workTypeTextView.setText(product.realmGet$number() + "." + product.realmGet$name());
		}
		if (workCase != null) {
			workCaseTextTextView.setText(workCase.realmGet$name());
		}
		// The product variant always tints the dot with the same fixed colour, whether or not a
		// product is given.
		workTypeColor.setColorFilter(Utility.getColorWithAlpha("#000000"), PorterDuff.Mode.MULTIPLY);
	}

	public void setTotalTime(String totalTime) {
		totalTimeTextView.setText(totalTime);
	}

	/**
	 * Reads the shown total back as a number string. It returns null when the view is missing or
	 * blank, and otherwise the first space-separated token with commas turned into dots, so "7,5
	 * t" gives "7.5".
	 */
	private String getTotalTime() {
		String totalTime = null;
		if (totalTimeTextView == null || totalTimeTextView.getText().toString().trim().isEmpty()) {
			return null;
		}

		if(totalTimeTextView.getText().toString().contains(",")) {
			totalTime = totalTimeTextView.getText().toString().replace(",", ".").split(" ")[0];
		} else {
			totalTime = totalTimeTextView.getText().toString().split(" ")[0];
		}

		return totalTime;
	}

	/**
	 * Approval takes precedence. A report that is not approved and is in the default state keeps
	 * whatever drawable the view already had.
	 */
	public void setStateImageView(WorkReport workReport) {
		ImageView imageView = (ImageView) findViewById(R.id.activity_work_report_approved_image_view);
		if (workReport.realmGet$approved()) {
			imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_white_24dp));
		} else if (workReport.realmGet$state() != WorkReport.WORK_REPORT_STATE_DEFAULT) {
			imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_sync_disabled_white_36dp));
		}
	}
}
