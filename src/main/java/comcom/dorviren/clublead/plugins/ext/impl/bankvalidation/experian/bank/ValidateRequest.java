/*
 * A validation request that adds the language, reportString and itemisationID attributes to the
 * fields inherited from ValidationBBANRequestType. Only language has a default.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateRequest")
public class ValidateRequest
    extends ValidationBBANRequestType
{

    /**
     * Whitespace in the attribute is collapsed on unmarshal, so "en  GB" is read as "en GB".
     */
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "language")
    protected String language;
    @XmlAttribute
    protected String reportString;
    @XmlAttribute
    protected String itemisationID;

    /**
     * Gives "en" in place of null without writing it into the field, so marshalling still leaves
     * out an unset language.
     */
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
