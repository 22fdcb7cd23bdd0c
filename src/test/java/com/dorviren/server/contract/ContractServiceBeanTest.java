/*
 * Tests ContractServiceBean by injecting proxy collaborators into its private fields through
 * set(), with each proxy answering every method the same way, so the bean's calls run without a
 * container. The first test goes from a subscription type's documentation setting key, through the
 * resolved setting's override, to template 40; it then formats a contract and counts the
 * signatures needed for an adult. The other tests build add-on products and subscription prices
 * and check the contract DTOs the bean assembles. Tests that resolve settings install a one-center
 * Global in ScopeProvider, which is flushed after each test.
 */
package com.dorviren.server.contract;

import java.util.List;
import java.util.ArrayList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.NewSecondaryMembershipDTO;
import dk.talnotia.eclub.subscription.CustomerContractDTO;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.product.addon.AddOnProductDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionEntityService;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;
import com.dorviren.server.documentation.DocumentationSettingService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.CustomerContract;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.SignatureReason;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A type's contract template is its documentation setting's; a contract is formatted with its template; the signatures
 * required are those of a signed template that apply to the person (no guardian's for an adult).
 */
class ContractServiceBeanTest {

	/**
	 * Center id 1 matches the CenterKey.of(1) used by the person and the add-ons, so they resolve
	 * to this center.
	 */
	private final CenterInfo center = new CenterInfo(1, "C", null, null, null, null, null, null, null, null, null, null, null, null, null,
			TimeZone.getTimeZone("UTC"), null);
	/**
	 * A fixed instance returned by the template proxy for its format call, so assertSame can show
	 * the bean passes the template's document through unchanged.
	 */
	private final FormattedDocument document = new FormattedDocument(null, null, false, null);
	/**
	 * The answer of the template's sign method; the first test sets it to false to show that such
	 * a template needs no signatures at all.
	 */
	private boolean sign = true;

	@AfterEach
	void forget() {
		// The scope tree lives in ScopeProvider beyond the test, so it is flushed after each test.
		ScopeProvider.flush();
	}

	@Test
	void theTemplateOfTheTypesSettingFormatsTheContractAndTheAdultSignsAllButTheGuardiansSignature() throws Exception {
		Global global = new Global("All");
		global.addCenter(center);
		ScopeProvider.replace(global);
		DocumentationSettingOverrideDTO override = new DocumentationSettingOverrideDTO();
		// This id is what getContractTemplateKey is expected to answer for a type carrying a
		// setting key.
		override.setContractTemplateId(Integer.valueOf(40));
		// Three signatures are configured (customer, guardian, other payer); for the adult the
		// guardian one is not counted, which gives the expected 2.
		TemplateTO data = new TemplateTO(40, center, null, null, null, null, null, null, false, true, Arrays.asList(new SignatureConfigurationData("c",
				SignatureReason.CUSTOMER, null, 1), new SignatureConfigurationData("g", SignatureReason.GUARDIAN, null, 2), new SignatureConfigurationData("p",
						SignatureReason.OTHER_PAYER, null, 3)));
		// sign answers the field, getData answers the TemplateTO, and every other call, such as
		// formatting, answers the shared document.
		Template template = proxy(Template.class, (p, m, a) -> m.getName().equals("sign") ? sign : m.getName().equals("getData") ? data : document);
		ContractServiceBean bean = new ContractServiceBean();
		set(bean, "documentationSettingService", proxy(DocumentationSettingService.class, (p, m, a) -> new ResolvedDTO<>((DocumentationSettingKey) a[0],
				DefinitionState.ACTIVE, center, new DocumentationSettingDefinitionDTO(null), override)));
		set(bean, "templateEntityService", proxy(TemplateEntityService.class, (p, m, a) -> template));
		// Only getCenterKey has an answer; every other person method answers null, and the
		// expected count of 2 shows the guardian signature is left out for this person.
		Person adult = proxy(Person.class, (p, m, a) -> m.getName().equals("getCenterKey") ? CenterKey.of(1) : null);

		// A type whose every method answers setting key 7 resolves to template 40; a type
		// answering null for its key gives null.
		assertEquals(Integer.valueOf(40), bean.getContractTemplateKey(center, proxy(SubscriptionType.class, (p, m, a) -> new DocumentationSettingKey(7))));
		assertNull(bean.getContractTemplateKey(center, proxy(SubscriptionType.class, (p, m, a) -> null)));
		// A contract with a template key is formatted into the template's document, while one with
		// no key makes the bean throw EJBException.
		assertSame(document, bean.generateFormattedDocumentContract(contract(Optional.of(40))));
		assertThrows(EJBException.class, () -> bean.generateFormattedDocumentContract(contract(Optional.absent())));
		// Setting 7 gives the 3 configured signatures minus the guardian's, which is 2; a null
		// setting gives 0.
		assertEquals(Arrays.asList(2, 0), Arrays.asList(bean.getContractSignaturesRequiredCount(adult, 7), bean.getContractSignaturesRequiredCount(adult, null)));
		sign = false;
		// With sign answering false, the count is 0 even though three signatures are configured.
		assertEquals(0, bean.getContractSignaturesRequiredCount(adult, 7));
	}

	@Test
	void anAddOnsContractRunsFromItsStartToTheMainSubscriptionsEndForItsQuantityWithItsDefinitionsTemplate() throws Exception {
		AddOnProductDTO product = addOnProduct();
		ContractServiceBean bean = new ContractServiceBean();
		set(bean, "addOnProductDefinitionEntityService", proxy(AddOnProductDefinitionEntityService.class, (p, m, a) -> null));
		set(bean, "addOnProductService", proxy(AddOnProductService.class, (p, m, a) -> product));
		set(bean, "templateEntityService", proxy(TemplateEntityService.class, (p, m, a) -> proxy(Template.class, (q, n, b) -> false)));
		set(bean, "personEntityService", proxy(PersonEntityService.class, (p, m, a) -> null));
		// Quantity 2, start 2030-01-01, binding end 2030-06-30; the main subscription's end,
		// 2030-12-31, is passed separately and is expected as the contract's end date.
		SubscriptionAddonCreateDTO addon = new SubscriptionAddonCreateDTO(CenterKey.of(1), new AddOnProductDefinitionKey(5), null, Quantity.valueOf(2),
				Collections.emptyList(), null, new SimpleDate(2030, 1, 1), new SimpleDate(2030, 6, 30), 1, null, Optional.absent());

		AddonCustomerContractDTO contract = bean.getSubscriptionAddOnCustomerContract(new PersonDTO(), addon, center, "Staff", new SimpleDate(2030, 12, 31));

		assertSame(product, contract.getAddonProduct());
		// The template key 40 comes from the product definition's template; the count is 0 because
		// the template proxy answers false to sign and to every other call.
		assertEquals(Arrays.asList(Optional.of(40), 0), Arrays.asList(contract.getTemplateKey(), contract.getContractSignaturesRequiredCount()));
		// The DTO is checked through toString: the start and binding end come from the add-on, the
		// end comes from the argument, and the quantity is 2.
		assertTrue(contract.toString().contains("startDate=" + new SimpleDate(2030, 1, 1) + ", endDate=" + new SimpleDate(2030, 12, 31) + ", bindingEndDate="
				+ new SimpleDate(2030, 6, 30)) && contract.toString().contains("quantity=2,"), contract.toString());
	}

	/** An add-on sold without secondary members, where the list is null, has a contract with none. */
	@Test
	void anAddOnWithoutSecondaryMembersHasAContractWithNone() throws Exception {
		ContractServiceBean bean = new ContractServiceBean();
		set(bean, "addOnProductDefinitionEntityService", proxy(AddOnProductDefinitionEntityService.class, (p, m, a) -> null));
		set(bean, "addOnProductService", proxy(AddOnProductService.class, (p, m, a) -> addOnProduct()));
		set(bean, "templateEntityService", proxy(TemplateEntityService.class, (p, m, a) -> proxy(Template.class, (q, n, b) -> false)));
		set(bean, "personEntityService", proxy(PersonEntityService.class, (p, m, a) -> null));
		// The secondary members list is null here, and the contract is expected to hold an empty
		// list rather than null.
		SubscriptionAddonCreateDTO addon = new SubscriptionAddonCreateDTO(CenterKey.of(1), new AddOnProductDefinitionKey(5), null, Quantity.valueOf(1),
				null, null, new SimpleDate(2030, 1, 1), null, 1, null, Optional.absent());

		AddonCustomerContractDTO contract = bean.getSubscriptionAddOnCustomerContract(new PersonDTO(), addon, center, "Staff", new SimpleDate(2030, 12, 31));

		assertTrue(contract.getSecondaryMembershipPersons().isEmpty());
	}

	/**
	 * A changed subscription's contract is its new type's (that type's template and signatures) with the change's price;
	 * an add-on sold to secondary members gives one secondary membership per member, one without none.
	 */
	@Test
	void aChangedSubscriptionsContractIsTheNewTypesWithTheAddOnsSecondaryMembers() throws Exception {
		// The new type's setting is resolved through the scope tree, so a Global holding the
		// center is installed.
		Global global = new Global("All");
		global.addCenter(center);
		ScopeProvider.replace(global);
		DocumentationSettingOverrideDTO override = new DocumentationSettingOverrideDTO();
		override.setContractTemplateId(Integer.valueOf(40));
		// Only customer and other payer signatures are configured, and neither is dropped for this
		// person, so the count is 2.
		TemplateTO data = new TemplateTO(40, center, null, null, null, null, null, null, false, true, Arrays.asList(new SignatureConfigurationData("c",
				SignatureReason.CUSTOMER, null, 1), new SignatureConfigurationData("p", SignatureReason.OTHER_PAYER, null, 2)));
		ContractServiceBean bean = new ContractServiceBean();
		set(bean, "documentationSettingService", proxy(DocumentationSettingService.class, (p, m, a) -> new ResolvedDTO<>((DocumentationSettingKey) a[0],
				DefinitionState.ACTIVE, center, new DocumentationSettingDefinitionDTO(null), override)));
		set(bean, "templateEntityService", proxy(TemplateEntityService.class, (p, m, a) -> proxy(Template.class, (q, n, b) -> n.getName().equals("sign") ? true : data)));
		set(bean, "personEntityService", proxy(PersonEntityService.class, (p, m, a) -> new dk.talnotia.eclub.person.PersonEntity()));
		// typeKeys records each key passed to the type service; List.add always returns true, so
		// the proxy always answers a type whose setting key is 7.
		List<Object> typeKeys = new ArrayList<>();
		set(bean, "subscriptionTypeEntityService", proxy(SubscriptionTypeEntityService.class, (p, m, a) -> typeKeys.add(a[0])
				? proxy(SubscriptionType.class, (q, n, b) -> n.getName().equals("getDocumentationSettingKey") ? new DocumentationSettingKey(7) : null) : null));
		AddOnProductDTO product = addOnProduct();
		set(bean, "addOnProductDefinitionEntityService", proxy(AddOnProductDefinitionEntityService.class, (p, m, a) -> null));
		set(bean, "addOnProductService", proxy(AddOnProductService.class, (p, m, a) -> product));
		// first is both a secondary member of the first add-on and the contract's person.
		PersonDTO first = new PersonDTO();
		PersonDTO second = new PersonDTO();
		// The first add-on is sold to two members and the second to none, so the secondary
		// memberships are expected from the first add-on only, one per member.
		List<SubscriptionAddonCreateDTO> addons = Arrays.asList(
				new SubscriptionAddonCreateDTO(CenterKey.of(1), new AddOnProductDefinitionKey(5), null, Quantity.valueOf(1), Arrays.asList(first, second), null, null, null, 1, null, Optional.absent()),
				new SubscriptionAddonCreateDTO(CenterKey.of(1), new AddOnProductDefinitionKey(6), null, Quantity.valueOf(1), Collections.emptyList(), null, null, null, 1, null, Optional.absent()));
		// The new subscription type key (1,9) and the add-on list travel inside the price; most
		// other fields are null.
		CreateSubscriptionPriceDTO price = new CreateSubscriptionPriceDTO(null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, 0, null, new FederatedIntegerKey(1, 9), addons, null, null, null, null, null);

		// The current subscription key (1,3) differs from the new type (1,9), and typeKeys shows
		// that only the new type is looked up.
		CustomerContractDTO contract = (CustomerContractDTO) bean.getCustomerContract(new FederatedIntegerKey(1, 3), price, first, center, "Staff");

		assertEquals(Arrays.asList(SubscriptionTypeKey.of(new FederatedIntegerKey(1, 9))), typeKeys);
		assertEquals(Arrays.asList(Optional.of(40), 2), Arrays.asList(contract.getTemplateKey(), contract.getSignaturesRequiredCount()));
		// The add-on service proxy answers the same product for definition keys 5 and 6, so the
		// expected memberships both use product.
		assertEquals(Arrays.asList(new NewSecondaryMembershipDTO(product, first), new NewSecondaryMembershipDTO(product, second)), bean.getSecondaryMemberships(center, addons));
		// The price instance is carried into the contract as is, not rebuilt.
		assertSame(price, contract.getCreateSubscriptionPriceDTO());
	}

	private AddOnProductDTO addOnProduct() {
		// The definition's template has id 40, which is where the add-on contracts get their
		// template key.
		ProductDefinitionData definition = new ProductDefinitionData(null, "SWIM", null, null, null, null, null, 0, null, 0, null, false, false, null, false,
				false, false, null, null, true, new TemplateTO(40, center, null, null, null, null, null, null, false, false, null), Optional.absent(), Optional.absent(),
				null, Optional.absent(), null, Optional.absent(), null, null, null, null, null);
		// The product resolves as active at center 1 under definition key 5, with a one-month
		// period.
		return new AddOnProductDTO(new ResolvedDTO<>(new AddOnProductDefinitionKey(5), DefinitionState.ACTIVE, center,
				new AddOnProductDefinitionData(definition, TimeSpan.ONE_MONTH, null, false, false, null, null, null, null), new AddOnProductOverrideData()));
	}

	private static CustomerContract contract(Optional<Integer> templateKey) {
		// Only getTemplateKey has an answer, so the contract's template key is the only thing
		// these tests give it.
		return proxy(CustomerContract.class, (p, m, a) -> m.getName().equals("getTemplateKey") ? templateKey : null);
	}

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		// type.cast returns the proxy typed as the interface, so callers need no cast.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private static void set(Object bean, String name, Object value) throws Exception {
		// getDeclaredField looks only at the bean's own class, so a field declared in a superclass
		// cannot be set this way.
		Field field = bean.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}
}
