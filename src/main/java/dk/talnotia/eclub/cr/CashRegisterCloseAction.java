/*
 * Shown only to a cashier at a shop with a configured register whose state is open. Running it
 * opens the close wizard for that register and, unless the wizard is cancelled, passes the
 * register id to the handler given at construction so the application can react to the change.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;

import dk.talnotia.eclub.gl.cr.CashRegisterCloseWizardController;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.List;

public class CashRegisterCloseAction extends ClubLeadAction {

    /**
     * May be null; run then skips the notification.
     */
    private ICashRegisterAppStateHandler handler;

    public CashRegisterCloseAction(ICashRegisterAppStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public List getVisibilityConditions() {
        return Arrays.asList(new AbstractCondition[] { new CashierCondition(), new CashRegisterCondition(),  new CashRegisterStateCondition(CashRegisterState.OPEN) });
    }

    @Override
    public void run() {
        CashRegisterCloseWizardController con = new CashRegisterCloseWizardController(Main.getInstance().getMainWindow().getShell(), DataCache.getShopConfiguration().getCashRegisterId());
        con.open();

        // Checking if the closing of the cash register was not cancelled
        if (!con.wasCancelled()) {
            if (handler != null) {
                // The id is read again from the shop configuration rather than reused from the
                // wizard call.
                handler.handle(DataCache.getShopConfiguration().getCashRegisterId());
            }
        }
    }
}
