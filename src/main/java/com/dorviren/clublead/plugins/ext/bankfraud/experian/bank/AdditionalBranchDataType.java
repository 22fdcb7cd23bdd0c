package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Additional details of the branch
 * 
 * <p>Java class for AdditionalBranchDataType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdditionalBranchDataType", propOrder = {
        "branchInfo"
})
public class AdditionalBranchDataType {

    // There is no setter for this list. Callers add through getBranchInfo, which creates the list
    // on first use.
    protected List<AdditionalBranchElement> branchInfo;
    // This is an XML attribute, not an element, so it is absent from propOrder. BigInteger has no
    // size limit, and null means the attribute was missing.
    @XmlAttribute
    protected BigInteger subBranchNumber;

    /**
     * Gets the value of the branchInfo property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the branchInfo property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getBranchInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AdditionalBranchElement }
     * 
     * 
     */
    public List<AdditionalBranchElement> getBranchInfo() {
        // Because the list is created lazily, an absent element and an empty list look the same to
        // callers. getBranchInfo never returns null.
        if (branchInfo == null) {
            branchInfo = new ArrayList<>();
        }
        return branchInfo;
    }

    /**
     * Gets the value of the subBranchNumber property.
     * 
     * @return
     *         possible object is
     *         {@link BigInteger }
     */
    public BigInteger getSubBranchNumber() {
        return subBranchNumber;
    }

    /**
     * Sets the value of the subBranchNumber property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigInteger }
     */
    public void setSubBranchNumber(BigInteger value) {
        this.subBranchNumber = value;
    }

}
