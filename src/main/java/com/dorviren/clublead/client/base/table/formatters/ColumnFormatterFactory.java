/*
 * Picks a default column formatter from a column's value class. getFormatter runs a fixed chain of
 * isAssignableFrom checks and returns a new formatter from the first match, so subclasses and
 * implementations match too and the order of the checks decides ties. TableViewerSorter calls it
 * lazily when a column has no formatter of its own, passing the type that the content provider
 * reports for the first compared element. Classes with no match raise IllegalArgumentException.
 */
package com.dorviren.clublead.client.base.table.formatters;

import com.dorviren.clublead.person.dc.DCStatus;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.time.Instant;

public class ColumnFormatterFactory
{
	/**
	 * Private constructor: the class only offers the static getFormatter.
	 */
	private ColumnFormatterFactory()
	{}
	
	/**
	 * Each call creates a fresh formatter instance, so callers never share formatter state. A null
	 * clazz fails at the first isAssignableFrom call with a NullPointerException. The unchecked
	 * casts rely on the chosen formatter's value type matching clazz.
	 */
	public static <O> IColumnFormatter<O> getFormatter(Class<? extends O> clazz)
	{
		if(BigDecimal.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new AmountColumnFormatter();
		// Primitive classes are tested as well, so a content provider that reports boolean.class
		// still gets a formatter; the same holds for int and long below.
		if(Boolean.class.isAssignableFrom(clazz) || boolean.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new CheckColumnFormatter();
		if(SimpleDate.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new DateColumnFormatter();
		if(SimpleDateTime.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new DateTimeColumnFormatter();
		if(SimpleDateInterval.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new DateIntervalColumnFormatter();
		if(TimeInterval.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new TimeIntervalColumnFormatter();
		if(SimpleTime.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new TimeColumnFormatter();
		if(SSN.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new SSNColumnFormatter();
		if(Integer.class.isAssignableFrom(clazz) || int.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new IntegerColumnFormatter();
		// Float values are given the percentage formatter, not a plain number formatter.
		if(Float.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new PercentageColumnFormatter();
		if(Localizable.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new LocalizableColumnFormatter();
		// Long and long map to LongToDateAndTimeColumnFormatter, so a long column is never given
		// the integer formatter.
		if(Long.class.isAssignableFrom(clazz) || long.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new LongToDateAndTimeColumnFormatter();
		if(MasterAccountDTO.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new MasterAccountColumnFormatter();
		if(Scope.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new ScopeColumnFormatter();
		if(ScopeKey.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new ScopeKeyColumnFormatter();
		if(ScopeSelection.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new ScopeSelectionColumnFormatter();
		if(String.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new StringColumnFormatter();
		// PersonName, PhoneNumber and SimplePersonDTO formatters are created with true, while the
		// date formatter above uses its no-argument constructor, which applies no masking.
		if(PersonName.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new PersonNameColumnFormatter(true);
		if(PhoneNumber.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new PhoneNumberColumnFormatter(true);
		if(TimeSpan.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new TimeSpanColumnFormatter();
		if(DCStatus.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new DCStatusColumnFormatter();
		if(SimplePersonDTO.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new SimplePersonColumnFormatter(true);
		if(SimpleEmployeeDTO.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new SimpleEmployeeColumnFormatter();
		if(PersonDTO.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new PersonColumnFormatter();
		if(SimpleTimeInterval.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new SimpleTimeIntervalColumnFormatter();
		if(PersonKey.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new PersonKeyFormatter();
		// Nameable is tested near the end, so a class that also implements Localizable or another
		// type listed earlier gets that earlier formatter instead.
		if(Nameable.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new NameableColumnFormatter();
		if(Instant.class.isAssignableFrom(clazz))
			return (IColumnFormatter<O>)new InstantToDateAndTimeColumnFormatter();
		// Reached when nothing above matched, for example for Double, which is tested neither
		// directly nor through any supertype listed here.
		throw new IllegalArgumentException("No default column formatter found for class "
			+ clazz.getName());
	}
}
