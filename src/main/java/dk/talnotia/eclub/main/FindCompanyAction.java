/*
 * Lets the user pick a company in a search dialog and opens it on the details tab of the main
 * window's company application. The action is enabled when either of two conditions holds: the
 * user is a key account manager, or the user has the view-company right for the current center.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.KeyAccountManagerCondition;

import java.util.Arrays;
import java.util.Collection;

/**
 * Action to find another company and open it in the company application
 */
public class FindCompanyAction extends ClubLeadAction {
    public FindCompanyAction() {
        setImageDescriptor(ShockIconsImageDescriptor.ZOOM_16);
    }


    /** {@inheritDoc} */
    @Override
    public Collection<ICondition> getEnablementConditions() {
        ICondition keyAccountManagerCondition = new KeyAccountManagerCondition();
        // The right is checked against the center held in DataCache when the conditions are built.
        ICondition roleCondition = new ActionSecurityCondition(Actions.VIEW_COMPANY, DataCache.getCenter());
        return Arrays.asList(new ICondition[] { new OrCondition(new ICondition[] { keyAccountManagerCondition, roleCondition }) });
    }

    /** {@inheritDoc} */
    @Override
    public void run() {
        CompanyDTO searchResult = DialogFactory.getFindCompanyDialog(Main.getInstance().getMainWindow().getShell());
        // With no company chosen nothing is opened and the company application is left as it was.
        if (searchResult == null) {
            return;
        }
        Main.getInstance().getMainWindow().getCompanyApp().showForCompany(searchResult, CompanyTab.DETAILS);
    }
}
