package dk.talnotia.eclub.gl.ic.priv;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;

import javax.ejb.Local;

/**
 * Local EJB view, callable only from within the same application, not remotely.
 */
@Local
public interface ProductDeductionService {

    BigDecimal getCashAccountBalance(FederatedIntegerKey personKey);

    /**
     * Gets the maximum amount of products that the given product must lock the amount of units for to be able for a person
     * to buy the product, null if no limit
     */
    Integer getMaxCashPurchases(FederatedIntegerKey product, FederatedIntegerKey locker);
}
