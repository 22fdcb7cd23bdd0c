/*
 * Supplies a parser for incoming deliveries; each newParser call builds a new composite over a
 * payment reports parser and a closed cases report parser, given in that order.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

public final class IncomingDeliveryParserFactory
{

    public static IncomingDeliveryParserFactory getDefault()
    {
        return new IncomingDeliveryParserFactory();
    }

    private IncomingDeliveryParserFactory()
    {
    }

    public IncomingDeliveryParser newParser()
    {
        return new CompositeIncomingDeliveryParser(
                new PaymentReportsIncomingDeliveryParser(),
                new ClosedCasesReportIncomingDeliveryParser()
        );
    }

}
