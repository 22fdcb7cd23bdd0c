/*
 * Persists one participation setting of an activity and maps it to and from
 * ParticipationConfigurationDTO. The service bean builds it from a create DTO and persists it;
 * update later overwrites every setting from a full DTO, and getDTO copies all fields back out.
 * The activity and access group are held as raw integer ids, and getAccessGroupKey wraps the
 * latter in AccessGroupKey only when it is set.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.privilege.AccessGroupKey;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A participation setting of an activity: how many may take part, who may, and whether a privilege is
 * used at show-up per user interface. The activity and the access group are kept by their ids.
 */
@Entity(name = "ParticipationConfiguration")
@Table(name = "PARTICIPATION_CONFIGURATIONS")
@TableGenerator(name = "PARTICIPATION_CONFIGURATIONS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "ParticipationConfigurationsId", allocationSize = 200)
@NamedQueries({
		// Compares ACCESS_GROUP_ID with the parameter, so settings open to anyone, stored as null,
		// are never found.
		@NamedQuery(name = ParticipationConfigurationEntity.QUERY_FIND_BY_USAGE_ACCESS_GROUP,
				query = "SELECT c FROM ParticipationConfiguration c WHERE c.accessGroupId = :accessGroupId"),
		@NamedQuery(name = ParticipationConfigurationEntity.QUERY_FIND_ALL, query = "SELECT c FROM ParticipationConfiguration c")
})
public class ParticipationConfigurationEntity implements ParticipationConfiguration {

	// Package-visible so ParticipationConfigurationEntityServiceBean can run the queries by these
	// names, which must equal those in @NamedQueries.
	static final String QUERY_FIND_BY_USAGE_ACCESS_GROUP = "ParticipationConfiguration.findByUsageAccessGroup";
	static final String QUERY_FIND_ALL = "ParticipationConfiguration.findAll";

	// Ids come from the TABLE_SEQUENCES row ParticipationConfigurationsId, reserved 200 at a time.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "PARTICIPATION_CONFIGURATIONS_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "ACTIVITY_ID", nullable = false)
	private int activityId;

	@Column(name = "NAME")
	private String name;

	@Column(name = "EXCLUSIVE")
	private boolean exclusive;

	@Column(name = "ORDINAL")
	private int ordinal;

	// The minimum is a primitive and is always set, while the maximum next to it is an Integer and
	// may be null.
	@Column(name = "MINIMUM_PARTICIPANTS_AT_CREATION")
	private int minimumParticipantsAtCreation;

	@Column(name = "MAXIMUM_PARTICIPANTS_AT_CREATION")
	private Integer maximumParticipantsAtCreation;

	@Column(name = "MINIMUM_SHOWUPS")
	private int minimumShowups;

	// Both maximums are nullable Integers held independently of each other; getDTO passes both on
	// unchanged.
	@Column(name = "MAXIMUM_PARTICIPANTS_ABSOLUTE")
	private Integer maximumParticipantsAbsolute;

	@Column(name = "MAXIMUM_PARTICIPANTS_PERCENTAGE")
	private Integer maximumParticipantsPercentage;

	// Null means anyone may take part, which getAccessGroupKey returns as null.
	@Column(name = "ACCESS_GROUP_ID")
	private Integer accessGroupId;

	@Column(name = "OWNER_PARTICIPATION")
	private boolean ownerParticipation;

	@Column(name = "PARTICIPATE_IN_ALL_RECURRING")
	private boolean participateInAllRecurring;

	// One flag per user interface: client, kiosk and web are set separately.
	@Column(name = "PRIVILEGE_AT_SHOWUP_CLIENT")
	private boolean privilegeAtShowupClient;

	@Column(name = "PRIVILEGE_AT_SHOWUP_KIOSK")
	private boolean privilegeAtShowupKiosk;

	@Column(name = "PRIVILEGE_AT_SHOWUP_WEB")
	private boolean privilegeAtShowupWeb;

	/** For JPA. */
	protected ParticipationConfigurationEntity() {
	}

	ParticipationConfigurationEntity(Activity activity, ParticipationConfigurationCreateDTO dto) {
		this.activityId = activity.getKey();
		copy(dto);
	}

	// Used by the constructor and update alike, so a field added here is kept on create and on
	// edit; activityId and id stay as they are.
	private void copy(ParticipationConfigurationCreateDTO dto) {
		this.name = dto.getName();
		this.exclusive = dto.getExclusive();
		this.ordinal = dto.getOrdinal();
		this.minimumParticipantsAtCreation = dto.getMinimumParticipantsAtCreation();
		this.maximumParticipantsAtCreation = dto.getMaximumParticipantsAtCreation();
		this.minimumShowups = dto.getMinimumShowups();
		this.maximumParticipantsAbsolute = dto.getMaximumParticipantsAbsolute();
		this.maximumParticipantsPercentage = dto.getMaximumParticipantsPercentage();
		this.accessGroupId = dto.getAccessGroupKey();
		this.ownerParticipation = dto.getOwnerParticipation();
		this.participateInAllRecurring = dto.getParticipateInAllRecurring();
		this.privilegeAtShowupClient = dto.getPrivilegeAtShowupClient();
		this.privilegeAtShowupKiosk = dto.getPrivilegeAtShowupKiosk();
		this.privilegeAtShowupWeb = dto.getPrivilegeAtShowupWeb();
	}

	@Override
	public Integer getKey() {
		return this.id;
	}

	@Override
	public ParticipationConfigurationDTO getDTO() {
		// Arguments follow the field order; the DTO constructor has several adjacent int, Integer
		// and boolean parameters, so a swap would still compile.
		return new ParticipationConfigurationDTO(this.id, this.name, this.exclusive, this.ordinal, this.minimumParticipantsAtCreation,
				this.maximumParticipantsAtCreation, this.minimumShowups, this.maximumParticipantsAbsolute, this.maximumParticipantsPercentage,
				this.accessGroupId, this.ownerParticipation, this.participateInAllRecurring, this.privilegeAtShowupClient,
				this.privilegeAtShowupKiosk, this.privilegeAtShowupWeb);
	}

	@Override
	public int getMinimumParticipantsAtCreation() {
		return this.minimumParticipantsAtCreation;
	}

	@Override
	public void update(ParticipationConfigurationDTO participationConfiguration) {
		// Compiles because copy's create DTO parameter accepts this DTO; nulls in it overwrite the
		// stored values.
		copy(participationConfiguration);
	}

	/** Null when any person may take part. */
	@Override
	public AccessGroupKey getAccessGroupKey() {
		// Example: a stored id of 42 gives AccessGroupKey.of(42), while a stored null gives null
		// rather than a key.
		return this.accessGroupId == null ? null : AccessGroupKey.of(this.accessGroupId);
	}

	@Override
	public int getOrdinal() {
		return this.ordinal;
	}

	@Override
	public boolean getParticipateInAllRecurring() {
		return this.participateInAllRecurring;
	}
}
