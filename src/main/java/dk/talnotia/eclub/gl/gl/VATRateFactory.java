package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ic.Product;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * Factory for VATRate given a product id.
 *
 */
public final class VATRateFactory {

    private VATRateFactory() {
    }

    /**
     * Get VATRates for given product
     *
     * @param productKey the id of the product
     * @return the VATRates
     */
    public static VATRatesGroup get(FederatedIntegerKey productKey) {
        // The service is looked up on every call. Nothing is cached.
        try {
            ProductService productService = ServiceLookup.byType(ProductService.class);
            Product product = productService.getProduct(productKey);
            return get(product);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Get VatRates for a product
     * @param productKey the primary key of the product
     * @return the VatGroup, which holds all the VAT rates for the product
     */
    public static VATRatesGroup get(ProductKey productKey) {
        // Converts the key and delegates to the FederatedIntegerKey variant.
        return get(productKey.toFederatedIntegerKey());
    }

    /**
     * Use {@link #get(FederatedIntegerKey productId)} instead.
     *
     * @param product the local product entity refering to the product.
     * @return the VATRate applying to the product.
     */
    @Deprecated
    public static VATRatesGroup get(Product product) {

        // Both the product and its income account must be non-null. They are dereferenced without
        // checks.
        Account incomeAccountLocal = product.getIncomeAccountEntity();
        // Income account without a VAT type group means zero VAT
        Integer vatTypeId = incomeAccountLocal.getVatTypeGroupId();
        // The VatService is looked up and consulted only when the income account has a VAT type
        // group.
        if (vatTypeId == null) {
            return new VATRatesGroup(VATRate.ZERO);
        }
        final VatService vatService = ServiceLookup.byType(VatService.class);
        // The whole product is passed, not only its key or VAT group id.
        return  vatService.getVatRates(product);
    }

}
