/*
 * Supplies the German settings that SepaCamt053FileHandlerBase asks for when reading CAMT.053
 * statements: language "de", country "DE", a new DESepaConfiguration and rejection-fee reading
 * switched on. Its parser is the version 001.02 parser built for REJECTIONS, and
 * canProcessTransactionType accepts that same type alone, so the two must be kept in step.
 */
package dk.talnotia.eclub.gl.payment.eft.de;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053FileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053v00102Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaTransactionType;

/**
 * Handler for incoming CAMT.053.001.02 files for Germany.
 * Used to process rejections from previously sent PAIN.008 files.
 */
public class DESepaCamt053FileHandler extends SepaCamt053FileHandlerBase {

    /**
     * Hands the clearing house straight to the base class; this class keeps no fields of its own.
     */
    public DESepaCamt053FileHandler(final ClearingHouseDO clearinghouse) {
        super(clearinghouse);
    }

    @Override
    protected String getLanguageCode() {
        return "de";
    }

    @Override
    protected String getCountryCode() {
        return "DE";
    }

    @Override
    protected SepaConfigurationBase getConfiguration() {
        // A new configuration is built on every call, so callers never share one instance.
        return new DESepaConfiguration();
    }

    @Override
    protected boolean supportsReadingRejectionFee() {
        return true;
    }

    @Override
    protected SepaCamt053Parser getParser() {
        // A new parser is returned per call; this version choice is the only thing that sets it
        // apart from DESepaCamt053v08FileHandler.
        return new SepaCamt053v00102Parser(SepaTransactionType.REJECTIONS);
    }

    @Override
    protected boolean canProcessTransactionType(SepaTransactionType type) {
        // For Germany only rejections are processed
        return type == SepaTransactionType.REJECTIONS;
    }
}
