/*
 * Binds a JAXB request element that reuses the DataAccessKeyType key element and language
 * attribute and adds an optional returnSubBranches attribute.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSEPADataRequest")
public class GetSEPADataRequest
    extends DataAccessKeyType
{

    /**
     * Boxed so the XML can omit it, and a null field is not written out.
     */
    @XmlAttribute
    protected Boolean returnSubBranches;

    /**
     * Gets the value of the returnSubBranches property.
     * 
     */
    public boolean isReturnSubBranches() {
        // When the attribute is missing, false is returned instead of null.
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
