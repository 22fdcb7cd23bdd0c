/*
 * An element whose text is the postal value and whose required postalType attribute holds the kind
 * of value.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostalPoint", propOrder = {
    "value"
})
public class PostalPoint {

    // @XmlValue makes this string the element's text content, and JAXB then allows only
    // attributes, no child elements, in this class.
    @XmlValue
    protected String value;
    // Required in the schema mapping, but it stays null until set and nothing here enforces it.
    @XmlAttribute(required = true)
    protected PostalPointType postalType;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public PostalPointType getPostalType() {
        return postalType;
    }

    public void setPostalType(PostalPointType value) {
        this.postalType = value;
    }

}
