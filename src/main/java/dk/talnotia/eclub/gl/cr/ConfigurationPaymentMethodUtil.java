/*
 * Finds a configurable payment method by id in the payment-method list held in the centre's system
 * properties. It scans the list in order and returns the first match, or null when none matches.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;

import java.util.Collection;

/**
 * Get ConfigurablePaymentMethodDTO for use in sales
 */
@Deprecated
public class ConfigurationPaymentMethodUtil {

    private ConfigurationPaymentMethodUtil() {
    }

    @Deprecated
    public static ConfigurablePaymentMethodDTO getMethod(int id, int centreId) {
        Collection<ConfigurablePaymentMethodDTO> paymentMethods = SystemPropertyProviderUtil.getValue(
                SystemPropertyKey.PAYMENT_METHODS_CONFIG, centreId);
        // Ids are compared as ints, so if an id appears twice in the list, the earlier entry wins.
        for (ConfigurablePaymentMethodDTO paymentMethod : paymentMethods) {
            if (paymentMethod.getId() == id) {
                return paymentMethod;
            }
        }
        return null;
    }
}
