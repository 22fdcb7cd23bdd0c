/*
 * Static helpers that decide how credit card amounts must be counted when a cash register is
 * closed. Each public check asks the private classifier. The classifier first tests whether the
 * register's payment method or any started terminal needs counting. Only then does it look up the
 * per-card-type asset account configuration for the register's center, to choose between counting
 * one total and counting per card type.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.server.gl.cr.CreditCardTypeAccountConfigurations;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;

public final class CashRegisterCreditCardUtil {

    /**
     * Exactly one of the three public checks returns true for a given register and hardware state,
     * since each compares the same single classification against a different value.
     */
    public static boolean mustCountTotalAmount(CashRegisterDTO cashRegister) {
        return getCreditCardAmountCountingType(cashRegister) == CountingType.COUNT_TOTAL;
    }
    
    public static boolean mustCountAmountsByCreditCardType(CashRegisterDTO cashRegister) {
        return getCreditCardAmountCountingType(cashRegister) == CountingType.COUNT_BY_CARD_TYPE;
    }

    public static boolean mustNotCountCreditCardAmount(CashRegisterDTO cashRegister) {
        return getCreditCardAmountCountingType(cashRegister) == CountingType.DO_NOT_COUNT;
    }

    @SuppressWarnings("unchecked")
    private static CountingType getCreditCardAmountCountingType(CashRegisterDTO cashRegister) {
        if (!paymentMethodNeedsCounting(cashRegister) && !hasCreditCardTerminalThatNeedsCounting()) {
            return CountingType.DO_NOT_COUNT;
        }

        // The configuration is scoped to the center taken from the register key, so registers in
        // different centers can be classified differently.
        CreditCardTypeAccountConfigurations configurations =  
                SystemPropertyProviderUtil.getValue(SystemPropertyKey.CREDIT_CARD_TYPE_ASSET_ACCOUNT_CONFIGURATION, ScopeProvider.getGlobal().getCenter(cashRegister.getKey().getCenter()));

        if (configurations == null || configurations.isEmpty()) {
            return CountingType.COUNT_TOTAL;
        } else {
            return CountingType.COUNT_BY_CARD_TYPE;
        }
    }

    private static boolean paymentMethodNeedsCounting(CashRegisterDTO cashRegister) {
        // A register without a credit card configuration never needs counting by this check.
        return cashRegister.getCreditCardConfiguration() != null && cashRegister.getCreditCardConfiguration().getPaymentMethod().needsCountingWhenClosing();
    }

    private static boolean hasCreditCardTerminalThatNeedsCounting() {
        // Only terminals in the STARTED state are asked, so stopped devices don't force counting.
        for (CreditCardTerminalDevice terminal : HardwareUtil.getCreditCardTerminals(DeviceState.STARTED)) {
            if (terminal.mustCountCreditCardAmountOnCashRegisterClose()) {
                return true;
            }
        }

        return false;
    }

    private CashRegisterCreditCardUtil() {
        // this constructor has deliberately private visibility to disallow instantiation
    }

    private enum CountingType {
        COUNT_TOTAL,
        COUNT_BY_CARD_TYPE,
        DO_NOT_COUNT
    }
}
