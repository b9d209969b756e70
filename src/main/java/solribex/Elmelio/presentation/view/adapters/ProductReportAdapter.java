/*
 * Shows the products of a report as list rows and writes the user's edits back into the activity's
 * product list. Each bind fills a recycled row from its product, then attaches listeners that find
 * the product in activity.products with the same key. Those listeners store the entered amount
 * when the amount field loses focus, and the remarks and additional remarks after every text
 * change. Tapping the name opens a details dialog through showInfo, which the search adapter also
 * uses. Deleting a row removes it from the list backing this adapter and refreshes the count shown
 * on the activity.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Product;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.presentation.helpers.NumericDigitsKeyListener;
import solribex.Elmelio.presentation.view.activities.Activity_Product_Report;

/*
    Binds the reported products to the rows of a list view.
 */
public class ProductReportAdapter extends ArrayAdapter{

    private LayoutInflater vi;
    private ArrayList<Product> items;
    private Activity_Product_Report activity;
    /**
     * Always gives two decimal places, so 2.5 becomes 2.50. The separator comes from the default
     * locale, which is why typed amounts have commas turned into dots before parsing.
     */
    private DecimalFormat decimalFormatter = new DecimalFormat("0.00");
    /**
     * Read once from the logged-in employee when the adapter is built. It is applied only when a
     * row is inflated, so every row of this adapter shows or hides the additional remarks alike.
     */
    boolean showAdditionalRemarks;

    /**
     * The same list backs the ArrayAdapter and the overrides below. Removing from items in the
     * delete handler is therefore what the list view sees after notifyDataSetChanged.
     */
    public ProductReportAdapter(Activity_Product_Report a, ArrayList items) {
        super(a, 0, items);
        this.activity = a;
        this.items = items;
        vi = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        showAdditionalRemarks = EmployeeRepository.LoggedInEmployee().showAdditionalRemarks();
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
        // The position doubles as the id, so ids shift when a row above is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        EntryHolder holder;
        final Product product = items.get(position);

        // Views are looked up once per inflated row and kept in the tag; recycled rows reuse them.
        if(convertView == null){
            convertView = vi.inflate(R.layout.product_report_listview_row, null);
            holder = new EntryHolder();
            holder.titleTextView = (TextView) convertView.findViewById(R.id.product_report_title_textField);
            holder.deleteTextView = (TextView) convertView.findViewById(R.id.product_report_button_imageView);
            holder.nameTextView = (TextView) convertView.findViewById(R.id.product_report_name_textField);
            holder.amountTextView = (TextView) convertView.findViewById(R.id.product_report_amount_textField);
            holder.amountEditText = (EditText) convertView.findViewById(R.id.product_report_amount_editText);
            holder.remarksEditText = (EditText) convertView.findViewById(R.id.product_report_remarks);
            holder.additionalRemarksEditText = (EditText) convertView.findViewById(R.id.product_report_additional_remarks);
            holder.additionalRemarksEditText.setVisibility(showAdditionalRemarks ? View.VISIBLE : View.GONE);
            convertView.setTag(holder);
        }else {
            holder = (EntryHolder) convertView.getTag();
        }

        // Numbering follows the position, so the first row reads 1 and rows renumber after a
        // delete.
        holder.titleTextView.setText(activity.getString(R.string.PRODUCT) + " " + (position+1));
        // Listeners are replaced on every bind because a recycled row may have shown another
        // product.
        holder.nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo(product, vi, activity);
            }
        });
        holder.nameTextView.setText(product.realmGet$name());
        holder.amountTextView.setText(activity.getString(R.string.PRODUCT_SEARCH_AMOUNT) + "("+ product.realmGet$unit_localized_singular() +")");
        holder.amountEditText.setText(decimalFormatter.format(product.getTransientAmount()));
        holder.amountEditText.setKeyListener(new NumericDigitsKeyListener());
        // On losing focus the text is parsed into the matching product's amount, and only the
        // first product with the same key is updated. A comma is read as a decimal point, so 1,5
        // stores 1.5, while empty or unparseable text stores 0.
        holder.amountEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    for (Product p: activity.products ) {
                        if(p != null && product.realmGet$self__pk() == p.realmGet$self__pk()){
                            String s = ((EditText) v).getText().toString().replace(",", ".");
                            try {
                                p.setTransientAmount(new BigDecimal(s));
                            }catch (NumberFormatException e){
                                p.setTransientAmount(new BigDecimal(0));
                            }
                            break;
                        }
                    }
                }
            }
        });
        // The watcher of the previous bind is removed before the text is set, so only the
        // current product's watcher fires for this row.
        if (holder.remarksWatcher != null) {
            holder.remarksEditText.removeTextChangedListener(holder.remarksWatcher);
        }
        // The new watcher is added only after this setText, so filling the field does not write
        // back into the product.
        holder.remarksEditText.setText(product.remarks);
        // After every change, copies the whole field text into the remarks of the first product in
        // activity.products whose key matches.
        holder.remarksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence costumerSearchEditText, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence costumerSearchEditText, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable costumerSearchEditText) {
                for (Product p: activity.products ) {
                    if(p != null && product.realmGet$self__pk() == p.realmGet$self__pk()){
                        p.remarks = costumerSearchEditText.toString();
                        break;
                    }
                }
            }
        };
        holder.remarksEditText.addTextChangedListener(holder.remarksWatcher);
        // Follows the same remove, fill, attach order as the remarks, so a recycled row writes
        // only to the product it now shows.
        if (holder.additionalRemarksWatcher != null) {
            holder.additionalRemarksEditText.removeTextChangedListener(holder.additionalRemarksWatcher);
        }
        holder.additionalRemarksEditText.setText(product.additional_remarks);
        holder.additionalRemarksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                for (Product p: activity.products ) {
                    if(p != null && product.realmGet$self__pk() == p.realmGet$self__pk()){
                        p.additional_remarks = s.toString();
                        break;
                    }
                }
            }
        };
        holder.additionalRemarksEditText.addTextChangedListener(holder.additionalRemarksWatcher);
        // Removes by the position captured at bind. notifyDataSetChanged then rebinds the rows, so
        // their captured positions match the list again. With four items, a delete leaves the
        // count text starting with 3.
        holder.deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.remove(position);
                ProductReportAdapter.this.notifyDataSetChanged();
                activity.productsCountTextView.setText(items.size() + " " + activity.getString(R.string.SHOW_PRODUCTS));
            }
        });
        return convertView;
    }

    /**
     * Builds the details dialog from a fresh product_info view filled with number, name, bar code,
     * group name and description.
     */
    public static void showInfo(Product product, LayoutInflater vi, Activity activity){
        View infoView = vi.inflate(R.layout.product_info, null);
        TextView numberTextView = (TextView)(infoView.findViewById(R.id.product_info_nr_textview));
        numberTextView.setText(product.realmGet$number());
        TextView nameTextView = (TextView)(infoView.findViewById(R.id.product_info_name_textview));
        nameTextView.setText(product.realmGet$name());
        TextView barCodeTextView = (TextView)(infoView.findViewById(R.id.product_info_bar_code_textview));
        barCodeTextView.setText(product.realmGet$bar_code());
        TextView groupTextView = (TextView)(infoView.findViewById(R.id.product_info_product_group_textview));
        groupTextView.setText(product.realmGet$product_group__name());
        TextView descriptionTextView = (TextView)(infoView.findViewById(R.id.product_info_description_textview));
        descriptionTextView.setText(product.realmGet$description());

        Dialog builder = new Dialog(activity);
        // The title feature has to be requested before setContentView, because Android rejects
        // feature requests once content is set.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(infoView);
        builder.show();
        // The window is stretched to full width and wrapped to its content height after show().
        builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Besides the row's views, it keeps the watchers currently attached so the next bind can
     * detach them before reuse.
     */
    public static class EntryHolder{
        TextView titleTextView;
        TextView deleteTextView;
        TextView nameTextView;
        TextView amountTextView;
        EditText amountEditText;
        EditText remarksEditText;
        EditText additionalRemarksEditText;
        TextWatcher remarksWatcher;
        TextWatcher additionalRemarksWatcher;
    }
}
