/*
 * Binds the activty_economic_system layout, whose root is a LinearLayout, to a ListView under the
 * framework list id and to the included toolbar. inflate creates the tree and calls bind. bind
 * wraps the toolbar view in a ToolBarBinding and throws a NullPointerException naming the first of
 * the two ids it cannot find.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

@SuppressWarnings("MissingSuperCall")
public final class ActivtyEconomicSystemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, and getRoot returns it with that narrower type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under android.R.id.list, a framework id, not an id from the app's R class.
   */
  @NonNull
  public final ListView list;

  /**
   * Toolbar
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private ActivtyEconomicSystemBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyEconomicSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyEconomicSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activty_economic_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyEconomicSystemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the list or the toolbar, whichever
    // was missing first.
    missingId: {
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The root is cast to LinearLayout here. A layout whose root is another type throws
      // ClassCastException after both lookups have passed.
      return new ActivtyEconomicSystemBinding((LinearLayout) rootView, list, binding_toolbar);
    }
    // For example, with no toolbar in the layout, the message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
