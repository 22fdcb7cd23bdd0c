/*
 * Looks up people by phone number through an HTTP XML query to a partner directory service and
 * turns each person element of the reply into a PersonData with a name, an optional address and an
 * email. The query URL is built from the configured pincode and the phone, the parsed reply is
 * read by element name, and a hit count of zero returns an empty result at once. The remaining
 * methods describe the service, supply its logo from the class path and report that lookup by SSN
 * is not offered.
 */
package dk.talnotia.eclub.person.eniro;

import com.dorviren.clublead.http.xml.HttpXmlUtil;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.PersonData;
import dk.talnotia.eclub.person.PersonalDataServicePlugin;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EniroPlugin implements PersonalDataServicePlugin {

    private static final String LOGO_FILE_NAME = "EniroLogo.gif";

    private static final Logger log = LoggerFactory.getLogger(EniroPlugin.class);

    private static final String URL_BASE = "https://partner.eniro.dk/servlets/XQuery";

    private final String pincode;

    /**
     * Creates a new EniroPlugin
     *
     * @param pincode the pincode to use
     */
    public EniroPlugin(String pincode) {
        super();

        this.pincode = pincode;
    }

    private String getRequest(PhoneNumber phone) {
        // The pincode and the phone's toString form are appended as query parameters, with the
        // type fixed to person.
        return URL_BASE + "?pincode=" + this.pincode + "&type=person&phone=" + phone.toString();
    }

    public Collection<PersonData> lookupByPhone(final PhoneNumber phone) {
        final String request = this.getRequest(phone);
        final Element response = HttpXmlUtil.getResponse(request);

        final Element resultsEle = response.getChild("results");
        // A missing or non-numeric hits element makes parseInt throw NumberFormatException.
        final int hits = Integer.parseInt(resultsEle.getChildText("hits"));

        if (hits == 0) {
            // Zero hits returns an immutable empty list without reading person-list.
            return Collections.emptyList();
        }

        final Collection<PersonData> datas = new ArrayList<PersonData>();
        final Element personListEle = response.getChild("person-list");

        // JDOM's getChildren returns a raw List, which is why the unchecked warning is suppressed.
        @SuppressWarnings("unchecked")
        final List<Element> personEles = personListEle.getChildren("person");

        for (final Element personEle : personEles) {
            final PersonData data = new PersonData();

            final String firstName = personEle.getChildText("firstname");
            final String lastName = personEle.getChildText("lastname");

            final PersonName personName = new PersonName(firstName, null, lastName);
            data.setName(personName);

            final Element addressEle = personEle.getChild("address");

            if (addressEle != null) {
                final String streetName = addressEle.getChildText("street-name");
                final String streetNumber = addressEle.getChildText("street-number");
                // Street name and number are joined with one space, so "Vestergade" and "12" give
                // "Vestergade 12".
                final String address1 = streetName + " " + streetNumber;
                final String zipcode = addressEle.getChildText("zipcode");
                final String city = addressEle.getChildText("district");
                final String coName = addressEle.getChildText("co-name");

                // The country code is always "DK" and the co-name is the last argument; the
                // district text is used as the city.
                final AddressRecordDTO address = new AddressRecordDTO(address1, null, null, zipcode, city, null,
                    null, "DK", coName);
                data.setAddress(address);
            }

            final String email = personEle.getChildText("email");
            data.setEmail(email);
            datas.add(data);
        }

        return datas;
    }

    public String getDescription() {
        return "Service by eniro.dk";
    }

    public InputStream getImage() {
        // The resource is looked up relative to this class's package, and the call returns null
        // when it is absent, which is what hasImage checks under the same name.
        return this.getClass().getResourceAsStream(LOGO_FILE_NAME);
    }

    public boolean hasImage() {
        URL url = getClass().getResource(LOGO_FILE_NAME);
        return url != null;
    }

    public String getURL() {
        return "http://www.eniro.dk";
    }

    public static void main(final String[] args) throws IllegalPhoneNumberFormatException {
        final EniroPlugin plugin = new EniroPlugin("YOUR_PINCODE");
        plugin.lookupByPhone(new PhoneNumber("DK", "+45", "12345678"));
    }

    public Collection<PersonData> lookupBySSN(SSN ssn, boolean useLegacyHttpClient) {
        // This always throws; isSsnSupported returns false so callers can tell beforehand.
        throw new UnsupportedOperationException();
    }

    public boolean isPhoneNumberSupported() {
        return true;
    }

    public boolean isSsnSupported() {
        return false;
    }
}
