/*
 * Plain immutable carrier for a global product's id, name, group id, and normal and minimum
 * prices.
 */
package dk.talnotia.eclub.gl.ic;

import java.math.BigDecimal;

public class SimpleGlobalProductDTO {
    private final String globalId;
    private final String name;
    private final String groupGlobalId;
    /**
     * BigDecimal keeps prices as exact decimals, avoiding binary floating-point rounding.
     */
    private final BigDecimal normalPrice;
    private final BigDecimal minimumPrice;

    /**
     * No validation: any argument, including a null price, is stored as given and returned
     * unchanged by its getter.
     */
    public SimpleGlobalProductDTO(String globalId, String name, String groupGlobalId,
            BigDecimal normalPrice, BigDecimal minimumPrice) {
        this.globalId = globalId;
        this.name = name;
        this.groupGlobalId = groupGlobalId;
        this.normalPrice = normalPrice;
        this.minimumPrice = minimumPrice;
    }

    public String getName() {
        return name;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getGroupGlobalId() {
        return groupGlobalId;
    }

    public BigDecimal getNormalPrice() {
        return normalPrice;
    }

    public BigDecimal getMinimumPrice() {
        return minimumPrice;
    }
}
