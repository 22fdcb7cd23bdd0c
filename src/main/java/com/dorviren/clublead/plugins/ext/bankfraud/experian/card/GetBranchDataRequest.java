/*
 * Binds a JAXB request element that extends DataAccessKeyType, keeping its key element and
 * language attribute, and adds an optional returnSubBranches attribute.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBranchDataRequest")
public class GetBranchDataRequest
    extends DataAccessKeyType
{

    /**
     * Boxed, so null means the attribute was not sent and is not written.
     */
    @XmlAttribute
    protected Boolean returnSubBranches;

    /**
     * Gets the value of the returnSubBranches property.
     * 
     */
    public boolean isReturnSubBranches() {
        // An absent attribute reads as false, so callers never see null.
        if (returnSubBranches == null) {
            return false;
        } else {
            return returnSubBranches;
        }
    }

    /**
     * Sets the value of the returnSubBranches property.
     * 
     */
    public void setReturnSubBranches(Boolean value) {
        this.returnSubBranches = value;
    }

}
