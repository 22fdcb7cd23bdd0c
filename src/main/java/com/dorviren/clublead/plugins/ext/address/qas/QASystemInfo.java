package com.dorviren.clublead.plugins.ext.address.qas;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Specifies the optional system information shown by QAGetSystemInfo: 1. Installed Pro version 2. Current
 *                 memory usage
 *             
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SystemInfo" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "systemInfo"
})
@XmlRootElement(name = "QASystemInfo")
public class QASystemInfo {

    // Zero entries are allowed. Each entry is one string, kept in the order received and written
    // back in list order.
    @XmlElement(name = "SystemInfo")
    protected List<String> systemInfo;

    /**
     * Gets the value of the systemInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the systemInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSystemInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSystemInfo() {
        // The list is created on first access, so it is empty rather than null both when the
        // response had no SystemInfo and before any unmarshalling.
        if (systemInfo == null) {
            systemInfo = new ArrayList<String>();
        }
        // This is the live list held by the object; any change to it is included when the object
        // is marshalled.
        return this.systemInfo;
    }

}
