/*
 * Builds a fresh list of quick-menu entries on each run, lets the user pick one in a quick-pick
 * dialog on the main window's shell, and runs the chosen entry's action. Nine entries are always
 * added and six more only when the security condition validates OK. A logging-restart entry and
 * two toggle entries follow, giving 12 or 18 items in insertion order. Toggle states and the
 * debug-logging flag are sampled while the list is built, so they reflect the state at the moment
 * the menu opens.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.client.tools.OpenLogViewerAction;
import com.dorviren.clublead.client.base.QuickPickController;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.quick.QuickMenuItem;
import com.dorviren.clublead.client.base.quick.QuickMenuToggleItem;
import com.dorviren.clublead.client.restart.RestartClientAndChangeLoggingAction;
import com.dorviren.clublead.client.restart.RestartClientNowAction;

import dk.talnotia.eclub.base.ChangeCenterAction;
import dk.talnotia.eclub.base.error.ServerSideCrashAction;
import dk.talnotia.eclub.base.error.WizardErrorReportAction;
import dk.talnotia.eclub.base.template.ExportDefaultTemplatesAction;
import dk.talnotia.eclub.base.template.GenerateNewDefaultTemplatesAction;
import dk.talnotia.eclub.main.BundleLoggerAction;
import dk.talnotia.eclub.main.ChangeMyPasswordAction;
import dk.talnotia.eclub.main.CopyPCInfoAction;
import dk.talnotia.eclub.main.LogoutAction;
import dk.talnotia.eclub.main.LogoutAndOpenLoginAction;
import dk.talnotia.eclub.main.PBSConversionAction;
import dk.talnotia.eclub.main.ShutdownKiosksAction;
import dk.talnotia.eclub.main.TogglePauseMessagesAction;
import dk.talnotia.eclub.main.ToggleRightToLeftUiOrientationAction;
import dk.talnotia.eclub.main.UpdateActionsAndRolesAction;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import java.util.ArrayList;
import java.util.List;

public class StaffMenuAction extends ClubLeadAction {

    @Override
    public void run() {
	// global menu
	List<QuickMenuItem> quickMenuItems = new ArrayList<QuickMenuItem>();

	quickMenuItems.add(new QuickMenuItem(new LogoutAndOpenLoginAction(LogoutAction.Type.FINAL, null)));
	quickMenuItems.add(new QuickMenuItem(new ShutdownKiosksAction()));
	quickMenuItems.add(new QuickMenuItem(new ChangeCenterAction()));
	quickMenuItems.add(new QuickMenuItem(new ChangeMyPasswordAction()));
	quickMenuItems.add(new QuickMenuItem(new WizardErrorReportAction(null)));
	quickMenuItems.add(new QuickMenuItem(new AboutAction()));
	quickMenuItems.add(new QuickMenuItem(new BundleLoggerAction()));
	quickMenuItems.add(new QuickMenuItem(new OpenLogViewerAction()));
	quickMenuItems.add(new QuickMenuItem(new CopyPCInfoAction()));

	// A new condition is validated on each run, so the gated entries follow the current result
	// rather than a cached one.
	if (new DorvirenSecurityCondition().validate().isOK()) {
	    quickMenuItems.add(new QuickMenuItem(new PBSConversionAction()));
	    quickMenuItems.add(new QuickMenuItem(new UpdateActionsAndRolesAction()));
	    quickMenuItems.add(new QuickMenuItem(new ExportDefaultTemplatesAction()));
	    quickMenuItems.add(new QuickMenuItem(new GenerateNewDefaultTemplatesAction()));
	    quickMenuItems.add(new QuickMenuItem(new ServerSideCrashAction()));
	    quickMenuItems.add(new QuickMenuItem(new RestartClientNowAction()));
	}

	// Receives whether the current log configuration is debug, captured now, so the entry is built
	// against the logging mode in effect when the menu opens.
	quickMenuItems.add(new QuickMenuItem(new RestartClientAndChangeLoggingAction(Main.getInstance()
		.isCurrentLogConfigurationDebug())));

	// The action instance is created first so that the same object supplies both the toggle item's
	// initial checked state and its behaviour.
	ToggleRightToLeftUiOrientationAction toogleRightToLeftUiOrientationAction = new ToggleRightToLeftUiOrientationAction();
	quickMenuItems
		.add(new QuickMenuToggleItem(toogleRightToLeftUiOrientationAction,
			toogleRightToLeftUiOrientationAction.isRightToLeftOrientation()));

	TogglePauseMessagesAction togglePauseMessagesAction = new TogglePauseMessagesAction();
	quickMenuItems
		.add(new QuickMenuToggleItem(togglePauseMessagesAction, togglePauseMessagesAction.isToggled()));

	// The dialog is parented to the main window's shell and works over the list built above.
	QuickPickController<QuickMenuItem> controller = new QuickPickController<QuickMenuItem>(Main.getInstance()
		.getMainWindow().getShell(), quickMenuItems);

	controller.open();

	// Read only after open has returned; a null result means nothing was chosen and no action
	// runs.
	QuickMenuItem selectedItem = controller.getSelectedItem();
	if (selectedItem != null) {
	    // The chosen action is started through runIfValid, the same entry point the staff menu
	    // canvas uses to start this action.
	    selectedItem.getAction().runIfValid();
	}
    }
}
