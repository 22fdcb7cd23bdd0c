/*
 * Request body for the SaleEVC call, marshalled by JAXB as the SaleEVC root element. Seven fields
 * become same-named child elements in propOrder order. Only the account number and user type are
 * primitives, so only those two are written unconditionally. Each string field is dropped when
 * null, as the schema's minOccurs of 0 allows.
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
 *         &lt;element name="valueCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="clientIPAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "valueCode",
    "clientIPAddress",
    "hash"
})
@XmlRootElement(name = "SaleEVC")
public class SaleEVC {

    // Primitive long at the head of the sequence; it is sent as 0 if never assigned.
    protected long accountNumber;
    protected String orderRef;
    // Primitive int, so an unset value and an explicit 0 produce the same element.
    protected int userType;
    protected String userRef;
    // Optional string sent verbatim; a null value omits the element.
    protected String valueCode;
    // Held as a plain string with no format check here; it is omitted when null.
    protected String clientIPAddress;
    // Last element; not computed in this class, so it must be set by the caller to appear.
    protected String hash;

}
