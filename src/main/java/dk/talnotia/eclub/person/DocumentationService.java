/*
 * Local EJB contract for person documentation expiry. It computes the next expiry date, reads a
 * person's documentation info, and resets, records, extends or sets the expiry. Several operations
 * take a convertToMedical switch, and the extend and set operations return a boolean.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import javax.ejb.Local;

@Local
public interface DocumentationService {

	public SimpleDate getNextExpireDate(FederatedIntegerKey customerKey, PersonType personType, boolean convertToMedical);

	/**
	 * This overload works from a center id and an interval DTO instead of a customer key, with an
	 * explicit validFrom date.
	 */
	public SimpleDate getNextExpireDate(int centerId, DocumentationIntervalDTO documentationIntervalDTO, boolean convertToMedical, SimpleDate validFrom);

	public PersonDocumentationInfo getPersonInfo(FederatedIntegerKey customerKey, PersonType personType);

	public PersonDocumentationInfo getPersonInfo(FederatedIntegerKey customerKey, FederatedIntegerSubKey fromCustomerKey, PersonType personType);

	public SimpleDate reset(Person person, boolean convertToMedical);

	public SimpleDate showed(Person person, boolean convertToMedical, SimpleDate docTestedAt, SimpleDate expireDateOverride);

	/**
	 * Extends the expiration date with the provided TimeSpan.
	 */
	public boolean extendExpireDate(Person person, TimeSpan offset);

	public boolean setExpireDate(Person person, SimpleDate date);

	/**
	 * Unlike the two-argument form, this takes a Boolean sendEvent flag and declares a checked
	 * Exception that callers must handle.
	 */
	public boolean setExpireDate(Person inPerson, SimpleDate date, Boolean sendEvent) throws Exception;
}
