/*
 * Gives typed access to the fragment_messages layout, whose root is a SwipeRefreshLayout holding a
 * frame, a message list and an empty-state text. bind looks up the three children by id and takes
 * the swipe-refresh field straight from the root. It throws with the first missing id's name if a
 * child is absent. The inflate overloads build the tree and pass it to bind.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * The same object as the root; getRoot() and this field are interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentSwipeRefreshLayout;

  @NonNull
  public final FrameLayout messagesFrameLayout;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  private FragmentMessagesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView emptyView, @NonNull SwipeRefreshLayout fragmentSwipeRefreshLayout,
      @NonNull FrameLayout messagesFrameLayout, @NonNull RecyclerView messagesRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fragmentSwipeRefreshLayout = fragmentSwipeRefreshLayout;
    this.messagesFrameLayout = messagesFrameLayout;
    this.messagesRecyclerView = messagesRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Searches only the root's children, so an id on the root itself would not be found here.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Cast rather than looked up, because the lookup helper skips the root. A root of another
      // type throws ClassCastException.
      SwipeRefreshLayout fragmentSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.messages_frame_layout;
      FrameLayout messagesFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesFrameLayout == null) {
        break missingId;
      }

      id = R.id.messages_recycler_view;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      // Both the root and the swipe-refresh field get the same view.
      return new FragmentMessagesBinding((SwipeRefreshLayout) rootView, emptyView,
          fragmentSwipeRefreshLayout, messagesFrameLayout, messagesRecyclerView);
    }
    // Reached only by a break. fragment_swipe_refresh_layout can never appear here, since that
    // view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
