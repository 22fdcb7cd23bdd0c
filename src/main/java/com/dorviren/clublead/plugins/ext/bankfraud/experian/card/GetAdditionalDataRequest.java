/*
 * Binds a JAXB request element that carries the data access key and language inherited from
 * DataAccessKeyType, plus an optional returnSubBranches attribute that reads as false when absent.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAdditionalDataRequest")
public class GetAdditionalDataRequest
    extends DataAccessKeyType
{

    /**
     * Boxed so that a null field leaves the attribute out of the marshalled XML.
     */
    @XmlAttribute
    protected Boolean returnSubBranches;

    /**
     * Gets the value of the returnSubBranches property.
     * 
     */
    public boolean isReturnSubBranches() {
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
        // Passing null clears the flag, so the attribute is absent again.
        this.returnSubBranches = value;
    }

}
