/*
 * Gives typed access to the views of the fragment_all_cases layout: an empty-state text, a case
 * list, a progress circle and a swipe-refresh container. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id in a fixed order and only then calls
 * the private constructor, so every field of a returned binding is non-null. If any of the four
 * children is absent, bind throws instead of returning.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class FragmentAllCasesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView casesEmpty;

  @NonNull
  public final RecyclerView casesList;

  @NonNull
  public final ContentLoadingProgressBar casesProgressCircle;

  @NonNull
  public final SwipeRefreshLayout fragmentSwipeRefreshLayout;

  private FragmentAllCasesBinding(@NonNull RelativeLayout rootView, @NonNull TextView casesEmpty,
      @NonNull RecyclerView casesList, @NonNull ContentLoadingProgressBar casesProgressCircle,
      @NonNull SwipeRefreshLayout fragmentSwipeRefreshLayout) {
    this.rootView = rootView;
    this.casesEmpty = casesEmpty;
    this.casesList = casesList;
    this.casesProgressCircle = casesProgressCircle;
    this.fragmentSwipeRefreshLayout = fragmentSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root, and attaching
    // is always done by hand just below. With attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_all_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCasesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cases_empty;
      // findChildViewById searches the root's children, not the root itself. The first lookup that
      // returns null leaves the block with id still naming that view.
      TextView casesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (casesEmpty == null) {
        break missingId;
      }

      id = R.id.cases_list;
      RecyclerView casesList = ViewBindings.findChildViewById(rootView, id);
      if (casesList == null) {
        break missingId;
      }

      id = R.id.cases_progress_circle;
      ContentLoadingProgressBar casesProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (casesProgressCircle == null) {
        break missingId;
      }

      id = R.id.fragment_swipe_refresh_layout;
      SwipeRefreshLayout fragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSwipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentAllCasesBinding((RelativeLayout) rootView, casesEmpty, casesList,
          casesProgressCircle, fragmentSwipeRefreshLayout);
    }
    // Reached only through a break. A root without cases_list, for example, yields a message
    // ending in id/cases_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
