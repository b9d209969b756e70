/*
 * Gives typed access to the product_report_listview_header_section layout: a LinearLayout root
 * with two LinearLayout sections and five TextViews. bind resolves those seven children by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The inflate
 * variants build the tree, optionally add it to a parent, and then delegate to bind.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ProductReportListviewHeaderSectionBinding implements ViewBinding {
  /**
   * The root is held only here and is not one of the seven looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout productReportCaseLayout;

  @NonNull
  public final TextView productReportCaseTextview;

  @NonNull
  public final LinearLayout productReportDateLayout;

  @NonNull
  public final TextView productReportDateTextview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ProductReportListviewHeaderSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productReportCaseLayout,
      @NonNull TextView productReportCaseTextview,
      @NonNull LinearLayout productReportDateLayout,
      @NonNull TextView productReportDateTextview, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.productReportCaseLayout = productReportCaseLayout;
    this.productReportCaseTextview = productReportCaseTextview;
    this.productReportDateLayout = productReportDateLayout;
    this.productReportDateTextview = productReportDateTextview;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached; callers that need it in a container must add it themselves.
   */
  @NonNull
  public static ProductReportListviewHeaderSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReportListviewHeaderSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent is only consulted for layout parameters, and nothing is attached yet,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.product_report_listview_header_section, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReportListviewHeaderSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. Example:
    // if product_report_date_layout is absent, the two case-section lookups pass and id becomes
    // R.id.product_report_date_layout. The date textview and the three numbered text views are
    // then never checked.
    missingId: {
      id = R.id.product_report_case_layout;
      LinearLayout productReportCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (productReportCaseLayout == null) {
        break missingId;
      }

      id = R.id.product_report_case_textview;
      TextView productReportCaseTextview = ViewBindings.findChildViewById(rootView, id);
      if (productReportCaseTextview == null) {
        break missingId;
      }

      id = R.id.product_report_date_layout;
      LinearLayout productReportDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (productReportDateLayout == null) {
        break missingId;
      }

      id = R.id.product_report_date_textview;
      TextView productReportDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (productReportDateTextview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, so it can throw ClassCastException only after all
      // seven children were found.
      return new ProductReportListviewHeaderSectionBinding((LinearLayout) rootView,
          productReportCaseLayout, productReportCaseTextview, productReportDateLayout,
          productReportDateTextview, textView, textView2, textView3);
    }
    // Builds the error text from the resource name of the failing id, so the message matches the
    // id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
