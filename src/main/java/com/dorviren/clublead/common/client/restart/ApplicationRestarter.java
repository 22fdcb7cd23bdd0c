package com.dorviren.clublead.common.client.restart;

/**
 * RestarterProvider picks the implementation; neither shown implementation stops the running
 * instance itself.
 */
public interface ApplicationRestarter
{
    /**
     * Restart the application by starting a new instance of it.
     *
     * @param debug Determines if the new instance should be started in debug mode
     * @throws UnableToRestartException Will be thrown if it was not possible to restart the application.
     */
    void restart(boolean debug) throws UnableToRestartException;
}
