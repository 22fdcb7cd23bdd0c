/*
 * Runs against a deployed server as administrator. setUp, run once for the class, creates a cash
 * subscription type on center 1 with a creation product and a reusable privilege set overriding
 * its price, granted by an unlimited receiver group, and keeps the type and the group key in
 * static fields for the tests. The other tests make their own data under the same run-specific
 * name, such as fee definitions and an add-on with its product group and accounts, and pick it out
 * again by that name or key among everything the server returns.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationCreateDTO;
import com.dorviren.clublead.server.gl.ProductAccountType;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.PrivilegeSetCreateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.ReceiverGroupFacade;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupCreateDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;
import com.dorviren.clublead.server.privilege.price.OverridePriceModification;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeCreateDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.ProductGroupCreateDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionCreateDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.dorviren.clublead.server.product.addon.AddOnProductFacade;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeListEntryDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeType;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.AbsoluteScopeSelection;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import com.dorviren.clublead.server.product.MasterProductFilterDTO;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Subscription prices and target groups through the deployed server, as SubscriptionPrivilegePriceController asks them:
 * a cash type of center 1 (a month at 300, creation 50, made as MembershipsIT makes it) and a target group granting
 * the type's period at 250, on data made here.
 */
class SubscriptionPricesIT {

	/**
	 * The time in milliseconds makes names and global ids differ from run to run, so creating them
	 * again does not clash with earlier runs.
	 */
	private static final String NAME = "IT prices " + System.currentTimeMillis();

	private static LocalSubscriptionProductInterface type;
	private static int group;

	@BeforeAll
	static void setUp() throws Exception {
		DeployedServer.loginAsAdministrator();
		// Spaces become underscores; the creation product's id is this with the SUBSCRIPTION_NEW
		// prefix in front.
		String globalId = NAME.replace(' ', '_');
		SubscriptionProductDTO dto = new SubscriptionProductDTO(globalId, NAME);
		dto.setPrice(new BigDecimal(300));
		dto.setType(SubscriptionTypeType.CASH);
		dto.setAddOnSubscription(false);
		dto.setPeriod(TimeSpan.ONE_MONTH);
		dto.setStartDateRestriction(StartDateRestriction.NONE);
		ProductDTO creation = new ProductDTO(ProductType.SUBSCRIPTION_NEW.getPrefix() + globalId, "Creation " + NAME);
		creation.setProductType(ProductType.SUBSCRIPTION_NEW);
		creation.setPrice(new BigDecimal(50));
		dto.setCreationProduct(creation);
		// The returned interface supplies the product key that the privilege and the price lookups
		// match.
		type = FacadeFactory.getFacade(ProductFacade.class).createSubscriptionProduct(1, dto);

		Scope global = ScopeProvider.getGlobal();
		PrivilegeFacade privileges = FacadeFactory.getFacade(PrivilegeFacade.class);
		PrivilegeSetCreateDTO set = new PrivilegeSetCreateDTO();
		set.setScope(global);
		set.setName(NAME);
		set.setReusable(true);
		PrivilegeSetDTO created = privileges.createPrivilegeSet(set);
		ProductPrivilegeCreateDTO privilege = new ProductPrivilegeCreateDTO();
		privilege.setValidFor(PrivilegeScopeSelection.of(new AbsoluteScopeSelection(global)));
		// Overrides the price with 250 wherever the privilege is valid, here the whole global
		// scope.
		privilege.setPriceModification(new OverridePriceModification(new BigDecimal(250), false));
		// Points at center 1's local product with the new type's product id.
		privilege.setRef(new ProductPrivilegeRef(ProductPrivilegeRefType.LOCAL_PRODUCT, null, 1, type.getProductKey().getId()));
		privilege.setPurchaseRight(true);
		privileges.addProductPrivilege(created.getId(), privilege);
		ReceiverGroupFacade groups = FacadeFactory.getFacade(ReceiverGroupFacade.class);
		// The group grants the privilege set across the global scope, member or not; its key is
		// what the tests select.
		group = groups.createReceiverGroup(new ReceiverGroupCreateDTO(global, ReceiverGroupType.UNLIMITED, NAME, MultiplePropertyConfiguration.of("MEMBER_OR_NOT_MEMBER",
				new PropertyConfiguration()), Collections.singletonList(new PrivilegeGrantDTO(null, created, FrequencyRestrictionTarget.GRANTER, null, null, null, null,
						false)), null, null, null, new ScopeList(global), null, null)).getKey();
	}

	/** The target groups offered for center 1's subscriptions (loadReceiverGroups) include the group granting the type. */
	@Test
	void aGroupGrantingATypeIsATargetGroupForSubscriptions() {
		// Matched by key, since groups made by other runs are listed too.
		assertTrue(FacadeFactory.getFacade(ReceiverGroupFacade.class).getTargetGroupsForSubscriptions(1, null).stream()
				.anyMatch(g -> g.getKey() == group));
	}

	/** The prices (loadPrices) of center 1 with the group selected: the type's period at 250 instead of 300, creation 50. */
	@Test
	void theGroupsPrivilegeGivesTheTypesPeriodPrice() {
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);

		// Asked for center 1 with only this group selected and the fifth argument true.
		List<SubscriptionPrivilegePriceDTO> prices = facade.getSubscriptionPrices(null, new int[] { group }, 1, null, true, null);

		SubscriptionPrivilegePriceDTO price = prices.stream().filter(p -> p.getKey().equals(type.getProductKey())).findFirst().get();
		// Normal 300.00 against customer 250.00 shows the override on the period price; the
		// creation price stays 50.00.
		assertEquals("300.00 250.00 50.00", price.getPeriodPrice().getNormalPrice() + " " + price.getPeriodPrice().getCustomerPrice() + " "
				+ price.getNewPrice().getCustomerPrice());
		// With the fifth argument true and no group selected the type is absent; with it false and
		// no groups it is listed.
		assertFalse(facade.getSubscriptionPrices(null, new int[0], 1, null, true, null).stream().anyMatch(p -> p.getKey().equals(type.getProductKey())));
		assertTrue(facade.getSubscriptionPrices(null, null, 1, null, false, null).stream().anyMatch(p -> p.getKey().equals(type.getProductKey())));
	}

	/**
	 * The change fee list (SubscriptionChangeFeesListController) of the global scope: a fee from one type to another
	 * at a fee product's price is listed with the product's name and price; the same change again is refused; a fee
	 * of upgrades to the type moved up comes first; deleted, it is listed only with the deleted ones, and comes back.
	 */
	@Test
	void changeFeesAreConfigured() throws Exception {
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
		Scope global = ScopeProvider.getGlobal();
		// Both types and the fee product are plain service definitions; only the fee product's
		// price of 75 is read back.
		MasterProductInterface from = definition("from", ProductType.SERVICE, BigDecimal.ONE);
		MasterProductInterface to = definition("to", ProductType.SERVICE, BigDecimal.ONE);
		MasterProductInterface product = definition("fee", ProductType.SERVICE, new BigDecimal(75));

		facade.createSubscriptionChangeFee(new SubscriptionChangeFeeDTO(null, global, from, to, product, null, false, SubscriptionChangeFeeType.ALL, null, null, null, null));
		// Same from and to types as the first fee, so it is refused although the percentage
		// differs.
		assertThrows(SubscriptionChangeFeeUniqueConstraintException.class, () -> facade.createSubscriptionChangeFee(
				new SubscriptionChangeFeeDTO(null, global, from, to, product, 10, false, SubscriptionChangeFeeType.ALL, null, null, null, null)));
		// No from type, percentage 10, and the flag that the read below returns as
		// useRemainingContractValue.
		facade.createSubscriptionChangeFee(new SubscriptionChangeFeeDTO(null, global, null, to, product, 10, true, SubscriptionChangeFeeType.UPGRADE, null, null, null, null));

		List<SubscriptionChangeFeeListEntryDTO> fees = fees(facade, product, false);
		// Listed in creation order, the ALL fee first; absent values print as null.
		assertEquals("[" + from.getName() + "->" + to.getName() + " " + product.getName() + " 75.00 null ALL, null->" + to.getName() + " "
				+ product.getName() + " 75.00 10 UPGRADE]", describe(fees));
		SubscriptionChangeFeeDTO read = facade.getSubscriptionChangeFee(fees.get(1).getKey());
		assertEquals(to.getName() + " " + product.getName() + " true", read.getSubscriptionTypeTo().getName() + " " + read.getChangeFeeProduct().getName() + " "
				+ read.isUseRemainingContractValue());

		// fees still holds the list read before the move, so index 1 stays the UPGRADE fee through
		// the delete and undelete below.
		facade.moveUpSubscriptionChangeFee(fees.get(1).getKey());
		assertEquals("UPGRADE ALL", fees(facade, product, false).stream().map(f -> f.getType().name()).collect(Collectors.joining(" ")));
		facade.deleteSubscriptionChangeFee(fees.get(1).getKey());
		assertEquals("ALL", fees(facade, product, false).stream().map(f -> f.getType().name()).collect(Collectors.joining(" ")));
		// With deleted fees included, the deleted UPGRADE fee still comes first, in its moved-up
		// place.
		assertEquals("DELETED ACTIVE", fees(facade, product, true).stream().map(f -> f.getState().name()).collect(Collectors.joining(" ")));
		facade.undeleteSubscriptionChangeFee(fees.get(1).getKey());
		// Both fees are listed again once the UPGRADE fee is back.
		assertEquals(2, fees(facade, product, false).size());
	}

	/**
	 * The add-on prices of center 1 (SubscriptionFacade.getAddonPrices): an add-on of the global scope at 40 a month is
	 * listed with its name, price and price period; asked only with a privilege (none granted), it is left out.
	 */
	@Test
	void theCentersAddOnsAreListedWithTheirPrices() throws Exception {
		// Upper-cased, unlike the subscription type's global id.
		String globalId = (NAME + " addon").replace(' ', '_').toUpperCase();
		// This local group shadows the static receiver group key inside this method.
		ProductGroupCreateDTO group = new ProductGroupCreateDTO();
		group.setScope(ScopeProvider.getGlobal());
		group.setName(NAME + " addons");
		group.setState(DefinitionState.ACTIVE);
		// The group key is used twice in the definition below, as the product's only group and
		// again on its own.
		int groupKey = FacadeFactory.getFacade(ProductGroupFacade.class).createProductGroup(group);
		// A subscription account configuration for the definition; only its id is kept.
		int accounts = FacadeFactory.getFacade(GeneralLedgerFacade.class).createProductAccountConfiguration(new ProductAccountConfigurationCreateDTO(
				ScopeProvider.getGlobal(), ProductAccountType.SUBSCRIPTION, NAME + " accounts", null, null, null, null, null, Optional.absent(), Optional.absent()))
				.getId();
		// One price of 40 starting on the date SimpleDate.getToday(1) gives, active and available
		// across the global scope.
		ProductDefinitionData product = new ProductDefinitionData(ProductType.SUBSCRIPTION_ADDON, globalId, null, null, null, Set.of(groupKey), null, groupKey, null,
				accounts, null, false, false, null, true, false, false, List.of(new ProductPriceDTO(SimpleDate.getToday(1), new BigDecimal(40), new BigDecimal(40),
						BigDecimal.ZERO)), new ScopeList(ScopeProvider.getGlobal()), false, null, Optional.absent(), Optional.absent(), null, Optional.absent(), null,
				Optional.absent(), null, null, DefinitionState.ACTIVE, null, null);
		AddOnProductOverrideData override = new AddOnProductOverrideData();
		override.setName(NAME + " addon");
		override.setPrice(new BigDecimal(40));
		// The add-on is monthly, and its override carries the name and the price of 40 the
		// assertions look for.
		FacadeFactory.getFacade(AddOnProductFacade.class).createAddOnProductDefinition(new AddOnProductDefinitionCreateDTO(ScopeProvider.getGlobal(),
				new AddOnProductDefinitionData(product, TimeSpan.ONE_MONTH, Collections.emptyList(), false, false, null, Collections.emptyList(), null, null), override));
		// made available in the scope as the product definition screens do (its global id is cut short)
		ProductFacade products = FacadeFactory.getFacade(ProductFacade.class);
		// findFirst().get() throws if no stored global id is a prefix of globalId.
		products.setProductDefinitionAvailability(products.getFullSimpleProducts(new MasterProductFilterDTO(ScopeProvider.getGlobal().getScopeKey(), null,
				List.of(ProductType.SUBSCRIPTION_ADDON), false, true, true)).stream().filter(p -> globalId.startsWith(p.getDefinitionData().getGlobalID())).findFirst().get()
				.getDefinitionKey(), new ScopeList(ScopeProvider.getGlobal()));
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);

		// Picked out by this run's add-on name among center 1's add-ons.
		AvailableAddOnProduct addOn = facade.getAddonPrices(1, false, false, null, null).stream()
				.filter(a -> a.getAddonProductDTO().getName().equals(NAME + " addon")).findFirst().get();

		assertEquals("40.00 " + TimeSpan.ONE_MONTH, addOn.getProductPrice().getCustomerPrice() + " " + addOn.getProductPrice().getProductPeriodSpan());
		// The true second argument is the only change from the call above.
		assertFalse(facade.getAddonPrices(1, true, false, null, null).stream().anyMatch(a -> a.getAddonProductDTO().getName().equals(NAME + " addon")));
	}

	private static List<SubscriptionChangeFeeListEntryDTO> fees(SubscriptionFacade facade, MasterProductInterface product, boolean includeDeleted) {
		// Keeps fees whose fee product name is this run's; fees without a product are dropped
		// first, since get would fail on them.
		return facade.getSubscriptionChangeFees(ScopeProvider.getGlobal().getScopeKey(), includeDeleted).stream()
				.filter(f -> f.getChangeFeeProduct().orNull() != null && f.getChangeFeeProduct().get().equals(product.getName())).collect(Collectors.toList());
	}

	private static String describe(List<SubscriptionChangeFeeListEntryDTO> fees) {
		// Each fee as from->to, product, price, percentage and type, absent values printed as
		// null, in list order.
		return fees.stream().map(f -> f.getSubscriptionTypeFrom().orNull() + "->" + f.getSubscriptionTypeTo().orNull() + " " + f.getChangeFeeProduct().orNull() + " "
				+ f.getChangeFeePrice().orNull() + " " + f.getChangeFeePercentage().orNull() + " " + f.getType()).collect(Collectors.toList()).toString();
	}

	/** A definition in the global scope, as ProductsIT makes one. */
	private static MasterProductInterface definition(String name, ProductType type, BigDecimal price) throws Exception {
		ProductDTO product = new ProductDTO();
		// Global id and name carry this run's NAME, so each run makes new definitions.
		product.setGlobalId((NAME + " " + name).replace(' ', '_').toUpperCase());
		product.setName(NAME + " " + name);
		product.setProductType(type);
		product.setShownInSale(true);
		// The given price fills both of the first two amounts, from the date
		// SimpleDate.getToday(1) gives.
		product.setProductPrices(List.of(new ProductPriceDTO(SimpleDate.getToday(1), price, price, BigDecimal.ZERO)));
		product.setScope(ScopeProvider.getGlobal());
		return FacadeFactory.getFacade(MasterProductFacade.class).createMasterProduct(product);
	}

	/**
	 * The scheduled price view (ScheduledPriceSubscriptionController) of center 1: its subscriptions grouped, and a change
	 * of all its groups drafted on them. Center 1 holds no subscription (none can be sold without the GENERAL_LEDGER
	 * licence), so there are no groups and the change reaches none.
	 */
	@Test
	void theScheduledPriceViewGroupsTheCentersSubscriptions() throws Exception {
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
		// Center 1 with both filter flags set and empty lists.
		AggregatedSubscriptionParamDTO center = new AggregatedSubscriptionParamDTO(ScopeProvider.getGlobal().getCenter(1),
				new AggregatedSubscriptionFilterDTO(true, true, null, null, 1, Collections.emptyList(), Collections.emptyList()));

		List<AggregatedSubscriptionPriceGroupDTO> groups = facade.getAggregatedSubscriptionPriceGroups(center);
		// The change uses the groups just read and starts the day after SimpleDate.getToday(1).
		AggregatedSubscriptionPriceChangeResultDTO result = facade.updateAggregatedSubscriptionPriceChange(center, groups, new AggregatedSubscriptionPriceChangeDTO(
				groups, PriceChangeType.CHANGE_BY_AMOUNT, BigDecimal.TEN, null, null, SimpleDate.getToday(1).getNextDay(), null, false, false));

		// Both values go into one string so a failure shows the groups and the count together.
		assertEquals("[] 0", groups + " " + result.getCountOfAppliedChanges());
	}
}
