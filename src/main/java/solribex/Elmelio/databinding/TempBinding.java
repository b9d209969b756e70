/*
 * Binds the views of the temp layout, whose root is a LinearLayout, into one object of final
 * fields. Callers can go through inflate, which always ends in bind, or pass an already inflated
 * root straight to bind. bind looks up each required child by id in a fixed order and throws at
 * the first one that is absent, so a returned binding never holds a null view. The toolbar child
 * is wrapped in its own ToolBarBinding, so that nested layout must also be complete before this
 * binding can exist.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Instances come only from bind through the private constructor, and every field is set once there
 * and never changes.
 */
public final class TempBinding implements ViewBinding {
  /**
   * The root view itself, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView passwordChangeImageview;

  /**
   * Holds the child binding built from the view with id toolbar, not the view, so the Toolbar and
   * its progress spinner are reached through this binding's own fields.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final LinearLayout workreportCaseLayout;

  @NonNull
  public final TextView workreportCaseTextfield;

  @NonNull
  public final TextView workreportCaseTextlabel;

  @NonNull
  public final TextView workreportCategoryTextfield;

  @NonNull
  public final TextView workreportCategoryTextlabel;

  @NonNull
  public final LinearLayout workreportConflictContainer;

  @NonNull
  public final TextView workreportConflictHeaderTextview;

  @NonNull
  public final LinearLayout workreportConflictSeperator;

  @NonNull
  public final ImageView workreportConflictsImageView;

  @NonNull
  public final LinearLayout workreportConflictsLayout;

  @NonNull
  public final LinearLayout workreportInformationLayout;

  @NonNull
  public final LinearLayout workreportLayoutContainer;

  @NonNull
  public final LinearLayout workreportRemarksLayout;

  @NonNull
  public final TextView workreportRemarksTextlabel;

  @NonNull
  public final ScrollView workreportScrollView;

  @NonNull
  public final LinearLayout workreportSupplementLayout;

  @NonNull
  public final LinearLayout workreportSupplementSeperatorLayout;

  @NonNull
  public final TextView workreportWorktypeTextfield;

  @NonNull
  public final TextView workreportWorktypeTextlabel;

  /**
   * Only stores references; every check that the views exist happens in bind before this runs.
   */
  private TempBinding(@NonNull LinearLayout rootView, @NonNull ImageView passwordChangeImageview,
      @NonNull ToolBarBinding toolbar, @NonNull LinearLayout workreportCaseLayout,
      @NonNull TextView workreportCaseTextfield, @NonNull TextView workreportCaseTextlabel,
      @NonNull TextView workreportCategoryTextfield,
      @NonNull TextView workreportCategoryTextlabel,
      @NonNull LinearLayout workreportConflictContainer,
      @NonNull TextView workreportConflictHeaderTextview,
      @NonNull LinearLayout workreportConflictSeperator,
      @NonNull ImageView workreportConflictsImageView,
      @NonNull LinearLayout workreportConflictsLayout,
      @NonNull LinearLayout workreportInformationLayout,
      @NonNull LinearLayout workreportLayoutContainer,
      @NonNull LinearLayout workreportRemarksLayout, @NonNull TextView workreportRemarksTextlabel,
      @NonNull ScrollView workreportScrollView,
      @NonNull LinearLayout workreportSupplementLayout,
      @NonNull LinearLayout workreportSupplementSeperatorLayout,
      @NonNull TextView workreportWorktypeTextfield,
      @NonNull TextView workreportWorktypeTextlabel) {
    this.rootView = rootView;
    this.passwordChangeImageview = passwordChangeImageview;
    this.toolbar = toolbar;
    this.workreportCaseLayout = workreportCaseLayout;
    this.workreportCaseTextfield = workreportCaseTextfield;
    this.workreportCaseTextlabel = workreportCaseTextlabel;
    this.workreportCategoryTextfield = workreportCategoryTextfield;
    this.workreportCategoryTextlabel = workreportCategoryTextlabel;
    this.workreportConflictContainer = workreportConflictContainer;
    this.workreportConflictHeaderTextview = workreportConflictHeaderTextview;
    this.workreportConflictSeperator = workreportConflictSeperator;
    this.workreportConflictsImageView = workreportConflictsImageView;
    this.workreportConflictsLayout = workreportConflictsLayout;
    this.workreportInformationLayout = workreportInformationLayout;
    this.workreportLayoutContainer = workreportLayoutContainer;
    this.workreportRemarksLayout = workreportRemarksLayout;
    this.workreportRemarksTextlabel = workreportRemarksTextlabel;
    this.workreportScrollView = workreportScrollView;
    this.workreportSupplementLayout = workreportSupplementLayout;
    this.workreportSupplementSeperatorLayout = workreportSupplementSeperatorLayout;
    this.workreportWorktypeTextfield = workreportWorktypeTextfield;
    this.workreportWorktypeTextlabel = workreportWorktypeTextlabel;
  }

  /**
   * The covariant LinearLayout return type lets callers use the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent to supply layout parameters and attaches nowhere, so the caller must
   * add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true it is dereferenced by addView,
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only serves for the root's layout
    // parameters here and the attach is done explicitly below.
    View root = inflater.inflate(R.layout.temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as a root supplied from outside, so
    // a layout without a required id fails here too.
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root: an absent child gives NullPointerException
   * naming the first missing id, and a root of another type gives ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static TempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out with id still set, and the code after the block turns that id
    // into a message. For example, if workreport_case_textfield is absent, the image view, toolbar
    // and case layout lookups succeed, id stays at R.id.workreport_case_textfield, and the
    // exception names that resource.
    missingId: {
      // Each step assigns id before searching, which lets the shared error path report the right
      // view; assigning it after the lookup would report the previous id instead.
      id = R.id.password_change_imageview;
      // The generic lookup takes its type from the assignment, so a view with this id but of
      // another class fails with ClassCastException, not the missing-view error.
      ImageView passwordChangeImageview = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeImageview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its binding, not the view, is what gets stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar before the remaining lookups means a toolbar missing its own child
      // throws from ToolBarBinding.bind with that child's id, and nothing after it in this layout
      // is checked.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.workreport_case_layout;
      LinearLayout workreportCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (workreportCaseLayout == null) {
        break missingId;
      }

      id = R.id.workreport_case_textfield;
      TextView workreportCaseTextfield = ViewBindings.findChildViewById(rootView, id);
      if (workreportCaseTextfield == null) {
        break missingId;
      }

      id = R.id.workreport_case_textlabel;
      TextView workreportCaseTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (workreportCaseTextlabel == null) {
        break missingId;
      }

      id = R.id.workreport_category_textfield;
      TextView workreportCategoryTextfield = ViewBindings.findChildViewById(rootView, id);
      if (workreportCategoryTextfield == null) {
        break missingId;
      }

      id = R.id.workreport_category_textlabel;
      TextView workreportCategoryTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (workreportCategoryTextlabel == null) {
        break missingId;
      }

      id = R.id.workreport_conflict_container;
      LinearLayout workreportConflictContainer = ViewBindings.findChildViewById(rootView, id);
      if (workreportConflictContainer == null) {
        break missingId;
      }

      id = R.id.workreport_conflict_header_textview;
      TextView workreportConflictHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (workreportConflictHeaderTextview == null) {
        break missingId;
      }

      id = R.id.workreport_conflict_seperator;
      LinearLayout workreportConflictSeperator = ViewBindings.findChildViewById(rootView, id);
      if (workreportConflictSeperator == null) {
        break missingId;
      }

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

      id = R.id.workreport_information_layout;
      LinearLayout workreportInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (workreportInformationLayout == null) {
        break missingId;
      }

      id = R.id.workreport_layout_container;
      LinearLayout workreportLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (workreportLayoutContainer == null) {
        break missingId;
      }

      id = R.id.workreport_remarks_layout;
      LinearLayout workreportRemarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (workreportRemarksLayout == null) {
        break missingId;
      }

      id = R.id.workreport_remarks_textlabel;
      TextView workreportRemarksTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (workreportRemarksTextlabel == null) {
        break missingId;
      }

      id = R.id.workreport_scrollView;
      ScrollView workreportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (workreportScrollView == null) {
        break missingId;
      }

      id = R.id.workreport_supplement_layout;
      LinearLayout workreportSupplementLayout = ViewBindings.findChildViewById(rootView, id);
      if (workreportSupplementLayout == null) {
        break missingId;
      }

      id = R.id.workreport_supplement_seperator_layout;
      LinearLayout workreportSupplementSeperatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (workreportSupplementSeperatorLayout == null) {
        break missingId;
      }

      id = R.id.workreport_worktype_textfield;
      TextView workreportWorktypeTextfield = ViewBindings.findChildViewById(rootView, id);
      if (workreportWorktypeTextfield == null) {
        break missingId;
      }

      id = R.id.workreport_worktype_textlabel;
      TextView workreportWorktypeTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (workreportWorktypeTextlabel == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root is cast only here, so a root that is
      // not a LinearLayout is found out after every child check has passed.
      return new TempBinding((LinearLayout) rootView, passwordChangeImageview, binding_toolbar,
          workreportCaseLayout, workreportCaseTextfield, workreportCaseTextlabel,
          workreportCategoryTextfield, workreportCategoryTextlabel, workreportConflictContainer,
          workreportConflictHeaderTextview, workreportConflictSeperator,
          workreportConflictsImageView, workreportConflictsLayout, workreportInformationLayout,
          workreportLayoutContainer, workreportRemarksLayout, workreportRemarksTextlabel,
          workreportScrollView, workreportSupplementLayout, workreportSupplementSeperatorLayout,
          workreportWorktypeTextfield, workreportWorktypeTextlabel);
    }
    // Reached only through a break, so id holds the id of the view that was not found;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code that wants to catch a missing child view
    // must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
