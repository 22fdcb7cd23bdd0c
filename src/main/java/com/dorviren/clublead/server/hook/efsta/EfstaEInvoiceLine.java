/*
 * One position of the document, written out through Gson. Each field is mapped to its register key
 * by SerializedName, and every value is held as text. The element name is always "Pos" and the
 * quantity unit is always pieces. The unit price may be null, which the mapper sets when the
 * quantity is zero.
 */
package com.dorviren.clublead.server.hook.efsta;

import com.google.gson.annotations.SerializedName;

import org.eclipse.jdt.annotation.Nullable;

/**
 * One line of the document.
 */
final class EfstaEInvoiceLine {
    /** Quantity unit code for pieces. */
    private static final String PIECE = "H87";

    /**
     * The "_" key carries the element name of this entry.
     */
    @SerializedName("_")
    private final String element = "Pos";
    @SerializedName("PN")
    private final String positionNumber;
    @SerializedName("Dsc")
    private final String description;
    @SerializedName("Qty")
    private final String quantity;
    @SerializedName("QtyU")
    private final String quantityUnit = PIECE;
    /**
     * Null when the line's quantity is zero.
     */
    @SerializedName("Pri")
    private final @Nullable String unitPrice;
    /**
     * A tax group code derived from the summed VAT percentage of the line.
     */
    @SerializedName("TaxG")
    private final String taxGroup;
    @SerializedName("Amt")
    private final String amount;

    EfstaEInvoiceLine(String positionNumber, String description, String quantity,
                      @Nullable String unitPrice, String taxGroup, String amount) {
        this.positionNumber = positionNumber;
        this.description = description;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.taxGroup = taxGroup;
        this.amount = amount;
    }
}
