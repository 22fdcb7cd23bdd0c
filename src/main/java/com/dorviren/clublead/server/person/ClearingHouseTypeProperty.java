/*
 * Property definition that lets a clearing house type be chosen from a set of enum values. The id
 * and name are fixed, every value passes validation, the required flag is ignored and never
 * initially set. The selectable choices are whatever array the constructor received.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import org.eclipse.jdt.annotation.NonNull;

public class ClearingHouseTypeProperty implements Property<ClearingHouseType> {

	private final ClearingHouseType[] clearingHouseTypes;

	public ClearingHouseTypeProperty() {
		// The default constructor offers every ClearingHouseType constant.
		this(ClearingHouseType.values());
	}

	public ClearingHouseTypeProperty(final ClearingHouseType... theClearingHouseTypes) {
		// The varargs array reference is kept as given.
		clearingHouseTypes = theClearingHouseTypes;
	}

	@Override
	public String getId() {
		return "ClearingHouseType";
	}

	public String getName(BundleHandle theBUndleHandle) {
		return theBUndleHandle.getText("_eClub_CLEARING_HOUSE_TYPE");
	}

	public String getDescription(@NonNull BundleHandle theBUndleHandle) {
		return null;
	}

	@Override
	public void validateValue(ClearingHouseType theValue, BundleHandle theBUndleHandle) throws PropertyValidationException {
		// Every value is valid
	}

	@Override
	public PropertyType<ClearingHouseType> getType() {
		// Builds a new selection type on each call, offering the stored choices with CREDIT_CARD
		// as the second argument.
		return new SelectEnumSinglePropertyType<>(clearingHouseTypes, ClearingHouseType.CREDIT_CARD);
	}

	public void setRequired(boolean theRequired) {
		// Ignored
	}

	public boolean isInitialRequired() {
		return false;
	}

}
