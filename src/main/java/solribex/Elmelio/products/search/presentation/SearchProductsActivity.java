/*
 * Lets the user look up products, page through online search results and pick products into a cart
 * that is handed to ProductsCartActivity. On a fresh start it deletes locally stored products that
 * have no work reports and lists the repository's used products. After that, every search page is
 * merged into the products map, keyed by selfPk, and the whole map is rebuilt into a new
 * SearchProductsAdapter. The chosen filter decides both which field the query is sent against and
 * which field the list is sorted by. The products map, cart and filter are saved across
 * recreation, and the adapter reads and changes the public cart and searchResult fields directly.
 */
package solribex.Elmelio.products.search.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener;
import dk.elmelio.kmmshared.product.business.ProductBusinessModel;
import dk.elmelio.kmmshared.product.search.business.SearchParametersModelKt;
import dk.elmelio.kmmshared.product.search.business.SearchProductField;
import dk.elmelio.kmmshared.product.search.business.SearchProductsFeature;
import dk.elmelio.kmmshared.product.search.business.SearchResultModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.activities.CustomListActivity;
import solribex.Elmelio.foundation.data.models.Product;
import solribex.Elmelio.foundation.data.repositories.ProductRepository;

public class SearchProductsActivity extends CustomListActivity {

    /**
     * True when the fields were read back from a saved bundle; displayInitialProducts then shows
     * the saved products instead of querying the repository.
     */
    private boolean stateRestored = false;
    private SearchProductsAdapter adapter;

    /**
     * Last page returned by the search feature. Its next offset drives the following request, and
     * its more flag enables the adapter's load-more button. Null means no search has run since the
     * last submit.
     */
    public SearchResultModel<ProductBusinessModel> searchResult;
    /**
     * Lower-cased label of the chosen search field. Every comparison against the label strings
     * ignores case, so lowering it does not break the matching.
     */
    public String currentFilter;
    /**
     * Products the user has switched on. The adapter adds and removes entries here, and the list
     * returned by the cart screen replaces it.
     */
    public ArrayList<ProductPresentationModel> cart;
    MenuItem cartMenuItem;
    MenuItem searchMenuItem;
    ProductRepository productRepository;
    /**
     * Every product shown so far, keyed by selfPk, so a product that appears on several result
     * pages is listed once.
     */
    HashMap<Long, ProductPresentationModel> products;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search);

        productRepository = new ProductRepository();
        setupToolbar(true, getResources().getString(R.string.SHOW_PRODUCTS));

        // A null bundle means a fresh start; otherwise the state written by onSaveInstanceState is
        // read back. searchResult is not saved, so it starts as null either way.
        if (savedInstanceState == null) {
            // Prunes the repository before displayInitialProducts reads usedProducts from it in
            // onCreateOptionsMenu.
            updateOfflineProducts();
            cart = new ArrayList<>();
            products = new HashMap<>();
            // Searching by name is the default field.
            currentFilter = getString(R.string.PRODUCT_SEARCH_NAME).toLowerCase();
            stateRestored = false;
        } else {
            products = (HashMap<Long, ProductPresentationModel>) savedInstanceState.getSerializable("products");
            cart = (ArrayList<ProductPresentationModel>) savedInstanceState.getSerializable("cart");
            currentFilter = savedInstanceState.getString("currentFilter");
            stateRestored = true;
        }
    }

    // Removes locally stored products that are not used by any work report
    private void updateOfflineProducts() {
        for (Product product : productRepository.queryForAll()) {
            if (product.realmGet$workReports().size() == 0) {
                productRepository.deleteBySelfPK(product.realmGet$self__pk());
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("products", products);
        outState.putSerializable("cart", cart);
        outState.putString("currentFilter", currentFilter);
    }

    private PopupMenu popupMenu;

    /**
     * Needs the chooser item's view as its anchor. Picking a field clears the query and switches
     * the filter without searching; the cancel entry only closes the popup.
     */
    private void setupFilterMenu(View view) {
        popupMenu = new PopupMenu(this, view);
        popupMenu.getMenu().add(getString(R.string.PRODUCT_SEARCH_NAME));
        popupMenu.getMenu().add(getString(R.string.PRODUCT_SEARCH_PRODUCT_GROUP_NAME));
        popupMenu.getMenu().add(getString(R.string.PRODUCT_SEARCH_NUMBER));
        popupMenu.getMenu().add(getString(R.string.PRODUCT_SEARCH_BAR_CODE));
        popupMenu.getMenu().add(getString(R.string.PRODUCT_SEARCH_DESCRIPTION));
        popupMenu.getMenu().add(getString(R.string.PRODUCT_SEARCH_CANCEL));

        popupMenu.setOnMenuItemClickListener(item -> {
            // Entries are told apart by their title text, so the six labels must differ from each
            // other.
            if (item.getTitle().equals(getResources().getString(R.string.PRODUCT_SEARCH_CANCEL))){
                popupMenu.dismiss();
            } else {
                searchView.setQuery("", false);
                filterBy(item.getTitle().toString());
            }
            return false;
        });

    }

    @Override
    public void searchSubmit(String query) {
        // A new submit drops the accumulated products so results for the old query are not merged
        // with the new ones, and starts again from the first page.
        products.clear();
        searchResult = null;
        searchProducts();
    }

    @Override
    public void onSearchClose() {

    }

    @Override
    public void onSearchChange(String newText) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_product_search, menu);
        // The search view is prepared before the initial products are shown, because
        // displayProducts skips sorting while searchView is null.
        prepareSearchView(menu, false);
        displayInitialProducts();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean res = super.onPrepareOptionsMenu(menu);
        cartMenuItem = menu.findItem(R.id.action_supplies_add_to_cart);
        searchMenuItem = menu.findItem(R.id.search);
        searchView.setQueryHint(currentFilter);
        // updateBasket needs cartMenuItem, which is first assigned just above; the adapter's
        // switch listener calls it too.
        updateBasket();
        return res;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_supplies_add_to_cart) {
            addToCart();
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.search_attr_chooser) {
            if (popupMenu == null) {
                setupFilterMenu(findViewById(R.id.search_attr_chooser));
            }
            popupMenu.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void addToCart() {
        findViewById(R.id.activity_product_search_layout).requestFocus();
        hideKeyboard();
        // The cart screen receives the current cart plus this screen's action, the optional date
        // extra and the WorkCase id (-1 when absent). Its answer arrives in onActivityResult under
        // request code 100.
        Intent intent = new Intent(this, ProductsCartActivity.class);
        intent.putExtra("Products", cart);
        intent.setAction(getIntent().getAction());

        if (getIntent().hasExtra(Date.class.getSimpleName())) {
            intent.putExtra(Date.class.getSimpleName(), getIntent().getSerializableExtra(Date.class.getSimpleName()));
        }
        intent.putExtra("WorkCase", getIntent().getLongExtra("WorkCase", -1L));
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the soft keyboard hidden whenever the screen comes back to the front.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void filterBy(String newFilter) {
        // Products already shown stay in the map; only the next search and the sort order use the
        // new field.
        currentFilter = newFilter.toLowerCase();
        searchView.requestFocus();
        searchView.setQueryHint(currentFilter);
        MenuItemCompat.expandActionView(searchMenuItem);
    }

    public void updateBasket() {
        // The cart size is shown in brackets as the menu title, e.g. three products give "(3)".
        cartMenuItem.setTitle("(" + cart.size() + ")");
    }

    public void searchProducts() {
        Log.d("testing", "test search");
        Map<String, String> searchParams = null;
        // The five branches differ only in the SearchProductField. The offset is
        // searchResult.getNext() once a page has loaded, else 0, so a second call from the
        // load-more button fetches the next page of the same query. If the filter matches none of
        // the labels, no request is made.
        if (currentFilter.equalsIgnoreCase(getString(R.string.PRODUCT_SEARCH_NAME))) {
            String query = searchView.getQuery().toString();
            SearchProductField field = SearchProductField.Name;
            long searchNextOffset = searchResult != null ? searchResult.getNext() : 0;
            searchParams = SearchParametersModelKt.createOnlineSearchProductsParameters(query, field, searchNextOffset);
        } else if (currentFilter.equalsIgnoreCase(getString(R.string.PRODUCT_SEARCH_PRODUCT_GROUP_NAME))) {
            String query = searchView.getQuery().toString();
            SearchProductField field = SearchProductField.Product_group__name;
            long searchNextOffset = searchResult != null ? searchResult.getNext() : 0;
            searchParams = SearchParametersModelKt.createOnlineSearchProductsParameters(query, field, searchNextOffset);
        } else if (currentFilter.equalsIgnoreCase(getString(R.string.PRODUCT_SEARCH_NUMBER))) {
            String query = searchView.getQuery().toString();
            SearchProductField field = SearchProductField.Number;
            long searchNextOffset = searchResult != null ? searchResult.getNext() : 0;
            searchParams = SearchParametersModelKt.createOnlineSearchProductsParameters(query, field, searchNextOffset);
        } else if (currentFilter.equalsIgnoreCase(getString(R.string.PRODUCT_SEARCH_BAR_CODE))) {
            String query = searchView.getQuery().toString();
            SearchProductField field = SearchProductField.Bar_code;
            long searchNextOffset = searchResult != null ? searchResult.getNext() : 0;
            searchParams = SearchParametersModelKt.createOnlineSearchProductsParameters(query, field, searchNextOffset);
        } else if (currentFilter.equalsIgnoreCase(getString(R.string.PRODUCT_SEARCH_DESCRIPTION))) {
            String query = searchView.getQuery().toString();
            SearchProductField field = SearchProductField.Description;
            long searchNextOffset = searchResult != null ? searchResult.getNext() : 0;
            searchParams = SearchParametersModelKt.createOnlineSearchProductsParameters(query, field, searchNextOffset);
        }

        if (searchParams != null) {
            // The result is handled through runOnUiThread before touching views or fields. The
            // first element of the result list is stored as the current page before its products
            // are shown. On error only a toast appears, and searchResult keeps its previous value.
            SearchProductsFeature feature = new SearchProductsFeature((FeatureCompletionListener) (result, error) -> runOnUiThread(() -> {
                if (error == null) {
                    searchResult = (SearchResultModel<ProductBusinessModel>) result.get(0);
                    onSearchProductsResult(searchResult);
                } else {
                    Toast.makeText(this, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
            }), searchParams);
            feature.run();
        }
    }

    public void onSearchProductsResult(SearchResultModel<ProductBusinessModel> result) {
        // An empty page only shows a toast; searchResult has already been replaced by it, so its
        // flags still govern the load-more button.
        if (!result.getObjects().isEmpty()) {
            ArrayList<ProductPresentationModel> products = mapBusinessModelsToViewModels(result.getObjects());
            displayProducts(products);
        } else {
            Toast.makeText(this, getString(R.string.PRODUCT_SEARCH_EMPTY_SEARCH_RESULT), Toast.LENGTH_SHORT).show();
        }
    }

    private void displayInitialProducts() {
        // After a restore the saved map is shown as it stands; displayProducts then merges nothing
        // new, since every key is already present.
        if (stateRestored) {
            ArrayList<ProductPresentationModel> products = new ArrayList<>();
            for (ProductPresentationModel product : this.products.values()) {
                products.add(product);
            }
            displayProducts(products);
        } else {
            displayProducts(ProductPresentationModel.mapDataModelsToViewModels(productRepository.usedProducts()));
        }
    }

    private void displayProducts(ArrayList<ProductPresentationModel> productsArrayList) {
        // Merge existing list and new
        for (ProductPresentationModel product : productsArrayList) {
            // Existing entries win: a product whose selfPk is already mapped keeps its old model,
            // and so its old transient_amount.
            if (!products.containsKey(product.selfPk)) {
                products.put(product.selfPk, product);
            }
        }

        // The whole map is shown, not just the new page. It is copied into a new list because the
        // adapter appends its null load-more slot to the list it gets.
        ArrayList<ProductPresentationModel> array = new ArrayList<>(products.values());

        if (searchView != null) {
            Collections.sort(array, new productsComparator());
        }

        // A fresh adapter is built on each call, which also redraws the load-more row in its
        // default state.
        adapter = new SearchProductsAdapter(this, array);
        setListAdapter(adapter);
    }

    private ArrayList<ProductPresentationModel> mapBusinessModelsToViewModels(List<ProductBusinessModel> businessModels) {
        ArrayList<ProductPresentationModel> models = new ArrayList<>();
        for (ProductBusinessModel businessModel : businessModels) {
            models.add(ProductPresentationModel.map(businessModel));
        }
        return models;
    }

    // Sorts by the field of the current filter, exact matches of the query first
    public class productsComparator implements Comparator<ProductPresentationModel> {
        @Override
        public int compare(ProductPresentationModel lhs, ProductPresentationModel rhs) {
            String one = lhs.name;
            String two = rhs.name;

            if (currentFilter.equalsIgnoreCase(getString(R.string.PRODUCT_SEARCH_PRODUCT_GROUP_NAME))) {
                one = lhs.product_group__name;
                two = rhs.product_group__name;
            } else if (currentFilter.equalsIgnoreCase(getString(R.string.PRODUCT_SEARCH_NUMBER))) {
                one = lhs.number;
                two = rhs.number;
            } else if (currentFilter.equalsIgnoreCase(getString(R.string.PRODUCT_SEARCH_BAR_CODE))) {
                one = lhs.bar_code;
                two = rhs.bar_code;
            } else if (currentFilter.equalsIgnoreCase(getString(R.string.PRODUCT_SEARCH_DESCRIPTION))) {
                one = lhs.description;
                two = rhs.description;
            }

            // Missing fields sort as empty text; when both sides match the query they fall back to
            // the plain order.
            if (one == null) {
                one = "";
            }
            if (two == null) {
                two = "";
            }
            // Example: for the query "abc" with names "aaa" and "ABC", "ABC" equals the query
            // ignoring case and comes first, although "aaa" would sort before it alphabetically.
            String query = searchView.getQuery().toString();
            boolean oneMatches = one.equalsIgnoreCase(query);
            boolean twoMatches = two.equalsIgnoreCase(query);
            if (oneMatches && !twoMatches) {
                return -1;
            } else if (twoMatches && !oneMatches) {
                return 1;
            } else {
                return one.compareToIgnoreCase(two);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The repository opened in onCreate is closed together with the activity.
        productRepository.close();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // The cart screen returns the possibly edited cart, which replaces this one.
                // Notifying the adapter rebinds the rows, so switches and amounts follow the new
                // cart.
                cart = (ArrayList<ProductPresentationModel>) data.getSerializableExtra("Products");
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            } else if (resultCode == 2016) {
                setResult(2016);
                finish();
            }
        }
    }
}
