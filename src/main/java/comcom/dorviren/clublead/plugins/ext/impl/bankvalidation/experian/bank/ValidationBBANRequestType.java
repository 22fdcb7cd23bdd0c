package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidationBBANRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidationBBANRequestType", propOrder = {
    "bban"
})
public class ValidationBBANRequestType {

    // Binding is by field, not by getter, so this list is written straight from the field. A null
    // field marshals as no BBAN elements at all. The required flag is not checked when the object
    // is built or filled.
    @XmlElement(name = "BBAN", required = true)
    protected List<BBANBaseType> bban;
    // The attribute is named ISOCountry on the wire whatever the field is called, so renaming the
    // field keeps the XML unchanged.
    @XmlAttribute(name = "ISOCountry", required = true)
    protected String isoCountry;
    // No name is given, so the attribute takes the field name checkingLevel. Renaming this field
    // renames the attribute.
    @XmlAttribute(required = true)
    protected CheckingLevel checkingLevel;

    /**
     * Gets the value of the bban property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the bban property.
     *
     * <p>For example, to add a new item, do as follows: <br><code>getBBAN().add(newItem);</code>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link BBANBaseType }
     */
    public List<BBANBaseType> getBBAN() {
        // The list is created on first access so callers can add to it without a null check. A
        // fresh object holds null until this getter runs.
        if (bban == null) {
            bban = new ArrayList<BBANBaseType>();
        }
        return this.bban;
    }

    /**
     * Gets the value of the isoCountry property.
     *
     * @return possible object is {@link String }
     */
    public String getISOCountry() {
        return isoCountry;
    }

    /**
     * Sets the value of the isoCountry property.
     *
     * @param value allowed object is {@link String }
     */
    public void setISOCountry(String value) {
        this.isoCountry = value;
    }

    /**
     * Gets the value of the checkingLevel property.
     *
     * @return possible object is {@link CheckingLevel }
     */
    public CheckingLevel getCheckingLevel() {
        return checkingLevel;
    }

    /**
     * Sets the value of the checkingLevel property.
     *
     * @param value allowed object is {@link CheckingLevel }
     */
    public void setCheckingLevel(CheckingLevel value) {
        this.checkingLevel = value;
    }
}
