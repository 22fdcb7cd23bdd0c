package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * The list follows the elements inherited from ServiceResponse, in the literal "soap" namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionListResponse", namespace = "soap", propOrder = {
    "transactions"
})
public class TransactionListResponse
    extends ServiceResponse
{

    // This is null when absent and may be nil when present. Check both before reading the
    // transactions.
    @XmlElementRef(name = "Transactions", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<ArrayOfTransactionDtoSmall> transactions;

    /**
     * Gets the value of the transactions property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfTransactionDtoSmall }{@code >}
     *     
     */
    public JAXBElement<ArrayOfTransactionDtoSmall> getTransactions() {
        return transactions;
    }

    /**
     * Sets the value of the transactions property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfTransactionDtoSmall }{@code >}
     *     
     */
    public void setTransactions(JAXBElement<ArrayOfTransactionDtoSmall> value) {
        this.transactions = value;
    }

}
