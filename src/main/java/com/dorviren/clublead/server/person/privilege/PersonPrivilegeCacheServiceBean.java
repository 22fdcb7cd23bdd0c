/*
 * Collects a person's matching privileges on each call. It builds the list of supplier services,
 * loads the receiver's sources from each supplier in turn, and hands every source to
 * SourceMatcher, whose base class does the matching. The result is grouped by supplier, in the
 * order that suppliers lists them, and within that by source.
 */
package com.dorviren.clublead.server.person.privilege;

import com.dorviren.clublead.server.privilege.BasePrivilegeCache;
import com.dorviren.clublead.server.privilege.grant.AddonPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.CompanyAgreementPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.GlobalCardPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.GlobalSubscriptionPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.LocalCardPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.LocalSubscriptionPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.RetentionCampaignPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.SubscriptionCampaignPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * The privileges a person is given through its own privilege sources: those every {@link PersonPrivilegeCacheSupplier}
 * of the tree loads for the person (its add-ons, cards, subscriptions, campaigns and company agreement), matched as
 * {@link BasePrivilegeCache} matches a source. They are worked out on every call and nothing is cached, so
 * invalidating or filling a cache has nothing to do.
 */
@Stateless
public class PersonPrivilegeCacheServiceBean implements PersonPrivilegeCacheService {

	/**
	 * Empty, like the four invalidation methods below; none of them throws or touches any state.
	 */
	@Override
	public void ensureCacheFilled(@NonNull PersonKey personKey) {
	}

	@Override
	public void invalidateCache(PersonKey personKey) {
	}

	@Override
	public void clearInvalidCaches(CenterInfo center) {
	}

	@Override
	public void invalidateCache(SQLQuery query) {
	}

	@Override
	public void invalidateCache(int personId) {
	}

	@Override
	public Collection<MatchingPrivilege> getMatchingPrivileges(PersonPrivilegeReceiver receiver, PrivilegeMatcher matcher) {
		// A fresh matcher per call, so no matching state carries over between calls.
		SourceMatcher sourceMatcher = new SourceMatcher();
		List<MatchingPrivilege> privileges = new ArrayList<>();
		// Suppliers are created anew on every call, and their order fixes the order of the
		// returned privileges.
		for (PersonPrivilegeCacheSupplier<?, ?> supplier : suppliers()) {
			// Each supplier loads its own kind of source for the receiver's person key.
			for (PrivilegeSource<?, ?> source : supplier.loadSourcesFor(receiver.getKey())) {
				// All matches of each source are appended with no deduplication, so a privilege
				// that two sources grant is listed once per source.
				privileges.addAll(sourceMatcher.match(matcher, receiver, source));
			}
		}
		return privileges;
	}

	/**
	 * The order is: add-ons, global then local cards, global then local subscriptions, the company
	 * agreement, then subscription and retention campaigns.
	 */
	private static List<PersonPrivilegeCacheSupplier<?, ?>> suppliers() {
		return Arrays.asList(new AddonPrivilegeGranterService(), new GlobalCardPrivilegeGranterService(),
				new LocalCardPrivilegeGranterService(), new GlobalSubscriptionPrivilegeGranterService(),
				new LocalSubscriptionPrivilegeGranterService(), new CompanyAgreementPrivilegeGranterService(),
				new SubscriptionCampaignPrivilegeGranterService(), new RetentionCampaignPrivilegeGranterService());
	}

	/** Gives this bean the shared matching of source, grant and privilege validities. */
	private static final class SourceMatcher extends BasePrivilegeCache {

		/**
		 * Forwards to the inherited three-argument getMatchingPrivileges of BasePrivilegeCache,
		 * which the outer bean cannot call directly.
		 */
		List<MatchingPrivilege> match(PrivilegeMatcher matcher, PersonPrivilegeReceiver receiver, PrivilegeSource<?, ?> source) {
			return getMatchingPrivileges(matcher, receiver, source);
		}
	}
}
