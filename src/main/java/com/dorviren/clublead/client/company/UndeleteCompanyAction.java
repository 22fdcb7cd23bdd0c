/*
 * Undeletes a company after the user confirms. The confirmation names the company, then
 * CompanyFacade.undeleteCompany is called through FacadeCaller. A non-null result opens the
 * company app on the details tab. Visibility combines an extra false condition for companies that
 * are not deleted with a permission check on the company's center.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.app.CompanyApp;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;

/**
 * Action to handle undeletion of a company.
 */
public class UndeleteCompanyAction extends ClubLeadAction {

    /**
     * Captured at construction; run and getVisibilityConditions both read its name, key and status
     * from this object.
     */
    private final CompanyDTO company;

    public UndeleteCompanyAction(CompanyDTO company) {
        super(ClientBundleHandleFactory.getGeneral().getText("_eClub_UNDELETE"), ShockIconsImageDescriptor.RELOAD_16);
        this.company = company;
    }

    @Override
    public void run() {
        String companyName = company.getFullName();
        
        // confirm the undelete
        if (!DialogFactory.openConfirmDialog("dialogUndeleteCompany", companyName)) {
            return;
        }

        CompanyDTO undeletedCompany = FacadeCaller.callFacade(CompanyFacade.class, "Undeleting company",
                new IFacadeCallerProvider<CompanyFacade, CompanyDTO>() {
                    public CompanyDTO callFacade(CompanyFacade facade) throws EJBException {
                        return facade.undeleteCompany(company.getPk());
                    }
                });
        // A null result skips navigation, leaving the current view unchanged.
        if (undeletedCompany != null) {
            CompanyApp companyApp = Main.getInstance().getMainWindow().getCompanyApp();
            // The company app is shown with the DTO the facade returned, not with the one captured
            // at construction.
            companyApp.showForCompany(undeletedCompany, CompanyTab.DETAILS);
        }

    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {       
        Collection<ICondition> conditions = new ArrayList<ICondition>();        
        
        // A company that is not deleted gets a StaticCondition built with false, so visibility
        // cannot rest on the permission check alone.
        if (!company.getStatus().isDeleted()) {
            conditions.add(new StaticCondition(false));
        }
        // Undeleting reuses the DELETE_COMPANY permission, checked for the center in the company's
        // key.
        conditions.add(new ActionSecurityCondition(Actions.DELETE_COMPANY, company.getPk().getCenter()));
        return Collections.unmodifiableCollection(conditions);
    }
}
