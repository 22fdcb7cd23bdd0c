/*
 * Works out a person's documentation status from the person type's interval and the journal.
 * interval reads the center's system property for the type and falls back to none. getPersonInfo
 * takes the newest non-expired DOCUMENTATION entry from activeEntries and compares its expiration
 * date with today. reset uses the same activeEntries filter and marks those entries expired.
 * getNextExpireDate adds the interval to a start date only when documentation is periodically
 * required.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The documentation a person type requires (its DOCUMENTATION_* system property in the person's center) and the
 * expiry date a documentation shown today would get. The documentation a person has shown is its latest active
 * documentation entry in the journal (filed by {@link JournalService#createDocumentationEntry}): valid up to its
 * expiration date (for good when it has none); a reset expires those entries.
 */
@Stateless
public class DocumentationServiceBean implements DocumentationService {

	@EJB
	private JournalEntryEntityService journalEntryEntityService;

	@Override
	public SimpleDate getNextExpireDate(FederatedIntegerKey customerKey, PersonType personType, boolean convertToMedical) {
		// The center of the customer key supplies both the property lookup and today's date.
		DocumentationIntervalDTO interval = interval(customerKey.getCenter(), personType);
		return getNextExpireDate(customerKey.getCenter(), interval, convertToMedical, SimpleDate.getToday(customerKey.getCenter()));
	}

	@Override
	public SimpleDate getNextExpireDate(int centerId, DocumentationIntervalDTO documentationIntervalDTO, boolean convertToMedical, SimpleDate validFrom) {
		// Null means no expiry: there is no interval, or the interval is not periodically
		// required.
		if (documentationIntervalDTO == null || !documentationIntervalDTO.isPeriodicallyRequired()) {
			return null;
		}
		return validFrom.add(documentationIntervalDTO.getInterval());
	}

	@Override
	public PersonDocumentationInfo getPersonInfo(FederatedIntegerKey customerKey, PersonType personType) {
		DocumentationIntervalDTO interval = interval(customerKey.getCenter(), personType);
		// interval never returns null, so this call needs no null check.
		if (!interval.isRequired()) {
			return new PersonDocumentationInfo(interval, PersonDocumentationStatus.NOT_REQUIRED, null);
		}
		JournalEntry latest = null;
		for (JournalEntry entry : activeEntries(customerKey)) {
			// The newest entry by creation time wins. Because the comparison is strict >, the
			// first entry found is kept when two times are equal.
			if (latest == null || entry.getCreationTime() > latest.getCreationTime()) {
				latest = entry;
			}
		}
		// Documentation is required but nothing is on file, so the status is EXPIRED with no date.
		if (latest == null) {
			return new PersonDocumentationInfo(interval, PersonDocumentationStatus.EXPIRED, null);
		}
		SimpleDate expires = latest.getExpirationDate();
		// Documentation is valid through its expiry day: an entry expiring today is VALID, and one
		// that expired yesterday is EXPIRED. No expiration date means valid.
		boolean valid = expires == null || !expires.before(SimpleDate.getToday(customerKey.getCenter()));
		return new PersonDocumentationInfo(interval, valid ? PersonDocumentationStatus.VALID : PersonDocumentationStatus.EXPIRED, expires);
	}

	@Override
	public PersonDocumentationInfo getPersonInfo(FederatedIntegerKey customerKey, FederatedIntegerSubKey fromCustomerKey, PersonType personType) {
		// The source customer key is ignored; the result depends only on the customer and the
		// person type.
		return getPersonInfo(customerKey, personType);
	}

	/**
	 * The documentation the person has shown no longer counts (a new person type asks for its own): its active
	 * documentation entries are expired, so it has no expire date.
	 */
	@Override
	public SimpleDate reset(Person person, boolean convertToMedical) {
		// After this loop a later getPersonInfo finds no active entry, so it reports EXPIRED
		// whenever documentation is required.
		for (JournalEntry entry : activeEntries(person.getKey())) {
			entry.setState(JournalEntryState.EXPIRED);
		}
		return null;
	}

	private List<JournalEntry> activeEntries(FederatedIntegerKey personKey) {
		List<JournalEntry> result = new ArrayList<>();
		for (JournalEntry entry : journalEntryEntityService.findByPersonAndType(PersonKey.fromFederatedIntegerKey(personKey), JournalEntryType.DOCUMENTATION)) {
			// Any state other than EXPIRED counts as active.
			if (entry.getState() != JournalEntryState.EXPIRED) {
				result.add(entry);
			}
		}
		return result;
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
		// A null type, or a type without a documentation property, needs none. A missing property
		// value in the center also falls back to none, so callers never get null.
		if (personType == null || personType.getDocumentationPropertyKey() == null) {
			return DocumentationIntervalDTO.getNone();
		}
		DocumentationIntervalDTO interval = SystemPropertyCache.getInstance().getValue(personType.getDocumentationPropertyKey(), centerId);
		return interval == null ? DocumentationIntervalDTO.getNone() : interval;
	}
}
