/*
 * Binds the sectioned_workreports_section layout. inflate creates the tree and hands the root to
 * bind, which finds a separator View, two TextViews and an ImageView by id. bind then wraps them,
 * with the root, in an immutable instance. The root RelativeLayout appears as both the private
 * rootView behind getRoot and the public sectionLayout field, and both refer to one object.
 * Construction goes only through bind, so a returned binding never has a null field.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class SectionedWorkreportsSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so a view of any type under that id is accepted.
   */
  @NonNull
  public final View dashboardSectionSeparator;

  @NonNull
  public final TextView listItemSectionBodytext;

  @NonNull
  public final ImageView listItemSectionImageview;

  @NonNull
  public final TextView listItemSectionTitletext;

  @NonNull
  public final RelativeLayout sectionLayout;

  private SectionedWorkreportsSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull View dashboardSectionSeparator, @NonNull TextView listItemSectionBodytext,
      @NonNull ImageView listItemSectionImageview, @NonNull TextView listItemSectionTitletext,
      @NonNull RelativeLayout sectionLayout) {
    this.rootView = rootView;
    this.dashboardSectionSeparator = dashboardSectionSeparator;
    this.listItemSectionBodytext = listItemSectionBodytext;
    this.listItemSectionImageview = listItemSectionImageview;
    this.listItemSectionTitletext = listItemSectionTitletext;
    this.sectionLayout = sectionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionedWorkreportsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionedWorkreportsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the section root and not the parent. The
    // parent, if any, only shapes the layout params before the optional addView.
    View root = inflater.inflate(R.layout.sectioned_workreports_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionedWorkreportsSectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each lookup overwrites id before testing, so on a break id names the view that was missing.
    // If only the image view is absent, the separator and body text pass and the message names
    // list_item_section_imageview.
    missingId: {
      id = R.id.dashboard_section_separator;
      View dashboardSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSectionSeparator == null) {
        break missingId;
      }

      id = R.id.list_item_section_bodytext;
      TextView listItemSectionBodytext = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionBodytext == null) {
        break missingId;
      }

      id = R.id.list_item_section_imageview;
      // The result is typed by the assignment. A view with this id that is not an ImageView throws
      // ClassCastException instead of breaking out.
      ImageView listItemSectionImageview = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionImageview == null) {
        break missingId;
      }

      id = R.id.list_item_section_titletext;
      TextView listItemSectionTitletext = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionTitletext == null) {
        break missingId;
      }

      // sectionLayout is the root cast, not a found child, so it comes last and can never be
      // reported as missing.
      RelativeLayout sectionLayout = (RelativeLayout) rootView;

      return new SectionedWorkreportsSectionBinding((RelativeLayout) rootView,
          dashboardSectionSeparator, listItemSectionBodytext, listItemSectionImageview,
          listItemSectionTitletext, sectionLayout);
    }
    // Reached only through a break. The last id tried becomes a resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
