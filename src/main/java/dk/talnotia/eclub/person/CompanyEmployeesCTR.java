/*
 * Puts the company employees listing into a tab of the main company window: create builds a
 * CompanyEmployeesController on the tab's composite, and initTab loads it for the parent window's
 * company.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.company.CompanyEmployeesController;

import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Composite;

public class CompanyEmployeesCTR extends UIControl implements DorvirenTabCTR {

    private MainCompanyWindowCTR parent;

    private CompanyEmployeesController subController;



    public CompanyEmployeesCTR(MainCompanyWindowCTR parent) {
        super(parent.getMode());

        this.parent = parent;
    }

    @Override
    public void create(Composite composite) {
        subController = new CompanyEmployeesController(composite);
    }

    @Override
    public String getTabKey() {
        return "TAB_Employees";
    }

    @Override
    public String getTabText() {
        return getCustomText(getTabKey());
    }

    @Override
    public void initTab() {
        // create must run first, and the parent must hold a company, otherwise this line fails on
        // null.
        subController.init(parent.getCompanyDTO().getPk());
    }

    @Override
    public boolean selectingTab() {
        // Switching into or out of this tab is never blocked.
        return true;
    }

    @Override
    public boolean leavingTab() {
        return true;
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }
    
}
