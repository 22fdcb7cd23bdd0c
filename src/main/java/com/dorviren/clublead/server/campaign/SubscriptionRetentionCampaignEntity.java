/*
 * Records that a retention campaign was applied to a subscription. The subscription is held as two
 * plain columns, center and id, and is loaded through the subscription entity service on each
 * call. The campaign is a many-to-one link. ejbCreate fills every column except the id, which the
 * table generator assigns. The mapping annotations sit on the protected Cmp/Cmr getters, so JPA
 * reads and writes the columns through them, and the public getters are transient so that nothing
 * is mapped twice.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;

import java.sql.Date;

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
 * Entity bean for {@link SubscriptionRetentionCampaign}, table SUBSCRIPTION_RETENTION_CAMPAIGNS: the subscription by
 * center and id, the retention campaign (CAMPAIGN_ID), the campaign code used (CAMPAIGN_CODE_ID, may be null) and the
 * date the campaign's privileges start (PRIVILEGE_START_DATE). Keys come from the SubscriptionRetentionCampaignId row
 * of TABLE_SEQUENCES.
 */
@NamedQueries({
	// ?1 and ?2 are the subscription's center and id. They are matched against the plain columns,
	// and the results are ordered by ID.
	@NamedQuery(name = SubscriptionRetentionCampaignEntity.FIND_BY_SUBSCRIPTION, query = "SELECT OBJECT(r) FROM SubscriptionRetentionCampaign AS r WHERE r.cmpSubscriptionCenter = ?1 AND r.cmpSubscriptionId = ?2 ORDER BY r.cmpId"),
})
@Entity(name = "SubscriptionRetentionCampaign")
@Table(name = "SUBSCRIPTION_RETENTION_CAMPAIGNS")
@TableGenerator(name = "SUBSCRIPTION_RETENTION_CAMPAIGNS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "SubscriptionRetentionCampaignId", allocationSize = 20)
public class SubscriptionRetentionCampaignEntity implements SubscriptionRetentionCampaign {

	// The name the entity service passes to createNamedQuery.
	public static final String FIND_BY_SUBSCRIPTION = "SubscriptionRetentionCampaign.findBySubscription";

	private int id;
	private int subscriptionCenter;
	private int subscriptionId;
	private SubscriptionCampaignEntity campaign;
	private Integer campaignCodeId;
	private Date privilegeStartDate;

	// With allocationSize 20, each update of the TABLE_SEQUENCES row reserves 20 ids.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "SUBSCRIPTION_RETENTION_CAMPAIGNS_SEQ")
	@Column(name = "ID")
	protected int getCmpId() {
		return id;
	}

	protected void setCmpId(int id) {
		this.id = id;
	}

	@Column(name = "SUBSCRIPTION_CENTER")
	protected int getCmpSubscriptionCenter() {
		return subscriptionCenter;
	}

	protected void setCmpSubscriptionCenter(int subscriptionCenter) {
		this.subscriptionCenter = subscriptionCenter;
	}

	@Column(name = "SUBSCRIPTION_ID")
	protected int getCmpSubscriptionId() {
		return subscriptionId;
	}

	protected void setCmpSubscriptionId(int subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	// The link is typed to the entity class, which is why the service casts the campaign before
	// calling ejbCreate.
	@ManyToOne
	@JoinColumn(name = "CAMPAIGN_ID")
	protected SubscriptionCampaignEntity getCmrCampaign() {
		return campaign;
	}

	protected void setCmrCampaign(SubscriptionCampaignEntity campaign) {
		this.campaign = campaign;
	}

	// An Integer column, so null stands for no code.
	@Column(name = "CAMPAIGN_CODE_ID")
	protected Integer getCmpCampaignCodeId() {
		return campaignCodeId;
	}

	protected void setCmpCampaignCodeId(Integer campaignCodeId) {
		this.campaignCodeId = campaignCodeId;
	}

	@Column(name = "PRIVILEGE_START_DATE")
	protected Date getCmpPrivilegeStartDate() {
		return privilegeStartDate;
	}

	protected void setCmpPrivilegeStartDate(Date privilegeStartDate) {
		this.privilegeStartDate = privilegeStartDate;
	}

	/** Links the subscription to the campaign, with the code used (or null), the privileges starting on the given date. */
	public void ejbCreate(SubscriptionKey subscription, SubscriptionCampaignEntity retentionCampaign, Integer campaignCode, Date privilegeStart) {
		// The key is split into its center and id parts for the two columns.
		setCmpSubscriptionCenter(subscription.getCenter());
		setCmpSubscriptionId(subscription.getId());
		setCmrCampaign(retentionCampaign);
		setCmpCampaignCodeId(campaignCode);
		setCmpPrivilegeStartDate(privilegeStart);
	}

	@Override
	@Transient
	public int getId() {
		return getCmpId();
	}

	@Override
	@Transient
	public Subscription getSubscription() {
		// Nothing is cached. Every call looks up the service and reads the subscription by the
		// stored center and id.
		return ServiceLookup.byType(SubscriptionEntityService.class).get(SubscriptionKey.of(getCmpSubscriptionCenter(), getCmpSubscriptionId()));
	}

	@Override
	@Transient
	public SubscriptionCampaign getRetentionCampaign() {
		return getCmrCampaign();
	}

	@Override
	@Transient
	public Date getPrivilegeStartDate() {
		return getCmpPrivilegeStartDate();
	}

	/** The code used with the campaign, null when none. */
	@Transient
	public Integer getCampaignCodeId() {
		return getCmpCampaignCodeId();
	}
}
