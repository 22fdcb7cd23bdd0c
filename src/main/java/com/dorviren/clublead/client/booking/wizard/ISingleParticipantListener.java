package com.dorviren.clublead.client.booking.wizard;

/**
 * Listens to selection changes in SingleParticipant view.
 */
public interface ISingleParticipantListener
{
    /**
     * Implementations recompute from every panel, since no details of the change are passed.
     */
    void selectionChanged();
}
