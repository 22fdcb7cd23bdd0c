/*
 * Holds five optional freeze limits of a subscription, checks that they fit together, and writes
 * them to or reads them from a JDOM element. toXml writes a child only for each limit that is set,
 * and fromXml reads an absent child back as null, so a limit comes back unchanged. Both directions
 * share the element and attribute names, so changing one makes elements written under the old name
 * unreadable.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.Objects;

import org.jdom.Element;

import com.dorviren.clublead.server.subscription.FreezeConfigurationException;

import dk.talnotia.eclub.base.TimeUnit;

/**
 * The limits on the freezes of a subscription: how many freezes within a period, the shortest and longest freeze,
 * and the most days frozen in all. A limit that is null does not apply.
 */
public class FreezeLimit implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Element and attribute names of the XML form, used by both toXml and fromXml.
	 */
	private static final String ROOT = "FREEZELIMIT";
	private static final String MAX_FREEZES = "MAXFREEZES";
	private static final String MAX_FREEZES_PERIOD = "MAXFREEZESPERIOD";
	private static final String MIN_DURATION = "MINDURATION";
	private static final String MAX_DURATION = "MAXDURATION";
	private static final String MAX_TOTAL_FREEZE_DAYS = "MAXTOTALFREEZEDAYS";
	private static final String VALUE = "value";
	private static final String UNIT = "unit";

	private final Integer maxFreezesCount;
	private final TimeSpan maxFreezesPeriod;
	private final TimeSpan minDuration;
	private final TimeSpan maxDuration;
	private final Integer maxTotalFreezeDays;

	/**
	 * @param maxFreezesCount the most freezes within the period
	 * @param maxFreezesPeriod the period the count of freezes is taken over
	 */
	public FreezeLimit(Integer maxFreezesCount, TimeSpan maxFreezesPeriod, TimeSpan minDuration, TimeSpan maxDuration,
			Integer maxTotalFreezeDays) {
		this.maxFreezesCount = maxFreezesCount;
		this.maxFreezesPeriod = maxFreezesPeriod;
		this.minDuration = minDuration;
		this.maxDuration = maxDuration;
		this.maxTotalFreezeDays = maxTotalFreezeDays;
	}

	public Integer getMaxFreezesCount() {
		return maxFreezesCount;
	}

	public TimeSpan getMaxFreezesPeriod() {
		return maxFreezesPeriod;
	}

	public TimeSpan getMinDuration() {
		return minDuration;
	}

	public TimeSpan getMaxDuration() {
		return maxDuration;
	}

	public Integer getMaxTotalFreezeDays() {
		return maxTotalFreezeDays;
	}

	/**
	 * Checks that the limits fit together, the lengths of the spans counted from the day: the shortest freeze is
	 * not longer than the longest, and not longer than the most days frozen in all.
	 *
	 * @throws FreezeConfigurationException when they do not
	 */
	public void validate(SimpleDate day) throws FreezeConfigurationException {
		// The spans may be in different units, such as months against days, so they are compared
		// by the dates they reach from the given day rather than by their numbers. The answer can
		// therefore depend on the day.
		if (minDuration != null && maxDuration != null && day.add(minDuration).after(day.add(maxDuration))) {
			throw new FreezeConfigurationException(
					"The shortest freeze (" + minDuration + ") is longer than the longest (" + maxDuration + ")");
		}
		// The shortest freeze is measured in days between the day and the day it would end, then
		// compared with the total allowed.
		if (minDuration != null && maxTotalFreezeDays != null
				&& day.getNumberOfDaysSinceDate(day.add(minDuration)) > maxTotalFreezeDays) {
			throw new FreezeConfigurationException("The shortest freeze (" + minDuration + ") is longer than the "
					+ maxTotalFreezeDays + " days that may be frozen in all");
		}
	}

	/**
	 * @return the limit as an element "FREEZELIMIT", each limit that applies as a child
	 */
	public Element toXml() {
		Element root = new Element(ROOT);
		addNumber(root, MAX_FREEZES, maxFreezesCount);
		addSpan(root, MAX_FREEZES_PERIOD, maxFreezesPeriod);
		addSpan(root, MIN_DURATION, minDuration);
		addSpan(root, MAX_DURATION, maxDuration);
		addNumber(root, MAX_TOTAL_FREEZE_DAYS, maxTotalFreezeDays);
		return root;
	}

	/**
	 * @return the limit of an element written by {@link #toXml()}
	 */
	public static FreezeLimit fromXml(Element element) {
		return new FreezeLimit(readNumber(element, MAX_FREEZES), readSpan(element, MAX_FREEZES_PERIOD),
				readSpan(element, MIN_DURATION), readSpan(element, MAX_DURATION), readNumber(element, MAX_TOTAL_FREEZE_DAYS));
	}

	private static void addNumber(Element root, String name, Integer value) {
		if (value != null) {
			// A null number writes no child, and readNumber reads that back as null.
			root.addContent(new Element(name).setText(value.toString()));
		}
	}

	private static void addSpan(Element root, String name, TimeSpan span) {
		if (span != null) {
			Element child = new Element(name);
			// A span is written as the attributes value and unit, the unit by its external name,
			// which readSpan turns back with TimeUnit.get.
			child.setAttribute(VALUE, String.valueOf(span.getValue()));
			child.setAttribute(UNIT, span.getUnit().getUnitExternalName());
			root.addContent(child);
		}
	}

	private static Integer readNumber(Element root, String name) {
		Element child = root.getChild(name);
		// A missing or blank child means no limit; text that is not a number throws
		// NumberFormatException.
		return child == null || child.getTextTrim().isEmpty() ? null : Integer.valueOf(child.getTextTrim());
	}

	private static TimeSpan readSpan(Element root, String name) {
		Element child = root.getChild(name);
		if (child == null) {
			return null;
		}
		// A span child without a value attribute fails in Integer.parseInt with
		// NumberFormatException.
		return new TimeSpan(Integer.parseInt(child.getAttributeValue(VALUE)), TimeUnit.get(child.getAttributeValue(UNIT)));
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof FreezeLimit)) {
			return false;
		}
		FreezeLimit other = (FreezeLimit) obj;
		// All five limits take part, each compared null-safely, matching the fields hashCode uses.
		return Objects.equals(maxFreezesCount, other.maxFreezesCount) && Objects.equals(maxFreezesPeriod, other.maxFreezesPeriod)
				&& Objects.equals(minDuration, other.minDuration) && Objects.equals(maxDuration, other.maxDuration)
				&& Objects.equals(maxTotalFreezeDays, other.maxTotalFreezeDays);
	}

	@Override
	public int hashCode() {
		return Objects.hash(maxFreezesCount, maxFreezesPeriod, minDuration, maxDuration, maxTotalFreezeDays);
	}
}
