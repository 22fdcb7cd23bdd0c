package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The find query
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "findPerson"
})
@XmlRootElement(name = "Find")
public class Find {

    // This is the request wrapper for find. The FindPerson element sits in its own namespace, not
    // the wrapper's. It must match the one declared on the find parameter in NNAPIWebServiceSoap.
    @XmlElement(name = "FindPerson", namespace = "http://api.teleadress.se/FindPerson")
    protected FindPersonClass findPerson;

    /**
     * Gets the value of the findPerson property.
     * 
     * @return
     *     possible object is
     *     {@link FindPersonClass }
     *     
     */
    public FindPersonClass getFindPerson() {
        return findPerson;
    }

    /**
     * Sets the value of the findPerson property.
     * 
     * @param value
     *     allowed object is
     *     {@link FindPersonClass }
     *     
     */
    public void setFindPerson(FindPersonClass value) {
        this.findPerson = value;
    }

}
