package dk.talnotia.eclub.gl.payment.eft.es;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain002FileHandlerBase;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Implementation of SEPA pain002 file handler for ES.
 */
public class ESSepaPain002FileHandler extends SepaPain002FileHandlerBase {

    public ESSepaPain002FileHandler(ClearingHouseDO clearingHouse) {
        super(clearingHouse);
    }

    @Override
    protected String getNamespace() {
        // Namespace of the pain.002.001.03 schema; the schema location below pairs the same URN
        // with its xsd file name.
        return "urn:iso:std:iso:20022:tech:xsd:pain.002.001.03";
    }

    @Override
    protected String getSchemaLocation() {
        return "urn:iso:std:iso:20022:tech:xsd:pain.002.001.03 pain.002.001.03.xsd";
    }

    /*
     ** Finds a clearing house account from the creditor identifiers.
     *
     * @param bic
     *            The BIC supplied in the pain002 file (not used)
     * @param iban
     *            The IBAN supplied in the pain002 file
     * @param creditorId
     *            The creditordId supplied in the pain002 file
     * @param creditorReference
     *            The creditorReference found in the pain002 file; only used
     *            as search key when not blank
     * @param paymentRequestRef
     *            The paymentRequestRef found in the pain002 file (not used)
     *
     * @return The account matching the IBAN, creditor id and, if given, the
     *         creditor reference
     */
    @Override
    protected ClearingHouseAccountDO getClearingHouseAccount(String bic, String iban, String creditorId,
                                                             String creditorReference, String paymentRequestRef) {
        // The clearing house given to the constructor is not used for this lookup.
        ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();

        // Only the fields put into this map become search keys for the account.
        Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
        fieldValues.put(SepaConfigurationBase.IBAN, iban);
        fieldValues.put(SepaConfigurationBase.CREDITOR_ID, creditorId);
        // A blank reference is left out of the map entirely, so files without one are matched on
        // IBAN and creditor id alone.
        if (StringUtils.isNotBlank(creditorReference)) {
            fieldValues.put(SepaConfigurationBase.CREDITOR_REFERENCE, creditorReference);
        }
        ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(fieldValues);

        // The BIC and paymentRequestRef arguments play no part in the search; the remaining
        // factory arguments are passed as null.
        return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, fields, null,
                null, null);
    }
}
