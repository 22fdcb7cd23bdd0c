package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type under the RequestNoCardReadByTxIDResponse root element, with a single
 * RequestNoCardReadByTxIDResult child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "requestNoCardReadByTxIDResult"
})
@XmlRootElement(name = "RequestNoCardReadByTxIDResponse")
public class RequestNoCardReadByTxIDResponse {

    @XmlElement(name = "RequestNoCardReadByTxIDResult")
    protected Web2PayResult requestNoCardReadByTxIDResult;

    /**
     * Gets the value of the requestNoCardReadByTxIDResult property.
     * 
     * @return
     *     possible object is
     *     {@link Web2PayResult }
     *     
     */
    public Web2PayResult getRequestNoCardReadByTxIDResult() {
        // Null when the response had no RequestNoCardReadByTxIDResult element.
        return requestNoCardReadByTxIDResult;
    }

    /**
     * Sets the value of the requestNoCardReadByTxIDResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Web2PayResult }
     *     
     */
    public void setRequestNoCardReadByTxIDResult(Web2PayResult value) {
        this.requestNoCardReadByTxIDResult = value;
    }

}
