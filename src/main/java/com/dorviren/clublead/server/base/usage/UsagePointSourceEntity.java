/*
 * Persists one usage point source row and exposes it through the UsagePointSource interface. JPA
 * reads and writes only the protected Cmr/Cmp accessors, which map the columns and the lazy
 * many-to-one links; the public getters just forward to them, so callers see interfaces and not
 * entity classes. A source is built by ejbCreate, which takes the key and then delegates to
 * update. Creation and later edits therefore set the client, device, device input, external id and
 * action the same way. getDTO assembles the transferable view, converting each linked object only
 * when it is set.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.Device;
import com.dorviren.clublead.server.base.hardware.DeviceEntity;
import com.dorviren.clublead.server.base.hardware.FullDeviceDescriptor;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A source of a usage point (USAGE_POINT_SOURCES): the client (CLIENT_ID) and/or device part
 * (DEVICE_ID, DEVICE_SUB_ID) or external id from which the usage point is used, and the action it
 * runs (none when ACTION_CENTER/ACTION_ID are null).
 */
@NamedQueries({
	// All queries use positional parameters: ?1 is a center or a linked entity's id, and ?2 is the
	// external id. The two client-and-device queries split a client's sources on whether the
	// device link is null, so together they return exactly what FIND_BY_CLIENT returns.
	@NamedQuery(name = UsagePointSourceEntity.FIND_BY_CENTER, query = "SELECT OBJECT(s) FROM UsagePointSource AS s WHERE s.cmpCenter = ?1"),
	@NamedQuery(name = UsagePointSourceEntity.FIND_BY_CLIENT, query = "SELECT OBJECT(s) FROM UsagePointSource AS s WHERE s.cmrClient.id = ?1"),
	@NamedQuery(name = UsagePointSourceEntity.FIND_WITH_DEVICE_BY_CLIENT, query = "SELECT OBJECT(s) FROM UsagePointSource AS s WHERE s.cmrClient.id = ?1 AND s.cmrDevice IS NOT NULL"),
	@NamedQuery(name = UsagePointSourceEntity.FIND_WITHOUT_DEVICE_BY_CLIENT, query = "SELECT OBJECT(s) FROM UsagePointSource AS s WHERE s.cmrClient.id = ?1 AND s.cmrDevice IS NULL"),
	@NamedQuery(name = UsagePointSourceEntity.FIND_BY_DEVICE, query = "SELECT OBJECT(s) FROM UsagePointSource AS s WHERE s.cmrDevice.id = ?1"),
	@NamedQuery(name = UsagePointSourceEntity.FIND_BY_CENTER_AND_EXTERNAL_ID, query = "SELECT OBJECT(s) FROM UsagePointSource AS s WHERE s.cmpCenter = ?1 AND s.cmpExternalId = ?2"),
	@NamedQuery(name = UsagePointSourceEntity.FIND_ALL, query = "SELECT OBJECT(s) FROM UsagePointSource AS s"),
})
@Entity(name = "UsagePointSource")
@Table(name = "USAGE_POINT_SOURCES")
public class UsagePointSourceEntity extends FederatedIntegerKeyBaseEntity implements UsagePointSource {

	// These are the query names; each must equal a name in the annotation above. They are
	// package-private so the entity service in the same package can run them.
	static final String FIND_BY_CENTER = "UsagePointSource.findByCenter";
	static final String FIND_BY_CLIENT = "UsagePointSource.findByClient";
	static final String FIND_WITH_DEVICE_BY_CLIENT = "UsagePointSource.findWithDeviceByClient";
	static final String FIND_WITHOUT_DEVICE_BY_CLIENT = "UsagePointSource.findWithoutDeviceByClient";
	static final String FIND_BY_DEVICE = "UsagePointSource.findByDevice";
	static final String FIND_BY_CENTER_AND_EXTERNAL_ID = "UsagePointSource.findByCenterAndExternalId";
	static final String FIND_ALL = "UsagePointSource.findAll";

	// These are only the backing fields; the mapping annotations sit on the Cmr/Cmp getters, so
	// JPA goes through those accessors.
	private UsagePointEntity usagePoint;
	private ClientEntity client;
	private DeviceEntity device;
	private String deviceSubId;
	private String externalId;
	private UsagePointActionEntity action;

	// Lazy link to the owning usage point, joined over both columns of its federated key.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
		@JoinColumn(name = "USAGE_POINT_CENTER", referencedColumnName = "CENTER"),
		@JoinColumn(name = "USAGE_POINT_ID", referencedColumnName = "ID") })
	protected UsagePointEntity getCmrUsagePoint() {
		return usagePoint;
	}

	protected void setCmrUsagePoint(UsagePointEntity usagePoint) {
		this.usagePoint = usagePoint;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CLIENT_ID")
	protected ClientEntity getCmrClient() {
		return client;
	}

	protected void setCmrClient(ClientEntity client) {
		this.client = client;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DEVICE_ID")
	protected DeviceEntity getCmrDevice() {
		return device;
	}

	protected void setCmrDevice(DeviceEntity device) {
		this.device = device;
	}

	@Column(name = "DEVICE_SUB_ID")
	protected String getCmpDeviceSubId() {
		return deviceSubId;
	}

	protected void setCmpDeviceSubId(String deviceSubId) {
		this.deviceSubId = deviceSubId;
	}

	@Column(name = "EXTERNAL_ID")
	protected String getCmpExternalId() {
		return externalId;
	}

	protected void setCmpExternalId(String externalId) {
		this.externalId = externalId;
	}

	// Setting the action to null writes null to both ACTION_CENTER and ACTION_ID.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
		@JoinColumn(name = "ACTION_CENTER", referencedColumnName = "CENTER"),
		@JoinColumn(name = "ACTION_ID", referencedColumnName = "ID") })
	protected UsagePointActionEntity getCmrAction() {
		return action;
	}

	protected void setCmrAction(UsagePointActionEntity action) {
		this.action = action;
	}

	/** The key is taken in the usage point's center. */
	void ejbCreate(UsagePoint usagePoint, Client client, Device device, String externalId, String deviceSubId, UsagePointAction action) {
		// commonCreate runs first so the new key is taken in the usage point's center. The cast
		// requires the entity implementation and throws ClassCastException for any other
		// UsagePoint.
		commonCreate(((UsagePointEntity) usagePoint).getCenterInfo());
		setCmrUsagePoint((UsagePointEntity) usagePoint);
		// Delegates to update so that creation and later edits set the same fields by the same
		// steps.
		update(client, device, externalId, deviceSubId, action);
	}

	@Override
	public void removeAction() {
		setCmrAction(null);
	}

	@Override
	public void update(Client client, Device device, String externalId, String deviceSubId, UsagePointAction action) {
		// Every field is overwritten, null included, so a null device or action clears the stored
		// link instead of keeping it. Each cast requires the entity class behind the interface.
		setCmrClient((ClientEntity) client);
		setCmrDevice((DeviceEntity) device);
		setCmpExternalId(externalId);
		setCmpDeviceSubId(deviceSubId);
		setCmrAction((UsagePointActionEntity) action);
	}

	@Override
	@Transient
	public UsagePointSourceDTO getDTO() {
		// Missing parts stay null in the DTO: no client, no device or no action each gives null.
		// The device sub id reaches the DTO only inside the device descriptor.
		return new UsagePointSourceDTO(getPk(), getClient() == null ? null : getClient().getDTO(),
				getFullDeviceDescriptor(), getExternalId(), getAction() == null ? null : getAction().getDTO());
	}

	/**
	 * @return the device part of the source; null when it has no device
	 */
	@Override
	@Transient
	public FullDeviceDescriptor getFullDeviceDescriptor() {
		// Without a device the sub id is left out, even when a value is stored.
		return getDevice() == null ? null : new FullDeviceDescriptor(getDevice().getDescriptor(), getDeviceSubId());
	}

	@Override
	@Transient
	public UsagePoint getUsagePoint() {
		return getCmrUsagePoint();
	}

	@Override
	@Transient
	public UsagePointAction getAction() {
		return getCmrAction();
	}

	@Override
	@Transient
	public Client getClient() {
		return getCmrClient();
	}

	@Override
	@Transient
	public Device getDevice() {
		return getCmrDevice();
	}

	@Override
	@Transient
	public String getDeviceSubId() {
		return getCmpDeviceSubId();
	}

	@Override
	@Transient
	public String getExternalId() {
		return getCmpExternalId();
	}

	/** Sources are removed from their usage point by the user, so the base refusal to remove is lifted. */
	@Override
	@PreRemove
	public void ejbRemove() {
	}

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.USAGE_POINT_SOURCE_ID;
	}
}
