/*
 * Binds the three views of the work_report_conflict layout, an ImageView, a LinearLayout and a
 * separator View, to final fields. inflate inflates the layout into a required parent and then
 * binds that parent, so getRoot returns the caller's container. bind can also be called directly
 * on any view whose subtree holds the three ids; it throws, naming the first absent id.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Layout binding for {@link solribex.Elmelio.R.layout#work_report_conflict}.
 */
public final class WorkReportConflictBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate, this is the parent argument.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView workreportConflictsImageView;

  @NonNull
  public final LinearLayout workreportConflictsLayout;

  @NonNull
  public final View workreportConflictsSeparator;

  private WorkReportConflictBinding(@NonNull View rootView,
      @NonNull ImageView workreportConflictsImageView,
      @NonNull LinearLayout workreportConflictsLayout, @NonNull View workreportConflictsSeparator) {
    this.rootView = rootView;
    this.workreportConflictsImageView = workreportConflictsImageView;
    this.workreportConflictsLayout = workreportConflictsLayout;
    this.workreportConflictsSeparator = workreportConflictsSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkReportConflictBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at run time what @NonNull only declares; without it, a null parent would be handed to
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why bind runs on parent and not on a
    // returned view.
    inflater.inflate(R.layout.work_report_conflict, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkReportConflictBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.workreport_conflicts_imageView;
      ImageView workreportConflictsImageView = ViewBindings.findChildViewById(rootView, id);
      if (workreportConflictsImageView == null) {
        break missingId;
      }

      id = R.id.workreport_conflicts_layout;
      LinearLayout workreportConflictsLayout = ViewBindings.findChildViewById(rootView, id);
      if (workreportConflictsLayout == null) {
        break missingId;
      }

      id = R.id.workreport_conflicts_separator;
      View workreportConflictsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (workreportConflictsSeparator == null) {
        break missingId;
      }

      return new WorkReportConflictBinding(rootView, workreportConflictsImageView,
          workreportConflictsLayout, workreportConflictsSeparator);
    }
    // Reached only through break, with id still set to the lookup that returned null. For example,
    // it is workreport_conflicts_layout when the image view was found but the layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
