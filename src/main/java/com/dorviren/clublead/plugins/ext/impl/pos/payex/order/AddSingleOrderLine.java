/*
 * Carries one order line as an XML message named AddSingleOrderLine: an account number and order
 * reference, an item number with up to five description lines, four whole-number values and a
 * hash. JAXB writes the protected fields directly in the propOrder sequence, so the field names
 * and their order are what the XML contains.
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
 *         &lt;element name="itemNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="itemDescription1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="itemDescription2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="itemDescription3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="itemDescription4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="itemDescription5" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="quantity" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="amount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="vatPrice" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="vatPercent" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "itemNumber",
    "itemDescription1",
    "itemDescription2",
    "itemDescription3",
    "itemDescription4",
    "itemDescription5",
    "quantity",
    "amount",
    "vatPrice",
    "vatPercent",
    "hash"
})
@XmlRootElement(name = "AddSingleOrderLine")
public class AddSingleOrderLine {

    // A required primitive, always sent; if it is never set it goes out as 0.
    protected long accountNumber;
    protected String orderRef;
    protected String itemNumber;
    // The five description fields are independent optional strings, and any left null is dropped
    // from the XML. A line with only one description therefore sends only itemDescription1.
    protected String itemDescription1;
    protected String itemDescription2;
    protected String itemDescription3;
    protected String itemDescription4;
    protected String itemDescription5;
    // quantity, amount, vatPrice and vatPercent are primitive ints that the schema requires, so
    // all four are always sent, and one that is never set goes out as 0. Only whole numbers from
    // -2147483648 to 2147483647 fit, and no scaling or rounding happens in this class.
    protected int quantity;
    protected int amount;
    protected int vatPrice;
    protected int vatPercent;
    // Written last and left out when null; nothing here computes it.
    protected String hash;

}
