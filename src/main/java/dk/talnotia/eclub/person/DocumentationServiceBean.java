package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import javax.ejb.Stateless;

/**
 * The documentation a person type requires (its DOCUMENTATION_* system property in the person's center) and the
 * expiry date a documentation shown today would get. No documentation shown is stored here, so a person whose type
 * requires documentation has none that is valid.
 */
@Stateless
public class DocumentationServiceBean implements DocumentationService {

	@Override
	public SimpleDate getNextExpireDate(FederatedIntegerKey customerKey, PersonType personType, boolean convertToMedical) {
		DocumentationIntervalDTO interval = interval(customerKey.getCenter(), personType);
		return getNextExpireDate(customerKey.getCenter(), interval, convertToMedical, SimpleDate.getToday(customerKey.getCenter()));
	}

	@Override
	public SimpleDate getNextExpireDate(int centerId, DocumentationIntervalDTO documentationIntervalDTO, boolean convertToMedical, SimpleDate validFrom) {
		if (documentationIntervalDTO == null || !documentationIntervalDTO.isPeriodicallyRequired()) {
			return null;
		}
		return validFrom.add(documentationIntervalDTO.getInterval());
	}

	@Override
	public PersonDocumentationInfo getPersonInfo(FederatedIntegerKey customerKey, PersonType personType) {
		DocumentationIntervalDTO interval = interval(customerKey.getCenter(), personType);
		if (!interval.isRequired()) {
			return new PersonDocumentationInfo(interval, PersonDocumentationStatus.NOT_REQUIRED, null);
		}
		return new PersonDocumentationInfo(interval, PersonDocumentationStatus.EXPIRED, null);
	}

	@Override
	public PersonDocumentationInfo getPersonInfo(FederatedIntegerKey customerKey, FederatedIntegerSubKey fromCustomerKey, PersonType personType) {
		return getPersonInfo(customerKey, personType);
	}

	/**
	 * The documentation a person has shown is not stored (see {@link #getPersonInfo}: required documentation always
	 * reads as expired), so resetting it leaves nothing to clear and gives no expire date.
	 */
	@Override
	public SimpleDate reset(Person person, boolean convertToMedical) {
		return null;
	}

	@Override
	public SimpleDate showed(Person person, boolean convertToMedical, SimpleDate docTestedAt, SimpleDate expireDateOverride) {
		return null;
	}

	@Override
	public boolean extendExpireDate(Person person, TimeSpan offset) {
		return false;
	}

	@Override
	public boolean setExpireDate(Person person, SimpleDate date) {
		return false;
	}

	@Override
	public boolean setExpireDate(Person inPerson, SimpleDate date, Boolean sendEvent) throws Exception {
		return false;
	}

	/** The documentation the person type requires in the center: none for a type without documentation. */
	private static DocumentationIntervalDTO interval(int centerId, PersonType personType) {
		if (personType == null || personType.getDocumentationPropertyKey() == null) {
			return DocumentationIntervalDTO.getNone();
		}
		DocumentationIntervalDTO interval = SystemPropertyCache.getInstance().getValue(personType.getDocumentationPropertyKey(), centerId);
		return interval == null ? DocumentationIntervalDTO.getNone() : interval;
	}
}
