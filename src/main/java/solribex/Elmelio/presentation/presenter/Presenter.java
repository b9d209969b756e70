/*
 * Base for presenters that save and restore their state through an Android Bundle across
 * recreation.
 */
package solribex.Elmelio.presentation.presenter;

import android.os.Bundle;

public abstract class Presenter {
    public abstract void restoreState(Bundle in);
    public abstract void saveState(Bundle out);
}
