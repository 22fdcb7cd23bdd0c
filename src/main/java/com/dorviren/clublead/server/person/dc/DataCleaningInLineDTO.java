/*
 * Immutable serializable snapshot of one incoming data-cleaning line: its own key, the key of the
 * record it belongs to, the person it concerns, its type and state, and the person data the line
 * carries. Every field is set once by the single constructor and read through a getter.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DCStatus;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.PersonSex;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DataCleaningInLineDTO implements Serializable {
	private final int key;
	/**
	 * Key of the owning incoming record, held as a plain int matching DataCleaningInDTO.getKey,
	 * with no link to that record's entity.
	 */
	private final int dataCleaningInKey;
	private final FederatedIntegerKey personKey;
	private final DataCleaningInLineType lineType;
	private final DataCleaningInLineState lineState;
    /**
     * Both flags are boxed Booleans, so each can be null as well as true or false. Code that
     * unboxes them must check for null first.
     */
    private final Boolean addressIsProtected;
    private final Boolean rejectsAdvertising;
	private final PersonName name;
	private final AddressRecord address;
	private final PhoneNumber homePhone;
	private final PhoneNumber mobilePhone;
	private final String emailAddress;
	private final SimpleDate birthday;
	private final PersonSex sex;
	private final SimpleDate statusDate;
	private final DCStatus status;
	private final SSN newSSN;
	/**
	 * A plain String, unlike the DatacleaningAgencyDTO carried by the record-level DTO.
	 */
	private final String agencyId;

	/**
	 * Takes all eighteen values by position. Several neighbours share a type (the two ints, the
	 * two Booleans, the two PhoneNumbers, the two SimpleDates), so swapped arguments still
	 * compile; for example, mobilePhone passed in the homePhone slot goes unnoticed.
	 */
	public DataCleaningInLineDTO(int key, int dataCleaningInKey, FederatedIntegerKey personKey, DataCleaningInLineType lineType, DataCleaningInLineState lineState, Boolean addressIsProtected, Boolean rejectsAdvertising, PersonName name,
			AddressRecord address, PhoneNumber homePhone, PhoneNumber mobilePhone, String emailAddress, SimpleDate birthday, 
			PersonSex sex, SimpleDate statusDate, DCStatus status, SSN newSSN, String agencyId) {
		this.key = key;
		this.dataCleaningInKey = dataCleaningInKey;
		this.personKey = personKey;
		this.lineType = lineType;
		this.lineState = lineState;
		this.addressIsProtected = addressIsProtected;
		this.rejectsAdvertising = rejectsAdvertising;
		this.name = name;
		this.address = address;
		this.homePhone = homePhone;
		this.mobilePhone = mobilePhone;
		this.emailAddress = emailAddress;
		this.birthday = birthday;
		this.sex = sex;
		this.statusDate = statusDate;
		this.status = status;
		this.newSSN = newSSN;
		this.agencyId = agencyId;
	}

	public int getKey() {
		return key;
	}

	public int getDataCleaningInKey() {
		return dataCleaningInKey;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public DataCleaningInLineType getLineType() {
		return lineType;
	}

	public DataCleaningInLineState getLineState() {
		return lineState;
	}
	
	public Boolean getAddressIsProtected() {
		return addressIsProtected;
	}

    public Boolean getRejectsAdvertising(){
        return rejectsAdvertising;
    }
    
	public PersonName getName() {
		return name;
	}

	public AddressRecord getAddress() {
		return address;
	}

	public PhoneNumber getHomePhone() {
		return homePhone;
	}

	public PhoneNumber getMobilePhone() {
		return mobilePhone;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public SimpleDate getBirthday() {
		return birthday;
	}

	public PersonSex getSex() {
		return sex;
	}

	public SimpleDate getStatusDate() {
		return statusDate;
	}

	public DCStatus getStatus() {
		return status;
	}

	public SSN getNewSSN() {
		return newSSN;
	}

	public String getAgencyId() {
		return agencyId;
	}
}
