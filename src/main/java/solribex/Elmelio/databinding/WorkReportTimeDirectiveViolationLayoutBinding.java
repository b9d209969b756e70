/*
 * Gives typed access to ten views of the work_report_time_directive_violation_layout layout:
 * linear and constraint containers, image and text views, and one EditText. inflate puts the
 * layout's content straight into a parent the caller supplies and then binds that parent, so the
 * parent becomes the root and all lookups search beneath it. bind looks up each view in a fixed
 * order. It either returns a binding with every field set or throws a NullPointerException naming
 * the first missing id.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Fields are final and set only by the private constructor, so each binding holds the view
 * references found when bind ran.
 */
public final class WorkReportTimeDirectiveViolationLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout workReportTimeDirectiveContainer;

  @NonNull
  public final ImageView workReportTimeDirectiveViolationExplanationIcon;

  @NonNull
  public final TextView workReportTimeDirectiveViolationExplanationText;

  @NonNull
  public final TextView workReportTimeDirectiveViolationLabel;

  @NonNull
  public final LinearLayout workReportTimeDirectiveViolationReasonContainer;

  @NonNull
  public final ImageView workReportTimeDirectiveViolationReasonIcon;

  @NonNull
  public final TextView workReportTimeDirectiveViolationRule;

  @NonNull
  public final ConstraintLayout workReportViolationReasonEditContainer;

  @NonNull
  public final TextView workReportViolationReasonEditLabel;

  @NonNull
  public final EditText workReportViolationReasonEditText;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned a
   * view.
   */
  private WorkReportTimeDirectiveViolationLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout workReportTimeDirectiveContainer,
      @NonNull ImageView workReportTimeDirectiveViolationExplanationIcon,
      @NonNull TextView workReportTimeDirectiveViolationExplanationText,
      @NonNull TextView workReportTimeDirectiveViolationLabel,
      @NonNull LinearLayout workReportTimeDirectiveViolationReasonContainer,
      @NonNull ImageView workReportTimeDirectiveViolationReasonIcon,
      @NonNull TextView workReportTimeDirectiveViolationRule,
      @NonNull ConstraintLayout workReportViolationReasonEditContainer,
      @NonNull TextView workReportViolationReasonEditLabel,
      @NonNull EditText workReportViolationReasonEditText) {
    this.rootView = rootView;
    this.workReportTimeDirectiveContainer = workReportTimeDirectiveContainer;
    this.workReportTimeDirectiveViolationExplanationIcon = workReportTimeDirectiveViolationExplanationIcon;
    this.workReportTimeDirectiveViolationExplanationText = workReportTimeDirectiveViolationExplanationText;
    this.workReportTimeDirectiveViolationLabel = workReportTimeDirectiveViolationLabel;
    this.workReportTimeDirectiveViolationReasonContainer = workReportTimeDirectiveViolationReasonContainer;
    this.workReportTimeDirectiveViolationReasonIcon = workReportTimeDirectiveViolationReasonIcon;
    this.workReportTimeDirectiveViolationRule = workReportTimeDirectiveViolationRule;
    this.workReportViolationReasonEditContainer = workReportViolationReasonEditContainer;
    this.workReportViolationReasonEditLabel = workReportViolationReasonEditLabel;
    this.workReportViolationReasonEditText = workReportViolationReasonEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind; after inflate, this is the same parent the caller passed in.
    return rootView;
  }

  @NonNull
  public static WorkReportTimeDirectiveViolationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before inflation. No overload takes a
    // nullable parent, so this binding cannot be built detached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent. Its
    // result is ignored because bind is given parent directly.
    inflater.inflate(R.layout.work_report_time_directive_violation_layout, parent);
    // bind searches the views beneath parent, so it finds these ids among everything parent holds
    // after this call.
    return bind(parent);
  }

  @NonNull
  public static WorkReportTimeDirectiveViolationLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labelled block returns from inside on success, so the code after it runs only after a
    // break, with id set to the lookup that failed.
    missingId: {
      id = R.id.work_report_time_directive_container;
      LinearLayout workReportTimeDirectiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (workReportTimeDirectiveContainer == null) {
        break missingId;
      }

      id = R.id.work_report_time_directive_violation_explanation_icon;
      ImageView workReportTimeDirectiveViolationExplanationIcon = ViewBindings.findChildViewById(rootView, id);
      if (workReportTimeDirectiveViolationExplanationIcon == null) {
        break missingId;
      }

      id = R.id.work_report_time_directive_violation_explanation_text;
      TextView workReportTimeDirectiveViolationExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (workReportTimeDirectiveViolationExplanationText == null) {
        break missingId;
      }

      id = R.id.work_report_time_directive_violation_label;
      TextView workReportTimeDirectiveViolationLabel = ViewBindings.findChildViewById(rootView, id);
      if (workReportTimeDirectiveViolationLabel == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and this reason container is absent, id still
      // holds R.id.work_report_time_directive_violation_reason_container at the break, and the
      // exception names that resource.
      id = R.id.work_report_time_directive_violation_reason_container;
      LinearLayout workReportTimeDirectiveViolationReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (workReportTimeDirectiveViolationReasonContainer == null) {
        break missingId;
      }

      id = R.id.work_report_time_directive_violation_reason_icon;
      ImageView workReportTimeDirectiveViolationReasonIcon = ViewBindings.findChildViewById(rootView, id);
      if (workReportTimeDirectiveViolationReasonIcon == null) {
        break missingId;
      }

      id = R.id.work_report_time_directive_violation_rule;
      TextView workReportTimeDirectiveViolationRule = ViewBindings.findChildViewById(rootView, id);
      if (workReportTimeDirectiveViolationRule == null) {
        break missingId;
      }

      id = R.id.work_report_violation_reason_edit_container;
      ConstraintLayout workReportViolationReasonEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (workReportViolationReasonEditContainer == null) {
        break missingId;
      }

      id = R.id.work_report_violation_reason_edit_label;
      TextView workReportViolationReasonEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (workReportViolationReasonEditLabel == null) {
        break missingId;
      }

      id = R.id.work_report_violation_reason_edit_text;
      // This is the last lookup; reaching the return below means all ten views were found.
      EditText workReportViolationReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (workReportViolationReasonEditText == null) {
        break missingId;
      }

      return new WorkReportTimeDirectiveViolationLayoutBinding(rootView,
          workReportTimeDirectiveContainer, workReportTimeDirectiveViolationExplanationIcon,
          workReportTimeDirectiveViolationExplanationText, workReportTimeDirectiveViolationLabel,
          workReportTimeDirectiveViolationReasonContainer,
          workReportTimeDirectiveViolationReasonIcon, workReportTimeDirectiveViolationRule,
          workReportViolationReasonEditContainer, workReportViolationReasonEditLabel,
          workReportViolationReasonEditText);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
