package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LogonResult" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "logonResult"
})
@XmlRootElement(name = "LogonResponse")
public class LogonResponse {

    // LogonResult is a required int held in a primitive. A missing element leaves 0, which cannot
    // be told apart from a returned 0.
    @XmlElement(name = "LogonResult")
    protected int logonResult;

    /**
     * Gets the value of the logonResult property.
     * 
     */
    public int getLogonResult() {
        // Never null; reads 0 until set or unmarshalled.
        return logonResult;
    }

    /**
     * Sets the value of the logonResult property.
     * 
     */
    public void setLogonResult(int value) {
        this.logonResult = value;
    }

}
