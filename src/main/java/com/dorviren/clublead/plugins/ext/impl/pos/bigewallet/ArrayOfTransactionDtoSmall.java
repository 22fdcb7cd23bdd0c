/*
 * Wraps a repeated TransactionDtoSmall element list. Because the mapping is nillable, a nil entry
 * is kept as a null item in the list.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTransactionDtoSmall", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", propOrder = {
    "transactionDtoSmall"
})
public class ArrayOfTransactionDtoSmall {

    @XmlElement(name = "TransactionDtoSmall", nillable = true)
    protected List<TransactionDtoSmall> transactionDtoSmall;

    // Creates the list on first call and hands back the live list, not a copy. Adding to it
    // changes what gets marshalled, and a null field reads as empty.
    public List<TransactionDtoSmall> getTransactionDtoSmall() {
        if(transactionDtoSmall == null) {
            transactionDtoSmall = new ArrayList<TransactionDtoSmall>();
        }
        return this.transactionDtoSmall;
    }

}
