/*
 * Value object pairing a barcode text with the quantity one scan counts for; it compares by both
 * fields and passes both to templates.
 */
package com.dorviren.clublead.util;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.Objects;

/**
 * A barcode of a product, with the quantity of the product that one scan of it stands for (e.g. 6
 * for the code on a box of six).
 */
public class Barcode implements Serializable, Formattable {

    private static final long serialVersionUID = 1L;

    private final String barcode;

    private final int quantity;

    public Barcode(final String barcode, final int quantity) {
        this.barcode = barcode;
        this.quantity = quantity;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public Data toTemplateData() {
        // Templates see the two fields under the names barcode and quantity.
        return new Data().addNode("barcode", barcode).addNode("quantity", quantity);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Barcode)) {
            return false;
        }
        final Barcode other = (Barcode) obj;
        // The same code with another quantity is a different barcode, and a null code equals only
        // another null code.
        return quantity == other.quantity && Objects.equals(barcode, other.barcode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(barcode, quantity);
    }

    @Override
    public String toString() {
        // For example "123 x6" for code 123 on a box of six.
        return barcode + " x" + quantity;
    }
}
