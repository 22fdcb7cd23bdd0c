/*
 * Request body for the SaleGC call, marshalled by JAXB as the SaleGC root element. Nine fields are
 * written as same-named child elements in propOrder order. Only accountNumber and userType are
 * primitives and appear in every message. The remaining string fields are omitted when null. No
 * accessors exist, so values are assigned within this package or a subclass.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.payex.order;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="accountNumber" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="orderRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="userRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pan" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="expireMonth" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="expireYear" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cvc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hash" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "accountNumber",
    "orderRef",
    "userType",
    "userRef",
    "pan",
    "expireMonth",
    "expireYear",
    "cvc",
    "hash"
})
@XmlRootElement(name = "SaleGC")
public class SaleGC {

    // Primitive long, first in sequence, and sent as 0 when unset.
    protected long accountNumber;
    protected String orderRef;
    // Primitive int, so leaving it unassigned still emits the element with 0.
    protected int userType;
    protected String userRef;
    // Held as a string, so any leading zeros or spacing pass through unchanged; omitted when null.
    protected String pan;
    // A string rather than a number, so a value such as 03 keeps its leading zero on the wire.
    protected String expireMonth;
    // Also a string; whatever digit count the caller stores, for example 2 or 4 digits, is sent as
    // given.
    protected String expireYear;
    // Optional string kept exactly as set; a null value leaves the element out.
    protected String cvc;
    protected String hash;

}
