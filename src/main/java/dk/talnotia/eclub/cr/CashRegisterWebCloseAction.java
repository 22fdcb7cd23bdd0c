/*
 * Opens the web cash register close wizard. It is visible when the shop configures a web register
 * and the center holds the web sales license. It is enabled only when, in addition, the user is a
 * cashier and holds the close-web-register right for the current center. Unlike the local close
 * action, it takes no handler and ignores cancellation.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.gl.cr.CashRegisterWebCloseWizardController;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

public class CashRegisterWebCloseAction extends ClubLeadAction {

    @Override
    public Collection<ICondition> getEnablementConditions() {
        // New condition instances are built on each call, and each reads the cache at that moment.
        return Arrays.asList(
                new CashierCondition(),
                new CashRegisterWebCondition(),
                new ActionSecurityCondition(Actions.CLOSE_CASH_REGISTER_WEB, DataCache.getCenter()),
                new LicenseCondition(DataCache.getCenter(), LicenseType.WEB_SALES));
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
        return Arrays.asList(new CashRegisterWebCondition(), new LicenseCondition(DataCache.getCenter(), LicenseType.WEB_SALES));
    }

    @Override
    public void run() {
        CashRegisterWebCloseWizardController con = new CashRegisterWebCloseWizardController(Main.getInstance().getMainWindow().getShell());
        con.open();
    }
}
