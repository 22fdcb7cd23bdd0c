package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Null leaves the attribute out of the XML, while false sends it explicitly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBranchDataRequest")
public class GetBranchDataRequest
    extends DataAccessKeyType
{

    @XmlAttribute
    protected Boolean returnSubBranches;

    /**
     * Gets the value of the returnSubBranches property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isReturnSubBranches() {
        // Both a missing attribute and an explicit false read as false here.
        if (returnSubBranches == null) {
            return false;
        } else {
            return returnSubBranches;
        }
    }

    /**
     * Sets the value of the returnSubBranches property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReturnSubBranches(Boolean value) {
        this.returnSubBranches = value;
    }

}
