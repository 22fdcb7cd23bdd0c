package com.dorviren.clublead.hardware.device.gantner;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

/**
 * This event includes all desired information about Emergency Pin which is preset on the lock that initiated the Emergency access
 */
public class EmergencyEventLog implements Serializable {

    /**
     * getLogLines returns this same list, so callers see later additions and clears, and can
     * change it too. Null lines are accepted.
     */
    private final List<EmergencyEventLogLine> logLines;

    public EmergencyEventLog() {
        this.logLines = Lists.newArrayList();
    }

    public List<EmergencyEventLogLine> getLogLines() {
        return logLines;
    }

    public void addLine(EmergencyEventLogLine line) {
        logLines.add(line);
    }

    public void clearLog() {
        logLines.clear();
    }
}
