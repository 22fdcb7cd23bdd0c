/*
 * Binds the QueryZipCodeResponse root element around one ZipCodeResult. The child is matched as
 * ZipCodeResult in the separate ZipCodeResult namespace, so an element lacking that namespace
 * leaves zipCodeResult null after unmarshalling.
 */
package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "zipCodeResult"
})
@XmlRootElement(name = "QueryZipCodeResponse")
public class QueryZipCodeResponse {

    @XmlElement(name = "ZipCodeResult", namespace = "http://api.teleadress.se/ZipCodeResult")
    protected ZipCodeResult zipCodeResult;

    public ZipCodeResult getZipCodeResult() {
        return zipCodeResult;
    }

    public void setZipCodeResult(ZipCodeResult value) {
        this.zipCodeResult = value;
    }

}
