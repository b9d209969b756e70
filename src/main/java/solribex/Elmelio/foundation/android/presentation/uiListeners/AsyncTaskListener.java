/*
 * Callback that receives the result of a background task as one string.
 */
package solribex.Elmelio.foundation.android.presentation.uiListeners;

public interface AsyncTaskListener {
    void onTaskComplete(String result);
}
