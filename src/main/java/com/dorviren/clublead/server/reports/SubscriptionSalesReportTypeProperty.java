/*
 * Describes a multiple-choice report parameter whose value is a list of
 * SubscriptionSalesReportSalesType, identified by "SubscriptionSalesType" and with its name and
 * description read from the bundle. validateValue accepts any list, and the parameter is not
 * required at first, since setRequired does nothing.
 */
package com.dorviren.clublead.server.reports;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.reports.dtos.SubscriptionSalesReportSalesType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

@SuppressWarnings("unchecked")
public class SubscriptionSalesReportTypeProperty implements Property<List<SubscriptionSalesReportSalesType>> {

	public String getId() {
		return "SubscriptionSalesType";
	}

	public String getName(BundleHandle props) {
		return props.getText("SubscriptionSalesType.name");
	}

	public String getDescription(BundleHandle props) {
		return props.getText("SubscriptionSalesType.description");
	}

	@Override
	public PropertyType<List<SubscriptionSalesReportSalesType>> getType() {
		// The raw SelectTypeMultiplePropertyType is cast to the generic return type, which is why
		// the class suppresses unchecked warnings. Each call builds a new type from getAll, with a
		// fresh empty list as the second argument.
		return (PropertyType) new SelectTypeMultiplePropertyType(SubscriptionSalesReportSalesType.getAll(), Lists
				.newArrayList());
	}

	@Override
	public void validateValue(List<SubscriptionSalesReportSalesType> value, BundleHandle props) {
	}

	public void setRequired(boolean required) {
	}

	public boolean isInitialRequired() {
		return false;
	}

}
