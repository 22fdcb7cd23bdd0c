/*
 * Resolves a person's phone number by mapping a message address type to a phone attribute, then
 * reading that attribute through PersonAttributeUtil.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.person.PersonAttributeUtil;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.util.AttributeName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonSMSMessageUtil {
    private static final Logger log = LoggerFactory.getLogger(PersonSMSMessageUtil.class);

    private PersonSMSMessageUtil() {
    }

    public static PhoneNumber getPersonPhone(FederatedIntegerKey personKey, MessageAddressType addressType) {
        AttributeName<PhoneNumber> attributeName;
        switch (addressType) {
        case DEFAULT:
            // No break follows, so DEFAULT logs a warning and then falls through to the REGULAR
            // branch, which uses the mobile phone.
            log.warn("Address type DEFAULT should not be used here. Defaulting to type REGULAR.");
        case REGULAR:
            attributeName = ExtendedAttributeName.MOBILE_PHONE;
            break;
        case WORK:
            attributeName = ExtendedAttributeName.EMPLOYEE_PHONE;
            break;
        // Any other enum constant throws IllegalArgumentException; a null addressType already
        // fails with NullPointerException at the switch.
        default:
            throw new IllegalArgumentException("Unsupported address type: " + addressType);
        }
        return PersonAttributeUtil.getPerson(personKey, attributeName);
    }

}
