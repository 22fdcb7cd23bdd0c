package com.dorviren.clublead.client.base.comp.time;

import dk.talnotia.eclub.time.TimeSpan;

/**
 * Listener for components having a value of type {@link TimeSpan}.
 */
public interface ITimeSpanChangeListener {
    
    /**
     * A {@link TimeSpan} value has changed.
     * @param timeSpan the new time span value; may be {@code null}.
     */
    void timeSpanChanged(TimeSpan timeSpan);

}
