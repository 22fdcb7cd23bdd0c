/*
 * Wraps the reply to a Request3DsNoCardRead call: unmarshalling fills the single field with a
 * Web2PayResult3D read from the Request3DsNoCardReadResult child element, and the getter hands it
 * to the caller.
 */
package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "request3DsNoCardReadResult"
})
@XmlRootElement(name = "Request3DsNoCardReadResponse")
public class Request3DsNoCardReadResponse {

    // Typed as Web2PayResult3D, not Web2PayResult; it stays null when the reply has no such
    // element.
    @XmlElement(name = "Request3DsNoCardReadResult")
    protected Web2PayResult3D request3DsNoCardReadResult;

    public Web2PayResult3D getRequest3DsNoCardReadResult() {
        return request3DsNoCardReadResult;
    }

    public void setRequest3DsNoCardReadResult(Web2PayResult3D value) {
        this.request3DsNoCardReadResult = value;
    }

}
