/*
 * Blocking client status for a person kept out of an access group until a given time. It supplies
 * the person's name, the group's id and name, and the next available time as message arguments.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class AccessGroupRestrictedClientStatus extends BaseClientStatus {

	private final String personFullName;
	private final Integer accessGroupId;
	private final String accessGroupName;
	private final SimpleDateTime nextAvailableTime;

	public AccessGroupRestrictedClientStatus(String personFullName, Integer accessGroupId, String accessGroupName, SimpleDateTime nextAvailableTime) {
		this.personFullName = personFullName;
		this.accessGroupId = accessGroupId;
		this.accessGroupName = accessGroupName;
		this.nextAvailableTime = nextAvailableTime;
	}

	@Override
	public ClientStatusSeverity getSeverity() {
		// BLOCKER is the strongest severity among the statuses shown here.
		return ClientStatusSeverity.BLOCKER;
	}

	@Override
	public String getResourceKeyName() {
		return "ClientStatus.AccessGroupRestricted";
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The order must match the placeholders of the resource text. The time is converted with
		// toString, so a null nextAvailableTime throws here.
		return new Object[] { personFullName, accessGroupId, accessGroupName, nextAvailableTime.toString() };
	}

}
