package com.dorviren.clublead.server.person;

import com.dorviren.clublead.logging.PersonChangeAttribute;
import com.dorviren.clublead.logging.PersonChangeGroup;
import com.dorviren.clublead.logging.PersonChangeSource;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Class that holds Person Change History data. */
public class PersonChangeLogsDTO implements Serializable {

	/** Key = property name, value = property value */
	private Map<String, String> currentValues = new HashMap<String, String>();

	/** Key = entryid, value = Change object */
	private Map<Integer, Changes> changes = new LinkedHashMap<Integer, Changes>();

	/**
	 * No-arg constructor; both maps start empty.
	 */
	public PersonChangeLogsDTO() {
	};

	/**
	 * Keyed by external name. getChangesByChangeGroup looks values up by a change's attribute
	 * string, so the two must be equal to match.
	 */
	public void addCurrentValue(PersonChangeAttribute attribute, String value) {
		currentValues.put(attribute.getExternalName(), value);
	}

	/**
	 * Add a change to the {@link #changes} list.
	 * 
	 * @param loginType
	 *            Type of the login that made this change.
	 */
	public void addChange(int changeId, Integer previousEntryId, PersonChangeSource changeSource, SimpleDateTime entryTime,
			FederatedIntegerKey employeeKey, String newValue, String changeAttribute, PersonName employeeName, LoginNameType loginType) {
		// A repeated changeId replaces the earlier entry but keeps its first position in the
		// LinkedHashMap.
		changes.put(changeId, new Changes(changeId, previousEntryId, changeSource, entryTime, employeeKey, newValue, changeAttribute, employeeName,
				loginType));
	}

	/**
	 * Gets all the changes in a group of attributes.
	 * 
	 * @return A list of {@link ChangeHistory} objects containing both the changes made and the current value of the property. A null change group
	 *         means that all the changes made are returned.
	 */
	public List<ChangeHistory> getChangesByChangeGroup(PersonChangeGroup changeGroup) {
		// Results follow the order in which addChange was called.
		List<ChangeHistory> changesByGroup = new ArrayList<ChangeHistory>();

		for (Map.Entry<Integer, Changes> changeEntry : changes.entrySet()) {

			Changes change = changeEntry.getValue();

			// A null group matches every attribute.
			if (changeGroup == null || PersonChangeGroup.getGroupForAttribute(change.getChangeAttribute()) == changeGroup) {

				String valueBefore = null;
				if (change.getPreviousEntryId() != null) {
					// Only previous entries added to this DTO are found. Otherwise valueBefore
					// stays null.
					Changes previousChange = changes.get(change.getPreviousEntryId());
					if (previousChange != null) {
						valueBefore = previousChange.getNewValue();
					}
				}

				// CONVERSION entries are left out of the result. They can still supply the value
				// before for later changes.
				if (change.getChangeSource() != PersonChangeSource.CONVERSION) {
					changesByGroup.add(new ChangeHistory(change, valueBefore, currentValues.get(change.getChangeAttribute()), change
							.getEmployeeName(), change.getLoginType()));
				}
			}
		}
		return changesByGroup;
	}
}
