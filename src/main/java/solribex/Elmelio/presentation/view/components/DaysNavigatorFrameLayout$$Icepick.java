/*
 * Saves and restores the selectedDayNumber field of a DaysNavigatorFrameLayout in a Bundle that
 * wraps the parent's saved state. save stores the parent state first and then the int. restore
 * reads the int back and passes the wrapped parent state up to the superclass. Both methods use
 * the same key for the value.
 */
package solribex.Elmelio.presentation.view.components;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DaysNavigatorFrameLayout$$Icepick<T extends DaysNavigatorFrameLayout> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("solribex.Elmelio.presentation.view.components.DaysNavigatorFrameLayout$$Icepick.", BUNDLERS);

  @Override public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.selectedDayNumber = H.getInt(bundle, "selectedDayNumber");
    return super.restore(target, H.getParent(bundle));
  }

  @Override public Parcelable save(T target, Parcelable state) {
    Bundle bundle = H.putParent(super.save(target, state));
    H.putInt(bundle, "selectedDayNumber", target.selectedDayNumber);
    return bundle;
  }
}
