/*
 * Persists one privilege grant: which granter gave which privilege set, for what period and on
 * what terms. Value objects such as Sponsorship, PrivilegeGrantUsageDeduction,
 * FrequencyRestrictionTarget and the granter reference are flattened into plain columns on create
 * and rebuilt from them on every read, so the protected cmp getters hold all the state. JPA
 * reaches the columns through these getters because @Id sits on a getter. The JPQL here and in
 * PrivilegeGrantEntityServiceBean names these properties, such as cmpGranterService and
 * cmrPrivilegeSet, so renaming a getter breaks the queries. The validity is open-ended while the
 * end is null, and stop only ever moves the end earlier.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.RefData;
import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanction;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionEntity;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.clublead.server.privilege.sponsor.SponsorshipType;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRound;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

/**
 * Entity bean for {@link IPrivilegeGrantEntity}, table PRIVILEGE_GRANTS in the columns {@link PrivilegeGrantDAO} reads:
 * the granter as its service name and the four reference columns of the service's {@link RefType}, the privilege set,
 * the sanction (PUNISHMENT), the valid period (milliseconds; open while VALID_TO is null), the sponsorship by type
 * name, amount and rounding, and the usage deduction (present while USAGE_QUANTITY is set). Keys come from the
 * PrivilegeGrantId row of TABLE_SEQUENCES, as for the campaign code entities.
 */
@NamedQueries({
	// Each query takes the positional parameter ?1. FIND_BY_PRIVILEGE_SET compares the set's
	// cmpId, so callers pass the set id and not the entity.
	@NamedQuery(name = PrivilegeGrantEntity.FIND_BY_SERVICE, query = "SELECT OBJECT(g) FROM PrivilegeGrant AS g WHERE g.cmpGranterService = ?1"),
	@NamedQuery(name = PrivilegeGrantEntity.FIND_BY_PRIVILEGE_SET, query = "SELECT OBJECT(g) FROM PrivilegeGrant AS g WHERE g.cmrPrivilegeSet.cmpId = ?1"),
	@NamedQuery(name = PrivilegeGrantEntity.FIND_FLUSH, query = "SELECT OBJECT(g) FROM PrivilegeGrant AS g WHERE g.cmpId = -1"),
	@NamedQuery(name = PrivilegeGrantEntity.FIND_ALL, query = "SELECT OBJECT(g) FROM PrivilegeGrant AS g"),
})
@Entity(name = "PrivilegeGrant")
@Table(name = "PRIVILEGE_GRANTS")
@TableGenerator(name = "PRIVILEGE_GRANTS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "PrivilegeGrantId", allocationSize = 20)
public class PrivilegeGrantEntity implements IPrivilegeGrantEntity {

	// The names under which the queries above are registered; the service bean looks the queries
	// up by these constants.
	public static final String FIND_BY_SERVICE = "PrivilegeGrant.findByService";
	public static final String FIND_BY_PRIVILEGE_SET = "PrivilegeGrant.findByPrivilegeSet";
	public static final String FIND_FLUSH = "PrivilegeGrant.findFlush";
	public static final String FIND_ALL = "PrivilegeGrant.findAll";

	// Assigned by the table generator on persist. Ids are reserved in blocks of 20 per read of the
	// TABLE_SEQUENCES row, so the ids can have gaps; the field is null until then.
	private Integer id;
	// Name of the PrivilegeGranterService that gave the grant, resolved back through
	// PrivilegeGranterServiceFactory.getByName.
	private String granterService;
	// The four granter columns hold the RefData parts of the granter reference. Parts the RefType
	// leaves null stay null, and lookups match them with IS NULL.
	private String granterGlobalId;
	private Integer granterCenter;
	private Integer granterId;
	private Integer granterSubId;
	private PrivilegeSetEntity privilegeSet;
	private PrivilegeSanctionEntity sanction;
	// Enum constant name of the FrequencyRestrictionTarget, or null.
	private String frequencyRestrictionTarget;
	private Long validFrom;
	private Long validTo;
	// setSponsorship writes the three sponsorship columns together, either all null or all set.
	// The name is a SponsorshipType constant name.
	private String sponsorshipName;
	private BigDecimal sponsorshipAmount;
	private String sponsorshipRounding;
	// setUsageDeduction writes the usage columns together. A null quantity means no deduction,
	// whatever the other usage columns hold.
	private Integer usageQuantity;
	private String usageProduct;
	// Value, TimeUnit id and round text of the deduction duration; all are null when the deduction
	// has no duration.
	private Integer usageDurationValue;
	private Integer usageDurationUnit;
	private String usageDurationRound;
	private Boolean usageUseAtPlanning;
	private Boolean extension;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "PRIVILEGE_GRANTS_SEQ")
	@Column(name = "ID")
	protected Integer getCmpId() {
		return id;
	}

	protected void setCmpId(Integer id) {
		this.id = id;
	}

	@Column(name = "GRANTER_SERVICE")
	protected String getCmpGranterService() {
		return granterService;
	}

	protected void setCmpGranterService(String granterService) {
		this.granterService = granterService;
	}

	@Column(name = "GRANTER_GLOBALID")
	protected String getCmpGranterGlobalId() {
		return granterGlobalId;
	}

	protected void setCmpGranterGlobalId(String granterGlobalId) {
		this.granterGlobalId = granterGlobalId;
	}

	@Column(name = "GRANTER_CENTER")
	protected Integer getCmpGranterCenter() {
		return granterCenter;
	}

	protected void setCmpGranterCenter(Integer granterCenter) {
		this.granterCenter = granterCenter;
	}

	@Column(name = "GRANTER_ID")
	protected Integer getCmpGranterId() {
		return granterId;
	}

	protected void setCmpGranterId(Integer granterId) {
		this.granterId = granterId;
	}

	@Column(name = "GRANTER_SUBID")
	protected Integer getCmpGranterSubId() {
		return granterSubId;
	}

	protected void setCmpGranterSubId(Integer granterSubId) {
		this.granterSubId = granterSubId;
	}

	@ManyToOne
	@JoinColumn(name = "PRIVILEGE_SET")
	protected PrivilegeSetEntity getCmrPrivilegeSet() {
		return privilegeSet;
	}

	protected void setCmrPrivilegeSet(PrivilegeSetEntity privilegeSet) {
		this.privilegeSet = privilegeSet;
	}

	@ManyToOne
	@JoinColumn(name = "PUNISHMENT")
	protected PrivilegeSanctionEntity getCmrSanction() {
		return sanction;
	}

	protected void setCmrSanction(PrivilegeSanctionEntity sanction) {
		this.sanction = sanction;
	}

	@Column(name = "FREQUENCY_RESTRICTION_TARGET")
	protected String getCmpFrequencyRestrictionTarget() {
		return frequencyRestrictionTarget;
	}

	protected void setCmpFrequencyRestrictionTarget(String frequencyRestrictionTarget) {
		this.frequencyRestrictionTarget = frequencyRestrictionTarget;
	}

	@Column(name = "VALID_FROM")
	protected Long getCmpValidFrom() {
		return validFrom;
	}

	protected void setCmpValidFrom(Long validFrom) {
		this.validFrom = validFrom;
	}

	@Column(name = "VALID_TO")
	protected Long getCmpValidTo() {
		return validTo;
	}

	protected void setCmpValidTo(Long validTo) {
		this.validTo = validTo;
	}

	@Column(name = "SPONSORSHIP_NAME")
	protected String getCmpSponsorshipName() {
		return sponsorshipName;
	}

	protected void setCmpSponsorshipName(String sponsorshipName) {
		this.sponsorshipName = sponsorshipName;
	}

	@Column(name = "SPONSORSHIP_AMOUNT")
	protected BigDecimal getCmpSponsorshipAmount() {
		return sponsorshipAmount;
	}

	protected void setCmpSponsorshipAmount(BigDecimal sponsorshipAmount) {
		this.sponsorshipAmount = sponsorshipAmount;
	}

	@Column(name = "SPONSORSHIP_ROUNDING")
	protected String getCmpSponsorshipRounding() {
		return sponsorshipRounding;
	}

	protected void setCmpSponsorshipRounding(String sponsorshipRounding) {
		this.sponsorshipRounding = sponsorshipRounding;
	}

	@Column(name = "USAGE_QUANTITY")
	protected Integer getCmpUsageQuantity() {
		return usageQuantity;
	}

	protected void setCmpUsageQuantity(Integer usageQuantity) {
		this.usageQuantity = usageQuantity;
	}

	@Column(name = "USAGE_PRODUCT")
	protected String getCmpUsageProduct() {
		return usageProduct;
	}

	protected void setCmpUsageProduct(String usageProduct) {
		this.usageProduct = usageProduct;
	}

	@Column(name = "USAGE_DURATION_VALUE")
	protected Integer getCmpUsageDurationValue() {
		return usageDurationValue;
	}

	protected void setCmpUsageDurationValue(Integer usageDurationValue) {
		this.usageDurationValue = usageDurationValue;
	}

	@Column(name = "USAGE_DURATION_UNIT")
	protected Integer getCmpUsageDurationUnit() {
		return usageDurationUnit;
	}

	protected void setCmpUsageDurationUnit(Integer usageDurationUnit) {
		this.usageDurationUnit = usageDurationUnit;
	}

	@Column(name = "USAGE_DURATION_ROUND")
	protected String getCmpUsageDurationRound() {
		return usageDurationRound;
	}

	protected void setCmpUsageDurationRound(String usageDurationRound) {
		this.usageDurationRound = usageDurationRound;
	}

	@Column(name = "USAGE_USE_AT_PLANNING")
	protected Boolean getCmpUsageUseAtPlanning() {
		return usageUseAtPlanning;
	}

	protected void setCmpUsageUseAtPlanning(Boolean usageUseAtPlanning) {
		this.usageUseAtPlanning = usageUseAtPlanning;
	}

	@Column(name = "EXTENSION")
	protected Boolean getCmpExtension() {
		return extension;
	}

	protected void setCmpExtension(Boolean extension) {
		this.extension = extension;
	}

	/** A new grant of the set by the granter (its service and reference), valid from the given time (milliseconds). */
	public Integer ejbCreate(PrivilegeGranterService granterService, Object granterReference, PrivilegeSetEntity privilegeSet,
			FrequencyRestrictionTarget frequencyRestrictionTarget, PrivilegeSanction sanction, long validFrom, Long validTo,
			Sponsorship sponsorship, PrivilegeGrantUsageDeduction usageDeduction, Boolean extension) {
		@SuppressWarnings("unchecked")
		RefData ref = granterService.getGranterRefType().getRefData(granterReference);
		setCmpGranterService(granterService.getName());
		setCmpGranterGlobalId(ref.getGlobalId());
		setCmpGranterCenter(ref.getCenter());
		setCmpGranterId(ref.getId());
		setCmpGranterSubId(ref.getSubId());
		setCmrPrivilegeSet(privilegeSet);
		// Stores the enum name, or null when no restriction target is given.
		setCmpFrequencyRestrictionTarget(frequencyRestrictionTarget == null ? null : frequencyRestrictionTarget.name());
		setSanction(sanction);
		setCmpValidFrom(validFrom);
		setCmpValidTo(validTo);
		setSponsorship(sponsorship);
		setUsageDeduction(usageDeduction);
		setCmpExtension(extension);
		return null;
	}

	@Override
	@Transient
	public Integer getKey() {
		return getCmpId();
	}

	/** Stopped once its end time has come. */
	@Override
	@Transient
	public boolean isStopped() {
		// Example: a grant with validTo 1000 counts as stopped from server time 1000 on, because
		// the end itself counts. A grant that has not started yet is not stopped.
		return getCmpValidTo() != null && getCmpValidTo().longValue() <= ServerTimeSource.getMillis();
	}

	/** Ends the grant now; a grant that has not started yet ends at its start. Returns the end time. */
	@Override
	public long stop() {
		long now = ServerTimeSource.getMillis();
		// Example: validFrom 5000 at now 3000 gives end 5000, so a future grant ends at its own
		// start with an empty period; validFrom 1000 at now 3000 gives end 3000.
		long end = getCmpValidFrom() != null && getCmpValidFrom().longValue() > now ? getCmpValidFrom().longValue() : now;
		// The end is only ever shortened: an existing end of 2000 is kept when end is 3000, and
		// that earlier end is returned, so a second call changes nothing.
		if (getCmpValidTo() == null || getCmpValidTo().longValue() > end) {
			setCmpValidTo(end);
		}
		return getCmpValidTo().longValue();
	}

	@Override
	@Transient
	public Sponsorship getSponsorship() {
		if (getCmpSponsorshipName() == null) {
			return null;
		}
		// Rebuilds the value through SponsorshipType.valueOf on the stored name, so the name must
		// match an existing constant.
		return SponsorshipType.valueOf(getCmpSponsorshipName()).getInstance(getCmpSponsorshipAmount(), getCmpSponsorshipRounding());
	}

	@Override
	public void setSponsorship(Sponsorship sponsorship) {
		// Null clears all three columns, so getSponsorship then returns null.
		setCmpSponsorshipName(sponsorship == null ? null : sponsorship.getType().name());
		setCmpSponsorshipAmount(sponsorship == null ? null : sponsorship.getAmount());
		setCmpSponsorshipRounding(sponsorship == null ? null : sponsorship.getRounding());
	}

	@Override
	public void setSanction(PrivilegeSanction sanction) {
		// The cast requires a PrivilegeSanctionEntity, because the column is a relation to that
		// entity; null clears the sanction.
		setCmrSanction((PrivilegeSanctionEntity) sanction);
	}

	@Override
	@Transient
	public PrivilegeGrantUsageDeduction getUsageDeduction() {
		// With no quantity there is no deduction, even if other usage columns are set.
		if (getCmpUsageQuantity() == null) {
			return null;
		}
		// The duration is rebuilt only when a value is stored. The unit id goes through
		// TimeUnit.get and the round text through TimeSettingRound.getRound.
		TimeSetting duration = getCmpUsageDurationValue() == null ? null : new TimeSetting(new TimeSpan(getCmpUsageDurationValue().intValue(), TimeUnit.get(getCmpUsageDurationUnit().intValue())),
				TimeSettingRound.getRound(getCmpUsageDurationRound()));
		return new PrivilegeGrantUsageDeduction(getCmpUsageQuantity().intValue(), getCmpUsageProduct(), duration,
				Boolean.TRUE.equals(getCmpUsageUseAtPlanning()));
	}

	private void setUsageDeduction(PrivilegeGrantUsageDeduction usage) {
		setCmpUsageQuantity(usage == null ? null : Integer.valueOf(usage.getQuantity()));
		setCmpUsageProduct(usage == null ? null : usage.getProductGlobalId());
		TimeSetting duration = usage == null ? null : usage.getDuration();
		// A duration is written as its span value, its unit id and the toString text of its round;
		// getUsageDeduction parses that text back with TimeSettingRound.getRound.
		setCmpUsageDurationValue(duration == null ? null : Integer.valueOf(duration.getSpan().getValue()));
		setCmpUsageDurationUnit(duration == null ? null : Integer.valueOf(duration.getSpan().getUnit().getId()));
		setCmpUsageDurationRound(duration == null || duration.getRound() == null ? null : duration.getRound().toString());
		// Null only when there is no deduction; otherwise the flag is stored as TRUE or FALSE.
		setCmpUsageUseAtPlanning(usage == null ? null : Boolean.valueOf(usage.isUseAtPlanning()));
	}

	@Override
	@Transient
	public PrivilegeGranter getGranter() {
		// Resolves the service from the stored name and passes it the rebuilt reference on every
		// call; nothing is cached here.
		return getGranterService().loadGranter(getGranterReference());
	}

	@Override
	@Transient
	public ValidityPeriod getValidityPeriod() {
		// Built from the raw columns, so a null end stays null.
		return new ValidityPeriod(getCmpValidFrom(), getCmpValidTo());
	}

	@Override
	@Transient
	public PrivilegeGrantDTO getDTO(boolean includeSanction, boolean includeUsage) {
		// A null validFrom is passed as -1. The sanction and the usage are left out unless asked
		// for, and the sanction is also left out when none is set.
		return new PrivilegeGrantDTO(getPk(), getCmrPrivilegeSet().getDTO(), getFrequencyRestrictionTarget(), getGranter(),
				includeSanction && getCmrSanction() != null ? getCmrSanction().getDTO() : null,
				getCmpValidFrom() == null ? -1 : getCmpValidFrom().longValue(), getCmpValidTo(), getSponsorship(),
				includeUsage ? getUsageDeduction() : null, getCmpExtension());
	}

	/** The grant as the detached value the DAO reads. */
	@Transient
	public PrivilegeGrantTO getTO() {
		// The sanction goes in as its key only. Unlike getDTO, this always includes the usage and
		// the sponsorship, and it gives the granter as service name plus RefData without loading
		// it.
		return new PrivilegeGrantTO(getPk().intValue(), getCmrPrivilegeSet().getId().intValue(), getFrequencyRestrictionTarget(),
				getCmrSanction() == null ? null : getCmrSanction().getPk(), getCmpValidFrom(), getCmpValidTo(), getUsageDeduction(),
				getSponsorship(), getCmpExtension(), getCmpGranterService(), getGranterRefData());
	}

	@Transient
	public RefData getGranterRefData() {
		// The four stored columns as they are, without going through the service's RefType.
		return new RefData(getCmpGranterGlobalId(), getCmpGranterCenter(), getCmpGranterId(), getCmpGranterSubId());
	}

	@Transient
	private FrequencyRestrictionTarget getFrequencyRestrictionTarget() {
		// The reverse of the name stored by ejbCreate; valueOf throws on a name that is no longer
		// a constant.
		return getCmpFrequencyRestrictionTarget() == null ? null : FrequencyRestrictionTarget.valueOf(getCmpFrequencyRestrictionTarget());
	}

	@Override
	@Transient
	public PrivilegeGranterService getGranterService() {
		// Looks the service up by its stored name through PrivilegeGranterServiceFactory on each
		// call.
		return PrivilegeGranterServiceFactory.getByName(getCmpGranterService());
	}

	@Override
	@Transient
	public Object getGranterReference() {
		// The service's RefType puts the granter reference back together from the four columns,
		// the reverse of the getRefData call in ejbCreate.
		return getGranterService().getGranterRefType().getRef(getCmpGranterGlobalId(), getCmpGranterCenter(), getCmpGranterId(),
				getCmpGranterSubId());
	}

	@Override
	@Transient
	public PrivilegeSanction getSanction() {
		return getCmrSanction();
	}

	@Override
	@Transient
	public IPrivilegeSetEntity getPrivilegeSet() {
		return getCmrPrivilegeSet();
	}
}
