package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

/**
 *
 *Action that will open dialog to change the current session center id.
 */
public class ChangeCenterAction extends ClubLeadAction {
	
	/**
	 * Returns a Collection of {@link ICondition} objects that express conditions for enabling this action.
	 * 
	 * @return a Collection of {@link ICondition} objects that express conditions for enabling this action
	 */
	@Override
	public Collection<ICondition> getEnablementConditions() {
		// The action is enabled only when the CHANGE_CENTER security condition holds for the
		// center currently cached in DataCache. The cast makes Arrays.asList produce a list typed
		// as ICondition.
		return Arrays.asList((ICondition) new ActionSecurityCondition(Actions.CHANGE_CENTER, DataCache.getCenter()));
	}
	
	/**
	 * Runs the action, i.e. open dialog to change center
	 */
	@Override
	public void run() {
		// The dialog is parented to the main window shell and works on the client taken from the
		// cached client instance reference.
		ClientChangeCenterController controller = new ClientChangeCenterController(Main.getInstance().getMainWindow().getShell(), DataCache.getClientInstanceRef().getClient());
		
		controller.open();
	}

}
