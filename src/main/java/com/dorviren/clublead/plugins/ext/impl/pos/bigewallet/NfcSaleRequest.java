package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for NfcSaleRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="NfcSaleRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AuthenticationInfo" type="{soap}AuthenticationInfo" form="qualified"/>
 *         &lt;element name="NfcId" type="{http://www.w3.org/2001/XMLSchema}string" form="qualified"/>
 *         &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}unsignedLong" form="qualified"/>
 *         &lt;element name="Balance" type="{http://www.w3.org/2001/XMLSchema}unsignedLong" form="qualified" minOccurs="0"/>
 *         &lt;element name="IsSynchronization" type="{http://www.w3.org/2001/XMLSchema}boolean" form="qualified"/>
 *         &lt;element name="Details" type="{http://www.w3.org/2001/XMLSchema}string" form="qualified" minOccurs="0"/>
 *         &lt;element name="OrderCode" type="{http://www.w3.org/2001/XMLSchema}string" form="qualified" minOccurs="0"/>
 *         &lt;element name="Created" type="{http://www.w3.org/2001/XMLSchema}dateTime" form="qualified" minOccurs="0"/>
 *         &lt;element name="DeviceId" type="{http://www.w3.org/2001/XMLSchema}string" form="qualified" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcSaleRequest", namespace = "soap", propOrder = {
        "authenticationInfo",
        "nfcId",
        "amount",
        "balance",
        "isSynchronization",
        "details",
        "orderCode",
        "created",
        "deviceId"
})
public class NfcSaleRequest
{

    // Fields are bound directly. propOrder must name every field and sets the element order. This
    // element is required and nillable, so a null value is sent as xsi:nil rather than omitted.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    // A null NfcId is written as an xsi:nil element.
    @XmlElement(name = "NfcId", required = true, nillable = true)
    protected String nfcId;
    // unsignedLong reaches 18446744073709551615, which is past Long.MAX_VALUE, so BigInteger is
    // used. It is not nillable, so null omits the element. Negative values pass the setter, so the
    // caller must keep the value in range.
    @XmlElement(name = "Amount", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger amount;
    // Balance is optional (minOccurs 0), so null leaves it out. It has the same unsignedLong range
    // as Amount.
    @XmlElement(name = "Balance")
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger balance;
    // This uses the Boolean wrapper, so the element can be absent: null leaves it out.
    // isIsSynchronization() can therefore return null, and unboxing it directly throws
    // NullPointerException.
    @XmlElement(name = "IsSynchronization")
    protected Boolean isSynchronization;
    // The optional strings are wrapped in JAXBElement so three states stay distinct. A null field
    // omits the element, a JAXBElement holding null writes it as nil, and one holding text writes
    // that text. The element name comes from the JAXBElement, so it must be {soap}Details and
    // match an element declaration that JAXB knows.
    @XmlElementRef(name = "Details", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> details;
    // Follows the same three states as Details. The JAXBElement must be named {soap}OrderCode.
    @XmlElementRef(name = "OrderCode", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> orderCode;
    // Follows the same three states. The XMLGregorianCalendar is written as xs:dateTime, and if
    // its time zone is undefined, no zone appears in the text.
    @XmlElementRef(name = "Created", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<XMLGregorianCalendar> created;
    // Follows the same three states. The JAXBElement must be named {soap}DeviceId.
    @XmlElementRef(name = "DeviceId", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> deviceId;

    /**
     * Gets the value of the authenticationInfo property.
     * 
     * @return
     *         possible object is {@link AuthenticationInfo }
     * 
     */
    public AuthenticationInfo getAuthenticationInfo()
    {
        return authenticationInfo;
    }

    /**
     * Sets the value of the authenticationInfo property.
     * 
     * @param value
     *            allowed object is {@link AuthenticationInfo }
     * 
     */
    public void setAuthenticationInfo(AuthenticationInfo value)
    {
        this.authenticationInfo = value;
    }

    /**
     * Gets the value of the nfcId property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getNfcId()
    {
        return nfcId;
    }

    /**
     * Sets the value of the nfcId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNfcId(String value)
    {
        this.nfcId = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *         possible object is {@link BigInteger }
     * 
     */
    public BigInteger getAmount()
    {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setAmount(BigInteger value)
    {
        this.amount = value;
    }

    /**
     * Gets the value of the balance property.
     * 
     * @return
     *         possible object is {@link BigInteger }
     * 
     */
    public BigInteger getBalance()
    {
        return balance;
    }

    /**
     * Sets the value of the balance property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setBalance(BigInteger value)
    {
        this.balance = value;
    }

    /**
     * Gets the value of the isSynchronization property.
     * 
     * @return
     *         possible object is {@link Boolean }
     * 
     */
    public Boolean isIsSynchronization()
    {
        // Returns null when IsSynchronization was absent.
        return isSynchronization;
    }

    /**
     * Sets the value of the isSynchronization property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIsSynchronization(Boolean value)
    {
        this.isSynchronization = value;
    }

    /**
     * Gets the value of the details property.
     * 
     * @return
     *         possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getDetails()
    {
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setDetails(JAXBElement<String> value)
    {
        this.details = value;
    }

    /**
     * Gets the value of the orderCode property.
     * 
     * @return
     *         possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOrderCode()
    {
        return orderCode;
    }

    /**
     * Sets the value of the orderCode property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOrderCode(JAXBElement<String> value)
    {
        this.orderCode = value;
    }

    /**
     * Gets the value of the created property.
     * 
     * @return
     *         possible object is {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     * 
     */
    public JAXBElement<XMLGregorianCalendar> getCreated()
    {
        return created;
    }

    /**
     * Sets the value of the created property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     * 
     */
    public void setCreated(JAXBElement<XMLGregorianCalendar> value)
    {
        this.created = value;
    }

    /**
     * Gets the value of the deviceId property.
     * 
     * @return
     *         possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getDeviceId()
    {
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setDeviceId(JAXBElement<String> value)
    {
        this.deviceId = value;
    }

}
