/*
 * Converts lists of Product records to view models and back, carrying only the key and transient
 * amount across. Going to the view side copies those two fields and leaves every other field
 * unset. Coming back re-reads each Product by key from a fresh ProductRepository and writes the
 * view model's amount onto it.
 */
package solribex.Elmelio.presentation.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import solribex.Elmelio.data.models.Product;
import solribex.Elmelio.data.repositories.ProductRepository;

public class ProductViewModel implements Serializable {
    public long selfPk;
    public BigDecimal transient_amount;
    public String name;
    public String bar_code;
    public String description;
    public String number;
    public BigDecimal cost_price;
    public BigDecimal sales_price;
    public BigDecimal recommended_price;
    public String unit;
    public String product_group__name;
    public String product_group__number;
    public String unit_localized_singular;
    public String unit_localized_plural;
    public boolean accessible;

    private static ProductViewModel map(Product dataModel) {
        ProductViewModel viewModel = new ProductViewModel();
        viewModel.selfPk = dataModel.realmGet$self__pk();
        viewModel.transient_amount = dataModel.getTransientAmount();
        return viewModel;
    }

    /**
     * Each call opens its own ProductRepository, queries by key, sets the amount, and closes the
     * repository before returning the Product.
     */
    private static Product map(ProductViewModel viewModel) {
        ProductRepository productRepo = new ProductRepository();
        Product dataModel = productRepo.queryBySelfPK(viewModel.selfPk);
        dataModel.setTransientAmount(viewModel.transient_amount);
        productRepo.close();
        return dataModel;
    }

    public static ArrayList<ProductViewModel> mapDataModelsToViewModels(ArrayList<Product> dataModels) {
        ArrayList<ProductViewModel> viewModels = new ArrayList<>();
        for (Product dataModel : dataModels) {
            viewModels.add(ProductViewModel.map(dataModel));
        }

        return viewModels;
    }

    /**
     * Output keeps input order, one Product per view model; e.g. three view models cause three
     * separate repository lookups.
     */
    public static ArrayList<Product> mapViewModelsToDataModels(ArrayList<ProductViewModel> viewModels) {
        ArrayList<Product> dataModels = new ArrayList<>();
        for (ProductViewModel viewModel : viewModels) {
            dataModels.add(ProductViewModel.map(viewModel));
        }

        return dataModels;
    }
}
