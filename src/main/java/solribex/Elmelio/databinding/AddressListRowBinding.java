/*
 * Wraps a list row whose root is a LinearLayout holding two text views, so callers get typed
 * fields instead of repeated id lookups. Both inflate overloads end in bind. bind finds each child
 * by id and either throws with the resource name of the first one absent or builds a holder whose
 * getRoot returns the root it was given.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class AddressListRowBinding implements ViewBinding {
  /**
   * Holds the same object as customListRowContainer, because bind passes the one root view for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressListTextView;

  @NonNull
  public final TextView addressListTitleView;

  @NonNull
  public final LinearLayout customListRowContainer;

  private AddressListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressListTextView, @NonNull TextView addressListTitleView,
      @NonNull LinearLayout customListRowContainer) {
    this.rootView = rootView;
    this.addressListTextView = addressListTextView;
    this.addressListTitleView = addressListTitleView;
    this.customListRowContainer = customListRowContainer;
  }

  /**
   * Inflates a new instance of {@code AddressListRowBinding} from a LayoutInflater.
   */
  @NonNull
  public static AddressListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code AddressListRowBinding} from a layout inflater.
   */
  @NonNull
  public static AddressListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; false
    // leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.address_list_row, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException; the
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of {@code AddressListRowBinding} by inflating it from a view.
   */
  @NonNull
  public static AddressListRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address_list_textView;
      TextView addressListTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressListTextView == null) {
        break missingId;
      }

      id = R.id.address_list_titleView;
      TextView addressListTitleView = ViewBindings.findChildViewById(rootView, id);
      if (addressListTitleView == null) {
        break missingId;
      }

      // The container is the root itself, taken by a cast because findChildViewById searches only
      // below the root; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout customListRowContainer = (LinearLayout) rootView;

      return new AddressListRowBinding((LinearLayout) rootView, addressListTextView,
          addressListTitleView, customListRowContainer);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
