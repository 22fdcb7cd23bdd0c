/*
 * Holds one receipt position as JSON with every value already a string, so any number formatting
 * is up to the caller before construction; the getters return the values unchanged.
 */
package com.dorviren.clublead.gl.cr.fiscalization.efsta.json;

import com.google.gson.annotations.SerializedName;

public final class EsrLine
{
    /**
     * Fixed tag written under "_" on every line, marking the element as "Pos" next to the payment
     * entries that carry "Pay".
     */
    @SerializedName("_")
    private final String element = "Pos";
    @SerializedName("PN")
    private final String positionNumber;
    @SerializedName("Dsc")
    private final String description;
    @SerializedName("Qty")
    private final String quantity;
    @SerializedName("TaxG")
    private final String taxGroup;
    @SerializedName("Amt")
    private final String amount;

    /**
     * Arguments are stored as given, with no check for null or format.
     */
    public EsrLine(final String positionNumber, final String description, final String quantity, final String taxGroup, final String amount)
    {
        this.positionNumber = positionNumber;
        this.description = description;
        this.quantity = quantity;
        this.taxGroup = taxGroup;
        this.amount = amount;
    }

    public String getPositionNumber()
    {
        return positionNumber;
    }

    public String getDescription()
    {
        return description;
    }

    public String getQuantity()
    {
        return quantity;
    }

    public String getTaxGroup()
    {
        return taxGroup;
    }

    public String getAmount()
    {
        return amount;
    }
}
