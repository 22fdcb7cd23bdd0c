/*
 * Binds a JAXB request element that adds an optional returnSubBranches attribute to the data
 * access key and language it inherits from DataAccessKeyType.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFasterPaymentsDataRequest")
public class GetFasterPaymentsDataRequest
    extends DataAccessKeyType
{

    /**
     * Boxed, with field access, so a null value omits the attribute when marshalling.
     */
    @XmlAttribute
    protected Boolean returnSubBranches;

    /**
     * Gets the value of the returnSubBranches property.
     * 
     */
    public boolean isReturnSubBranches() {
        // Unboxing null would throw, so an absent attribute is reported as false.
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
