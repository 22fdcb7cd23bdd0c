package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.UniversalServiceManager;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.NullableBigDecimals;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;

import java.math.BigDecimal;

/**
 * Computes the rebate percentage for one invoice line. The sales tax setting is read from the
 * line's center on each call, not cached.
 */
public final class RebateCalculatorImpl implements RebateCalculator {

    private final InvoiceLineDTO lineDTO;

    private final UniversalServiceManager universalServiceManager;

    /**
     * Constructor
     *
     * @param lineDTO for which rebate amount should be calculated
     */
    public RebateCalculatorImpl(UniversalServiceManager universalServiceManager, InvoiceLineDTO lineDTO) {
        Preconditions.checkNotNull(universalServiceManager, "manager must not be null");
        Preconditions.checkNotNull(lineDTO, "lineDTO must not be null");
        this.universalServiceManager = universalServiceManager;
        this.lineDTO = lineDTO;
    }

    @Override
    public BigDecimal calculateRebateAmount() {
        BigDecimal productNormalPrice = lineDTO.getProductNormalPrice();

        // If product price is null or zero, or quantity is zero, then return rebate amount as zero
        if (productNormalPrice == null || productNormalPrice.signum() == 0 || lineDTO.getQuantity() == 0) {
            return BigDecimal.ZERO;
        } else {
            // A negative quantity passes the guard above and makes calculateRebate throw
            // ArithmeticException.
            BigDecimal rebate = calculateRebate(calculateFinalAmount(), productNormalPrice, lineDTO.getQuantity());
            // Rounded to zero decimals, as the interface contract requires.
            return BigDecimals.round(rebate, 0);
        }
    }

    /**
     * Returns the total amount of the line if price definitions include sales tax, otherwise the net amount.
     *
     * @return the final price paid for the product
     *
     */
    private BigDecimal calculateFinalAmount() {
        final BigDecimal finalPrice;
        // Tax-inclusive price definitions are compared with the gross total, otherwise with the
        // net amount, so paid and normal price share the same tax basis.
        if (doPriceDefinitionsIncludeSalesTax()) {
            finalPrice = lineDTO.getTotalAmount();
        } else {
            finalPrice = lineDTO.getNetAmount();
        }
        return finalPrice;
    }

    /**
     * Receiving the value of {@link SystemPropertyKey#PRICE_DEFINITIONS_INCLUDE_SALES_TAX} boolean property
     * from the center of the invoice line
     *
     * @return value of {@link SystemPropertyKey#PRICE_DEFINITIONS_INCLUDE_SALES_TAX} boolean property
     */
    private boolean doPriceDefinitionsIncludeSalesTax() {
        // The property is resolved per center of the line, so lines from different centers can use
        // different bases.
        CenterKey centerKey = lineDTO.getInvoiceLineKey().getCenterKey();
        Boolean priceDefinitionsIncludeSalesTax =
                universalServiceManager.getSystemPropertyValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX, centerKey);
        return priceDefinitionsIncludeSalesTax;
    }

    /**
     * Calculates the rebate percentage paid for the product in the invoice line.
     * The normal price is the unit price multiplied by quantity.
     * Returns rebate amount in percentage.
     *
     * @param paidPrice for the product
     * @param unitPrice normal price for one unit
     * @param quantity paid for the product
     * @return rebate amount in percentage
     */
    private BigDecimal calculateRebate(BigDecimal paidPrice, BigDecimal unitPrice, int quantity) {
        // calculateRebateAmount already filters out zero quantity and a zero or null unit price,
        // so in practice only a negative quantity reaches these throws.
        if (quantity <= 0) {
            throw new ArithmeticException("Quantity can not be zero or negative");
        } else if (NullableBigDecimals.isZeroOrNull(unitPrice)) {
            throw new ArithmeticException("Unit price can not be null or zero");
        } else if (NullableBigDecimals.isZeroOrNull(paidPrice)) {
            // Nothing paid counts as a full 100% rebate.
            return BigDecimals.HUNDRED;
        } else if (paidPrice.signum() != unitPrice.signum()) {
            // Mixed signs would give a rebate above 100%, for example paid -50 against normal 100
            // gives 150. Two negative values divide to a positive ratio and are allowed.
            throw new ArithmeticException("Unit price and paid price must either both be positive or both be negative");
        } else {
            // Example: unit price 100, quantity 3, paid 240 gives 100 - 24000/300 = 100 - 80 = 20.
            // Paying above the normal price gives a negative rebate.
            return BigDecimals.subtract(BigDecimals.HUNDRED,
                    Prices.divide(Prices.multiply(BigDecimals.HUNDRED, paidPrice), Prices.multiply(unitPrice, quantity)));
        }
    }

}
