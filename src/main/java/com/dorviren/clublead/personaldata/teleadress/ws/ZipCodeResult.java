/*
 * Binds the ZipCodeResult type in its own namespace: zero or more ZipCode elements become
 * FindZipCode objects, together with an optional ErrorText attribute and a required int ErrorCode.
 * Nothing here links errorCode to errorText or to the list contents, and a missing ErrorCode reads
 * as 0.
 */
package com.dorviren.clublead.personaldata.teleadress.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZipCodeResult", namespace = "http://api.teleadress.se/ZipCodeResult", propOrder = {
    "zipCode"
})
public class ZipCodeResult {

    @XmlElement(name = "ZipCode")
    protected List<FindZipCode> zipCode;
    @XmlAttribute(name = "ErrorText")
    protected String errorText;
    @XmlAttribute(name = "ErrorCode", required = true)
    protected int errorCode;

    // The list is created lazily and returned live, never null. Callers add entries to it directly
    // because no setter exists.
    public List<FindZipCode> getZipCode() {
        if (zipCode == null) {
            zipCode = new ArrayList<FindZipCode>();
        }
        return this.zipCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String value) {
        this.errorText = value;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int value) {
        this.errorCode = value;
    }

}
