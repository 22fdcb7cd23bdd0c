/*
 * Carries the parameters of an active-subscriptions report: a reference date, optional filters on
 * person types, product groups, one subscription product and a start-date range, plus flags that
 * pick the grouping levels and whether invoiced prices are used. The report scope goes to the
 * superclass. The constructor stores every other argument in a final field, and the getters return
 * the fields as stored.
 */
package com.dorviren.clublead.server.reports.activesubscriptions;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.dtos.ReportRequestDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Set;

public class ActiveSubscriptionsReportRequestDTO extends ReportRequestDTO {
    private final SimpleDate date;
    private final Set<PersonType> personTypes;

    private final boolean groupByPersonType;
    private final Set<Integer> productGroupKeys;
    private final boolean groupByProductGroup;
    private final String subscriptionProductGlobalID;
    private final boolean groupBySubscriptionProduct;
    private final boolean groupBySubscription;

   	/**
   	 * The constructor compares these two bounds neither with each other nor with date.
   	 */
   	private final SimpleDate startDateFromDate;
   	private final SimpleDate startDateToDate;

   	private final boolean useInvoicedPrice;

    /**
     * useInvoicedPrice is the fifth parameter, between groupByPersonType and productGroupKeys,
     * rather than last like its field. Several booleans sit next to each other in this list, so
     * callers must match positions carefully.
     */
    public ActiveSubscriptionsReportRequestDTO(ReportScope reportScope, SimpleDate date, Set<PersonType> personTypes,
                                               boolean groupByPersonType, boolean useInvoicedPrice, Set<Integer> productGroupKeys, boolean groupByProductGroup,
                                               String subscriptionProductGlobalID, boolean groupBySubscriptionProduct, boolean groupBySubscription, SimpleDate startDateFromDate, SimpleDate startDateToDate) {
        super(reportScope);

        this.useInvoicedPrice = useInvoicedPrice;

        // date is the only argument given to the null check. Every other reference argument,
        // including both sets, the product ID and the start-date bounds, is stored as passed,
        // whether null or not.
        Util.checkAgainstNull(date, "date");
        this.date = date;
        this.personTypes = personTypes;
        this.groupByPersonType = groupByPersonType;
        this.productGroupKeys = productGroupKeys;
        this.groupByProductGroup = groupByProductGroup;
        this.subscriptionProductGlobalID = subscriptionProductGlobalID;
        this.groupBySubscriptionProduct = groupBySubscriptionProduct;
        this.groupBySubscription = groupBySubscription;
        this.startDateFromDate = startDateFromDate;
        this.startDateToDate = startDateToDate;
    }

    public SimpleDate getDate() {
        return date;
    }

    public Set<PersonType> getPersonTypes() {
        return personTypes;
    }

    public boolean getGroupByPersonType() {
        return groupByPersonType;
    }

    public Set<Integer> getProductGroupKeys() {
        return productGroupKeys;
    }

    public boolean getGroupByProductGroup() {
        return groupByProductGroup;
    }

    public String getSubscriptionProductGlobalID() {
        return subscriptionProductGlobalID;
    }

    public boolean getGroupBySubscriptionProduct() {
        return groupBySubscriptionProduct;
    }

    public boolean getGroupBySubscription() {
        return groupBySubscription;
    }

    public SimpleDate getStartDateFromDate() {
        return startDateFromDate;
    }

    public SimpleDate getStartDateToDate() {
        return startDateToDate;
    }

	public boolean isUseInvoicedPrice() {
		return useInvoicedPrice;
	}
}
