/*
 * Reads pain.002.001.03 payment status reports for Portugal. The extended SEPA base class does the
 * processing, and this class supplies only the namespace, the schema location and a flag. The
 * rejection-fee, cancellation and reason-code collaborators built by the plugin go straight to the
 * base.
 */
package dk.talnotia.eclub.gl.payment.eft.pt;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain002FileHandlerBaseExtended;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PTSepaPain002FileHandler extends SepaPain002FileHandlerBaseExtended {

    private static final Logger log = LoggerFactory.getLogger(PTSepaPain002FileHandler.class);

    public PTSepaPain002FileHandler(
        RejectionFeeChecker rejectionFeeChecker,
        AgreementCancellationChecker agreementCancellationChecker,
        ReasonCodeMapper reasonCodeMapper) {
        super(rejectionFeeChecker, agreementCancellationChecker, reasonCodeMapper);
    }

    /**
     * Override the namespace, unique for each country
     */
    @Override
    protected String getNamespace() {
        return "urn:iso:std:iso:20022:tech:xsd:pain.002.001.03";
    }

    /**
     * Override the schema location, unique for each country
     */
    @Override
    protected String getSchemaLocation() {
        return "urn:iso:std:iso:20022:tech:xsd:pain.002.001.03 pain.002.001.03.xsd";
    }

    /**
     * Tells the base class to skip successful transactions; how skipping works is decided there.
     */
    @Override
    protected boolean skipSuccessTransactions() {
        return true;
    }
}
