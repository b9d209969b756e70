/*
 * Lists product search results with a switch per row for picking products with an amount, and ends
 * the list with a load more row. That trailing row is a null entry appended at construction unless
 * the filter is the bluetooth label; getItemViewType maps null to the bottom layout and everything
 * else to a product row. On each bind, whether a row is switched on and what amount it shows is
 * rebuilt from activity.savedProducts, matched by key. Switching adds or removes the product there
 * before calling updateBasket. getCurrentProducts hands back the results without the null entry.
 */
package solribex.Elmelio.presentation.view.adapters;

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
import solribex.Elmelio.data.models.Product;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.presentation.helpers.NumericDigitsKeyListener;
import solribex.Elmelio.presentation.view.activities.Activity_Product_Search;

/*
    Binds the product search results to the rows of a list view,
    followed by a "load more" row unless the results come from bluetooth.
 */
public class ProductSearchAdapter extends ArrayAdapter {

    private LayoutInflater vi;
    /**
     * This is the same list that backs the ArrayAdapter, so the null added in the constructor
     * lands in it and is counted by getCount.
     */
    private List items;
    private Activity_Product_Search activity;
    private DecimalFormat decimalFormatter = new DecimalFormat("0.00");

    public ProductSearchAdapter(Activity_Product_Search a, List items) {
        super(a, 0, items);
        this.activity = a;
        this.items = items;

        // For bluetooth results no load more row is appended.
        if(!activity.filterString.equalsIgnoreCase(activity.getString(R.string.PRODUCT_SEARCH_BLUETOOTH)))
            this.add(null);

        vi = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getViewTypeCount(){
        // Type 0 is a product row and type 1 the load more row.
        return 2;
    }

    @Override
    public int getItemViewType(int position){
        final Object item = getItem(position);
        // Only a null entry is the bottom row; any non-null item, Product or not, is type 0.
        if(item == null)
            return 1;
        if(item.getClass().equals(Product.class))
            return 0;
        return 0;
    }

    @Override
    public int getCount(){
        return items.size();
    }

    @Override
    public Object getItem(int position){
        return items.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        final EntryHolder holder;
        final BottomSection bHolder;
        final Product product;

        switch(type){
            // bottom layout
            case 1:
                // A recycled view that holds a product row is not reused here; a bottom section is
                // inflated instead. The product branch below checks the opposite way.
                if (convertView == null || convertView.getTag() instanceof EntryHolder) {
                    convertView = vi.inflate(R.layout.product_search_listview_bottom_section, null);
                    bHolder = new BottomSection();
                    bHolder.button = (Button) convertView.findViewById(R.id.product_button);
                    bHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.product_button_loading_progress_bar);
                    convertView.setTag(bHolder);
                } else {
                    bHolder = (BottomSection) convertView.getTag();
                }
                // The row is first reset to a grey button with no click handler, since a recycled
                // row may still carry the enabled look or the loading state.
                bHolder.button.setOnClickListener(null);
                bHolder.button.setVisibility(View.VISIBLE);
                bHolder.progressBar.setVisibility(View.GONE);
                bHolder.button.setTextColor(activity.getResources().getColor(R.color.darksilver));
                bHolder.button.setBackgroundColor(activity.getResources().getColor(R.color.silver));

                // Because && binds tighter than ||, the button is enabled when there is no search
                // result yet and the device is online, or when the last result reports more.
                // Offline with no result, it stays grey and does nothing.
                if(activity.searchResult == null && Network.getInstance(activity).isOnline() || activity.searchResult != null && activity.searchResult.more){
                    bHolder.button.setTextColor(activity.getResources().getColor(R.color.white));
                    bHolder.button.setBackgroundColor(activity.getResources().getColor(R.color.my_accent));
                    bHolder.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button is swapped for the spinner until the list is rebound,
                            // which resets both in the block above.
                            bHolder.button.setVisibility(View.GONE);
                            bHolder.progressBar.setVisibility(View.VISIBLE);
                            activity.loadMoreProducts();
                        }
                    });
                }
                break;

            // product layout
            default:
                 product= (Product) items.get(position);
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

                holder.titleTextView.setText(product.realmGet$number() +" : "+ product.realmGet$name());
                holder.unitTextView.setText(activity.getString(R.string.PRODUCT_SEARCH_AMOUNT) + "("+ product.realmGet$unit_localized_plural() +")");

                // The old listener is cleared before the switch is reset. Otherwise unchecking a
                // recycled row would remove a saved product and update the basket.
                holder.toggleButton.setOnCheckedChangeListener(null);
                holder.toggleButton.setChecked(false);
                holder.secondLayout.setVisibility(View.GONE);

                holder.firstLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductReportAdapter.showInfo(product, vi, ProductSearchAdapter.this.activity);
                    }
                });

                // An unsaved product shows an amount of 1.00; a saved one overrides it below.
                holder.amountEditText.setText(decimalFormatter.format(BigDecimal.ONE));
                holder.amountEditText.setKeyListener(new NumericDigitsKeyListener());
                // The loop does not stop at the first match, so if a key is saved twice the last
                // entry's amount is shown.
                for (Product p : activity.savedProducts) {
                    if(p != null && product.realmGet$self__pk() == p.realmGet$self__pk()){
                        holder.toggleButton.setChecked(true);
                        holder.secondLayout.setVisibility(View.VISIBLE);
                        if(p.getTransientAmount() != null)
                            holder.amountEditText.setText(decimalFormatter.format(p.getTransientAmount()));
                    }
                }
                // Attached only after the checked state is set, so binding never fires it.
                holder.toggleButton.setOnCheckedChangeListener(new SwitchCompatCheckListener(product, holder.secondLayout, holder.amountEditText));
                holder.amountEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Leaving the field stores its amount in every saved product with the same
                        // key, and empty or unparseable text stores 1. A product that is not
                        // switched on keeps nothing from this field.
                        if (!hasFocus) {
                            for (Product p: activity.savedProducts ) {
                                try{
                                    if(product.realmGet$self__pk() == p.realmGet$self__pk()){
                                        if(!((EditText) v).getText().toString().isEmpty()){
                                            p.setTransientAmount(new BigDecimal(((EditText) v).getText().toString().replace(",", ".")));
                                        }else {
                                            p.setTransientAmount(BigDecimal.ONE);
                                        }
                                    }
                                }catch(Exception e){
                                    p.setTransientAmount(BigDecimal.ONE);
                                }
                            }
                        }else{
                            // On focus the whole amount is selected, so typing replaces it.
                            holder.amountEditText.selectAll();
                        }
                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * Created once per bind, it ties the switch to its product, the amount section it shows or
     * hides, and the amount field.
     */
    class SwitchCompatCheckListener implements SwitchCompat.OnCheckedChangeListener{
        Product p;
        View dependantView;
        private EditText editText;
        public SwitchCompatCheckListener(Product product, View dependantView, EditText et){
            this.p = product;
            this.dependantView = dependantView;
            this.editText = et;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                // Unchecking hides the amount section and keyboard 250 ms later, removes the first
                // saved product with the same key and refreshes the basket. The break right after
                // remove ends the iteration before the list is read again.
                if (!isChecked){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dependantView.setVisibility(View.GONE);
                            activity.hideKeyboard();
                        }
                    }, 250);

                    for (Product pp: activity.savedProducts ) {
                        if(p.realmGet$self__pk() == pp.realmGet$self__pk()){
                            activity.savedProducts.remove(pp);
                            break;
                        }
                    }
                    activity.updateBasket();
                }else {
                    // Checking shows the amount section 250 ms later and reads the amount from the
                    // field. For example, 2,5 becomes 2.5, and an empty field gives 1.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dependantView.setVisibility(View.VISIBLE);
                        }
                    }, 250);


                    if(!editText.getText().toString().isEmpty()){
                        // Text that cannot be read as a number falls back to one, like the focus
                        // listener.
                        try{
                            p.setTransientAmount(new BigDecimal(editText.getText().toString().replace(",", ".")));
                        }catch(NumberFormatException e){
                            p.setTransientAmount(BigDecimal.ONE);
                        }
                    }else {
                        p.setTransientAmount(BigDecimal.ONE);
                    }
                    // Writes the parsed value back in the fixed two-decimal format, so 2.5 is
                    // shown as 2.50.
                    editText.setText(decimalFormatter.format(p.getTransientAmount()));

                    // The bound product object itself is added, so later focus changes on its
                    // amount field update this entry.
                    activity.savedProducts.add(p);
                    activity.updateBasket();

                }
        }
    }

    /**
     * Copies the results into a new list, so [A, B, null] gives [A, B] and an empty list stays
     * empty.
     */
    public ArrayList getCurrentProducts(){
        // Drops the last entry when it is the "load more" row; bluetooth results have no such row.
        int end = (!items.isEmpty() && items.get(items.size()-1) == null) ? items.size()-1 : items.size();
        return new ArrayList(items.subList(0, end));
    }

    /**
     * Holds the views of a product row, cached in its tag.
     */
    public static class EntryHolder{
        LinearLayout firstLayout;
        LinearLayout secondLayout;
        TextView titleTextView;
        SwitchCompat toggleButton;
        EditText amountEditText;
        TextView unitTextView;
    }

    /**
     * Holds the views of the load more row, cached in its tag.
     */
    public static class BottomSection{
        Button button;
        ProgressBar progressBar;
    }
}
