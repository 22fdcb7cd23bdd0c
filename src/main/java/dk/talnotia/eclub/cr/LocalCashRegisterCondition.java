package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.StaticCondition;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

/**
 * Produces a condition which is valid only if the center of the given person is in the same country as the center
 * of the current cash register.<p>
 * 
 * In case there is no current cash register to be found, this condition is always valid.
 */

public class LocalCashRegisterCondition extends StaticCondition
{

    public LocalCashRegisterCondition(FederatedIntegerKey fiPersonKey)
    {
        // The condition is computed once, here, so later changes to the cash register or the
        // person's center are not seen. Without a cash register id, the || skips both center
        // lookups.
        super(DataCache.getShopConfiguration().getCashRegisterId() == null ||
                ScopeProvider.getGlobal().getCenter(fiPersonKey).getCountryInfo().getId().equals(
                        ScopeProvider.getGlobal().getCenter(DataCache.getShopConfiguration().getCashRegisterId()).getCountryInfo().getId()),
                ClientBundleHandleFactory.getCustom(LocalCashRegisterCondition.class).
                        getText("condCustomerNotInSameCountryAsCashRegister"));
    }

}
