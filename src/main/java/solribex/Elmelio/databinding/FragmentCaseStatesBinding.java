/*
 * Gives typed access to the fragment_case_states layout: a RecyclerView for case states and a
 * ProgressBar, both under a FrameLayout root. inflate produces the view tree and bind resolves the
 * two children in order. A binding is returned only when both are found; otherwise bind throws
 * with the name of the first absent id.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class FragmentCaseStatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView caseStatesListView;

  @NonNull
  public final ProgressBar caseStatesProgress;

  private FragmentCaseStatesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView caseStatesListView, @NonNull ProgressBar caseStatesProgress) {
    this.rootView = rootView;
    this.caseStatesListView = caseStatesListView;
    this.caseStatesProgress = caseStatesProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseStatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_case_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseStatesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.case_states_list_view;
      // A null result breaks out at once, so caseStatesProgress is never looked up when the list
      // is absent.
      RecyclerView caseStatesListView = ViewBindings.findChildViewById(rootView, id);
      if (caseStatesListView == null) {
        break missingId;
      }

      id = R.id.case_states_progress;
      ProgressBar caseStatesProgress = ViewBindings.findChildViewById(rootView, id);
      if (caseStatesProgress == null) {
        break missingId;
      }

      return new FragmentCaseStatesBinding((FrameLayout) rootView, caseStatesListView,
          caseStatesProgress);
    }
    // If both views are missing, only case_states_list_view is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
