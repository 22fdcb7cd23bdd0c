/*
 * One printout line: a product and the vending machine slides holding it, rendered as productName
 * plus a single comma-separated slideNames string. Lines compare by product name ignoring case, so
 * sorting a list orders it alphabetically.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.List;

/**
 * @ClubLeadComponent->(Vending machines (VMS))
 */
public class VendingMachineSalesRegistrationPrintLineDTO implements Serializable, Formattable,
        Comparable<VendingMachineSalesRegistrationPrintLineDTO> {
    private final FederatedIntegerKey productKey;
    private final String productName;
    /**
     * Must be non-null, since toTemplateData iterates it directly; an empty list gives an empty
     * slideNames string.
     */
    private final List<String> slideNames;

    public VendingMachineSalesRegistrationPrintLineDTO(FederatedIntegerKey productKey,
                    String productName, List<String> slideNames) {
        this.productKey = productKey;
        this.productName = productName;
        this.slideNames = slideNames;
    }

    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    public String getProductName() {
        return productName;
    }

    public List<String> getSlideNames() {
        return slideNames;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("productName", productName);
        StringBuffer slideNamesBuffer = new StringBuffer();
        String comma = "";
        // The separator starts empty and becomes ", " after the first element, so ["31", "32",
        // "33"] yields "31, 32, 33" with no leading or trailing comma.
        for (String slideName : slideNames) {
            slideNamesBuffer.append(comma + slideName);
            comma = ", ";
        }
        data.addNode("slideNames", slideNamesBuffer.toString());
        return data;
    }

    @Override
    public int compareTo(VendingMachineSalesRegistrationPrintLineDTO other) {
        // Case-insensitive, so "mars bar" and "Mars bar" compare as 0; a null productName on
        // either side throws NullPointerException.
        return productName.compareToIgnoreCase(other.productName);
    }
}
