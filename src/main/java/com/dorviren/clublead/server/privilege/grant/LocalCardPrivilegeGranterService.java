/*
 * Resolves card products of this center into granters and clipcards into privilege sources. A
 * granter is built from a product key plus the product name, fetched through ProductService.
 * Sources are built from clipcard entities found through the local clipcard home, either by card
 * key or by owner. Each source carries the owner, a card source key, validity, clips left, its
 * granter and a camp flag. Cache invalidation is passed on to ProductPrivilegeService, and each
 * getCache call returns a fresh PersonGivenPrivilegeCache.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.CardSourceKey;
import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.PrivilegeResolveMode;
import com.dorviren.clublead.server.privilege.person.PersonGivenPrivilegeCache;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilegeCache;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.priv.BaseCardPrivilegeSource;
import dk.talnotia.eclub.gl.ic.priv.LocalCardPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.LocalCardPrivilegeSource;
import dk.talnotia.eclub.gl.ic.priv.ProductPrivilegeService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PrivilegeGranterService for card products at, and granted by, this (local) center.
 */
public class LocalCardPrivilegeGranterService extends BaseCardPrivilegeGranterService<FederatedIntegerKey> {

	private static final Logger log = LoggerFactory.getLogger(LocalCardPrivilegeGranterService.class);

	private static final long serialVersionUID = 800163023915108558L;

	@Override
	public String getName() {
		return "LocalCard";
	}

	@Override
	public RefType<FederatedIntegerKey> getGranterRefType() {
		// Granter references for this service are FederatedIntegerKey values, matching the class's
		// type parameter.
		return RefType.FIK;
	}

	@Override
	public PrivilegeResolveMode getResolveMode() {
		return PrivilegeResolveMode.SOURCE;
	}

	@Override
	public LocalCardPrivilegeGranter loadGranter(String name, Scope scope) {
		// Granters cannot be looked up by name and scope here; callers must use the key-based
		// overload below.
		throw new UnsupportedOperationException();
	}

	@Override
	public LocalCardPrivilegeGranter loadGranter(FederatedIntegerKey reference) {

		// A missing product surfaces as the checked ObjectNotFoundException and is rethrown
		// wrapped in the unchecked EJBException, so the overridden signature declares no checked
		// exception.
		try {

			ProductService productService = ServiceLookup.byType(ProductService.class);
			String name = productService.getProduct(reference).getName();

			return new LocalCardPrivilegeGranter(reference, name);

		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public LocalCardPrivilegeSource loadSource(FederatedIntegerKey granterReference, CardSourceKey sourceReference) {

		try {

			// The card is found by the card key inside the source reference. A missing card is
			// wrapped in an EJBException, the same way as in loadGranter. No employee validities
			// are passed for a single lookup.
			final Clipcard card = ClipcardUtil.getLocalHome().findByPrimaryKey(sourceReference.getCardKey());
			return toSource(card, sourceReference.getRelationKey(), null /* employeeValidities */);

		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public List<BaseCardPrivilegeSource<FederatedIntegerKey>> loadSourcesFor(final PersonKey personKey) {

		final List<BaseCardPrivilegeSource<FederatedIntegerKey>> sources = new ArrayList<>();

		// Collects cards owned by the person at this center, looked up by the person key's center
		// id and person id.
		final Collection<? extends Clipcard> cards = ClipcardUtil.getLocalHome().findLocalByOwner(personKey.getCenterId(), personKey.getId());
		for (Clipcard card: cards)
			sources.add(toSource(card, null /* relationKey */, null /* employeeValidities */));

		// Adds the sources from the base class's employee lookup. includeOwnerCards is false
		// there, since the owner's own cards were already added in the loop above.
		sources.addAll(loadSourcesForEmployee(personKey, false /* includeOwnerCards */));

		return sources;
	}

	@Override
	public LocalCardPrivilegeSource toSource(Clipcard card, FederatedIntegerSubKey relationKey, Collection<LimitedValidity> employeeValidities) {

		final ClipcardType type = card.getType();
		// The granter comes from the card's type: the type's key becomes the granter reference,
		// and the type's product name becomes the granter name.
		final LocalCardPrivilegeGranter granter = new LocalCardPrivilegeGranter((FederatedIntegerKey)type.getPrimaryKey_2(), type.getProduct().getName());

		final FederatedIntegerSubKey cardKey = (FederatedIntegerSubKey)card.getPrimaryKey_2();

		// The camp flag is read from the card type's own type. Clips left and validity are copied
		// from the card as it is at the time of the call.
		return new LocalCardPrivilegeSource(card.getOwnerPk(),
		                                    new CardSourceKey(cardKey, /* relationKey */ null /* local */),
		                                    card.getValidity(), employeeValidities, card.getClipsLeft(), granter, card.getType().getType().isCamp());
	}

	@Override
	public void invalidateCache(FederatedIntegerKey reference, Scope scope) {
		ProductPrivilegeService service = ServiceLookup.byType(ProductPrivilegeService.class);
		service.invalidateLocalCard(reference);
	}

	@Override
	public MatchingPrivilegeCache getCache() {
		// A new cache object is returned on every call, so no cache state is shared between
		// callers through this method.
		return new PersonGivenPrivilegeCache();
	}
}
