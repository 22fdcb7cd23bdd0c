/*
 * Tests the net discount worked out for one invoice line of two items whose normal price per item
 * is 200. The helper builds that line from a given total and wraps it in a DTO with empty
 * optionals and the test product. Each test compares the result with compareTo, so a result such
 * as 50.00 still matches 50.
 */
package com.dorviren.billing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineProductDTO;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The discount per item is what the item was sold below its normal price (200 on the test line);
 * an item sold above its normal price has none.
 */
class BillingDiscountCalculatorServiceBeanTest {

    /**
     * The total covers both items, so the price per item is total / 2; the quantity of 2 and the
     * normal price of 200 are fixed for every line this builds.
     */
    private static InvoiceLineDTO twoItemsFor(String total) {
        InvoiceLine line = new InvoiceLine(new FederatedIntegerKey(100, 7), Collections.singletonList(VATRate.ZERO), 2, new BigDecimal(total),
                false, "Shoes", PersonKey.of(100, 1), null, null, BigDecimal.ZERO, new BigDecimal("200"), SalesType.NORMAL,
                ARLineReasonType.DEFAULT, null, null, Optional.absent(), Optional.absent(), Optional.absent(), null, null);
        return new InvoiceLineDTO(line, Optional.absent(), Optional.absent(), InvoiceLineProductDTO.getTestInstance(),
                Collections.emptyList(), Optional.absent(), Optional.absent());
    }

    @Test
    void anItemSoldBelowItsNormalPriceIsDiscountedByTheDifference() {
        // 300.00 over two items is 150 each, which is 50 below the normal 200, so the expected
        // discount is that 50.
        InvoiceLineDTO twoAt150 = twoItemsFor("300.00");

        // compareTo is used because BigDecimal.equals also compares scale, and 50 and 50.00 would
        // not be equal.
        assertEquals(0, new BigDecimal("50").compareTo(new BillingDiscountCalculatorServiceBean().calculateNetDiscountAmount(twoAt150)));
    }

    @Test
    void anItemSoldAboveItsNormalPriceHasNoDiscount() {
        // 500.00 over two items is 250 each, 50 above the normal 200, so the expected discount is
        // zero and not minus 50.
        InvoiceLineDTO twoAt250 = twoItemsFor("500.00");

        assertEquals(0, BigDecimal.ZERO.compareTo(new BillingDiscountCalculatorServiceBean().calculateNetDiscountAmount(twoAt250)));
    }
}
