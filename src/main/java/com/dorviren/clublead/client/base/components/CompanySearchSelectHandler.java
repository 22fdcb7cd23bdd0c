/*
 * Supplies a search button that opens the find-company dialog on the parent's shell and returns
 * the company picked there. The current value passed to select is not used. Enablement reuses the
 * conditions of FindCompanyAction, so the button follows the same rules as that action.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.main.FindCompanyAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public final class CompanySearchSelectHandler implements ICustomSelectHandler<CompanyDTO> {
	private final Composite parentComposite;
	
	public CompanySearchSelectHandler(final Composite parentComposite) {
		this.parentComposite = parentComposite;
	}

	@Override
	public ImageButtonType getImageDescriptorType() {
		return ImageButtonType.FIND_COMPANY;
	}

	@Override
	public CompanyDTO select(final Object currentCompany) {
		return DialogFactory.getFindCompanyDialog(parentComposite.getShell());
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		return new FindCompanyAction().getEnablementConditions();
	}

}
