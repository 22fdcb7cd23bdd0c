/*
 * Response wrapping the list of CountryInformation entries, one per repeated country element.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCountriesResponse", propOrder = {
    "country"
})
public class GetCountriesResponse {
    // required only marks the element as mandatory in the schema mapping; nothing here checks that
    // the list is non-empty.
    @XmlElement(required = true)
    protected List<CountryInformation> country;

    // Creates the list lazily and returns the live list.
    public List<CountryInformation> getCountry() {
        if (country == null) {
            country = new ArrayList<CountryInformation>();
        }
        return this.country;
    }

}
