/*
 * Defines the two ways a paid state total can be computed, each tied to a SQL projection that
 * yields a BigDecimal. A caller gets the projection through getProjection. Each constant also
 * gives a localization key and template data made of its ordinal, name and key.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;

public enum PaidStateTotalEventPluginMode implements Localizable, Formattable {
	
	// Count the number of PaymentRequestSpecifications with given PaidState
	COUNT_IN_PAID_STATE (Projections.cast(Projections.count(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.PAID_STATE))),
	// Sum total amount of open amounts for PaymentRequestSpecifications with given PaidState
	SUM_OPEN_AMOUNT_IN_PAID_STATE (Projections.sum(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.OPEN_AMOUNT));
	private final Projection<BigDecimal> projection;
	
	private PaidStateTotalEventPluginMode (Projection<BigDecimal> projection) {
		this.projection = projection;
	}
	
	public Projection<BigDecimal> getProjection () {
		return projection;
	}

	@Override
	public String getResourceKeyName() {
		// The key is built from the plugin class name, this enum's name and the constant name, for
		// example "PaidStateTotalEventPlugin.PaidStateTotalEventPluginMode.COUNT_IN_PAID_STATE".
		// The constants have no bodies, so getClass() returns the enum itself.
		return new StringBuffer().append(PaidStateTotalEventPlugin.class.getSimpleName()).append('.').append(this.getClass().getSimpleName()).append('.').append(name()).toString();
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// The id is the ordinal, so reordering the constants changes the ids that templates see.
		data.addNode("id", ordinal());
		data.addNode("name", name());
		data.addNode("resourceKeyName", getResourceKeyName());
		return data;
	}
}
