package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.base.AppName;

import java.util.Collection;

/**
 * Convenience class to check if a application is visible.
 *
 */
public final class AppVisibilityConditions {
	private AppVisibilityConditions() {
		// Not instantiable.
	}

	/** A collection of all the conditionals used to decide if an app is visible */
	public static Collection<ICondition> forApp(AppName appName) {
		// Requires the main window to exist and the app name to be registered; the result of
		// getAppByName is used without a null check.
		return Main.getInstance().getMainWindow().getAppByName(appName).getVisibilityConditions();
	}
}
