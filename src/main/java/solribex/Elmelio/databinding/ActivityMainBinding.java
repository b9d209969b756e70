/*
 * Binds the activity_main layout to typed view references. inflate loads the layout and hands its
 * root to bind, which looks up each required child by id in a fixed order and stops at the first
 * one that is absent. When all are found, bind builds an instance holding every view. The root is
 * a DrawerLayout, returned by getRoot and also stored as drawerLayout. The toolbar child is kept
 * as a nested ToolBarBinding rather than a raw view.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;
import solribex.Elmelio.terminal.presentation.TerminalView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root, which is the same object as drawerLayout because bind uses the root for
   * both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView composableFab;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout floatingMenuAndTerminalRelativeLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CoordinatorLayout landingActivityCoordinatorLayout;

  @NonNull
  public final RelativeLayout landingActivityMainContent;

  @NonNull
  public final RelativeLayout landingWelcomeLayoutId;

  @NonNull
  public final ContentLoadingProgressBar landingWelcomeProgress;

  @NonNull
  public final TextView landingWelcomeTextId;

  @NonNull
  public final RecyclerView leftDrawerRecyclerView;

  @NonNull
  public final TerminalView terminalView;

  /**
   * Nested binding built by ToolBarBinding.bind from the view with id toolbar, not the toolbar
   * view itself.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is missing.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ComposeView composableFab, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout floatingMenuAndTerminalRelativeLayout,
      @NonNull FrameLayout fragmentContainer,
      @NonNull CoordinatorLayout landingActivityCoordinatorLayout,
      @NonNull RelativeLayout landingActivityMainContent,
      @NonNull RelativeLayout landingWelcomeLayoutId,
      @NonNull ContentLoadingProgressBar landingWelcomeProgress,
      @NonNull TextView landingWelcomeTextId, @NonNull RecyclerView leftDrawerRecyclerView,
      @NonNull TerminalView terminalView, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.composableFab = composableFab;
    this.drawerLayout = drawerLayout;
    this.floatingMenuAndTerminalRelativeLayout = floatingMenuAndTerminalRelativeLayout;
    this.fragmentContainer = fragmentContainer;
    this.landingActivityCoordinatorLayout = landingActivityCoordinatorLayout;
    this.landingActivityMainContent = landingActivityMainContent;
    this.landingWelcomeLayoutId = landingWelcomeLayoutId;
    this.landingWelcomeProgress = landingWelcomeProgress;
    this.landingWelcomeTextId = landingWelcomeTextId;
    this.leftDrawerRecyclerView = leftDrawerRecyclerView;
    this.terminalView = terminalView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, so a caller adding it to a
    // hierarchy must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params match the parent's type. Attaching is left
    // false and done by hand below, so that inflate returns the root rather than the parent, and
    // the root is what bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so reaching the
    // return means every view was found. With both fragment_container and toolbar absent, the
    // message names fragment_container because it is checked first.
    missingId: {
      id = R.id.composable_fab;
      ComposeView composableFab = ViewBindings.findChildViewById(rootView, id);
      if (composableFab == null) {
        break missingId;
      }

      // The drawer is the root itself, taken by a cast rather than a lookup because
      // findChildViewById searches the root's children. A root of another type throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.floating_menu_and_terminal_relative_layout;
      RelativeLayout floatingMenuAndTerminalRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuAndTerminalRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.landing_activity_coordinator_layout;
      CoordinatorLayout landingActivityCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (landingActivityCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.landing_activity_main_content;
      RelativeLayout landingActivityMainContent = ViewBindings.findChildViewById(rootView, id);
      if (landingActivityMainContent == null) {
        break missingId;
      }

      id = R.id.landing_welcome_layout_id;
      RelativeLayout landingWelcomeLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (landingWelcomeLayoutId == null) {
        break missingId;
      }

      id = R.id.landing_welcome_progress;
      ContentLoadingProgressBar landingWelcomeProgress = ViewBindings.findChildViewById(rootView, id);
      if (landingWelcomeProgress == null) {
        break missingId;
      }

      id = R.id.landing_welcome_text_id;
      TextView landingWelcomeTextId = ViewBindings.findChildViewById(rootView, id);
      if (landingWelcomeTextId == null) {
        break missingId;
      }

      id = R.id.left_drawer_recycler_view;
      RecyclerView leftDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.terminal_view;
      TerminalView terminalView = ViewBindings.findChildViewById(rootView, id);
      if (terminalView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivityMainBinding((DrawerLayout) rootView, composableFab, drawerLayout,
          floatingMenuAndTerminalRelativeLayout, fragmentContainer,
          landingActivityCoordinatorLayout, landingActivityMainContent, landingWelcomeLayoutId,
          landingWelcomeProgress, landingWelcomeTextId, leftDrawerRecyclerView, terminalView,
          binding_toolbar);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
