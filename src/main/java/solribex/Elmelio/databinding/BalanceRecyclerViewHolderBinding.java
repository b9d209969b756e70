/*
 * Holds typed references to the thirteen views of a balance list item: a name, dates, an icon, a
 * section container, and earned, spent and remaining rows, each a RelativeLayout paired with a
 * label and a value text view. inflate builds the item view and passes it to bind. bind looks up
 * every child one by one and stops at the first absent id, throwing with its resource name. Apart
 * from the root, every field is found below the root rather than being the root.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class BalanceRecyclerViewHolderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; each public field is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceDatesTv;

  @NonNull
  public final TextView balanceEarnedLbl;

  @NonNull
  public final RelativeLayout balanceEarnedRow;

  @NonNull
  public final TextView balanceEarnedValue;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final TextView balanceNameTv;

  @NonNull
  public final TextView balanceRemainingLbl;

  @NonNull
  public final RelativeLayout balanceRemainingRow;

  @NonNull
  public final TextView balanceRemainingValue;

  @NonNull
  public final RelativeLayout balanceSection;

  @NonNull
  public final TextView balanceSpentLbl;

  @NonNull
  public final RelativeLayout balanceSpentRow;

  @NonNull
  public final TextView balanceSpentValue;

  /**
   * Parameters follow field order; a new view needs a matching parameter here, a lookup in bind,
   * and a place in the constructor call at the end of bind.
   */
  private BalanceRecyclerViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceDatesTv, @NonNull TextView balanceEarnedLbl,
      @NonNull RelativeLayout balanceEarnedRow, @NonNull TextView balanceEarnedValue,
      @NonNull ImageView balanceIcon, @NonNull TextView balanceNameTv,
      @NonNull TextView balanceRemainingLbl, @NonNull RelativeLayout balanceRemainingRow,
      @NonNull TextView balanceRemainingValue, @NonNull RelativeLayout balanceSection,
      @NonNull TextView balanceSpentLbl, @NonNull RelativeLayout balanceSpentRow,
      @NonNull TextView balanceSpentValue) {
    this.rootView = rootView;
    this.balanceDatesTv = balanceDatesTv;
    this.balanceEarnedLbl = balanceEarnedLbl;
    this.balanceEarnedRow = balanceEarnedRow;
    this.balanceEarnedValue = balanceEarnedValue;
    this.balanceIcon = balanceIcon;
    this.balanceNameTv = balanceNameTv;
    this.balanceRemainingLbl = balanceRemainingLbl;
    this.balanceRemainingRow = balanceRemainingRow;
    this.balanceRemainingValue = balanceRemainingValue;
    this.balanceSection = balanceSection;
    this.balanceSpentLbl = balanceSpentLbl;
    this.balanceSpentRow = balanceSpentRow;
    this.balanceSpentValue = balanceSpentValue;
  }

  /**
   * Inflates a new instance of {@code BalanceRecyclerViewHolderBinding} from a LayoutInflater.
   */
  @NonNull
  public static BalanceRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the layout
    // attributes on the root element are not applied at inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code BalanceRecyclerViewHolderBinding} from a layout inflater.
   */
  @NonNull
  public static BalanceRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here; the flag below decides
    // whether it is added.
    View root = inflater.inflate(R.layout.balance_recycler_view_holder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of {@code BalanceRecyclerViewHolderBinding} by inflating it from a view.
   */
  @NonNull
  public static BalanceRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // When several views are absent, only the earliest in this sequence is reported; for
      // example, if both balance_dates_tv and balance_spent_value are missing, the message names
      // balance_dates_tv.
      id = R.id.balance_dates_tv;
      TextView balanceDatesTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceDatesTv == null) {
        break missingId;
      }

      id = R.id.balance_earned_lbl;
      TextView balanceEarnedLbl = ViewBindings.findChildViewById(rootView, id);
      if (balanceEarnedLbl == null) {
        break missingId;
      }

      id = R.id.balance_earned_row;
      // The result is assigned to a RelativeLayout, so a different widget type under this id
      // throws ClassCastException at the assignment rather than returning null.
      RelativeLayout balanceEarnedRow = ViewBindings.findChildViewById(rootView, id);
      if (balanceEarnedRow == null) {
        break missingId;
      }

      id = R.id.balance_earned_value;
      TextView balanceEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceEarnedValue == null) {
        break missingId;
      }

      id = R.id.balance_icon;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.balance_name_tv;
      TextView balanceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceNameTv == null) {
        break missingId;
      }

      id = R.id.balance_remaining_lbl;
      TextView balanceRemainingLbl = ViewBindings.findChildViewById(rootView, id);
      if (balanceRemainingLbl == null) {
        break missingId;
      }

      id = R.id.balance_remaining_row;
      RelativeLayout balanceRemainingRow = ViewBindings.findChildViewById(rootView, id);
      if (balanceRemainingRow == null) {
        break missingId;
      }

      id = R.id.balance_remaining_value;
      TextView balanceRemainingValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceRemainingValue == null) {
        break missingId;
      }

      id = R.id.balance_section;
      RelativeLayout balanceSection = ViewBindings.findChildViewById(rootView, id);
      if (balanceSection == null) {
        break missingId;
      }

      id = R.id.balance_spent_lbl;
      TextView balanceSpentLbl = ViewBindings.findChildViewById(rootView, id);
      if (balanceSpentLbl == null) {
        break missingId;
      }

      id = R.id.balance_spent_row;
      RelativeLayout balanceSpentRow = ViewBindings.findChildViewById(rootView, id);
      if (balanceSpentRow == null) {
        break missingId;
      }

      id = R.id.balance_spent_value;
      TextView balanceSpentValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceSpentValue == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found, so a root that is not a
      // RelativeLayout surfaces as ClassCastException only once the layout is otherwise complete.
      return new BalanceRecyclerViewHolderBinding((RelativeLayout) rootView, balanceDatesTv,
          balanceEarnedLbl, balanceEarnedRow, balanceEarnedValue, balanceIcon, balanceNameTv,
          balanceRemainingLbl, balanceRemainingRow, balanceRemainingValue, balanceSection,
          balanceSpentLbl, balanceSpentRow, balanceSpentValue);
    }
    // Turns the last id tried into its package:id/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Narrows the return type to RelativeLayout so callers can use it without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
