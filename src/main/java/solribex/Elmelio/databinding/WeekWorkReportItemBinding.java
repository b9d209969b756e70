/*
 * Holds typed references to the views of the week_work_report_item layout in thirteen public final
 * fields, one of which is the root itself. The inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order. It constructs the
 * binding only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. After construction the fields never change, so callers read the views straight from them.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Layout binding for {@link solribex.Elmelio.R.layout#week_work_report_item}.
 */
public final class WeekWorkReportItemBinding implements ViewBinding {
  /**
   * Same object as dashboardContainer, because bind fills both from the one root view; the
   * layout's root therefore has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dashboardBodyTextLabel;

  @NonNull
  public final LinearLayout dashboardColorLayout;

  @NonNull
  public final LinearLayout dashboardColorLayoutPlaceholder;

  /**
   * Not found by id: bind sets it to the root view cast to LinearLayout, so this field and
   * getRoot() return the same instance.
   */
  @NonNull
  public final LinearLayout dashboardContainer;

  @NonNull
  public final LinearLayout dashboardContent;

  @NonNull
  public final ImageView dashboardIconImageView;

  @NonNull
  public final ImageView dashboardIntentImageView;

  @NonNull
  public final RelativeLayout dashboardMessageContainer;

  @NonNull
  public final LinearLayout dashboardMessageContent;

  @NonNull
  public final ImageView dashboardMessageImageView;

  @NonNull
  public final View dashboardMessageSeparator;

  @NonNull
  public final TextView dashboardMessageTextview;

  @NonNull
  public final TextView dashboardTitleTextLabel;

  private WeekWorkReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dashboardBodyTextLabel, @NonNull LinearLayout dashboardColorLayout,
      @NonNull LinearLayout dashboardColorLayoutPlaceholder,
      @NonNull LinearLayout dashboardContainer, @NonNull LinearLayout dashboardContent,
      @NonNull ImageView dashboardIconImageView, @NonNull ImageView dashboardIntentImageView,
      @NonNull RelativeLayout dashboardMessageContainer,
      @NonNull LinearLayout dashboardMessageContent,
      @NonNull ImageView dashboardMessageImageView, @NonNull View dashboardMessageSeparator,
      @NonNull TextView dashboardMessageTextview, @NonNull TextView dashboardTitleTextLabel) {
    this.rootView = rootView;
    this.dashboardBodyTextLabel = dashboardBodyTextLabel;
    this.dashboardColorLayout = dashboardColorLayout;
    this.dashboardColorLayoutPlaceholder = dashboardColorLayoutPlaceholder;
    this.dashboardContainer = dashboardContainer;
    this.dashboardContent = dashboardContent;
    this.dashboardIconImageView = dashboardIconImageView;
    this.dashboardIntentImageView = dashboardIntentImageView;
    this.dashboardMessageContainer = dashboardMessageContainer;
    this.dashboardMessageContent = dashboardMessageContent;
    this.dashboardMessageImageView = dashboardMessageImageView;
    this.dashboardMessageSeparator = dashboardMessageSeparator;
    this.dashboardMessageTextview = dashboardMessageTextview;
    this.dashboardTitleTextLabel = dashboardTitleTextLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root; this is the same
   * as calling inflate(inflater, null, false).
   */
  @NonNull
  public static WeekWorkReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekWorkReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; any attaching happens next through addView. With attachToParent
    // true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.week_work_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that already contains these ids, whether it came from inflate or from
   * elsewhere; it inflates nothing itself.
   */
  @NonNull
  public static WeekWorkReportItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup, so when the block is left it still holds the id that
    // failed. For example, if dashboard_content is missing, the three earlier lookups succeed and
    // the message names dashboard_content.
    missingId: {
      id = R.id.dashboard_body_textLabel;
      TextView dashboardBodyTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBodyTextLabel == null) {
        break missingId;
      }

      id = R.id.dashboard_color_layout;
      LinearLayout dashboardColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardColorLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_color_layout_placeholder;
      LinearLayout dashboardColorLayoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dashboardColorLayoutPlaceholder == null) {
        break missingId;
      }

      // This is a cast rather than a lookup: a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout dashboardContainer = (LinearLayout) rootView;

      id = R.id.dashboard_content;
      LinearLayout dashboardContent = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContent == null) {
        break missingId;
      }

      id = R.id.dashboard_icon_imageView;
      ImageView dashboardIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardIconImageView == null) {
        break missingId;
      }

      id = R.id.dashboard_intent_imageView;
      ImageView dashboardIntentImageView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardIntentImageView == null) {
        break missingId;
      }

      id = R.id.dashboard_message_container;
      RelativeLayout dashboardMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardMessageContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_message_content;
      LinearLayout dashboardMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (dashboardMessageContent == null) {
        break missingId;
      }

      id = R.id.dashboard_message_imageView;
      ImageView dashboardMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardMessageImageView == null) {
        break missingId;
      }

      id = R.id.dashboard_message_separator;
      View dashboardMessageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dashboardMessageSeparator == null) {
        break missingId;
      }

      id = R.id.dashboard_message_textview;
      TextView dashboardMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardMessageTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_title_textLabel;
      TextView dashboardTitleTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTitleTextLabel == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts see the same object.
      return new WeekWorkReportItemBinding((LinearLayout) rootView, dashboardBodyTextLabel,
          dashboardColorLayout, dashboardColorLayoutPlaceholder, dashboardContainer,
          dashboardContent, dashboardIconImageView, dashboardIntentImageView,
          dashboardMessageContainer, dashboardMessageContent, dashboardMessageImageView,
          dashboardMessageSeparator, dashboardMessageTextview, dashboardTitleTextLabel);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message, for
    // example a name ending in id/dashboard_title_textLabel when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
