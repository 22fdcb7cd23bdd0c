/*
 * Returns the same German values as DESepaCamt053FileHandler except for the parser, which here
 * reads CAMT.053 version 001.08 and is set to REJECTIONS. Every hook returns either a constant or
 * a newly built object.
 */
package dk.talnotia.eclub.gl.payment.eft.de;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053FileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053v00108Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaTransactionType;

public class DESepaCamt053v08FileHandler extends SepaCamt053FileHandlerBase {
    public DESepaCamt053v08FileHandler(ClearingHouseDO clearingHouse) {
        super(clearingHouse);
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
        return new DESepaConfiguration();
    }

    @Override
    protected boolean supportsReadingRejectionFee() {
        return true;
    }

    @Override
    protected SepaCamt053Parser getParser() {
        // If the parser's transaction type is changed, canProcessTransactionType below must be
        // changed to match.
        return new SepaCamt053v00108Parser(SepaTransactionType.REJECTIONS);
    }

    @Override
    protected boolean canProcessTransactionType(SepaTransactionType type) {
        // Any other type, null included, gives false.
        return type == SepaTransactionType.REJECTIONS;
    }
}
