package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BankWizardCheckType complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="BankWizardCheckType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://experianpayments.com/bankwizard/common/xsd/2009/09}BBAN" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="checkingLevel" type="{http://experianpayments.com/bankwizard/common/xsd/2009/09}CheckingLevel" />
 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankWizardCheckType", propOrder = {
    "bban"
})
public class BankWizardCheckType {

    // The XML name "BBAN" differs from the field name, so renaming the field is harmless but
    // changing the annotation name is not. The schema requires one or more elements.
    @XmlElement(name = "BBAN", required = true)
    protected List<BBANResponseType> bban;
    // Written as an attribute, so CheckingLevel must map to a simple value. A null value leaves
    // the attribute out.
    @XmlAttribute
    protected CheckingLevel checkingLevel;
    @XmlAttribute
    protected String description;

    /**
     * Gets the value of the bban property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bban property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBBAN().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BBANResponseType }
     * 
     * 
     */
    public List<BBANResponseType> getBBAN() {
        // The list is created on first call, so the getter never returns null. Callers add to the
        // returned live list because there is no setter.
        if (bban == null) {
            bban = new ArrayList<BBANResponseType>();
        }
        return this.bban;
    }

    /**
     * Gets the value of the checkingLevel property.
     * 
     * @return
     *     possible object is
     *     {@link CheckingLevel }
     *     
     */
    public CheckingLevel getCheckingLevel() {
        // Returns null when the response carried no checkingLevel attribute.
        return checkingLevel;
    }

    /**
     * Sets the value of the checkingLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link CheckingLevel }
     *     
     */
    public void setCheckingLevel(CheckingLevel value) {
        this.checkingLevel = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
