/*
 * Registers cash collection procedure event sources with the messaging framework under a fixed id,
 * and turns stored refs back into sources by delegating to the source's parse.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.person.messaging.EventSourceService;

public final class CashCollectionProcedureEventSourceService implements EventSourceService<CashCollectionProcedureEventSource>
{
    public CashCollectionProcedureEventSourceService()
    {

    }

    @Override
    public String getId()
    {
        // This id names the service, and it must stay stable for refs that are already stored.
        return "CashCollectionProcedure";
    }

    @Override
    public CashCollectionProcedureEventSource getSource(String ref)
    {
        return CashCollectionProcedureEventSource.parse(ref);
    }
}
