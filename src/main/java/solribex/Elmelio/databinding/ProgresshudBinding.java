/*
 * Binds the progresshud layout, a LinearLayout root with a ProgressBar and a TextView beneath it.
 * It follows the inflate-then-bind path: inflate creates the tree, and bind resolves both views by
 * id or throws, naming the first one not found.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ProgresshudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView waitloadingtextview;

  private ProgresshudBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar1,
      @NonNull TextView waitloadingtextview) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.waitloadingtextview = waitloadingtextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgresshudBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates the root detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgresshudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progresshud, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the returned binding wrapped around the layout's own root;
      // this line needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgresshudBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // progressBar1 is looked up first, so if both views are absent the message names
      // progressBar1.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.waitloadingtextview;
      TextView waitloadingtextview = ViewBindings.findChildViewById(rootView, id);
      if (waitloadingtextview == null) {
        break missingId;
      }

      // Built only after both lookups pass; the root must be a LinearLayout for the cast to hold.
      return new ProgresshudBinding((LinearLayout) rootView, progressBar1, waitloadingtextview);
    }
    // getResourceName maps the integer id back to its package:id/entry name, making the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
