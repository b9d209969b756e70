/*
 * Holds typed references to the nine views of the main_checkinout_terminal_view layout, so callers
 * need no lookups of their own. inflate puts the layout's views into a given parent and then has
 * bind resolve every required view under that parent. bind throws a NullPointerException naming
 * the first id it cannot find. The parent passed to inflate becomes the binding's root, so the
 * binding shares that container with anything else the parent already holds.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Instances come only from bind, whose private constructor receives views already checked for
 * null, so every field is set once and never null.
 */
public final class MainCheckinoutTerminalViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout terminalActionsLinearLayout;

  @NonNull
  public final ContentLoadingProgressBar terminalContentProgressBar;

  @NonNull
  public final RelativeLayout terminalContentView;

  @NonNull
  public final ImageView terminalExpandCollapse;

  @NonNull
  public final LinearLayout terminalQuestionAndCloseLinearLayout;

  @NonNull
  public final TextView terminalQuestionTextView;

  @NonNull
  public final ScrollView terminalScrollview;

  @NonNull
  public final Button terminalXCloseBtn;

  @NonNull
  public final ComposeView timeDirectiveView;

  private MainCheckinoutTerminalViewBinding(@NonNull View rootView,
      @NonNull LinearLayout terminalActionsLinearLayout,
      @NonNull ContentLoadingProgressBar terminalContentProgressBar,
      @NonNull RelativeLayout terminalContentView, @NonNull ImageView terminalExpandCollapse,
      @NonNull LinearLayout terminalQuestionAndCloseLinearLayout,
      @NonNull TextView terminalQuestionTextView, @NonNull ScrollView terminalScrollview,
      @NonNull Button terminalXCloseBtn, @NonNull ComposeView timeDirectiveView) {
    this.rootView = rootView;
    this.terminalActionsLinearLayout = terminalActionsLinearLayout;
    this.terminalContentProgressBar = terminalContentProgressBar;
    this.terminalContentView = terminalContentView;
    this.terminalExpandCollapse = terminalExpandCollapse;
    this.terminalQuestionAndCloseLinearLayout = terminalQuestionAndCloseLinearLayout;
    this.terminalQuestionTextView = terminalQuestionTextView;
    this.terminalScrollview = terminalScrollview;
    this.terminalXCloseBtn = terminalXCloseBtn;
    this.timeDirectiveView = timeDirectiveView;
  }

  /**
   * Returns the view given to bind; after inflate this is the caller's parent, not a view created
   * by the inflation.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This form has no detached option: parent is required, and the inflated views always end up
   * inside it.
   */
  @NonNull
  public static MainCheckinoutTerminalViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check turns a null parent into a
    // NullPointerException with message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the return value is not needed.
    inflater.inflate(R.layout.main_checkinout_terminal_view, parent);
    // Binding against parent makes the lookups cover all of parent's descendants, including any
    // views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static MainCheckinoutTerminalViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives a break and tells the
    // error path which view was missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, and the first null breaks out, leaving later
      // ids unchecked. Example: if the first three views exist but terminal_expand_collapse does
      // not, id equals R.id.terminal_expand_collapse at the break.
      id = R.id.terminal_actions_linear_layout;
      LinearLayout terminalActionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (terminalActionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.terminal_content_progress_bar;
      ContentLoadingProgressBar terminalContentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (terminalContentProgressBar == null) {
        break missingId;
      }

      id = R.id.terminal_content_view;
      RelativeLayout terminalContentView = ViewBindings.findChildViewById(rootView, id);
      if (terminalContentView == null) {
        break missingId;
      }

      id = R.id.terminal_expand_collapse;
      ImageView terminalExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (terminalExpandCollapse == null) {
        break missingId;
      }

      id = R.id.terminal_question_and_close_linear_layout;
      LinearLayout terminalQuestionAndCloseLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (terminalQuestionAndCloseLinearLayout == null) {
        break missingId;
      }

      id = R.id.terminal_question_text_view;
      TextView terminalQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (terminalQuestionTextView == null) {
        break missingId;
      }

      id = R.id.terminal_scrollview;
      ScrollView terminalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (terminalScrollview == null) {
        break missingId;
      }

      id = R.id.terminal_x_close_btn;
      Button terminalXCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (terminalXCloseBtn == null) {
        break missingId;
      }

      id = R.id.time_directive_view;
      ComposeView timeDirectiveView = ViewBindings.findChildViewById(rootView, id);
      if (timeDirectiveView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so the constructor never receives
      // null.
      return new MainCheckinoutTerminalViewBinding(rootView, terminalActionsLinearLayout,
          terminalContentProgressBar, terminalContentView, terminalExpandCollapse,
          terminalQuestionAndCloseLinearLayout, terminalQuestionTextView, terminalScrollview,
          terminalXCloseBtn, timeDirectiveView);
    }
    // Converts the numeric id left by the break into its resource name, so the exception text
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
