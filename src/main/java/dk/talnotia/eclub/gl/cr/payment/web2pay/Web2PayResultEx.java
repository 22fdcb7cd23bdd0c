package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inherited Web2PayResult elements come before these in the XML. propOrder here covers only this
 * class's own four fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Web2PayResultEx", namespace = "http://sixcardsolutions.com/W2P/Front/Entity/2009/05/5.0.0", propOrder = {
    "bin",
    "captureCurrency",
    "dccTxID",
    "isKeyed"
})
public class Web2PayResultEx extends Web2PayResult
{

    @XmlElement(name = "BIN")
    protected String bin;
    @XmlElement(name = "CaptureCurrency")
    protected String captureCurrency;
    @XmlElement(name = "DccTxID")
    protected String dccTxID;
    // This is a primitive boolean, so when IsKeyed is absent the field stays false. Absence cannot
    // be told apart from an explicit false. The getter name isIsKeyed has no effect on the
    // binding.
    @XmlElement(name = "IsKeyed")
    protected boolean isKeyed;

    /**
     * Gets the value of the bin property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBIN() {
        return bin;
    }

    /**
     * Sets the value of the bin property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBIN(String value) {
        this.bin = value;
    }

    /**
     * Gets the value of the captureCurrency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaptureCurrency() {
        return captureCurrency;
    }

    /**
     * Sets the value of the captureCurrency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaptureCurrency(String value) {
        this.captureCurrency = value;
    }

    /**
     * Gets the value of the dccTxID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDccTxID() {
        return dccTxID;
    }

    /**
     * Sets the value of the dccTxID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDccTxID(String value) {
        this.dccTxID = value;
    }

    /**
     * Gets the value of the isKeyed property.
     * 
     */
    public boolean isIsKeyed() {
        return isKeyed;
    }

    /**
     * Sets the value of the isKeyed property.
     * 
     */
    public void setIsKeyed(boolean value) {
        this.isKeyed = value;
    }

}
