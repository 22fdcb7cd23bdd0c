/*
 * Describes a property whose value is a TimeUnit, offering as choices the units from a minimum to
 * a maximum and converting between units and text with a nested parser. The allowed units are
 * computed once, when the property is built, and are handed out as its possible values. The parser
 * maps blank text to null and formats null as empty text, so an unset value survives a
 * format-and-parse round trip.
 */
package com.dorviren.clublead.properties;

import java.util.Collection;
import java.util.List;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

/**
 * A unit of time chosen among the units from a minimum to a maximum (seconds to years unless
 * given), stored by the unit's external name.
 */
public class TimeUnitProperty extends AbstractProperty<TimeUnit> {

	private final List<TimeUnit> units;

	public TimeUnitProperty(final String id, final String name, final String description, final TimeUnit defaultValue) {
		this(id, name, description, defaultValue, TimeUnit.SECOND, TimeUnit.YEAR);
	}

	public TimeUnitProperty(final String id, final String name, final String description, final TimeUnit defaultValue,
			final TimeUnit minimum, final TimeUnit maximum) {
		super(id, name, description, defaultValue, false, new TimeUnitParser());
		this.units = TimeUnit.getAllWithMinimumAndMaximum(minimum, maximum);
	}

	@Override
	public PossibleValuesType getPossibleValuesType() {
		return PossibleValuesType.GLOBAL;
	}

	@Override
	public Collection<TimeUnit> getPossibleValues() {
		return units;
	}

	/**
	 * Units by external name ("day", "month"...); a blank text is null.
	 */
	static final class TimeUnitParser implements PropertyParser<TimeUnit> {

		@Override
		public TimeUnit parse(final String value) throws PropertyParseException {
			if (value == null || value.trim().isEmpty()) {
				return null;
			}
			try {
				// Trimming first lets " day " parse like "day"; an unknown name's
				// IllegalArgumentException is rethrown as a PropertyParseException that keeps the
				// original text.
				return TimeUnit.get(value.trim());
			} catch (IllegalArgumentException e) {
				throw new PropertyParseException("Not a unit of time: '" + value + "'", e);
			}
		}

		@Override
		public String format(final TimeUnit value) {
			return value == null ? "" : value.getExternalName();
		}
	}
}
