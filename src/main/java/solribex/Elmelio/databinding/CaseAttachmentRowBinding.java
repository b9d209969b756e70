/*
 * Binds an attachment row made of a RelativeLayout root with an icon and a title. inflate creates
 * the view and, when asked, adds it to the parent before handing it to bind. bind requires both
 * children and throws with the resource name of the first absent one; getRoot returns the root as
 * a RelativeLayout.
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

public final class CaseAttachmentRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView caseAttachmentRowIc;

  @NonNull
  public final TextView caseAttachmentRowTitle;

  private CaseAttachmentRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView caseAttachmentRowIc, @NonNull TextView caseAttachmentRowTitle) {
    this.rootView = rootView;
    this.caseAttachmentRowIc = caseAttachmentRowIc;
    this.caseAttachmentRowTitle = caseAttachmentRowTitle;
  }

  /**
   * Inflates a new instance of {@code CaseAttachmentRowBinding} from a LayoutInflater.
   */
  @NonNull
  public static CaseAttachmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the row's root layout attributes are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code CaseAttachmentRowBinding} from a layout inflater.
   */
  @NonNull
  public static CaseAttachmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent affects only layout parameters.
    View root = inflater.inflate(R.layout.case_attachment_row, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of {@code CaseAttachmentRowBinding} by inflating it from a view.
   */
  @NonNull
  public static CaseAttachmentRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The icon is checked before the title, so with both missing the message names
      // case_attachment_row_ic.
      id = R.id.case_attachment_row_ic;
      ImageView caseAttachmentRowIc = ViewBindings.findChildViewById(rootView, id);
      if (caseAttachmentRowIc == null) {
        break missingId;
      }

      id = R.id.case_attachment_row_title;
      TextView caseAttachmentRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (caseAttachmentRowTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // succeed.
      return new CaseAttachmentRowBinding((RelativeLayout) rootView, caseAttachmentRowIc,
          caseAttachmentRowTitle);
    }
    // Produces the package:id/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
