/*
 * Name and optional date of birth for one person, bound to XML through the fields in the order
 * firstName, surname, dob.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonalDetails", propOrder = {
    "firstName",
    "surname",
    "dob"
})
public class PersonalDetails {

    // Marked required in the schema mapping, but the setter still accepts null and nothing here
    // checks the value.
    @XmlElement(required = true)
    protected String firstName;
    @XmlElement(required = true)
    protected String surname;
    // Mapped to xs:date, so only a calendar date is expected. The element is optional, and null
    // when it was not supplied.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dob;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String value) {
        this.surname = value;
    }

    public XMLGregorianCalendar getDob() {
        return dob;
    }

    public void setDob(XMLGregorianCalendar value) {
        this.dob = value;
    }

}
