package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type under the RequestNoCardReadResponse root element, holding a single
 * RequestNoCardReadResult child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "requestNoCardReadResult"
})
@XmlRootElement(name = "RequestNoCardReadResponse")
public class RequestNoCardReadResponse {

    @XmlElement(name = "RequestNoCardReadResult")
    protected Web2PayResult requestNoCardReadResult;

    /**
     * Gets the value of the requestNoCardReadResult property.
     * 
     * @return
     *     possible object is
     *     {@link Web2PayResult }
     *     
     */
    public Web2PayResult getRequestNoCardReadResult() {
        // Null when the response contained no RequestNoCardReadResult element.
        return requestNoCardReadResult;
    }

    /**
     * Sets the value of the requestNoCardReadResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Web2PayResult }
     *     
     */
    public void setRequestNoCardReadResult(Web2PayResult value) {
        this.requestNoCardReadResult = value;
    }

}
