/*
 * Wraps a resolved recurring-service product (definition key, state, scope, definition data and
 * override data) so it can be rendered through templates, and supplies a fixed instance for
 * template tests. The copy constructor unpacks an existing ResolvedDTO into the superclass.
 * toTemplateData then reads the name and price from the override data only.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.math.BigDecimal;
import java.util.Collections;

public class RecurringServiceProductDefinitionDTO
		extends ResolvedDTO<RecurringServiceDefinitionKey, RecurringServiceProductDefinitionData, RecurringServiceProductOverrideData>
		implements Formattable {
	/**
	 * Copies the five resolved parts of any ResolvedDTO with the same type arguments, so a plain
	 * ResolvedDTO built elsewhere, as in getDefaultTestInstance, becomes this Formattable subtype.
	 */
	public RecurringServiceProductDefinitionDTO(ResolvedDTO<RecurringServiceDefinitionKey, RecurringServiceProductDefinitionData, RecurringServiceProductOverrideData> instance) {
		super(instance.getDefinitionKey(), instance.getState(), instance.getScope(), instance.getDefinitionData(), instance.getOverrideData());
	}
	
	@Override
	public Data toTemplateData() {
		// Template nodes come only from the override data, so fields held in the definition data,
		// such as the recurrence frequency, are not visible to templates.
		Data data = new Data();
		
		data.addNode("name", getOverrideData().getName());
		data.addNode("price", getOverrideData().getPrice());
		
		return data;
	}

	
	public static RecurringServiceProductDefinitionDTO getDefaultTestInstance() {
		// Builds a required product with empty product, group and barcode lists, and one time
		// setting for both charge deferral and recurrence; empty lists are needed because that
		// constructor rejects null.
		RecurringServiceProductDefinitionData definitionData =
		    new RecurringServiceProductDefinitionData(
			ProductDefinitionData.getDefaultTestInstance(),
			true,
			Collections.emptyList(),
			Collections.emptyList(),
			Collections.emptyList(),
			TestDataConstants.TIME_SETTING,
			TestDataConstants.TIME_SETTING);

		// Name "Name" and price 199.00 are the values toTemplateData emits for this instance.
		RecurringServiceProductOverrideData overrideData = new RecurringServiceProductOverrideData();
		overrideData.setName("Name");
		overrideData.setPrice(new BigDecimal("199.00"));
		overrideData.setScheduledPrices(Collections.emptyList());

		// Uses key 100, ACTIVE state and the test center as scope.
		return new RecurringServiceProductDefinitionDTO(new ResolvedDTO<>(new RecurringServiceDefinitionKey(100),
			DefinitionState.ACTIVE, TestDataConstants.CENTER, definitionData, overrideData));
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
			new TestData(
				RecurringServiceProductDefinitionDTO.getDefaultTestInstance(),
				"Default recurring service product test data")
		};
	}

	@Override
	public String toString() {
		return "RecurringServiceProductDTO{} " + super.toString();
	}
}
