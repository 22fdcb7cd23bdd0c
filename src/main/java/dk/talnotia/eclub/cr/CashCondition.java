/*
 * Turns a cash register's cash flag, or the shop configuration's flag, into a fixed condition
 * decided once at construction and carrying the localized no-cash text.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.StaticCondition;

import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class CashCondition extends StaticCondition {

    private CashCondition(boolean valid) {
        super(valid, ClientBundleHandleFactory.getCustom(CashCondition.class).getText("condNoCash"));
    }

    public CashCondition(CashRegisterDTO cashRegister) {
        this(cashRegister.isCash());
    }

    /**
     * Reads the shop configuration at call time, so each call gives a fresh snapshot.
     */
    public static CashCondition getDefaulCashRegisterCondition() {
        return new CashCondition(DataCache.getShopConfiguration().isCash());
    }

}
