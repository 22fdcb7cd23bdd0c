/*
 * Opens the cash register voucher adjustment dialog for one adjustment type, then refreshes the
 * cash register status view when one was supplied. The action's label is the general bundle text
 * for the type's resource key.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.gl.cr.CashRegisterStatusView;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.gl.cr.CashRegisterAdjustmentType;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterVoucherInAdjustCTR;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashRegisterVoucherInAdjustAction extends ClubLeadAction {
    private final static Logger log = LoggerFactory.getLogger(CashRegisterVoucherInAdjustAction.class);

    final private CashRegisterAdjustmentType type;
    final private CashRegisterStatusView cashRegisterStatusView;
    private CashRegisterDTO cashRegister;

    public CashRegisterVoucherInAdjustAction(CashRegisterAdjustmentType type, CashRegisterStatusView cashRegisterStatusView, CashRegisterDTO cashRegister) {
        this.type = type;
        this.cashRegisterStatusView = cashRegisterStatusView;
        this.cashRegister = cashRegister;
        // The label is fixed at construction, so each adjustment type needs its own action
        // instance.
        this.setText(ClientBundleHandleFactory.getGeneral().getText(type.getResourceKeyName()));
    }

    @Override
    public void run() {
        // The controller must be created on the main window shell before initData and openDialog
        // are called, in that order.
        CashRegisterVoucherInAdjustCTR control = new CashRegisterVoucherInAdjustCTR(type);
        control.create(Main.getInstance().getMainWindow().getShell());
        control.initData();
        control.openDialog();

        // The status view is optional; a null view skips the table refresh.
        if (cashRegisterStatusView != null) {
            cashRegisterStatusView.updateTable();
        }
    }
}
