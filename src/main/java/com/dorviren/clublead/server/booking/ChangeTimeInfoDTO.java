package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.time.DurationList;

import java.io.Serializable;

/**
 * All information needed to allow change times to all bookings from the set which is related to the root booking.
 */
public class ChangeTimeInfoDTO implements Serializable {
    /**
     * Holds the durations and the start time factory as given; neither is checked for null.
     */
    private final DurationList durations;
    private final StartTimesFactory startTimesFactory;
    

    public ChangeTimeInfoDTO(DurationList durations, StartTimesFactory startTimesFactory) {
        this.durations = durations;
        this.startTimesFactory = startTimesFactory;
    }
    
    
    public DurationList getDurations() {
        return this.durations;
    }

    
    public StartTimesFactory getStartTimesFactory() {
        return this.startTimesFactory;
    }
}
