/*
 * Binds the product_search_listview_row layout: a LinearLayout root holding two inner
 * LinearLayouts, an amount EditText, title and unit TextViews, and a SwitchCompat. inflate creates
 * the tree from the layout and passes it to bind. bind finds the six children by id in a fixed
 * order and builds the binding only when every one exists. All fields are final, so a binding
 * stays tied to the one view tree it was made from.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ProductSearchListviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText productAmountEditText;

  @NonNull
  public final LinearLayout productFirstLayout;

  @NonNull
  public final LinearLayout productSecondLayout;

  @NonNull
  public final TextView productTitleTextView;

  /**
   * Typed as the AndroidX SwitchCompat, so the view with this id must be that class or a subclass;
   * otherwise the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat productToggleButton;

  @NonNull
  public final TextView productUnitTextView;

  private ProductSearchListviewRowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText productAmountEditText, @NonNull LinearLayout productFirstLayout,
      @NonNull LinearLayout productSecondLayout, @NonNull TextView productTitleTextView,
      @NonNull SwitchCompat productToggleButton, @NonNull TextView productUnitTextView) {
    this.rootView = rootView;
    this.productAmountEditText = productAmountEditText;
    this.productFirstLayout = productFirstLayout;
    this.productSecondLayout = productSecondLayout;
    this.productTitleTextView = productTitleTextView;
    this.productToggleButton = productToggleButton;
    this.productUnitTextView = productUnitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchListviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchListviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_search_listview_row, parent, false);
    if (attachToParent) {
      // The parent receives the root only when asked, and only after inflation, so the method
      // still returns a binding for the row root and never for the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchListviewRowBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run in a fixed order and each failure breaks out at once, so only one missing view
    // is ever reported.
    missingId: {
      id = R.id.product_amount_editText;
      EditText productAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (productAmountEditText == null) {
        break missingId;
      }

      id = R.id.product_first_layout;
      LinearLayout productFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (productFirstLayout == null) {
        break missingId;
      }

      id = R.id.product_second_layout;
      LinearLayout productSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (productSecondLayout == null) {
        break missingId;
      }

      id = R.id.product_title_textView;
      TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.product_toggleButton;
      SwitchCompat productToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (productToggleButton == null) {
        break missingId;
      }

      id = R.id.product_unit_textView;
      TextView productUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (productUnitTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; the six children found above are passed in
      // the constructor's parameter order.
      return new ProductSearchListviewRowBinding((LinearLayout) rootView, productAmountEditText,
          productFirstLayout, productSecondLayout, productTitleTextView, productToggleButton,
          productUnitTextView);
    }
    // If both product_amount_editText and product_toggleButton are missing, the message names only
    // product_amount_editText, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
