/*
 * Abstract base for a report generator that carries a name and an optional decimal separator, both
 * fixed at construction and only read afterwards. Subclasses supply getRequestDTO to turn a scope
 * into a typed request, and getData to run that request against a report facade and return the
 * table.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.dtos.ReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;

public abstract class StandardReportGenerator<R extends ReportRequestDTO>
{
	private final String name;
	/**
	 * Absent when built with the one-argument constructor, otherwise holds the char passed to the
	 * two-argument one.
	 */
	private final Optional<Character> decimalSeparator;

	/**
	 * Standard report with no decimal separator.
	 * 
	 * @param name
	 */
	public StandardReportGenerator(String name)
	{
		this.name = name;
		this.decimalSeparator = Optional.absent();
	}

	/**
	 * Standard report with a decimal separator.
	 * 
	 * @param name
	 * @param decimalSeparator
	 */
	public StandardReportGenerator(String name, char decimalSeparator)
	{
		this.name = name;
		this.decimalSeparator = Optional.of(decimalSeparator);
	}

	public String getName()
	{
		return name;
	}

	public Optional<Character> getDecimalSeparator()
	{
		return decimalSeparator;
	}

	public abstract R getRequestDTO(Scope scope);

	/**
	 * Declared to throw ReportAbortedException, but an overriding subclass may declare no checked
	 * exception and handle the abort itself.
	 */
	public abstract TableDataRTO getData(ReportFacade reportFacade, R requestDTO) throws ReportAbortedException;

}
