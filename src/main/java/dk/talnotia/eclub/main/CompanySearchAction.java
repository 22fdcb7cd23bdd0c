/*
 * Runs a company search dialog and records the outcome for the caller to read afterwards. run()
 * configures the search through a ParamDelegate, opens the controller and then maps the
 * controller's state to a Result and, where one was chosen, the selected company. getResult and
 * getSelectedCompany are meaningful only after run() returns.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.security.ISecurityHandler;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.search.CompanySearchController;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public final class CompanySearchAction extends ClubLeadAction {
    private Shell parent;
    private CompanySearchController controller;
    /**
     * Null until run() has completed once.
     */
    private Result result;
    private CompanyDTO selectedCompany;

    /**
     * Possible outcomes of one search run.
     */
    public enum Result {
        CREATE_COMPANY,
        SELECT_COMPANY,
        CANCEL
    }

    public CompanySearchAction(Shell parent) {
        this.parent = parent;
        this.setText(this.getCustomText("findCompany"));
    }

    public CompanySearchAction.Result getResult() {
        return this.result;
    }

    public CompanyDTO getSelectedCompany() {
        return this.selectedCompany;
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        // Enabled only for users holding VIEW_COMPANY.
        return Arrays.asList(new ICondition[]{new ActionSecurityCondition(new Actions[]{Actions.VIEW_COMPANY})});
    }

    @Override
    public void run() {
        // The delegate switches the shared search into company mode with a selection button and
        // makes closing the window count as a cancel. Creating a company is allowed only for users
        // holding CREATE_COMPANY in any scope.
        PersonSearchAction.ParamDelegate delegate = new PersonSearchAction.ParamDelegate() {
            @Override
            public boolean companySearch() {
                return true;
            }

            @Override
            public boolean allowCreate() {
                ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
                return securityHandler.hasRoleInAnyScope(Actions.CREATE_COMPANY);
            }

            @Override
            public boolean cancelOnClose() {
                return true;
            }

            @Override
            public boolean displaySelectionButton() {
                return true;
            }
        };
        this.controller = new CompanySearchController(this.parent, delegate);
        this.controller.open();
        // Choosing create takes precedence, and selectedCompany is left untouched on that path.
        if (this.controller.wasCreateSelected()) {
            this.result = CompanySearchAction.Result.CREATE_COMPANY;
        } else {
            this.selectedCompany = this.controller.getSelectedCompanyDTO();
            // The outcome is CANCEL when no company is selected or the dialog was cancelled, even
            // if a company was highlighted. For example, a selected company with wasCancelled()
            // true gives CANCEL while selectedCompany still holds that company.
            this.result = this.selectedCompany == null || this.controller.wasCancelled() ? CompanySearchAction.Result.CANCEL : CompanySearchAction.Result.SELECT_COMPANY;
        }

    }
}
