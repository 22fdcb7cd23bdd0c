/*
 * Checks that a sponsored add-on's sponsor share is added up for the standard period of a
 * subscription sale. One privilege with a 0.5 percentage sponsorship is built from real DTOs, with
 * proxies returning null for the Privilege and PrivilegeSource interfaces. It is attached to an
 * add-on price of 100 carrying 50 and 50 as its last two amounts. A NORMAL period is built over
 * the main product price of 300 and that one add-on.
 */
package dk.talnotia.eclub.subscription.sale;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.sponsor.PercentageSponsorship;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The sponsor's share of a sponsored add-on in the standard period comes from the add-on's sponsorship.
 */
class SubscriptionSalesPeriodTest {

	/**
	 * Serves as both the period's product and the add-on's product, with a list price of 100 and
	 * type SUBSCRIPTION_ADDON.
	 */
	private static final SimpleProductDTO PRODUCT = new SimpleProductDTO(new FederatedIntegerKey(1, 50), "Swim", "SWIM", Collections.emptySet(), new BigDecimal(100),
			BigDecimal.ZERO, BigDecimal.ZERO, false, ProductType.SUBSCRIPTION_ADDON, "", Optional.absent(), Optional.absent(), Optional.absent(), null, null);

	/**
	 * Every method of the proxy returns null, which is enough for interfaces the calculation here
	 * does not query.
	 */
	private static <T> T proxy(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> null));
	}

	@Test
	void aSponsoredAddOnGivesTheSponsorItsShareInTheStandardPeriod() {
		// The grant's sponsorship is a PercentageSponsorship of 0.5, so the sponsor pays half of
		// 100.
		ResolvedPrivilege privilege = new ResolvedPrivilege(proxy(Privilege.class), null, proxy(PrivilegeSource.class),
				new PrivilegeGrantDTO(1, null, FrequencyRestrictionTarget.GRANTER, null, null, new PercentageSponsorship(new BigDecimal("0.5"), null), null, false),
				false, null, null);
		// The add-on repeats every month, and its price carries the privilege above.
		PeriodProductPriceDTO addOn = new PeriodProductPriceDTO(PRODUCT,
				new ProductPrice(privilege, null, new BigDecimal(100), new BigDecimal(100), new BigDecimal(50), new BigDecimal(50)), new TimeSpan(1, TimeUnit.MONTH));
		SubscriptionSalesPeriod period = new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.NORMAL, false, (Actions) null, PRODUCT,
				ProductPrice.getTestInstance(new BigDecimal(300)), Collections.singletonList(addOn));

		// compareTo ignores scale, so 50 and 50.00 both pass where equals would fail.
		assertEquals(0, new BigDecimal(50).compareTo(period.getResolvedAddonsSponsorPriceInStandardPeriod()));
	}
}
