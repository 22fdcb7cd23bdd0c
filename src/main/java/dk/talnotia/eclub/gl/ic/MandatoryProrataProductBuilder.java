/*
 * Builds the pro-rata period product that belongs to a clipcard or course subscription product.
 * Both public methods first run the shared step. For clipcards that step always builds a fresh
 * pro-rata product. For courses it reuses the subscription's existing pro-rata product, or builds
 * one if there is none. For any other type it returns the subscription's pro-rata product
 * unchanged, which may be null. The local variant then sets prices: zero for clipcards, and copied
 * from the subscription for courses.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.math.BigDecimal;

public class MandatoryProrataProductBuilder {

    public static ProductDTO buildLocalProduct(LocalSubscriptionProductInterface subscriptionProductDTO) {
        ProductDTO prorataProduct = buildBaseProductIfMandatory(subscriptionProductDTO);
        // For a type other than clipcard or course, the product from the shared step may be null.
        // Neither branch runs then, so nothing dereferences it.
        if (SubscriptionTypeType.CLIPCARD == subscriptionProductDTO.getType()) {
            prorataProduct.setNormalPrice(BigDecimal.ZERO);
            prorataProduct.setCostPrice(BigDecimal.ZERO);
            prorataProduct.setPrice(BigDecimal.ZERO);
        }
        if (SubscriptionTypeType.COURSE == subscriptionProductDTO.getType()) {
            prorataProduct.setNormalPrice(subscriptionProductDTO.getNormalPrice());
            prorataProduct.setCostPrice(subscriptionProductDTO.getCostPrice());
            prorataProduct.setPrice(subscriptionProductDTO.getPrice());
        }

        return prorataProduct;
    }

    public static ProductDTO buildMasterProduct(MasterSubscriptionProductInterface subscriptionProductDTO) {
        return buildBaseProductIfMandatory(subscriptionProductDTO);
    }

    private static ProductDTO buildBaseProductIfMandatory(SubscriptionProductInterface subscriptionProductDTO) {
        ProductDTO prorataProduct = subscriptionProductDTO.getProrataProduct();
        if (SubscriptionTypeType.CLIPCARD == subscriptionProductDTO.getType()) {
            // A clipcard always gets a newly built product. From any existing pro-rata product
            // only the external id is carried over, and its other settings are dropped.
            ProductDTO recurringClipcardSubscriptionProRataProduct = getBaseProduct(subscriptionProductDTO);
            if (prorataProduct != null) {
                recurringClipcardSubscriptionProRataProduct.setExternalId(prorataProduct.getExternalId());
            }
            prorataProduct = recurringClipcardSubscriptionProRataProduct;
        }
        if (SubscriptionTypeType.COURSE == subscriptionProductDTO.getType()) {
            // A course keeps its existing pro-rata product. Only when none exists is a new one
            // built, and only that new one takes the subscription's own external id.
            ProductDTO courseSubscriptionProRataProduct = prorataProduct != null ? prorataProduct
                    : getBaseProduct(subscriptionProductDTO);
            if (prorataProduct == null) {
                courseSubscriptionProRataProduct.setExternalId(subscriptionProductDTO.getExternalId());
            }
            // An existing product that lacks a primary group gets the subscription's groups and
            // primary group. A newly built one already has them from getBaseProduct.
            if (prorataProduct != null && prorataProduct.getPrimaryProductGroupKey() == null) {
                prorataProduct.setProductGroupKeys(subscriptionProductDTO.getProductGroupKeys());
                prorataProduct.setPrimaryProductGroupKey(subscriptionProductDTO.getPrimaryProductGroupKey());
            }
            prorataProduct = courseSubscriptionProRataProduct;
        }
        return prorataProduct;
    }

    private static ProductDTO getBaseProduct(SubscriptionProductInterface subscriptionProductDTO) {
        // Builds a pro-rata product hidden from sale. Its type is SUBSCRIPTION_PRO_RATA_PERIOD,
        // and its name and global id are that type's prefix followed by the subscription's name
        // and global id. Product groups, account configuration and the commissionable flag are
        // copied from the subscription, and installment plan config is switched off. Prices and
        // external id are left to the callers.
        ProductDTO baseProRataProduct = new ProductDTO();
        baseProRataProduct.setProductType(ProductType.SUBSCRIPTION_PRO_RATA_PERIOD);
        baseProRataProduct.setName(ProductType.SUBSCRIPTION_PRO_RATA_PERIOD.getPrefix() + subscriptionProductDTO.getName());
        baseProRataProduct.setGlobalId(ProductType.SUBSCRIPTION_PRO_RATA_PERIOD.getPrefix() + subscriptionProductDTO.getGlobalId());
        baseProRataProduct.setShownInSale(false);
        baseProRataProduct.setProductGroupKeys(subscriptionProductDTO.getProductGroupKeys());
        baseProRataProduct.setPrimaryProductGroupKey(subscriptionProductDTO.getPrimaryProductGroupKey());
        baseProRataProduct.setProductAccountConfigurationId(subscriptionProductDTO.getProductAccountConfigurationId());
        baseProRataProduct.setInstallmentPlanConfigAvailable(false);
        baseProRataProduct.setCommissionable(subscriptionProductDTO.getCommissionable());
        return baseProRataProduct;
    }

}
