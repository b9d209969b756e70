/*
 * Binds the product report screen's layout to typed view references. inflate builds the view tree
 * from R.layout.activity_product_report, bind looks up each required child by ID in a fixed order,
 * and the private constructor stores what it found in final fields. The toolbar is an included
 * layout, so the view found for it is passed to ToolBarBinding.bind and kept as a nested binding
 * rather than as a plain view. When bind returns, every field is set and non-null. If any view is
 * absent, no binding is made and a NullPointerException naming the missing resource is thrown.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import solribex.Elmelio.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding cannot exist
 * with a field left unset.
 */
public final class ActivityProductReportBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that type before building the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView activityProductReportCircleColor;

  @NonNull
  public final RelativeLayout activityProductReportContent;

  @NonNull
  public final TextView activityProductReportDate;

  @NonNull
  public final TextView activityProductReportDateLabel;

  @NonNull
  public final TextView activityProductReportProjectTitle;

  @NonNull
  public final TextView activityProductReportSuppliesCount;

  @NonNull
  public final RecyclerView productReportRecyclerView;

  /**
   * Nested binding for the included toolbar layout, which gives typed access to the toolbar's own
   * children.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityProductReportBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView activityProductReportCircleColor,
      @NonNull RelativeLayout activityProductReportContent, @NonNull TextView activityProductReportDate,
      @NonNull TextView activityProductReportDateLabel,
      @NonNull TextView activityProductReportProjectTitle,
      @NonNull TextView activityProductReportSuppliesCount,
      @NonNull RecyclerView productReportRecyclerView, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.activityProductReportCircleColor = activityProductReportCircleColor;
    this.activityProductReportContent = activityProductReportContent;
    this.activityProductReportDate = activityProductReportDate;
    this.activityProductReportDateLabel = activityProductReportDateLabel;
    this.activityProductReportProjectTitle = activityProductReportProjectTitle;
    this.activityProductReportSuppliesCount = activityProductReportSuppliesCount;
    this.productReportRecyclerView = productReportRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so any parent only supplies layout params here and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_product_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first
    // one. For example, with both the date view and the toolbar missing, id still holds
    // R.id.activity_product_report_date when the block is left.
    missingId: {
      id = R.id.activity_product_report_circle_color;
      CircleImageView activityProductReportCircleColor = ViewBindings.findChildViewById(rootView, id);
      if (activityProductReportCircleColor == null) {
        break missingId;
      }

      id = R.id.activity_product_report_content;
      RelativeLayout activityProductReportContent = ViewBindings.findChildViewById(rootView, id);
      if (activityProductReportContent == null) {
        break missingId;
      }

      id = R.id.activity_product_report_date;
      TextView activityProductReportDate = ViewBindings.findChildViewById(rootView, id);
      if (activityProductReportDate == null) {
        break missingId;
      }

      id = R.id.activity_product_report_date_label;
      TextView activityProductReportDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityProductReportDateLabel == null) {
        break missingId;
      }

      id = R.id.activity_product_report_project_title;
      TextView activityProductReportProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityProductReportProjectTitle == null) {
        break missingId;
      }

      id = R.id.activity_product_report_supplies_count;
      TextView activityProductReportSuppliesCount = ViewBindings.findChildViewById(rootView, id);
      if (activityProductReportSuppliesCount == null) {
        break missingId;
      }

      id = R.id.product_report_recycler_view;
      RecyclerView productReportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productReportRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar's own children can itself throw if the included layout lacks any of
      // its required views.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityProductReportBinding((LinearLayout) rootView,
          activityProductReportCircleColor, activityProductReportContent,
          activityProductReportDate, activityProductReportDateLabel, activityProductReportProjectTitle,
          activityProductReportSuppliesCount, productReportRecyclerView, binding_toolbar);
    }
    // getResourceName turns the numeric ID into a "package:type/entry" name, so the message shows
    // a readable view ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
