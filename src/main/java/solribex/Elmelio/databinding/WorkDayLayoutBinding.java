/*
 * Binds the work_day_layout views, which inflate adds straight into a caller-supplied parent
 * rather than under a separate root. inflate inflates into parent and then runs bind on parent
 * itself, so the binding's root is that parent and the five child fields are found beneath it by
 * id. bind succeeds only when all five ids resolve; otherwise it throws, naming the first missing
 * id. The fields are final and set once in the constructor.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import solribex.Elmelio.R;

/**
 * Layout binding for {@link solribex.Elmelio.R.layout#work_day_layout}.
 */
public final class WorkDayLayoutBinding implements ViewBinding {
  /**
   * A plain View that is never cast; when the binding is built by inflate, this is the parent
   * passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView dayTotalHours;

  @NonNull
  public final CircleImageView notificationCircleImageViewId;

  @NonNull
  public final FrameLayout notificationCountFrameLayoutId;

  @NonNull
  public final TextView notificationCountTextViewId;

  private WorkDayLayoutBinding(@NonNull View rootView, @NonNull TextView dayName,
      @NonNull TextView dayTotalHours, @NonNull CircleImageView notificationCircleImageViewId,
      @NonNull FrameLayout notificationCountFrameLayoutId,
      @NonNull TextView notificationCountTextViewId) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.dayTotalHours = dayTotalHours;
    this.notificationCircleImageViewId = notificationCircleImageViewId;
    this.notificationCountFrameLayoutId = notificationCountFrameLayoutId;
    this.notificationCountTextViewId = notificationCountTextViewId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking overload exists; the parent must be non-null, and it receives the
   * inflated views.
   */
  @NonNull
  public static WorkDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check is needed because @NonNull is not enforced at run time; a null parent
    // fails here with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent, which bind(parent) then searches. Calling this twice on one parent adds the views
    // twice.
    inflater.inflate(R.layout.work_day_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkDayLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, day_name first; if it is missing, the other four are never
      // looked up.
      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.day_total_hours;
      TextView dayTotalHours = ViewBindings.findChildViewById(rootView, id);
      if (dayTotalHours == null) {
        break missingId;
      }

      id = R.id.notification_circle_image_view_id;
      CircleImageView notificationCircleImageViewId = ViewBindings.findChildViewById(rootView, id);
      if (notificationCircleImageViewId == null) {
        break missingId;
      }

      id = R.id.notification_count_frame_layout_id;
      FrameLayout notificationCountFrameLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountFrameLayoutId == null) {
        break missingId;
      }

      id = R.id.notification_count_text_view_id;
      TextView notificationCountTextViewId = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountTextViewId == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new WorkDayLayoutBinding(rootView, dayName, dayTotalHours,
          notificationCircleImageViewId, notificationCountFrameLayoutId,
          notificationCountTextViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
