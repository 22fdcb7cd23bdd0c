/*
 * Persists a receiver group as flat columns and rebuilds its richer values on every read:
 * configurations and scopes are deserialized, the interval is rebuilt from two millisecond times,
 * and the codes plugin is resolved from its id. Tester, granter and DTO are new objects on each
 * call. Creation and update both pass through setValues, so new and edited groups get the same
 * conversion. Creation stamps the creator and logUpdate the last editor, both with the server
 * time. The Cmp accessors are the persistent properties that the named queries refer to.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.CampaignCodesPluginFactory;
import com.dorviren.clublead.server.campaign.CampaignCodesPluginTester;
import com.dorviren.clublead.server.campaign.NoCampaignCodesPlugin;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.Timestamp;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang3.SerializationUtils;

/**
 * Receiver group (table RECEIVER_GROUPS; no datamodel table exists). The interval is kept as start/stop milliseconds
 * (both null = no interval), the plugin configuration, the available scopes and the campaign code configuration as
 * serialized values, the campaign codes plugin by its id. The group's privilege grants belong to the grant service,
 * under the granter {@link #getPrivilegeGranter()}.
 */
@NamedQueries({
	// The scope queries match the scope key's type and id; the time queries treat a null start or
	// stop as open on that side; FIND_NOT_BLOCKED yields the groups that privilege matching works
	// on.
	@NamedQuery(name = ReceiverGroupEntity.FIND_BY_SCOPE, query = "SELECT OBJECT(g) FROM ReceiverGroup AS g WHERE g.scopeKey.scopeType = ?1 AND g.scopeKey.scopeId = ?2"),
	@NamedQuery(name = ReceiverGroupEntity.FIND_BY_SCOPE_AND_NAME, query = "SELECT OBJECT(g) FROM ReceiverGroup AS g WHERE g.scopeKey.scopeType = ?1 AND g.scopeKey.scopeId = ?2 AND g.cmpName = ?3"),
	@NamedQuery(name = ReceiverGroupEntity.FIND_BY_TIME, query = "SELECT OBJECT(g) FROM ReceiverGroup AS g WHERE (g.cmpStartTime IS NULL OR g.cmpStartTime <= ?1) AND (g.cmpStopTime IS NULL OR g.cmpStopTime >= ?1)"),
	@NamedQuery(name = ReceiverGroupEntity.FIND_BY_TIME_INTERVAL, query = "SELECT OBJECT(g) FROM ReceiverGroup AS g WHERE (g.cmpStartTime IS NULL OR g.cmpStartTime <= ?1) AND (g.cmpStopTime IS NULL OR g.cmpStopTime >= ?2)"),
	@NamedQuery(name = ReceiverGroupEntity.FIND_NOT_BLOCKED, query = "SELECT OBJECT(g) FROM ReceiverGroup AS g WHERE g.cmpBlocked = FALSE"),
})
@Entity(name = "ReceiverGroup")
@Table(name = "RECEIVER_GROUPS")
public class ReceiverGroupEntity extends IntegerScopeBaseEntity implements ReceiverGroup {

	// Query names used by ReceiverGroupEntityServiceBean; each must equal the name in the
	// annotation above or the lookup fails.
	static final String FIND_BY_SCOPE = "ReceiverGroup.findByScope";
	static final String FIND_BY_SCOPE_AND_NAME = "ReceiverGroup.findByScopeAndName";
	static final String FIND_BY_TIME = "ReceiverGroup.findByTime";
	static final String FIND_BY_TIME_INTERVAL = "ReceiverGroup.findByTimeInterval";
	static final String FIND_NOT_BLOCKED = "ReceiverGroup.findNotBlocked";

	// Name of a ReceiverGroupType constant, read back with valueOf.
	private String type;
	private String name;
	// Set false by ejbCreate and changed by block and unblock; setValues leaves it alone.
	private boolean blocked;
	// Serialized MultiplePropertyConfiguration; a null column reads as an empty configuration.
	private byte[] configuration;
	// Epoch milliseconds, as is stopTime; either may be null.
	private Long startTime;
	private Long stopTime;
	private String webText;
	private String freeText;
	// Serialized ScopeList; null when no scopes were given.
	private byte[] availableScopes;
	// Plugin id as given by CampaignCodesPlugin.getId, resolved again through
	// CampaignCodesPluginFactory on read.
	private String campaignCodesPluginId;
	// Serialized PropertyConfiguration for the codes plugin.
	private byte[] campaignCodesPluginConfiguration;
	// Audit columns: the creator is written only in ejbCreate and the last editor in logUpdate;
	// each center and id pair together form one FederatedIntegerKey.
	private Long creationTime;
	private Integer creatorCenter;
	private Integer creatorId;
	private Long lastEditTime;
	private Integer lastEditorCenter;
	private Integer lastEditorId;

	@Column(name = "TYPE")
	protected String getCmpType() {
		return type;
	}

	protected void setCmpType(String type) {
		this.type = type;
	}

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "BLOCKED")
	protected boolean getCmpBlocked() {
		return blocked;
	}

	protected void setCmpBlocked(boolean blocked) {
		this.blocked = blocked;
	}

	@Column(name = "CONFIGURATION")
	protected byte[] getCmpConfiguration() {
		return configuration;
	}

	protected void setCmpConfiguration(byte[] configuration) {
		this.configuration = configuration;
	}

	@Column(name = "START_TIME")
	protected Long getCmpStartTime() {
		return startTime;
	}

	protected void setCmpStartTime(Long startTime) {
		this.startTime = startTime;
	}

	@Column(name = "STOP_TIME")
	protected Long getCmpStopTime() {
		return stopTime;
	}

	protected void setCmpStopTime(Long stopTime) {
		this.stopTime = stopTime;
	}

	@Column(name = "WEB_TEXT")
	protected String getCmpWebText() {
		return webText;
	}

	protected void setCmpWebText(String webText) {
		this.webText = webText;
	}

	@Column(name = "FREE_TEXT")
	protected String getCmpFreeText() {
		return freeText;
	}

	protected void setCmpFreeText(String freeText) {
		this.freeText = freeText;
	}

	@Column(name = "AVAILABLE_SCOPES")
	protected byte[] getCmpAvailableScopes() {
		return availableScopes;
	}

	protected void setCmpAvailableScopes(byte[] availableScopes) {
		this.availableScopes = availableScopes;
	}

	@Column(name = "CAMPAIGN_CODES_PLUGIN")
	protected String getCmpCampaignCodesPluginId() {
		return campaignCodesPluginId;
	}

	protected void setCmpCampaignCodesPluginId(String campaignCodesPluginId) {
		this.campaignCodesPluginId = campaignCodesPluginId;
	}

	@Column(name = "CAMPAIGN_CODES_CONFIGURATION")
	protected byte[] getCmpCampaignCodesPluginConfiguration() {
		return campaignCodesPluginConfiguration;
	}

	protected void setCmpCampaignCodesPluginConfiguration(byte[] campaignCodesPluginConfiguration) {
		this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
	}

	@Column(name = "CREATION_TIME")
	protected Long getCmpCreationTime() {
		return creationTime;
	}

	protected void setCmpCreationTime(Long creationTime) {
		this.creationTime = creationTime;
	}

	@Column(name = "CREATOR_CENTER")
	protected Integer getCmpCreatorCenter() {
		return creatorCenter;
	}

	protected void setCmpCreatorCenter(Integer creatorCenter) {
		this.creatorCenter = creatorCenter;
	}

	@Column(name = "CREATOR_ID")
	protected Integer getCmpCreatorId() {
		return creatorId;
	}

	protected void setCmpCreatorId(Integer creatorId) {
		this.creatorId = creatorId;
	}

	@Column(name = "LAST_EDIT_TIME")
	protected Long getCmpLastEditTime() {
		return lastEditTime;
	}

	protected void setCmpLastEditTime(Long lastEditTime) {
		this.lastEditTime = lastEditTime;
	}

	@Column(name = "LAST_EDITOR_CENTER")
	protected Integer getCmpLastEditorCenter() {
		return lastEditorCenter;
	}

	protected void setCmpLastEditorCenter(Integer lastEditorCenter) {
		this.lastEditorCenter = lastEditorCenter;
	}

	@Column(name = "LAST_EDITOR_ID")
	protected Integer getCmpLastEditorId() {
		return lastEditorId;
	}

	protected void setCmpLastEditorId(Integer lastEditorId) {
		this.lastEditorId = lastEditorId;
	}

	/** Creates the group from the DTO; the creator is the given key (null when not known). */
	public Integer ejbCreate(ReceiverGroupCreateDTO dto, FederatedIntegerKey creatorKey) {
		commonCreate();
		setScope(dto.getScope());
		// Stored by enum name, so renaming a ReceiverGroupType constant makes getType fail for
		// rows that already exist.
		setCmpType(dto.getType().name());
		// A new group starts unblocked, so findNotBlocked includes it at once.
		setCmpBlocked(false);
		setValues(dto.getName(), dto.getWebText(), dto.getFreeText(), dto.getConfiguration(), dto.getAvailableScopes(),
				dto.getCampaignCodesPlugin(), dto.getCampaignCodesPluginConfiguration(), dto.getInterval());
		// No edit time or editor is set here, so those columns stay null until the first
		// logUpdate.
		setCmpCreationTime(ServerTimeSource.getMillis());
		if (creatorKey != null) {
			setCmpCreatorCenter(creatorKey.getCenter());
			setCmpCreatorId(creatorKey.getId());
		}
		// Always null; ReceiverGroupEntityServiceBean.create does not use the result and returns
		// the entity itself.
		return null;
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.RECEIVER_GROUP_ID;
	}

	private void setValues(String name, String webText, String freeText, MultiplePropertyConfiguration configuration, ScopeList availableScopes,
			CampaignCodesPlugin campaignCodesPlugin, PropertyConfiguration campaignCodesPluginConfiguration, TimeInterval interval) {
		// Every editable value is replaced, and a null argument clears the stored value rather
		// than keeping the old one; for example, a null interval sets both times to null.
		setCmpName(name);
		setCmpWebText(webText);
		setCmpFreeText(freeText);
		setCmpConfiguration(serialize(configuration));
		setAvailableScopes(availableScopes);
		// Only the plugin's id is kept; a null plugin clears it.
		setCmpCampaignCodesPluginId(campaignCodesPlugin == null ? null : campaignCodesPlugin.getId());
		setCmpCampaignCodesPluginConfiguration(serialize(campaignCodesPluginConfiguration));
		setCmpStartTime(interval == null ? null : interval.getStart());
		setCmpStopTime(interval == null ? null : interval.getStop());
	}

	private static byte[] serialize(Serializable value) {
		// Java serialization through commons-lang3; null maps to null, so a cleared value reads
		// back as null.
		return value == null ? null : SerializationUtils.serialize(value);
	}

	private static <T> T deserialize(byte[] bytes) {
		// The target type comes from the caller, so bytes of another class fail with a
		// ClassCastException at the caller's assignment.
		return bytes == null ? null : SerializationUtils.<T>deserialize(bytes);
	}

	@Override
	@Transient
	public boolean isBlocked() {
		return getCmpBlocked();
	}

	@Override
	public void block() {
		// Blocked groups drop out of findNotBlocked and so out of privilege matching.
		setCmpBlocked(true);
	}

	@Override
	public void unblock() {
		setCmpBlocked(false);
	}

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}

	@Override
	@Transient
	public ReceiverGroupType getType() {
		// Enum.valueOf throws IllegalArgumentException for an unknown name and
		// NullPointerException when TYPE is null.
		return ReceiverGroupType.valueOf(getCmpType());
	}

	@Override
	@Transient
	public TimeInterval getInterval() {
		// An interval is returned only when both times are stored; a group with just one time
		// reads as having no interval here, while the time queries and getStatus use each time on
		// its own.
		if (getCmpStartTime() == null || getCmpStopTime() == null) {
			return null;
		}
		return new TimeInterval(getCmpStartTime(), getCmpStopTime());
	}

	@Override
	@Transient
	public String getWebText() {
		return getCmpWebText();
	}

	@Transient
	private MultiplePropertyConfiguration getConfiguration() {
		MultiplePropertyConfiguration stored = deserialize(getCmpConfiguration());
		// Never null, so getTester and getDTO always receive a configuration.
		return stored == null ? new MultiplePropertyConfiguration() : stored;
	}

	@Override
	@Transient
	public ScopeList getAvailableScopes() {
		return deserialize(getCmpAvailableScopes());
	}

	@Override
	public void setAvailableScopes(ScopeList availableScopes) {
		// Serialized at once; a null list clears the column.
		setCmpAvailableScopes(serialize(availableScopes));
	}

	@Transient
	private CampaignCodesPlugin getCampaignCodesPlugin() {
		// Resolved again through the factory on each call; null when no id is stored.
		return getCmpCampaignCodesPluginId() == null ? null : CampaignCodesPluginFactory.getById(getCmpCampaignCodesPluginId());
	}

	/** The id of the group's campaign codes plugin, null when none is set. */
	@Override
	@Transient
	public String getPluginCodeName() {
		return getCmpCampaignCodesPluginId();
	}

	/** As {@link ReceiverGroupCreateDTO#isCampaignCodePluginConfigured()}: a plugin other than the no-codes one is set. */
	@Override
	@Transient
	public boolean isCampaignCodePluginConfigured() {
		// Compared case-insensitively against a fresh NoCampaignCodesPlugin's id; for example, a
		// null id or that plugin's id in other letter case both count as not configured.
		return getCmpCampaignCodesPluginId() != null && !new NoCampaignCodesPlugin().getId().equalsIgnoreCase(getCmpCampaignCodesPluginId());
	}

	@Override
	@Transient
	public ReceiverGroupPluginTester getTester() {
		// A new tester on every call, built from the stored configuration or from an empty one, so
		// callers never receive null.
		return new CombinatorialReceiverGroupPluginTester(getConfiguration());
	}

	@Override
	@Transient
	public CampaignCodesPluginTester getCampaignCodeTester() {
		CampaignCodesPlugin plugin = getCampaignCodesPlugin();
		// Null when no plugin is set; otherwise the plugin builds the tester from its stored
		// configuration, this group's key and the RECEIVER_GROUP campaign type. This is the value
		// the codes tester cache loads.
		return plugin == null ? null : plugin.getTester(deserialize(getCmpCampaignCodesPluginConfiguration()), getPk(), CampaignType.RECEIVER_GROUP);
	}

	@Override
	@Transient
	public ReceiverGroupPrivilegeGranter getPrivilegeGranter() {
		// A new granter is built from the values current at the call, so it must be fetched again
		// after update to carry the new ones.
		return new ReceiverGroupPrivilegeGranter(getPk(), getScope(), getAvailableScopes(), getName(), getWebText(), getInterval(), getType(),
				isCampaignCodePluginConfigured());
	}

	/** PLANNED before the interval, EXPIRED after it, else (also without an interval) ACTIVE. */
	@Transient
	private ReceiverGroupStatus getStatus() {
		// Example: with start 1000 and stop 2000, now 999 gives PLANNED, 1000 through 2000 give
		// ACTIVE (both ends inclusive) and 2001 gives EXPIRED; each side is checked even when the
		// other is null.
		long now = ServerTimeSource.getMillis();
		if (getCmpStartTime() != null && now < getCmpStartTime()) {
			return ReceiverGroupStatus.PLANNED;
		}
		if (getCmpStopTime() != null && now > getCmpStopTime()) {
			return ReceiverGroupStatus.EXPIRED;
		}
		return ReceiverGroupStatus.ACTIVE;
	}

	@Transient
	private AuditData getAuditData() {
		// Each audit key is present only when both its center and its id are stored.
		return new AuditData(Timestamp.optional(getCmpCreationTime()), key(getCmpCreatorCenter(), getCmpCreatorId()),
				Timestamp.optional(getCmpLastEditTime()), key(getCmpLastEditorCenter(), getCmpLastEditorId()));
	}

	private static Optional<FederatedIntegerKey> key(Integer center, Integer id) {
		// Absent rather than a key with a null part.
		return center == null || id == null ? Optional.<FederatedIntegerKey>absent() : Optional.of(new FederatedIntegerKey(center, id));
	}

	/** A fresh DTO from the fields; the privilege grants are the grant service's current grants of this group. */
	@Override
	@Transient
	public ReceiverGroupDTO getDTO() {
		PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
		// The status depends on the server time at the call, so two DTOs of the same unchanged
		// group can differ.
		return new ReceiverGroupDTO(getPk(), getScope(), getType(), getName(), isBlocked(), getConfiguration(),
				grantService.getCurrentGrants(new ReceiverGroupPrivilegeGranterService(), getPk()), getInterval(), getStatus(), getWebText(),
				getAvailableScopes(), getCampaignCodesPlugin(), deserialize(getCmpCampaignCodesPluginConfiguration()), getCmpFreeText(),
				getAuditData());
	}

	@Override
	public void logUpdate(FederatedIntegerKey editorKey) {
		// The edit time is always stamped; a null editor clears any earlier editor columns.
		setCmpLastEditTime(ServerTimeSource.getMillis());
		setCmpLastEditorCenter(editorKey == null ? null : editorKey.getCenter());
		setCmpLastEditorId(editorKey == null ? null : editorKey.getId());
	}

	@Override
	public void update(String name, String webText, String freeText, MultiplePropertyConfiguration configuration, ScopeList availableScopes,
			CampaignCodesPlugin campaignCodesPlugin, PropertyConfiguration campaignCodesPluginConfiguration, TimeInterval interval,
			FederatedIntegerKey editorKey) {
		// Values first, then the edit stamp; the type, blocked flag and creator stay as they were.
		setValues(name, webText, freeText, configuration, availableScopes, campaignCodesPlugin, campaignCodesPluginConfiguration, interval);
		logUpdate(editorKey);
	}
}
