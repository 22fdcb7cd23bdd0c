/*
 * Abstract batch plugin that finds subscription add-ons of one configured product that changed in
 * a recent window and turns each one into an event. getSQLEvents builds a query over add-ons
 * joined to their subscription, the owning person and the master product register, limited to the
 * center and to editable person statuses. Subclasses supply the date condition through
 * addWindowExpression. Each result row goes to getSQLEventData, which builds the payload from the
 * add-on ID, and getReference returns that same ID. The configuration read here is the one stored
 * by init in the base class, so init must run before getSQLEvents.
 */
package com.dorviren.clublead.server.events;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.MASTERPRODUCTREGISTER;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTION_ADDON;

import com.dorviren.clublead.server.person.privilege.group.ProductProperty;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic plugin to notify when a subscription add-on has been changed in some way
 */
public abstract class AddonChangeEventPlugin extends BaseBatchEventPlugin<AddonChangeEventData> {
	
	private static final long serialVersionUID = 1799481156782866989L;

	private static final Logger log = LoggerFactory.getLogger(AddonChangeEventPlugin.class);
	
	/**
	 * The only configurable property: a product choice limited to the subscription add-on product
	 * type.
	 */
	private static final Property<String> PRODUCT_PROPERTY = new ProductProperty(
			true, Arrays.asList(new ProductType[] { ProductType.SUBSCRIPTION_ADDON }));
	
	@Override
	public Collection<? extends Property<String>> getProperties() {
		return Arrays.asList(PRODUCT_PROPERTY);
	}
	
	@Override
	public EventFilter<AddonChangeEventData, Object> getEventFilter(final PropertyConfiguration configuration) {
		
		final String product = configuration.getValue(PRODUCT_PROPERTY);
		
		return new BaseEventFilter<AddonChangeEventData, Object>() {
			
			@Override
			public boolean preValidation(final Object data) {
				// With no product configured every prefilter value passes; otherwise the value's
				// string form must equal the configured product, and a null value is compared as
				// the string "null".
				return product == null ? true : product.equals(String.valueOf(data));
			}
		};
	}
	
	@Override
	public SQLQuery getSQLEvents(final SimpleDate runDate, final CenterInfo center, final long lastChangedDate) {
		
		int centerId = center.getId();
		
		String product = configuration.getValue(PRODUCT_PROPERTY);
		
		SQLQuery query = new SQLQuery();
		query.select(SUBSCRIPTION_ADDON.ID);
		query.join(SUBSCRIPTION_ADDON.JOIN.SUBSCRIPTION);
		query.join(SUBSCRIPTIONS.JOIN.PERSON);
		// Add-on product IDs are joined to the register's definition key, so the configured
		// product can be matched against the register's global ID below.
		query.join(new ClubLeadJoin(SUBSCRIPTION_ADDON, MASTERPRODUCTREGISTER, true, 
				new ClubLeadColumn[] { SUBSCRIPTION_ADDON.ADDON_PRODUCT_ID }, 
				new ClubLeadColumn[] { MASTERPRODUCTREGISTER.DEFINITION_KEY }));
		query.whereIn(PERSONS.STATUS, PersonStatus.getEditable());
		query.where(PERSONS.CENTER, centerId);
		query.where(MASTERPRODUCTREGISTER.GLOBALID, product);
		
		// The window runs from three days before the run date up to the run date itself; for a run
		// on the 10th, the subclass receives the 7th and the 10th.
		SimpleDate windowStart = runDate.getPrevious(TimeUnit.DAY, 3);
		SimpleDate windowEnd = runDate;
		
		addWindowExpression(query, windowStart, windowEnd);
		
		return query;
	}
	
	/**
	 * Add a window expression for the <code>SQLQuery</code> to get add-ons created/edited/deleted between the 'from' 
	 * and 'to' parameters
	 * @param query The <code>SQLQuery</code> for the SQL statement
	 * @param from The start date of the interval
	 * @param to The end date of the interval
	 */
	protected abstract void addWindowExpression(final SQLQuery query, final SimpleDate from, final SimpleDate to);

	@Override
	public AddonChangeEventData getSQLEventData(final SQLQueryRow row) {
		
		// Reads the single column selected in getSQLEvents.
		int subscriptionAddonId = row.get(SUBSCRIPTION_ADDON.ID);
		
		log.debug("Building add-on change event data for event type {} and subscription add-on {}", 
				super.type, subscriptionAddonId);
		
		return AddonChangeEventDataProvider.getData(subscriptionAddonId);
	}

	@Override
	public ClubLeadTable getRefenceTable() {
		return SUBSCRIPTION_ADDON;
	}

	/**
	 * Returns the same add-on ID that getSQLEventData uses; together with getRefenceTable it
	 * identifies the add-on row behind the event.
	 */
	@Override
	public Object getReference(final SQLQueryRow row) {
		return row.get(SUBSCRIPTION_ADDON.ID);
	}
}
