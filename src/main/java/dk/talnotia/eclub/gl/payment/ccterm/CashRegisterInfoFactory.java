package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.hardware.device.creditcardterm.CashRegisterInfo;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public class CashRegisterInfoFactory
{
    /**
     * Get the current {@link CashRegisterInfo} from factory.
     *
     * @return CashRegisterInfo populated with current data from local DataCache
     */
    public static CashRegisterInfo get() {
        // Reads center and cash-register data from DataCache on every call. Nothing is kept here,
        // so each call reflects the current cache.
        final CenterInfo center = DataCache.getCenter();

        return new CashRegisterInfo(
                center.getKey(),
                center.getFullName(),
                center.getAddress(),
               DataCache.getShopConfiguration().getCashRegisterId().toLoginName(LoginNameType.CASHREGISTER));
    }
}
