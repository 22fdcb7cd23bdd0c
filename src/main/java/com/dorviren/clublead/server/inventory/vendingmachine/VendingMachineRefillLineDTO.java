/*
 * One product line of a refill: the product, how many units to add and the slides it goes into.
 * toTemplateData exposes these as productName, productCount and one comma-separated slideNames
 * string. Lines sort by product name, ignoring case.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.List;

/**
 * This DTO contains data needed to for refilling a vending machine, in this case for one line (product type).
 *
 */
public class VendingMachineRefillLineDTO
        implements
            Serializable,
            Formattable,
            Comparable<VendingMachineRefillLineDTO>
{
    private final String productName;
    private final int productCount;
    private final List<String> slideNames;


    public VendingMachineRefillLineDTO (final String productName, final int productCount, final List<String> slideNames)
    {
        this.productName = productName;
        this.productCount = productCount;
        this.slideNames = slideNames;
    }


    public String getProductName ()
    {
        return productName;
    }

    ///////////////////////////////////////////////////////////////////////////

    //
    // Templateable
    //

    ///////////////////////////////////////////////////////////////////////////

    /** {@inheritDoc} */
    @Override
    public Data toTemplateData ()
    {
        final Data data = new Data();
        data.addNode("productName", productName);
        data.addNode("productCount", productCount);
        // Joins the slide names with ", " and no trailing separator: ["31", "32", "33"] becomes
        // "31, 32, 33", and an empty list gives an empty string.
        final StringBuffer slideNamesBuffer = new StringBuffer();
        String comma = "";
        for (final String slideName : slideNames)
        {
            slideNamesBuffer.append(comma + slideName);
            // The separator is empty only before the first name, so from the second name on it is
            // prepended.
            comma = ", ";
        }
        data.addNode("slideNames", slideNamesBuffer.toString());
        return data;
    }


    /** {@inheritDoc} */
    @Override
    public int compareTo (final VendingMachineRefillLineDTO other)
    {
        // Ignores case, so "apple" and "Apple" compare as 0.
        return productName.compareToIgnoreCase(other.productName);
    }

}
