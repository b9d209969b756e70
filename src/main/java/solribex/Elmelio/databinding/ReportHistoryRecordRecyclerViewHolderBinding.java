/*
 * Binds the report_history_record_recycler_view_holder layout to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up three TextViews by id and wraps them, with
 * the root, in one immutable instance. The root RelativeLayout is held twice: as the private
 * rootView that getRoot returns, and as the public historyRecordViewHolderMainLayout. Both refer
 * to the same object. bind is the only caller of the private constructor, so every instance has
 * all of its fields set.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ReportHistoryRecordRecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historyRecordActionByTv;

  @NonNull
  public final TextView historyRecordChangesTv;

  @NonNull
  public final TextView historyRecordDateTv;

  @NonNull
  public final RelativeLayout historyRecordViewHolderMainLayout;

  private ReportHistoryRecordRecyclerViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historyRecordActionByTv, @NonNull TextView historyRecordChangesTv,
      @NonNull TextView historyRecordDateTv,
      @NonNull RelativeLayout historyRecordViewHolderMainLayout) {
    this.rootView = rootView;
    this.historyRecordActionByTv = historyRecordActionByTv;
    this.historyRecordChangesTv = historyRecordChangesTv;
    this.historyRecordDateTv = historyRecordDateTv;
    this.historyRecordViewHolderMainLayout = historyRecordViewHolderMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportHistoryRecordRecyclerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHistoryRecordRecyclerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done separately below so that bind receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.report_history_record_recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportHistoryRecordRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Ids are checked in a fixed order, and id holds the last one tried, so the exception names
    // the first absent view. For example, if both the changes and date views are missing, the
    // message names history_record_changes_tv.
    missingId: {
      id = R.id.history_record_action_by_tv;
      TextView historyRecordActionByTv = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordActionByTv == null) {
        break missingId;
      }

      id = R.id.history_record_changes_tv;
      TextView historyRecordChangesTv = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordChangesTv == null) {
        break missingId;
      }

      id = R.id.history_record_date_tv;
      TextView historyRecordDateTv = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordDateTv == null) {
        break missingId;
      }

      // The main layout field is the root itself, not a child lookup. A root that is not a
      // RelativeLayout fails here with ClassCastException, and only after all three TextViews were
      // found.
      RelativeLayout historyRecordViewHolderMainLayout = (RelativeLayout) rootView;

      return new ReportHistoryRecordRecyclerViewHolderBinding((RelativeLayout) rootView,
          historyRecordActionByTv, historyRecordChangesTv, historyRecordDateTv,
          historyRecordViewHolderMainLayout);
    }
    // Reached only through a break. id still holds the id that failed, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
