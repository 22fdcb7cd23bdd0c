/*
 * Action that opens the data cleaning status dialog for a person. Subclasses supply the parent
 * shell and the person key, and both are read each time the action runs.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.eclipse.swt.widgets.Shell;

public abstract class DataCleaningStatusAction extends ClubLeadAction {
	
	@Override
	public String getText() {
		return getCustomText("actionShowDataCleaningDetails");
	}
	
	@Override
	public void run() {
		DataCleaningStatusController controller = new DataCleaningStatusController(getShell(), getPersonKey());
		controller.open();
	}
	
	public abstract Shell getShell();
	public abstract FederatedIntegerKey getPersonKey();
}
