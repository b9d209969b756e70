/*
 * Binds the activity_case_workreports layout to typed fields: a LinearLayout root with a ListView,
 * a floating action button from the com.github.clans.fab library and an included toolbar. The
 * inflate overloads create the views and delegate to bind. bind resolves each child by ID and
 * fails fast with a NullPointerException naming the first one it cannot find.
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

import com.github.clans.fab.FloatingActionButton;

import solribex.Elmelio.R;

public final class ActivityCaseWorkreportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final FloatingActionButton reportAddActivityFab;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityCaseWorkreportsBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull FloatingActionButton reportAddActivityFab, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.reportAddActivityFab = reportAddActivityFab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseWorkreportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseWorkreportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned View is its own root, not
    // parent; attaching happens afterwards and dereferences parent.
    View root = inflater.inflate(R.layout.activity_case_workreports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseWorkreportsBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // Lookups run list, fab, toolbar. If both the fab and the toolbar are absent, only
    // report_add_activity_fab is named, because the block is left at the first failure.
    missingId: {
      ListView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        id = android.R.id.list;
        break missingId;
      }
      FloatingActionButton reportAddActivityFab = ViewBindings.findChildViewById(rootView,
          R.id.report_add_activity_fab);
      if (reportAddActivityFab == null) {
        id = R.id.report_add_activity_fab;
        break missingId;
      }
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivityCaseWorkreportsBinding((LinearLayout) rootView, list, reportAddActivityFab,
          binding_toolbar);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, for example
    // android:id/list for the framework list ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
