/*
 * Wraps a subscription as a task log entry; the time and employee come from the caller, while the
 * subscription supplies the entry text.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.Collections;

public class SubscriptionLogDTO extends TaskLogDTO {

    private final SubscriptionDTO subscriptionDTO;

    public SubscriptionLogDTO(String name, SubscriptionDTO subscriptionDTO, SimplePersonDTO employeeDTO, SimpleDateTime dateTime) {
        // Unlike the participation entry, the time and employee are taken as given, so either can
        // be null; subscriptionDTO must be non-null because its name is read.
        super(dateTime,
                    name,
                    "",
                    employeeDTO,
                    null,
                    subscriptionDTO.getName(),
                    Collections.emptyList());

        this.subscriptionDTO = subscriptionDTO;
    }

    public SubscriptionDTO getSubscriptionDTO() {
        return subscriptionDTO;
    }
}
