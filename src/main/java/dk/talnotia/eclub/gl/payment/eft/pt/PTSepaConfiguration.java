/*
 * Holds the clearing-house settings for Portuguese SEPA direct debit. It adds four property keys
 * to the inherited set, limits supported countries to PT and supplies the PT bank-account rules.
 * It also builds fixed-width references from federated keys. The plugin creates a new instance
 * each time a configuration is requested, and the pain.008 handler reads ORG_ID back from the
 * clearing house properties.
 */
package dk.talnotia.eclub.gl.payment.eft.pt;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.localization.PT.PTBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public class PTSepaConfiguration extends SepaConfigurationBase {

    /**
     * Read by the pain.008 handler as the initiating party's private id; when the clearing house
     * has no properties, that id is null.
     */
    public static final Property<String> ORG_ID = new SimpleProperty<>("Sepa.orgid",
        new StringPropertyType(""), false);

    /**
     * Large-string settings for rejection fees, skipping agreement cancellation and reason-code
     * mapping, exposed through getClearingHouseProperties.
     */
    public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty<>("ApplyRejectionFee", new LargeStringPropertyType(), false);
    public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty<>("SkipAgreementCancellation", new LargeStringPropertyType(), false);
    public static final Property<String> CODE_MAPPING_TABLE = new SimpleProperty<>("CodeMappingTable", new LargeStringPropertyType(), false);

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return new PTBankAccountConfigurationFactory().get();
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[]{"PT"};
    }

    @Override
    public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
        // Concatenates center, id and subId zero-padded to 4, 10 and 4 digits: center 12, id 345,
        // subId 1 gives 001200000003450001. leftPad never truncates, so a longer value widens the
        // reference.
        return new StringBuffer()
            .append(StringUtils.leftPad(String.valueOf(paymentAgreementReferenceKey.getCenter()), 4, '0'))
            .append(StringUtils.leftPad(String.valueOf(paymentAgreementReferenceKey.getId()), 10, '0'))
            .append(StringUtils.leftPad(String.valueOf(paymentAgreementReferenceKey.getSubId()), 4, '0'))
            .toString();
    }

    @Override
    public String getPaymentRequestReference(int requestSerialNumber,
        int paymentRequestRefSequence,
        FederatedIntegerSubKey paymentRequestKey,
        String paymentRequestSpecificationRef
    ) {
        // Uses the same 4/10/4 layout as the agreement reference behind a PR prefix, so center 7,
        // id 42, subId 3 gives PR000700000000420003.
        return new StringBuffer()
            .append("PR")
            .append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getCenter()), 4, '0'))
            .append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getId()), 10, '0'))
            .append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getSubId()), 4, '0'))
            .toString();
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // Returns five properties, the inherited INCLUDE_FININSTN_ID first, in a fixed-size list
        // from Arrays.asList.
        return Arrays.asList(
            INCLUDE_FININSTN_ID,
            ORG_ID,
            APPLY_REJECTION_FEE,
            SKIP_AGREEMENT_CANCELLATION,
            CODE_MAPPING_TABLE);
    }
}
