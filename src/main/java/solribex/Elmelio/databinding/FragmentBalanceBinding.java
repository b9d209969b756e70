/*
 * Gives typed access to the fragment_balance layout, whose single required child is a ComposeView
 * that hosts the screen's Compose content. inflate builds the tree and passes it to bind. bind
 * either returns a binding whose host field is non-null or throws, naming the missing id.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView balanceComposeHost;

  private FragmentBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView balanceComposeHost) {
    this.rootView = rootView;
    this.balanceComposeHost = balanceComposeHost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added by hand below. attachToParent true with
    // a null parent makes addView fail.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.balance_compose_host;
      // Only the root's descendants are searched, so a root that is itself the ComposeView would
      // not match here.
      ComposeView balanceComposeHost = ViewBindings.findChildViewById(rootView, id);
      if (balanceComposeHost == null) {
        break missingId;
      }

      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentBalanceBinding((RelativeLayout) rootView, balanceComposeHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
