/*
 * Binds the work_category_list_item layout: the inflate overloads build the view tree and pass its
 * root to bind. bind finds the two required children by id, the ImageView first and then the
 * TextView, and wraps them with the root in a binding whose fields are final. A missing child ends
 * bind with a NullPointerException that names that child's id.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Layout binding for {@link solribex.Elmelio.R.layout#work_category_list_item}.
 */
public final class WorkCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView workCategoryListItemCircleColor;

  @NonNull
  public final TextView workCategoryListItemName;

  private WorkCategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView workCategoryListItemCircleColor,
      @NonNull TextView workCategoryListItemName) {
    this.rootView = rootView;
    this.workCategoryListItemCircleColor = workCategoryListItemCircleColor;
    this.workCategoryListItemName = workCategoryListItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params here;
    // addView below does the attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.work_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkCategoryListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If the circle-color view is absent, the name lookup never runs, so the message names only
    // the first missing id.
    missingId: {
      id = R.id.work_category_list_item_circle_color;
      ImageView workCategoryListItemCircleColor = ViewBindings.findChildViewById(rootView, id);
      if (workCategoryListItemCircleColor == null) {
        break missingId;
      }

      id = R.id.work_category_list_item_name;
      TextView workCategoryListItemName = ViewBindings.findChildViewById(rootView, id);
      if (workCategoryListItemName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here,
      // after both children were found.
      return new WorkCategoryListItemBinding((LinearLayout) rootView,
          workCategoryListItemCircleColor, workCategoryListItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
