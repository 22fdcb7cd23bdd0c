/*
 * Binds a JAXB request element that inherits the data access key and language from
 * DataAccessKeyType and adds an optional returnSubBranches attribute.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSWIFTDataRequest")
public class GetSWIFTDataRequest
    extends DataAccessKeyType
{

    /**
     * Boxed, so null stands for an omitted attribute, both when read and when written.
     */
    @XmlAttribute
    protected Boolean returnSubBranches;

    /**
     * Gets the value of the returnSubBranches property.
     * 
     */
    public boolean isReturnSubBranches() {
        // A missing attribute yields false, which avoids unboxing a null.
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
