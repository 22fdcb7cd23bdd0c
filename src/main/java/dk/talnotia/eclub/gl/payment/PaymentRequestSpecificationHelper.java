package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;

/**
 * Static checks only; the private constructor prevents instantiation.
 */
public class PaymentRequestSpecificationHelper {
    
    private PaymentRequestSpecificationHelper() {
    }

    /**
     * Will check if payment request specification is printable and
     * formatted documents can be generated.
     *
     * @param paymentRequest  payment request
     * @return true - can be printed, false - otherwise
     */
    public static boolean isPrintable(PaymentRequest paymentRequest) {
        // A missing agreement makes the request unprintable. This check must stay here because
        // isFormattedDocumentsSupported returns true for null.
        PaymentAgreement agreement = paymentRequest.getPaymentAgreement();

        if (agreement == null) {
            return false;
        }

        if (paymentRequest.getSpecification().isCancelled()) {
            return false;
        }

        return PaymentRequestSpecificationHelper.isFormattedDocumentsSupported(agreement);
    }

    /**
     * A null agreement counts as supported. Otherwise the clearing house configuration of the
     * agreement's creditor decides.
     */
    public static boolean isFormattedDocumentsSupported(PaymentAgreement agreement) {
        if (agreement == null) {
            return true;
        }

        // Determine agreement clearing house.
        IClearingHousePlugin plugin = ClearingHousePluginFactory.getInstance().getPlugin(agreement.getClearingHouseCreditorKey());
        return plugin.getClearingHouseConfiguration().isFormattedDocumentsSupported();
    }

    /**
     * A null agreement counts as required. Otherwise the clearing house configuration of the
     * agreement's creditor decides.
     */
    public static boolean isFormattedDocumentsRequired(PaymentAgreement agreement) {
        if (agreement == null) {
            return true;
        }

        // Determine agreement clearing house.
        IClearingHousePlugin plugin = ClearingHousePluginFactory.getInstance().getPlugin(agreement.getClearingHouseCreditorKey());
        return plugin.getClearingHouseConfiguration().isFormattedDocumentsRequired();
    }
    
}
