package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AdditionalBranchDataType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdditionalBranchDataType", propOrder = { "branchInfo" })
public class AdditionalBranchDataType {

    // With no XmlElement annotation, the element name defaults to the field name. subBranchNumber
    // is an attribute; as a BigInteger it has no size limit and is null when absent.
    protected List<AdditionalBranchElement> branchInfo;
    @XmlAttribute
    protected BigInteger subBranchNumber;

    /**
     * Gets the value of the branchInfo property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the branchInfo property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getBranchInfo().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AdditionalBranchElement }
     */
    public List<AdditionalBranchElement> getBranchInfo() {
        // Creating the list on first use means this getter never returns null. Changes to the
        // returned list go straight into this object.
        if (branchInfo == null) {
            branchInfo = new ArrayList<AdditionalBranchElement>();
        }
        return this.branchInfo;
    }

    /**
     * Gets the value of the subBranchNumber property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSubBranchNumber() {
        return subBranchNumber;
    }

    /**
     * Sets the value of the subBranchNumber property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     */
    public void setSubBranchNumber(BigInteger value) {
        this.subBranchNumber = value;
    }

}
