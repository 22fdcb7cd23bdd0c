package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardStateChange;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * Event data for the {@link StaffAssignedToClipcardEvent}
 */
public class StaffAssignedToClipcardEventData extends EventData {

	/**
	 * The clipcard
	 */
	private final ClipcardDTO clipcard;

	/**
	 * The state change of the clipcard
	 */
	private final ClipcardStateChange stateChange;
	
	/**
	 * The assigned staff person
	 */
	private final PersonDTO assignedStaff;

	/**
	 * Creates the event data for the {@link StaffAssignedToClipcardEvent}
	 * 
	 * @param receiver The receiver
	 * @param clipcard The clipcard
	 * @param stateChange The state change of the clipcard
	 * @param assignedStaff The assigned staff person after the state change
	 */
	public StaffAssignedToClipcardEventData(PersonTO receiver, ClipcardDTO clipcard, ClipcardStateChange stateChange,
			PersonDTO assignedStaff) {

		super(receiver);

		this.clipcard = clipcard;
		this.stateChange = stateChange;
		this.assignedStaff = assignedStaff;
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();

		// Clipcard and staff are added as plain nodes. The state change is added as a localizable
		// under "ClipcardStateChange".
		data.addNode("clipcard", clipcard);
		data.addLocalizable("ClipcardStateChange", stateChange);
		data.addNode("assignedStaff", assignedStaff);

		return data;
	}

	@Override
	public String getSessionId() {
		// Events for the same clipcard share a session, keyed by the clipcard key. The clipcard
		// must therefore be non-null.
		return clipcard.getKey().toString();
	}

	public static StaffAssignedToClipcardEventData getDefaultTestInstance() {

		// Uses the ASSIGNED_STAFF state change, matching the event this data belongs to.
		return new StaffAssignedToClipcardEventData(PersonTO.getDefaultTestInstance(),
				ClipcardDTO.getDefaultTestInstance(), ClipcardStateChange.ASSIGNED_STAFF,
				PersonDTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {

		return new TestData[] {
				new TestData(getDefaultTestInstance(),
						"Default test instance",
						"") };
	}
}
