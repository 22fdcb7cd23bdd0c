/*
 * Describes the Spanish SEPA clearing house to the plugin system. Bank account rules come from the
 * ES bank account factory, and the only supported country is ES. It also lists the clearing-house
 * properties and creditor fields to be configured. ORG_ID is the only property defined here; the
 * others come from the base class and the checker and mapper classes.
 */
package dk.talnotia.eclub.gl.payment.eft.es;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.localization.ES.ESBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Configuration class for SEPA ES Clearing Houses
 */
public class ESSepaConfiguration extends SepaConfigurationBase {

    /**
     * String property stored under the key Sepa.orgid. ESSepaPain008FileHandler.getInitgPtyID
     * reads it as the initiating party's organisation id.
     */
    public static final Property<String> ORG_ID = new SimpleProperty<>("Sepa.orgid", (PropertyType) new StringPropertyType(""), false);
    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return new ESBankAccountConfigurationFactory().get();
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[]{"ES"};
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Arrays.asList(INCLUDE_FININSTN_ID, ORG_ID, RejectionFeeChecker.APPLY_REJECTION_FEE,
                AgreementCancellationChecker.SKIP_AGREEMENT_CANCELLATION, ReasonCodeMapper.CODE_MAPPING_TABLE);
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        // The pain008 handler reads CREDITOR_REFERENCE, ADDRESS_1 and ADDRESS_2 for the creditor
        // reference and address lines. The pain002 handler matches accounts on IBAN, CREDITOR_ID
        // and CREDITOR_REFERENCE.
        return Arrays.asList(CREDITOR_ID, IBAN, BIC, LEGAL_NAME, ADDRESS_1, ADDRESS_2, CREDITOR_REFERENCE);
    }
}
