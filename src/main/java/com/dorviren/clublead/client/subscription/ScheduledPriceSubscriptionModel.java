/*
 * Holds the state of the scheduled price screen as observable fields that the controller reads,
 * sets and listens to: the loaded groups, the selected and checked groups, the three sources and
 * the filter, the summary texts, and a per-center cache.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionFilterDTO;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionParamDTO;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionPriceGroupDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScheduledPriceSubscriptionModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ScheduledPriceSubscriptionModel.class);

	/**
	 * Full group list from the latest load or update; it is replaced as a whole, and its counts
	 * and variances feed the summary texts.
	 */
	final ListField<AggregatedSubscriptionPriceGroupDTO> aggregatedSubscriptions = new ListField<>(
			AggregatedSubscriptionPriceGroupDTO.class, true);

	final Field<AggregatedSubscriptionPriceGroupDTO> selectedAggregatedSubscription = new Field<>(
			AggregatedSubscriptionPriceGroupDTO.class);

	/**
	 * Checked groups that edit, approve and delete act on; the whole collection is replaced rather
	 * than edited in place.
	 */
	final CollectionField<AggregatedSubscriptionPriceGroupDTO> checkedAggregatedSubscriptions = new CollectionField<>(
			true);

	final StringField lastSearchAppliedInfo = new StringField();

	/**
	 * Scope, company agreement and extract are the three sources; the controller keeps at most one
	 * of them non-null after a selection.
	 */
	final ScopeField scopeApplied = new ScopeField();

	final Field<CompanyAgreementDTO> companyAgreementApplied = Field.create(CompanyAgreementDTO.class);

	final Field<ExtractSpecification> extractApplied = new Field<>(ExtractSpecification.class);

	final Field<AggregatedSubscriptionFilterDTO> filterApplied = new Field<>(AggregatedSubscriptionFilterDTO.class);

	/**
	 * Count and amount totals are stored as text already formatted by the controller, with "0" and
	 * "0.00" for an empty list.
	 */
	final StringField countInfo = new StringField();

	final StringField amountInfo = new StringField();

	final BooleanField relativePaymentCycle = new BooleanField(false);

	Field<AggregatedSubscriptionParamDTO> parameters = Field.create(AggregatedSubscriptionParamDTO.class);

	/**
	 * Maps a center key to whether default price-change message configurations exist; the
	 * controller stores a new map on each update.
	 */
	MapField<CenterKey, Boolean> hasDefaultEventConfiguration = MapField.createDefaultNotPersisted();

}
