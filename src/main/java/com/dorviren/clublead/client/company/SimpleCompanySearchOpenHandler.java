/*
 * Search open handler that opens a chosen company in a company view dialog parented to the shell
 * given at construction, with no enablement or visibility conditions.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.comp.search.ISearchOpenHandler;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Shell;

public class SimpleCompanySearchOpenHandler implements ISearchOpenHandler<CompanyDTO> {
	private final Shell shell;

	/**
	 * Opens selected companies in a company view dialog.
	 * @param shell Parent shell for the dialog.
	 */
	public SimpleCompanySearchOpenHandler(final Shell shell) {
		this.shell = shell;
	}

	public Collection<ICondition> getEnablementConditions() {
		return Collections.emptyList();
	}

	public Collection<ICondition> getVisibilityConditions() {
		return Collections.emptyList();
	}

	@Override
	public final void open(final CompanyDTO match) {
		// This does not switch the main window to the company app; the stored shell only serves as
		// the dialog's parent.
		DialogFactory.openCompanyViewDialog(shell, match);
	}
}
