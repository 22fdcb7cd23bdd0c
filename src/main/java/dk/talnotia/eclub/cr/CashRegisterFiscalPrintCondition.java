/*
 * Fixed condition that holds when the given precondition validates as OK and the hardware layer
 * has a default cash register control device. The precondition is validated once, at construction,
 * so later changes to it are not reflected.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.hardware.HardwareUtil;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class CashRegisterFiscalPrintCondition extends StaticCondition {
    public CashRegisterFiscalPrintCondition(ICondition preCondition) {
        super(preCondition.validate().isOK() && HardwareUtil.getDefaultCashRegisterControl() != null, ClientBundleHandleFactory.getCustom(CashRegisterFiscalPrintCondition.class).getText("condNoCashRegisterControlDevice"));
    }

    @Override
    public String toString() {
        return "[CashRegisterFiscalPrintCondition: valid=" + isValid() + "]";
    }

}
