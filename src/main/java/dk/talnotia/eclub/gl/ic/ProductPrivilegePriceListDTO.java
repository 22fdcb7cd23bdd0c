/*
 * Serializable holder of a product's normal, minimum and cost price together with the prices
 * granted through privileges, each a ProductPrivilegePriceDTO.
 */
package dk.talnotia.eclub.gl.ic;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;

public final class ProductPrivilegePriceListDTO implements Serializable {

    private final BigDecimal normalPrice;
    private final BigDecimal minPrice;
    private final BigDecimal costPrice;
    private final Collection<ProductPrivilegePriceDTO> privilegePrices;

    public ProductPrivilegePriceListDTO(BigDecimal normalPrice, BigDecimal minPrice, BigDecimal costPrice,
                                        Collection<ProductPrivilegePriceDTO> privilegePrices) {
        this.normalPrice = normalPrice;
        this.minPrice = minPrice;
        this.costPrice = costPrice;
        // The collection reference is stored as passed, so later changes the caller makes to it
        // show through getPrivilegePrices.
        this.privilegePrices = privilegePrices;
    }

    public BigDecimal getNormalPrice() {
        return normalPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public Collection<ProductPrivilegePriceDTO> getPrivilegePrices() {
        return privilegePrices;
    }

}
