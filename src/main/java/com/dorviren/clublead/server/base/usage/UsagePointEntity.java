/*
 * Maps a center's usage point to the USAGE_POINTS table and exposes it through the UsagePoint
 * interface. The JPA mapping sits on the protected getCmp and getCmr accessors, whose property
 * names the named queries use, while the public getters and setters only delegate to them. The
 * state is stored as the enum constant's name and turned back into UsagePointState on reading.
 * Actions and sources are one-to-many collections owned by the other side, and getDTO gathers the
 * key, name, state and both flags.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A usage point of a center (USAGE_POINTS): a name, a state, and whether every client and every
 * kiosk of the center uses it; its actions and sources point back to it.
 */
@NamedQueries({
	// The queries filter on cmpCenter, which the base entity provides, and take their values by
	// position: ?1 is the center id and ?2 the name or the state string.
	@NamedQuery(name = UsagePointEntity.FIND_BY_CENTER, query = "SELECT OBJECT(u) FROM UsagePoint AS u WHERE u.cmpCenter = ?1"),
	@NamedQuery(name = UsagePointEntity.FIND_BY_CENTER_AND_NAME, query = "SELECT OBJECT(u) FROM UsagePoint AS u WHERE u.cmpCenter = ?1 AND u.cmpName = ?2"),
	@NamedQuery(name = UsagePointEntity.FIND_ALL_CLIENTS_BY_CENTER, query = "SELECT OBJECT(u) FROM UsagePoint AS u WHERE u.cmpCenter = ?1 AND u.cmpAllClients = TRUE"),
	@NamedQuery(name = UsagePointEntity.FIND_ALL_KIOSKS_BY_CENTER, query = "SELECT OBJECT(u) FROM UsagePoint AS u WHERE u.cmpCenter = ?1 AND u.cmpAllKiosks = TRUE"),
	@NamedQuery(name = UsagePointEntity.FIND_BY_CENTER_AND_STATE, query = "SELECT OBJECT(u) FROM UsagePoint AS u WHERE u.cmpCenter = ?1 AND u.cmpState = ?2"),
	@NamedQuery(name = UsagePointEntity.FIND_ALL, query = "SELECT OBJECT(u) FROM UsagePoint AS u"),
})
@Entity(name = "UsagePoint")
@Table(name = "USAGE_POINTS")
public class UsagePointEntity extends FederatedIntegerKeyBaseEntity implements UsagePoint {

	static final String FIND_BY_CENTER = "UsagePoint.findByCenter";
	static final String FIND_BY_CENTER_AND_NAME = "UsagePoint.findByCenterAndName";
	static final String FIND_ALL_CLIENTS_BY_CENTER = "UsagePoint.findAllClientsByCenter";
	static final String FIND_ALL_KIOSKS_BY_CENTER = "UsagePoint.findAllKiosksByCenter";
	static final String FIND_BY_CENTER_AND_STATE = "UsagePoint.findByCenterAndState";
	static final String FIND_ALL = "UsagePoint.findAll";

	private String name;
	private String state;
	private boolean allClients;
	private boolean allKiosks;
	// Both relations are mappedBy, so adding to or removing from these lists changes nothing in
	// the database; only the cmrUsagePoint of an action or source links it to a point.
	private Collection<UsagePointActionEntity> actions = new ArrayList<>();
	private Collection<UsagePointSourceEntity> sources = new ArrayList<>();

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "STATE")
	protected String getCmpState() {
		return state;
	}

	protected void setCmpState(String state) {
		this.state = state;
	}

	@Column(name = "ALL_CLIENTS")
	protected boolean getCmpAllClients() {
		return allClients;
	}

	protected void setCmpAllClients(boolean allClients) {
		this.allClients = allClients;
	}

	@Column(name = "ALL_KIOSKS")
	protected boolean getCmpAllKiosks() {
		return allKiosks;
	}

	protected void setCmpAllKiosks(boolean allKiosks) {
		this.allKiosks = allKiosks;
	}

	// Loaded lazily on first access, so reading the actions or sources needs an open persistence
	// context.
	@OneToMany(mappedBy = "cmrUsagePoint", fetch = FetchType.LAZY)
	protected Collection<UsagePointActionEntity> getCmrActions() {
		return actions;
	}

	protected void setCmrActions(Collection<UsagePointActionEntity> actions) {
		this.actions = actions;
	}

	@OneToMany(mappedBy = "cmrUsagePoint", fetch = FetchType.LAZY)
	protected Collection<UsagePointSourceEntity> getCmrSources() {
		return sources;
	}

	protected void setCmrSources(Collection<UsagePointSourceEntity> sources) {
		this.sources = sources;
	}

	/**
	 * A new usage point starts INACTIVE; it is put to use by activating it.
	 */
	void ejbCreate(CenterInfo center, String name, boolean allClients, boolean allKiosks) {
		// commonCreate(center) hands the center to the base entity before the point's own columns
		// are set.
		commonCreate(center);
		setCmpName(name);
		setState(UsagePointState.INACTIVE);
		setCmpAllClients(allClients);
		setCmpAllKiosks(allKiosks);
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
	@Transient
	public UsagePointState getState() {
		// A null column reads as null; any other stored value must be the exact name of a
		// UsagePointState constant, such as "ACTIVE", or valueOf throws IllegalArgumentException.
		return getCmpState() == null ? null : UsagePointState.valueOf(getCmpState());
	}

	@Override
	public void setState(UsagePointState state) {
		// Stores the constant's name, so INACTIVE becomes the string "INACTIVE" that the state
		// query compares against.
		setCmpState(state == null ? null : state.name());
	}

	@Override
	@Transient
	public boolean isAllClients() {
		return getCmpAllClients();
	}

	@Override
	public void setAllClients(boolean allClients) {
		setCmpAllClients(allClients);
	}

	@Override
	@Transient
	public boolean isAllKiosks() {
		return getCmpAllKiosks();
	}

	@Override
	public void setAllKiosks(boolean allKiosks) {
		setCmpAllKiosks(allKiosks);
	}

	@Override
	@Transient
	public Collection<? extends UsagePointAction> getActions() {
		return getCmrActions();
	}

	@Override
	@Transient
	public Collection<? extends UsagePointSource> getSources() {
		return getCmrSources();
	}

	@Override
	@Transient
	public UsagePointDTO getDTO() {
		return new UsagePointDTO(getPk(), getName(), getState(), isAllClients(), isAllKiosks());
	}

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		// Tells the base entity which federated key sequence belongs to usage points.
		return FederatedIntegerSequenceType.USAGE_POINT_ID;
	}
}
