package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.person.PersonAppNavigator;
import com.dorviren.clublead.client.person.PersonController;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.general.UITools;

/**
 * Main navigator.
 */
public class MainNavigator {

	/**
	 * Closes the current dialog by disposing the child shells of the main window.
	 * 
	 * @return
	 * 		Returns navigator to prepare for following navigation
	 */
	public MainNavigator closeCurrentDialog() {

		// Disposes every child shell of the main window, so all open dialogs close, not only the
		// topmost one.
		UITools.disposeChildShells(Main.getInstance().getMainWindow().getShell());

		return this;
	}
	

	/**
	 * Opens the person app on the summary tab for the given person.
	 * 
	 * @param personKey The key of the person that will be opened.
	 * @return
	 * 		Returns person app navigator to prepare for following navigation.
	 */
	public PersonAppNavigator navigateToPersonAppAndOpen(PersonKey personKey) {
	
		Main.getInstance().getMainWindow().getPersonApp().showForPerson(personKey.toFederatedIntegerKey(), PersonTab.SUMMARY);

		// The cast relies on showForPerson having made the person app's controller the current
		// one.
		PersonController personController = (PersonController)Main.getInstance().getMainWindow().getCurrentAppController();
	
		return personController.createNavigator();
	}
}
