/*
 * Tries its parsers in constructor order and delegates to the first whose canParse accepts the
 * data. canParse is true only if one of them matches. verify and parse call the matched parser
 * directly, so with no match they throw NullPointerException; callers need canParse to be true
 * first.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.Record;

import java.util.List;

final class CompositeIncomingDeliveryParser implements IncomingDeliveryParser {

    private ImmutableList<IncomingDeliveryParser> parsers;

    public CompositeIncomingDeliveryParser(final IncomingDeliveryParser... parsers) {
        this.parsers = ImmutableList.copyOf(parsers);
    }

    @Override
    public boolean canParse(final byte[] data) {
        return parserFor(data) != null;
    }

    @Override
    public IncomingDeliveryVerificationResult verify(final byte[] data) {
        return parserFor(data).verify(data);
    }

    @Override
    public List<? extends Record> parse(final byte[] data) {
        return parserFor(data).parse(data);
    }

    /**
     * Returns null when no parser matches, including when no parsers were given.
     */
    private IncomingDeliveryParser parserFor(final byte[] data) {
        for (IncomingDeliveryParser parser : parsers) {
            if (parser.canParse(data)) {
                return parser;
            }
        }
        return null;
    }
}
