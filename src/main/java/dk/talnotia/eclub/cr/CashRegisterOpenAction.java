/*
 * Shown only to a cashier at a shop with a configured register in the closed state. It runs the
 * open wizard for that register and, when the wizard is not cancelled, hands the register id to
 * the optional handler.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;

import dk.talnotia.eclub.gl.cr.CashRegisterOpenWizardController;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

public class CashRegisterOpenAction extends ClubLeadAction {

    /**
     * May be null, in which case a finished wizard notifies nobody.
     */
    private ICashRegisterAppStateHandler handler;

    public CashRegisterOpenAction(ICashRegisterAppStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
        return Arrays.asList((ICondition) new CashierCondition(), new CashRegisterCondition(), new CashRegisterStateCondition(CashRegisterState.CLOSED));
    }

    @Override
    public void run() {
        CashRegisterOpenWizardController con = new CashRegisterOpenWizardController(Main.getInstance().getMainWindow().getShell(), DataCache.getShopConfiguration().getCashRegisterId());
        con.open();

        // A cancelled wizard leaves the handler uncalled, so the handler only hears of completed
        // openings.
        if (!con.wasCancelled()) {
            if (handler != null) {
                handler.handle(DataCache.getShopConfiguration().getCashRegisterId());
            }
        }
    }
}
