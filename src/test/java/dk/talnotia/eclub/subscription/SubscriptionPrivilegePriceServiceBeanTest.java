/*
 * Runs the bean against a one-center scope, with each collaborator swapped for a reflective
 * interface proxy that answers fixed values. The constructor installs center 1 in UTC and injects
 * the three shared services through set. These are two subscription types (Basic: id 20, price
 * 200, not on web, group 6; Gold: id 10, price 300, on web, group 5), a clip card on product 10,
 * and a grant service whose single limited privilege overrides local product 1/10 to 250. Each
 * test then passes receiver groups and asserts the names, prices and filters that come back. The
 * add-on test adds its own services. The scope is flushed after every test.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.privilege.FullPrivilege;
import com.dorviren.clublead.server.privilege.LimitedPrivilege;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.group.ReceiverGroup;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPrivilegeGranter;
import com.dorviren.clublead.server.privilege.price.OverridePriceModification;
import com.dorviren.clublead.server.privilege.product.ProductPrivilege;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.AddOnProductDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionEntityService;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The subscription prices of a center: each type's creation, period and admin fee prices with the best product
 * privilege the receiver groups grant, and a clip card type's; the filters by product group, web and privilege.
 */
class SubscriptionPrivilegePriceServiceBeanTest {

	/**
	 * JUnit Jupiter makes a new test instance per test method by default, so every test gets a
	 * fresh bean and the constructor's injections run again.
	 */
	private final SubscriptionPrivilegePriceServiceBean bean = new SubscriptionPrivilegePriceServiceBean();

	SubscriptionPrivilegePriceServiceBeanTest() throws Exception {
		Global global = new Global("All");
		// Center key 1 matches the center argument of every getPrices call and the center the
		// add-on DTOs resolve, and UTC fixes its time zone; the other fields stay null.
		global.addCenter(new CenterInfo(1, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		// This must run before addOn is called, since addOn looks center 1 up through
		// ScopeProvider.getGlobal().
		ScopeProvider.replace(global);
		set("subscriptionTypeEntityService", proxy(SubscriptionTypeEntityService.class, "findByCenter", Arrays.asList(type(20, "Basic", 200, false, 6),
				type(10, "Gold", 300, true, 5))));
		// The privilege's local-product reference (1, 10) equals the key product(10, ...) builds,
		// so it matches Gold, the clip card's "Ten" and the add-on "Towel", all of them id 10. It
		// does not match Gold's new-price product, which has id 11.
		ProductPrivilege gold250 = proxy(ProductPrivilege.class, "getType", PrivilegeType.PRODUCT, "getRef",
				new ProductPrivilegeRef(ProductPrivilegeRefType.LOCAL_PRODUCT, null, 1, 10), "getPriceModification", new OverridePriceModification(new BigDecimal(250), false));
		set("clipcardTypeEntityService", proxy(ClipcardTypeEntityService.class, "get", Arrays.asList(proxy(ClipcardType.class, "getProduct",
				product(10, "Ten", 300, true, 5), "getClips", 10, "getValidity", Optional.absent(), "getClipsPackSize", Optional.absent()))));
		set("privilegeGrantService", proxy(PrivilegeGrantService.class, "getPrivileges", Collections.singletonMap(proxy(PrivilegeGrant.class, "hashCode", 1),
				Collections.singletonList(new LimitedPrivilege(new FullPrivilege(gold250, null), null)))));
	}

	@AfterEach
	void forget() {
		// Clears the global installed by the constructor so no later test sees center 1.
		ScopeProvider.flush();
	}

	@Test
	void aGroupsPrivilegeLowersTheMatchingPeriodPriceAndTypesAreFilteredByPrivilegeWebAndProductGroup() {
		// The granter's "W" comes back as the clip card's campaign text in the assertion below;
		// the other arguments are not checked here.
		ReceiverGroup[] groups = { proxy(ReceiverGroup.class, "getPrivilegeGranter", new ReceiverGroupPrivilegeGranter(3, null, null, "G", "W", null, null, false)) };

		// With both filter flags off, every type is returned.
		List<SubscriptionPrivilegePriceDTO> all = bean.getPrices(1, null, false, null, null, groups);

		assertEquals(Arrays.asList("Basic", "Gold"), names(all));
		// Basic's id 20 matches no privilege, so 200.00 is unchanged. Gold's normal price stays
		// 300.00 while its customer price takes the 250 override. Gold's new price comes from
		// product 11, so 50.00 is unchanged. The type proxy gives no answer for an admin-fee
		// product, and that price comes out 0.00. All values print with two decimals.
		assertEquals("200.00 300.00 250.00 50.00 0.00", all.get(0).getPeriodPrice().getCustomerPrice() + " " + all.get(1).getPeriodPrice().getNormalPrice() + " "
				+ all.get(1).getPeriodPrice().getCustomerPrice() + " " + all.get(1).getNewPrice().getCustomerPrice() + " " + all.get(1).getAdminFeePrice().getCustomerPrice());
		// The first flag keeps only privileged types: Gold alone is matched by the group's
		// privilege.
		assertEquals(Arrays.asList("Gold"), names(bean.getPrices(1, null, true, null, null, groups)));
		// The second flag keeps only web types, with no groups and so no privileges: Gold is the
		// only type answering getShowOnWeb true.
		assertEquals(Arrays.asList("Gold"), names(bean.getPrices(1, null, false, true, null, new ReceiverGroup[0])));
		// Product group 5 selects the "Ten" clip card, and both flags pass because it is on web
		// and privileged.
		ClipcardPrivilegePriceDTO clips = bean.getClipcardPrices(1, 5, true, true, null, groups).get(0);
		// Ten clips from getClips, 250.00 from the override on product 1/10, and the campaign text
		// taken from the group.
		assertEquals("10 250.00 W", clips.getClips() + " " + clips.getPeriodPrice().getCustomerPrice() + " " + clips.getCampaignText());
		// Group 6 is carried only by Basic, so only Basic is listed.
		assertEquals(Arrays.asList("Basic"), bean.getSubscriptionTypes(1, 6).stream().map(t -> t.getProduct().getName()).collect(Collectors.toList()));
	}

	/** The center's add-ons: the group's privilege lowers the price of the matching one; filtered by privilege and web. */
	@Test
	void aGroupsPrivilegeLowersTheMatchingAddOnsPriceAndAddOnsAreFilteredByPrivilegeAndWeb() throws Exception {
		ReceiverGroup[] groups = { proxy(ReceiverGroup.class, "getPrivilegeGranter", new ReceiverGroupPrivilegeGranter(3, null, null, "G", "W", null, null, false)) };
		// Definition key 7 maps to Towel (id 10, 300, on web, group 5), which the privilege
		// matches. Key 8 maps to Locker (id 20, 40, not on web), which no privilege matches.
		// productService finds each product through the definition's getKey, which echoes the
		// key's int.
		Map<Integer, Product> local = Map.of(7, product(10, "Towel", 300, true, 5), 8, product(20, "Locker", 40, false, 5));
		set("addOnProductService", proxy(AddOnProductService.class, "getAddOnProductsForCenter", Arrays.asList(addOn(8), addOn(7))));
		set("addOnProductDefinitionEntityService", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { AddOnProductDefinitionEntityService.class },
				(p, m, a) -> proxy(AddOnProductDefinition.class, "getKey", ((AddOnProductDefinitionKey) a[0]).toInt(), "getPricePeriodSpan", TimeSpan.ONE_MONTH)));
		set("productService", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ProductService.class },
				(p, m, a) -> local.get(((AddOnProductDefinition) a[0]).getKey())));

		// Both flags are off, so both add-ons come back.
		List<AvailableAddOnProduct> all = bean.getAddonPrices(1, false, false, null, groups);

		// The result lists 7 before 8 although the add-on service returns 8 first. Towel drops
		// from 300 to 250.00, Locker keeps 40.00, and both carry the definition's one-month period
		// span.
		assertEquals("7 250.00 " + TimeSpan.ONE_MONTH + ", 8 40.00 " + TimeSpan.ONE_MONTH, all.stream().map(a -> a.getAddOnProductDefinitionKey().toInt() + " " + a.getProductPrice().getCustomerPrice() + " "
				+ a.getProductPrice().getProductPeriodSpan()).collect(Collectors.joining(", ")));
		// The privilege flag keeps only Towel, the add-on whose product is matched.
		assertEquals(Arrays.asList(7), bean.getAddonPrices(1, true, false, null, groups).stream().map(a -> a.getAddOnProductDefinitionKey().toInt())
				.collect(Collectors.toList()));
		// The web flag with no groups keeps only Towel, the add-on whose product is shown on web.
		assertEquals(Arrays.asList(7), bean.getAddonPrices(1, false, true, null, new ReceiverGroup[0]).stream().map(a -> a.getAddOnProductDefinitionKey().toInt())
				.collect(Collectors.toList()));
	}

	/**
	 * Builds an active add-on for center 1 under the given key. Its definition is named "A" plus
	 * the key, and every field the test does not read is null, false or absent.
	 */
	private static AddOnProductDTO addOn(int key) {
		ProductDefinitionData definition = new ProductDefinitionData(null, "A" + key, null, null, null, null, null, 0, null, 0, null, false, false, null, false,
				false, false, null, null, false, null, Optional.absent(), Optional.absent(), null, Optional.absent(), null, Optional.absent(), null, null, null, null, null);
		return new AddOnProductDTO(new ResolvedDTO<>(new AddOnProductDefinitionKey(key), DefinitionState.ACTIVE, ScopeProvider.getGlobal().getCenter(1),
				new AddOnProductDefinitionData(definition, TimeSpan.ONE_MONTH, null, false, false, null, null, null, null), new AddOnProductOverrideData()));
	}

	private static List<String> names(List<SubscriptionPrivilegePriceDTO> prices) {
		// Reduces results to their names so the filter assertions compare only which types
		// survived and in what order.
		return prices.stream().map(SubscriptionPrivilegePriceDTO::getName).collect(Collectors.toList());
	}

	private static SubscriptionType type(int id, String name, int price, boolean web, int group) {
		// The new-price product takes id + 1 and a fixed price of 50, so a privilege aimed at the
		// type's own id never reaches it. Every type is CASH.
		return proxy(SubscriptionType.class, "getProduct", product(id, name, price, web, group), "getProductNew", product(id + 1, "New " + name, 50, web, group),
				"getType", SubscriptionTypeType.CASH);
	}

	private static Product product(int id, String name, int price, boolean web, int group) {
		// Federated key (1, id); id 10 is the one the privilege's reference points at.
		FederatedIntegerKey key = new FederatedIntegerKey(1, id);
		// The proxy answers web flag and group set directly for filtering. The price travels only
		// inside the SimpleProductDTO, as a BigDecimal, typed SUBSCRIPTION_PERIOD.
		return proxy(Product.class, "getKey", key, "getName", name, "getShowOnWeb", web, "getProductGroupKeys", Collections.singleton(group), "getSimpleDTO",
				new SimpleProductDTO(key, name, name, Collections.singleton(group), new BigDecimal(price), null, null, false, ProductType.SUBSCRIPTION_PERIOD, "",
						Optional.absent(), Optional.absent(), Optional.absent(), null, null));
	}

	/** A proxy answering the named methods with the values following them, the others false or null. */
	private static <T> T proxy(Class<T> type, Object... answers) {
		// The answers come as name/value pairs; an odd count fails with an index error on the last
		// name.
		Map<Object, Object> map = new HashMap<>();
		for (int i = 0; i < answers.length; i += 2) {
			// Keys are bare method names, so overloads of one name share one answer.
			map.put(answers[i], answers[i + 1]);
		}
		// An unanswered method that returns an int or another non-boolean primitive gets null,
		// which the proxy cannot unbox and so fails the call. Such methods, like getClips or the
		// grant's hashCode, must therefore be answered.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(p, m, a) -> map.containsKey(m.getName()) ? map.get(m.getName()) : m.getReturnType() == boolean.class ? Boolean.FALSE : null));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		// getDeclaredField searches only the bean's own class, so a field inherited from a
		// superclass raises NoSuchFieldException.
		Field field = bean.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}
}
