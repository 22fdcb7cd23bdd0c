/*
 * Fixed condition that is valid when the shop configuration names a cash register id, decided once
 * at construction, with the localized no-register text as its message.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.StaticCondition;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class CashRegisterCondition extends StaticCondition {

    public CashRegisterCondition() {
        super(DataCache.getShopConfiguration().getCashRegisterId() != null, ClientBundleHandleFactory.getCustom(CashRegisterCondition.class).getText("condNoCashRegister"));
    }

    @Override
    public String toString() {
        return "[CashRegisterCondition: valid=" + isValid() + "]";
    }
}
