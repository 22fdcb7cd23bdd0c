/*
 * Abstract base for the automatic COLLECT operation. Subclasses inherit a fixed id, the next
 * status COLLECTED and a resource key, all final, while manual runs are allowed by default and may
 * be overridden.
 */
package com.dorviren.clublead.server.file;

public abstract class ExchangedFileCollectOperation implements ExchangedFileAtomicOperation
{

    public final String getId()
    {
        return "COLLECT";
    }


    public final boolean isAutomatic()
    {
        return true;
    }

    public final ExchangedFileStatus getNextStatus()
    {
        return ExchangedFileStatus.COLLECTED;
    }


    public final String getResourceKeyName()
    {
        // A literal key, not derived from this class's own name.
        return "BaseExchangedFileCollectOperation.name";
    }


    public boolean isManualRunSupported()
    {
        return true;
    }

}
