package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

/**
 * Abstract class which extends {@link EventData} and is used for updating the data which will be used for processing
 * the event later in the flow. All event data classes which implement this cannot rely on data beeing passed through
 * the event flow to process their data.
 * Rather the data in {@link #updateDataForEvent(EventConfigurationDTO)} should be updated in the code from which it is
 * called.
 */

public abstract class CallbackEventData extends EventData {

    /**
     * A fixed serial version keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Subclasses fill their data in updateDataForEvent rather than receiving it here.
     */
    public CallbackEventData(PersonTO receiver) {
        super(receiver);
    }

    /**
     * Update the data that belongs to this Payload
     *
     * @param config the current configuration that is beeing worked on.
     */
    protected abstract void updateDataForEvent(EventConfigurationDTO config);
}
