/*
 * Opens the adjust wizard for the cash register configured for this shop and prints an adjustment
 * receipt once the wizard finishes without being cancelled. It is enabled only while the shared
 * usable-register condition holds and the user has the adjust-balance right.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.cr.BaseCRControl;
import dk.talnotia.eclub.gl.cr.CashRegisterAdjustWizardController;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

public class CashRegisterAdjustAction extends ClubLeadAction {

    @Override
    public Collection<ICondition> getEnablementConditions() {
        return Arrays.asList((ICondition) UsableCashRegisterCondition.getInstance(), new ActionSecurityCondition(
            Actions.ADJUST_CASH_REGISTER_BALANCE));
    }

    @Override
    public void run() {
        // The register id is taken from the shop configuration at run time, so the register is
        // loaded fresh on each run.
        CashRegisterDTO cashRegister = BaseCRControl.getCashRegister(DataCache.getShopConfiguration()
                .getCashRegisterId());
        CashRegisterAdjustWizardController con = new CashRegisterAdjustWizardController(Main.getInstance()
                .getMainWindow().getShell(), cashRegister);
        con.open();

        // The receipt is printed only after open returns, and only when the wizard was not
        // cancelled.
        if (!con.wasCancelled()) {
            con.printAdjustmentReceipt();
        }
    }
}
