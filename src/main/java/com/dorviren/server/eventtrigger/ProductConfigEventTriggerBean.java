/*
 * Publishes configuration change events. For a product definition it first reads the definition
 * again by its key and loads its product once. It then triggers one event for each center in the
 * definition's availability, choosing the event type from the product's interface. For a privilege
 * set it triggers one event whose data is a descriptor tree, built recursively from the set's
 * includes.
 */
package com.dorviren.server.eventtrigger;

import com.dorviren.clublead.server.events.ClipcardProductConfigChangedEventDataProvider;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.FullPrivilegeSetDescriptor;
import com.dorviren.clublead.server.events.GoodsConfigChangedEventData;
import com.dorviren.clublead.server.events.PrivilegeSetConfigChangedEventData;
import com.dorviren.clublead.server.events.PrivilegeSetDescriptor;
import com.dorviren.clublead.server.events.ProductConfigChanged;
import com.dorviren.clublead.server.events.SubscriptionProductConfigChangedEventDataProvider;
import com.dorviren.clublead.server.privilege.FullPrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.MasterProductLoadOptions;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.intf.MasterClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.templates.EventType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Publishes the configuration changed events: for a product definition one event in each center it
 * is available in (a clipcard, a subscription or another product's event, keyed by the center and
 * the register), for a privilege set one event in its scope (the set and the sets it includes; the
 * privileges themselves are not described).
 */
@Stateless
public class ProductConfigEventTriggerBean implements ProductConfigEventTrigger {

	/**
	 * One shared load options instance, used unchanged for every product loaded here.
	 */
	private static final MasterProductLoadOptions FULL = new MasterProductLoadOptions(true, true, true);

	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@Override
	public void publishChange(MasterProductRegister changed) {
		// the facade may hand in a definition it has detached (cleared after its update): read it again
		MasterProductRegister productDefinition;
		try {
			// The lookup uses only the primary key of the definition passed in; all later reads
			// use the definition read here.
			productDefinition = masterProductRegisterEntityService.findByPrimaryKey(changed.getPrimaryKey());
		} catch (ObjectNotFoundException e) {
			// A definition that can no longer be found fails the whole publish. EJBException is a
			// system exception, so the container transaction is marked for rollback.
			throw new EJBException(e);
		}
		// No availability means there are no centers, so no event is triggered.
		if (productDefinition.getAvailability() == null) {
			return;
		}
		// The product is loaded once, before the loop, and shared by the events of every center.
		MasterProductInterface product = productDefinition.getProduct(FULL);
		for (CenterInfo center : productDefinition.getAvailability().getCenters()) {
			// The key pairs the center id with the definition's pk. For example, pk 40 available
			// in centers 1 and 2 gives the keys (1, 40) and (2, 40).
			FederatedIntegerKey key = new FederatedIntegerKey(center.getId(), productDefinition.getPk());
			// The clipcard test comes first, so a product that implements both interfaces gets
			// only the clipcard event.
			if (product instanceof MasterClipcardProductInterface) {
				EventUtil.trigger(EventType.CLIPCARD_CONFIG_CHANGED, center, key,
						new ClipcardProductConfigChangedEventDataProvider(center, productDefinition, (MasterClipcardProductInterface) product));
			} else if (product instanceof MasterSubscriptionProductInterface) {
				EventUtil.trigger(EventType.SUBSCRIPTION_CONFIG_CHANGED, center, key,
						new SubscriptionProductConfigChangedEventDataProvider(center, productDefinition, (MasterSubscriptionProductInterface) product));
			} else {
				// the data is built only when the event is used, as the other providers do
				EventUtil.trigger(EventType.GOODS_CONFIG_CHANGED, center, key, () -> new GoodsConfigChangedEventData(
						ProductConfigChanged.createProductConfigChangedEventData(center, productDefinition, product)));
			}
		}
	}

	@Override
	public void publishChange(Collection<? extends MasterProductRegister> productDefinitions) {
		for (MasterProductRegister productDefinition : productDefinitions) {
			// Each definition is read again and published on its own. An exception stops the loop,
			// but definitions already handled have triggered their events.
			publishChange(productDefinition);
		}
	}

	@Override
	public void publishChange(FullPrivilegeSetDTO privilegeSet) {
		PrivilegeSetDTO set = privilegeSet.getPrivilegeSet();
		// The event is keyed by the set's id in the set's own scope. toDescriptor runs only when
		// the supplier is called.
		EventUtil.trigger(EventType.PRIVILEGE_SET_CONFIG_CHANGED, set.getScope(), set.getId(),
				() -> new PrivilegeSetConfigChangedEventData(toDescriptor(privilegeSet)));
	}

	/**
	 * Converts each include with the same method, so the descriptor tree is as deep as the include
	 * tree.
	 */
	private static FullPrivilegeSetDescriptor toDescriptor(FullPrivilegeSetDTO privilegeSet) {
		PrivilegeSetDTO set = privilegeSet.getPrivilegeSet();
		List<FullPrivilegeSetDescriptor> includes = new ArrayList<>();
		// Null includes are treated as none, which gives an empty include list.
		if (privilegeSet.getFullPrivilegeSetIncludes() != null) {
			for (FullPrivilegeSetDTO include : privilegeSet.getFullPrivilegeSetIncludes()) {
				includes.add(toDescriptor(include));
			}
		}
		// Each descriptor level gets its own empty list as the second argument and carries the
		// DTO's parent id.
		return new FullPrivilegeSetDescriptor(new PrivilegeSetDescriptor(set.getId(), set.getName(), set.getScope(), set.getState()),
				new ArrayList<>(), includes, privilegeSet.getParentId());
	}
}
