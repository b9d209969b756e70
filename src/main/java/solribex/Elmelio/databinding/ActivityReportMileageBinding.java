/*
 * Binds the mileage report screen's layout to typed references. The layout holds text views, four
 * switch toggles, two edit fields, a scroll view, image and layout containers, and the included
 * toolbar. inflate builds R.layout.activity_report_mileage. bind looks up each view by ID in a
 * fixed order, takes the root itself as reportMileageContainer, and passes every reference to the
 * private constructor, which stores them in final fields. If any lookup fails, the labeled block
 * is left with id set to that view's ID, and a NullPointerException naming it is thrown, so no
 * partly filled binding is ever returned. The fields only expose views: nothing here reads or
 * writes their text, checked state or visibility.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Each instance stands for exactly one bound view tree, and every reference in it is fixed once
 * bind succeeds.
 */
public final class ActivityReportMileageBinding implements ViewBinding {
  /**
   * The same object as reportMileageContainer, since bind takes both from the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityMileageAvoidFerriesTextview;

  /**
   * bind only finds the four SwitchCompat toggles, each next to a TextView with a matching name.
   * Their checked state is left as the layout sets it, because this class neither reads nor
   * changes it.
   */
  @NonNull
  public final SwitchCompat activityMileageAvoidFerriesToggle;

  @NonNull
  public final TextView activityMileageAvoidTollsTextview;

  @NonNull
  public final SwitchCompat activityMileageAvoidTollsToggle;

  @NonNull
  public final TextView activityMileageCalculateReturnTextview;

  @NonNull
  public final SwitchCompat activityMileageCalculateReturnToggle;

  @NonNull
  public final TextView activityMileageCalculateTextview;

  @NonNull
  public final SwitchCompat activityMileageCalculateToggle;

  @NonNull
  public final TextView activityMileageDateTextview;

  @NonNull
  public final TextView activityMileageDestinationTextview;

  /**
   * Both EditText fields are handed over exactly as inflated. Their content is not parsed or
   * checked here, so any numeric reading of the distance must deal with empty or non-numeric text
   * itself.
   */
  @NonNull
  public final EditText activityMileageDistanceEdittext;

  @NonNull
  public final TextView activityMileageDistanceUnit;

  @NonNull
  public final TextView activityMileageOriginTextview;

  @NonNull
  public final EditText activityMileagePurposeEditText;

  @NonNull
  public final TextView activityMileagePurposeTitleTextView;

  @NonNull
  public final ScrollView activityMileageScrollView;

  @NonNull
  public final TextView activityMileageWorkcaseTextview;

  @NonNull
  public final TextView activityMileageWorktypeTextview;

  @NonNull
  public final ImageView activityWorkReportApprovedImageView;

  /**
   * A plain ImageView here, unlike the CircleImageView used for the circle color in the product
   * report binding. Code that casts it to a more specific type would fail.
   */
  @NonNull
  public final ImageView activityWorkReportCircleColor;

  @NonNull
  public final RelativeLayout activityWorkReportProjectDetails;

  @NonNull
  public final FrameLayout activityWorkReportWorktypeImageFramelayout;

  /**
   * Bound as a TextView, whatever its name suggests, so the layout must declare that ID on a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView fragmentReportMileageDateLayout;

  /**
   * Not found by ID: bind takes it as the root view itself.
   */
  @NonNull
  public final LinearLayout reportMileageContainer;

  @NonNull
  public final LinearLayout reportMileageDataContainer;

  @NonNull
  public final LinearLayout reportMileageMapContainer;

  /**
   * Names are used as the layout gives them. Renaming either ID in the layout changes this field's
   * name, and every use of it has to follow.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Nested binding for the included toolbar, which gives typed access to the toolbar's own
   * children.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Arguments are positional, and many share the TextView type. Swapping two of them in the call
   * at the end of bind would still compile but wire the wrong views, so the order here must match
   * that call.
   */
  private ActivityReportMileageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityMileageAvoidFerriesTextview,
      @NonNull SwitchCompat activityMileageAvoidFerriesToggle,
      @NonNull TextView activityMileageAvoidTollsTextview,
      @NonNull SwitchCompat activityMileageAvoidTollsToggle,
      @NonNull TextView activityMileageCalculateReturnTextview,
      @NonNull SwitchCompat activityMileageCalculateReturnToggle,
      @NonNull TextView activityMileageCalculateTextview,
      @NonNull SwitchCompat activityMileageCalculateToggle,
      @NonNull TextView activityMileageDateTextview,
      @NonNull TextView activityMileageDestinationTextview,
      @NonNull EditText activityMileageDistanceEdittext,
      @NonNull TextView activityMileageDistanceUnit, @NonNull TextView activityMileageOriginTextview,
      @NonNull EditText activityMileagePurposeEditText,
      @NonNull TextView activityMileagePurposeTitleTextView,
      @NonNull ScrollView activityMileageScrollView,
      @NonNull TextView activityMileageWorkcaseTextview,
      @NonNull TextView activityMileageWorktypeTextview,
      @NonNull ImageView activityWorkReportApprovedImageView,
      @NonNull ImageView activityWorkReportCircleColor,
      @NonNull RelativeLayout activityWorkReportProjectDetails,
      @NonNull FrameLayout activityWorkReportWorktypeImageFramelayout,
      @NonNull TextView fragmentReportMileageDateLayout,
      @NonNull LinearLayout reportMileageContainer,
      @NonNull LinearLayout reportMileageDataContainer,
      @NonNull LinearLayout reportMileageMapContainer, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.activityMileageAvoidFerriesTextview = activityMileageAvoidFerriesTextview;
    this.activityMileageAvoidFerriesToggle = activityMileageAvoidFerriesToggle;
    this.activityMileageAvoidTollsTextview = activityMileageAvoidTollsTextview;
    this.activityMileageAvoidTollsToggle = activityMileageAvoidTollsToggle;
    this.activityMileageCalculateReturnTextview = activityMileageCalculateReturnTextview;
    this.activityMileageCalculateReturnToggle = activityMileageCalculateReturnToggle;
    this.activityMileageCalculateTextview = activityMileageCalculateTextview;
    this.activityMileageCalculateToggle = activityMileageCalculateToggle;
    this.activityMileageDateTextview = activityMileageDateTextview;
    this.activityMileageDestinationTextview = activityMileageDestinationTextview;
    this.activityMileageDistanceEdittext = activityMileageDistanceEdittext;
    this.activityMileageDistanceUnit = activityMileageDistanceUnit;
    this.activityMileageOriginTextview = activityMileageOriginTextview;
    this.activityMileagePurposeEditText = activityMileagePurposeEditText;
    this.activityMileagePurposeTitleTextView = activityMileagePurposeTitleTextView;
    this.activityMileageScrollView = activityMileageScrollView;
    this.activityMileageWorkcaseTextview = activityMileageWorkcaseTextview;
    this.activityMileageWorktypeTextview = activityMileageWorktypeTextview;
    this.activityWorkReportApprovedImageView = activityWorkReportApprovedImageView;
    this.activityWorkReportCircleColor = activityWorkReportCircleColor;
    this.activityWorkReportProjectDetails = activityWorkReportProjectDetails;
    this.activityWorkReportWorktypeImageFramelayout = activityWorkReportWorktypeImageFramelayout;
    this.fragmentReportMileageDateLayout = fragmentReportMileageDateLayout;
    this.reportMileageContainer = reportMileageContainer;
    this.reportMileageDataContainer = reportMileageDataContainer;
    this.reportMileageMapContainer = reportMileageMapContainer;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so a parent only supplies layout params and
    // attaching happens by hand below. With attachToParent true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_report_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportMileageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    // Checks run in the order written, and the first missing view ends the block. For example, if
    // both the distance EditText and textView4 are absent, id still holds
    // R.id.activity_mileage_distance_edittext when the block is left, and only that one is
    // reported.
    missingId: {
      // Every view from here to the toolbar is required. A single missing ID means no binding at
      // all, not one with null fields.
      id = R.id.activity_mileage_avoid_ferries_textview;
      TextView activityMileageAvoidFerriesTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageAvoidFerriesTextview == null) {
        break missingId;
      }

      id = R.id.activity_mileage_avoid_ferries_toggle;
      SwitchCompat activityMileageAvoidFerriesToggle = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageAvoidFerriesToggle == null) {
        break missingId;
      }

      id = R.id.activity_mileage_avoid_tolls_textview;
      TextView activityMileageAvoidTollsTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageAvoidTollsTextview == null) {
        break missingId;
      }

      id = R.id.activity_mileage_avoid_tolls_toggle;
      SwitchCompat activityMileageAvoidTollsToggle = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageAvoidTollsToggle == null) {
        break missingId;
      }

      id = R.id.activity_mileage_calculate_return_textview;
      TextView activityMileageCalculateReturnTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageCalculateReturnTextview == null) {
        break missingId;
      }

      id = R.id.activity_mileage_calculate_return_toggle;
      SwitchCompat activityMileageCalculateReturnToggle = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageCalculateReturnToggle == null) {
        break missingId;
      }

      id = R.id.activity_mileage_calculate_textview;
      TextView activityMileageCalculateTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageCalculateTextview == null) {
        break missingId;
      }

      id = R.id.activity_mileage_calculate_toggle;
      SwitchCompat activityMileageCalculateToggle = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageCalculateToggle == null) {
        break missingId;
      }

      id = R.id.activity_mileage_date_textview;
      TextView activityMileageDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageDateTextview == null) {
        break missingId;
      }

      id = R.id.activity_mileage_destination_textview;
      TextView activityMileageDestinationTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageDestinationTextview == null) {
        break missingId;
      }

      id = R.id.activity_mileage_distance_edittext;
      EditText activityMileageDistanceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageDistanceEdittext == null) {
        break missingId;
      }

      id = R.id.activity_mileage_distance_unit;
      TextView activityMileageDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageDistanceUnit == null) {
        break missingId;
      }

      id = R.id.activity_mileage_origin_textview;
      TextView activityMileageOriginTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageOriginTextview == null) {
        break missingId;
      }

      id = R.id.activity_mileage_purpose_edit_text;
      EditText activityMileagePurposeEditText = ViewBindings.findChildViewById(rootView, id);
      if (activityMileagePurposeEditText == null) {
        break missingId;
      }

      id = R.id.activity_mileage_purpose_title_text_view;
      TextView activityMileagePurposeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityMileagePurposeTitleTextView == null) {
        break missingId;
      }

      // The field name in R.id matches the resource name exactly, mixed case included, so the
      // layout must keep this spelling.
      id = R.id.activity_mileage_scrollView;
      ScrollView activityMileageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageScrollView == null) {
        break missingId;
      }

      id = R.id.activity_mileage_workcase_textview;
      TextView activityMileageWorkcaseTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageWorkcaseTextview == null) {
        break missingId;
      }

      id = R.id.activity_mileage_worktype_textview;
      TextView activityMileageWorktypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageWorktypeTextview == null) {
        break missingId;
      }

      // These four IDs carry another prefix but are looked up under the same root and required in
      // the same way as the rest.
      id = R.id.activity_work_report_approved_image_view;
      ImageView activityWorkReportApprovedImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkReportApprovedImageView == null) {
        break missingId;
      }

      id = R.id.activity_work_report_circle_color;
      ImageView activityWorkReportCircleColor = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkReportCircleColor == null) {
        break missingId;
      }

      id = R.id.activity_work_report_project_details;
      RelativeLayout activityWorkReportProjectDetails = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkReportProjectDetails == null) {
        break missingId;
      }

      id = R.id.activity_work_report_worktype_image_framelayout;
      FrameLayout activityWorkReportWorktypeImageFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkReportWorktypeImageFramelayout == null) {
        break missingId;
      }

      // The ID is fetched as a TextView. If the layout puts a view of another type under it, the
      // assignment fails at run time with a ClassCastException.
      id = R.id.fragment_report_mileage_date_layout;
      TextView fragmentReportMileageDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportMileageDateLayout == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only below the root, so the root's own
      // ID would never match. The cast throws if the root is not a LinearLayout.
      LinearLayout reportMileageContainer = (LinearLayout) rootView;

      id = R.id.report_mileage_data_container;
      LinearLayout reportMileageDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportMileageDataContainer == null) {
        break missingId;
      }

      id = R.id.report_mileage_map_container;
      LinearLayout reportMileageMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportMileageMapContainer == null) {
        break missingId;
      }

      // Required like every other view, so a layout that drops either of these text views fails at
      // bind time and not later.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar's own children can itself throw if the included layout lacks any of
      // them.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The argument list follows the constructor's order, and reportMileageContainer stands in
      // the same slot as the root cast.
      return new ActivityReportMileageBinding((LinearLayout) rootView,
          activityMileageAvoidFerriesTextview, activityMileageAvoidFerriesToggle,
          activityMileageAvoidTollsTextview, activityMileageAvoidTollsToggle,
          activityMileageCalculateReturnTextview, activityMileageCalculateReturnToggle,
          activityMileageCalculateTextview, activityMileageCalculateToggle,
          activityMileageDateTextview, activityMileageDestinationTextview,
          activityMileageDistanceEdittext, activityMileageDistanceUnit,
          activityMileageOriginTextview, activityMileagePurposeEditText,
          activityMileagePurposeTitleTextView, activityMileageScrollView,
          activityMileageWorkcaseTextview, activityMileageWorktypeTextview,
          activityWorkReportApprovedImageView, activityWorkReportCircleColor,
          activityWorkReportProjectDetails, activityWorkReportWorktypeImageFramelayout,
          fragmentReportMileageDateLayout, reportMileageContainer, reportMileageDataContainer,
          reportMileageMapContainer, textView2, textView4, binding_toolbar);
    }
    // getResourceName gives a "package:type/entry" name for the ID of the first missing view, so
    // the exception shows which view broke the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
