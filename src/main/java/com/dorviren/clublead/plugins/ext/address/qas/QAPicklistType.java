/*
 * Picklist part of a search reply. JAXB fills the entry list and Total from the XML, and callers
 * read both through the getters.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QAPicklistType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QAPicklistType", propOrder = {
    "picklistEntry",
    "total"
})
public class QAPicklistType {

    @XmlElement(name = "PicklistEntry")
    protected List<PicklistEntryType> picklistEntry;
    // Total is a BigInteger, so it has no size limit. It is null when the reply has no Total
    // element.
    @XmlElement(name = "Total")
    protected BigInteger total;

    /**
     * Gets the value of the picklistEntry property (a live list, never null).
     */
    public List<PicklistEntryType> getPicklistEntry() {
        // The list is created lazily, so a reply with no PicklistEntry elements gives an empty
        // list instead of null. Adding to or removing from the returned list changes this object.
        if (picklistEntry == null) {
            picklistEntry = new ArrayList<PicklistEntryType>();
        }
        return this.picklistEntry;
    }

    /**
     * Gets the value of the total property.
     */
    public BigInteger getTotal() {
        return total;
    }

}
