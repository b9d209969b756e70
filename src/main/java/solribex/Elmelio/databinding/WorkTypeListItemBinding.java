/*
 * Wraps work_type_list_item, whose root bind casts to LinearLayout and which must contain one
 * TextView and one ImageView. The inflate overloads inflate the layout detached, add it to a
 * parent only on request, and then call bind. bind returns a binding with both views or throws a
 * NullPointerException naming the missing id.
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

public final class WorkTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workTypeListItemName;

  @NonNull
  public final ImageView workTypeListItemPlusIcon;

  private WorkTypeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView workTypeListItemName, @NonNull ImageView workTypeListItemPlusIcon) {
    this.rootView = rootView;
    this.workTypeListItemName = workTypeListItemName;
    this.workTypeListItemPlusIcon = workTypeListItemPlusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but still passes parent so that the root's layout params match that
    // parent; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.work_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkTypeListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If the name view is found but the icon is not, id holds R.id.work_type_list_item_plus_icon
    // at the break, and that resource is named in the exception.
    missingId: {
      id = R.id.work_type_list_item_name;
      TextView workTypeListItemName = ViewBindings.findChildViewById(rootView, id);
      if (workTypeListItemName == null) {
        break missingId;
      }

      id = R.id.work_type_list_item_plus_icon;
      ImageView workTypeListItemPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (workTypeListItemPlusIcon == null) {
        break missingId;
      }

      return new WorkTypeListItemBinding((LinearLayout) rootView, workTypeListItemName,
          workTypeListItemPlusIcon);
    }
    // This line is reached only after a break; getResourceName gives the readable name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
