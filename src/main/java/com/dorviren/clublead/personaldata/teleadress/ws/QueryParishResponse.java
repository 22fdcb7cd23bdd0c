/*
 * Binds the QueryParishResponse root element around one ParishResult. The child is read as
 * ParishResult in the separate ParishResult namespace, so an element without that namespace leaves
 * parishResult null.
 */
package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "parishResult"
})
@XmlRootElement(name = "QueryParishResponse")
public class QueryParishResponse {

    @XmlElement(name = "ParishResult", namespace = "http://api.teleadress.se/ParishResult")
    protected ParishResult parishResult;

    public ParishResult getParishResult() {
        return parishResult;
    }

    public void setParishResult(ParishResult value) {
        this.parishResult = value;
    }

}
