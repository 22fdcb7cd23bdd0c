package com.dorviren.clublead.hardware.device.externalassigner;

import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;

/**
 * Identification event for external assignment devices; it adds no state of its own to
 * IDReadEvent.
 */
public class ExternalAssignmentIdReadEvent extends IDReadEvent {
    /**
     * @param source
     *         source of the event (device)
     * @param idType
     *         the identification method this event holds.
     * @param subIdType
     *         sub id type, if present
     * @param id
     *         the id. The format depends on the idType
     */
    public ExternalAssignmentIdReadEvent(final Device source, final IdentityMethod idType, final SubIdentityMethod subIdType,
                                         final String id) {
        super(source, idType, subIdType, id);
    }

    /**
     * Use this when the read time is known. The time is passed on exactly as given, and the
     * address is always null.
     */
    public ExternalAssignmentIdReadEvent(final Device source, final IdentityMethod idType, final SubIdentityMethod subIdType,
                                         final String id, Long time) {
        // address is left at null
        super(source, idType, subIdType, id, time, null);
    }
}
