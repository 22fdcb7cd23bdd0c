/*
 * Opens the about dialog as a child of the main window's shell each time the action runs.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

public class AboutAction extends ClubLeadAction
{
	@Override
	public void run()
	{

		final AboutController aboutController = new AboutController(Main.getInstance().getMainWindow()
				.getShell());
		aboutController.open();
	}
}
