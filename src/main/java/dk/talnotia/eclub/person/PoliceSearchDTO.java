/*
 * Bundles one person's identity, address, birth date, phone numbers and email with the check-in,
 * attendance start and checkout times, check-in result and resource of a single visit into one
 * serializable, read-only record. Every field is final and is set once by the constructor. Each
 * getter returns its field as stored, with no copying, checking or formatting, so any null passed
 * in comes back out unchanged.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.checkin.CheckInResult;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.AddressRecordDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PoliceSearchDTO implements java.io.Serializable {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(PoliceSearchDTO.class);

    private final FederatedIntegerKey personId;
    private final PersonName personName;
    private final AddressRecordDTO address;
    private final SSN ssn;
    private final SimpleDate birthDate;
    private final PhoneNumber mobilePhoneNumber;
    
    private final PhoneNumber homePhoneNumber;
    
    private final PhoneNumber workPhoneNumber;

    private final SimpleTime attendStartTime;

    private final SimpleTime checkinTime;
    private final String email;
    private final ResourceDTO resource;
    
    private final SimpleTime checkoutTime;
    
    private final CheckInResult checkInResult;
    
    /**
     * Parameter order differs from field order: email comes before the times, and the three
     * SimpleTime values run checkinTime, attendStartTime, checkoutTime. Swapping two adjacent
     * times, or two of the three phone numbers, still compiles but fills the wrong fields.
     */
    public PoliceSearchDTO(FederatedIntegerKey personId, PersonName personName, AddressRecordDTO address, 
    		SSN ssn, SimpleDate birthDate, PhoneNumber mobilePhoneNumber, 
    		PhoneNumber homePhoneNumber, PhoneNumber workPhoneNumber, String email, SimpleTime checkinTime,
    		SimpleTime attendStartTime, SimpleTime checkoutTime, CheckInResult checkInResult, ResourceDTO resource) {
    	
    	this.personId = personId;
    	this.personName = personName;
    	this.address = address;
    	this.ssn = ssn;
    	this.birthDate = birthDate;
    	this.mobilePhoneNumber = mobilePhoneNumber;
    	this.homePhoneNumber = homePhoneNumber;
    	this.workPhoneNumber = workPhoneNumber;
    	this.email = email;
    	this.checkinTime = checkinTime;
    	this.attendStartTime = attendStartTime;
    	this.checkoutTime = checkoutTime;
    	this.checkInResult = checkInResult;
    	this.resource = resource;
    }

	public FederatedIntegerKey getPersonId() {
		return personId;
	}

	public PersonName getPersonName() {
		return personName;
	}

	public AddressRecordDTO getAddress() {
		return address;
	}

	public SSN getSsn() {
		return ssn;
	}

	public SimpleDate getBirthDate() {
		return birthDate;
	}

	public PhoneNumber getMobilePhoneNumber() {
		return mobilePhoneNumber;
	}

	public PhoneNumber getHomePhoneNumber() {
		return homePhoneNumber;
	}

	public PhoneNumber getWorkPhoneNumber() {
		return workPhoneNumber;
	}
	
	public String getEmail() {
		return email;
	}

	/**
	 * The getter is spelled getCheckInTime although the field is checkinTime, so anything that
	 * maps properties by getter name sees checkInTime.
	 */
	public SimpleTime getCheckInTime() {
		return checkinTime;
	}

	public ResourceDTO getResource() {
		return resource;
	}

	public SimpleTime getAttendStartTime() {
		return attendStartTime;
	}
	
	public SimpleTime getCheckoutTime() {
		return checkoutTime;
	}
	
	/**
	 * Returns whatever result the caller passed in; it is not derived from the three stored times.
	 */
	public CheckInResult getCheckInResult() {
		return checkInResult;
	}
}
