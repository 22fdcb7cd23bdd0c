/*
 * Holds the immutable definition-side settings of a recurring service product: the shared product
 * definition, whether it is required, the products and product groups it applies to, its barcodes,
 * and two time settings for deferring the first charge and for how often it recurs. Every
 * reference is checked for null once in the constructor, so no getter returns null. The
 * collections are stored as passed rather than copied, so later changes a caller makes to them
 * remain visible through the getters.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.server.product.ProductApplicableDTO;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.product.ProductGroupKey;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.dorviren.server.scope.IDefinitionData;

import dk.talnotia.eclub.util.TimeSetting;

import java.util.Collection;
import java.util.Objects;

public class RecurringServiceProductDefinitionData implements IDefinitionData {

	private static final long serialVersionUID = 1L;

	private final ProductDefinitionData definitionData;
	private final boolean required;
	private final Collection<ProductApplicableDTO<MasterProductRegisterKey>> applicableToProducts;
	private final Collection<ProductApplicableDTO<ProductGroupKey>> applicableToGroups;
	private final Collection<Barcode> barcodes;
	/**
	 * Both time settings are mandatory; the test instance in the DTO passes the same value for
	 * each.
	 */
	private final TimeSetting initialChargeDeferral;
	private final TimeSetting recurrenceFrequency;

	public RecurringServiceProductDefinitionData(ProductDefinitionData definitionData,
												 boolean required,
												 Collection<ProductApplicableDTO<MasterProductRegisterKey>> applicableToProducts,
												 Collection<ProductApplicableDTO<ProductGroupKey>> applicableToGroups,
												 Collection<Barcode> barcodes,
												 TimeSetting initialChargeDeferral,
												 TimeSetting recurrenceFrequency) {
		// requireNonNull throws NullPointerException with the given message, so a partly built
		// instance never exists; required is a primitive and needs no check.
		this.definitionData = Objects.requireNonNull(definitionData, "definitionData must not be null");
		this.required = required;
		this.applicableToProducts = Objects.requireNonNull(applicableToProducts, "applicableToProducts must not be null");
		this.applicableToGroups = Objects.requireNonNull(applicableToGroups, "applicableToGroups must not be null");
		this.barcodes = Objects.requireNonNull(barcodes, "barcodes must not be null");
		this.initialChargeDeferral = Objects.requireNonNull(initialChargeDeferral, "initialChargeDeferral must not be null");
		this.recurrenceFrequency = Objects.requireNonNull(recurrenceFrequency, "recurrenceFrequency must not be null");
	}

	public ProductDefinitionData getDefinitionData() {
		return definitionData;
	}

	public boolean isRequired() {
		return required;
	}

	public Collection<ProductApplicableDTO<MasterProductRegisterKey>> getApplicableToProducts() {
		return applicableToProducts;
	}

	public Collection<ProductApplicableDTO<ProductGroupKey>> getApplicableToGroups() {
		return applicableToGroups;
	}

	public Collection<Barcode> getBarcodes() {
		return barcodes;
	}

	public TimeSetting getInitialChargeDeferral() {
		return initialChargeDeferral;
	}

	public TimeSetting getRecurrenceFrequency() {
		return recurrenceFrequency;
	}

	/**
	 * Prints every field through its own toString, including full collection contents, so long
	 * applicability lists give long output.
	 */
	@Override
	public String toString() {
		return "RecurringServiceProductDefinitionData{" + "definitionData=" + definitionData + ", required="
			+ required + ", applicableToProducts=" + applicableToProducts + ", applicableToGroups="
			+ applicableToGroups + ", barcodes=" + barcodes + ", initialChargeDeferral=" + initialChargeDeferral
			+ ", recurrenceFrequency=" + recurrenceFrequency + '}';
	}
}
