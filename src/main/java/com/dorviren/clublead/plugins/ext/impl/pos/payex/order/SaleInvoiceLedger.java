/*
 * Request body for the SaleInvoiceLedger operation, bound to XML by JAXB through its fields rather
 * than through accessors, so the fields themselves are the wire contract. The root element is
 * SaleInvoiceLedger, and the children are written in propOrder sequence, which matches the schema
 * sequence; renaming or reordering a field changes the XML that is sent. The long and int fields
 * are primitives, so they are always written, as 0 when never set. String fields left null are
 * left out, in line with minOccurs 0.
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
 *         &lt;element name="invoiceText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mediaDistribution" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="customerId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerPostNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerCity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerCountry" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerSosialSecurityNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerPhoneNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerEmailAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerCOAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerStreetAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="productCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dueDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="creditcheckRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="invoiceNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="invoiceDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "invoiceText",
    "mediaDistribution",
    "customerId",
    "customerName",
    "customerPostNumber",
    "customerCity",
    "customerCountry",
    "customerSosialSecurityNumber",
    "customerPhoneNumber",
    "customerEmailAddress",
    "customerCOAddress",
    "customerStreetAddress",
    "productCode",
    "dueDate",
    "creditcheckRef",
    "invoiceNumber",
    "invoiceDate",
    "hash"
})
@XmlRootElement(name = "SaleInvoiceLedger")
public class SaleInvoiceLedger {

    // A primitive long cannot be absent, so an account number that was never set goes out as 0
    // rather than being omitted.
    protected long accountNumber;
    protected String orderRef;
    // userType, mediaDistribution and invoiceNumber are int primitives that are always written; no
    // range or value check is made on this side.
    protected int userType;
    protected String userRef;
    protected String invoiceText;
    protected int mediaDistribution;
    protected String customerId;
    protected String customerName;
    protected String customerPostNumber;
    protected String customerCity;
    protected String customerCountry;
    // JAXB takes the element name from the field name, so this field must stay spelled exactly as
    // the schema spells the element.
    protected String customerSosialSecurityNumber;
    protected String customerPhoneNumber;
    protected String customerEmailAddress;
    protected String customerCOAddress;
    protected String customerStreetAddress;
    protected String productCode;
    // dueDate and invoiceDate are plain strings, so no date format is checked or converted before
    // sending.
    protected String dueDate;
    protected String creditcheckRef;
    protected int invoiceNumber;
    protected String invoiceDate;
    // This is last in propOrder, matching the final element of the schema sequence.
    protected String hash;

}
