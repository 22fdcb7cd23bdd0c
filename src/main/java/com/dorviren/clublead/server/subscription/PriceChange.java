/*
 * Describes one change to a price as a change type, a value and a rounding mode, of which only
 * percentage changes use the rounding mode. calculateChangedPrice applies the type to the old
 * price, or returns the given rebated price in the standard rebated case.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.subscription.PriceChangeType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class PriceChange implements Serializable
{
    private static final long serialVersionUID = -3783706065774813141L;
    
    private final PriceChangeType type;
    private final BigDecimal value;
    private final RoundingMode rounding;
    
    public PriceChange(final PriceChangeType type, final BigDecimal value, final RoundingMode rounding)
    {
        this.type = type;
        this.value = value;
        this.rounding = rounding;
    }
    
    public static PriceChange changeTo(final BigDecimal value)
    {
        // A null rounding mode is fine here, because only CHANGE_BY_PERCENTAGE reads it.
        return new PriceChange(PriceChangeType.SET_AMOUNT, value, null);
    }
    
    public BigDecimal calculateChangedPrice(final BigDecimal oldPrice, final BigDecimal rebatedPrice)
    {
        switch (type)
        {
        case SET_AMOUNT:
            return value;
        case CHANGE_BY_AMOUNT:
            return oldPrice.add(value);
        case CHANGE_BY_PERCENTAGE:
            // The value is a percent added to 1, so old price 200.00 with value 10 gives 200.00 ×
            // 1.1 = 220.000, and value -25 gives 150.00.
            final BigDecimal newPrice = oldPrice.multiply(value.divide(BigDecimal.valueOf(100)).add(BigDecimal.ONE));
            
            // The result is cut to two decimals with the stored mode, so 33.333 becomes 33.33
            // under HALF_UP.
            return newPrice.setScale(2, rounding);
        case SET_TO_STANDARD_REBATED_PRICE:
            return rebatedPrice;
        default:
            throw new IllegalArgumentException("PriceChangeType " + type + " is not supported");
        }
    }
    
}
