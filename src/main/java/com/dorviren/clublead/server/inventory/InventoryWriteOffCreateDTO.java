/*
 * Serializable request for a write-off, carrying a set of integer keys, a new cost price and a
 * comment, all stored as given. Because keys is a Set, a repeated key counts once.
 */
package com.dorviren.clublead.server.inventory;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

public class InventoryWriteOffCreateDTO implements Serializable
{
    private final Set<Integer> keys;
    private final BigDecimal newCostPrice;
    private final String comment;

    public InventoryWriteOffCreateDTO(Set<Integer> keys, BigDecimal newCostPrice, String comment)
    {
        this.keys = keys;
        this.newCostPrice = newCostPrice;
        this.comment = comment;
    }

    public Set<Integer> getKeys()
    {
        return keys;
    }

    public BigDecimal getNewCostPrice()
    {
        return newCostPrice;
    }

    public String getComment()
    {
        return comment;
    }
}
