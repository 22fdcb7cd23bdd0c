/*
 * Batch event plugin that finds clipcards running low on clips. getSQLEvents builds a query for
 * one center: cards that are neither cancelled nor finished and whose clips left are at or below
 * the configured threshold. It can also narrow the cards to selected products and to privilege
 * usages. getSQLEventData turns each result row into event data for the card owner. getReference
 * and getRefenceTable identify each row as a clipcard in the CLIPCARDS table.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.sanction.GlobalProductListPropertyType;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.subscription.CardClipUsageTargetType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class ClipcardClipsReachedEventPlugin. Handles the case of clipcards
 * running low on clips
 *
 */
public class ClipcardClipsReachedEventPlugin extends
		BaseBatchEventPlugin<ClipcardClipsReachedEventData> {

	private static final Logger log = LoggerFactory.getLogger(BaseBatchEventPlugin.class);
	/**
	 * The count of clips at which trigers was set off
	 */
	private static final Property<Integer> NUMBER_OF_CLIPS = new SimpleProperty<>(
			"NumberOfClips", new IntegerPropertyType(0), true);

	/**
	 * Specific product property
	 */
	private static final Property<List<String>> SELECTED_CLIPCARDS = new SimpleProperty<List<String>>(
			"clipcards", new GlobalProductListPropertyType(ProductType.CLIPCARD, null, false, false), false);

	private static final Property<Boolean> ONLY_PRIVILEGE_USAGE = new SimpleProperty<>("triggerOnlyForPrivilegeUsage", BooleanPropertyType.NO, false);
	
	@Override
	public SQLQuery getSQLEvents(SimpleDate runDate, CenterInfo center,
			long lastChangedDate) {

		// Without a run date, a center and a configuration, no query is built and null is
		// returned.
		if (runDate != null && center != null && configuration != null) {
			@SuppressWarnings("unchecked")
			List<String> clipcards = configuration
					.getValue(SELECTED_CLIPCARDS);
			
			Boolean onlyPrivilege = configuration.getValue(ONLY_PRIVILEGE_USAGE);

			Integer numberOfClips = configuration.getValue(NUMBER_OF_CLIPS);

			SQLQuery query = new SQLQuery();

			// Resulting columns
			query.select(ClubLeadDataModel.CLIPCARDS.OWNER_CENTER,
					ClubLeadDataModel.CLIPCARDS.OWNER_ID);
			query.select(ClubLeadDataModel.CLIPCARDS.CLIPS_LEFT,
					ClubLeadDataModel.CLIPCARDS.CLIPS_INITIAL,
					ClubLeadDataModel.PRODUCTS.NAME);
			query.select(ClubLeadDataModel.CLIPCARDS.CENTER,
					ClubLeadDataModel.CLIPCARDS.ID,
					ClubLeadDataModel.CLIPCARDS.SUBID);

			// Where constraints
			query.where(ClubLeadDataModel.CLIPCARDS.CENTER, center);

			// The product filter applies only when products were selected; otherwise clipcards of
			// every product in the center qualify.
			if (clipcards != null && !clipcards.isEmpty()) {
				query.whereIn(ClubLeadDataModel.PRODUCTS.GLOBALID,
						clipcards);
			}

			// The threshold is inclusive. With NUMBER_OF_CLIPS 2, a card with 2 or 1 clips left is
			// selected, but one with 3 is not.
			query.where(ClubLeadDataModel.CLIPCARDS.CLIPS_LEFT, SQLOperator.LESS_EQUAL, numberOfClips.intValue());
			
			query.where(ClubLeadDataModel.CLIPCARDS.CANCELLED, false);
			query.where(ClubLeadDataModel.CLIPCARDS.FINISHED, false);
			// The products join supplies PRODUCTS.NAME to the select list and PRODUCTS.GLOBALID to
			// the optional product filter.
			query.join(ClubLeadDataModel.CLIPCARDS.JOIN.PRODUCTS);
			
			// With the privilege option on, rows are limited to cards having a card clip usage of
			// type PRIVILEGE. The join on usages is what makes that condition resolvable.
			if(onlyPrivilege) {
				query.where(ClubLeadDataModel.CARD_CLIP_USAGES.TYPE, CardClipUsageTargetType.PRIVILEGE);
				query.join(ClubLeadDataModel.CARD_CLIP_USAGES.JOIN.CARDS);
			}
			
			return query;
		
		}

		return null;
	}

	@Override
	public ClipcardClipsReachedEventData getSQLEventData(SQLQueryRow row) {

		try {

			FederatedIntegerKey fKey = row.getFederatedIntegerKey(
					ClubLeadDataModel.CLIPCARDS.OWNER_CENTER,
					ClubLeadDataModel.CLIPCARDS.OWNER_ID);
			// The event receiver is the clipcard's owner, looked up by the owner center and ID
			// columns selected in getSQLEvents.
			Person person = PersonUtil.getLocalHome().findByPrimaryKey(fKey);

			int clipsLeft = (int) row
					.get(ClubLeadDataModel.CLIPCARDS.CLIPS_LEFT);
			int clipsInitial = (int) row
					.get(ClubLeadDataModel.CLIPCARDS.CLIPS_INITIAL);
			String productName = row
					.get(ClubLeadDataModel.PRODUCTS.NAME);

			return new ClipcardClipsReachedEventData(person.getRecord(),
					productName, clipsLeft, clipsInitial);

		} catch (ObjectNotFoundException e) {
			// A missing owner is rethrown as EJBException, so the row fails instead of producing
			// an event without a receiver.
			throw new EJBException(e);
		}
	}

	/**
	 * The reference is the clipcard's center, ID and sub-ID key, which matches the table returned
	 * by getRefenceTable.
	 */
	@Override
	public Object getReference(SQLQueryRow row) {
		// Return the clipcard to avoid multileses triggers;
		return row.getFederatedIntegerSubKey(
				ClubLeadDataModel.CLIPCARDS.CENTER,
				ClubLeadDataModel.CLIPCARDS.ID, ClubLeadDataModel.CLIPCARDS.SUBID);
	}

	@Override
	public ClubLeadTable getRefenceTable() {
		return ClubLeadDataModel.CLIPCARDS;
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// A new list is built on every call, holding the threshold, the product selection and the
		// privilege option.
		ArrayList<Property<?>> properties = new ArrayList<>();
		properties.add(NUMBER_OF_CLIPS);
		properties.add(SELECTED_CLIPCARDS);
		properties.add(ONLY_PRIVILEGE_USAGE);
		return properties;
	}
}
