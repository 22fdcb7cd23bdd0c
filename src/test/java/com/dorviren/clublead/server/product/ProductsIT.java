package com.dorviren.clublead.server.product;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.scope.DefinitionState;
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
import com.dorviren.clublead.util.Barcode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterCreateDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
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
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Product jobs through the deployed server, called as the desktop client's screens call them: products of a center
 * and product definitions, the front-desk basket, stock, vending machines, gift cards and clip cards. Without a licence
 * deliveries, write-offs and gift cards refuse. Same server and administrator as
 * ServerIT ({@code clublead.it.url}, {@code clublead.it.admin}, {@code CLUBLEAD_ADMIN_PASSWORD}); {@code mvn -Pit verify}.
 */
class ProductsIT {

	private static final String UNIQUE = Long.toString(System.currentTimeMillis(), 36);

	@BeforeAll
	static void login() throws Exception {
		DeployedServer.loginAsAdministrator();
	}

	/** As MasterProductCTR.saveProduct of a new definition in the global scope, with the fields ProductUI.buildMasterProduct fills. */
	static MasterProductInterface createDefinition(ProductDTO product, ProductType type, String name, BigDecimal price) throws Exception {
		product.setGlobalId(name.toUpperCase());
		product.setName(name);
		product.setProductType(type);
		product.setShownInSale(true);
		product.setProductPrices(List.of(new ProductPriceDTO(SimpleDate.getToday(1), price, price, BigDecimal.ZERO)));
		product.setDefinitionKey(null);
		product.setScope(ScopeProvider.getGlobal());
		return FacadeFactory.getFacade(MasterProductFacade.class).createMasterProduct(product);
	}

	/** A good of center 1. */
	static LocalProductInterface createLocalGood(String name, BigDecimal price) throws Exception {
		return FacadeFactory.getFacade(ProductFacade.class).createProduct(1, fill(new ProductDTO(), ProductType.GOOD, name, price));
	}

	/** As LocalProductCTR.createLocalProduct, with the fields ProductUI.buildLocalProduct fills. */
	static <T extends ProductDTO> T fill(T product, ProductType type, String name, BigDecimal price) {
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
		LocalProductInterface good = createLocalGood("it-local-" + UNIQUE, new BigDecimal("12.50"));

		assertNotNull(good.getProductKey());
		assertEquals("it-local-" + UNIQUE, good.getName());
	}

	/** As ClipcardExtendedAttributesUI.buildMasterProduct: its grant list gives an empty list when no grant is chosen. */
	@Test
	void aClipcardDefinitionIsCreatedAndReadBack() throws Exception {
		ClipcardProductDTO clipcard = new ClipcardProductDTO();
		clipcard.setType(ClipcardTypeType.STANDARD);
		clipcard.setValidity(Optional.absent());
		clipcard.setNumberOfClips(10);
		clipcard.setClipsPackSize(Optional.absent());
		clipcard.setPrivilegeGrants(new ArrayList<>());
		clipcard.setBuyoutFeePercentage(Optional.absent());
		createDefinition(clipcard, ProductType.CLIPCARD, "it-clipcard-" + UNIQUE, new BigDecimal("100.00"));

		// As ProductsController.getResolvedProduct
		ClipcardProductDTO read = (ClipcardProductDTO) FacadeFactory.getFacade(MasterProductFacade.class)
				.getResolvedByScopeAndGlobalId(ScopeProvider.getGlobal(), "IT-CLIPCARD-" + UNIQUE.toUpperCase());
		assertEquals(10, read.getNumberOfClips());
		assertEquals(ClipcardTypeType.STANDARD, read.getType());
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
		product.setBarcodes(new ArrayList<>(List.of(new Barcode("IT" + UNIQUE, 1))));
		FederatedIntegerKey good = FacadeFactory.getFacade(ProductFacade.class).createProduct(1, product).getProductKey();
		assertEquals(good, FacadeFactory.getFacade(ProductFacade.class).getProductByBarcode(1, "IT" + UNIQUE).getProductKey());
		ShoppingBasketFacade baskets = FacadeFactory.getFacade(ShoppingBasketFacade.class);
		// As PaymentAmountController: a basket for front-desk client 1 of center 1 and the logged-in employee 1emp1
		ShoppingBasketReference basket = baskets.createShoppingBasketForFrontDesk(new FederatedIntegerKey(1, 1), new FederatedIntegerKey(1, 1));
		basket = baskets.addItem(basket, new ShoppingBasketItemToAddDTO(good, 1, null, null, new ArrayList<>(), true), null).getShoppingBasketReference();

		ShoppingBasketStatusVO status = baskets.updateQuantity(basket, baskets.getAllItems(basket).iterator().next().getKey(), 3);
		assertEquals(0, new BigDecimal("22.50").compareTo(status.getTotalAmount()));
		ParkedShoppingBasketDescriptor parked = baskets.park(status.getShoppingBasketReference());
		assertTrue(baskets.getParkedShoppingBasketDescriptors(CenterKey.of(1)).stream()
				.anyMatch(descriptor -> descriptor.getShoppingBasketId() == parked.getShoppingBasketId()));
		assertEquals(1, baskets.unpark(parked.getShoppingBasketReference()).getItems().size());
	}

	/**
	 * As ProductGroupController (a new group is a DRAFT), ProductGroupsController.reactivate and its list, and
	 * LocalProductSelectorController listing a group's products of the center.
	 */
	@Test
	void anActivatedProductGroupListsItsGoods() throws Exception {
		ProductGroupCreateDTO group = new ProductGroupCreateDTO();
		group.setScope(ScopeProvider.getGlobal());
		group.setName("it-group-" + UNIQUE);
		group.setState(DefinitionState.DRAFT);
		group.setShowInShop(true);
		ProductGroupFacade groups = FacadeFactory.getFacade(ProductGroupFacade.class);
		int key = groups.createProductGroup(group);
		FullProductGroupDTO listed = groups.reactivateProductGroup(key, ScopeProvider.getGlobal().getScopeKey()).stream()
				.filter(full -> full.getTopNodeID() == key).findFirst().orElseThrow();
		assertEquals(DefinitionState.ACTIVE, listed.getTopNode().getState());
		ProductDTO product = fill(new ProductDTO(), ProductType.GOOD, "it-grouped-" + UNIQUE, BigDecimal.ONE);
		product.setProductGroupKeys(Set.of(key));
		product.setPrimaryProductGroupKey(key);
		FederatedIntegerKey good = FacadeFactory.getFacade(ProductFacade.class).createProduct(1, product).getProductKey();

		assertEquals(List.of(good), FacadeFactory.getFacade(ProductFacade.class).getProductsByCenterTypeAndProductGroupKey(1,
				Set.of(ProductType.getAll()), Integer.valueOf(key), true, ClipcardTypeType.getCollectionStandard()).stream()
				.map(LocalProductInterface::getProductKey).toList());
	}

	@Test
	void stockIsAdjustedAndDeliveryAndWriteOffNeedTheInventoryLicence() throws Exception {
		LocalProductInterface good = createLocalGood("it-stock-" + UNIQUE, new BigDecimal("3.00"));
		InventoryFacade inventories = FacadeFactory.getFacade(InventoryFacade.class);
		int inventory = inventories.addInventory(1, "it-inventory-" + UNIQUE);

		inventories.adjust(inventory, good.getProductKey(), InventoryAdjustmentType.POSITIVE, 5, false, "counted");

		assertEquals(5, inventories.getProductStatus(inventory, good.getProductKey()).getQuantity());
		CreateDeliveryLineDTO line = new CreateDeliveryLineDTO(good.getProductKey(), good.getName(), 10, 1, 10, new BigDecimal("20.00"), false, null, false);
		LicenseException delivery = assertThrows(LicenseException.class, () -> inventories.createDelivery(1, new CreateDeliveryDTO(inventory, null, "inv-" + UNIQUE, null,
				SimpleDate.getToday(1), BigDecimal.ZERO, new BigDecimal("20.00"), null, List.of(line))));
		assertEquals("License INVENTORY_MANAGEMENT is not enabled in center 1", delivery.getMessage());
		assertThrows(LicenseException.class, () -> inventories.getWriteOffDeliveryDTOs(ScopeProvider.getGlobal(), good.getProductKey(), null, null,
				inventory, null, null, null));
	}

	@Test
	void aVendingMachineIsCreatedWithItsSlide() throws Exception {
		LocalProductInterface good = createLocalGood("it-vending-" + UNIQUE, new BigDecimal("2.00"));
		CashRegisterCreateDTO register = new CashRegisterCreateDTO(1);
		register.setType(CashRegisterType.VENDING);
		register.setName("it-vending-" + UNIQUE);
		FederatedIntegerKey registerKey = FacadeFactory.getFacade(CashRegisterFacade.class).createCashRegister(register).getKey();
		VendingMachineFacade machines = FacadeFactory.getFacade(VendingMachineFacade.class);

		int machine = machines.createVendingMachine(new VendingMachineCreateDTO(1, "it-vending-" + UNIQUE, "ext-" + UNIQUE, false, false, registerKey,
				List.of(new VendingMachineSlideCreateDTO(0, "A1", good.getProductKey(), good.getName(), good.getPrice(), 8)), null));

		VendingMachineDTO created = machines.getVendingMachines(1, true).stream().filter(dto -> dto.getKey() == machine).findFirst().orElseThrow();
		assertEquals("it-vending-" + UNIQUE, created.getName());
		assertEquals(registerKey, created.getCashRegisterKey());
		assertEquals(good.getProductKey(), created.getVendingMachineSlideDTOs().iterator().next().getProductKey());
	}

	@Test
	void aFreeGiftCardIsOfferedAndItsIssueNeedsTheGiftCardLicence() throws Exception {
		LocalProductInterface product = FacadeFactory.getFacade(ProductFacade.class).createProduct(1,
				fill(new GiftCardProductDTO(ProductType.FREE_GIFTCARD), ProductType.FREE_GIFTCARD, "it-giftcard-" + UNIQUE, BigDecimal.ZERO));
		GiftCardFacade giftCards = FacadeFactory.getFacade(GiftCardFacade.class);

		LicenseException refused = assertThrows(LicenseException.class, () -> giftCards.createFreeGiftCard(product.getProductKey(), new BigDecimal("100.00"),
				new FederatedIntegerKey(1, 1), PersonKey.of(1, 1), "it-card-" + UNIQUE, IdentityMethod.ANY, false));
		assertEquals("License GIFT_CARDS is not enabled in Center 1", refused.getMessage());
		assertTrue(giftCards.getGiftCardProductsForSale(1, true).getGiftCardProducts().stream()
				.anyMatch(offered -> offered.getProductKey().equals(product.getProductKey())));
	}

}
