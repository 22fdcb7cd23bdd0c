package com.dorviren.clublead.plugins.partner.pruhealth;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TelephoneNosType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TelephoneNosType", propOrder = {
    "telephoneNo"
})
public class TelephoneNosType {

    // Repeated telephoneNo elements in document order. Access them only through getTelephoneNo.
    protected List<TelephoneNoType> telephoneNo;

    /**
     * Gets the value of the telephoneNo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the telephoneNo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTelephoneNo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TelephoneNoType }
     * 
     * 
     */
    public List<TelephoneNoType> getTelephoneNo() {
        // Created lazily, so an absent list reads as empty rather than null. The returned list is
        // the live one.
        if (telephoneNo == null) {
            telephoneNo = new ArrayList<TelephoneNoType>();
        }
        return this.telephoneNo;
    }

}
