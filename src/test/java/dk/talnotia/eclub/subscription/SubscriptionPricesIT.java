package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.it.DeployedServer;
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
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.AbsoluteScopeSelection;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Subscription prices and target groups through the deployed server, as SubscriptionPrivilegePriceController asks them:
 * a cash type of center 1 (a month at 300, creation 50, made as MembershipsIT makes it) and a target group granting
 * the type's period at 250, on data made here.
 */
class SubscriptionPricesIT {

	private static final String NAME = "IT prices " + System.currentTimeMillis();

	private static LocalSubscriptionProductInterface type;
	private static int group;

	@BeforeAll
	static void setUp() throws Exception {
		DeployedServer.loginAsAdministrator();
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
		privilege.setPriceModification(new OverridePriceModification(new BigDecimal(250), false));
		privilege.setRef(new ProductPrivilegeRef(ProductPrivilegeRefType.LOCAL_PRODUCT, null, 1, type.getProductKey().getId()));
		privilege.setPurchaseRight(true);
		privileges.addProductPrivilege(created.getId(), privilege);
		ReceiverGroupFacade groups = FacadeFactory.getFacade(ReceiverGroupFacade.class);
		group = groups.createReceiverGroup(new ReceiverGroupCreateDTO(global, ReceiverGroupType.UNLIMITED, NAME, MultiplePropertyConfiguration.of("MEMBER_OR_NOT_MEMBER",
				new PropertyConfiguration()), Collections.singletonList(new PrivilegeGrantDTO(null, created, FrequencyRestrictionTarget.GRANTER, null, null, null, null,
						false)), null, null, null, new ScopeList(global), null, null)).getKey();
	}

	/** The target groups offered for center 1's subscriptions (loadReceiverGroups) include the group granting the type. */
	@Test
	void aGroupGrantingATypeIsATargetGroupForSubscriptions() {
		assertTrue(FacadeFactory.getFacade(ReceiverGroupFacade.class).getTargetGroupsForSubscriptions(1, null).stream()
				.anyMatch(g -> g.getKey() == group));
	}

	/** The prices (loadPrices) of center 1 with the group selected: the type's period at 250 instead of 300, creation 50. */
	@Test
	void theGroupsPrivilegeGivesTheTypesPeriodPrice() {
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);

		List<SubscriptionPrivilegePriceDTO> prices = facade.getSubscriptionPrices(null, new int[] { group }, 1, null, true, null);

		SubscriptionPrivilegePriceDTO price = prices.stream().filter(p -> p.getKey().equals(type.getProductKey())).findFirst().get();
		assertEquals("300.00 250.00 50.00", price.getPeriodPrice().getNormalPrice() + " " + price.getPeriodPrice().getCustomerPrice() + " "
				+ price.getNewPrice().getCustomerPrice());
		assertFalse(facade.getSubscriptionPrices(null, new int[0], 1, null, true, null).stream().anyMatch(p -> p.getKey().equals(type.getProductKey())));
		assertTrue(facade.getSubscriptionPrices(null, null, 1, null, false, null).stream().anyMatch(p -> p.getKey().equals(type.getProductKey())));
	}
}
