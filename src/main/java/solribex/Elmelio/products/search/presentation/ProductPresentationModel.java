/*
 * Turns stored products and business models into one serializable product model that the search
 * list and the cart pass between screens in intents and saved state. The cart's rows write the
 * entered amount and remarks straight into these fields. When the cart saves, toProduct looks the
 * product up by selfPk and stores it first if it is missing, so every work report can point at a
 * stored product. mapDataModelsToViewModels converts a whole query result in its original order.
 */
package solribex.Elmelio.products.search.presentation;

import dk.elmelio.kmmshared.product.business.ProductBusinessModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.foundation.data.models.Product;
import solribex.Elmelio.foundation.data.repositories.ProductRepository;

/**
 * Serializable copy of a product for the search list and the cart; transient_amount, remarks and
 * additional_remarks hold what the user entered for the report.
 */
public class ProductPresentationModel implements Serializable {
    /**
     * Key of the product; toProduct looks the stored product up by it and gives a newly built
     * product the same key.
     */
    public long selfPk;
    /**
     * Null means no amount was entered; the cart adapter then shows 1.00 and the save step reports
     * an amount of one.
     */
    public BigDecimal transient_amount;
    public String name;
    public String bar_code;
    public String description;
    public String number;
    public String cost_price;
    public String unit;
    public String product_group__name;
    public String product_group__number;
    public String unit_localized_singular;
    public String unit_localized_plural;
    public boolean accessible;
    /**
     * Starts as an empty string, so a report saved without typed remarks gets empty text rather
     * than null.
     */
    public String remarks = "";
    public String additional_remarks = "";

    /**
     * Copies the stored transient amount but not cost_price, so models built here carry whatever
     * amount the stored product already holds.
     */
    private static ProductPresentationModel map(Product dataModel) {
        ProductPresentationModel viewModel = new ProductPresentationModel();
        viewModel.selfPk = dataModel.self__pk;
        viewModel.transient_amount = dataModel.getTransientAmount();
        viewModel.name = dataModel.name;
        viewModel.bar_code = dataModel.bar_code;
        viewModel.description = dataModel.description;
        viewModel.number = dataModel.number;
        viewModel.unit = dataModel.unit;
        viewModel.product_group__name = dataModel.product_group__name;
        viewModel.product_group__number = dataModel.product_group__number;
        viewModel.unit_localized_singular = dataModel.unit_localized_singular;
        viewModel.unit_localized_plural = dataModel.unit_localized_plural;
        viewModel.accessible = dataModel.accessible;
        return viewModel;
    }

    /**
     * transient_amount is left null here, so a product mapped from the business layer starts in
     * the cart with an amount of one.
     */
    public static ProductPresentationModel map(ProductBusinessModel businessModel) {
        ProductPresentationModel viewModel = new ProductPresentationModel();
        viewModel.selfPk = businessModel.getSelf__pk();
        viewModel.name = businessModel.getName();
        viewModel.bar_code = businessModel.getBar_code();
        viewModel.description = businessModel.getDescription();
        viewModel.number = businessModel.getNumber();
        viewModel.cost_price = businessModel.getCost_price();
        viewModel.unit = businessModel.getUnit();
        viewModel.product_group__name = businessModel.getProduct_group__name();
        viewModel.product_group__number = businessModel.getProduct_group__number();
        viewModel.unit_localized_singular = businessModel.getUnit_localized_singular();
        viewModel.unit_localized_plural = businessModel.getUnit_localized_plural();
        viewModel.accessible = businessModel.getAccessible();
        return viewModel;
    }

    /**
     * Returns the stored product with this key; a product found online is stored first, so a
     * work report can link to it.
     */
    public Product toProduct(ProductRepository productRepository) {
        // Most products are found here and returned as stored, so the copy below runs only for a
        // product that is not stored yet.
        Product product = productRepository.queryBySelfPK(selfPk);
        if (product == null) {
            product = new Product();
            product.self__pk = selfPk;
            product.name = name;
            product.bar_code = bar_code;
            product.description = description;
            product.number = number;
            // The cost price goes through the setter because it is the only field not assigned
            // directly.
            product.setCostPrice(cost_price);
            product.unit = unit;
            product.product_group__name = product_group__name;
            product.product_group__number = product_group__number;
            product.unit_localized_singular = unit_localized_singular;
            product.unit_localized_plural = unit_localized_plural;
            product.accessible = accessible;
            productRepository.insert(product);
            // Read back after the insert, so the new product is returned the same way as one that
            // was already stored.
            product = productRepository.queryBySelfPK(selfPk);
        }
        return product;
    }

    /**
     * Keeps the input order.
     */
    public static ArrayList<ProductPresentationModel> mapDataModelsToViewModels(List<Product> dataModels) {
        ArrayList<ProductPresentationModel> viewModels = new ArrayList<>();
        // One model per product, so an empty list gives an empty result.
        for (Product dataModel : dataModels) {
            viewModels.add(ProductPresentationModel.map(dataModel));
        }
        return viewModels;
    }
}
