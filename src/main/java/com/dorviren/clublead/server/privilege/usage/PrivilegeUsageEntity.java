/*
 * JPA entity recording one use of a privilege: its state, misuse state and count, and links to
 * grant, source, target, person and a deduction usage. Source and target references are flattened
 * into center, global id, id and sub id columns through their services' ref types, and the getters
 * rebuild them through the same services. Every mutator except setCampaignCodeId ends in touch,
 * which stamps LAST_MODIFIED with server time. setDeductionUsage keeps both sides of the link
 * between a usage and its sub-usages in step.
 */
package com.dorviren.clublead.server.privilege.usage;

import com.dorviren.clublead.server.base.RefData;
import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeFactory;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.IPrivilegeGrantEntity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUtil;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranterService;
import com.dorviren.clublead.server.privilege.source.DeductablePrivilegeSource;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetService;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetServiceFactory;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

/**
 * Entity bean for {@link PrivilegeUsage}, table PRIVILEGE_USAGES in the columns {@link PrivilegeUsageDAO} reads: the
 * grant (GRANT_ID), the privilege by id and type, the source in the reference columns of its granter service's source
 * type, the target by its service name and the reference columns of the service's type, the target's start time, the
 * person it was used for, and state, misuse state and privilege type by name. Plan, use and cancel times, the deduction
 * time, the usage it was deducted with (DEDUCTION_USAGE_ID) and the campaign code are columns of their own. Keys come from the
 * PrivilegeUsageId row of TABLE_SEQUENCES.
 */
@NamedQueries({
	// Both bounds on the target start time are inclusive, and only rows whose stored state name is
	// USED match.
	@NamedQuery(name = PrivilegeUsageEntity.FIND_USED_BY_PRIVILEGE, query = "SELECT OBJECT(u) FROM PrivilegeUsage AS u WHERE u.cmpPrivilegeId = ?1 AND u.cmpState = 'USED' AND u.cmpTargetStartTime >= ?2 AND u.cmpTargetStartTime <= ?3"),
	@NamedQuery(name = PrivilegeUsageEntity.FIND_BY_SOURCE_AFTER, query = "SELECT OBJECT(u) FROM PrivilegeUsage AS u WHERE u.cmpSourceCenter = ?1 AND u.cmpSourceId = ?2 AND u.cmpTargetStartTime >= ?3 ORDER BY u.cmpTargetStartTime"),
	@NamedQuery(name = PrivilegeUsageEntity.FIND_ALL, query = "SELECT OBJECT(u) FROM PrivilegeUsage AS u"),
})
@Entity(name = "PrivilegeUsage")
@Table(name = "PRIVILEGE_USAGES")
@TableGenerator(name = "PRIVILEGE_USAGES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "PrivilegeUsageId", allocationSize = 20)
public class PrivilegeUsageEntity implements PrivilegeUsage {

	public static final String FIND_USED_BY_PRIVILEGE = "PrivilegeUsage.findUsedByPrivilege";
	// The query behind this name matches on source center and id only, not on sub id or global id.
	// It takes target start times from ?3 inclusive and sorts them ascending.
	public static final String FIND_BY_SOURCE_AFTER = "PrivilegeUsage.findBySourceAfter";
	public static final String FIND_ALL = "PrivilegeUsage.findAll";

	// Assigned by the table generator, which reserves ids 20 at a time, so ids are unique but may
	// have gaps. It stays null until the entity manager persists the entity.
	private Integer id;
	private Integer grantId;
	private Integer privilegeId;
	private String privilegeType;
	private Integer sourceCenter;
	private String sourceGlobalId;
	private Integer sourceId;
	private Integer sourceSubId;
	private String targetService;
	private Integer targetCenter;
	private String targetGlobalId;
	private Integer targetId;
	private Integer targetSubId;
	private Long targetStartTime;
	private Integer personCenter;
	private Integer personId;
	// Holds a PrivilegeUsageState name; getState reads it with valueOf, which fails on null.
	private String state;
	private String misuseState;
	// Primitive, so a new entity holds 0 until update sets the count.
	private int count;
	private String punishmentKey;
	private String deductionKey;
	// Holds a PrivilegeUsageDeductionTime name or null, read back with valueOf.
	private String deductionTime;
	private Long planTime;
	private Long useTime;
	private Long cancelTime;
	private PrivilegeUsageEntity deductionUsage;
	// Starts as an empty list, so setDeductionUsage can add to it on entities not loaded from the
	// database.
	private Collection<PrivilegeUsageEntity> subUsages = new ArrayList<>();
	private Integer campaignCodeId;
	private Long lastModified;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "PRIVILEGE_USAGES_SEQ")
	@Column(name = "ID")
	protected Integer getCmpId() {
		return id;
	}

	protected void setCmpId(Integer id) {
		this.id = id;
	}

	@Column(name = "GRANT_ID")
	protected Integer getCmpGrantId() {
		return grantId;
	}

	protected void setCmpGrantId(Integer grantId) {
		this.grantId = grantId;
	}

	@Column(name = "PRIVILEGE_ID")
	protected Integer getCmpPrivilegeId() {
		return privilegeId;
	}

	protected void setCmpPrivilegeId(Integer privilegeId) {
		this.privilegeId = privilegeId;
	}

	@Column(name = "PRIVILEGE_TYPE")
	protected String getCmpPrivilegeType() {
		return privilegeType;
	}

	protected void setCmpPrivilegeType(String privilegeType) {
		this.privilegeType = privilegeType;
	}

	@Column(name = "SOURCE_CENTER")
	protected Integer getCmpSourceCenter() {
		return sourceCenter;
	}

	protected void setCmpSourceCenter(Integer sourceCenter) {
		this.sourceCenter = sourceCenter;
	}

	@Column(name = "SOURCE_GLOBALID")
	protected String getCmpSourceGlobalId() {
		return sourceGlobalId;
	}

	protected void setCmpSourceGlobalId(String sourceGlobalId) {
		this.sourceGlobalId = sourceGlobalId;
	}

	@Column(name = "SOURCE_ID")
	protected Integer getCmpSourceId() {
		return sourceId;
	}

	protected void setCmpSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}

	@Column(name = "SOURCE_SUBID")
	protected Integer getCmpSourceSubId() {
		return sourceSubId;
	}

	protected void setCmpSourceSubId(Integer sourceSubId) {
		this.sourceSubId = sourceSubId;
	}

	@Column(name = "TARGET_SERVICE")
	protected String getCmpTargetService() {
		return targetService;
	}

	protected void setCmpTargetService(String targetService) {
		this.targetService = targetService;
	}

	@Column(name = "TARGET_CENTER")
	protected Integer getCmpTargetCenter() {
		return targetCenter;
	}

	protected void setCmpTargetCenter(Integer targetCenter) {
		this.targetCenter = targetCenter;
	}

	@Column(name = "TARGET_GLOBALID")
	protected String getCmpTargetGlobalId() {
		return targetGlobalId;
	}

	protected void setCmpTargetGlobalId(String targetGlobalId) {
		this.targetGlobalId = targetGlobalId;
	}

	@Column(name = "TARGET_ID")
	protected Integer getCmpTargetId() {
		return targetId;
	}

	protected void setCmpTargetId(Integer targetId) {
		this.targetId = targetId;
	}

	@Column(name = "TARGET_SUBID")
	protected Integer getCmpTargetSubId() {
		return targetSubId;
	}

	protected void setCmpTargetSubId(Integer targetSubId) {
		this.targetSubId = targetSubId;
	}

	@Column(name = "TARGET_START_TIME")
	protected Long getCmpTargetStartTime() {
		return targetStartTime;
	}

	protected void setCmpTargetStartTime(Long targetStartTime) {
		this.targetStartTime = targetStartTime;
	}

	@Column(name = "PERSON_CENTER")
	protected Integer getCmpPersonCenter() {
		return personCenter;
	}

	protected void setCmpPersonCenter(Integer personCenter) {
		this.personCenter = personCenter;
	}

	@Column(name = "PERSON_ID")
	protected Integer getCmpPersonId() {
		return personId;
	}

	protected void setCmpPersonId(Integer personId) {
		this.personId = personId;
	}

	@Column(name = "STATE")
	protected String getCmpState() {
		return state;
	}

	protected void setCmpState(String state) {
		this.state = state;
	}

	@Column(name = "MISUSE_STATE")
	protected String getCmpMisuseState() {
		return misuseState;
	}

	protected void setCmpMisuseState(String misuseState) {
		this.misuseState = misuseState;
	}

	@Column(name = "COUNT")
	protected int getCmpCount() {
		return count;
	}

	protected void setCmpCount(int count) {
		this.count = count;
	}

	@Column(name = "PUNISHMENT_KEY")
	protected String getCmpPunishmentKey() {
		return punishmentKey;
	}

	protected void setCmpPunishmentKey(String punishmentKey) {
		this.punishmentKey = punishmentKey;
	}

	@Column(name = "DEDUCTION_KEY")
	protected String getCmpDeductionKey() {
		return deductionKey;
	}

	protected void setCmpDeductionKey(String deductionKey) {
		this.deductionKey = deductionKey;
	}

	@Column(name = "DEDUCTION_TIME")
	protected String getCmpDeductionTime() {
		return deductionTime;
	}

	protected void setCmpDeductionTime(String deductionTime) {
		this.deductionTime = deductionTime;
	}

	@Column(name = "PLAN_TIME")
	protected Long getCmpPlanTime() {
		return planTime;
	}

	protected void setCmpPlanTime(Long planTime) {
		this.planTime = planTime;
	}

	@Column(name = "USE_TIME")
	protected Long getCmpUseTime() {
		return useTime;
	}

	protected void setCmpUseTime(Long useTime) {
		this.useTime = useTime;
	}

	@Column(name = "CANCEL_TIME")
	protected Long getCmpCancelTime() {
		return cancelTime;
	}

	protected void setCmpCancelTime(Long cancelTime) {
		this.cancelTime = cancelTime;
	}

	// Owning side of the deduction link: DEDUCTION_USAGE_ID is written from this field.
	// getCmrSubUsages is the inverse side mapped by it and is not written to the database on its
	// own.
	@ManyToOne
	@JoinColumn(name = "DEDUCTION_USAGE_ID")
	protected PrivilegeUsageEntity getCmrDeductionUsage() {
		return deductionUsage;
	}

	protected void setCmrDeductionUsage(PrivilegeUsageEntity deductionUsage) {
		this.deductionUsage = deductionUsage;
	}

	@OneToMany(mappedBy = "cmrDeductionUsage")
	protected Collection<PrivilegeUsageEntity> getCmrSubUsages() {
		return subUsages;
	}

	protected void setCmrSubUsages(Collection<PrivilegeUsageEntity> subUsages) {
		this.subUsages = subUsages;
	}

	@Column(name = "CAMPAIGN_CODE_ID")
	protected Integer getCmpCampaignCodeId() {
		return campaignCodeId;
	}

	protected void setCmpCampaignCodeId(Integer campaignCodeId) {
		this.campaignCodeId = campaignCodeId;
	}

	@Column(name = "LAST_MODIFIED")
	protected Long getCmpLastModified() {
		return lastModified;
	}

	protected void setCmpLastModified(Long lastModified) {
		this.lastModified = lastModified;
	}

	/**
	 * A usage in the state of the count of the privilege from the source for the target, by the grant, planned at the
	 * time and used at the use time (null while unused). The misuse state starts unprocessed.
	 */
	public void ejbCreate(PrivilegeUsageState usageState, int usageCount, Privilege privilege, IPrivilegeGrantEntity grant, PrivilegeSource source,
			PrivilegeTarget target, long plannedAt, Long usedAt, PrivilegeUsageDeductionTime deductedAt, PrivilegeUsage deductionUsage) {
		// The deduction usage is linked before update and setTarget run. update dereferences the
		// privilege, so it must not be null, while grant, source, target and deduction usage may
		// be null.
		setCmpState(usageState.name());
		// Every new usage starts NOT_PROCESSED, whatever its state.
		setCmpMisuseState(PrivilegeUsageMisuseState.NOT_PROCESSED.name());
		// A null grant leaves GRANT_ID null, and getSource then returns null even though update
		// still stores the source columns.
		setCmpGrantId(grant == null ? null : grant.getKey());
		setCmpPlanTime(plannedAt);
		setCmpUseTime(usedAt);
		setCmpDeductionTime(deductedAt == null ? null : deductedAt.name());
		setDeductionUsage(deductionUsage);
		// update stamps LAST_MODIFIED and stores the source through its granter's service, so a
		// non-null source must have a granter.
		update(usageCount, privilege, source);
		setTarget(target);
	}

	@Override
	@Transient
	public Integer getKey() {
		// Null until the entity manager has assigned an id on persist.
		return getCmpId();
	}

	/** Keeps the target's service and reference, its start time and the person it is for. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void setTarget(PrivilegeTarget target) {
		// A null target leaves every target and person column as it was and skips touch.
		if (target == null) {
			return;
		}
		PrivilegeTargetService service = target.getService();
		// The service's ref type turns the target's reference into the four columns, and getTarget
		// uses the same ref type to rebuild it.
		RefData ref = service.getRefType().getRefData(target.getReference());
		setCmpTargetService(service.getName());
		setCmpTargetCenter(ref.getCenter());
		setCmpTargetGlobalId(ref.getGlobalId());
		setCmpTargetId(ref.getId());
		setCmpTargetSubId(ref.getSubId());
		// Without a time interval, TARGET_START_TIME is null; getTargetStartTime reports that as
		// 0, and the start-time queries never match it.
		setCmpTargetStartTime(target.getTimeInterval() == null ? null : target.getTimeInterval().getStart());
		PersonKey person = target.getRecipientKey();
		// Without a recipient, both person columns are null and getPersonKey returns absent.
		setCmpPersonCenter(person == null ? null : person.getCenter());
		setCmpPersonId(person == null ? null : person.getId());
		touch();
	}

	@SuppressWarnings("unchecked")
	@Override
	@Transient
	public PrivilegeTarget getTarget() {
		PrivilegeTargetService service = getTargetService();
		// Rebuilds the reference from the four target columns through the stored service's ref
		// type, then lets the service load it.
		return service.load(service.getRefType().getRef(getCmpTargetGlobalId(), getCmpTargetCenter(), getCmpTargetId(), getCmpTargetSubId()));
	}

	@Override
	@Transient
	public PrivilegeTargetService getTargetService() {
		// Resolves the stored service name through the factory on every call.
		return PrivilegeTargetServiceFactory.getByName(getCmpTargetService());
	}

	/** The source as the grant's granter service loads it; null when the usage has no grant. */
	@SuppressWarnings("unchecked")
	@Override
	@Transient
	public PrivilegeSource getSource() {
		// The grant's granter service, not anything stored on the usage, decides how the source
		// columns are read.
		IPrivilegeGrantEntity grant = getGrant();
		if (grant == null) {
			return null;
		}
		PrivilegeGranterService service = grant.getGranterService();
		return service.loadSource(grant.getGranterReference(),
				service.getSourceRefType().getRef(getCmpSourceGlobalId(), getCmpSourceCenter(), getCmpSourceId(), getCmpSourceSubId()));
	}

	@Override
	@Transient
	public Privilege getPrivilege() {
		// Looks the privilege up by its id and by the type stored under its enum name.
		return PrivilegeFactory.getPrivilege(getCmpPrivilegeId().intValue(), PrivilegeType.valueOf(getCmpPrivilegeType()));
	}

	@Override
	@Transient
	public PrivilegeUsageState getState() {
		return PrivilegeUsageState.valueOf(getCmpState());
	}

	@Override
	public void setMisuseState(PrivilegeUsageMisuseState state) {
		setCmpMisuseState(state.name());
		touch();
	}

	@Override
	@Transient
	public PrivilegeUsageMisuseState getMisuseState() {
		// Unlike getState, returns null when the column is empty.
		return getCmpMisuseState() == null ? null : PrivilegeUsageMisuseState.valueOf(getCmpMisuseState());
	}

	@Override
	@Transient
	public int getCount() {
		return getCmpCount();
	}

	@Override
	@Transient
	public IPrivilegeGrantEntity getGrant() {
		if (getCmpGrantId() == null) {
			return null;
		}
		try {
			// A grant id that no longer resolves surfaces as an unchecked EJBException wrapping
			// ObjectNotFoundException.
			return PrivilegeGrantUtil.getLocalHome().findByPrimaryKey(getCmpGrantId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/** Marks a planned usage used now; a cancelled one cannot be used. */
	@Override
	public void use() throws ClientException {
		// Only a cancelled usage is refused; calling use again on a used usage moves the use time
		// to the later call.
		if (getState() == PrivilegeUsageState.CANCELLED) {
			throw new ClientException("Privilege usage " + getKey() + " is cancelled and cannot be used");
		}
		setCmpState(PrivilegeUsageState.USED.name());
		setCmpUseTime(ServerTimeSource.getMillis());
		touch();
	}

	@Override
	public void cancel() {
		// Any state can be cancelled; a used usage keeps its use time alongside the new cancel
		// time.
		setCmpState(PrivilegeUsageState.CANCELLED.name());
		setCmpCancelTime(ServerTimeSource.getMillis());
		touch();
	}

	/** Keeps the count, the privilege and the source (in the reference columns of its granter service's source type). */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void update(int count, Privilege privilege, PrivilegeSource source) {
		setCmpCount(count);
		// Keeps the privilege as its id plus type name, the pair getPrivilege needs.
		setCmpPrivilegeId(privilege.getId());
		setCmpPrivilegeType(privilege.getType().name());
		// A null source leaves the previous source columns unchanged instead of clearing them.
		if (source != null) {
			RefType refType = source.getGranter().getPrivilegeGranterService().getSourceRefType();
			RefData ref = refType.getRefData(source.getReference());
			setCmpSourceCenter(ref.getCenter());
			setCmpSourceGlobalId(ref.getGlobalId());
			setCmpSourceId(ref.getId());
			setCmpSourceSubId(ref.getSubId());
		}
		touch();
	}

	@Override
	@Transient
	public Long getUseTime() {
		return getCmpUseTime();
	}

	@Override
	@Transient
	public long getPlanTime() {
		// A null column reads as 0, the same convention getTargetStartTime uses.
		return getCmpPlanTime() == null ? 0 : getCmpPlanTime().longValue();
	}

	@Override
	@Transient
	public String getSanctionKey() {
		return getCmpPunishmentKey();
	}

	@Override
	public void setSanctionKey(String key) {
		// Stored in PUNISHMENT_KEY; the accessor and column names differ but hold the same value.
		setCmpPunishmentKey(key);
		touch();
	}

	@Override
	@Transient
	public String getDeductionKey() {
		return getCmpDeductionKey();
	}

	@Override
	public void setDeductionKey(String key) {
		setCmpDeductionKey(key);
		touch();
	}

	@Override
	@Transient
	public PrivilegeUsageDeductionTime getDeductionTime() {
		return getCmpDeductionTime() == null ? null : PrivilegeUsageDeductionTime.valueOf(getCmpDeductionTime());
	}

	@Override
	@Transient
	public Long getCancelTime() {
		return getCmpCancelTime();
	}

	@Override
	public void setDeduction(String deductionKey, PrivilegeUsageDeductionTime deductionTime) {
		// Sets key and time together with a single touch; a null time clears the column.
		setCmpDeductionKey(deductionKey);
		setCmpDeductionTime(deductionTime == null ? null : deductionTime.name());
		touch();
	}

	@Override
	@Transient
	public PrivilegeUsageDTO getDTO() {
		// Loads the source once and uses it both in the DTO and for the deduction information. The
		// key must already be assigned, since its intValue is taken.
		PrivilegeSource source = getSource();
		return new PrivilegeUsageDTO(getKey().intValue(), getState(), getMisuseState(), source, getTarget(), getPlanTime(), getUseTime(), getCancelTime(),
				getDeductionTime(), getDeductionInformation(source), getCount(), getDeductionKey());
	}

	/** What was deducted from a deductable source under this usage's deduction key; null otherwise. */
	@Override
	public PrivilegeUsageDeductionInformation getDeductionInformation(PrivilegeSource deductedFrom) {
		// Only a deductable source with a stored deduction key has deduction information. The
		// cancelled flag tells the source whether this usage was cancelled.
		if (!(deductedFrom instanceof DeductablePrivilegeSource) || getDeductionKey() == null) {
			return null;
		}
		return ((DeductablePrivilegeSource) deductedFrom).getDeductionInformation(getDeductionKey(), getState() == PrivilegeUsageState.CANCELLED);
	}

	@Override
	@Transient
	public PrivilegeUsage getDeductionUsage() {
		return getCmrDeductionUsage();
	}

	@Override
	public void setDeductionUsage(PrivilegeUsage deductionUsage) {
		// Removes this usage from the previous parent's sub-usages before linking the new one, so
		// the in-memory inverse collection matches DEDUCTION_USAGE_ID without a reload.
		PrivilegeUsageEntity previous = getCmrDeductionUsage();
		if (previous != null) {
			previous.getCmrSubUsages().remove(this);
		}
		// The cast requires an instance of this entity class; any other PrivilegeUsage
		// implementation fails with ClassCastException.
		setCmrDeductionUsage((PrivilegeUsageEntity) deductionUsage);
		if (deductionUsage != null) {
			((PrivilegeUsageEntity) deductionUsage).getCmrSubUsages().add(this);
		}
		touch();
	}

	/** The usages deducted with this one. */
	@Override
	@Transient
	public Collection<PrivilegeUsage> getSubUsages() {
		// Returns a copy, so changes to the returned list do not alter the relation.
		return new ArrayList<PrivilegeUsage>(getCmrSubUsages());
	}

	@Override
	@Transient
	public long getTargetStartTime() {
		return getCmpTargetStartTime() == null ? 0 : getCmpTargetStartTime().longValue();
	}

	@Override
	@Transient
	public Integer getCampaignCodeId() {
		return getCmpCampaignCodeId();
	}

	/** Records the campaign code the privilege was used with. */
	public void setCampaignCodeId(Integer campaignCodeId) {
		// Unlike the other setters, this does not call touch, so LAST_MODIFIED is left as it was.
		setCmpCampaignCodeId(campaignCodeId);
	}

	/** The usage's source becomes the new clip card. */
	@Override
	public void transferToNewClipcard(ClipcardKey newClipcardKey) {
		// Only center, id and sub id are rewritten; the source global id column keeps its earlier
		// value.
		FederatedIntegerSubKey key = newClipcardKey.toFederatedIntegerSubKey();
		setCmpSourceCenter(key.getCenter());
		setCmpSourceId(key.getId());
		setCmpSourceSubId(key.getSubId());
		touch();
	}

	@Override
	@Transient
	public Optional<PersonKey> getPersonKey() {
		// Only PERSON_ID decides presence; the center is read alongside it.
		return getCmpPersonId() == null ? Optional.<PersonKey> absent() : Optional.of(PersonKey.of(getCmpPersonCenter(), getCmpPersonId()));
	}

	private void touch() {
		// Stamps server time in milliseconds. The mutating methods call it last, so the stamp
		// follows their changes.
		setCmpLastModified(ServerTimeSource.getMillis());
	}
}
