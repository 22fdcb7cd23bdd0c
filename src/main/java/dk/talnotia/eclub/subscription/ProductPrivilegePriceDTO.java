/*
 * Serves as an abstract, immutable carrier for a product priced through a privilege, with the key
 * type K left to subclasses. Every field is set once by the constructor and returned unchanged by
 * its getter. The display name is not stored but read from simpleProductDTO on each call.
 * Instances sort alphabetically by that name, ignoring case, and toString lists all thirteen
 * fields for logging.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;

public abstract class ProductPrivilegePriceDTO<K> implements Serializable, Comparable<ProductPrivilegePriceDTO> {

    private final K key;
    private final SimpleProductDTO simpleProductDTO;
    private final String externalId;
    private final FederatedIntegerKey productKey;
    private final TimeSpan period;
    private final ProductPrice periodPrice;
    private final boolean shownOnWeb;
    private final boolean shownOnMobileAPI;
    private final boolean isBlocked;
    private final String productGroupName;
    private final Integer productGroupKey;
    private final Integer requiredSalesRole;
    private final String globalId;

    /**
     * Compares by getName() with compareToIgnoreCase, so "gym" and "Gym" compare as 0 and
     * "Aerobic" sorts before "boxing". In a TreeSet or TreeMap, names that differ only in case
     * therefore share one slot. A null product or null name on either side throws
     * NullPointerException.
     */
    public int compareTo(final ProductPrivilegePriceDTO o) {
        return this.getName().compareToIgnoreCase(o.getName());
    }

    /**
     * periodPrice comes after the three flags in the parameter list but before them among the
     * fields. Because shownOnWeb, shownOnMobileAPI and isBlocked are adjacent booleans, the
     * compiler cannot catch them being passed in the wrong order.
     */
    public ProductPrivilegePriceDTO(K key, SimpleProductDTO simpleProductDTO, String externalId,
                                    FederatedIntegerKey productKey, TimeSpan period,
                                    boolean shownOnWeb, boolean shownOnMobileAPI, boolean isBlocked, ProductPrice periodPrice, String productGroupName, Integer productGroupKey, Integer requiredSalesRole, String globalId) {
        this.key = key;
        this.simpleProductDTO = simpleProductDTO;
        this.externalId = externalId;
        this.productKey = productKey;
        this.period = period;
        this.shownOnWeb = shownOnWeb;
        this.shownOnMobileAPI = shownOnMobileAPI;
        this.isBlocked = isBlocked;
        this.periodPrice = periodPrice;
        this.productGroupName = productGroupName;
        this.productGroupKey = productGroupKey;
        this.requiredSalesRole = requiredSalesRole;
        this.globalId = globalId;
    }

    public K getKey() {
        return this.key;
    }

    public ProductPrice getPeriodPrice() {
        return this.periodPrice;
    }

    public SimpleProductDTO getSimpleProductDTO() {
        return this.simpleProductDTO;
    }

    /**
     * Derived on each call from simpleProductDTO, which must be non-null for both naming and
     * sorting to work.
     */
    public String getName() {
        return this.simpleProductDTO.getName();
    }

    public String getExternalId() {
        return this.externalId;
    }

    public FederatedIntegerKey getProductKey() {
        return this.productKey;
    }

    public TimeSpan getPeriod() {
        return this.period;
    }

    public boolean isShownOnWeb() {
        return this.shownOnWeb;
    }

    public boolean isShownOnMobileAPI() {
        return this.shownOnMobileAPI;
    }

    public boolean isBlocked() {
        return this.isBlocked;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public Integer getProductGroupKey() {
        return productGroupKey;
    }

    public Integer getRequiredSalesRole() {
        return requiredSalesRole;
    }

    public String getGlobalId() {
        return globalId;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("simpleProductDTO", simpleProductDTO)
                .add("externalId", externalId)
                .add("productKey", productKey)
                .add("period", period)
                .add("periodPrice", periodPrice)
                .add("shownOnWeb", shownOnWeb)
                .add("shownOnMobileAPI", shownOnMobileAPI)
                .add("isBlocked", isBlocked)
                .add("productGroupName", productGroupName)
                .add("productGroupKey", productGroupKey)
                .add("requiredSalesRole", requiredSalesRole)
                .add("globalId", globalId)
                .toString();
    }
}
