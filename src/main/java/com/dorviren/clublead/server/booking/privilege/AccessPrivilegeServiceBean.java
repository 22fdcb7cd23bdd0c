/*
 * Finds the access privileges a receiver holds and the products and grants that give them, and
 * works out when a frequency restricted person may next get access. Privileges come from the
 * PrivilegeReceiverService through a matcher, and getAccessPrivilege narrows them to one with the
 * booking selector. getNextAvailableTime and checkPrivilegeForAccessGroup build attend matchers
 * from AccessPrivilegeMatcherFactory and reuse getAllAccessPrivileges. Products and granters both
 * start from PrivilegeGrantService.findGrants over every granter service, then keep each product
 * or grant once.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.PrivilegeTimeRestriction;
import com.dorviren.clublead.server.privilege.grant.GrantedPrivilegeDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranterServiceFactory;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiverService;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.restriction.FrequencyRestrictionCalculator;
import com.dorviren.clublead.server.privilege.restriction.FrequencyRestrictionCalculatorFactory;
import com.dorviren.clublead.server.privilege.restriction.TargetStartTimeUsedBySourceAndPrivilegeProvider;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDAO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDAOInterface;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.priv.AccessProductPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.GlobalCardPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.LocalCardPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Access privileges of receivers, read through the PrivilegeReceiverService: the privileges the matcher accepts,
 * of which the booking privilege selector picks the one to use. Waiting times follow the frequency restrictions of the
 * person's privilege sets. Access products are the clip cards and access products of the center whose grants give a
 * privilege the matcher accepts; access granters are the grants of such privileges.
 */
@Stateless
public class AccessPrivilegeServiceBean implements AccessPrivilegeService
{
	/**
	 * Container-injected services; the bean is stateless, so these and the usage DAO are the only
	 * state its methods share.
	 */
	@EJB
	private PrivilegeReceiverService privilegeReceiverService;

	@EJB
	private PrivilegeGrantService privilegeGrantService;

	@EJB
	private ProductService productService;

	@EJB
	private ProductPriceService productPriceService;

	@EJB
	private ClipcardTypeEntityService clipcardTypeEntityService;

	/** Reads the earlier usages that count against a frequency restriction. */
	private PrivilegeUsageDAOInterface privilegeUsageDAO = new PrivilegeUsageDAO();

	@Override
	public ResolvedPrivilege getAccessPrivilege(PrivilegeReceiver receiver, AccessPrivilegeMatcher privilegeMatcher)
	{
		Collection<ResolvedPrivilege> privileges = getAllAccessPrivileges(receiver, privilegeMatcher);
		// The selector only sees a non-empty collection; with no matching privilege the result is
		// null rather than a selection.
		return privileges.isEmpty() ? null : BookingGivenPrivilegeSelectorFactory.getSelector().select(privileges);
	}

	@Override
	public ResolvedPrivilege getAccessPrivilege(FederatedIntegerKey personKey, AccessPrivilegeMatcher privilegeMatcher)
	{
		// Wraps the bare key as a person receiver, with the other two constructor arguments null,
		// and resolves it as above.
		return getAccessPrivilege(new PersonPrivilegeReceiver(personKey, null, null), privilegeMatcher);
	}

	@Override
	public Collection<ResolvedPrivilege> getAllAccessPrivileges(PrivilegeReceiver receiver, AccessPrivilegeMatcher privilegeMatcher)
	{
		List<ResolvedPrivilege> privileges = new ArrayList<>();
		// Each matching privilege is unwrapped to its resolved privilege, keeping the service's
		// order; an empty result gives an empty list, never null.
		for (MatchingPrivilege privilege : privilegeReceiverService.getPrivileges(receiver, privilegeMatcher)) {
			privileges.add(privilege.getResolvedPrivilege());
		}
		return privileges;
	}

	@Override
	public List<AccessProductDTO> getAccessProducts(@Nullable Person person, AccessPrivilegeMatcher privilegeMatcher)
	{
		// false: every product is kept, whatever its frequency restriction.
		return getAccessProducts(person, privilegeMatcher, false);
	}

	/** The access products whose privilege set has no frequency restriction (null when unlimited, as PrivilegeSet says). */
	@Override
	public Collection<AccessProductDTO> getUnlimitedAccessProducts(@Nullable Person person, AccessPrivilegeMatcher privilegeMatcher) throws ObjectNotFoundException
	{
		// true: products whose grant's privilege set has a frequency restriction are skipped.
		return getAccessProducts(person, privilegeMatcher, true);
	}

	/** Each grant (once) of a privilege the matcher accepts, by any granter available in its center (all when it names none). */
	@Override
	public Collection<PrivilegeGrantDTO> getAccessGranters(AllAccessPrivilegeMatcher privilegeMatcher)
	{
		// A matcher without a center searches the global scope, so grants from the granters of
		// every center are found.
		Scope scope = privilegeMatcher.getCenter().isPresent() ? privilegeMatcher.getCenter().get() : ScopeProvider.getGlobal();
		Map<Integer, PrivilegeGrantDTO> grants = new LinkedHashMap<>();
		for (GrantedPrivilegeDTO granted : privilegeGrantService.findGrants(privilegeMatcher, scope, PrivilegeGranterServiceFactory.getAll())) {
			// A grant may come back for several granted privileges; keying on its id keeps the
			// first, and the LinkedHashMap keeps the order they were found in.
			grants.putIfAbsent(granted.getGrant().getId(), granted.getGrant());
		}
		return new ArrayList<>(grants.values());
	}

	/**
	 * The products that, sold to the person, would grant a privilege the matcher accepts: the center's clip cards (of a
	 * global or local card granter) and access products that are not blocked and are shown in sale, each once, priced
	 * for the person (for anyone without one), by name. None when the matcher holds no access group.
	 */
	private List<AccessProductDTO> getAccessProducts(@Nullable Person person, AccessPrivilegeMatcher privilegeMatcher, boolean unlimitedOnly)
	{
		List<AccessProductDTO> products = new ArrayList<>();
		// Without access groups there is nothing to match, so an empty list is returned before the
		// center is read.
		if (!privilegeMatcher.hasAccessGroupsToFetchAccessProducts()) {
			return products;
		}
		// From here on the matcher is taken to name a center, because the product reference and
		// the prices are per center.
		CenterInfo center = privilegeMatcher.getCenter().get();
		for (GrantedPrivilegeDTO granted : privilegeGrantService.findGrants(privilegeMatcher, center, PrivilegeGranterServiceFactory.getAll())) {
			PrivilegeGrantDTO grant = granted.getGrant();
			PrivilegeGranter<?> granter = grant.getGranter();
			// Clip card granters, global or local, give clip card entries; access product granters
			// give plain entries.
			boolean card = granter instanceof GlobalCardPrivilegeGranter || granter instanceof LocalCardPrivilegeGranter;
			// && binds tighter than ||: a grant is skipped when its granter is neither kind, or
			// when only unlimited products are wanted and its privilege set has a frequency
			// restriction.
			if (!card && !(granter instanceof AccessProductPrivilegeGranter)
					|| unlimitedOnly && grant.getPrivilegeSet() != null && grant.getPrivilegeSet().getFrequencyRestriction() != null) {
				continue;
			}
			FederatedIntegerKey productKey = granter.getProductReference(center.getId());
			// A granter with no product in this center is skipped, and a product already listed
			// keeps the first grant's usage deduction; a product dropped further down is not
			// listed, so a later grant of it is looked up again.
			if (productKey == null || products.stream().anyMatch(product -> product.getKey().equals(productKey))) {
				continue;
			}
			Product product;
			try {
				product = productService.getProduct(productKey);
			} catch (ObjectNotFoundException e) {
				// A product reference that no longer finds a product is skipped, not treated as an
				// error.
				continue;
			}
			if (product.isBlocked() || !product.getShowInSale()) {
				continue;
			}
			// A null person gets the center's anonymous price for the product; a known person is
			// priced by their own key.
			ProductPrice price = person == null ? productPriceService.getPriceForAnonymous(center, ProductKey.of(productKey))
					: productPriceService.getPriceForPerson(person.getKey(), productKey);
			if (card) {
				ClipcardType clipcard;
				try {
					clipcard = clipcardTypeEntityService.findByPrimaryKey(productKey);
				} catch (ObjectNotFoundException e) {
					// Unlike a missing product, a card product without a clip card type fails the
					// whole call.
					throw new EJBException(e);
				}
				// Card entries carry the clip count and the optional pack size (null when absent)
				// from the clip card type.
				products.add(new AccessProductDTO(productKey, product.getName(), price, product.getShowOnWeb(), clipcard.getClips(), 1, product.getExternalId(),
						grant.getUsageDeduction(), clipcard.getClipsPackSize().orNull(), product.getGlobalId()));
			} else {
				products.add(new AccessProductDTO(productKey, product.getName(), price, product.getType(), product.getShowOnWeb(), product.getExternalId(),
						grant.getUsageDeduction(), product.getGlobalId()));
			}
		}
		Collections.sort(products);
		return products;
	}

	/**
	 * Absent when there is no person, when one of the person's privileges for the groups is not frequency restricted,
	 * or when one of its restrictions still allows a usage at the start of the interval (also absent when the person
	 * holds no privilege at all: that is refused access, not a wait); else the earliest time a restriction allows the
	 * next usage.
	 */
	@Override
	public Optional<SimpleDateTime> getNextAvailableTime(CenterInfo center, @Nullable FederatedIntegerKey personKey, Collection<Integer> accessGroupIds, TimeInterval timeInterval)
	{
		if (personKey == null) {
			return Optional.absent();
		}
		// Only the interval's start is used: privileges are matched and restrictions checked at
		// that instant.
		long time = timeInterval.getStart();
		SimpleDateTime earliest = null;
		for (Integer groupId : accessGroupIds) {
			// A new attend matcher is built per group; a person may hold several privileges for
			// one group, and each is checked.
			for (ResolvedPrivilege privilege : getAllAccessPrivileges(new PersonPrivilegeReceiver(personKey, null, null), AccessPrivilegeMatcherFactory.getAttend(center, time, groupId))) {
				if (!privilege.isFrequencyOfUsageRestricted()) {
					// One unrestricted privilege is enough to attend, so there is nothing to wait
					// for.
					return Optional.absent();
				}
				PrivilegeTimeRestriction restriction = privilege.getSet().getFrequencyRestriction();
				// The provider reads the person's earlier usages of this privilege from this
				// source, counting no-shows when the restriction says so.
				TargetStartTimeUsedBySourceAndPrivilegeProvider usages = new TargetStartTimeUsedBySourceAndPrivilegeProvider(privilegeUsageDAO);
				usages.init(privilege.getSource(), privilege.getPrivilege(), PersonKey.of(personKey), null, restriction.getIncludeNoShow());
				// The calculator works in the center's time zone with the restriction's
				// multi-access window.
				FrequencyRestrictionCalculator calculator = FrequencyRestrictionCalculatorFactory.getCalculator(center.getTimeZone(), usages, restriction, restriction.getMultiAccessWindow());
				if (calculator.isUsageAllowed(time, 1).isUsageAllowed()) {
					// A privilege that still allows the usage at the start means no wait, whatever
					// the other privileges say.
					return Optional.absent();
				}
				SimpleDateTime next = calculator.getNextAvailableTime(time, 1);
				// Keeps the earliest time across every privilege and group; e.g. next times of
				// 10:00 and 09:30 give 09:30.
				if (earliest == null || next.getLong(center) < earliest.getLong(center)) {
					earliest = next;
				}
			}
		}
		// earliest stays null when no group gave a privilege, and fromNullable turns that into
		// absent.
		return Optional.fromNullable(earliest);
	}

	/** The person's privilege to attend the access group in the center at the time (now when none is given). */
	@Override
	public ResolvedPrivilege checkPrivilegeForAccessGroup(PersonKey personKey, CenterKey centerKey, AccessGroupKey accessGroupKey, @Nullable SimpleDateTime dateTime, @Nullable Boolean includeTentative, UserInterfaceType userInterfaceType)
	{
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
		// A given time is read in the center's time zone; otherwise the server's current time is
		// used.
		long time = dateTime == null ? ServerTimeSource.getMillis() : dateTime.getLong(center);
		// Null when the person holds no privilege to attend the group at that time.
		return getAccessPrivilege(personKey.toFederatedIntegerKey(), AccessPrivilegeMatcherFactory.getAttend(center, time, accessGroupKey.get()));
	}
}
