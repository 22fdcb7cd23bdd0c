package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.company.CompanyController;
import com.dorviren.clublead.client.company.CompanyModel;
import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.ModelInstance;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.CompanyPCList;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The company module
 */
public class CompanyApp extends App<CompanyModel> {
    private static final Logger log = LoggerFactory.getLogger(CompanyApp.class);

    public CompanyApp() {
        super(AppName.COMPANY, CustomImageDescriptor.ICON_COMPANY_GREY, CustomImageDescriptor.ICON_COMPANY_COLOR, false);
    }

    @Override
    public Class<CompanyModel> getPersistedModelClass() {
        return CompanyModel.class;
    }

    @Override
    public void doQuickSearchAction(Object match) {
        // Matches that are not companies go to the base handling.
        if (match instanceof CompanyDTO) {
            CompanyDTO company = (CompanyDTO) match;

            // Add the company to list of latest selected companies
            CompanyPCList.getInstance().addCompany(company);

            // Show company details for corporate customer
            showForCompany(company, CompanyTab.DETAILS);
        } else {
            super.doQuickSearchAction(match);
        }
    }

    @Override
    public boolean isPopUp(List<ModelInstance> modelInstances, CompanyModel model) {
        // The find-company dialog pops up only when no model is given and no company has been
        // selected recently; asking for one latest entry is enough to test for emptiness.
        return (model == null) && CompanyPCList.getInstance().getLatestCompanies(1).isEmpty();
    }

    @Override
    public boolean popUp(Shell parent) {
        // Search for the corporate customer
        CompanyDTO company = DialogFactory.getFindCompanyDialog(parent);
        // A null result leaves the current view as it is and returns false.
        if (company != null) {
            // Show company details if a company was selected
            showForCompany(company, CompanyTab.DETAILS);
            return true;
        }
        return false;
    }

    @Override
    public CompanyController createController(Composite parent, CompanyModel model) {
        return new CompanyController(parent, model);
    }

    /**
     * This method displays the company view for the specified personbased object.
     * This might be a {@link PersonDTO} or {@link CompanyDTO} object.
     *
     * @param personBased companydata for the target company.
     * @param selectedTab first tab to display.
     */
    public void showForCompany(PersonBasedDTO personBased, CompanyTab selectedTab) {
        // Person-based objects that are not companies are ignored, and the cast happens only after
        // the isCompany check.
        if (personBased.isCompany()) {
            showForCompany((CompanyDTO) personBased, selectedTab);
        }
    }

    /**
     * This method displays the company view for the specified company object.
     *
     * @param company data for the target company.
     * @param selectedTab first tab to display.
     */
    public void showForCompany(CompanyDTO company, CompanyTab selectedTab) {
        showForCompany(company, selectedTab, null);
    }

    /**
     * This method displays the company view for the specified company data object.
     *
     * @param company data for the target company.
     * @param list to expand.
     */
    public void showForCompany(CompanyDTO company, CompanyTab selectedTab, CentralList list) {
        // This runs before both branches, so a switch with a null company still disposes the child
        // shells of the main window.
        UITools.disposeChildShells(Main.getInstance().getMainWindow().getShell());

        // A null company opens the app with no model of its own.
        if (company == null) {
            Main.getInstance().getMainWindow().switchToApp(this);
        } else {
            // Add the company to the list of last company selections
            CompanyPCList.getInstance().addCompany(company);

            // Switch to company tab with company data
            CompanyModel model = new CompanyModel();
            // The selected list item holds only the company's key, while the company field holds
            // the whole object.
            model.selectedListItem.set(company.getPk());
            model.company.set(company);
            model.selectedTab.set(selectedTab);

            // This part initializes the central company list for presentation when the CompanyView is first shown.
            // If a specific list is wanted in the central section, use the list parameter.
            // Otherwise let the central section show the latest selected companies.
            if (list != null) {
                // This part points this view directly to the list inside the CompanyView to expand.
                model.firstControlWeight.set(25);
                // In both branches the two weights add up to 100: 25/75 when a list is given,
                // 0/100 otherwise.
                model.secondControlWeight.set(75);
                model.expand.set(false);
                // The list is identified by its name, not by the object.
                model.currentSelectedList.set(list.getName());
            } else {
                // This part points this view directly to latest section if no list is given
                model.firstControlWeight.set(0);
                model.secondControlWeight.set(100);
                model.expand.set(true);
                // With no list given, the central section falls back to the latest selected
                // companies, expanded.
                model.currentSelectedList.set(CompanyPCList.getInstance().getName());
            }
            Main.getInstance().getMainWindow().switchToApp(this, model);
        }
    }

    @Override
    public Collection<ICondition> getAdditionalVisibilityConditions() {
        // Besides the base conditions, the app is visible only with the VIEW_COMPANY action.
        return Collections.singletonList(
                new ActionSecurityCondition(Actions.VIEW_COMPANY));
    }
}
