/*
 * Holds the settings of a subscription add-on report: a date, filters on person types, product
 * groups and one add-on product, grouping flags, and whether cancelled and future add-ons are
 * included. The constructor copies each argument into a field without any checks, so any reference
 * value, date included, may be null. The getters return the values as stored.
 */
package com.dorviren.clublead.server.reports.addons;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.dtos.ReportRequestDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Set;

public class SubscriptionAddonsReportRequestDTO extends ReportRequestDTO {

	private final SimpleDate date;
	private final Set<PersonType> personTypes;

	private final boolean groupByPersonType;
	private final Set<Integer> productGroupKeys;
	private final boolean groupByProductGroup;
	private final String addonProductGlobalId;
	private final boolean groupByAddonProduct;
	private final boolean groupByAddon;
	private final boolean includeCancelled;
	/**
	 * includeFuture is the only field not declared final, although nothing in this class assigns
	 * it after construction. It is read through shouldIncludeFuture rather than an is-getter.
	 */
	private boolean includeFuture;


	/**
	 * Unlike ActiveSubscriptionsReportRequestDTO, this constructor does not pass date to a null
	 * check.
	 */
	public SubscriptionAddonsReportRequestDTO(final ReportScope reportScope, final SimpleDate date,
											  final Set<PersonType> personTypes, final boolean groupByPersonType,
											  final Set<Integer> productGroupKeys, final boolean groupByProductGroup,
											  final String addonProductGlobalId, final boolean groupByAddonProduct,
											  final boolean groupByAddon, final boolean includeCancelled,
											  boolean includeFuture) {
		super(reportScope);

		this.date = date;
		this.personTypes = personTypes;
		this.groupByPersonType = groupByPersonType;
		this.productGroupKeys = productGroupKeys;
		this.groupByProductGroup = groupByProductGroup;
		this.addonProductGlobalId = addonProductGlobalId;
		this.groupByAddonProduct = groupByAddonProduct;
		this.groupByAddon = groupByAddon;
		this.includeCancelled = includeCancelled;
		this.includeFuture = includeFuture;
	}

	public SimpleDate getDate() {
		return this.date;
	}

	public Set<PersonType> getPersonTypes() {
		return this.personTypes;
	}

	public boolean isGroupByPersonType() {
		return this.groupByPersonType;
	}

	public Set<Integer> getProductGroupKeys() {
		return this.productGroupKeys;
	}

	public boolean isGroupByProductGroup() {
		return this.groupByProductGroup;
	}

	public String getAddonProductGlobalId() {
		return this.addonProductGlobalId;
	}

	public boolean isGroupByAddonProduct() {
		return this.groupByAddonProduct;
	}

	public boolean isGroupByAddon() {
		return this.groupByAddon;
	}

	public boolean isIncludeCancelled() {
		return this.includeCancelled;
	}

	public boolean shouldIncludeFuture() {
		return this.includeFuture;
	}
}
