/*
 * Builds and parses line-item ids of the form basket id, the letter I, item id, for example
 * "42I7".
 */
package com.dorviren.clublead.server.paymentsession.payment;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;

import java.util.regex.Pattern;

public final class InvoiceLineItemExternalId
{
    private static final String SEPARATOR = "I";
    /**
     * Each side is an optional minus sign plus one or more digits, so "-3I-5" is accepted but
     * "42I" is rejected.
     */
    private static final Pattern PATTERN = Pattern.compile("-?\\d+" + SEPARATOR + "-?\\d+");

    private final String id;

    public InvoiceLineItemExternalId(String id)
    {
        Preconditions.checkArgument(PATTERN.matcher(id).matches(),
            "External id with unexpected format");

        this.id = id;
    }

    public String getId()
    {
        return id;
    }

    public ShoppingBasketItemKey parseItemKey()
    {
        // Takes the part after the separator, so "42I7" gives item key 7; digits beyond int range
        // throw NumberFormatException.
        int itemId = Integer.parseInt(id.split(SEPARATOR)[1]);
        return new ShoppingBasketItemKey(itemId);
    }

    public static InvoiceLineItemExternalId generate(ShoppingBasketKey shoppingBasketKey,
        ShoppingBasketItemKey itemKey)
    {
        // Goes through the constructor, so a generated id is checked against the same pattern.
        String id = shoppingBasketKey.getShoppingBasketId() + SEPARATOR + itemKey.getKey();

        return new InvoiceLineItemExternalId(id);
    }
}
