/*
 * Carries the reply to a benefit maintenance call as a JAXB-bound bean whose two fields map to
 * child elements, read and written through plain accessors.
 */
package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the unannotated fields directly, and propOrder puts authorizationToken before
 * errorList.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaintainBenefitResponseType", propOrder = {
    "authorizationToken",
    "errorList"
})
public class MaintainBenefitResponseType {

    protected String authorizationToken;
    // Stays null when unmarshalled XML has no errorList element.
    protected ErrorListType errorList;

    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public void setAuthorizationToken(String value) {
        this.authorizationToken = value;
    }

    public ErrorListType getErrorList() {
        return errorList;
    }

    public void setErrorList(ErrorListType value) {
        this.errorList = value;
    }

}
