/*
 * Gives SubscriptionCampaignServiceBean a proxy entity service that returns four campaigns for one
 * center scope: open, blocked, expired and retention. The test checks which of them getCampaigns
 * keeps for each combination of flags and sale kind. The entity service is put into the bean's
 * private field by reflection.
 */
package com.dorviren.clublead.server.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.time.TimeInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The campaigns of a scope leave out blocked and expired ones unless asked for, and those for another kind of sale.
 */
class SubscriptionCampaignServiceBeanTest {

	/**
	 * A scope for center 100 with no parent and no children, so no scope hierarchy has to be
	 * built.
	 */
	private static final Scope SCOPE = new Scope(new ScopeKey(ScopeType.CENTER, 100), "C100", false) {
		private static final long serialVersionUID = 1L;

		@Override
		public Scope getParent() {
			return null;
		}

		@Override
		public List<? extends Scope> getChildren() {
			return Collections.emptyList();
		}
	};

	/**
	 * Each campaign answers only these five methods and fails on any other call, so the bean's
	 * filtering must use nothing else. toString gives the name so a failed list comparison reads
	 * by name, and equals is by identity.
	 */
	private static SubscriptionCampaign campaign(String name, SubscriptionCampaignState state, long end, SubscriptionCampaignApplyFor applyFor) {
		return (SubscriptionCampaign) Proxy.newProxyInstance(SubscriptionCampaign.class.getClassLoader(), new Class<?>[] { SubscriptionCampaign.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getState":
						return state;
					case "getInterval":
						return new TimeInterval(0, end);
					case "getCampaignApplyFor":
						return applyFor;
					case "toString":
						return name;
					case "equals":
						return proxy == args[0];
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	@Test
	void blockedExpiredAndOtherSalesCampaignsAreLeftOutUnlessAskedFor() throws ReflectiveOperationException {
		// Ends one day, 86,400,000 ms, after now; the expired campaign ends 1 ms after the epoch.
		long future = System.currentTimeMillis() + 86_400_000L;
		SubscriptionCampaign open = campaign("open", SubscriptionCampaignState.ACTIVE, future, SubscriptionCampaignApplyFor.NEW_SALE);
		SubscriptionCampaign blocked = campaign("blocked", SubscriptionCampaignState.BLOCKED, future, SubscriptionCampaignApplyFor.NEW_SALE);
		SubscriptionCampaign expired = campaign("expired", SubscriptionCampaignState.ACTIVE, 1, SubscriptionCampaignApplyFor.NEW_SALE);
		SubscriptionCampaign retention = campaign("retention", SubscriptionCampaignState.ACTIVE, future, SubscriptionCampaignApplyFor.RETENTION);
		SubscriptionCampaignEntityService entities = (SubscriptionCampaignEntityService) Proxy.newProxyInstance(
				SubscriptionCampaignEntityService.class.getClassLoader(), new Class<?>[] { SubscriptionCampaignEntityService.class },
				(proxy, method, args) -> {
					// The entity service checks that it is asked with the scope's own key.
					assertEquals(SCOPE.getScopeKey(), args[0]);
					return Arrays.asList(open, blocked, expired, retention);
				});
		SubscriptionCampaignServiceBean service = new SubscriptionCampaignServiceBean();
		Field field = SubscriptionCampaignServiceBean.class.getDeclaredField("subscriptionCampaignEntityService");
		field.setAccessible(true);
		field.set(service, entities);

		assertEquals(Arrays.asList(open), service.getCampaigns(SCOPE, false, false, SubscriptionCampaignApplyFor.NEW_SALE));
		// With both flags true the blocked and expired campaigns come back, while the retention
		// campaign still does not, since new sales were asked for.
		assertEquals(Arrays.asList(open, blocked, expired), service.getCampaigns(SCOPE, true, true, SubscriptionCampaignApplyFor.NEW_SALE));
		// A null sale kind keeps both kinds but still leaves out the blocked and expired
		// campaigns.
		assertEquals(Arrays.asList(open, retention), service.getCampaigns(SCOPE, false, false, null));
	}
}
