/*
 * Deletes one company after the user confirms, then shows the company returned by the server on
 * the details tab of the company app. Visibility combines three sources: a constant hide when the
 * company is already marked deleted, an optional condition supplied by the caller, and a security
 * check for the delete action scoped to the company's center.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;

public class DeleteCompanyAction extends ClubLeadAction {
	private final CompanyDTO company;
    private ICondition additionalVisibilityCondition;
	
	/**
	 * Construct a delete company action. This action will delete the company 
	 * given as a parameter. When a company is successfully deleted it will 
	 * redirect the user to the companies detail page.
	 * 
	 * @param company to be deleted.
	 * @param additionalVisibilityCondition custom visibility condition. If set to null, this is ignored.
	 */
	public DeleteCompanyAction(final CompanyDTO company, ICondition additionalVisibilityCondition) {
		// The label comes from the general bundle and the icon is fixed, so neither depends on the
		// company being deleted.
		super(ClientBundleHandleFactory.getGeneral().getText("_eClub_DELETE"), ShockIconsImageDescriptor.BLOCK_16);
		this.company = company;
        this.additionalVisibilityCondition = additionalVisibilityCondition;
	}

	@Override
	public void run() {
		// The confirm dialog is looked up by key and given the company's full name; declining ends
		// the run before any server call.
		if (!DialogFactory.openConfirmDialog("dialogDeleteCompany", company.getFullName())) {
			return;
		}
		
		final CompanyDTO deletedCompany = FacadeCaller.callFacade(CompanyFacade.class, "Deleting company", new IFacadeCallerProvider<CompanyFacade, CompanyDTO>() {
			@Override
			public CompanyDTO callFacade(CompanyFacade facade) throws EJBException, ClientException {
				// Only the primary key is sent, and the DTO returned by the facade, not the one
				// held here, is used afterwards.
				return facade.deleteCompany(company.getPk());
			}
		});
		
		// A null result skips navigation, so the details tab is only opened when the facade
		// returned a company.
		if (deletedCompany != null) {
			Main.getInstance().getMainWindow().getCompanyApp().showForCompany(deletedCompany, CompanyTab.DETAILS);
		}
	}
	
    @Override
    public Collection<ICondition> getVisibilityConditions() {
        Collection<ICondition> conditions = new ArrayList<ICondition>();
        // A company whose status is already deleted gets a constant false condition added, which
        // keeps the action hidden for it.
        if (company.getStatus().isDeleted()) {
            conditions.add(new StaticCondition(false));
        }
        // A null additional condition is skipped, so callers may pass null when they need no extra
        // visibility rule.
        if (additionalVisibilityCondition != null) {
            conditions.add(additionalVisibilityCondition);
        }
        
        // The permission check uses the company's center key, so the right is checked for that
        // center and not globally.
        conditions.add(new ActionSecurityCondition(Actions.DELETE_COMPANY, company.getPk().getCenterKey()));
        return Collections.unmodifiableCollection(conditions);
    }
}
