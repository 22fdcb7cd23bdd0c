package dk.talnotia.eclub.person;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Contact details and name parts for a person, on top of PersonBasedDTO. Any of these may return
 * null.
 */
public interface PersonWithContactInfo extends PersonBasedDTO {
    
    /** Return mobile phone */
    PhoneNumber getMobilePhoneNumber();
    
    /** Return home phone */
    PhoneNumber getHomePhoneNumber();
    
    /** Return work phone */
    PhoneNumber getWorkPhoneNumber();
    
    /** Return birth date */
    SimpleDate getBirthDate();
    
    /** Return first name */
    String getFirstName();
    
    /** Return last name */
    String getLastName();
    
    /** Return center id */
    Integer getHomeClubId();
}
