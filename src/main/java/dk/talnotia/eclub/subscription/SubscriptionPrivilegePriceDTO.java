/*
 * A serializable product-privilege price view for one subscription type. It adds the new-sale
 * price, the admin fee, the binding period, the subscription type and web-sale data to the generic
 * ProductPrivilegePriceDTO. The shared product fields go to the superclass, while this class keeps
 * its own extras and builds the code used for web sales.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.product.SellingPoint;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.List;

public class SubscriptionPrivilegePriceDTO extends ProductPrivilegePriceDTO<FederatedIntegerKey> implements Serializable {

    private final ProductPrice newPrice;
    private final ProductPrice adminFeePrice;
    private final Integer bindingPeriodValue;
    private final SubscriptionTypeType subscriptionType;
    private final String webname;
    private final String description;
    private final Integer webSalesRank;
    /**
     * The selling-point list is stored as given, so callers share the same list instance.
     */
    private final List<SellingPoint> sellingPoints;

    public SubscriptionPrivilegePriceDTO(
            FederatedIntegerKey key,
            SimpleProductDTO businessProduct,
            String oldKey,
            FederatedIntegerKey companyKey,
            TimeSpan validity,
            Integer bindingPeriodInYears,
            SubscriptionTypeType subscriptionType,
            boolean canBeSoldFromWeb,
            boolean canBeSoldFromMobile,
            boolean archived,
            ProductPrice newPrice,
            ProductPrice price,
            ProductPrice adminFeePrice,
            String group,
            Integer groupId,
            Integer requiredSalesRole,
            String webname,
            String description,
            Integer webSalesRank,
            List<SellingPoint> sellingPoints,
            String globalId
    ) {
        // The superclass gets the price argument, not newPrice; newPrice and adminFeePrice live
        // only in this class.
        super(key, businessProduct, oldKey, companyKey, validity, canBeSoldFromWeb, canBeSoldFromMobile, archived, price, group, groupId, requiredSalesRole, globalId);
        this.newPrice = newPrice;
        this.adminFeePrice = adminFeePrice;
        // The constructor argument is bindingPeriodInYears, but it is stored and exposed as
        // bindingPeriodValue.
        this.bindingPeriodValue = bindingPeriodInYears;
        this.subscriptionType = subscriptionType;
        this.webname = webname;
        this.description = description;
        this.webSalesRank = webSalesRank;
        this.sellingPoints = sellingPoints;

    }

    @Override
    public String toString() {
        // The text covers newPrice, the binding period, the subscription type, the unlabelled
        // admin fee and the superclass text; webname, description, rank and selling points are
        // left out.
        return "SubscriptionPrivilegePriceDTO [newPrice=" + newPrice + ", bindingPeriodValue="
                + bindingPeriodValue + ", subscriptionType=" + subscriptionType + ", "
                + adminFeePrice + ", toString()=" + super.toString() + "]";
    }

    public String getCodeForWebSale() {
        // Joins the upper-cased external name of the subscription type, an underscore, and the
        // key's PRODUCT login name. getSubscriptionType must be non-null here.
        return getSubscriptionType().getExternalName().toUpperCase() + "_" + getKey().toLoginName(LoginNameType.PRODUCT);
    }

    public ProductPrice getNewPrice() {
        return newPrice;
    }

    public ProductPrice getAdminFeePrice() {
        return adminFeePrice;
    }

    public Integer getBindingPeriodValue() {
        return bindingPeriodValue;
    }

    public SubscriptionTypeType getSubscriptionType() {
        return subscriptionType;
    }

    public String getWebname() {
        return webname;
    }

    public String getDescription() {
        return description;
    }

    public Integer getWebSalesRank() {
        return webSalesRank;
    }

    public List<SellingPoint> getSellingPoints() {
        return sellingPoints;
    }
}
