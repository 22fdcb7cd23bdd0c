/*
 * Integration tests that log in once as administrator and then call the deployed server's facades
 * through FacadeFactory, covering campaigns, privilege sets and groups, receiver groups,
 * subscription types, membership sale calculation, baskets and course signup. Every record a test
 * creates carries the run-unique NAME, and tests find their own records in server lists by it.
 * Tests that sell a membership share one cash subscription type, made lazily by cashType() on
 * first use and kept in a static field. Several tests expect the server to refuse, because of a
 * missing licence, income account, payment cycle or clearing house, and pin that refusal by
 * exception type and by text in its message.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;
import com.dorviren.clublead.server.campaign.CampaignCodesInfo;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.CampaignFacade;
import com.dorviren.clublead.server.campaign.SingleUsageCodesPlugin;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignCreateDTO;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFacade;
import com.dorviren.clublead.server.booking.BookingCreateDTO;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.ResourceBookingsDTO;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.CourseProgramCreateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.course.BookingProgramCreateDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.CourseScheduleType;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.privilege.FullPrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.PrivilegeSetCreateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetFilterDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupCreateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupFacade;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupUpdateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetState;
import com.dorviren.clublead.server.privilege.ReceiverGroupFacade;
import com.dorviren.clublead.server.privilege.group.NoConfigurationReceiverGroupConfigurationException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupCreateDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.subscription.SubscriptionProductFacade;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.CourseParticipationAvailableEndDates;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.payment.NoClearingHouseFor3DSecureException;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonWizardFinishDTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionCommonData;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionCreationData;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.PersonSex;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Membership set-up through the deployed server, called as the desktop client's screens call it: subscription
 * campaigns, privilege sets and receiver groups, a subscription type and the membership sale's calculation, basket and
 * contract, on data the test creates. Same server and administrator as {@link DeployedServer}.
 */
class MembershipsIT {

	/**
	 * The current millis make names and the global ids built from them differ between runs, so
	 * records left on the server by earlier runs neither collide with nor match this run's
	 * lookups.
	 */
	private static final String NAME = "IT " + System.currentTimeMillis();

	/**
	 * Holds the cash type once created, so the tests that use it share a single product instead of
	 * creating one each.
	 */
	private static LocalSubscriptionProductInterface cashType;

	@BeforeAll
	static void login() throws Exception {
		// Runs before any test, so every facade call below is made as the administrator.
		DeployedServer.loginAsAdministrator();
	}

	@Test
	void aCampaignNeedsTheStartupCampaignLicence() {
		Scope global = ScopeProvider.getGlobal();
		SubscriptionCampaignFacade facade = FacadeFactory.getFacade(SubscriptionCampaignFacade.class);
		SubscriptionCampaignCreateDTO dto = new SubscriptionCampaignCreateDTO();
		dto.setScope(global);
		dto.setName(NAME);
		dto.setCampaignApplyFor(SubscriptionCampaignApplyFor.NEW_SALE);
		dto.setSubscriptions(new ArrayList<>());
		dto.setAvailableScopes(new ScopeList(global));

		// Without the startup campaign licence, creation throws LicenseException.
		assertThrows(LicenseException.class, () -> facade.createCampaign(dto));
		// The campaign list is searched by NAME afterwards to prove the refused creation stored
		// nothing.
		assertFalse(facade.getCampaigns(global, true, true, null).stream().anyMatch(c -> NAME.equals(c.getName())));
	}

	@Test
	void aPrivilegeSetIsCreatedListedAndHasNoUsages() {
		Scope global = ScopeProvider.getGlobal();
		PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
		PrivilegeSetCreateDTO dto = new PrivilegeSetCreateDTO();
		dto.setScope(global);
		dto.setName(NAME);
		dto.setComment("memberships");
		// The set must be reusable, or the filter below with setOnlyReusable(true) would not list
		// it.
		dto.setReusable(true);

		PrivilegeSetDTO created = facade.createPrivilegeSet(dto);

		assertEquals(PrivilegeSetState.ACTIVE, created.getState());
		PrivilegeSetFilterDTO filter = new PrivilegeSetFilterDTO();
		filter.setScope(global);
		filter.setLowestScope(global);
		filter.setStates(Arrays.asList(PrivilegeSetState.ACTIVE));
		filter.setOnlyReusable(true);
		// The set must match on both id and name, so a same-named set from another source cannot
		// satisfy the check.
		assertTrue(facade.getPrivilegeSets(filter).stream().anyMatch(s -> s.getId() == created.getId() && NAME.equals(s.getName())));
		assertEquals(NAME, facade.getPrivilegeSet(created.getId()).getName());
		// A freshly created set is not used anywhere yet, so its usages are empty.
		assertTrue(facade.getUsages(created.getId()).isEmpty());
	}

	@Test
	void aReceiverGroupIsCreatedAndListedButNotWithoutConfiguration() throws Exception {
		Scope global = ScopeProvider.getGlobal();
		ReceiverGroupFacade facade = FacadeFactory.getFacade(ReceiverGroupFacade.class);
		// The plugin is looked up by its id string; get() throws NoSuchElementException if the
		// server offers no such plugin, which fails the test.
		ReceiverGroupPlugin plugin = facade.getPlugins().stream().filter(p -> "MEMBER_OR_NOT_MEMBER".equals(p.getId())).findFirst().get();

		// An empty MultiplePropertyConfiguration is refused. The next call differs only in
		// carrying the plugin's configuration, and that one succeeds.
		assertThrows(NoConfigurationReceiverGroupConfigurationException.class, () -> facade.createReceiverGroup(new ReceiverGroupCreateDTO(global,
				ReceiverGroupType.UNLIMITED, NAME, new MultiplePropertyConfiguration(), new ArrayList<>(), null, null, null, new ScopeList(global), null, null)));
		ReceiverGroupDTO created = facade.createReceiverGroup(new ReceiverGroupCreateDTO(global, ReceiverGroupType.UNLIMITED, NAME,
				MultiplePropertyConfiguration.of(plugin.getId(), new PropertyConfiguration()), new ArrayList<>(), null, null, null, new ScopeList(global), null, null));

		assertEquals(NAME, facade.getReceiverGroup(created.getKey()).getName());
		// The new group must show up in the UNLIMITED list for the global scope, matched by key.
		assertTrue(facade.getReceiverGroups(ReceiverGroupType.UNLIMITED, global, true).stream().anyMatch(g -> g.getKey().equals(created.getKey())));
	}

	/** A privilege campaign (a receiver group of type CAMPAIGN) gets single-use codes as CampaignCodesController generates them. */
	@Test
	void aPrivilegeCampaignGetsGeneratedCodes() throws Exception {
		Scope global = ScopeProvider.getGlobal();
		CampaignFacade campaigns = FacadeFactory.getFacade(CampaignFacade.class);
		// Selects the code generator whose id is "GENERATED"; get() fails the test if the server
		// offers none.
		CampaignCodesPlugin plugin = campaigns.getCampaignCodesPlugins().stream().filter(p -> "GENERATED".equals(p.getId())).findFirst().get();
		ReceiverGroupFacade groups = FacadeFactory.getFacade(ReceiverGroupFacade.class);
		PropertyConfiguration codes = new PropertyConfiguration();
		// Asks for 3 codes prefixed "IT". The same configuration goes both into the receiver group
		// and into the generation call below.
		codes.setValue(SingleUsageCodesPlugin.NUMBER_OF_CODES, 3);
		codes.setValue(SingleUsageCodesPlugin.PREFIX, "IT");
		// The group is of type CAMPAIGN and carries the codes plugin and configuration. Its int
		// key becomes the campaign id for generating codes and reading their information.
		int id = groups.createReceiverGroup(new ReceiverGroupCreateDTO(global, ReceiverGroupType.CAMPAIGN, NAME + " codes",
				MultiplePropertyConfiguration.of(groups.getPlugins().stream().filter(p -> "MEMBER_OR_NOT_MEMBER".equals(p.getId())).findFirst().get().getId(), new PropertyConfiguration()), new ArrayList<>(), null, null,
				null, new ScopeList(global), plugin, codes)).getKey();

		Collection<String> generated = campaigns.generateCampaignCodes(plugin, codes, CampaignType.RECEIVER_GROUP, id, global);

		// Exactly the 3 requested codes come back, each starting with the prefix; the list is
		// printed on failure.
		assertEquals(3, generated.size());
		assertTrue(generated.stream().allMatch(c -> c.startsWith("IT")), generated.toString());
		CampaignCodesInfo info = campaigns.getCampaignCodesInformation(CampaignType.RECEIVER_GROUP, id, plugin);
		// No code has been used yet, so all 3 codes are still free.
		assertEquals(3, info.getNumberOfCodes());
		assertEquals(3, info.getFreeCampaignCodes());
	}

	/** A group made as PrivilegeSetGroupController makes it (a draft), then inactivated, reactivated and renamed as the list screen does, which shows the lists these return. */
	@Test
	void aPrivilegeSetGroupIsInactivatedAndReactivated() {
		Scope global = ScopeProvider.getGlobal();
		PrivilegeSetGroupFacade facade = FacadeFactory.getFacade(PrivilegeSetGroupFacade.class);
		PrivilegeSetGroupCreateDTO dto = new PrivilegeSetGroupCreateDTO();
		dto.setScope(global);
		dto.setName(NAME);
		// The group starts as a DRAFT, so the first check expects DRAFT before any state change.
		dto.setState(DefinitionState.DRAFT);

		int id = facade.createPrivilegeSetGroup(dto);

		assertEquals(DefinitionState.DRAFT, topNodeState(facade.getFullPrivilegeSetGroups(global), id));
		// inactivatePrivilegeSetGroup returns the full group list, so the new state is read from
		// that returned list rather than fetched again.
		assertEquals(DefinitionState.INACTIVE, topNodeState(facade.inactivatePrivilegeSetGroup(id, global), id));
		// Reactivating from INACTIVE makes the group ACTIVE, not DRAFT again.
		List<FullPrivilegeSetGroupDTO> groups = facade.reactivatePrivilegeSetGroup(id, global);
		assertEquals(DefinitionState.ACTIVE, topNodeState(groups, id));
		PrivilegeSetGroupUpdateDTO rename = new PrivilegeSetGroupUpdateDTO();
		rename.setName(NAME + " renamed");
		// The rename is given the top node taken from the reactivated list. The assertion reads
		// the new name from the list the update returns.
		assertEquals(NAME + " renamed", facade.updatePrivilegeSetGroup(groups.stream().filter(g -> g.getTopNodeID() == id).findFirst().get().getTopNode(), rename, global)
				.stream().filter(g -> g.getTopNodeID() == id).findFirst().get().getTopNode().getName());
	}

	/**
	 * Finds group id's top node in a full-group list; get() throws if the id is absent, which
	 * fails the calling test.
	 */
	private static DefinitionState topNodeState(List<FullPrivilegeSetGroupDTO> groups, int id) {
		return groups.stream().filter(g -> g.getTopNodeID() == id).findFirst().get().getTopNode().getState();
	}

	/**
	 * The sale wizard's product page for a new person (no person key yet), as MembershipSaleSelectProductController asks
	 * it: only center 1's types, the cash type made here among them.
	 */
	@Test
	void aNewPersonIsOfferedTheCentersSubscriptionTypes() throws Exception {
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
		// This creates the shared cash type if no earlier test has.
		FederatedIntegerKey cash = cashType().getProductKey();

		// A null person key is the new-person case. The remaining nulls and the empty list add no
		// further restriction on what is offered.
		List<AvailableSubscriptionProductDTO> offered = facade.getAvailableSubscriptionProducts(CenterKey.of(1), PersonType.PRIVATE, null, null, null, null, null,
				Optional.absent(), Collections.emptyList(), false, SubscriptionFamilyMembershipType.PRIVATE);

		// Every offered type's key belongs to center 1, and the cash type made above is among
		// them.
		assertTrue(offered.stream().allMatch(p -> p.getKey().getCenter() == 1));
		assertTrue(offered.stream().anyMatch(p -> p.getKey().equals(cash)));
	}

	/** The seeded person 1p1 (the administrator, not a private member) holds no subscription or clipcard, and is refused a private membership. */
	@Test
	void aPersonWithoutMembershipHasNoSubscriptionsAndIsNotSoldAnotherType() {
		// Person 1 of center 1, which the server is expected to hold already.
		PersonKey key = PersonKey.of(1, 1);
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);

		assertTrue(facade.getSubscriptionsForPerson(key, true).isEmpty());
		// Asks for clipcards with all three boolean options true; none are expected.
		assertTrue(facade.getClipcardsForCustomer(key.toFederatedIntegerKey(), true, true, true).isEmpty());
		// Once the key of a person who is not a private member is passed, the server wraps the
		// refusal in an EJBException whose message mentions changing the person type.
		EJBException refused = assertThrows(EJBException.class, () -> facade.getAvailableSubscriptionProducts(CenterKey.of(1), PersonType.PRIVATE,
				key.toFederatedIntegerKey(), null, null, null, null, Optional.absent(), Collections.emptyList(), false, SubscriptionFamilyMembershipType.PRIVATE));
		assertTrue(refused.getMessage().contains("Cannot change person type"), refused.getMessage());
	}

	/**
	 * A cash subscription type of center 1 (a month at 300, joining fee 50), made as LocalProductCTR makes it, once for
	 * the tests that sell it.
	 */
	private static LocalSubscriptionProductInterface cashType() throws Exception {
		// Created lazily on first call; later calls return the same instance whichever test asks
		// first.
		if (cashType == null) {
			// Spaces become underscores, so a NAME of "IT 42" gives the global id "IT_42_CASH".
			String globalId = NAME.replace(' ', '_') + "_CASH";
			SubscriptionProductDTO dto = new SubscriptionProductDTO(globalId, NAME + " cash");
			dto.setPrice(new BigDecimal(300));
			dto.setType(SubscriptionTypeType.CASH);
			dto.setAddOnSubscription(false);
			dto.setPeriod(TimeSpan.ONE_MONTH);
			dto.setStartDateRestriction(StartDateRestriction.NONE);
			// The creation product's id is the SUBSCRIPTION_NEW prefix followed by the type's
			// global id. Its price of 50 is the joining fee that the sale test adds to the first
			// month.
			ProductDTO creation = new ProductDTO(ProductType.SUBSCRIPTION_NEW.getPrefix() + globalId, "Creation " + NAME);
			creation.setProductType(ProductType.SUBSCRIPTION_NEW);
			creation.setPrice(new BigDecimal(50));
			dto.setCreationProduct(creation);
			// The type is created in center 1, which the offer and sale tests query.
			cashType = FacadeFactory.getFacade(ProductFacade.class).createSubscriptionProduct(1, dto);
		}
		return cashType;
	}

	/**
	 * A recurring (EFT) type of center 1 bound for 12 months at 300 a month, as LocalProductCTR makes it, is offered to a
	 * new person with its contract value: the price of the months of its binding from the start date.
	 */
	@Test
	void aBoundRecurringTypeIsOfferedWithTheValueOfItsBinding() throws Exception {
		// A "_EFT" suffix keeps this type's global id apart from the cash type's.
		String globalId = NAME.replace(' ', '_') + "_EFT";
		SubscriptionProductDTO dto = new SubscriptionProductDTO(globalId, NAME + " eft");
		dto.setPrice(new BigDecimal(300));
		dto.setType(SubscriptionTypeType.EFT);
		dto.setAddOnSubscription(false);
		dto.setPeriod(TimeSpan.ONE_MONTH);
		// Binding for 12 periods of ONE_MONTH each.
		dto.setBindingPeriod(Integer.valueOf(12));
		dto.setStartDateRestriction(StartDateRestriction.NONE);
		ProductDTO creation = new ProductDTO(ProductType.SUBSCRIPTION_NEW.getPrefix() + globalId, "Creation " + NAME);
		creation.setProductType(ProductType.SUBSCRIPTION_NEW);
		// With no joining fee, the contract value is only the bound months: 12 × 300 = 3600.
		creation.setPrice(BigDecimal.ZERO);
		dto.setCreationProduct(creation);
		FederatedIntegerKey eft = FacadeFactory.getFacade(ProductFacade.class).createSubscriptionProduct(1, dto).getProductKey();

		AvailableSubscriptionProductDTO offered = FacadeFactory.getFacade(SubscriptionFacade.class).getAvailableSubscriptionProducts(CenterKey.of(1),
				PersonType.PRIVATE, null, null, null, null, null, Optional.absent(), Collections.emptyList(), false, SubscriptionFamilyMembershipType.PRIVATE)
				.stream().filter(p -> p.getKey().equals(eft)).findFirst().get();

		// compareTo is used because BigDecimal.equals also compares scale, so 3600 and 3600.00
		// would differ; the actual value is printed on failure.
		assertEquals(0, new BigDecimal(3600).compareTo(offered.getContractValue()), String.valueOf(offered.getContractValue()));
	}

	/**
	 * A cash subscription type is created in center 1 without an account configuration (so without the GL licence); a
	 * recurring clipcard type needs the clipcards licence.
	 */
	@Test
	void aCashSubscriptionTypeIsCreatedWithoutAccountConfiguration() throws Exception {
		// A clipcard type with only price, type and period set. Without the clipcards licence its
		// creation throws LicenseException.
		SubscriptionProductDTO clipcard = new SubscriptionProductDTO(NAME.replace(' ', '_') + "_CLIP", NAME + " clip");
		clipcard.setPrice(new BigDecimal(300));
		clipcard.setType(SubscriptionTypeType.CLIPCARD);
		clipcard.setPeriod(TimeSpan.ONE_MONTH);
		assertThrows(LicenseException.class, () -> FacadeFactory.getFacade(ProductFacade.class).createSubscriptionProduct(1, clipcard));

		// This may return the type another test already created, since cashType() caches it.
		LocalSubscriptionProductInterface created = cashType();

		assertEquals(1, created.getProductKey().getCenter());
		assertEquals(SubscriptionTypeType.CASH, created.getType());
		// No account configuration was given, so none is stored.
		assertNull(created.getProductAccountConfigurationId());
		// The name read back through SubscriptionProductFacade, after converting the federated key
		// to a ProductKey, matches the created type.
		assertEquals(created.getName(), FacadeFactory.getFacade(SubscriptionProductFacade.class).getProduct(ProductKey.fromFederatedIntegerKey(created.getProductKey()))
				.getName());
	}

	/**
	 * The sale summary's calculation for a person not created yet (MembershipSaleSummaryController.loadSubscriptions), its
	 * basket (BaseSubscriptionSalesCTR), its contract and the add-ons offered with it (none: the type has no definition).
	 */
	@Test
	void aCashMembershipIsCalculatedBasketedAndContractedForANewPerson() throws Exception {
		SubscriptionSalesFacade sales = FacadeFactory.getFacade(SubscriptionSalesFacade.class);
		// A null person key means a person not created yet, with a start date of 1 January 2027.
		NewSubscriptionCommonData common = new NewSubscriptionCommonData(CenterKey.of(1), null, null, PersonType.PRIVATE, new SimpleDate(2027, 1, 1), null,
				Collections.emptyList(), null, null, null, null, false, null);

		List<NewSubscriptionDTO> sale = sales.getNewSubscriptionDTOs(common,
				Collections.singletonList(new NewSubscriptionCreationData(SubscriptionTypeKey.of(cashType().getProductKey()))));

		// A one-month period from the 1st ends on the last day of that month, so the end date is
		// inclusive.
		assertEquals(new SimpleDate(2027, 1, 31), sale.get(0).getEndDate());
		// The upfront total is 300 for the month plus the 50 joining fee, making 350.
		assertEquals(0, new BigDecimal(350).compareTo(sale.get(0).getUpfrontTotalPayment()));
		List<ShoppingBasketItemDTO> items = sales.getShoppingBasketItems(sale, Collections.emptyMap());
		// The basket holds two items. The first carries the sale's subscription info for the same
		// type, and the second is priced at the month's 300.
		assertEquals(2, items.size());
		assertEquals(sale.get(0).getSubscriptionTypeKey(), ((SubscriptionNewInfoTO) items.get(0).getProductInfo()).getNewSubscriptionDTO().getSubscriptionTypeKey());
		assertEquals(0, new BigDecimal(300).compareTo(items.get(1).getPrice().getPrice()));
		BaseCustomerContractDTO contract = sales.getCustomerContractsDTOs(sale, "IT").get(0);
		// The contract uses no template and needs no signatures.
		assertFalse(contract.getTemplateKey().isPresent());
		assertEquals(0, contract.getSignaturesRequiredCount());
		// The add-ons are requested for the cash type's global id, and none are offered.
		assertTrue(sales.getAddOnProductsAvailableForSubscriptionProducts(CenterKey.of(1), PersonType.PRIVATE, null, null, null, UserInterfaceType.CLIENT,
				Collections.singletonList(cashType().getGlobalId()), true, null).isEmpty());
	}

	/**
	 * The wizard's basket for a new member (the calculation for a person not created yet, its basket items) in a
	 * front-desk basket (ShoppingSessionClient.addItemsInSeparateTin), sold on the member's payment account as the
	 * basket's "sell on payment account" does (ShoppingBasketController.sellOnPaymentAccount). The membership's products
	 * have no income account (none can be made without the GENERAL_LEDGER licence), so the sale stops where its invoice
	 * lines take their VAT rates from it, and no subscription is made.
	 */
	@Test
	void aNewMembersCashMembershipIsSoldOnThePaymentAccount() throws Exception {
		// The member is created first and used only as the payer. The calculation itself, like the
		// one above, is made for a person not created yet.
		PersonKey member = newMember();
		SubscriptionSalesFacade sales = FacadeFactory.getFacade(SubscriptionSalesFacade.class);
		NewSubscriptionCommonData common = new NewSubscriptionCommonData(CenterKey.of(1), null, null, PersonType.PRIVATE, new SimpleDate(2027, 1, 1), null,
				Collections.emptyList(), null, null, null, null, false, null);
		List<ShoppingBasketItemDTO> items = sales.getShoppingBasketItems(sales.getNewSubscriptionDTOs(common,
				Collections.singletonList(new NewSubscriptionCreationData(SubscriptionTypeKey.of(cashType().getProductKey())))), Collections.emptyMap());
		ShoppingBasketFacade baskets = FacadeFactory.getFacade(ShoppingBasketFacade.class);
		// A front-desk basket made with federated keys (1, 1) for both arguments.
		ShoppingBasketReference basket = baskets.createShoppingBasketForFrontDesk(new FederatedIntegerKey(1, 1), new FederatedIntegerKey(1, 1));
		baskets.addItemsInSeparateTin(basket, items);

		EJBException refused = assertThrows(EJBException.class, () -> baskets.sellOnPaymentAccount(basket, member.toFederatedIntegerKey()));
		// The expected text follows the JVM's null-pointer message for the missing income account,
		// so a change in that message wording also fails the test.
		assertTrue(refused.getMessage().contains("Account.getVatTypeGroupId()\" because \"incomeAccountLocal\" is null"), refused.getMessage());
		// The refused sale left the new member with no subscription.
		assertTrue(FacadeFactory.getFacade(SubscriptionFacade.class).getSubscriptionsForPerson(member, true).isEmpty());
	}

	/**
	 * The end dates offered at a course signup (BookParticipantToCourseController's default end date): a course of center
	 * 1 with a lesson next week, made as the course screens make them; the lesson's day is the first end date, and the one
	 * a single clip pays for.
	 */
	@Test
	void aCourseSignupIsOfferedItsLessonDaysAsEndDates() throws Exception {
		ProgramTypeDefinitionDTO type = new ProgramTypeDefinitionDTO();
		type.setType(ProgramType.COURSE);
		type.setActivityItems(new ArrayList<>());
		ProgramTypeOverrideDTO typeName = new ProgramTypeOverrideDTO();
		typeName.setName(NAME + " course type");
		ActivityGroupCreateDTO group = new ActivityGroupCreateDTO();
		group.setScope(ScopeProvider.getGlobal());
		group.setName(NAME + " course group");
		group.setState(DefinitionState.ACTIVE);
		group.setPublicParticipation(true);
		CourseProgramCreateDTO programme = new CourseProgramCreateDTO();
		programme.setScope(ScopeProvider.getGlobal());
		programme.setName(NAME + " course");
		programme.setState(DefinitionState.ACTIVE);
		programme.setActivityGroupKey(FacadeFactory.getFacade(GroupFacade.class).createActivityGroup(group));
		programme.setResourceGroupSelection(ResourceGroupSelectionType.NOT_USED);
		// Each lesson lasts 60 minutes.
		programme.setDurationList(new DurationList("60", dk.talnotia.eclub.base.TimeUnit.MINUTE));
		programme.setMaximumParticipants(10);
		programme.setLessons(10);
		// A course program type is created on the fly, and its definition key becomes the course
		// type id.
		programme.setCourseTypeId(FacadeFactory.getFacade(BookingProgramTypeFacade.class).createDefinition(ScopeProvider.getGlobal(), type, typeName)
				.getDefinitionKey().get());
		programme.setScheduleTypeId(CourseScheduleType.FIXED.getId());
		int activity = FacadeFactory.getFacade(ActivityFacade.class).createCourseProgram(programme);
		// The course starts a week from today, so its lesson lies in the future.
		SimpleDate start = SimpleDate.getToday(TimeZone.getDefault()).add(dk.talnotia.eclub.base.TimeUnit.WEEK, 1);
		// The course runs from that start to nine weeks later.
		BookingProgramDTO course = FacadeFactory.getFacade(BookingProgramFacade.class).create(new BookingProgramCreateDTO(CenterKey.of(1), activity,
				NAME + " course", null, start, start.add(dk.talnotia.eclub.base.TimeUnit.WEEK, 9), 10));
		// Start of the day after the course start plus 36,000,000 ms gives 10:00 in the default
		// time zone. The lesson lasts 3,600,000 ms, which is one hour.
		long time = start.add(dk.talnotia.eclub.base.TimeUnit.DAY, 1).getStartOfDay(TimeZone.getDefault()) + 36_000_000L;
		// The lesson is booked into the course by its key; the first booking returned is kept.
		BookingDTO lesson = FacadeFactory.getFacade(BookingFacade.class).createBookingWithCampSupport(new BookingCreateDTO(1, activity, NAME + " lesson",
				null, null, null, new ResourceBookingsDTO(), new StaffBookingsDTO(), new ArrayList<>(), null, new TimeInterval(time, time + 3_600_000L), null,
				UserInterfaceType.CLIENT, false, course.getKey(), null, null, null, null, null, null, null, new ArrayList<>()), new ArrayList<>(), true)
				.iterator().next().getBooking();

		// Signup is asked at the lesson's 10:00 start for person 1p1.
		CourseParticipationAvailableEndDates dates = FacadeFactory.getFacade(BookingProgramParticipationFacade.class).getAvailableEndDatesAtSignup(course.getKey(),
				new SimpleDateTime(lesson.getStartDate(), new SimpleTime(10, 0)), PersonKey.of(1, 1), null, null, null, 1);

		// The lesson's day maps to 1, the single clip that ending there pays for.
		assertEquals(Integer.valueOf(1), dates.getNormalDates().get(lesson.getStartDate()));
		assertEquals(lesson.getStartDate(), dates.getDefaultEndDate().get());
		// No end date is restricted as too early.
		assertTrue(dates.getEarlyRestrictedDates().isEmpty());
	}

	/** The web checkout's payment methods (SubscriptionSalesFacade.getPaymentMethods) for center 1, which has no 3-D Secure clearing house. */
	@Test
	void aCenterWithoutA3DSecureClearingHouseOffersNoPaymentMethods() {
		// Asked for an amount of 10, the checkout throws NoClearingHouseFor3DSecureException
		// rather than returning an empty list.
		assertThrows(NoClearingHouseFor3DSecureException.class,
				() -> FacadeFactory.getFacade(SubscriptionSalesFacade.class).getPaymentMethods(CenterKey.of(1), BigDecimal.TEN, null));
	}

	/** A private member of center 1, made as the person wizard makes one. */
	private static PersonKey newMember() throws Exception {
		PersonDTO person = new PersonDTO();
		person.setHomeClubId(1);
		// The millis in the last name keep repeated runs from creating identically named people.
		person.setPersonName(new PersonName("Membershipsit", null, "Sale" + System.currentTimeMillis()));
		person.setSex(PersonSex.FEMALE);
		person.setPersonType(PersonType.PRIVATE);
		// Persists the person through the wizard and returns the new person's key.
		return FacadeFactory.getFacade(PersonFacade.class).persistPersonWizard(null, new PersonWizardFinishDTO(person, false, null, null, null,
				false, null, false, false), SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, true, LeadCreationSource.FAMILY_PROFILE).getPersonKey();
	}

	/**
	 * The sale calculation for an existing member (MembershipSaleSummaryController.loadSubscriptions with the person's
	 * key) takes the payment cycle of center 1's default clearing house: one with a creditor that may take new
	 * agreements. A creditor books on a deposit and a liability account (ClearingHouseFacadeBean.createClearingHouseCreditor)
	 * and none can be made without the GENERAL_LEDGER licence, so the calculation stops there.
	 */
	@Test
	void anExistingMembersCalculationNeedsADefaultPaymentCycle() throws Exception {
		// Passing a real member's key switches the calculation to the existing-member path, which
		// needs a default payment cycle.
		NewSubscriptionCommonData common = new NewSubscriptionCommonData(CenterKey.of(1), newMember(), null, PersonType.PRIVATE, new SimpleDate(2027, 1, 1),
				null, Collections.emptyList(), null, null, null, null, false, null);

		EJBException refused = assertThrows(EJBException.class, () -> FacadeFactory.getFacade(SubscriptionSalesFacade.class).getNewSubscriptionDTOs(common,
				Collections.singletonList(new NewSubscriptionCreationData(SubscriptionTypeKey.of(cashType().getProductKey())))));
		// The refusal is pinned by its message text, which is printed on failure.
		assertTrue(refused.getMessage().contains("No default payment cycle configuration for PaymentCycleSelectParameter"), refused.getMessage());
	}
}
