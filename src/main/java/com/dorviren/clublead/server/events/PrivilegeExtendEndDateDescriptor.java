/*
 * Describes how a privilege's end date is extended, in one of four modes, for template output.
 * Instances come only from the static factories, and each factory fills just the fields its mode
 * uses, leaving the rest null or false. toTemplateData always writes the mode name, and adds the
 * date, or the span and round-up flag, only for the fixed and relative modes.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

public class PrivilegeExtendEndDateDescriptor implements Formattable {
	
	private final PrivilegeExtendEndDateType type;
	private final TimeSpan relativeSpan;
	private final boolean relativeRoundUp;
	private final SimpleDate fixedDate;
	
	private PrivilegeExtendEndDateDescriptor(PrivilegeExtendEndDateType type, TimeSpan relativeSpan,
            boolean relativeRoundUp, SimpleDate fixedDate) {
        this.type = type;
        this.relativeSpan = relativeSpan;
        this.relativeRoundUp = relativeRoundUp;
        this.fixedDate = fixedDate;
    }
	
	@Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("type", type.name());
        // NONE and EXTEND_BY_PERIOD carry no extra values, so only "type" is written for them;
        // e.g. fixed(date) yields "type" = "FIXED" plus a "fixedDate" node.
        switch (type) {
        case FIXED:
            data.addNode("fixedDate", fixedDate);
            break;
        case RELATIVE:
            data.addNode("relativeSpan.span", relativeSpan);
            data.addNode("relativeSpan.roundUp", relativeRoundUp);
            break;  
        default:
            break;
        }
        return data;
    }
	
	/**
	 * relative(span, true) yields "type" = "RELATIVE", "relativeSpan.span" = span and
	 * "relativeSpan.roundUp" = true.
	 */
	public static PrivilegeExtendEndDateDescriptor relative(TimeSpan timeSpan, boolean roundUp) {
        return new PrivilegeExtendEndDateDescriptor(PrivilegeExtendEndDateType.RELATIVE, timeSpan, roundUp, null);
    }
	
	public static PrivilegeExtendEndDateDescriptor fixed(SimpleDate fixedDate) {
        return new PrivilegeExtendEndDateDescriptor(PrivilegeExtendEndDateType.FIXED, null, false, fixedDate);
    }
	
	public static PrivilegeExtendEndDateDescriptor none() {
        return new PrivilegeExtendEndDateDescriptor(PrivilegeExtendEndDateType.NONE, null, false, null);
    }

    public static PrivilegeExtendEndDateDescriptor extendByPeriod() {
        return new PrivilegeExtendEndDateDescriptor(PrivilegeExtendEndDateType.EXTEND_BY_PERIOD, null, false, null);
    }

    /**
     * Being private, the enum is reachable only through the factories; its constant names appear
     * verbatim in the "type" node.
     */
    private enum PrivilegeExtendEndDateType {
		NONE, 
		EXTEND_BY_PERIOD, 
		RELATIVE, 
		FIXED
	}
}
