/*
 * Polish invoice print configuration: it takes every reference and capability rule from the global
 * configuration, fixed to country PL, and replaces only the creditor bank fields with a pair that
 * has 8 and 26 in the second argument in place of 20.
 */
package dk.talnotia.eclub.gl.payment.invoice.other;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import java.util.Arrays;
import java.util.List;

public class PLInvoicePrintPluginConfiguration extends GlobalInvoicePrintPluginConfiguration {

    public PLInvoicePrintPluginConfiguration() {
        super("PL");
    }

    /**
     * These private constants are separate from the parent's same-named private ones; only the
     * getCreditorFields override below makes them take effect.
     */
    private static final ClearingHouseCreditorField BANK_REGISTRATION_NUMBER =
            new ClearingHouseCreditorField(1, 8, ClearingHouseCreditorFieldType.FIELD_1, "bankRegistrationNumber", false, false);
    private static final ClearingHouseCreditorField BANK_ACCOUNT_NUMBER =
            new ClearingHouseCreditorField(1, 26, ClearingHouseCreditorFieldType.FIELD_3, "bankAccountNumber", false, false);

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Arrays.asList(BANK_REGISTRATION_NUMBER, BANK_ACCOUNT_NUMBER);
    }
}
