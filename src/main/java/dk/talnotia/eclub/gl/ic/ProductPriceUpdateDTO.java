/*
 * Immutable, serializable record of one product price change: the old and new price, an optional
 * start date and an optional product name.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class ProductPriceUpdateDTO implements Serializable {

    private static final long serialVersionUID = 3213139273310453570L;

    private final BigDecimal oldPrice;
    private final BigDecimal newPrice;
    private final SimpleDate applicableFrom;
    private final String productName;

    public ProductPriceUpdateDTO(BigDecimal oldPrice, BigDecimal newPrice, @Nullable SimpleDate applicableFrom, @Nullable String productName) {
        // Both prices must be present, and a null one throws NullPointerException here, while
        // applicableFrom and productName may stay null.
        Objects.requireNonNull(oldPrice);
        Objects.requireNonNull(newPrice);
        this.oldPrice = oldPrice;
        this.newPrice = newPrice;
        this.applicableFrom = applicableFrom;
        this.productName = productName;
    }

    public BigDecimal getOldPrice() {
        return oldPrice;
    }

    public BigDecimal getNewPrice() {
        return newPrice;
    }

    /**
     * Returns null when no start date was given.
     */
    public SimpleDate getApplicableFrom() {
        return applicableFrom;
    }

    public String getProductName() {
        return productName;
    }
}
