/*
 * Binds the activity_on_boarding layout: a RelativeLayout root holding a ViewPager, a TabLayout,
 * an ImageButton and a Button. inflate loads the layout and hands the root to bind. bind finds
 * each child by id in a fixed order and builds an instance only if all four exist. None of these
 * views is wrapped in a nested binding, so every public field is a direct view reference.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import solribex.Elmelio.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton onBoardingNextButtonId;

  @NonNull
  public final Button onBoardingSkipButtonId;

  @NonNull
  public final TabLayout onBoardingTabDotsId;

  @NonNull
  public final ViewPager viewpager;

  private ActivityOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton onBoardingNextButtonId, @NonNull Button onBoardingSkipButtonId,
      @NonNull TabLayout onBoardingTabDotsId, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.onBoardingNextButtonId = onBoardingNextButtonId;
    this.onBoardingSkipButtonId = onBoardingSkipButtonId;
    this.onBoardingTabDotsId = onBoardingTabDotsId;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    // A null parent with this flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each missing view breaks to the error path with id still set to it. With the pager and tab
    // dots both absent, the message names on_boarding_tab_dots_id, since it is checked before
    // viewpager.
    missingId: {
      id = R.id.on_boarding_next_button_id;
      ImageButton onBoardingNextButtonId = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingNextButtonId == null) {
        break missingId;
      }

      id = R.id.on_boarding_skip_button_id;
      Button onBoardingSkipButtonId = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingSkipButtonId == null) {
        break missingId;
      }

      id = R.id.on_boarding_tab_dots_id;
      TabLayout onBoardingTabDotsId = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTabDotsId == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityOnBoardingBinding((RelativeLayout) rootView, onBoardingNextButtonId,
          onBoardingSkipButtonId, onBoardingTabDotsId, viewpager);
    }
    // The name is resolved only on this failure path, so getResources is not touched when every
    // view is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
