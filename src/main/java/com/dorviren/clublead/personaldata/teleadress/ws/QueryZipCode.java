/*
 * Wraps one FindZipCode as the QueryZipCode root element; since the field has no @XmlElement, the
 * child element is named zipcode, all lowercase, after the field.
 */
package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "zipcode"
})
@XmlRootElement(name = "QueryZipCode")
public class QueryZipCode {

    protected FindZipCode zipcode;

    public FindZipCode getZipcode() {
        return zipcode;
    }

    public void setZipcode(FindZipCode value) {
        this.zipcode = value;
    }

}
