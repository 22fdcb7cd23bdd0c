package com.dorviren.clublead.plugins.ext.address.qas;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Specifies the group definitions
 *             
 * 
 * <p>Java class for DataplusGroupType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataplusGroupType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataplusGroupItem" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="GroupName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataplusGroupType", propOrder = {
    "dataplusGroupItem"
})
public class DataplusGroupType {

    // required reflects the schema rule of one or more items, but nothing here enforces it. An
    // empty list writes no DataplusGroupItem element at all.
    @XmlElement(name = "DataplusGroupItem", required = true)
    protected List<String> dataplusGroupItem;
    // GroupName is an attribute on the same element; null leaves it out when written.
    @XmlAttribute(name = "GroupName")
    protected String groupName;

    /**
     * Gets the value of the dataplusGroupItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataplusGroupItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataplusGroupItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDataplusGroupItem() {
        // The list is created on first access, so this getter never returns null, even on an
        // object built by hand.
        if (dataplusGroupItem == null) {
            dataplusGroupItem = new ArrayList<String>();
        }
        // Callers add or remove items through this returned reference, since there is no setter.
        return this.dataplusGroupItem;
    }

    /**
     * Gets the value of the groupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

}
