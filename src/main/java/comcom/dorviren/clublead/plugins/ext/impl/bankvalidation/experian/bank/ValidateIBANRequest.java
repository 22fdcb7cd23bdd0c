/*
 * Holds one IBAN validation request: the IBAN is the element's text, and the language,
 * reportString and itemisationID values are attributes. Only the language getter applies a
 * default.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateIBANRequest", propOrder = {
    "value"
})
public class ValidateIBANRequest {

    // The element's text content, so the class may carry only attributes besides it.
    @XmlValue
    protected String value;
    // CollapsedStringAdapter collapses whitespace when the XML is read: leading and trailing
    // spaces are removed and inner runs become one space, so " en  GB " is read as "en GB".
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "language")
    protected String language;
    @XmlAttribute
    protected String reportString;
    @XmlAttribute
    protected String itemisationID;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Returns "en" when unset but does not store it. Because JAXB reads the field, a null language
    // is still left out of the marshalled XML.
    public String getLanguage() {
        if (language == null) {
            return "en";
        } else {
            return language;
        }
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    public String getReportString() {
        return reportString;
    }

    public void setReportString(String value) {
        this.reportString = value;
    }

    public String getItemisationID() {
        return itemisationID;
    }

    public void setItemisationID(String value) {
        this.itemisationID = value;
    }

}
