/*
 * Gives typed access to the product_info layout: a ScrollView root with a LinearLayout container
 * and eleven TextViews. inflate builds the tree, optionally adds it to a parent, and passes the
 * root to bind. bind looks up all twelve children by id and throws a NullPointerException naming
 * the first one it cannot find. No public field aliases the root, so rootView is reachable only
 * through getRoot.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ProductInfoBinding implements ViewBinding {
  /**
   * Declared as ScrollView so getRoot can return it with that type; the cast that guarantees the
   * type happens in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView productInfoBarCodeTextview;

  @NonNull
  public final TextView productInfoDescriptionTextview;

  @NonNull
  public final TextView productInfoNameTextview;

  @NonNull
  public final TextView productInfoNrTextview;

  @NonNull
  public final TextView productInfoProductGroupTextview;

  @NonNull
  public final TextView productInfoTitle;

  /**
   * These TextViews are bound by plain numbered ids but are just as required: bind fails on any of
   * them as it does on a named view.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  private ProductInfoBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container,
      @NonNull TextView productInfoBarCodeTextview,
      @NonNull TextView productInfoDescriptionTextview, @NonNull TextView productInfoNameTextview,
      @NonNull TextView productInfoNrTextview,
      @NonNull TextView productInfoProductGroupTextview, @NonNull TextView productInfoTitle,
      @NonNull TextView textView, @NonNull TextView textView13, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.container = container;
    this.productInfoBarCodeTextview = productInfoBarCodeTextview;
    this.productInfoDescriptionTextview = productInfoDescriptionTextview;
    this.productInfoNameTextview = productInfoNameTextview;
    this.productInfoNrTextview = productInfoNrTextview;
    this.productInfoProductGroupTextview = productInfoProductGroupTextview;
    this.productInfoTitle = productInfoTitle;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the result is detached and its root carries no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below, so inflate still
    // returns the ScrollView root rather than parent.
    View root = inflater.inflate(R.layout.product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, container first and textView7 last. Only the first absent id
    // is ever reported, so fixing one missing view may expose the next on the following run.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.product_info_bar_code_textview;
      TextView productInfoBarCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (productInfoBarCodeTextview == null) {
        break missingId;
      }

      id = R.id.product_info_description_textview;
      TextView productInfoDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (productInfoDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.product_info_name_textview;
      TextView productInfoNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (productInfoNameTextview == null) {
        break missingId;
      }

      id = R.id.product_info_nr_textview;
      TextView productInfoNrTextview = ViewBindings.findChildViewById(rootView, id);
      if (productInfoNrTextview == null) {
        break missingId;
      }

      id = R.id.product_info_product_group_textview;
      TextView productInfoProductGroupTextview = ViewBindings.findChildViewById(rootView, id);
      if (productInfoProductGroupTextview == null) {
        break missingId;
      }

      id = R.id.product_info_title;
      TextView productInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (productInfoTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all twelve lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than a missing-id error.
      return new ProductInfoBinding((ScrollView) rootView, container, productInfoBarCodeTextview,
          productInfoDescriptionTextview, productInfoNameTextview, productInfoNrTextview,
          productInfoProductGroupTextview, productInfoTitle, textView, textView13, textView3,
          textView5, textView7);
    }
    // Example: if textView13 is absent, the eight lookups before it succeed, id holds
    // R.id.textView13, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
