/*
 * Wraps the terminal_action layout, whose root is itself a TerminalButton with no child views to
 * look up, so bind only checks and casts the root.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solribex.Elmelio.R;
import solribex.Elmelio.terminal.presentation.TerminalButton;

public final class TerminalActionBinding implements ViewBinding {
  @NonNull
  private final TerminalButton rootView;

  private TerminalActionBinding(@NonNull TerminalButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TerminalButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.terminal_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalActionBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so this check makes a null root
    // fail with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TerminalButton.
    return new TerminalActionBinding((TerminalButton) rootView);
  }
}
