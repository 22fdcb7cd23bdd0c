/*
 * Sets up Italian SEPA direct debit on top of the shared SEPA base. It supplies the Italian bank
 * account rules, limits the supported countries to Italy, and lists the clearing house properties
 * and creditor fields to collect. The pain.008 handler's getInitgPtyID reads the BIC property
 * declared here from the clearing house properties.
 */
package dk.talnotia.eclub.gl.payment.eft.it;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.localization.IT.ITBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ITSepaConfiguration extends SepaConfigurationBase {

    /**
     * This property has the same simple name as the base class's BIC creditor field, so inside
     * this class an unqualified BIC means this property. The pain.008 handler reads it as the
     * initiating party id.
     */
    public static final Property<String> BIC = new SimpleProperty<>("ITSepa.bic",
            new StringPropertyType("", 40, 1,Integer.valueOf(0),Integer.valueOf(11)), false);

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return new ITBankAccountConfigurationFactory().get();
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[]{"IT"};
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // Arrays.asList returns a fixed-size list, so callers can change entries but cannot add or
        // remove properties.
        return Arrays.asList(BIC,
                RejectionFeeChecker.APPLY_REJECTION_FEE,
                AgreementCancellationChecker.SKIP_AGREEMENT_CANCELLATION,
                ReasonCodeMapper.CODE_MAPPING_TABLE
        );
    }


    @Override
    public boolean delayInvoiceNumberGenerationUntilPrint() {
        return true;
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        // A new list is built on each call, so a caller that changes it does not affect later
        // calls.
        final List<ClearingHouseCreditorField> creditorFields = new ArrayList<ClearingHouseCreditorField>();

        creditorFields.add(CREDITOR_ID);
        creditorFields.add(IBAN);
        // The creditor BIC field of the base class, not this class's BIC property
        creditorFields.add(SepaConfigurationBase.BIC);
        creditorFields.add(LEGAL_NAME);
        creditorFields.add(STREET_NAME);
        creditorFields.add(ADDRESS_1);
        creditorFields.add(ADDRESS_2);
        creditorFields.add(POST_CODE);
        creditorFields.add(TOWN_NAME);

        return creditorFields;
    }

}
