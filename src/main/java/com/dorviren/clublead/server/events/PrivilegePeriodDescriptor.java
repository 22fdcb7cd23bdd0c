/*
 * Describes a privilege's validity period for template output, either as a relative span or as a
 * fixed date interval. The two static factories are the only way to build one, and each sets just
 * the fields its mode needs. toTemplateData writes the mode name, then either the span and
 * round-up flag or the interval's from and to dates.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

public class PrivilegePeriodDescriptor implements Formattable {

    private final PrivilegePeriodType type;
    private final TimeSpan relativeSpan;
    private final boolean relativeRoundUp;
    private final SimpleDateInterval fixedInterval;

    private PrivilegePeriodDescriptor(PrivilegePeriodType type, TimeSpan relativeSpan, boolean relativeRoundUp,
            SimpleDateInterval fixedInterval) {
        this.type = type;
        this.relativeSpan = relativeSpan;
        this.relativeRoundUp = relativeRoundUp;
        this.fixedInterval = fixedInterval;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("type", type.name());
        // A fixed interval is split into "interval.from" and "interval.to" nodes rather than added
        // whole; e.g. relative(span, false) instead gives "relativeSpan.span" and
        // "relativeSpan.roundUp" = false.
        switch (type) {
        case RELATIVE:
            data.addNode("relativeSpan.span", relativeSpan);
            data.addNode("relativeSpan.roundUp", relativeRoundUp);
            break;
        case FIXED:
            data.addNode("interval.from", fixedInterval.getFromDate());
            data.addNode("interval.to", fixedInterval.getToDate());
            break;
        }
        return data;
    }

    public static PrivilegePeriodDescriptor relative(TimeSpan relativeSpan, boolean relativeRoundUp) {
        return new PrivilegePeriodDescriptor(PrivilegePeriodType.RELATIVE, relativeSpan, relativeRoundUp, null);
    }

    public static PrivilegePeriodDescriptor fixed(SimpleDateInterval interval) {
        return new PrivilegePeriodDescriptor(PrivilegePeriodType.FIXED, null, false, interval);
    }

    /**
     * Public, but no getter here exposes it; its constant names appear verbatim in the "type"
     * node.
     */
    public enum PrivilegePeriodType {
        RELATIVE,
        FIXED
    }
}
