package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type under the ReverseByTxIDResponse root element, with a single ReverseByTxIDResult
 * child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reverseByTxIDResult"
})
@XmlRootElement(name = "ReverseByTxIDResponse")
public class ReverseByTxIDResponse {

    @XmlElement(name = "ReverseByTxIDResult")
    protected Web2PayResult reverseByTxIDResult;

    /**
     * Gets the value of the reverseByTxIDResult property.
     * 
     * @return
     *     possible object is
     *     {@link Web2PayResult }
     *     
     */
    public Web2PayResult getReverseByTxIDResult() {
        // Null when the response contained no ReverseByTxIDResult element.
        return reverseByTxIDResult;
    }

    /**
     * Sets the value of the reverseByTxIDResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Web2PayResult }
     *     
     */
    public void setReverseByTxIDResult(Web2PayResult value) {
        this.reverseByTxIDResult = value;
    }

}
