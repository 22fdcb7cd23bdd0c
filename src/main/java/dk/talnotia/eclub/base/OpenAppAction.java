/*
 * Switches the main window to the app registered under a given name. It does so only if the status
 * computed from that app's visibility conditions is OK; otherwise it shows a warning naming the
 * app.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.MainWindow;
import com.dorviren.clublead.client.main.app.App;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import org.eclipse.core.runtime.IStatus;

public class OpenAppAction extends ClubLeadAction {
	private AppName appName;

	public OpenAppAction(AppName appName) {
		super("");
		this.appName = appName;
	}

	@Override
	public void run() {
		App<?> app = Main.getInstance().getMainWindow().getAppByName(appName);

		IStatus visibilityStatus = ConditionUtil.getStatus(app.getVisibilityConditions());
		if (visibilityStatus.isOK()) {
			MainWindow mainWindow = Main.getInstance().getMainWindow();
			mainWindow.switchToApp(app);
		} else {
			// The app's display name is looked up from its resource key and passed as the
			// warning's text argument.
			DialogFactory.openWarningDialog("AppSwitcher.missingFeature",
					getGeneralText(app.getAppResourceKeyName()));
		}
	}

}
