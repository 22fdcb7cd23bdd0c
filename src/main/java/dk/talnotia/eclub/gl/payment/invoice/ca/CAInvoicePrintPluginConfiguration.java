/*
 * The generic print configuration for country "CA", with its creditor input fields replaced by
 * four CA-specific ones: institution ID, transit number, account number and company name. The
 * field definitions are static, so every configuration instance shares them.
 */
package dk.talnotia.eclub.gl.payment.invoice.ca;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPluginConfiguration;

import java.util.Arrays;
import java.util.List;

public class CAInvoicePrintPluginConfiguration extends GlobalInvoicePrintPluginConfiguration {

    public CAInvoicePrintPluginConfiguration() {
        super("CA");
    }

    private static final ClearingHouseCreditorField INSTITUTION_ID = 
            new ClearingHouseCreditorField(4, 4, ClearingHouseCreditorFieldType.FIELD_2, "institutionId", false, false);
    private static final ClearingHouseCreditorField ACCOUNT_NUMBER = 
            new ClearingHouseCreditorField(5, 12, ClearingHouseCreditorFieldType.FIELD_3, "accountNumber", false, false);
    private static final ClearingHouseCreditorField TRANSIT_NUMBER = 
            new ClearingHouseCreditorField(5, 5, ClearingHouseCreditorFieldType.FIELD_4, "transitNumber", false, false);
    private static final ClearingHouseCreditorField COMPANY_NAME = 
            new ClearingHouseCreditorField(4, 30, ClearingHouseCreditorFieldType.FIELD_5, "companyName", false, false);

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        // The list order differs from the field-type numbering: the transit number (FIELD_4) comes
        // before the account number (FIELD_3). Arrays.asList returns a fixed-size list, so callers
        // cannot add or remove entries.
        return Arrays.asList(INSTITUTION_ID, TRANSIT_NUMBER,  ACCOUNT_NUMBER, COMPANY_NAME);
    }

}
