/*
 * Binds the product list to rows that each have a switch and an amount field, plus a final
 * load-more row. The list given to the constructor gets a null appended, and that null is drawn as
 * the bottom section; its button calls the activity's searchProducts for the next page. Switching
 * a row on stores the parsed amount in the product's transient_amount and adds the product to the
 * activity's cart, and switching it off removes the product. Leaving the amount field updates the
 * cart entry with the same selfPk. Every bind reads the cart to restore the switch and amount, so
 * the cart is the only record of what is selected.
 */
package solribex.Elmelio.products.search.presentation;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.uiListeners.NumericDigitsKeyListener;
import solribex.Elmelio.foundation.data.models.Product;
import solribex.Elmelio.foundation.data.net.Network;

public class SearchProductsAdapter extends ArrayAdapter {

    /**
     * Shows amounts with two decimals, e.g. 1 as "1.00". The separator follows the default locale,
     * which is why parsing turns a comma into a dot.
     */
    private final DecimalFormat decimalFormatter = new DecimalFormat("0.00");
    private final LayoutInflater vi;
    private final List<ProductPresentationModel> items;
    private final SearchProductsActivity activity;

    public SearchProductsAdapter(SearchProductsActivity activity, List<ProductPresentationModel> items) {
        // ArrayAdapter keeps this same list, so the add below also appends the null to items;
        // getCount and getItem read items directly.
        super(activity, 0, items);
        this.activity = activity;
        this.items = items;
        // A null entry at the end is shown as the "load more" bottom section
        this.add(null);
        vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Null marks the bottom row as type 1. Every product row is type 0 whatever its class,
        // matching the two types declared above.
        Object item = getItem(position);
        if (item == null) {
            return 1;
        }

        return item.getClass().equals(Product.class) ? 0 : 0;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class BottomSection {
        Button button;
        ProgressBar progressBar;
    }

    public static class EntryHolder {
        LinearLayout firstLayout;
        LinearLayout secondLayout;
        TextView titleTextView;
        TextView unitTextView;
        SwitchCompat toggleButton;
        EditText amountEditText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The null slot at the end gets the bottom section. A recycled view is reused only if it
        // already holds the same kind of holder; otherwise a new one is inflated.
        if (items.get(position) == null) {
            BottomSection holder;
            if (convertView == null || convertView.getTag() instanceof EntryHolder) {
                convertView = vi.inflate(R.layout.product_search_listview_bottom_section, null);
                holder = new BottomSection();
                holder.button = (Button) convertView.findViewById(R.id.product_button);
                holder.progressBar = (ProgressBar) convertView.findViewById(R.id.product_button_loading_progress_bar);
                convertView.setTag(holder);

            } else {
                holder = (BottomSection) convertView.getTag();
            }

            // A recycled view may carry an old listener and colours, so the button is first reset
            // to the grey, inactive look.
            holder.button.setOnClickListener(null);
            holder.button.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.button.setTextColor(activity.getResources().getColor(R.color.darksilver));
            holder.button.setBackgroundColor(activity.getResources().getColor(R.color.silver));

            // Active when nothing has been searched yet and the device is online, or when the last
            // page reported more results.
            if ((activity.searchResult == null && Network.getInstance(activity).isOnline())
                    || (activity.searchResult != null && activity.searchResult.getMore())) {
                holder.button.setTextColor(activity.getResources().getColor(R.color.white));
                holder.button.setBackgroundColor(activity.getResources().getColor(R.color.my_accent));
                BottomSection finalHolder = holder;
                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Swaps the button for the spinner. The next page rebuilds the adapter
                        // through displayProducts, which draws the button again.
                        finalHolder.button.setVisibility(View.GONE);
                        finalHolder.progressBar.setVisibility(View.VISIBLE);
                        activity.searchProducts();
                    }
                });
            }
        } else {
            EntryHolder holder;
            final ProductPresentationModel product = items.get(position);

            if (convertView == null || convertView.getTag() instanceof BottomSection) {
                convertView = vi.inflate(R.layout.product_search_listview_row, null);
                holder = new EntryHolder();
                holder.firstLayout = (LinearLayout) convertView.findViewById(R.id.product_first_layout);
                holder.secondLayout = (LinearLayout) convertView.findViewById(R.id.product_second_layout);
                holder.titleTextView = (TextView) convertView.findViewById(R.id.product_title_textView);
                holder.toggleButton = (SwitchCompat) convertView.findViewById(R.id.product_toggleButton);
                holder.amountEditText = (EditText) convertView.findViewById(R.id.product_amount_editText);
                holder.unitTextView = (TextView) convertView.findViewById(R.id.product_unit_textView);
                convertView.setTag(holder);
            } else {
                holder = (EntryHolder) convertView.getTag();
            }

            holder.titleTextView.setText(product.number + " : " + product.name);
            holder.unitTextView.setText(activity.getString(R.string.PRODUCT_SEARCH_AMOUNT) + "(" + product.unit_localized_plural + ")");
            // The listener is cleared before setChecked(false), so resetting a recycled row does
            // not fire the old listener and remove a product from the cart.
            holder.toggleButton.setOnCheckedChangeListener(null);
            holder.toggleButton.setChecked(false);
            holder.secondLayout.setVisibility(View.GONE);

            holder.firstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductsCartAdapter.showInfo(product, vi, activity);
                }
            });

            // Rows start at an amount of "1.00" unless a cart entry supplies one below.
            holder.amountEditText.setText(decimalFormatter.format(BigDecimal.ONE));
            holder.amountEditText.setKeyListener(new NumericDigitsKeyListener());

            // Matching is by selfPk, so a cart entry from another page or from the cart screen
            // still marks this row; null entries are skipped.
            for (ProductPresentationModel p : activity.cart) {
                if (p != null) {
                    if (product.selfPk == p.selfPk) {
                        holder.toggleButton.setChecked(true);
                        holder.secondLayout.setVisibility(View.VISIBLE);
                        if (p.transient_amount != null) {
                            holder.amountEditText.setText(decimalFormatter.format(p.transient_amount));
                        }
                    }
                }
            }

            // Attached only after the switch has been restored, so restoring a checked row does
            // not add the product to the cart a second time.
            holder.toggleButton.setOnCheckedChangeListener(new SwitchCompatCheckListener(product, holder.secondLayout, holder.amountEditText));
            EntryHolder finalHolder1 = holder;
            holder.amountEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On leaving the field, the typed amount is stored on the cart entry with the
                    // same selfPk, not on this row's model; "2,5" becomes 2.5. Empty or unparsable
                    // text gives 1. If the product is not in the cart, nothing is stored.
                    if (!hasFocus) {
                        for (ProductPresentationModel product1 : activity.cart) {
                            try {
                                if (product.selfPk == product1.selfPk) {
                                    try {
                                        if (!((EditText) v).getText().toString().isEmpty()) {
                                            product1.transient_amount = new BigDecimal(((EditText) v).getText().toString().replace(",", "."));
                                        } else {
                                            // Empty amount defaults to 1
                                            product1.transient_amount = BigDecimal.ONE;
                                        }
                                    } catch (Exception e) {
                                        product1.transient_amount = BigDecimal.ONE;
                                    }
                                }
                            } catch (Exception e) {
                                product1.transient_amount = BigDecimal.ONE;
                            }
                        }
                    } else {
                        // Selecting all on focus lets typing replace the shown amount.
                        finalHolder1.amountEditText.selectAll();
                    }
                }
            });

        }

        return convertView;
    }

    public ArrayList<ProductPresentationModel> getCurrentProducts() {
        // Leaves out the trailing null slot, e.g. items [A, B, null] gives [A, B].
        return new ArrayList<>(items.subList(0, items.size() - 1));
    }

    /**
     * Ties one row's product to its amount field and to the layout that holds it, which is shown
     * or hidden with the switch.
     */
    class SwitchCompatCheckListener implements CompoundButton.OnCheckedChangeListener {
        ProductPresentationModel product;
        private final EditText editText;
        View dependantView;

        public SwitchCompatCheckListener(ProductPresentationModel product, View dependantView, EditText editText) {
            this.product = product;
            this.dependantView = dependantView;
            this.editText = editText;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isChecked) {
                // The layout change waits 250 ms, while the cart changes at once.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dependantView.setVisibility(View.GONE);
                        activity.hideKeyboard();
                    }
                }, 250);

                // Removes only the first entry with this selfPk. Breaking right after the remove
                // keeps the for-each from going on over a changed list.
                for (ProductPresentationModel product1 : activity.cart) {
                    if (product.selfPk == product1.selfPk) {
                        activity.cart.remove(product1);
                        break;
                    }
                }

                activity.updateBasket();
            } else {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dependantView.setVisibility(View.VISIBLE);
                    }
                }, 250);
                // Parses the field the same way as on focus loss, e.g. "2,5" becomes 2.5; empty or
                // invalid text falls back to 1.
                try {
                    if (!editText.getText().toString().isEmpty()) {
                        product.transient_amount = new BigDecimal(editText.getText().toString().replace(",", "."));
                    } else {
                        // Empty amount defaults to 1
                        product.transient_amount = BigDecimal.ONE;
                    }
                } catch (Exception e) {
                    product.transient_amount = BigDecimal.ONE;
                }

                // Rewrites the field in the two-decimal form, so 2.5 shows as "2.50".
                editText.setText(decimalFormatter.format(product.transient_amount));
                // The row's own model is added, so the amount just stored travels with it to the
                // cart screen.
                activity.cart.add(product);
                activity.updateBasket();
            }
        }
    }
}
