/*
 * Wraps a repeated SaleLine element list. This is the payload type that
 * BalanceModificationWithProductRequest sends in its SaleLines element.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSaleLine", namespace = "soap", propOrder = {
    "saleLine"
})
public class ArrayOfSaleLine {

    @XmlElement(name = "SaleLine", nillable = true)
    protected List<SaleLine> saleLine;

    // Creates the list on first call and returns the live list itself, so callers add lines to it
    // directly. There is no setter, and a null field reads back as an empty list.
    public List<SaleLine> getSaleLine() {
        if(saleLine == null) {
            saleLine = new ArrayList<SaleLine>();
        }
        return this.saleLine;
    }

}
