/*
 * Maps a cash register transaction type to a resource key, using a configured payment method's
 * name when one applies. One shared instance with no other state is handed out by getInstance.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;

public class CashRegisterTransactionTypesUtil {

    private static final CashRegisterTransactionTypesUtil INSTANCE = new CashRegisterTransactionTypesUtil();

    private CashRegisterTransactionTypesUtil() { };
    
    public static CashRegisterTransactionTypesUtil getInstance() { return INSTANCE; }
    
    public String getResourceKey(CashRegisterTransactionType transactionType, Integer customTypeId, int centerId) {
        // A configurable payment method with no custom id falls through to the type's generic key,
        // while an unknown id yields null rather than that fallback.
        if (transactionType == CashRegisterTransactionType.CONFIGURABLE_PAYMENT_METHOD && customTypeId != null) {
            ConfigurablePaymentMethodDTO configurablePaymentMethodDTO = ConfigurationPaymentMethodUtil.getMethod(customTypeId, centerId);
            if (configurablePaymentMethodDTO == null) {
                return null;
            }
            return configurablePaymentMethodDTO.getName();
        }
        return transactionType.getResourceKeyName();
    }
    
}
