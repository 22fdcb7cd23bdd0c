package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends Web2PayResultEx, so JAXB writes all inherited properties first and then these four in
 * propOrder order. propOrder here lists only the fields declared in this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Web2PayResult3D", namespace = "http://sixcardsolutions.com/W2P/Front/Entity/2009/05/5.0.0", propOrder = {
    "acsUrl",
    "paReq",
    "termUrl",
    "md"
})
public class Web2PayResult3D
    extends Web2PayResultEx
{

    // Access is by field, so getter names such as getACSUrl and getMD do not affect the XML.
    @XmlElement(name = "ACSUrl")
    protected String acsUrl;
    @XmlElement(name = "PAReq")
    protected String paReq;
    @XmlElement(name = "TermUrl")
    protected String termUrl;
    // Null when the response carries no MD element.
    @XmlElement(name = "MD")
    protected String md;

    /**
     * Gets the value of the acsUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getACSUrl() {
        return acsUrl;
    }

    /**
     * Sets the value of the acsUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setACSUrl(String value) {
        this.acsUrl = value;
    }

    /**
     * Gets the value of the paReq property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPAReq() {
        return paReq;
    }

    /**
     * Sets the value of the paReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPAReq(String value) {
        this.paReq = value;
    }

    /**
     * Gets the value of the termUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTermUrl() {
        return termUrl;
    }

    /**
     * Sets the value of the termUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTermUrl(String value) {
        this.termUrl = value;
    }

    /**
     * Gets the value of the md property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
	public String getMD()
	{
		return md;
	}

	/**
	 * Sets the value of the md property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMD(String value)
	{
		md = value;
	}

}
