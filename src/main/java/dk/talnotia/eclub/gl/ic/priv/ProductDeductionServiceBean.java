/*
 * Reads a person's cash accounts receivable to give their total balance. From that balance and the
 * product's price for the person, it also gives the number of units they can afford. Both methods
 * read live data on each call; the bean caches nothing.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Cash account figures for deductable privilege sources: the balance of a person's cash accounts
 * and how many units of a product that balance pays for.
 */
@Stateless
public class ProductDeductionServiceBean implements ProductDeductionService {

    @EJB
    private AccountReceivableEntityService accountReceivableEntityService;

    @Override
    public BigDecimal getCashAccountBalance(FederatedIntegerKey personKey) {
        // Sums the balances of every non-deleted cash account of the person; with no such account
        // the result is zero.
        BigDecimal balance = BigDecimal.ZERO;
        for (AccountReceivable account : accountReceivableEntityService.getNonDeleted(PersonKey.of(personKey), AccountReceivableType.CASH)) {
            balance = balance.add(account.getBalance());
        }
        return balance;
    }

    /**
     * The units of the product the locker's cash balance pays for at the locker's price; null when
     * the product costs nothing (no limit).
     */
    @Override
    public Integer getMaxCashPurchases(FederatedIntegerKey product, FederatedIntegerKey locker) {
        BigDecimal price = ProductPriceUtil.getPriceForPerson(locker, ProductKey.of(product)).getCustomerPrice();
        if (price == null || price.signum() <= 0) {
            return null;
        }
        BigDecimal balance = getCashAccountBalance(locker);
        // Divides to whole units, rounding down: a balance of 250 at price 100 gives 2.5, floored
        // to 2. A negative balance gives a negative quotient, which Math.max lifts to 0.
        return Math.max(0, balance.divide(price, 0, RoundingMode.FLOOR).intValue());
    }
}
