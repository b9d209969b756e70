/*
 * Binds the fragment_week_report layout to typed final fields. Its RelativeLayout root holds a
 * SwipeRefreshLayout, a TextView, a ListView and a ContentLoadingProgressBar. The inflate
 * overloads create the tree and pass its root to bind. bind checks the four children in turn and
 * returns a binding only if every one is present; otherwise it throws naming the first ID it could
 * not find.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class FragmentWeekReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentSwipeRefreshLayout;

  @NonNull
  public final TextView weekReportEmpty;

  @NonNull
  public final ListView weekReportList;

  @NonNull
  public final ContentLoadingProgressBar weekReportProgress;

  private FragmentWeekReportBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout fragmentSwipeRefreshLayout, @NonNull TextView weekReportEmpty,
      @NonNull ListView weekReportList,
      @NonNull ContentLoadingProgressBar weekReportProgress) {
    this.rootView = rootView;
    this.fragmentSwipeRefreshLayout = fragmentSwipeRefreshLayout;
    this.weekReportEmpty = weekReportEmpty;
    this.weekReportList = weekReportList;
    this.weekReportProgress = weekReportProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. A true attachToParent is honoured by addView below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_week_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and the first null one breaks out with id naming it. Only
    // that single missing view is reported, even if several are absent.
    missingId: {
      id = R.id.fragment_swipe_refresh_layout;
      // findChildViewById searches the views below rootView and yields null, rather than throwing,
      // when no view carries the ID.
      SwipeRefreshLayout fragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.week_report_empty;
      TextView weekReportEmpty = ViewBindings.findChildViewById(rootView, id);
      if (weekReportEmpty == null) {
        break missingId;
      }

      id = R.id.week_report_list;
      ListView weekReportList = ViewBindings.findChildViewById(rootView, id);
      if (weekReportList == null) {
        break missingId;
      }

      id = R.id.week_report_progress;
      ContentLoadingProgressBar weekReportProgress = ViewBindings.findChildViewById(rootView, id);
      if (weekReportProgress == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; binding a view of any other
      // type fails here with a ClassCastException.
      return new FragmentWeekReportBinding((RelativeLayout) rootView, fragmentSwipeRefreshLayout,
          weekReportEmpty, weekReportList, weekReportProgress);
    }
    // Resolves the failing ID to its full resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
