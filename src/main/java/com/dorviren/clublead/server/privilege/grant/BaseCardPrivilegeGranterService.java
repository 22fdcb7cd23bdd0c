/*
 * Finds a person's clipcard-backed privilege sources with one SQL query and hands each match to a
 * subclass to build the source. The query walks from the person's company-agreement relations,
 * through the clipcards owned by the related party, their card types and products, to the
 * relation's state log. Each result row becomes one validity period, grouped by card and relation.
 * Each group's card is loaded as an EJB and passed to toSource, which decides what source, if any,
 * it yields.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.CardSourceKey;
import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheSupplier;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.priv.BaseCardPrivilegeSource;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardUtil;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public abstract class BaseCardPrivilegeGranterService<G> implements PrivilegeGranterService<G, CardSourceKey>,
	PersonPrivilegeCacheSupplier<G, CardSourceKey>
{
	@Override
	public final RefType<CardSourceKey> getSourceRefType()
	{
		return RefType.CARD_SOURCE_KEY;
	}

	/**
	 * Builds the source for one card and relation pair, given every active period of that
	 * relation; a null return drops the pair from the result.
	 */
	protected abstract BaseCardPrivilegeSource<G> toSource(final Clipcard clipcard,
		final FederatedIntegerSubKey relationKey, final Collection<LimitedValidity> validities);

	/**
	 * The global flag chooses between cards whose product has a global id and cards whose product
	 * has none, so a caller wanting both must call twice. An empty collection comes back when no
	 * row matches.
	 */
	protected final Collection<BaseCardPrivilegeSource<G>> loadSourcesForEmployee(final PersonKey personKey,
		final boolean global)
	{
		try
		{
			final SQLQuery query = new SQLQuery();
			query.select(ClubLeadDataModel.RELATIVES.CENTER);
			query.select(ClubLeadDataModel.RELATIVES.ID);
			query.select(ClubLeadDataModel.RELATIVES.SUBID);
			query.select(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME);
			query.select(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME);
			query.select(ClubLeadDataModel.CLIPCARDS.CENTER);
			query.select(ClubLeadDataModel.CLIPCARDS.ID);
			query.select(ClubLeadDataModel.CLIPCARDS.SUBID);

			// Card not blocked/cancelled/finished
			query.where(ClubLeadDataModel.CLIPCARDS.BLOCKED, false);
			query.where(ClubLeadDataModel.CLIPCARDS.CANCELLED, false);
			query.where(ClubLeadDataModel.CLIPCARDS.FINISHED, false);
			// Relation type 'employee'
			query.where(ClubLeadDataModel.RELATIVES.RTYPE, RelationTarget.COMPANYAGREEMENT.getId());
			// Employee is the person whose relations are searched
			query.where(ClubLeadDataModel.RELATIVES.CENTER, ClubLeadDataModel.RELATIVES.ID, personKey);
			// Card must have same owner as requested relation
			final SQLJoinFragment relCardJoin = new SQLJoinFragment(ClubLeadDataModel.CLIPCARDS, SQLJoinType.INNER);
			// Both owner columns must match, so only cards held by the related party are returned.
			relCardJoin.where(ClubLeadDataModel.RELATIVES.RELATIVECENTER, ClubLeadDataModel.CLIPCARDS.OWNER_CENTER);
			relCardJoin.where(ClubLeadDataModel.RELATIVES.RELATIVEID, ClubLeadDataModel.CLIPCARDS.OWNER_ID);
			query.join(relCardJoin);
			query.join(ClubLeadDataModel.CLIPCARDS.JOIN.CLIPCARDTYPES);
			query.join(ClubLeadDataModel.CLIPCARDTYPES.JOIN.PRODUCTS);
			if (global)
				query.whereNotNull(ClubLeadDataModel.PRODUCTS.GLOBALID);
			else
				query.whereNull(ClubLeadDataModel.PRODUCTS.GLOBALID);
			// Relation is 'active'
			final SQLJoinFragment relStateJoin = new SQLJoinFragment(ClubLeadDataModel.STATE_CHANGE_LOG,
				SQLJoinType.INNER);
			// Inner join on all three key parts, so a relation with no state log row yields
			// nothing.
			relStateJoin
				.where(ClubLeadDataModel.RELATIVES.CENTER, ClubLeadDataModel.STATE_CHANGE_LOG.CENTER);
			relStateJoin.where(ClubLeadDataModel.RELATIVES.ID, ClubLeadDataModel.STATE_CHANGE_LOG.ID);
			relStateJoin
				.where(ClubLeadDataModel.RELATIVES.SUBID, ClubLeadDataModel.STATE_CHANGE_LOG.SUBID);
			query.join(relStateJoin);
			// A relation that was active more than once gives one row per active spell, hence
			// several validities per card.
			query.where(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID, RelationStatus.ACTIVE.getId());

			// Rows sharing both card key and relation key collect into one list; a card reached
			// through two relations becomes two separate entries.
			final Map<CardSourceKey, Collection<LimitedValidity>> validityMap = new HashMap<>();
			query.execute(new SQLQueryCallbackAdapter()
			{
				@Override
				public boolean handleRow(final SQLQueryRow row)
				{
					final FederatedIntegerSubKey cardKey =
						row.getFederatedIntegerSubKey(ClubLeadDataModel.CLIPCARDS.CENTER,
							ClubLeadDataModel.CLIPCARDS.ID, ClubLeadDataModel.CLIPCARDS.SUBID);
					final FederatedIntegerSubKey relationKey =
						row.getFederatedIntegerSubKey(ClubLeadDataModel.RELATIVES.CENTER,
							ClubLeadDataModel.RELATIVES.ID, ClubLeadDataModel.RELATIVES.SUBID);
					final CardSourceKey cardSourceKey = new CardSourceKey(cardKey, relationKey);
					Collection<LimitedValidity> validities = validityMap.get(cardSourceKey);
					if (validities == null)
					{
						validities = new ArrayList<>();
						validityMap.put(cardSourceKey, validities);
					}
					// Book end may be null for a spell that is still open; it is passed through
					// unchanged.
					final ValidityPeriod validity =
						new ValidityPeriod(row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME),
							row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME));
					validities.add(validity);

					// True keeps the query delivering rows until the result set is exhausted.
					return true;
				}
			});

			final Collection<BaseCardPrivilegeSource<G>> sources = new ArrayList<>();
			for (final Map.Entry<CardSourceKey, Collection<LimitedValidity>> entry : validityMap.entrySet())
			{
				final CardSourceKey key = entry.getKey();
				// The lookup runs once per distinct card and relation pair, after the query has
				// finished.
				final Clipcard card = ClipcardUtil.getLocalHome().findByPrimaryKey(key.getCardKey());
				final BaseCardPrivilegeSource<G> source =
					toSource(card, key.getRelationKey(), entry.getValue());
				if (source != null)
					sources.add(source);
			}

			return sources;
		}
		catch (final ObjectNotFoundException e)
		{
			// A card found by the query but missing on lookup surfaces as an unchecked EJB
			// failure.
			throw new EJBException(e);
		}
	}

	/**
	 * This granter adds no filter of its own to the caller's usage query.
	 */
	@Override
	public void addValidUsageSQL(final SQLQuery query)
	{
		// Do nothing
	}

	@Override
	public GranterServiceInfo getServiceInfo()
	{
		return new GranterServiceInfo(true, false, false, false, false, true, true, null);
	}
}
