/*
 * Immutable serializable pair of a follow-up date and time, and the value type of the FOLLOW_UP
 * requirement. The constructor does not check either field, so both may be null.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.io.Serializable;

public class FollowUpDTO implements Serializable {
    private final SimpleDate followUpDate;
    private final SimpleTime followUpTime;

    public FollowUpDTO(SimpleDate followUpDate, SimpleTime followUpTime) {
        this.followUpDate = followUpDate;
        this.followUpTime = followUpTime;
    }

    public SimpleDate getFollowUpDate() {
        return followUpDate;
    }

    public SimpleTime getFollowUpTime() {
        return followUpTime;
    }

}
