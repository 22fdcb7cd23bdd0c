package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.Record;

import java.util.List;

/**
 * Interface for parsing of CSV files.
 */
public interface IncomingDeliveryParser
{

    /**
     * Returns true if this parser can parse the contents of the given data.
     */
    boolean canParse(byte[] data);

    /**
     * Verify the content of data and return result.
     *
     * @return {@link dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk.IncomingDeliveryVerificationResult}
     */
    IncomingDeliveryVerificationResult verify(byte[] data);

    /**
     * Returns the records read from the data. Implementations may narrow the element type to their
     * own record class.
     */
    List<? extends Record> parse(byte[] data);

}
