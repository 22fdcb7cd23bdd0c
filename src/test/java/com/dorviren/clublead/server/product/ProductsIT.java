/*
 * Integration tests that drive product work on a running server through FacadeFactory facades,
 * after one administrator login for the whole class. Static helpers build the DTOs the way the
 * client dialogs fill them: global definitions, DRAFT product groups, account configurations,
 * center-1 goods, members and clip cards. The helpers return keys or interfaces that later calls
 * take as input. Every created name ends in UNIQUE, so repeated runs against the same database do
 * not collide. Several tests expect a LicenseException and pin its message, because the server
 * refuses licence-bound jobs while still allowing the steps before them.
 */
package com.dorviren.clublead.server.product;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.group.AccessGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeCreateDTO;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.PrivilegeSetCreateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.GlobalScopeSelection;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonWizardFinishDTO;
import dk.talnotia.eclub.subscription.AssignedStaffClipcardInfoDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import dk.talnotia.eclub.time.TimeInterval;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationCreateDTO;
import com.dorviren.clublead.server.gl.ProductAccountType;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;
import com.dorviren.clublead.server.inventory.CreateDeliveryDTO;
import com.dorviren.clublead.server.inventory.CreateDeliveryLineDTO;
import com.dorviren.clublead.server.inventory.InventoryAdjustmentType;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineCreateDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineFacade;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSlideCreateDTO;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.product.bundle.BundleCampaignCreateDTO;
import com.dorviren.clublead.server.product.bundle.BundleCampaignFacade;
import com.dorviren.clublead.server.product.bundle.BundlePromptType;
import com.dorviren.clublead.server.product.bundle.PercentageRebateBundlePrice;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceFacade;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductDefinitionCreateDTO;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductDefinitionData;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductFacade;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductOverrideData;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.server.product.AccessProductKey;
import com.dorviren.server.product.SimpleProductKey;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegisterCreateDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.ic.ClipcardProductDTO;
import dk.talnotia.eclub.gl.ic.GiftCardFacade;
import dk.talnotia.eclub.gl.ic.GiftCardProductDTO;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.gl.ic.ShoppingBasketStatusVO;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.BuyoutClipcardInfoDTO;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import com.dorviren.clublead.server.subscription.BuyoutClipcardType;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Product jobs through the deployed server, called as the desktop client's screens call them: products of a center
 * and product definitions, the front-desk basket, stock, vending machines, gift cards and clip cards. Without a licence
 * deliveries, write-offs and gift cards refuse. Same server and administrator as
 * ServerIT ({@code clublead.it.url}, {@code clublead.it.admin}, {@code CLUBLEAD_ADMIN_PASSWORD}); {@code mvn -Pit verify}.
 */
class ProductsIT {

	/**
	 * The current time in milliseconds, written in base 36 (digits and lowercase letters), gives
	 * each run its own suffix. Where the server upper-cases names into global ids, the assertions
	 * compare with UNIQUE.toUpperCase().
	 */
	private static final String UNIQUE = Long.toString(System.currentTimeMillis(), 36);

	@BeforeAll
	static void login() throws Exception {
		// Runs once before any test. Every facade call below relies on this session, so a failed
		// login fails the whole class.
		DeployedServer.loginAsAdministrator();
	}

	/** As MasterProductCTR.saveProduct of a new definition in the global scope, with the fields ProductUI.buildMasterProduct fills. */
	static MasterProductInterface createDefinition(ProductDTO product, ProductType type, String name, BigDecimal price) throws Exception {
		// The global id is the upper-cased name, for example "it-clipcard-" plus UNIQUE becomes
		// "IT-CLIPCARD-" plus the upper-cased UNIQUE. aClipcardDefinitionIsCreatedAndReadBack and
		// createLocalClipcard depend on that form.
		product.setGlobalId(name.toUpperCase());
		product.setName(name);
		product.setProductType(type);
		product.setShownInSale(true);
		// A single price row that starts today, with the given price in both price fields. The
		// repricing test replaces this list with a new row.
		product.setProductPrices(List.of(new ProductPriceDTO(SimpleDate.getToday(1), price, price, BigDecimal.ZERO)));
		product.setDefinitionKey(null);
		product.setScope(ScopeProvider.getGlobal());
		// Callers keep the returned interface mainly for getMasterProductPK, which is the key for
		// reading back, updating and activating the definition.
		return FacadeFactory.getFacade(MasterProductFacade.class).createMasterProduct(product);
	}

	/** As ProductGroupController: a new group is a DRAFT. */
	static int createGroup(String name) throws Exception {
		ProductGroupCreateDTO group = new ProductGroupCreateDTO();
		group.setScope(ScopeProvider.getGlobal());
		group.setName(name);
		// The group starts as a DRAFT, so anActivatedProductGroupListsItsGoods needs
		// reactivateProductGroup to make it ACTIVE.
		group.setState(DefinitionState.DRAFT);
		group.setShowInShop(true);
		return FacadeFactory.getFacade(ProductGroupFacade.class).createProductGroup(group);
	}

	/** As ProductAccountConfigurationController with no account chosen (without a licence there is none to choose). */
	static int createAccountConfiguration(ProductAccountType type) throws Exception {
		// Each call creates a new configuration named from UNIQUE and the type, for example
		// "it-accounts-" plus UNIQUE plus "SERVICE". The returned id is what definitions and DTOs
		// reference.
		return FacadeFactory.getFacade(GeneralLedgerFacade.class).createProductAccountConfiguration(new ProductAccountConfigurationCreateDTO(
				ScopeProvider.getGlobal(), type, "it-accounts-" + UNIQUE + type, null, null, null, null, null, Optional.absent(), Optional.absent())).getId();
	}

	/** As the definition dialogs' getDefinitionDataFromModel (AccessProductDefinitionController, RecurringServiceProductDefinitionController). */
	static ProductDefinitionData definitionData(ProductType type, int group, Optional<Boolean> singleUse) throws Exception {
		// The group is both the only group key and the primary group, and each call gets a new
		// SERVICE account configuration. Only the type and singleUse differ between the access and
		// the recurring-service tests.
		return new ProductDefinitionData(type, null, "", "", "", Set.of(group), null, group, null, createAccountConfiguration(ProductAccountType.SERVICE),
				null, false, false, null, false, false, false, List.of(), null, false, null, Optional.absent(), Optional.absent(), null, Optional.absent(),
				null, singleUse, null, Commissionable.NONE, null, null, null);
	}

	/** A good of center 1. */
	static LocalProductInterface createLocalGood(String name, BigDecimal price) throws Exception {
		// The leading 1 is the center the good belongs to. Every other center-level call in this
		// class also uses center 1.
		return FacadeFactory.getFacade(ProductFacade.class).createProduct(1, fill(new ProductDTO(), ProductType.GOOD, name, price));
	}

	/** As LocalProductCTR.createLocalProduct, with the fields ProductUI.buildLocalProduct fills. */
	static <T extends ProductDTO> T fill(T product, ProductType type, String name, BigDecimal price) {
		// The type parameter returns the same object with its own type, so GiftCardProductDTO and
		// ClipcardProductDTO keep their subclass fields after filling. The price is also used as
		// the minimum price, and comments and external id are set to empty strings, not left null.
		product.setProductType(type);
		product.setName(name);
		product.setShownInSale(true);
		product.setPrice(price);
		product.setMinPrice(price);
		product.setComments("");
		product.setExternalId("");
		return product;
	}

	@Test
	void aCenterGoodIsCreated() throws Exception {
		// The returned interface is only checked for a key and the name as given.
		LocalProductInterface good = createLocalGood("it-local-" + UNIQUE, new BigDecimal("12.50"));

		assertNotNull(good.getProductKey());
		assertEquals("it-local-" + UNIQUE, good.getName());
	}

	@Test
	void aClipcardDefinitionIsCreatedAndReadBack() throws Exception {
		createDefinition(tenClips(new ClipcardProductDTO(), new ArrayList<>()), ProductType.CLIPCARD, "it-clipcard-" + UNIQUE, new BigDecimal("100.00"));

		// As ProductsController.getResolvedProduct
		ClipcardProductDTO read = (ClipcardProductDTO) FacadeFactory.getFacade(MasterProductFacade.class)
				.getResolvedByScopeAndGlobalId(ScopeProvider.getGlobal(), "IT-CLIPCARD-" + UNIQUE.toUpperCase());
		assertEquals(10, read.getNumberOfClips());
		assertEquals(ClipcardTypeType.STANDARD, read.getType());
		// The definition was created with an empty grant list, and it must read back as empty, not
		// null.
		assertEquals(List.of(), read.getPrivilegeGrants());
	}

	/**
	 * As the front desk: a scanned barcode gives the good (IncrementItemShoppingActionFactory), a changed quantity reprices
	 * the basket, a parked basket is listed and resumed. Paying it stops at its invoice (finance): a good sold needs an
	 * income account, which needs the GENERAL_LEDGER licence.
	 */
	@Test
	void aScannedGoodIsRepricedParkedAndResumedInTheFrontDeskBasket() throws Exception {
		ProductDTO product = fill(new ProductDTO(), ProductType.GOOD, "it-basket-" + UNIQUE, new BigDecimal("7.50"));
		// The barcode reference is "IT" plus UNIQUE, so the lookup in the next lines finds only
		// this run's good.
		product.setBarcodes(new ArrayList<>(List.of(new Barcode("IT" + UNIQUE, 1))));
		FederatedIntegerKey good = FacadeFactory.getFacade(ProductFacade.class).createProduct(1, product).getProductKey();
		assertEquals(good, FacadeFactory.getFacade(ProductFacade.class).getProductByBarcode(1, "IT" + UNIQUE).getProductKey());
		ShoppingBasketFacade baskets = FacadeFactory.getFacade(ShoppingBasketFacade.class);
		// As PaymentAmountController: a basket for front-desk client 1 of center 1 and the logged-in employee 1emp1
		ShoppingBasketReference basket = baskets.createShoppingBasketForFrontDesk(new FederatedIntegerKey(1, 1), new FederatedIntegerKey(1, 1));
		// The test continues with the reference the call returns, not the one it passed in, and
		// does the same after updateQuantity.
		basket = baskets.addItem(basket, new ShoppingBasketItemToAddDTO(good, 1, null, null, new ArrayList<>(), true), null).getShoppingBasketReference();

		// The basket holds only the good just added, so the first item's key is that line. Setting
		// its quantity to 3 gives 3 × 7.50 = 22.50.
		ShoppingBasketStatusVO status = baskets.updateQuantity(basket, baskets.getAllItems(basket).iterator().next().getKey(), 3);
		// compareTo ignores scale, so 22.5 and 22.50 both pass, where equals would reject a total
		// of a different scale.
		assertEquals(0, new BigDecimal("22.50").compareTo(status.getTotalAmount()));
		ParkedShoppingBasketDescriptor parked = baskets.park(status.getShoppingBasketReference());
		// The list covers every parked basket of center 1, including those from earlier runs, so
		// the parked one is matched by its basket id.
		assertTrue(baskets.getParkedShoppingBasketDescriptors(CenterKey.of(1)).stream()
				.anyMatch(descriptor -> descriptor.getShoppingBasketId() == parked.getShoppingBasketId()));
		// After unparking there is still one item line, holding quantity 3, not three lines.
		assertEquals(1, baskets.unpark(parked.getShoppingBasketReference()).getItems().size());
	}

	/**
	 * As ProductGroupController (a new group is a DRAFT), ProductGroupsController.reactivate and its list, and
	 * LocalProductSelectorController listing a group's products of the center.
	 */
	@Test
	void anActivatedProductGroupListsItsGoods() throws Exception {
		int key = createGroup("it-group-" + UNIQUE);
		// The call returns every full group, not only this one, so the new group is picked out by
		// its top node id. If it is absent, orElseThrow fails the test.
		FullProductGroupDTO listed = FacadeFactory.getFacade(ProductGroupFacade.class).reactivateProductGroup(key, ScopeProvider.getGlobal().getScopeKey()).stream()
				.filter(full -> full.getTopNodeID() == key).findFirst().orElseThrow();
		assertEquals(DefinitionState.ACTIVE, listed.getTopNode().getState());
		ProductDTO product = fill(new ProductDTO(), ProductType.GOOD, "it-grouped-" + UNIQUE, BigDecimal.ONE);
		product.setProductGroupKeys(Set.of(key));
		product.setPrimaryProductGroupKey(key);
		// The group is the good's only group and its primary group, so the lookup below can find
		// the good through it.
		FederatedIntegerKey good = FacadeFactory.getFacade(ProductFacade.class).createProduct(1, product).getProductKey();

		// All product types and the standard clip card types are allowed. The group was made in
		// this run, so its only product is the good just created, and the list must hold exactly
		// that key.
		assertEquals(List.of(good), FacadeFactory.getFacade(ProductFacade.class).getProductsByCenterTypeAndProductGroupKey(1,
				Set.of(ProductType.getAll()), Integer.valueOf(key), true, ClipcardTypeType.getCollectionStandard()).stream()
				.map(LocalProductInterface::getProductKey).toList());
	}

	/**
	 * As ProductsController.activateDefinitions: a definition (primary group and account configuration set, as the
	 * definition dialogs require) is activated; its barcode is found as BarCodesEditDialog looks it up. Without the
	 * CLUB_LEAD licence no center is in its availability, so no center product is rolled out.
	 */
	@Test
	void aDefinitionIsActivatedButNotRolledOutToAnUnlicensedCenter() throws Exception {
		int group = createGroup("it-defgroup-" + UNIQUE);
		ProductDTO product = new ProductDTO();
		product.setPrimaryProductGroupKey(group);
		product.setProductGroupKeys(Set.of(group));
		// Activation needs both the primary group and an account configuration set, as the comment
		// above describes.
		product.setProductAccountConfigurationId(createAccountConfiguration(ProductAccountType.GOODS));
		product.setBarcodes(new ArrayList<>(List.of(new Barcode("DEF" + UNIQUE, 2))));
		MasterProductInterface definition = createDefinition(product, ProductType.GOOD, "it-definition-" + UNIQUE, new BigDecimal("4.00"));

		FacadeFactory.getFacade(ProductFacade.class).activateProductDefinitions(List.of(new SimpleProductKey(definition.getMasterProductPK())));

		assertEquals(DefinitionState.ACTIVE, FacadeFactory.getFacade(MasterProductFacade.class).getMasterProduct(definition.getMasterProductPK()).getState());
		// No center is available, so center 1 has no product of this name and the lookup throws
		// instead of returning a key.
		assertThrows(EJBException.class, () -> FacadeFactory.getFacade(ProductFacade.class).getProductKeyByCenterAndName(CenterKey.of(1), "it-definition-" + UNIQUE));
		// The definition's barcode is found even though no center product exists, and it keeps the
		// quantity 2 it was created with.
		assertEquals(2, FacadeFactory.getFacade(BarcodeFacade.class).getBarcodeByReference("DEF" + UNIQUE).get().getQuantity());
	}

	/** As MasterProductCTR.saveProduct in EDIT mode: the old definition cloned, rebuilt and sent with the original (same price). */
	@Test
	void aDefinitionIsRenamed() throws Exception {
		MasterProductFacade definitions = FacadeFactory.getFacade(MasterProductFacade.class);
		Integer key = createDefinition(new ProductDTO(), ProductType.GOOD, "it-edit-" + UNIQUE, BigDecimal.TEN).getMasterProductPK();
		MasterProductInterface old = definitions.getMasterProduct(key);
		// The edit is made on a clone, so old still holds the stored values, and
		// updateMasterProduct receives both versions.
		ProductDTO renamed = (ProductDTO) ((ProductDTO) old).clone();
		renamed.setName("it-renamed-" + UNIQUE);
		// The scope is set again on the clone, as createDefinition set it on the new definition.
		renamed.setScope(ScopeProvider.getGlobal());

		// The returned product and a fresh read must both carry the new name, which shows the
		// change was stored and not only echoed.
		assertEquals("it-renamed-" + UNIQUE, definitions.updateMasterProduct(old, renamed).getName());
		assertEquals("it-renamed-" + UNIQUE, definitions.getMasterProduct(key).getName());
	}

	/** As AccessProductDefinitionController.getDefinitionDataFromModel and its override data; read back as the dialog does. */
	@Test
	void anAccessProductDefinitionIsCreatedAndReadBack() throws Exception {
		int group = createGroup("it-accessgroup-" + UNIQUE);
		// A single-use access definition with its own DRAFT group and a new SERVICE account
		// configuration.
		ProductDefinitionData data = definitionData(ProductType.ACCESS, group, Optional.of(true));
		AccessProductOverrideData override = new AccessProductOverrideData();
		override.setName("it-access-" + UNIQUE);
		override.setPrice(new BigDecimal("15.00"));
		// The scheduled prices are an empty list, not null, as the dialog sends them.
		override.setScheduledPrices(List.of());
		AccessProductFacade access = FacadeFactory.getFacade(AccessProductFacade.class);

		// The definition data carries no further entries (the empty list). The name and price live
		// only in the override data checked below.
		AccessProductKey key = access.createAccessProductDefinition(new AccessProductDefinitionCreateDTO(ScopeProvider.getGlobal(),
				new AccessProductDefinitionData(data, List.of()), override));

		AccessProductDTO read = access.getAccessProduct(key, ScopeProvider.getGlobal());
		assertEquals("it-access-" + UNIQUE, read.getOverrideData().getName());
		assertEquals(group, read.getDefinitionData().getProductDefinitionData().getPrimaryProductGroupKey());
	}

	/** As BundleCampaignListController and BundleCampaignController.ok (no campaign codes plugin chosen). */
	@Test
	void bundleCampaignsAreListedAndTheirCreationNeedsTheBundleLicence() throws Exception {
		BundleCampaignFacade campaigns = FacadeFactory.getFacade(BundleCampaignFacade.class);
		// Listing campaigns works without the licence, so the result must merely exist.
		assertNotNull(campaigns.getCampaigns(ScopeProvider.getGlobal(), true, true));

		LicenseException refused = assertThrows(LicenseException.class, () -> campaigns.createCampaign(new BundleCampaignCreateDTO(ScopeProvider.getGlobal(),
				"it-bundle-" + UNIQUE, null, false, new PercentageRebateBundlePrice(new BigDecimal("0.10")), List.of(), BundlePromptType.NEVER, "", null, null, Optional.absent())));
		// Only the start of the message is pinned. The second argument prints the whole message if
		// the check fails.
		assertTrue(refused.getMessage().startsWith("License BUNDLE_PRODUCTS is not enabled"), refused.getMessage());
	}

	/**
	 * As RecurringServiceProductDefinitionController (a definition applying to a product group) read back with the global
	 * id the server gave it; as AssignedRecurringServicesController and RecurringServicePriceUpdateAction for a person who
	 * holds no recurring service (no price to confirm: a null answer).
	 */
	@Test
	void aRecurringServiceDefinitionIsReadBackAndAPersonWithoutServicesListsNone() throws Exception {
		int group = createGroup("it-rsgroup-" + UNIQUE);
		ProductDefinitionData data = definitionData(ProductType.RECURRING_SERVICE, group, Optional.absent());
		// One month, used below for both of the definition data's TimeSetting arguments.
		TimeSetting month = new TimeSetting(new TimeSpan(1, TimeUnit.MONTH), null);
		RecurringServiceProductOverrideData override = new RecurringServiceProductOverrideData();
		override.setName("it-recurring-" + UNIQUE);
		override.setPrice(new BigDecimal("9.00"));
		override.setScheduledPrices(List.of());
		RecurringServiceProductFacade definitions = FacadeFactory.getFacade(RecurringServiceProductFacade.class);
		// The definition applies to the new group, with an empty label, and the test itself gives
		// no global id.
		RecurringServiceDefinitionKey key = definitions.createRecurringServiceProductDefinition(new RecurringServiceProductDefinitionCreateDTO(ScopeProvider.getGlobal(),
				new RecurringServiceProductDefinitionData(data, false, List.of(), List.of(new ProductApplicableDTO<>(ProductGroupKey.of(group), "")), List.of(), month, month),
				override));

		// The server derives the global id from the name: "it-recurring-" plus UNIQUE becomes
		// "IT_RECURRING_" plus the upper-cased UNIQUE, with hyphens turned into underscores.
		assertEquals("IT_RECURRING_" + UNIQUE.toUpperCase(), definitions.getRecurringServiceProductDefinition(key, ScopeProvider.getGlobal().getScopeKey())
				.getDefinitionData().getDefinitionData().getGlobalID());
		RecurringServiceFacade services = FacadeFactory.getFacade(RecurringServiceFacade.class);
		// Person (1, 1) is expected to hold no recurring service, so the list is empty.
		assertEquals(List.of(), services.getRecurringServices(PersonKey.of(1, 1), true));
		// With no service to reprice, the price update info for a newly created good is null, not
		// an empty object.
		assertNull(services.getPriceUpdateInfo(PersonKey.of(1, 1), ProductKey.fromFederatedIntegerKey(createLocalGood("it-main-" + UNIQUE, BigDecimal.ONE).getProductKey())));
	}

	@Test
	void stockIsAdjustedAndDeliveryAndWriteOffNeedTheInventoryLicence() throws Exception {
		LocalProductInterface good = createLocalGood("it-stock-" + UNIQUE, new BigDecimal("3.00"));
		InventoryFacade inventories = FacadeFactory.getFacade(InventoryFacade.class);
		// A new inventory, so the good's stock starts with no earlier movements.
		int inventory = inventories.addInventory(1, "it-inventory-" + UNIQUE);

		// A POSITIVE adjustment of 5, with the reason "counted", is allowed without the inventory
		// licence. The status read back must show exactly 5.
		inventories.adjust(inventory, good.getProductKey(), InventoryAdjustmentType.POSITIVE, 5, false, "counted");

		assertEquals(5, inventories.getProductStatus(inventory, good.getProductKey()).getQuantity());
		CreateDeliveryLineDTO line = new CreateDeliveryLineDTO(good.getProductKey(), good.getName(), 10, 1, 10, new BigDecimal("20.00"), false, null, false);
		// The delivery references the inventory above and one line for the good. It is refused
		// before anything is stored, and the message names center 1.
		LicenseException delivery = assertThrows(LicenseException.class, () -> inventories.createDelivery(1, new CreateDeliveryDTO(inventory, null, "inv-" + UNIQUE, null,
				SimpleDate.getToday(1), BigDecimal.ZERO, new BigDecimal("20.00"), null, List.of(line))));
		assertEquals("License INVENTORY_MANAGEMENT is not enabled in center 1", delivery.getMessage());
		// Listing write-offs for the good in this inventory is refused in the same way.
		assertThrows(LicenseException.class, () -> inventories.getWriteOffDeliveryDTOs(ScopeProvider.getGlobal(), good.getProductKey(), null, null,
				inventory, null, null, null));
	}

	@Test
	void aVendingMachineIsCreatedWithItsSlide() throws Exception {
		LocalProductInterface good = createLocalGood("it-vending-" + UNIQUE, new BigDecimal("2.00"));
		CashRegisterCreateDTO register = new CashRegisterCreateDTO(1);
		// The vending machine is linked to a cash register of type VENDING, created first for
		// center 1.
		register.setType(CashRegisterType.VENDING);
		register.setName("it-vending-" + UNIQUE);
		FederatedIntegerKey registerKey = FacadeFactory.getFacade(CashRegisterFacade.class).createCashRegister(register).getKey();
		VendingMachineFacade machines = FacadeFactory.getFacade(VendingMachineFacade.class);

		// One slide, "A1", at index 0, holding the good with its name and price. The returned int
		// is the machine key looked up below.
		int machine = machines.createVendingMachine(new VendingMachineCreateDTO(1, "it-vending-" + UNIQUE, "ext-" + UNIQUE, false, false, registerKey,
				List.of(new VendingMachineSlideCreateDTO(0, "A1", good.getProductKey(), good.getName(), good.getPrice(), 8)), null));

		// All machines of center 1 are listed, including those from earlier runs, so the new one
		// is picked out by key.
		VendingMachineDTO created = machines.getVendingMachines(1, true).stream().filter(dto -> dto.getKey() == machine).findFirst().orElseThrow();
		assertEquals("it-vending-" + UNIQUE, created.getName());
		assertEquals(registerKey, created.getCashRegisterKey());
		assertEquals(good.getProductKey(), created.getVendingMachineSlideDTOs().iterator().next().getProductKey());
	}

	@Test
	void aFreeGiftCardIsOfferedAndItsIssueNeedsTheGiftCardLicence() throws Exception {
		// The DTO is a GiftCardProductDTO of type FREE_GIFTCARD at price zero. fill keeps its
		// subclass.
		LocalProductInterface product = FacadeFactory.getFacade(ProductFacade.class).createProduct(1,
				fill(new GiftCardProductDTO(ProductType.FREE_GIFTCARD), ProductType.FREE_GIFTCARD, "it-giftcard-" + UNIQUE, BigDecimal.ZERO));
		GiftCardFacade giftCards = FacadeFactory.getFacade(GiftCardFacade.class);

		// Issuing a card of 100.00 for person (1, 1) is refused by the licence check.
		LicenseException refused = assertThrows(LicenseException.class, () -> giftCards.createFreeGiftCard(product.getProductKey(), new BigDecimal("100.00"),
				new FederatedIntegerKey(1, 1), PersonKey.of(1, 1), "it-card-" + UNIQUE, IdentityMethod.ANY, false));
		// The exact message is compared. It writes "Center 1" with a capital C, while the
		// inventory message writes "center 1".
		assertEquals("License GIFT_CARDS is not enabled in Center 1", refused.getMessage());
		// Even though issuing is refused, the product is still among the gift card products
		// offered for sale in center 1.
		assertTrue(giftCards.getGiftCardProductsForSale(1, true).getGiftCardProducts().stream()
				.anyMatch(offered -> offered.getProductKey().equals(product.getProductKey())));
	}

	/**
	 * As MasterProductCTR.saveProduct in EDIT mode with today's price changed in the price table: the cached price follows
	 * (no booking program is sold as the new definition, so none is repriced).
	 */
	@Test
	void aDefinitionsPriceIsChanged() throws Exception {
		MasterProductFacade definitions = FacadeFactory.getFacade(MasterProductFacade.class);
		Integer key = createDefinition(new ProductDTO(), ProductType.GOOD, "it-price-" + UNIQUE, BigDecimal.TEN).getMasterProductPK();
		MasterProductInterface old = definitions.getMasterProduct(key);
		ProductDTO repriced = (ProductDTO) ((ProductDTO) old).clone();
		// The clone's whole price list is replaced by one row for today at 12.00, so the current
		// price moves from 10 to 12.
		repriced.setProductPrices(List.of(new ProductPriceDTO(SimpleDate.getToday(1), new BigDecimal("12.00"), new BigDecimal("12.00"), BigDecimal.ZERO)));
		repriced.setScope(ScopeProvider.getGlobal());

		definitions.updateMasterProduct(old, repriced);
		// compareTo checks 12.00 against the stored current price regardless of scale.
		assertEquals(0, new BigDecimal("12.00").compareTo(definitions.getMasterProduct(key).getCurrentPrice().getPrice()));
	}

	/** A private member of center 1, as the person wizard creates him. */
	static PersonKey createMember(String name) throws Exception {
		PersonDTO person = new PersonDTO();
		person.setHomeClubId(1);
		// The last name is the given word plus UNIQUE, so every call makes a separate person, even
		// within one run.
		person.setPersonName(new PersonName("Productsit", null, name + UNIQUE));
		person.setSex(PersonSex.FEMALE);
		person.setPersonType(PersonType.PRIVATE);
		// Runs the person wizard's final step as a private female member of home club 1. Only the
		// new person's key is kept.
		return FacadeFactory.getFacade(PersonFacade.class).persistPersonWizard(null, new PersonWizardFinishDTO(person, false, null, null, null, false, null,
				false, false), SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, true, LeadCreationSource.FAMILY_PROFILE).getPersonKey();
	}

	/** A clip card of center 1 (as LocalProductCTR) of a definition of its global id (none is rolled out without a licence). */
	static LocalClipcardProductInterface createLocalClipcard(String name, List<PrivilegeGrantDTO> grants) throws Exception {
		// The definition is created first, with no grants, so that a global id equal to the
		// upper-cased name exists for the center product to refer to.
		createDefinition(tenClips(new ClipcardProductDTO(), new ArrayList<>()), ProductType.CLIPCARD, name, new BigDecimal("100.00"));
		// The center product gets the grants passed in, the same ten clips and the same price of
		// 100.00, and is made for center 1.
		ClipcardProductDTO clipcard = tenClips(fill(new ClipcardProductDTO(), ProductType.CLIPCARD, name, new BigDecimal("100.00")), grants);
		clipcard.setGlobalId(name.toUpperCase());
		return FacadeFactory.getFacade(ProductFacade.class).createClipcardProduct(1, clipcard);
	}

	/** As ClipcardExtendedAttributesUI.buildMasterProduct: a standard clip card of ten clips; its grant list is empty when none is chosen. */
	static ClipcardProductDTO tenClips(ClipcardProductDTO clipcard, List<PrivilegeGrantDTO> grants) {
		// A standard clip card of ten clips, with validity, pack size and buyout fee left absent.
		// The grant list is stored as given, so callers pass a mutable list.
		clipcard.setType(ClipcardTypeType.STANDARD);
		clipcard.setValidity(Optional.absent());
		clipcard.setNumberOfClips(10);
		clipcard.setClipsPackSize(Optional.absent());
		clipcard.setPrivilegeGrants(grants);
		clipcard.setBuyoutFeePercentage(Optional.absent());
		return clipcard;
	}

	/** As PersonClipcardUI and PersonTransferUtil list them. */
	@Test
	void aNewMemberHasNoClipcards() throws Exception {
		// A member created in this test has no clip cards, so the list must be empty.
		assertEquals(List.of(), FacadeFactory.getFacade(ClipcardFacade.class).getClipCardsForPerson(createMember("Clipless").toFederatedIntegerKey()));
	}

	/**
	 * As the front desk's clip card sale (ClipCardSelectionController, ConfigureClipcardAction): the clip card is offered; without
	 * a staff group it offers no staff to choose and suggests the selling employee's person (a staff person); it starts today and
	 * goes into the member's basket at its price (paying it needs an income account: the GENERAL_LEDGER licence).
	 */
	@Test
	void aClipcardSoldAtTheFrontDeskSuggestsTheSellingEmployee() throws Exception {
		PersonKey member = createMember("Clipbuyer");
		ClipcardFacade clipcards = FacadeFactory.getFacade(ClipcardFacade.class);
		LocalClipcardProductInterface card = createLocalClipcard("it-localclip-" + UNIQUE, new ArrayList<>());

		// The clip card must be among the clip card types offered in center 1 to this member.
		assertTrue(FacadeFactory.getFacade(SubscriptionFacade.class).getListOfClipcardTypes(1, null, new PersonPrivilegeReceiver(member.toFederatedIntegerKey(),
				null, null)).stream().anyMatch(offered -> offered.getProductKey().equals(card.getProductKey())));
		// With no staff group, the suggestion has no groups to choose from. The default staff is
		// person (1, 1), the person of selling employee (1, 1).
		AssignedStaffClipcardInfoDTO staff = clipcards.getSuggestedStaffClipcardInfo(null, ProductKey.fromFederatedIntegerKey(card.getProductKey()),
				ScopeProvider.getGlobal().getCenter(1), EmployeeKey.of(1, 1), member);
		assertEquals(List.of(), staff.getAvailablePersonStaffGroups());
		assertEquals(Optional.of(PersonKey.of(1, 1)), staff.getDefaultStaffKey());
		// With no start date given in the ClipCardInfoTO, the default start is today.
		assertEquals(SimpleDate.getToday(1), clipcards.getDefaultClipcardRequestedStartDate(CenterKey.of(1), new ClipCardInfoTO(null)));
		ShoppingBasketFacade baskets = FacadeFactory.getFacade(ShoppingBasketFacade.class);
		ShoppingBasketReference basket = baskets.createShoppingBasketForFrontDesk(new FederatedIntegerKey(1, 1), new FederatedIntegerKey(1, 1));
		// One clip card in the member's basket makes the total equal its price of 100.00.
		assertEquals(0, new BigDecimal("100.00").compareTo(baskets.addItem(basket, new ShoppingBasketItemToAddDTO(card.getProductKey(), 1,
				new ClipCardInfoTO(null), member.toFederatedIntegerKey(), new ArrayList<>(), true), null).getTotalAmount()));
	}

	/** As BuyoutClipcardController.refund: a clip card that does not exist is not bought out. */
	@Test
	void aMissingClipcardIsNotBoughtOut() throws Exception {
		// The Integer.MAX_VALUE in the sub key makes a clip card key that no clip card has. The
		// remaining fields describe a credit buyout of 3 of 10 clips for 30.00.
		BuyoutClipcardInfoDTO missing = new BuyoutClipcardInfoDTO(ClipcardKey.fromFederatedIntegerSubKey(new FederatedIntegerSubKey(1, Integer.MAX_VALUE, 1)), "None",
				ProductKey.of(1, 1), ScopeProvider.getGlobal().getCenter(1), 3, 10, Optional.absent(), new BigDecimal("30.00"), BigDecimal.ZERO, Optional.absent(), false,
				PersonKey.of(1, 1), null, false, ClipcardTypeType.STANDARD, BuyoutClipcardType.CREDIT);
		EJBException refused = assertThrows(EJBException.class, () -> FacadeFactory.getFacade(SubscriptionFacade.class).buyoutClipCards(CenterKey.of(1), List.of(missing),
				PayoutInstructions.singlePaymentMethod(PayoutTarget.CASH, null), null, null, "moved away"));
		// The refusal must name that number. String.valueOf keeps a null message from throwing
		// here, so the check fails cleanly instead.
		assertTrue(String.valueOf(refused.getMessage()).contains(String.valueOf(Integer.MAX_VALUE)), refused.getMessage());
	}

	/** A clip card grants a new privilege set's access to a new group: booking in it, a member is offered the clip card (as ActivityBookAndShowupController). */
	@Test
	void aMemberIsOfferedTheClipcardGrantingAccessToAGroup() throws Exception {
		AccessGroupCreateDTO group = new AccessGroupCreateDTO();
		group.setScope(ScopeProvider.getGlobal());
		group.setName("it-accessgroup-" + UNIQUE);
		group.setState(DefinitionState.ACTIVE);
		// An active access group that the privilege set's access privilege points at.
		int groupId = FacadeFactory.getFacade(GroupFacade.class).createAccessGroup(group);
		PrivilegeSetCreateDTO set = new PrivilegeSetCreateDTO();
		set.setScope(ScopeProvider.getGlobal());
		set.setName("it-set-" + UNIQUE);
		set.setReusable(true);
		PrivilegeSetDTO created = FacadeFactory.getFacade(PrivilegeFacade.class).createPrivilegeSet(set);
		AccessPrivilegeCreateDTO access = new AccessPrivilegeCreateDTO();
		// The access is valid in the global scope, with a default time configuration.
		access.setValidFor(PrivilegeScopeSelection.of(new GlobalScopeSelection()));
		access.setGroupId(groupId);
		access.setTimeConfig(new PrivilegeTimeSpanConfig());
		FacadeFactory.getFacade(PrivilegeFacade.class).addAccessPrivilege(created.getId(), access);
		// The clip card grants the privilege set, with GRANTER as the frequency restriction
		// target.
		LocalClipcardProductInterface card = createLocalClipcard("it-accessclip-" + UNIQUE,
				new ArrayList<>(List.of(PrivilegeGrantDTO.getNew(created, FrequencyRestrictionTarget.GRANTER, null, null, null, false))));
		// 3_600_000 ms is one hour, so the booking window starts one hour from now and lasts one
		// hour.
		long start = System.currentTimeMillis() + 3_600_000L;

		// The fully qualified name is needed because another AccessProductDTO is already used
		// unqualified in this package. The member is a new one, and the group id narrows the offer
		// to the new group.
		List<com.dorviren.clublead.server.base.usage.AccessProductDTO> offered = new ArrayList<>(FacadeFactory.getFacade(ParticipationFacade.class).getAccessProducts(createMember("Access")
				.toFederatedIntegerKey(), 1, new TimeInterval(start, start + 3_600_000L), Integer.valueOf(groupId)));
		// Only this run's clip card grants access to the new group, so it must be the single
		// product offered, with the ten clips set by tenClips.
		assertEquals(List.of(card.getProductKey()), offered.stream().map(com.dorviren.clublead.server.base.usage.AccessProductDTO::getKey).toList());
		assertEquals(10, offered.get(0).getNbClips());
	}
}
