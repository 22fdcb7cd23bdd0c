/*
 * Holds the reply to a RequestDccCardRead call; JAXB fills its single field from the
 * RequestDccCardReadResult child, which has the same Web2PayResult type that
 * RequestCardReadResponse uses.
 */
package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "requestDccCardReadResult"
})
@XmlRootElement(name = "RequestDccCardReadResponse")
public class RequestDccCardReadResponse {

    // Null when the reply has no RequestDccCardReadResult element.
    @XmlElement(name = "RequestDccCardReadResult")
    protected Web2PayResult requestDccCardReadResult;


    public Web2PayResult getRequestDccCardReadResult() {
        return requestDccCardReadResult;
    }


    public void setRequestDccCardReadResult(Web2PayResult value) {
        this.requestDccCardReadResult = value;
    }

}
