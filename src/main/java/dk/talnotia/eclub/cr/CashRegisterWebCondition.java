/*
 * Fixed condition that is valid when the shop configuration names a web cash register id, decided
 * at construction; it reuses the no-register text key.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.StaticCondition;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class CashRegisterWebCondition extends StaticCondition {

    public CashRegisterWebCondition() {
        super(DataCache.getShopConfiguration().getCashRegisterWebId() != null, ClientBundleHandleFactory.getCustom(CashRegisterWebCondition.class).getText("condNoCashRegister"));
    }
}
