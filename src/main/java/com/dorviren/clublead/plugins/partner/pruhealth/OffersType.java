/*
 * Wraps a single OfferType in a required offer element; the field is one object, not a list, so
 * the bean can carry only one offer.
 */
package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OffersType", propOrder = {
    "offer"
})
public class OffersType {

    @XmlElement(required = true)
    protected OfferType offer;

    public OfferType getOffer() {
        return offer;
    }

    public void setOffer(OfferType value) {
        this.offer = value;
    }
}
