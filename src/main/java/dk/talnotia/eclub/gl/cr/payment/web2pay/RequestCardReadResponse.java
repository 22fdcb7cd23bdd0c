/*
 * Holds the reply to a RequestCardRead call: JAXB fills its one field from the
 * RequestCardReadResult child, and callers read the Web2PayResult through the getter.
 */
package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "requestCardReadResult"
})
@XmlRootElement(name = "RequestCardReadResponse")
public class RequestCardReadResponse {

    // Null when the reply lacks the RequestCardReadResult element.
    @XmlElement(name = "RequestCardReadResult")
    protected Web2PayResult requestCardReadResult;


    public Web2PayResult getRequestCardReadResult() {
        return requestCardReadResult;
    }


    public void setRequestCardReadResult(Web2PayResult value) {
        this.requestCardReadResult = value;
    }

}
