/*
 * Maps each sub-identity method to a handler that pre-assigns or revokes an external assignment
 * for a person. Both operations delegate to PersonFacade. The static block fills the shared map
 * once, when the class loads. Callers fetch the singleton and then look up a handler by method.
 */
package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.device.externalassigner.IExternalAssignment;
import com.dorviren.clublead.hardware.device.externalassigner.WellnessCloudAssignment;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonFacade;

import java.util.Map;

public class ExternalHandlerMapFactory {

	private static final ExternalHandlerMapFactory INSTANCE = new ExternalHandlerMapFactory();
	/**
	 * Static and shared by every caller. The static block registers a handler only for
	 * WELLNESS_CLOUD_KEY, so that is the only key that yields a non-null handler.
	 */
	private static Map<SubIdentityMethod, ExternalIdentityHandler> map = Maps.newHashMap();

	public interface ExternalIdentityHandler<T extends IExternalAssignment> {
		T preAssign(FederatedIntegerKey personKey);

		T revoke(FederatedIntegerKey personKey);
	}

	static {

		map.put(SubIdentityMethod.WELLNESS_CLOUD_KEY, new ExternalIdentityHandler<WellnessCloudAssignment>() {
			@Override
			public WellnessCloudAssignment preAssign(FederatedIntegerKey personKey) {

				// Each call fetches its own facade, so the handler keeps no state between
				// preAssign and revoke.
				PersonFacade personFacade = FacadeFactory.getFacade(PersonFacade.class);

				return personFacade.getWellnessCloudUserDeviceToken(personKey);

			}

			@Override
			public WellnessCloudAssignment revoke(FederatedIntegerKey personKey) {
				PersonFacade personFacade = FacadeFactory.getFacade(PersonFacade.class);
				return personFacade.revokeUserDevice(personKey);
			}
		});
	}

	public static ExternalHandlerMapFactory getInstance() {
		return INSTANCE;
	}

	public <I extends IExternalAssignment> ExternalIdentityHandler<I> getExternalAssigner (SubIdentityMethod subIdentityMethod) {
		// HashMap.get returns null for a method with no registered handler, so callers must check
		// the result before calling preAssign or revoke.
		return map.get(subIdentityMethod);
	}
}
