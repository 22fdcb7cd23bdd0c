/*
 * Wraps one FindParish as the QueryParish root element; with no @XmlElement on the field, the
 * child element takes the field name, parish, and stays null if absent.
 */
package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "parish"
})
@XmlRootElement(name = "QueryParish")
public class QueryParish {

    protected FindParish parish;

    public FindParish getParish() {
        return parish;
    }

    public void setParish(FindParish value) {
        this.parish = value;
    }

}
