/*
 * Wraps the product_search_listview_bottom_section layout. Its FrameLayout root is also exposed as
 * productBottomSectionLayout, alongside a Button and a ProgressBar found beneath it. inflate
 * builds the tree and calls bind, which resolves the two children by id and throws when either is
 * absent.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ProductSearchListviewBottomSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: it is the root itself rather than a child.
   */
  @NonNull
  public final FrameLayout productBottomSectionLayout;

  @NonNull
  public final Button productButton;

  @NonNull
  public final ProgressBar productButtonLoadingProgressBar;

  private ProductSearchListviewBottomSectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout productBottomSectionLayout, @NonNull Button productButton,
      @NonNull ProgressBar productButtonLoadingProgressBar) {
    this.rootView = rootView;
    this.productBottomSectionLayout = productBottomSectionLayout;
    this.productButton = productButton;
    this.productButtonLoadingProgressBar = productButtonLoadingProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchListviewBottomSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchListviewBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, while parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.product_search_listview_bottom_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchListviewBottomSectionBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // The root carries this view, and the child search never matches the root, so it is taken by
      // cast. A root that is not a FrameLayout throws ClassCastException here, before any lookup
      // runs.
      FrameLayout productBottomSectionLayout = (FrameLayout) rootView;

      id = R.id.product_button;
      Button productButton = ViewBindings.findChildViewById(rootView, id);
      if (productButton == null) {
        break missingId;
      }

      id = R.id.product_button_loading_progress_bar;
      ProgressBar productButtonLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (productButtonLoadingProgressBar == null) {
        break missingId;
      }

      return new ProductSearchListviewBottomSectionBinding((FrameLayout) rootView,
          productBottomSectionLayout, productButton, productButtonLoadingProgressBar);
    }
    // For example, if product_button is found but product_button_loading_progress_bar is absent,
    // id still holds the second one and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
