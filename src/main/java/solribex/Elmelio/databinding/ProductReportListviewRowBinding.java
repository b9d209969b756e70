/*
 * Ties the product_report_listview_row layout to typed view references. inflate turns the layout
 * into a view tree and calls bind; bind finds eight views below the root by id, and the private
 * constructor stores them with the RelativeLayout root. A caller can use inflate, or call bind
 * directly on a tree it inflated itself. Either way the result is a binding whose fields are all
 * non-null, or an exception if any required view is absent. The binding holds view references and
 * no other state.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ProductReportListviewRowBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever root it is given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText productReportAdditionalRemarks;

  @NonNull
  public final EditText productReportAmountEditText;

  @NonNull
  public final TextView productReportAmountTextField;

  @NonNull
  public final TextView productReportButtonImageView;

  @NonNull
  public final LinearLayout productReportHorizontalLinearLayout;

  @NonNull
  public final TextView productReportNameTextField;

  @NonNull
  public final EditText productReportRemarks;

  @NonNull
  public final TextView productReportTitleTextField;

  private ProductReportListviewRowBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText productReportAdditionalRemarks,
      @NonNull EditText productReportAmountEditText, @NonNull TextView productReportAmountTextField,
      @NonNull TextView productReportButtonImageView,
      @NonNull LinearLayout productReportHorizontalLinearLayout,
      @NonNull TextView productReportNameTextField, @NonNull EditText productReportRemarks,
      @NonNull TextView productReportTitleTextField) {
    this.rootView = rootView;
    this.productReportAdditionalRemarks = productReportAdditionalRemarks;
    this.productReportAmountEditText = productReportAmountEditText;
    this.productReportAmountTextField = productReportAmountTextField;
    this.productReportButtonImageView = productReportButtonImageView;
    this.productReportHorizontalLinearLayout = productReportHorizontalLinearLayout;
    this.productReportNameTextField = productReportNameTextField;
    this.productReportRemarks = productReportRemarks;
    this.productReportTitleTextField = productReportTitleTextField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReportListviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and without layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReportListviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build fitting layout params for the
    // root. Attaching is always false here and is done below by addView instead, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_report_listview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so a layout lacking any required id fails at this
    // point.
    return bind(root);
  }

  @NonNull
  public static ProductReportListviewRowBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view that
    // was not found; ids after it are never checked.
    missingId: {
      id = R.id.product_report_additional_remarks;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id.
      EditText productReportAdditionalRemarks = ViewBindings.findChildViewById(rootView, id);
      if (productReportAdditionalRemarks == null) {
        break missingId;
      }

      id = R.id.product_report_amount_editText;
      EditText productReportAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (productReportAmountEditText == null) {
        break missingId;
      }

      id = R.id.product_report_amount_textField;
      TextView productReportAmountTextField = ViewBindings.findChildViewById(rootView, id);
      if (productReportAmountTextField == null) {
        break missingId;
      }

      id = R.id.product_report_button_imageView;
      TextView productReportButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (productReportButtonImageView == null) {
        break missingId;
      }

      id = R.id.product_report_horizontal_linear_layout;
      LinearLayout productReportHorizontalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productReportHorizontalLinearLayout == null) {
        break missingId;
      }

      id = R.id.product_report_name_textField;
      TextView productReportNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (productReportNameTextField == null) {
        break missingId;
      }

      id = R.id.product_report_remarks;
      EditText productReportRemarks = ViewBindings.findChildViewById(rootView, id);
      if (productReportRemarks == null) {
        break missingId;
      }

      id = R.id.product_report_title_textField;
      TextView productReportTitleTextField = ViewBindings.findChildViewById(rootView, id);
      if (productReportTitleTextField == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ProductReportListviewRowBinding((RelativeLayout) rootView,
          productReportAdditionalRemarks, productReportAmountEditText,
          productReportAmountTextField, productReportButtonImageView,
          productReportHorizontalLinearLayout, productReportNameTextField,
          productReportRemarks, productReportTitleTextField);
    }
    // Turns the numeric id back into its resource name for the message. For example, a missing
    // product_report_remarks view gives "Missing required view with ID: " followed by a name
    // ending in id/product_report_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
