/*
 * Holds a read-only snapshot of one privilege usage and turns it into template data. The
 * constructor copies every value into final fields and takes the receiver from the target.
 * toTemplateData builds a nested Data tree with source, granter, target and deduction nodes. It
 * formats target times in a zone that getTimeZone picks from the receiver, the source owner or the
 * JVM default. compareTo orders usages by use time, and getDefaultTestInstance assembles a sample
 * usage through reflection.
 */
package com.dorviren.clublead.server.privilege.usage;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.LimitedValidityComparator;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeUtil;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.SortedSet;
import java.util.TimeZone;
import java.util.TreeSet;

import javax.ejb.EJBException;

public class PrivilegeUsageDTO implements Comparable<PrivilegeUsageDTO>, Serializable, Formattable {
	private static final long serialVersionUID = 1L;
	private final int key;
	private final PrivilegeUsageState state;
	private final PrivilegeUsageMisuseState misuseState;
	private final PrivilegeSource source;
	private final PrivilegeTarget target;
	private final PrivilegeReceiver receiver;
	private final long planTime;
	/**
	 * Use and cancel times are boxed and may be null, and the sample instance passes a null cancel
	 * time. The plan time is a primitive and always has a value.
	 */
	private final Long useTime;
	private final Long cancelTime;
	private final PrivilegeUsageDeductionTime deductionTime;
	private final PrivilegeUsageDeductionInformation deductionInformation;
	private final int count;
	private final String deductionKey;
	
	public PrivilegeUsageDTO(int key, PrivilegeUsageState state, PrivilegeUsageMisuseState misuseState, PrivilegeSource source, PrivilegeTarget target, long planTime, Long useTime, Long cancelTime, PrivilegeUsageDeductionTime deductionTime, PrivilegeUsageDeductionInformation deductionInformation, int count, String deductionKey) {
		this.key = key;
		this.state = state;
		this.misuseState = misuseState;
		this.source = source;
		this.target = target;
		this.deductionKey = deductionKey;
		// A null target throws NullPointerException here, so the target must be non-null.
		this.receiver = target.getReceiver();
		this.planTime = planTime;
		this.useTime = useTime;
		this.cancelTime = cancelTime;
		this.deductionTime = deductionTime;
		this.deductionInformation = deductionInformation;
		this.count = count;
	}
	
	public int getKey() {
		return key;
	}
	
	/**
	 * Both usages need a use time: a null on this side, or a null passed to Long.compareTo from
	 * the other side, throws NullPointerException. Equal use times compare as 0 even when the keys
	 * differ.
	 */
	@Override
	public int compareTo(PrivilegeUsageDTO o) {
		return useTime.compareTo(o.useTime);
	}
	
	public PrivilegeUsageState getState() {
		return state;
	}
		
	public PrivilegeUsageMisuseState getMisuseState() {
		return misuseState;
	}
	
	public PrivilegeSource getSource() {
		return source;
	}
	
	public PrivilegeTarget getTarget() {
		return target;
	}
	
	public long getPlanTime() {
		return planTime;
	}
	
	public Long getUseTime() {
		return useTime;
	}
	
	public Long getCancelTime() {
		return cancelTime;
	}
	
	public PrivilegeUsageDeductionTime getDeductionTime() {
		return deductionTime;
	}

	public PrivilegeUsageDeductionInformation getDeductionInformation() {
		return deductionInformation;
	}

	public int getCount() {
		return count;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addLocalizable("state", state);
		data.addLocalizable("misuseState", misuseState);
		PrivilegeGranter granter = source.getGranter();
		Data sourceData = new Data();
		sourceData.addNode("name", source.getName());
		Data granterData = new Data();
		granterData.addNode("name", granter.getName());
		granterData.addLocalizable("service", granter.getService());
		sourceData.addNode("granter", granterData);
		// A TreeSet with LimitedValidityComparator sorts the periods, so last() yields the
		// greatest period by that comparator. Periods that the comparator calls equal collapse
		// into one.
		SortedSet<LimitedValidity> validPeriods = new TreeSet<LimitedValidity>(new LimitedValidityComparator());
		validPeriods.addAll(source.getValidPeriods());
		// lastValidDate is emitted only when at least one period exists and the last one has a
		// validTo. An open-ended last period leaves it out even if earlier periods end.
		if (!validPeriods.isEmpty()) {
			LimitedValidity last = validPeriods.last();
			Long validTo = last.getValidTo();
			if (validTo != null) {
				sourceData.addNode("lastValidDate", new Date(validTo));				
			}
		}
		data.addNode("source", sourceData);
		// One zone serves all four start and stop values, so each date and time pair is rendered
		// consistently.
		TimeZone timeZone = getTimeZone();
		Data targetData = new Data();
		targetData.addNode("name", target.getName());
		targetData.addLocalizable("service", target.getService());
		// The center node is omitted when the target has no center.
		if (target.getCenter() != null) {
			targetData.addNode("center", target.getCenter().getFullName());
		}
		targetData.addNode("startDate", new SimpleDate(target.getTimeInterval().getStart(), timeZone));
		targetData.addNode("startTime", new SimpleTime(target.getTimeInterval().getStart(), timeZone));
		targetData.addNode("stopDate", new SimpleDate(target.getTimeInterval().getStop(), timeZone));
		targetData.addNode("stopTime", new SimpleTime(target.getTimeInterval().getStop(), timeZone));
		data.addNode("target", targetData);
		data.addNode("deductionInformation", deductionInformation);
		// Card deductions add clipsLeft under the source node, not under the target or at the top
		// level. Other deduction types add nothing extra.
		if (deductionInformation instanceof CardDeductionInformation) {
			CardDeductionInformation cardDeductionInformation = (CardDeductionInformation) deductionInformation;
			sourceData.addNode("clipsLeft", cardDeductionInformation.getClipsLeft());
		}
		return data;
	}

	/**
	 * Precedence is the receiver's center, then the source owner's center key, then the JVM
	 * default. For example, a usage with no receiver but with an owner gets that owner's center
	 * zone. A receiver whose getCenter returns null throws here.
	 */
	private TimeZone getTimeZone() {
		if (receiver != null) {
			return receiver.getCenter().getTimeZone();
		} else if (source.getOwner() != null) {
			return TimeUtil.getTimeZone(source.getOwner().toCenterKey());
		} else {
			return TimeZone.getDefault();
		}
	}

	public static PrivilegeUsageDTO getDefaultTestInstance() {
		// The sample source and target are named by class string, so this class needs no import of
		// them. Both classes must expose a static no-argument getDefaultTestInstance.
		PrivilegeSource source = (PrivilegeSource) getDefaultTestInstance("dk.talnotia.eclub.gl.ic.priv.GlobalCardPrivilegeSource");
		PrivilegeTarget target = (PrivilegeTarget) getDefaultTestInstance("com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeTarget");
		// The sample is USED with equal plan and use times, is deducted at USE with card
		// information, and has an empty deduction key.
		return new PrivilegeUsageDTO(1, PrivilegeUsageState.USED, PrivilegeUsageMisuseState.NOT_MISUSED, source, target, TestDataConstants.START_TIME.getTime(), TestDataConstants.START_TIME.getTime(), null, PrivilegeUsageDeductionTime.USE, new CardDeductionInformation("Clipcard", 1, 9, TestDataConstants.END_DATE), 1, "");
	}

	private static Object getDefaultTestInstance(String className) {
		try {
			// invoke(null) only works on a static method. Every reflective failure is rethrown as
			// an unchecked EJBException, including an exception thrown inside the called method.
			return Class.forName(className).getMethod("getDefaultTestInstance").invoke(null);
		} catch (IllegalArgumentException e) {
			throw new EJBException(e);
		} catch (SecurityException e) {
			throw new EJBException(e);
		} catch (IllegalAccessException e) {
			throw new EJBException(e);
		} catch (InvocationTargetException e) {
			throw new EJBException(e);
		} catch (NoSuchMethodException e) {
			throw new EJBException(e);
		} catch (ClassNotFoundException e) {
			throw new EJBException(e);
		}
	}

	public String getDeductionKey() {
		return deductionKey;
	}
	
	@Override
	public String toString() {
		// The text includes the derived receiver as well as every constructor value.
		return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("state", state)
                .add("misuseState", misuseState)
                .add("source", source)
                .add("target", target)
                .add("receiver", receiver)
                .add("planTime", planTime)
                .add("useTime", useTime)
                .add("cancelTime", cancelTime)
                .add("deductionTime", deductionTime)
                .add("deductionInformation", deductionInformation)
                .add("count", count)
                .add("deductionKey", deductionKey)
                .toString();
	}
}
