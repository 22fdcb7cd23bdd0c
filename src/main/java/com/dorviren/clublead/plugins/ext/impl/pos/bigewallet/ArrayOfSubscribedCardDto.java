/*
 * Wraps a repeated SubscribedCardDto element list. Because the mapping is nillable, a nil entry is
 * read as a null item inside the list.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSubscribedCardDto", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", propOrder = {
    "subscribedCardDto"
})
public class ArrayOfSubscribedCardDto {

    @XmlElement(name = "SubscribedCardDto", nillable = true)
    protected List<SubscribedCardDto> subscribedCardDto;

    // Creates the backing list on first call and returns that same live list. Items are added
    // through it, since no setter exists, and a missing element after unmarshalling shows up here
    // as an empty list.
    public List<SubscribedCardDto> getSubscribedCardDto() {
        if(subscribedCardDto == null) {
            subscribedCardDto = new ArrayList<SubscribedCardDto>();
        }
        return this.subscribedCardDto;
    }

}
