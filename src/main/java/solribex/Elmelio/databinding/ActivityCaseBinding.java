/*
 * Gives typed access to the views of the activity_case layout, so callers need no id lookups of
 * their own. An instance comes from inflate, which inflates the layout, can attach it to a parent
 * and then calls bind, or from bind alone on a tree that is already inflated. bind finds each
 * required view by id in a fixed order. It wraps the two included layouts in their own binding
 * objects and throws a NullPointerException that names the first id it cannot find. Every
 * reference is final and set once in the private constructor, so an instance shows the tree as it
 * was when bind ran.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;

import solribex.Elmelio.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed all the lookups below.
 */
public final class ActivityCaseBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityCaseAttachmentsCountTv;

  @NonNull
  public final TextView activityCaseAttachmentsLabel;

  @NonNull
  public final LinearLayout activityCaseAttachmentsLayout;

  /**
   * A nested binding object rather than a plain view; it is built from the root of the included
   * row layout, and its own fields reach that row's children.
   */
  @NonNull
  public final IkontrolCaseRowLayoutBinding activityCaseIkontrolAppLayout;

  @NonNull
  public final TextView activityCaseInfoHeader;

  @NonNull
  public final LinearLayout activityCaseInfoLayout;

  @NonNull
  public final LinearLayout activityCaseInfoLayoutContainer;

  @NonNull
  public final LinearLayout activityCaseOptionsList;

  @NonNull
  public final TextView activityCaseProductsCountTv;

  @NonNull
  public final TextView activityCaseProductsLabel;

  @NonNull
  public final LinearLayout activityCaseProductsLayout;

  @NonNull
  public final TextView activityCaseProjectAddressesLabel;

  @NonNull
  public final LinearLayout activityCaseProjectAddressesLayout;

  @NonNull
  public final ScrollView activityCaseScrollView;

  @NonNull
  public final LinearLayout activityCaseStatesLayout;

  @NonNull
  public final TextView activityCaseStatesTextlabel;

  @NonNull
  public final LinearLayout activityCaseTravelLayout;

  @NonNull
  public final TextView activityCaseTravelTextlabel;

  @NonNull
  public final LinearLayout activityCaseWorkLayout;

  @NonNull
  public final TextView activityCaseWorkTextlabel;

  /**
   * Toggle button from the com.github.clans.fab library. Like every other field here, it must be
   * present or bind throws.
   */
  @NonNull
  public final FloatingActionButton caseMapFabToggle;

  /**
   * Never looked up by id: bind passes the root view in for this field, so container and getRoot()
   * are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * A ComposeView hosts Compose UI inside this view layout. It shows nothing until the caller
   * gives it content through setContent.
   */
  @NonNull
  public final ComposeView map;

  @NonNull
  public final FrameLayout mapViewContainer;

  /**
   * A nested binding for the included toolbar, built the same way as
   * activityCaseIkontrolAppLayout.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Only stores references and checks nothing, because bind passes only views it has found; the
   * parameter order must match the argument order of bind's final call.
   */
  private ActivityCaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityCaseAttachmentsCountTv,
      @NonNull TextView activityCaseAttachmentsLabel,
      @NonNull LinearLayout activityCaseAttachmentsLayout,
      @NonNull IkontrolCaseRowLayoutBinding activityCaseIkontrolAppLayout,
      @NonNull TextView activityCaseInfoHeader, @NonNull LinearLayout activityCaseInfoLayout,
      @NonNull LinearLayout activityCaseInfoLayoutContainer,
      @NonNull LinearLayout activityCaseOptionsList,
      @NonNull TextView activityCaseProductsCountTv, @NonNull TextView activityCaseProductsLabel,
      @NonNull LinearLayout activityCaseProductsLayout,
      @NonNull TextView activityCaseProjectAddressesLabel,
      @NonNull LinearLayout activityCaseProjectAddressesLayout,
      @NonNull ScrollView activityCaseScrollView, @NonNull LinearLayout activityCaseStatesLayout,
      @NonNull TextView activityCaseStatesTextlabel, @NonNull LinearLayout activityCaseTravelLayout,
      @NonNull TextView activityCaseTravelTextlabel, @NonNull LinearLayout activityCaseWorkLayout,
      @NonNull TextView activityCaseWorkTextlabel, @NonNull FloatingActionButton caseMapFabToggle,
      @NonNull LinearLayout container, @NonNull ComposeView map,
      @NonNull FrameLayout mapViewContainer, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.activityCaseAttachmentsCountTv = activityCaseAttachmentsCountTv;
    this.activityCaseAttachmentsLabel = activityCaseAttachmentsLabel;
    this.activityCaseAttachmentsLayout = activityCaseAttachmentsLayout;
    this.activityCaseIkontrolAppLayout = activityCaseIkontrolAppLayout;
    this.activityCaseInfoHeader = activityCaseInfoHeader;
    this.activityCaseInfoLayout = activityCaseInfoLayout;
    this.activityCaseInfoLayoutContainer = activityCaseInfoLayoutContainer;
    this.activityCaseOptionsList = activityCaseOptionsList;
    this.activityCaseProductsCountTv = activityCaseProductsCountTv;
    this.activityCaseProductsLabel = activityCaseProductsLabel;
    this.activityCaseProductsLayout = activityCaseProductsLayout;
    this.activityCaseProjectAddressesLabel = activityCaseProjectAddressesLabel;
    this.activityCaseProjectAddressesLayout = activityCaseProjectAddressesLayout;
    this.activityCaseScrollView = activityCaseScrollView;
    this.activityCaseStatesLayout = activityCaseStatesLayout;
    this.activityCaseStatesTextlabel = activityCaseStatesTextlabel;
    this.activityCaseTravelLayout = activityCaseTravelLayout;
    this.activityCaseTravelTextlabel = activityCaseTravelTextlabel;
    this.activityCaseWorkLayout = activityCaseWorkLayout;
    this.activityCaseWorkTextlabel = activityCaseWorkTextlabel;
    this.caseMapFabToggle = caseMapFabToggle;
    this.container = container;
    this.map = map;
    this.mapViewContainer = mapViewContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same instance on every call; this is the view a caller hands to setContentView or
   * adds to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so layout params declared on the layout's root element are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the parent, when given, still supplies LayoutParams
    // while inflate returns the inflated root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_case, parent, false);
    // Attaching is done by hand here. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and holds every id below; the order of the
   * lookups decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityCaseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_case_attachments_count_tv;
      TextView activityCaseAttachmentsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseAttachmentsCountTv == null) {
        break missingId;
      }

      id = R.id.activity_case_attachments_label;
      TextView activityCaseAttachmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseAttachmentsLabel == null) {
        break missingId;
      }

      id = R.id.activity_case_attachments_layout;
      LinearLayout activityCaseAttachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseAttachmentsLayout == null) {
        break missingId;
      }

      // Looked up as a plain View, because it is the root of an included layout rather than one
      // widget type.
      id = R.id.activity_case_ikontrol_app_layout;
      View activityCaseIkontrolAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseIkontrolAppLayout == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's own children from the view just found.
      IkontrolCaseRowLayoutBinding binding_activityCaseIkontrolAppLayout = IkontrolCaseRowLayoutBinding.bind(activityCaseIkontrolAppLayout);

      // The id is spelled with a capital C, and resource ids are case-sensitive, so the layout
      // must use exactly activity_Case_info_header.
      id = R.id.activity_Case_info_header;
      TextView activityCaseInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInfoHeader == null) {
        break missingId;
      }

      id = R.id.activity_case_info_layout;
      LinearLayout activityCaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.activity_case_info_layout_container;
      LinearLayout activityCaseInfoLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInfoLayoutContainer == null) {
        break missingId;
      }

      id = R.id.activity_case_options_list;
      LinearLayout activityCaseOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseOptionsList == null) {
        break missingId;
      }

      id = R.id.activity_case_products_count_tv;
      TextView activityCaseProductsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseProductsCountTv == null) {
        break missingId;
      }

      id = R.id.activity_case_products_label;
      TextView activityCaseProductsLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseProductsLabel == null) {
        break missingId;
      }

      id = R.id.activity_case_products_layout;
      LinearLayout activityCaseProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseProductsLayout == null) {
        break missingId;
      }

      id = R.id.activity_case_project_addresses_label;
      TextView activityCaseProjectAddressesLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseProjectAddressesLabel == null) {
        break missingId;
      }

      id = R.id.activity_case_project_addresses_layout;
      LinearLayout activityCaseProjectAddressesLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseProjectAddressesLayout == null) {
        break missingId;
      }

      id = R.id.activity_case_scroll_view;
      ScrollView activityCaseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseScrollView == null) {
        break missingId;
      }

      id = R.id.activity_case_states_layout;
      LinearLayout activityCaseStatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseStatesLayout == null) {
        break missingId;
      }

      id = R.id.activity_case_states_textlabel;
      TextView activityCaseStatesTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseStatesTextlabel == null) {
        break missingId;
      }

      id = R.id.activity_case_travel_layout;
      LinearLayout activityCaseTravelLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseTravelLayout == null) {
        break missingId;
      }

      id = R.id.activity_case_travel_textlabel;
      TextView activityCaseTravelTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseTravelTextlabel == null) {
        break missingId;
      }

      id = R.id.activity_case_work_layout;
      LinearLayout activityCaseWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseWorkLayout == null) {
        break missingId;
      }

      id = R.id.activity_case_work_textlabel;
      TextView activityCaseWorkTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseWorkTextlabel == null) {
        break missingId;
      }

      id = R.id.case_map_fab_toggle;
      FloatingActionButton caseMapFabToggle = ViewBindings.findChildViewById(rootView, id);
      if (caseMapFabToggle == null) {
        break missingId;
      }

      // Found as a ComposeView, so the layout element with this id must be that type or a
      // subclass.
      id = R.id.map;
      ComposeView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapViewContainer;
      FrameLayout mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Done only after the null check, so ToolBarBinding.bind never gets a missing view from
      // here.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // Reached only when every lookup has succeeded; rootView is passed twice, once as the root
      // and once for container.
      return new ActivityCaseBinding((LinearLayout) rootView, activityCaseAttachmentsCountTv,
          activityCaseAttachmentsLabel, activityCaseAttachmentsLayout, binding_activityCaseIkontrolAppLayout,
          activityCaseInfoHeader, activityCaseInfoLayout, activityCaseInfoLayoutContainer,
          activityCaseOptionsList, activityCaseProductsCountTv, activityCaseProductsLabel,
          activityCaseProductsLayout, activityCaseProjectAddressesLabel,
          activityCaseProjectAddressesLayout, activityCaseScrollView, activityCaseStatesLayout,
          activityCaseStatesTextlabel, activityCaseTravelLayout, activityCaseTravelTextlabel,
          activityCaseWorkLayout, activityCaseWorkTextlabel, caseMapFabToggle, (LinearLayout) rootView,
          map, mapViewContainer, binding_toolbar);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null. For
    // example, if every view up to case_map_fab_toggle exists but map is absent, id is R.id.map.
    // getResourceName gives a package:type/entry name, so the message ends in ":id/map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
