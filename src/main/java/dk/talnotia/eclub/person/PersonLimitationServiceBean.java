/*
 * limitPerson checks the person's status, reads the fields to retain from its center's system
 * property, and then clears the person's data twice: through PersonEntityService and on the
 * entity. restorePerson reads the person state log through StateChangeLogDAO to find the status
 * held before LIMITED, and sets it back on the entity.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.props.LimitedPersonStatusRetainFieldsDTO;
import dk.talnotia.eclub.base.props.PersonRetentionField;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Limits a person (clears the data that the system property RetainFieldsInLimitedPersonStatus does not
 * retain, and sets the status LIMITED) and restores a limited person to the status held before.
 */
@Stateless
public class PersonLimitationServiceBean implements PersonLimitationService {

	/** The statuses from which PersonEntity.setStatus allows the change to LIMITED. */
	private static final List<PersonStatus> LIMITABLE_STATUSES = Arrays.asList(PersonStatus.INACTIVE, PersonStatus.DUPLICATE,
			PersonStatus.TRANSFERED, PersonStatus.DELETED);

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private StateChangeLogDAO stateChangeLogDAO;

	@Override
	public void limitPerson(PersonKey personKey) throws LimitPersonException {
		PersonEntity person = personEntityService.get(personKey);
		// The reasons are gathered in a list so the exception can carry each of them; only the
		// status check adds to it.
		List<String> reasons = new ArrayList<>();
		if (!LIMITABLE_STATUSES.contains(person.getStatus())) {
			reasons.add("The person's status is " + person.getStatus().getExternalName() + "; only inactive, duplicate, transferred"
					+ " or deleted persons can be limited");
		}
		if (!reasons.isEmpty()) {
			throw new LimitPersonException(personKey, reasons);
		}
		// Read for the person's own center, so each center can retain different fields.
		LimitedPersonStatusRetainFieldsDTO retained = SystemPropertyCache.getInstance()
				.getValue(SystemPropertyKey.RETAIN_FIELDS_IN_LIMITED_PERSON_STATUS, person.getCenterKey());
		// When the property is unset for the center, an empty map is passed on.
		Map<PersonRetentionField, Boolean> retainedFields = retained != null ? retained.getFieldConfigurationMap()
				: Collections.<PersonRetentionField, Boolean> emptyMap();
		// The service and the entity get the same map, the service call first.
		personEntityService.limitPersonInformation(personKey, retainedFields);
		person.limitPersonData(retainedFields);
	}

	/**
	 * The status before the latest change to LIMITED is read from the person's state log.
	 */
	@Override
	public void restorePerson(PersonKey personKey) throws RestorePersonException {
		PersonEntity person = personEntityService.get(personKey);
		// Only a LIMITED person can be restored; any other status throws RestorePersonException
		// before the log is read.
		if (person.getStatus() != PersonStatus.LIMITED) {
			throw new RestorePersonException(personKey);
		}
		List<StateChangeDTO> changes = stateChangeLogDAO.getStateChanges(personKey.toFederatedIntegerKey(),
				StateChangeLogType.PERSON_STATE_LOG);
		// Walks from the last entry back, stops at the first LIMITED state it meets, and takes the
		// state of the entry just before it; index 0 is never tested because it has no
		// predecessor. With states [ACTIVE, INACTIVE, LIMITED], the loop starts at 2, matches, and
		// sets INACTIVE.
		for (int i = changes.size() - 1; i > 0; i--) {
			if (changes.get(i).getState() == PersonStatus.LIMITED.getId()) {
				person.setStatus(Type.getById(PersonStatus.class, changes.get(i - 1).getState()));
				return;
			}
		}
		// Reached when no LIMITED entry has one before it, e.g. an empty log, or a log whose only
		// LIMITED state is its first entry.
		throw new IllegalStateException("No status before the limitation is logged for person " + personKey.toLoginName());
	}
}
