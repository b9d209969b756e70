/*
 * Binds the work_report_group_recycler_view_holder layout, whose root is a RelativeLayout holding
 * a divider ImageView, two TextViews and a nested RecyclerView. The inflate overloads inflate the
 * layout with an optional parent and pass the new root to bind. bind looks up the four children by
 * id in order and throws, naming the first missing one. getRoot returns the root with its
 * RelativeLayout type.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Layout binding for {@link solribex.Elmelio.R.layout#work_report_group_recycler_view_holder}.
 */
public final class WorkReportGroupRecyclerViewHolderBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView workreportsGroupAmountTv;

  /**
   * The binding only exposes this list view; any adapter or layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView workreportsGroupRecyclerView;

  @NonNull
  public final TextView workreportsGroupTitleTv;

  private WorkReportGroupRecyclerViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView divider, @NonNull TextView workreportsGroupAmountTv,
      @NonNull RecyclerView workreportsGroupRecyclerView,
      @NonNull TextView workreportsGroupTitleTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.workreportsGroupAmountTv = workreportsGroupAmountTv;
    this.workreportsGroupRecyclerView = workreportsGroupRecyclerView;
    this.workreportsGroupTitleTv = workreportsGroupTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params are generated for the root, so its layout_ attributes take
   * effect only once some container supplies params.
   */
  @NonNull
  public static WorkReportGroupRecyclerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkReportGroupRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is not added during inflation; addView below attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.work_report_group_recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkReportGroupRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // divider is looked up first; if it is absent, the message names divider even when other ids
      // are missing too.
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.workreports_group_amount_tv;
      TextView workreportsGroupAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (workreportsGroupAmountTv == null) {
        break missingId;
      }

      id = R.id.workreports_group_recycler_view;
      RecyclerView workreportsGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workreportsGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.workreports_group_title_tv;
      TextView workreportsGroupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (workreportsGroupTitleTv == null) {
        break missingId;
      }

      // Casting to RelativeLayout here means a root of another type throws ClassCastException, but
      // only after all four children were found.
      return new WorkReportGroupRecyclerViewHolderBinding((RelativeLayout) rootView, divider,
          workreportsGroupAmountTv, workreportsGroupRecyclerView, workreportsGroupTitleTv);
    }
    // getResourceName gives the id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
