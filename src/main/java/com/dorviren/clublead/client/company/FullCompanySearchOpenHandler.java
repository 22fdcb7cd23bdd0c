/*
 * Search open handler that shows a chosen company on the details tab of the main window's company
 * app. It is enabled under the same conditions that make the company app visible and adds no
 * visibility conditions of its own.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.comp.search.ISearchOpenHandler;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.app.AppVisibilityConditions;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.person.CompanyDTO;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Shell;

public class FullCompanySearchOpenHandler implements ISearchOpenHandler<CompanyDTO> {
	private final Shell shell;

	/**
	 * Opens selected companies in the company app.
	 * @param shell Shell of the caller.
	 */
	public FullCompanySearchOpenHandler(final Shell shell) {
		this.shell = shell;
	}

	public Collection<ICondition> getEnablementConditions() {
		return AppVisibilityConditions.forApp(AppName.COMPANY);
	}

	public Collection<ICondition> getVisibilityConditions() {
		return Collections.emptyList();
	}

	@Override
	public final void open(final CompanyDTO match) {
		// Navigation goes through the Main singleton's main window; the stored shell is not used
		// for it.
		Main.getInstance().getMainWindow().getCompanyApp().showForCompany(match, CompanyTab.DETAILS);
	}
}
