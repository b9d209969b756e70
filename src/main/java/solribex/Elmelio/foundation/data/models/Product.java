/*
 * Realm-persisted product record that keeps money and quantity values as decimal strings behind
 * BigDecimal accessors. It fills itself from a JSON object by matching keys to its own field names
 * through reflection, and it copies its state into a ProductBusinessModel. The BigDecimal
 * transient-amount setter wraps its write in its own ProductRepository transaction, while the
 * String setters assign directly.
 */
package solribex.Elmelio.foundation.data.models;

import dk.elmelio.kmmshared.product.business.ProductBusinessModel;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import solribex.Elmelio.foundation.data.repositories.ProductRepository;

import org.json.JSONException;
import org.json.JSONObject;

public class Product extends RealmObject {

    @PrimaryKey
    public long self__pk;
    public String name;
    public String number;

    public String description;
    public String bar_code;
    @Ignore
    public String remarks, additional_remarks;
    /**
     * Kept as strings so the decimal text round-trips exactly; the BigDecimal getters parse them
     * on each call.
     */
    private String cost_price;
    private String transient_amount;
    public boolean accessible;
    public boolean remote;
    public String product_group__number;
    public String product_group__name;

    public String unit;
    public String unit_localized_plural;
    public String unit_localized_singular;

    /**
     * Realm fills this backlink with the WorkReports whose product link points here, on managed
     * objects only.
     */
    @LinkingObjects("product")
    public RealmResults<WorkReport> workReports;

    public Product() {
        workReports = null;
        remarks = "";
        additional_remarks = "";
        accessible = false;
        // Lets getTransientAmount parse 0.0 on a fresh instance; cost_price gets no default.
        transient_amount = "0.0";
    }

    /**
     * Parses on every call, so cost_price must hold decimal text; new BigDecimal throws on null or
     * malformed strings.
     */
    public BigDecimal getCostPrice() {
        return new BigDecimal(cost_price);
    }

    public void setCostPrice(String cost_price) {
        this.cost_price = cost_price;
    }

    public void setCostPrice(BigDecimal cost_price) {
        this.cost_price = cost_price.toPlainString();
    }

    public BigDecimal getTransientAmount() {
        return new BigDecimal(transient_amount);
    }

    public void setTransientAmount(String transient_amount) {
        this.transient_amount = transient_amount;
    }

    /**
     * Null is stored as "0". The lambda's null result is discarded, and the repository is closed
     * once the write finishes.
     */
    public void setTransientAmount(BigDecimal transient_amount) {
        ProductRepository productRepository = new ProductRepository();
        productRepository.runTransaction(() -> {
            if (transient_amount == null) {
                this.transient_amount = "0";
            } else {
                this.transient_amount = transient_amount.toPlainString();
            }
            return null;
        });
        productRepository.close();
    }

    /**
     * Each declared field whose name is a JSON key is filled according to its type. Long fields
     * such as self__pk have no branch, so the pk argument stays. For
     * {"name":"Pipe","accessible":true} the product gets that name, accessible true, and
     * constructor defaults elsewhere. An IllegalAccessException or JSONException ends the loop and
     * prints its trace, and the partly filled product is still returned.
     */
    public static Product withPKFromJSON(Long pk, JSONObject json) {
        Product product = new Product();
        product.self__pk = pk;

        try {
            Field[] properties = product.getClass().getDeclaredFields();

            for (Field property : properties) {
                if (json.opt(property.getName()) != null) {
                    if (property.getType().isAssignableFrom(String.class)) {
                        property.set(product, json.getString(property.getName()));
                    } else if (property.getType().isAssignableFrom(BigDecimal.class)) {
                        property.set(product, new BigDecimal(json.getString(property.getName())));
                    } else if (property.getType().isAssignableFrom(boolean.class)) {
                        property.set(product, json.getBoolean(property.getName()));
                    }
                }
            }
        } catch (IllegalAccessException | JSONException e) {
            e.printStackTrace();
        }
        return product;
    }

    /**
     * Copies the stored fields plus the ignored remarks; cost_price and transient_amount go over
     * as raw strings, unparsed.
     */
    public ProductBusinessModel toProductBusinessModel() {
        ProductBusinessModel suggestedBusinessModel = new ProductBusinessModel();
        suggestedBusinessModel.setAccessible(accessible);
        suggestedBusinessModel.setBar_code(bar_code);
        suggestedBusinessModel.setCost_price(cost_price);
        suggestedBusinessModel.setDescription(description);
        suggestedBusinessModel.setName(name);
        suggestedBusinessModel.setNumber(number);
        suggestedBusinessModel.setProduct_group__name(product_group__name);
        suggestedBusinessModel.setProduct_group__number(product_group__number);
        suggestedBusinessModel.setSelf__pk(self__pk);
        suggestedBusinessModel.setTransient_amount(transient_amount);
        suggestedBusinessModel.setUnit(unit);
        suggestedBusinessModel.setUnit_localized_plural(unit_localized_plural);
        suggestedBusinessModel.setUnit_localized_singular(unit_localized_singular);
        suggestedBusinessModel.setRemote(remote);
        suggestedBusinessModel.setRemarks(remarks);
        suggestedBusinessModel.setAdditional_remarks(additional_remarks);
        return suggestedBusinessModel;
    }

    /**
     * Each realmGet$ accessor returns its field unchanged.
     */
    public boolean realmGet$accessible() {
        return accessible;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$number() {
        return number;
    }

    public long realmGet$self__pk() {
        return self__pk;
    }

    public String realmGet$unit_localized_plural() {
        return unit_localized_plural;
    }

    public String realmGet$unit_localized_singular() {
        return unit_localized_singular;
    }

    public RealmResults<WorkReport> realmGet$workReports() {
        return workReports;
    }
}
