/*
 * Supplies per-plugin length limits for the parts of payment agreement and payment request
 * references, from a fixed table built once in a static initializer and shared by the single
 * instance. Callers pass a clearing house plugin class and get the matching
 * PaymentItemsLengthSettings, or the default row when that class has no row of its own.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.creditcard.pps.PPSCreditCardPlugin;
import com.dorviren.clublead.gl.payment.eft.pps.PPSACHPlugin;
import com.dorviren.clublead.util.Maps;

import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Factory for construction of clearing house specific length limits for various payment
 * items.
 */
public class APIClearingHousePaymentItemsLengthSettingsFactory {
    private static final APIClearingHousePaymentItemsLengthSettingsFactory INSTANCE = new APIClearingHousePaymentItemsLengthSettingsFactory();

    private APIClearingHousePaymentItemsLengthSettingsFactory() {
    }

    public static APIClearingHousePaymentItemsLengthSettingsFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Filled only by the static block below, and lookups return the stored objects themselves, so
     * every caller shares the same settings instances.
     */
    private static Map<Class<? extends AbstractClearingHousePlugin>, PaymentItemsLengthSettings> mapClearingHouseAndSettings = Maps.newHashMap();

    static {
        // The null key holds the default settings
        mapClearingHouseAndSettings.put(null, new PaymentItemsLengthSettings(4, 8, 3, "0000"));
        // Both registered plugins use a two-digit sub id, giving 4+8+2 = 14 agreement characters,
        // and a three-digit request pattern; the default row gives 4+8+3 = 15 and four digits.
        mapClearingHouseAndSettings.put(PPSACHPlugin.class, new PaymentItemsLengthSettings(4, 8, 2, "000"));
        mapClearingHouseAndSettings.put(PPSCreditCardPlugin.class, new PaymentItemsLengthSettings(4, 8, 2, "000"));
    }

    public <T extends AbstractClearingHousePlugin> PaymentItemsLengthSettings getPaymentItemsLengthSettings() {
        return getPaymentItemsLengthSettings(null);
    }

    public <T extends AbstractClearingHousePlugin> PaymentItemsLengthSettings getPaymentItemsLengthSettings(Class<T> plugin) {
        // Lookup is by exact class, so a subclass of a registered plugin, an unregistered plugin
        // and a null argument all get the default row.
        return mapClearingHouseAndSettings.getOrDefault(plugin, mapClearingHouseAndSettings.get(null));
    }

    public static class PaymentItemsLengthSettings {
        public final int paymentAgreementCenterLength;
        public final int paymentAgreementIdLength;
        public final int paymentAgreementSubIdLength;
        public final int paymentAgreementLength;
        public final String paymentRequestPattern;
        public final int paymentRequestLength;

        PaymentItemsLengthSettings(int paymentAgreementCenterLength,
                                   int paymentAgreementIdLength,
                                   int paymentAgreementSubIdLength,
                                   @NonNull String paymentRequestPattern) {
            this.paymentAgreementCenterLength = paymentAgreementCenterLength;
            this.paymentAgreementIdLength = paymentAgreementIdLength;
            this.paymentAgreementSubIdLength = paymentAgreementSubIdLength;

            this.paymentRequestPattern = paymentRequestPattern;
            // Derived from the pattern rather than passed in, so a pattern of 0000 yields a
            // request length of 4.
            this.paymentRequestLength = paymentRequestPattern.length();

            this.paymentAgreementLength = paymentAgreementCenterLength + paymentAgreementIdLength + paymentAgreementSubIdLength;
        }
    }
}
