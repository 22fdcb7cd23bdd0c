/*
 * Builds payment reference strings by filling a pattern of 'C' and 'N' characters with a key's
 * center number and id.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.apache.commons.lang.StringUtils;

public class FinvoicePaymentReferencePlugin implements PaymentReferencePlugin {
    private static final char PATTERN_CENTER = 'C';
    private static final char PATTERN_SEQUENCE = 'N';
    private final String pattern;

    public FinvoicePaymentReferencePlugin(String pattern) {
        this.pattern = pattern;
    }
    
    /**
     * Replaces the first run of C's with the center, zero-padded to the run's length, then every
     * run of N's with the id, padded the same way. Example: pattern CCC-NNNNNNN, center 12 and id
     * 345 give 012-0000345. leftPad never truncates, so a center of 1234 under CCC yields four
     * digits and a longer reference.
     */
    @Override
    public String generateReference(FederatedIntegerKey sequenceKey) {
        String result = getPattern();
        String center = StringUtils.leftPad( "", countCharacters( PATTERN_CENTER ), PATTERN_CENTER );
        String sequence = StringUtils.leftPad( "", countCharacters( PATTERN_SEQUENCE ), PATTERN_SEQUENCE );
        
        result = StringUtils.replaceOnce(result, center, StringUtils.leftPad( "" + sequenceKey.getCenter(), center.length(), '0' ) );
        result = StringUtils.replace(result, sequence, StringUtils.leftPad( "" + sequenceKey.getId(), sequence.length(), '0' ) );
        return result;
    }
    
    private int countCharacters(char searchChar) {
        return StringUtils.countMatches(getPattern(), "" + searchChar);
    }
    
    protected String getPattern() {
        return pattern;
    }
}
