/*
 * Binds one editable row per cart product and writes user input straight into that product's model
 * in the activity's cart list. Listeners are attached once per holder in onCreateViewHolder and
 * read holder.product, which onBindViewHolder clears while it fills the fields and sets again at
 * the end. The amount is stored when its field loses focus; remarks are stored after every text
 * change. Deleting a row removes the item from the shared list and refreshes the activity's count;
 * showInfo opens a product detail dialog.
 */
package solribex.Elmelio.products.search.presentation;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.ProductInfoBinding;
import solribex.Elmelio.databinding.ProductReportListviewRowBinding;
import solribex.Elmelio.foundation.android.presentation.uiListeners.NumericDigitsKeyListener;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;

/**
 * Rows of the cart: amount, remarks and additional remarks of each product, written straight into
 * the cart's models; the delete button drops a product from the cart.
 */
public class ProductsCartAdapter extends RecyclerView.Adapter<ProductsCartAdapter.ViewHolder> {

    /**
     * Shows amounts with two decimals, for example an amount of one as "1.00".
     */
    private final DecimalFormat decimalFormatter = new DecimalFormat("0.00");
    private final ProductsCartActivity activity;
    /**
     * The activity's cart list itself, so removals here change what the activity saves.
     */
    private final ArrayList<ProductPresentationModel> items;
    private final boolean showAdditionalRemarks;

    public ProductsCartAdapter(ProductsCartActivity activity, ArrayList<ProductPresentationModel> items) {
        this.activity = activity;
        this.items = items;
        // Read once per adapter from the logged-in employee; it decides whether the additional
        // remarks field is shown.
        showAdditionalRemarks = EmployeeRepository.LoggedInEmployee().showAdditionalRemarks();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ProductReportListviewRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.binding.productReportAdditionalRemarks.setVisibility(showAdditionalRemarks ? View.VISIBLE : View.GONE);
        holder.binding.productReportAmountEditText.setKeyListener(new NumericDigitsKeyListener());
        // The listeners read holder.product, so they always act on the product bound last.
        holder.binding.productReportAmountEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && holder.product != null) {
                try {
                    // A decimal comma is accepted: "2,5" becomes "2.5" and is stored as 2.5.
                    holder.product.transient_amount = new BigDecimal(holder.binding.productReportAmountEditText.getText().toString().replace(",", "."));
                } catch (NumberFormatException e) {
                    // Empty or unreadable text stores zero.
                    holder.product.transient_amount = BigDecimal.ZERO;
                }
            }
        });
        // The watchers also fire when onBindViewHolder sets the text; the null check makes those
        // writes do nothing.
        holder.binding.productReportRemarks.addTextChangedListener(new AfterTextChanged(text -> { if (holder.product != null) holder.product.remarks = text; }));
        holder.binding.productReportAdditionalRemarks.addTextChangedListener(new AfterTextChanged(text -> { if (holder.product != null) holder.product.additional_remarks = text; }));
        holder.binding.productReportNameTextField.setOnClickListener(v -> showInfo(holder.product, LayoutInflater.from(activity), activity));
        holder.binding.productReportButtonImageView.setOnClickListener(v -> {
            // Read at click time, since earlier removals shift positions; NO_POSITION means the
            // row is already leaving the list.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                items.remove(position);
                notifyItemRemoved(position);
                activity.updateProductsCount();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Cleared first so setting the texts below does not write into the previous product.
        holder.product = null;
        ProductPresentationModel product = items.get(position);
        // Rows are numbered from one, for example position 0 is titled "Product 1" in the product
        // string.
        holder.binding.productReportTitleTextField.setText(activity.getString(R.string.PRODUCT) + " " + (position + 1));
        holder.binding.productReportNameTextField.setText(product.name);
        // The label shows the singular unit name in parentheses.
        holder.binding.productReportAmountTextField.setText(activity.getString(R.string.PRODUCT_SEARCH_AMOUNT) + "(" + product.unit_localized_singular + ")");
        // A product with no entered amount shows 1.00, the same amount save reports for it.
        holder.binding.productReportAmountEditText.setText(decimalFormatter.format(product.transient_amount != null ? product.transient_amount : BigDecimal.ONE));
        holder.binding.productReportRemarks.setText(product.remarks);
        holder.binding.productReportAdditionalRemarks.setText(product.additional_remarks);
        // Set last, so from here on edits in this row write into this product.
        holder.product = product;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static so the search list can open the same product dialog.
     */
    public static void showInfo(ProductPresentationModel product, LayoutInflater vi, Activity activity) {
        // Fills the dialog from the model's number, name, bar code, product group name and
        // description.
        ProductInfoBinding infoBinding = ProductInfoBinding.inflate(vi);
        infoBinding.productInfoNrTextview.setText(product.number);
        infoBinding.productInfoNameTextview.setText(product.name);
        infoBinding.productInfoBarCodeTextview.setText(product.bar_code);
        infoBinding.productInfoProductGroupTextview.setText(product.product_group__name);
        infoBinding.productInfoDescriptionTextview.setText(product.description);

        Dialog builder = new Dialog(activity);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(infoBinding.getRoot());
        builder.show();
        // The width is set after show(), since the dialog window applies its own layout when
        // shown.
        builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Holds the row's binding and the product the row is bound to, or null while binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ProductReportListviewRowBinding binding;
        /**
         * Null while onBindViewHolder sets the texts; the listeners skip writing while it is null.
         */
        ProductPresentationModel product;

        ViewHolder(ProductReportListviewRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Hands the text to the setter once it changed, while a product is bound.
     */
    private static class AfterTextChanged implements TextWatcher {
        /**
         * Receives the whole text after each change.
         */
        interface Setter {
            void set(String text);
        }

        private final Setter setter;

        AfterTextChanged(Setter setter) {
            this.setter = setter;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the final text is needed, so the other two TextWatcher methods stay empty.
            setter.set(s.toString());
        }
    }
}
