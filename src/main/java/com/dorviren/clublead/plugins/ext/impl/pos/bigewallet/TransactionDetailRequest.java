/*
 * JAXB-bound request that adds a single transaction id to the fields inherited from
 * NfcAuthenticationRequest, written as the TransactionId element of the "soap" namespace type.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionDetailRequest", namespace = "soap", propOrder = {
    "transactionId"
})
public class TransactionDetailRequest
    extends NfcAuthenticationRequest
{

    // Being a primitive long, it defaults to 0 when never set and is still marshalled; the
    // unsignedInt schema type means values should lie between 0 and 4294967295.
    @XmlElement(name = "TransactionId")
    @XmlSchemaType(name = "unsignedInt")
    protected long transactionId;

    /**
     * Gets the value of the transactionId property.
     * 
     */
    public long getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     * 
     */
    public void setTransactionId(long value) {
        this.transactionId = value;
    }

}
