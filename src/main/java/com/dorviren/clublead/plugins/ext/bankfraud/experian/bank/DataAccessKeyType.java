package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The data access key used to access the BankWizard data
 * 
 * <p>Java class for DataAccessKeyType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataAccessKeyType", propOrder = {
        "dataAccessKey"
})
public class DataAccessKeyType {

    // The key is kept exactly as given. Unlike the language attribute, no trimming adapter is
    // applied to it.
    @XmlElement(required = true)
    protected String dataAccessKey;
    // Typed as xs:language, with whitespace collapsed on reading. Nothing here checks that the
    // value is a well-formed language tag.
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "language")
    protected String language;

    /**
     * Gets the value of the dataAccessKey property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getDataAccessKey() {
        return dataAccessKey;
    }

    /**
     * Sets the value of the dataAccessKey property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setDataAccessKey(String value) {
        this.dataAccessKey = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getLanguage() {
        // An absent attribute reads as "en", but the field itself stays null. Marshalling then
        // omits the attribute rather than writing "en", and setting null restores the default.
        if (language == null) {
            return "en";
        } else {
            return language;
        }
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setLanguage(String value) {
        this.language = value;
    }

}
