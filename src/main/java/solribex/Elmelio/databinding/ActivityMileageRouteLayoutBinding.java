/*
 * Binds the activity_mileage_route_layout layout to its four EditText fields for address, city,
 * country and zip, plus the root LinearLayout. inflate loads the layout, and bind checks each
 * field by id in that order. If one is absent, bind throws a NullPointerException naming the first
 * missing field. The root appears twice in the result: as the private rootView returned by
 * getRoot, and as the public activityMileageRouteLayout.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ActivityMileageRouteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityMileageRouteAddress;

  @NonNull
  public final EditText activityMileageRouteCity;

  @NonNull
  public final EditText activityMileageRouteCountry;

  /**
   * Same object as rootView. It is not looked up by id but taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout activityMileageRouteLayout;

  @NonNull
  public final EditText activityMileageRouteZip;

  private ActivityMileageRouteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityMileageRouteAddress, @NonNull EditText activityMileageRouteCity,
      @NonNull EditText activityMileageRouteCountry,
      @NonNull LinearLayout activityMileageRouteLayout,
      @NonNull EditText activityMileageRouteZip) {
    this.rootView = rootView;
    this.activityMileageRouteAddress = activityMileageRouteAddress;
    this.activityMileageRouteCity = activityMileageRouteCity;
    this.activityMileageRouteCountry = activityMileageRouteCountry;
    this.activityMileageRouteLayout = activityMileageRouteLayout;
    this.activityMileageRouteZip = activityMileageRouteZip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMileageRouteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false gives the root layout params matched to the
    // parent, and inflate still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mileage_route_layout, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageRouteLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Every failed lookup breaks here to the error path. For example, a layout missing only the
    // zip field passes the first three checks and reports activity_mileage_route_zip.
    missingId: {
      id = R.id.activity_mileage_route_address;
      EditText activityMileageRouteAddress = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageRouteAddress == null) {
        break missingId;
      }

      id = R.id.activity_mileage_route_city;
      EditText activityMileageRouteCity = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageRouteCity == null) {
        break missingId;
      }

      id = R.id.activity_mileage_route_country;
      EditText activityMileageRouteCountry = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageRouteCountry == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after address, city and country were found.
      LinearLayout activityMileageRouteLayout = (LinearLayout) rootView;

      id = R.id.activity_mileage_route_zip;
      EditText activityMileageRouteZip = ViewBindings.findChildViewById(rootView, id);
      if (activityMileageRouteZip == null) {
        break missingId;
      }

      return new ActivityMileageRouteLayoutBinding((LinearLayout) rootView,
          activityMileageRouteAddress, activityMileageRouteCity, activityMileageRouteCountry,
          activityMileageRouteLayout, activityMileageRouteZip);
    }
    // id still holds the lookup that failed, and its resource name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
