/*
 * Supplies the Dutch settings for the shared SEPA camt.053 incoming-file handling: language "nl",
 * country "NL", a new NLSepaConfiguration on each call, and no reading of a rejection fee. Only
 * rejection transactions are handled, because the parser it builds and the type filter are both
 * limited to REJECTIONS.
 */
package dk.talnotia.eclub.gl.payment.eft.nl;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053FileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053v00102Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaTransactionType;

public class NLSepaCamt053FileHandler extends SepaCamt053FileHandlerBase {


    public NLSepaCamt053FileHandler( ClearingHouseDO clearingHouse) {
        super(clearingHouse);
    }

    @Override
    protected String getLanguageCode() {
        return "nl";
    }

    @Override
    protected String getCountryCode() {
        return "NL";
    }

    @Override
    protected SepaConfigurationBase getConfiguration() {
        return new NLSepaConfiguration();
    }

    @Override
    protected boolean supportsReadingRejectionFee() {
        return false;
    }

    @Override
    protected SepaCamt053Parser getParser() {
        // The parser is built on each call and reads REJECTIONS only; keep this in step with
        // canProcessTransactionType below, which accepts that same single type.
        return new SepaCamt053v00102Parser(SepaTransactionType.REJECTIONS);
    }

    @Override
    protected boolean canProcessTransactionType(SepaTransactionType type) {
        return type == SepaTransactionType.REJECTIONS;
    }



}
