/*
 * Holds one outgoing XML message named AddOrderAddress: an account number, an order reference, a
 * billing block and a delivery block of name, address and contact fields, and a trailing hash.
 * Because access is FIELD, JAXB reads and writes the protected fields directly, with no accessor
 * methods involved. It writes them in exactly the propOrder sequence, so the fields must be filled
 * before marshalling. The field names, and the order they are listed in, are the XML that is
 * produced.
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
 *         &lt;element name="billingFirstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="billingLastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="billingAddress1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="billingAddress2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="billingAddress3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="billingPostNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="billingCity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="billingState" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="billingCountry" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="billingEmail" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="billingPhone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="billingGsm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deliveryFirstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deliveryLastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deliveryAddress1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deliveryAddress2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deliveryAddress3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deliveryPostNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deliveryCity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deliveryState" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deliveryCountry" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deliveryEmail" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deliveryPhone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deliveryGsm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "billingFirstName",
    "billingLastName",
    "billingAddress1",
    "billingAddress2",
    "billingAddress3",
    "billingPostNumber",
    "billingCity",
    "billingState",
    "billingCountry",
    "billingEmail",
    "billingPhone",
    "billingGsm",
    "deliveryFirstName",
    "deliveryLastName",
    "deliveryAddress1",
    "deliveryAddress2",
    "deliveryAddress3",
    "deliveryPostNumber",
    "deliveryCity",
    "deliveryState",
    "deliveryCountry",
    "deliveryEmail",
    "deliveryPhone",
    "deliveryGsm",
    "hash"
})
@XmlRootElement(name = "AddOrderAddress")
public class AddOrderAddress {

    // A primitive long and the only element the schema requires, so it is always written, even
    // when never set: an untouched object marshals as <accountNumber>0</accountNumber>. On
    // reading, a missing element also leaves 0, so 0 and absence cannot be told apart.
    protected long accountNumber;
    // Optional: a null reference leaves the element out of the XML entirely, while an empty string
    // is still sent as an empty element.
    protected String orderRef;
    protected String billingFirstName;
    // The billing block runs from here to billingGsm in this order. Each element name is the field
    // name itself, so renaming a field changes what is sent. The new name must also replace the
    // old one in propOrder, or JAXB rejects the class when the context is built.
    protected String billingLastName;
    protected String billingAddress1;
    protected String billingAddress2;
    protected String billingAddress3;
    protected String billingPostNumber;
    protected String billingCity;
    protected String billingState;
    protected String billingCountry;
    protected String billingEmail;
    protected String billingPhone;
    protected String billingGsm;
    // The delivery block mirrors the billing block field for field and follows the same rule. Any
    // field left null is dropped, so leaving all of them null sends no delivery elements at all.
    protected String deliveryFirstName;
    protected String deliveryLastName;
    protected String deliveryAddress1;
    protected String deliveryAddress2;
    protected String deliveryAddress3;
    protected String deliveryPostNumber;
    protected String deliveryCity;
    protected String deliveryState;
    protected String deliveryCountry;
    protected String deliveryEmail;
    protected String deliveryPhone;
    protected String deliveryGsm;
    // Last in propOrder, so it is always written after every other element, and like the other
    // strings it is omitted when null. Nothing in this class derives it, so it has to be set
    // before marshalling.
    protected String hash;

}
