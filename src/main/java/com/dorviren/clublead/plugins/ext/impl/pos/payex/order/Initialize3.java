/*
 * Request for Initialize3, marshalled by field access into an Initialize3 root element with
 * sixteen children in propOrder sequence. Compared with Initialize, purchaseOperation precedes
 * orderType, clientIPAddress and viewType are added, and autoRenew, subscriptionNumber and
 * checkPeriod are absent. Each field name is used verbatim as its element name, so the returnUrl
 * spelling here differs from returnURL in Initialize.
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
 *         &lt;element name="purchaseOperation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="orderType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="period" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="price" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="priceArgList" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vat" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="orderID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="productNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="clientIPAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="externalID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="returnUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="view" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="viewType" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "purchaseOperation",
    "orderType",
    "period",
    "price",
    "priceArgList",
    "vat",
    "orderID",
    "productNumber",
    "description",
    "clientIPAddress",
    "externalID",
    "returnUrl",
    "view",
    "viewType",
    "hash"
})
@XmlRootElement(name = "Initialize3")
public class Initialize3 {

    // Primitive long, always written, as 0 when unset.
    protected long accountNumber;
    protected String purchaseOperation;
    // Appears after purchaseOperation in the XML because propOrder says so; reordering the fields
    // alone would not change the output.
    protected String orderType;
    // The int fields period, price, vat and viewType are primitives, so they are always marshalled
    // and default to 0 when not assigned.
    protected int period;
    protected int price;
    protected String priceArgList;
    protected int vat;
    protected String orderID;
    protected String productNumber;
    protected String description;
    // Optional string; a null value omits the clientIPAddress element.
    protected String clientIPAddress;
    protected String externalID;
    // Lower-case Url spelling, which becomes the element name returnUrl.
    protected String returnUrl;
    protected String view;
    // Primitive int placed after view; always sent, as 0 if unset.
    protected int viewType;
    // Final element per propOrder, and omitted when null.
    protected String hash;

}
