/*
 * A blocking client status that carries a person and the epoch-millisecond time of their last
 * action. It supplies a fixed resource key and four message arguments for the localized text.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.status.BaseClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class HandbackTimeClientStatus extends BaseClientStatus {

    private final SimplePersonDTO person;

    /**
     * Stored as a long in epoch milliseconds and formatted twice, once as a date and once as a
     * time.
     */
    private final long lastActionTime;

    public HandbackTimeClientStatus(SimplePersonDTO person, long lastActionTime) {

        this.person = person;
        this.lastActionTime = lastActionTime;
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.BLOCKER;
    }

    @Override
    public String getResourceKeyName() {
        return "ClientStatus.HandbackTime";
    }

    /**
     * Always returns four arguments: login name, full name, date and time. With a null person,
     * positions 0 and 1 are null, but the date and time stay at positions 2 and 3, so the message
     * placeholders keep their indices.
     */
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {

        if (this.person != null) {
            return new Object[] {this.person.getKey().toLoginName(LoginNameType.PERSON), this.person.getName().getFull(),
                formatter.formatDate(this.lastActionTime), formatter.formatTime(this.lastActionTime) };
        }
        return new Object[] {null, null, formatter.formatDate(this.lastActionTime), formatter.formatTime(this.lastActionTime) };
    }

    /**
     * Returns null, so the text comes from the resource key and its arguments.
     */
    @Override
    public String getStatusText() {
        return null;
    }

}
