/*
 * Saves and restores WeekLinearLayout's firstDayOfWeek and animating fields through an Icepick
 * Bundle that wraps the parent view state, so the shown week and the drag flag survive a view
 * state round trip. save stores the super state with putParent before adding both fields. restore
 * reads both fields first, then passes the unwrapped parent state on to super.
 */
package solribex.Elmelio.presentation.view.components;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WeekLinearLayout$$Icepick<T extends WeekLinearLayout> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("solribex.Elmelio.presentation.view.components.WeekLinearLayout$$Icepick.", BUNDLERS);

  @Override public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.firstDayOfWeek = (Date) H.getSerializable(bundle, "firstDayOfWeek");
    target.animating = H.getBoolean(bundle, "animating");
    return super.restore(target, H.getParent(bundle));
  }

  @Override public Parcelable save(T target, Parcelable state) {
    Bundle bundle = H.putParent(super.save(target, state));
    H.putSerializable(bundle, "firstDayOfWeek", target.firstDayOfWeek);
    H.putBoolean(bundle, "animating", target.animating);
    return bundle;
  }
}
