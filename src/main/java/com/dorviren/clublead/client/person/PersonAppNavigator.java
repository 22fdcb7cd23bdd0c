/*
 * Wraps a main person window controller so callers can open its journal tab and get a
 * PersonJournalNavigator for that same window in one call.
 */
package com.dorviren.clublead.client.person;

import dk.talnotia.eclub.person.MainPersonWindowCTR;
import dk.talnotia.eclub.person.PersonJournalNavigator;

public class PersonAppNavigator {

	private final MainPersonWindowCTR mainPersonWindowCTR;

	public PersonAppNavigator(MainPersonWindowCTR mainPersonWindowCTR) {
		this.mainPersonWindowCTR = mainPersonWindowCTR;
	}

	/**
	 * Opens the journal tab and returns a navigator for it.
	 */
	public PersonJournalNavigator navigateToJournalTab() {
		mainPersonWindowCTR.openJournal();
		return new PersonJournalNavigator(mainPersonWindowCTR);
	}

}
