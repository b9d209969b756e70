/*
 * Binds a case-state list row: a RelativeLayout root holding one CheckedTextView. inflate produces
 * the view and passes it to bind, which requires the checked text view and otherwise throws with
 * its resource name. The root itself is exposed both through getRoot and as
 * customListRowContainer.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class CasestateListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView activityCaseStatesTextlabel;

  /**
   * Is the root view itself, not a separate child; bind assigns both from the one argument.
   */
  @NonNull
  public final RelativeLayout customListRowContainer;

  private CasestateListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView activityCaseStatesTextlabel,
      @NonNull RelativeLayout customListRowContainer) {
    this.rootView = rootView;
    this.activityCaseStatesTextlabel = activityCaseStatesTextlabel;
    this.customListRowContainer = customListRowContainer;
  }

  /**
   * Inflates a new instance of {@code CasestateListRowBinding} from a LayoutInflater.
   */
  @NonNull
  public static CasestateListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout attributes are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code CasestateListRowBinding} from a layout inflater.
   */
  @NonNull
  public static CasestateListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casestate_list_row, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of {@code CasestateListRowBinding} by inflating it from a view.
   */
  @NonNull
  public static CasestateListRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only required child, so any failure message names
      // activity_case_states_textlabel.
      id = R.id.activity_case_states_textlabel;
      CheckedTextView activityCaseStatesTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseStatesTextlabel == null) {
        break missingId;
      }

      // Taken by a cast because findChildViewById searches only below the root; a root of another
      // type throws ClassCastException here.
      RelativeLayout customListRowContainer = (RelativeLayout) rootView;

      return new CasestateListRowBinding((RelativeLayout) rootView, activityCaseStatesTextlabel,
          customListRowContainer);
    }
    // Converts the id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
