/*
 * Binds a SupplementEntryLine's title text view, value text view and edit text by id, and clears
 * them again in unbind.
 */
package solribex.Elmelio.presentation.view.components;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class SupplementEntryLine_ViewBinding implements Unbinder {
  private SupplementEntryLine target;

  @UiThread
  public SupplementEntryLine_ViewBinding(SupplementEntryLine target) {
    // The row is its own root, so the ids are looked up among the children it inflated. Each
    // lookup throws if the id is missing or the view has the wrong type.
    this(target, target);
  }

  @UiThread
  public SupplementEntryLine_ViewBinding(SupplementEntryLine target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.supplement_entry_title_textview, "field 'titleTextView'", TextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.supplement_entry_textview, "field 'valueTextView'", TextView.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.supplement_entry_edittext, "field 'inputEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplementEntryLine target = this.target;
    // unbind may run only once; any later call throws because target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.valueTextView = null;
    target.inputEditText = null;
  }
}
