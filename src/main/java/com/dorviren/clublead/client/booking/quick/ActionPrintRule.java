/*
 * Decides, for one participation, whether a ticket should be printed.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;

public interface ActionPrintRule {
    boolean shouldPrintTicket(ParticipationTemplateData participation);

}
