/*
 * Binds a two-tab bar layout that is inflated directly into a parent. The parent itself becomes
 * the root. The details tab has a container, label and selector view, and the history tab has the
 * same three plus a badge view. bind resolves all seven by id and builds the binding, or throws
 * naming the first id it cannot find.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class DetailHistoryTabBarBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller supplies, not a type fixed
   * by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detailsTabLabelId;

  /**
   * Selector and badge fields are plain Views, so any view class placed under these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View detailsTabSelectorId;

  @NonNull
  public final ConstraintLayout detailsTabViewId;

  @NonNull
  public final View historyTabBadgeId;

  @NonNull
  public final TextView historyTabLabelId;

  @NonNull
  public final View historyTabSelectorId;

  @NonNull
  public final ConstraintLayout historyTabViewId;

  /**
   * Unlike bindings with a typed root, this constructor takes the root as a View and performs no
   * cast. A root of any class is accepted as long as the seven children are found under it.
   */
  private DetailHistoryTabBarBinding(@NonNull View rootView, @NonNull TextView detailsTabLabelId,
      @NonNull View detailsTabSelectorId, @NonNull ConstraintLayout detailsTabViewId,
      @NonNull View historyTabBadgeId, @NonNull TextView historyTabLabelId,
      @NonNull View historyTabSelectorId, @NonNull ConstraintLayout historyTabViewId) {
    this.rootView = rootView;
    this.detailsTabLabelId = detailsTabLabelId;
    this.detailsTabSelectorId = detailsTabSelectorId;
    this.detailsTabViewId = detailsTabViewId;
    this.historyTabBadgeId = historyTabBadgeId;
    this.historyTabLabelId = historyTabLabelId;
    this.historyTabSelectorId = historyTabSelectorId;
    this.historyTabViewId = historyTabViewId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHistoryTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check reports a null parent by argument name, because the @NonNull annotation
    // does not stop null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate places the tab views under parent. bind then searches parent for
    // the seven ids, so parent must not already contain other views with these ids, or the first
    // match found is bound.
    inflater.inflate(R.layout.detail_history_tab_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static DetailHistoryTabBarBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the exception below.
    int id;
    missingId: {
      // The ids are checked details-first, then history. If only historyTabViewId is absent, the
      // first six lookups succeed and the exception names historyTabViewId.
      id = R.id.detailsTabLabelId;
      TextView detailsTabLabelId = ViewBindings.findChildViewById(rootView, id);
      if (detailsTabLabelId == null) {
        break missingId;
      }

      id = R.id.detailsTabSelectorId;
      View detailsTabSelectorId = ViewBindings.findChildViewById(rootView, id);
      if (detailsTabSelectorId == null) {
        break missingId;
      }

      id = R.id.detailsTabViewId;
      ConstraintLayout detailsTabViewId = ViewBindings.findChildViewById(rootView, id);
      if (detailsTabViewId == null) {
        break missingId;
      }

      id = R.id.historyTabBadgeId;
      View historyTabBadgeId = ViewBindings.findChildViewById(rootView, id);
      if (historyTabBadgeId == null) {
        break missingId;
      }

      id = R.id.historyTabLabelId;
      TextView historyTabLabelId = ViewBindings.findChildViewById(rootView, id);
      if (historyTabLabelId == null) {
        break missingId;
      }

      id = R.id.historyTabSelectorId;
      View historyTabSelectorId = ViewBindings.findChildViewById(rootView, id);
      if (historyTabSelectorId == null) {
        break missingId;
      }

      id = R.id.historyTabViewId;
      ConstraintLayout historyTabViewId = ViewBindings.findChildViewById(rootView, id);
      if (historyTabViewId == null) {
        break missingId;
      }

      // rootView is passed through uncast, so getRoot returns the same parent given to inflate.
      return new DetailHistoryTabBarBinding(rootView, detailsTabLabelId, detailsTabSelectorId,
          detailsTabViewId, historyTabBadgeId, historyTabLabelId, historyTabSelectorId,
          historyTabViewId);
    }
    // The message ends with the qualified resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
