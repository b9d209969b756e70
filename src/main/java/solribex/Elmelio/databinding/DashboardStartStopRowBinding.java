/*
 * Binds a dashboard row whose root is a StopwatchSwipeRevealLayout, exposing fifteen views:
 * buttons, text views, image layers, nested layouts and a progress bar. inflate builds the tree
 * unattached, optionally adds it to parent, then calls bind. bind resolves fourteen children by id
 * in a fixed order and casts the root for the fifteenth field. It either passes all of them to the
 * private constructor or throws with the first missing id. Every field is final and non-null once
 * a binding exists.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;
import solribex.Elmelio.tracking.time.presentation.StopwatchSwipeRevealLayout;

public final class DashboardStartStopRowBinding implements ViewBinding {
  @NonNull
  private final StopwatchSwipeRevealLayout rootView;

  @NonNull
  public final LinearLayout buttonsLinearLayout;

  /**
   * Holds the root itself, so dashboardTimer and getRoot() are the same object. Changes made
   * through either reference affect the same view.
   */
  @NonNull
  public final StopwatchSwipeRevealLayout dashboardTimer;

  @NonNull
  public final ImageView divider;

  /**
   * This field and secondExtraInfoTextView share a type and sit close together in the constructor.
   */
  @NonNull
  public final TextView firstExtraInfoTextView;

  @NonNull
  public final FrameLayout imagesFrameLayout;

  @NonNull
  public final RelativeLayout innerRevealMainLayout;

  @NonNull
  public final TextView midLineExtraInfoTextView;

  @NonNull
  public final ImageButton pauseResumeButton;

  @NonNull
  public final ImageView pauseResumeButtonBackground;

  @NonNull
  public final FrameLayout revealMainLayout;

  @NonNull
  public final TextView secondExtraInfoTextView;

  @NonNull
  public final TextView startStopElapsedTimeTextView;

  @NonNull
  public final ImageButton stopButton;

  /**
   * An androidx ContentLoadingProgressBar, so the layout must declare that exact class under
   * terminal_row_progress_bar or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ContentLoadingProgressBar terminalRowProgressBar;

  @NonNull
  public final LinearLayout textViewsLinearLayout;

  /**
   * The parameters are positional. Several share a type, such as the four TextViews and the two
   * ImageButtons. Swapping two same-typed arguments still compiles but wires each field to the
   * other view.
   */
  private DashboardStartStopRowBinding(@NonNull StopwatchSwipeRevealLayout rootView,
      @NonNull LinearLayout buttonsLinearLayout,
      @NonNull StopwatchSwipeRevealLayout dashboardTimer, @NonNull ImageView divider,
      @NonNull TextView firstExtraInfoTextView, @NonNull FrameLayout imagesFrameLayout,
      @NonNull RelativeLayout innerRevealMainLayout, @NonNull TextView midLineExtraInfoTextView,
      @NonNull ImageButton pauseResumeButton, @NonNull ImageView pauseResumeButtonBackground,
      @NonNull FrameLayout revealMainLayout, @NonNull TextView secondExtraInfoTextView,
      @NonNull TextView startStopElapsedTimeTextView, @NonNull ImageButton stopButton,
      @NonNull ContentLoadingProgressBar terminalRowProgressBar,
      @NonNull LinearLayout textViewsLinearLayout) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.dashboardTimer = dashboardTimer;
    this.divider = divider;
    this.firstExtraInfoTextView = firstExtraInfoTextView;
    this.imagesFrameLayout = imagesFrameLayout;
    this.innerRevealMainLayout = innerRevealMainLayout;
    this.midLineExtraInfoTextView = midLineExtraInfoTextView;
    this.pauseResumeButton = pauseResumeButton;
    this.pauseResumeButtonBackground = pauseResumeButtonBackground;
    this.revealMainLayout = revealMainLayout;
    this.secondExtraInfoTextView = secondExtraInfoTextView;
    this.startStopElapsedTimeTextView = startStopElapsedTimeTextView;
    this.stopButton = stopButton;
    this.terminalRowProgressBar = terminalRowProgressBar;
    this.textViewsLinearLayout = textViewsLinearLayout;
  }

  @Override
  @NonNull
  public StopwatchSwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardStartStopRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached anywhere and its layout parameters come only from
    // the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardStartStopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the StopwatchSwipeRevealLayout as the
    // returned root, rather than parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dashboard_start_stop_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardStartStopRowBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the exception below.
    int id;
    missingId: {
      // This lookup runs before the root cast. A root missing buttons_linear_layout therefore
      // reports the missing id even if it is not a StopwatchSwipeRevealLayout.
      id = R.id.buttons_linear_layout;
      LinearLayout buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      // If buttons_linear_layout exists but the root has another class, bind stops here with
      // ClassCastException before checking the remaining ids.
      StopwatchSwipeRevealLayout dashboardTimer = (StopwatchSwipeRevealLayout) rootView;

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_extra_info_text_view;
      TextView firstExtraInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstExtraInfoTextView == null) {
        break missingId;
      }

      id = R.id.images_frame_layout;
      FrameLayout imagesFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesFrameLayout == null) {
        break missingId;
      }

      id = R.id.inner_reveal_main_layout;
      RelativeLayout innerRevealMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerRevealMainLayout == null) {
        break missingId;
      }

      // The id constant keeps its mixed-case spelling, so the layout must declare exactly
      // mid_line_extra_info_text_View for this lookup to succeed.
      id = R.id.mid_line_extra_info_text_View;
      TextView midLineExtraInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (midLineExtraInfoTextView == null) {
        break missingId;
      }

      id = R.id.pause_resume_button;
      ImageButton pauseResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeButton == null) {
        break missingId;
      }

      id = R.id.pause_resume_button_background;
      ImageView pauseResumeButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeButtonBackground == null) {
        break missingId;
      }

      id = R.id.reveal_main_layout;
      FrameLayout revealMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (revealMainLayout == null) {
        break missingId;
      }

      id = R.id.second_extra_info_text_view;
      TextView secondExtraInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondExtraInfoTextView == null) {
        break missingId;
      }

      id = R.id.start_stop_elapsed_time_text_view;
      TextView startStopElapsedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startStopElapsedTimeTextView == null) {
        break missingId;
      }

      id = R.id.stop_button;
      ImageButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // The typed lookup assigns the found view to a ContentLoadingProgressBar, so a plain
      // ProgressBar under this id fails with ClassCastException here.
      id = R.id.terminal_row_progress_bar;
      ContentLoadingProgressBar terminalRowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (terminalRowProgressBar == null) {
        break missingId;
      }

      id = R.id.text_views_linear_layout;
      LinearLayout textViewsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewsLinearLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as dashboardTimer, after its
      // class was already checked by the cast above.
      return new DashboardStartStopRowBinding((StopwatchSwipeRevealLayout) rootView,
          buttonsLinearLayout, dashboardTimer, divider, firstExtraInfoTextView, imagesFrameLayout,
          innerRevealMainLayout, midLineExtraInfoTextView, pauseResumeButton,
          pauseResumeButtonBackground, revealMainLayout, secondExtraInfoTextView,
          startStopElapsedTimeTextView, stopButton, terminalRowProgressBar, textViewsLinearLayout);
    }
    // id still holds the last assignment before the break. If stop_button is the first absent
    // view, the message names stop_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
