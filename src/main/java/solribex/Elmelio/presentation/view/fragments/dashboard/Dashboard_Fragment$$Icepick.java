/*
 * Saves and restores the dashboard fragment's selected date through Icepick, storing it as a
 * serializable under the key "currentDate" with a static helper that shares one key prefix and
 * bundler map.
 */
package solribex.Elmelio.presentation.view.fragments.dashboard;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Dashboard_Fragment$$Icepick<T extends Dashboard_Fragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("solribex.Elmelio.presentation.view.fragments.dashboard.Dashboard_Fragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the target's date is left as it is and the parent
    // restore is skipped.
    if (state == null) {
      return;
    }
    target.currentDate = (Date) H.getSerializable(state, "currentDate");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "currentDate", target.currentDate);
  }
}
