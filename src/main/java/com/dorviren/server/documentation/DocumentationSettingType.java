/*
 * Lists what a documentation setting can apply to. Each constant holds the contract template types
 * its settings can require. Only SUBSCRIPTION names any, so ACTIVITY and BOOKING_PROGRAM give an
 * empty list.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.templates.TemplateType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a documentation setting applies to: subscriptions, activities or booking programs. Stored by name.
 */
public enum DocumentationSettingType
{
	SUBSCRIPTION(TemplateType.CUSTOMER_CONTRACT, TemplateType.ADDON_CUSTOMER_CONTRACT, TemplateType.AGGREGATED_CUSTOMER_CONTRACT,
			TemplateType.CLIPCARD_CONTRACT),
	ACTIVITY(),
	BOOKING_PROGRAM();

	private final List<TemplateType> contractTemplateTypes;

	private DocumentationSettingType(TemplateType... contractTemplateTypes)
	{
		// The varargs array is wrapped read-only, so callers cannot change a constant's list; with
		// no arguments it is empty, never null.
		this.contractTemplateTypes = Collections.unmodifiableList(Arrays.asList(contractTemplateTypes));
	}

	public boolean isBookingProgram()
	{
		return this == BOOKING_PROGRAM;
	}

	/**
	 * @return the contract templates whose signing a setting of this type can require
	 */
	public List<TemplateType> getContractTemplateTypes()
	{
		return contractTemplateTypes;
	}
}
