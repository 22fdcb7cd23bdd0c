/*
 * Turns a ClientShortcut into opening the person application on the matching tab for a person,
 * after checking that the current user holds the needed action for that person's center.
 * processShortcut picks the tab and calls the matching open method. Each open method first calls
 * checkRole, which throws MissingActionDorvirenSecurityException when the role is missing.
 * processShortcut catches that exception, reports it and falls back to the summary tab. A single
 * lazily created instance is shared through getInstance.
 */
package com.dorviren.clublead.client.phonesystem;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.shortcut.ClientShortcut;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.security.MissingActionDorvirenSecurityException;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

/**
 * Class for processing a {@link ClientShortcut}, ie. opening the same view in the client for that person as
 * the shortcut.
 *
 */
public class ClientShortcutHandler {

	private static ClientShortcutHandler instance = null;

	public static ClientShortcutHandler getInstance() {
		if (instance == null) {
			instance = new ClientShortcutHandler();
		}
		return instance;
	}

	public void processShortcut(ClientShortcut shortcut, PersonDTO person) {
		try {
			// Shortcuts without a branch here, including null, open the summary tab.
			if (shortcut == ClientShortcut.PERSON_SUMMARY) {
				openSummary(person);
			} else if (shortcut == ClientShortcut.PERSON_DETAILS) {
				openDetails(person);
			} else if (shortcut == ClientShortcut.PERSON_SUBSCRIPTIONS) {
				openSubscriptions(person);
			} else if (shortcut == ClientShortcut.PERSON_BOOKING) {
				openBookings(person);
			} else if (shortcut == ClientShortcut.PERSON_PAYMENT_ACCOUNT) {
				openPaymentAccount(person);
			} else if (shortcut == ClientShortcut.PERSON_PAYMENT_AGREEMENTS) {
				openPaymentAgreement(person);
			} else if (shortcut == ClientShortcut.PERSON_PAYMENT_REQUESTS) {
				openPaymentRequests(person);
			} else {
				openDefault(person);
			}
		} catch (MissingActionDorvirenSecurityException e) {
			// Fallback after a denied tab: the summary tab needs VIEW_PERSON_INFO, which
			// openSummary checks again, and a denial there is not caught in this method.
			SystemExceptionHandler.getSingleton().handle(e);
			openDefault(person);
		}

	}

	private void openSummary(PersonDTO person) {
		checkRole(Actions.VIEW_PERSON_INFO, person.getPersonKey().getCenterId());
		Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.SUMMARY);
	}

	private void openDetails(PersonDTO person) {
		checkRole(Actions.VIEW_PERSON_INFO, person.getPersonKey().getCenterId());
		Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.DETAILS);
	}

	private void openSubscriptions(PersonDTO person) {
		checkRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, person.getPersonKey().getCenterId());
		Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.SUBSCRIPTIONS);
	}

	private void openBookings(PersonDTO person) {
		checkRole(Actions.VIEW_PERSON_BOOKINGS, person.getPersonKey().getCenterId());
		Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.BOOKING);
	}

	/**
	 * The account, payment agreement and payment request tabs are all guarded by the same
	 * VIEW_PERSON_ACCOUNTS action.
	 */
	private void openPaymentAccount(PersonDTO person) {
		checkRole(Actions.VIEW_PERSON_ACCOUNTS, person.getPersonKey().getCenterId());
		Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.ACCOUNTS);
	}

	private void openPaymentAgreement(PersonDTO person) {
		checkRole(Actions.VIEW_PERSON_ACCOUNTS, person.getPersonKey().getCenterId());
		Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.PAYMENT_AGREEMENTS);
	}

	private void openPaymentRequests(PersonDTO person) {
		checkRole(Actions.VIEW_PERSON_ACCOUNTS, person.getPersonKey().getCenterId());
		Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.PAYMENT_REQUESTS);
	}

	private void openDefault(PersonDTO person) {
		openSummary(person);
	}

	/**
	 * Checks the action for the logged-in user in the given center id; on failure the exception
	 * carries the user's name, the action and the center looked up from the global scope, for the
	 * handler to report.
	 */
	private void checkRole(Actions role, int center) {
		boolean hasRole = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(role, center);
		if (!hasRole) {
			String name = SecurityHandlerManager.getInstance().getCurrent().getPerson().getPersonName().toString();
			throw new MissingActionDorvirenSecurityException(name, role, ScopeProvider.getGlobal().getCenter(center));
		}
	}

}
