package solribex.Elmelio.presentation.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

/**
 * Assigns the five views of a balance row to a BalanceAdapter.ViewHolder by id, each checked for
 * presence and type, and unbind clears those fields again, throwing if the bindings were already
 * cleared.
 */
public class BalanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BalanceAdapter.ViewHolder target;

  public BalanceAdapter$ViewHolder_ViewBinding(BalanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view is not of the named
    // class, so a mismatch between layout and holder fails as soon as the first row is created.
    target.balanceAmountTextView = Utils.findRequiredViewAsType(source, R.id.balance_amount_tv, "field 'balanceAmountTextView'", TextView.class);
    target.balanceDiffTv = Utils.findRequiredViewAsType(source, R.id.balance_diff_tv, "field 'balanceDiffTv'", TextView.class);
    target.balanceDatesTextView = Utils.findRequiredViewAsType(source, R.id.balance_dates_tv, "field 'balanceDatesTextView'", TextView.class);
    target.balanceNameTextView = Utils.findRequiredViewAsType(source, R.id.balance_name_tv, "field 'balanceNameTextView'", TextView.class);
    target.balanceIcon = Utils.findRequiredViewAsType(source, R.id.balance_icon, "field 'balanceIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BalanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceAmountTextView = null;
    target.balanceDiffTv = null;
    target.balanceDatesTextView = null;
    target.balanceNameTextView = null;
    target.balanceIcon = null;
  }
}
