/*
 * A JPA entity for a center's gate, stored in GATES through protected Cmp/Cmr property accessors
 * that the public Gate methods wrap. GateEntityServiceBean builds it with new, calls ejbCreate to
 * tie it to the center and set its name and device, then persists it. The finders of that service
 * run the named queries declared here. The action side owns the link to UsagePointActionEntity, so
 * this class only reads its actions. getDTO flattens the gate into a GateDTO, reaching through the
 * lazy device to its client.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.Device;
import com.dorviren.clublead.server.base.hardware.DeviceEntity;
import com.dorviren.clublead.server.base.hardware.FullDeviceDescriptor;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A gate of a center (GATES): a name and the device part (DEVICE_ID, DEVICE_SUB_ID) that opens it.
 */
@NamedQueries({
	// Each query uses positional parameter 1: the center id for findByCenter and the device's id
	// for findByDevice.
	@NamedQuery(name = GateEntity.FIND_BY_CENTER, query = "SELECT OBJECT(g) FROM Gate AS g WHERE g.cmpCenter = ?1"),
	@NamedQuery(name = GateEntity.FIND_BY_DEVICE, query = "SELECT OBJECT(g) FROM Gate AS g WHERE g.cmrDevice.id = ?1"),
	@NamedQuery(name = GateEntity.FIND_ALL, query = "SELECT OBJECT(g) FROM Gate AS g"),
})
@Entity(name = "Gate")
@Table(name = "GATES")
public class GateEntity extends FederatedIntegerKeyBaseEntity implements Gate {

	// These names are package-private so GateEntityServiceBean can create the queries by the same
	// constants the annotations declare.
	static final String FIND_BY_CENTER = "Gate.findByCenter";
	static final String FIND_BY_DEVICE = "Gate.findByDevice";
	static final String FIND_ALL = "Gate.findAll";

	private String name;
	private DeviceEntity device;
	private String deviceSubId;
	// Starts empty, so a new gate that has not been loaded answers getUsagePointActions with an
	// empty collection instead of null.
	private Collection<UsagePointActionEntity> usagePointActions = new ArrayList<>();

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	// Lazy, so the device row is loaded only when getDevice or getDTO first touches it.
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

	// mappedBy makes the GATE_CENTER/GATE_ID columns of the action the owner. Changing this
	// collection alone writes nothing; the link is set through UsagePointActionEntity.setGate.
	@OneToMany(mappedBy = "cmrGate", fetch = FetchType.LAZY)
	protected Collection<UsagePointActionEntity> getCmrUsagePointActions() {
		return usagePointActions;
	}

	protected void setCmrUsagePointActions(Collection<UsagePointActionEntity> usagePointActions) {
		this.usagePointActions = usagePointActions;
	}

	void ejbCreate(CenterInfo centerInfo, String name, Device device, String deviceSubId) {
		// Runs before the other setters so the base entity receives the center first. Name and
		// device then go through the same methods that later edits use.
		commonCreate(centerInfo);
		setCmpName(name);
		setDevice(device, deviceSubId);
	}

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}

	@Override
	public void setName(String name) {
		setCmpName(name);
	}

	@Override
	public void setDevice(Device device, String identification) {
		// The cast accepts only a DeviceEntity or null; any other Device fails with
		// ClassCastException. The device and the sub id are always replaced together.
		setCmrDevice((DeviceEntity) device);
		setCmpDeviceSubId(identification);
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
	public Collection<? extends UsagePointAction> getUsagePointActions() {
		return getCmrUsagePointActions();
	}

	/**
	 * The client is the one of the gate's device; both are null when the gate has no device.
	 */
	@Override
	@Transient
	public GateDTO getDTO() {
		Device gateDevice = getDevice();
		if (gateDevice == null) {
			return new GateDTO(getPk(), getName(), null, null);
		}
		// Only the device is null-checked here, so a device passed to a gate is expected to have a
		// client.
		return new GateDTO(getPk(), getName(), gateDevice.getClient().getDTO(),
				new FullDeviceDescriptor(gateDevice.getDescriptor(), getDeviceSubId()));
	}

	/** Gates are deleted by the user, so the base refusal to remove is lifted. */
	@Override
	@PreRemove
	public void ejbRemove() {
	}

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.GATE_ID;
	}
}
