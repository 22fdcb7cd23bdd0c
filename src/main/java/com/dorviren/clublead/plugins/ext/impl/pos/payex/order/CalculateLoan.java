/*
 * Request body with root element CalculateLoan. It carries one long, four ints and a string, bound
 * by field access and emitted in propOrder sequence. Because five of the values are primitives,
 * every one of them is always sent. An unset value therefore goes out as 0 rather than being left
 * out, and this class cannot express "not given" for those numbers.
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
 *         &lt;element name="numberOfMonths" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="monthlyPayment" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="amount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="loanType" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "numberOfMonths",
    "monthlyPayment",
    "amount",
    "loanType",
    "hash"
})
@XmlRootElement(name = "CalculateLoan")
public class CalculateLoan {

    // Always emitted; it reads as 0 when the incoming element is missing.
    protected long accountNumber;
    // Sent even if never set. For example, with only amount filled in, this element is still
    // written with the value 0, as are monthlyPayment and loanType.
    protected int numberOfMonths;
    protected int monthlyPayment;
    protected int amount;
    protected int loanType;
    // The only field that may be omitted: a null value drops the element, in line with minOccurs
    // 0.
    protected String hash;

}
