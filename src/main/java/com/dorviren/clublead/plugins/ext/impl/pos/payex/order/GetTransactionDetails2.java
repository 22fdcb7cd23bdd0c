/*
 * Request for GetTransactionDetails2, marshalled by field access into a GetTransactionDetails2
 * root element with children accountNumber, transactionNumber, hash in propOrder sequence. It
 * matches GetTransactionDetails except that the transaction is given as an int.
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
 *         &lt;element name="transactionNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "transactionNumber",
    "hash"
})
@XmlRootElement(name = "GetTransactionDetails2")
public class GetTransactionDetails2 {

    // Primitive long, always emitted, as 0 when unset.
    protected long accountNumber;
    // Primitive int, so it is never omitted and defaults to 0.
    protected int transactionNumber;
    // The only optional element here; null leaves it out of the XML.
    protected String hash;

}
