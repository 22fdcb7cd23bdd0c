/*
 * Builds the ControlRecipient objects that say who a control message is meant for. Each one writes
 * its targeting as JMS message properties, and every recipient except the broadcast one names the
 * center scope it belongs to. Callers pick a target through the static factory methods. The
 * private recipient classes hold only ints, enums and client-instance refs, and turn them into
 * properties such as center, clientType, clientInstance, notClientInstance or all when
 * setProperties is called. Variants taking a ClientRef first resolve it to that client's latest
 * running instance through a service lookup.
 */
package dk.talnotia.eclub.util.control;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.client.ClientInstance;
import dk.talnotia.eclub.base.client.ClientInstanceDAO;
import dk.talnotia.eclub.base.client.ClientInstanceService;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;

import javax.jms.JMSException;
import javax.jms.Message;

public final class ControlRecipientFactory {

	private ControlRecipientFactory() {
	}

	/**
	 * Returns null, rather than throwing, when the DAO finds no running instance, and callers
	 * decide what null means.
	 */
	private static ClientInstanceRef getLatestClientInstance(ClientRef clientRef) {
		ClientInstance latestInstance = ServiceLookup.byType(ClientInstanceDAO.class).findLatestRunningClientInstance(clientRef);
		if (latestInstance == null) {
			return null;
		}
		return ServiceLookup.byType(ClientInstanceService.class).getRef(latestInstance);
	}


	public static ControlRecipient getClientInstance(ClientInstanceRef clientInstanceRef) {
		if (clientInstanceRef == null) {
			return null;
		}
		return new ClientInstanceRecipient(clientInstanceRef);
	}

	/**
	 * A client with no running instance gives a null recipient, since the ClientInstanceRef
	 * overload maps a null ref to null.
	 */
	public static ControlRecipient getClientInstance(ClientRef clientRef) {
		return ControlRecipientFactory.getClientInstance(ControlRecipientFactory.getLatestClientInstance(clientRef));
	}

	public static ControlRecipient getCenterAndClientType(int centerId, ClientType clientType) {
		return new CenterAndClientTypeRecipient(centerId, clientType);
	}

	public static ControlRecipient getCenter(int centerId) {
		return new CenterRecipient(centerId);
	}

	public static ControlRecipient getCenterAndNotClientInstance(int centerId, ClientInstanceRef clientInstanceRef) {
		return new CenterAndNotClientInstanceRecipient(centerId, clientInstanceRef);
	}

	public static ControlRecipient getCenterAndClientTypeNotClientInstance(int centerId, ClientType clientType, ClientInstanceRef notClientInstanceRef) {
		return new CenterAndNotClientInstanceRecipient(centerId, clientType, notClientInstanceRef);
	}

	/**
	 * Unlike getClientInstance, a client with no running instance still yields a recipient. The
	 * null ref makes setProperties write notClientInstance 0, so nothing is excluded.
	 */
	public static ControlRecipient getCenterAndNotClientInstance(int centerId, ClientRef clientRef) {
		return new CenterAndNotClientInstanceRecipient(centerId, ControlRecipientFactory.getLatestClientInstance(clientRef));
	}

	public static ControlRecipient getAll() {
		return new AllRecipient();
	}

	/**
	 * Base for recipients described by a single int property, whose name and value the subclasses
	 * supply.
	 */
	private abstract static class SimpleControlRecipient implements ControlRecipient {

		protected abstract String getPropertyName();

		protected abstract int getPropertyValue();

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void setProperties(Message message) throws JMSException {
			message.setIntProperty(getPropertyName(), getPropertyValue());
		}
	}

	private static class ClientInstanceRecipient extends SimpleControlRecipient {

		private final ClientInstanceRef clientInstanceRef;

		public ClientInstanceRecipient(ClientInstanceRef clientInstanceRef) {
			super();
			this.clientInstanceRef = clientInstanceRef;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String getPropertyName() {
			return "clientInstance";
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getPropertyValue() {
			// The ref is never null here, because the factory only builds this recipient after
			// checking the ref for null.
			return this.clientInstanceRef.getId();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Scope getScope() {
			// The scope is the center of the instance's client.
			return ScopeProvider.getGlobal().getCenter(clientInstanceRef.getClient().getCenter());
		}
	}

	private static class CenterRecipient implements ControlRecipient {

		private final int centerId;

		public CenterRecipient(int centerId) {
			this.centerId = centerId;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void setProperties(Message message) throws JMSException {
			message.setIntProperty("center", centerId);
			// notClientInstance is always written here, with the same value
			// CenterAndNotClientInstanceRecipient writes for a null ref.
			message.setIntProperty("notClientInstance", 0);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Scope getScope() {
			return ScopeProvider.getGlobal().getCenter(centerId);
		}
	}

	private static class CenterAndNotClientInstanceRecipient implements ControlRecipient {

		private final int centerId;
		private final ClientInstanceRef clientInstanceRef;
		/**
		 * This is null when built by the two-argument constructor, and setProperties then leaves
		 * out the clientType property.
		 */
		private final ClientType clientType;

		public CenterAndNotClientInstanceRecipient(int centerId, ClientInstanceRef clientInstanceRef) {
			this.centerId = centerId;
			this.clientType = null;
			this.clientInstanceRef = clientInstanceRef;
		}

		public CenterAndNotClientInstanceRecipient(int centerId, ClientType clientType, ClientInstanceRef clientInstanceRef) {
			this.centerId = centerId;
			this.clientType = clientType;
			this.clientInstanceRef = clientInstanceRef;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void setProperties(Message message) throws JMSException {
			message.setIntProperty("center", centerId);
			if (clientType != null) {
				// clientType is written as a string property holding the enum constant's name,
				// unlike the int properties around it.
				message.setStringProperty("clientType", clientType.name());
			}
			// 0 means no client instance is excluded
			message.setIntProperty("notClientInstance", clientInstanceRef != null ? clientInstanceRef.getId() : 0);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Scope getScope() {
			return ScopeProvider.getGlobal().getCenter(centerId);
		}

	}

	private static class CenterAndClientTypeRecipient implements ControlRecipient {

		private final int centerId;
		private final ClientType clientType;

		public CenterAndClientTypeRecipient(int centerId, ClientType clientType) {
			this.centerId = centerId;
			this.clientType = clientType;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void setProperties(Message message) throws JMSException {
			message.setIntProperty("center", centerId);
			// This recipient expects a non-null clientType, because name() is called on it
			// directly.
			message.setStringProperty("clientType", clientType.name());
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Scope getScope() {
			return ScopeProvider.getGlobal().getCenter(centerId);
		}
	}

	private static class AllRecipient extends SimpleControlRecipient {

		public AllRecipient() {
			super();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String getPropertyName() {
			return "all";
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getPropertyValue() {
			// Targets every listener with all set to 1 and no center property.
			return 1;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Scope getScope() {
			// A broadcast has no single center, so getScope returns null and callers must handle a
			// null scope.
			return null;
		}
	}
}
