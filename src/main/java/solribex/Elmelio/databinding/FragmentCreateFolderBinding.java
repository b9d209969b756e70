/*
 * Gives typed access to the fragment_create_folder layout: a text field with its TextInputLayout
 * wrapper, a submit button, a progress bar and the RelativeLayout that holds the content, all
 * under a FrameLayout root. inflate builds the tree and bind collects the five children in a fixed
 * order. bind returns only when every child is found and otherwise throws with the first missing
 * id's name.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import solribex.Elmelio.R;

public final class FragmentCreateFolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText promptEditText;

  @NonNull
  public final RelativeLayout promptFragmentLayoutContent;

  @NonNull
  public final TextInputLayout promptInputLayout;

  @NonNull
  public final ProgressBar promptSubmitProgress;

  @NonNull
  public final Button submitPromptButton;

  /**
   * Only bind calls this, after checking each argument, so no field is ever null.
   */
  private FragmentCreateFolderBinding(@NonNull FrameLayout rootView,
      @NonNull EditText promptEditText, @NonNull RelativeLayout promptFragmentLayoutContent,
      @NonNull TextInputLayout promptInputLayout, @NonNull ProgressBar promptSubmitProgress,
      @NonNull Button submitPromptButton) {
    this.rootView = rootView;
    this.promptEditText = promptEditText;
    this.promptFragmentLayoutContent = promptFragmentLayoutContent;
    this.promptInputLayout = promptInputLayout;
    this.promptSubmitProgress = promptSubmitProgress;
    this.submitPromptButton = submitPromptButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching; add getRoot() to a container yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.prompt_edit_text;
      // Each lookup searches below the FrameLayout root. The order of the checks decides which id
      // is named when more than one is missing.
      EditText promptEditText = ViewBindings.findChildViewById(rootView, id);
      if (promptEditText == null) {
        break missingId;
      }

      id = R.id.prompt_fragment_layout_content;
      RelativeLayout promptFragmentLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (promptFragmentLayoutContent == null) {
        break missingId;
      }

      id = R.id.prompt_input_layout;
      // Found by its own id, independent of promptEditText, so both must carry their ids in the
      // layout.
      TextInputLayout promptInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptInputLayout == null) {
        break missingId;
      }

      id = R.id.prompt_submit_progress;
      ProgressBar promptSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (promptSubmitProgress == null) {
        break missingId;
      }

      id = R.id.submit_prompt_button;
      Button submitPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (submitPromptButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentCreateFolderBinding((FrameLayout) rootView, promptEditText,
          promptFragmentLayoutContent, promptInputLayout, promptSubmitProgress, submitPromptButton);
    }
    // Reached only by a break, with id set to the lookup that failed. For a missing submit button
    // the message ends in id/submit_prompt_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
