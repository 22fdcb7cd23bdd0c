package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type under the RequestDccNoCardReadResponse root element. It holds a single
 * RequestDccNoCardReadResult child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "requestDccNoCardReadResult"
})
@XmlRootElement(name = "RequestDccNoCardReadResponse")
public class RequestDccNoCardReadResponse {

    @XmlElement(name = "RequestDccNoCardReadResult")
    protected Web2PayResult requestDccNoCardReadResult;

    /**
     * Gets the value of the requestDccNoCardReadResult property.
     * 
     * @return
     *     possible object is
     *     {@link Web2PayResult }
     *     
     */
    public Web2PayResult getRequestDccNoCardReadResult() {
        // Null when the response contained no RequestDccNoCardReadResult element.
        return requestDccNoCardReadResult;
    }

    /**
     * Sets the value of the requestDccNoCardReadResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Web2PayResult }
     *     
     */
    public void setRequestDccNoCardReadResult(Web2PayResult value) {
        this.requestDccNoCardReadResult = value;
    }

}
