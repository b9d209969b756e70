/*
 * Binds a quality chooser whose root is a RadioGroup with three radio buttons. inflate creates the
 * view and passes it to bind, which requires all three buttons and throws with the resource name
 * of the first one missing. The root is exposed both through getRoot and as qualityRadioGroup.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class CompressResImagePopUpBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton highQuality;

  @NonNull
  public final RadioButton lowQuality;

  @NonNull
  public final RadioButton mediumQuality;

  /**
   * Is the same RadioGroup as the root; bind fills both from the one view.
   */
  @NonNull
  public final RadioGroup qualityRadioGroup;

  private CompressResImagePopUpBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton highQuality, @NonNull RadioButton lowQuality,
      @NonNull RadioButton mediumQuality, @NonNull RadioGroup qualityRadioGroup) {
    this.rootView = rootView;
    this.highQuality = highQuality;
    this.lowQuality = lowQuality;
    this.mediumQuality = mediumQuality;
    this.qualityRadioGroup = qualityRadioGroup;
  }

  /**
   * Inflates a new instance of {@code CompressResImagePopUpBinding} from a LayoutInflater.
   */
  @NonNull
  public static CompressResImagePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the group's own layout attributes are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code CompressResImagePopUpBinding} from a layout inflater.
   */
  @NonNull
  public static CompressResImagePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; any parent only shapes layout parameters, and the flag below decides
    // attachment.
    View root = inflater.inflate(R.layout.compress_res__image_pop_up, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of {@code CompressResImagePopUpBinding} by inflating it from a view.
   */
  @NonNull
  public static CompressResImagePopUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The buttons are checked in the order high, low, medium; if low and medium are both absent,
      // low_quality is the id reported.
      id = R.id.high_quality;
      RadioButton highQuality = ViewBindings.findChildViewById(rootView, id);
      if (highQuality == null) {
        break missingId;
      }

      id = R.id.low_quality;
      RadioButton lowQuality = ViewBindings.findChildViewById(rootView, id);
      if (lowQuality == null) {
        break missingId;
      }

      id = R.id.medium_quality;
      RadioButton mediumQuality = ViewBindings.findChildViewById(rootView, id);
      if (mediumQuality == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only below the root; a root
      // that is not a RadioGroup throws ClassCastException here.
      RadioGroup qualityRadioGroup = (RadioGroup) rootView;

      return new CompressResImagePopUpBinding((RadioGroup) rootView, highQuality, lowQuality,
          mediumQuality, qualityRadioGroup);
    }
    // Maps the missing id to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }
}
