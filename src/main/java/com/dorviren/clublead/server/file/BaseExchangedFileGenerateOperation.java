package com.dorviren.clublead.server.file;

/**
 * <b>NOTE:</b> make sure that previous exported file is marked as exported when moving to generate state.
 * Its not supported to generate second file, where one previous is not exported.
 *
 */
public abstract class BaseExchangedFileGenerateOperation implements ExchangedFileGenerateOperation
{

    public final String getId()
    {
        return "GENERATE";
    }


    public final boolean isAutomatic()
    {
        return true;
    }

    /**
     * A successful generate always moves the file to GENERATED; subclasses cannot change this.
     */
    public final ExchangedFileStatus getNextStatus()
    {
        return ExchangedFileStatus.GENERATED;
    }


    /**
     * The key uses this base class name, so every subclass shares
     * "BaseExchangedFileGenerateOperation.name".
     */
    public final String getResourceKeyName()
    {
        return BaseExchangedFileGenerateOperation.class.getSimpleName() + ".name";
    }

    /**
     * This is the only member here that is not final, so subclasses may turn off manual runs.
     */
    public boolean isManualRunSupported()
    {
        return true;
    }


}
