/*
 * Maps one SUBSCRIPTIONS row to the Subscription interface as a JPA entity whose persistent state
 * is the protected getCmp/setCmp column accessors. The public methods turn those raw integers, SQL
 * dates and bytes into keys, SimpleDates, type objects and Optionals. Related objects are not
 * mapped as relations: each is rebuilt from its key columns and fetched through ServiceLookup
 * services, SQL queries or the named queries on every call, so nothing is cached between calls.
 * Most public setters also call lastModifiedNow to stamp the row's change time.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFreePeriodInfo;
import com.dorviren.clublead.server.campaign.SubscriptionFreePeriodDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriod;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriod;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodEntityService;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.family.FamilyKey;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerKeyEntity;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionChangedToDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang3.SerializationUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A row of SUBSCRIPTIONS: a subscription of a subscription type owned by a person, keyed by center and id. Other
 * entities are kept as their key columns (type, owner, creator, main subscription, the subscription it was extended,
 * transferred, changed or reassigned to, invoice lines, payment agreement, buyout fee product, assigned staff) and
 * looked up on use; dates are DATE columns. The subscriptions it came from are found by the columns of the
 * subscription that points to it. The startup free period is kept serialized.
 */
@NamedQueries({
	// The named queries take positional parameters in key-column order, center before id.
	// findByOwner sorts by center and then id, and the others state no order.
	@NamedQuery(name = SubscriptionEntity.FIND_BY_OWNER, query = "SELECT OBJECT(s) FROM Subscription AS s WHERE s.cmpOwnerCenter = ?1 AND s.cmpOwnerId = ?2 ORDER BY s.cmpCenter, s.cmpId"),
	@NamedQuery(name = SubscriptionEntity.FIND_BY_CENTER, query = "SELECT OBJECT(s) FROM Subscription AS s WHERE s.cmpCenter = ?1"),
	@NamedQuery(name = SubscriptionEntity.FIND_BY_TYPE_AND_OWNER, query = "SELECT OBJECT(s) FROM Subscription AS s WHERE s.cmpSubscriptionTypeCenter = ?1 AND s.cmpSubscriptionTypeId = ?2 AND s.cmpOwnerCenter = ?3 AND s.cmpOwnerId = ?4"),
	@NamedQuery(name = SubscriptionEntity.FIND_BY_INVOICE_LINE, query = "SELECT OBJECT(s) FROM Subscription AS s WHERE s.cmpInvoiceLineCenter = ?1 AND s.cmpInvoiceLineId = ?2 AND s.cmpInvoiceLineSubId = ?3"),
	@NamedQuery(name = SubscriptionEntity.FIND_BY_INSTALLMENT_PLAN, query = "SELECT OBJECT(s) FROM Subscription AS s WHERE s.cmpInstallmentPlanId = ?1"),
	@NamedQuery(name = SubscriptionEntity.FIND_BY_EXTENDED_TO, query = "SELECT OBJECT(s) FROM Subscription AS s WHERE s.cmpExtendedToCenter = ?1 AND s.cmpExtendedToId = ?2"),
	@NamedQuery(name = SubscriptionEntity.FIND_BY_TRANSFERRED_TO, query = "SELECT OBJECT(s) FROM Subscription AS s WHERE s.cmpTransferredToCenter = ?1 AND s.cmpTransferredToId = ?2"),
	@NamedQuery(name = SubscriptionEntity.FIND_BY_CHANGED_TO, query = "SELECT OBJECT(s) FROM Subscription AS s WHERE s.cmpChangedToCenter = ?1 AND s.cmpChangedToId = ?2"),
	@NamedQuery(name = SubscriptionEntity.FIND_BY_REASSIGNED_TO, query = "SELECT OBJECT(s) FROM Subscription AS s WHERE s.cmpReassignedToCenter = ?1 AND s.cmpReassignedToId = ?2"),
	@NamedQuery(name = SubscriptionEntity.FIND_BY_FAMILY, query = "SELECT OBJECT(s) FROM Subscription AS s WHERE s.cmpFamilyId = ?1"),
	@NamedQuery(name = SubscriptionEntity.FIND_FLUSH, query = "SELECT OBJECT(s) FROM Subscription AS s WHERE s.cmpCenter = -1 AND s.cmpId = -1"),
})
@Entity(name = "Subscription")
@Table(name = "SUBSCRIPTIONS")
public class SubscriptionEntity extends LastModifiedTimestampedFederatedIntegerKeyEntity implements Subscription {

	// Package-private, so code in this package can refer to the queries by these names; the
	// annotations above take their names from the same constants.
	static final String FIND_BY_OWNER = "Subscription.findByOwner";
	static final String FIND_BY_CENTER = "Subscription.findByCenter";
	static final String FIND_BY_TYPE_AND_OWNER = "Subscription.findByTypeAndOwner";
	static final String FIND_BY_INVOICE_LINE = "Subscription.findByInvoiceLine";
	static final String FIND_BY_INSTALLMENT_PLAN = "Subscription.findByInstallmentPlan";
	static final String FIND_BY_EXTENDED_TO = "Subscription.findByExtendedTo";
	static final String FIND_BY_TRANSFERRED_TO = "Subscription.findByTransferredTo";
	static final String FIND_BY_CHANGED_TO = "Subscription.findByChangedTo";
	static final String FIND_BY_REASSIGNED_TO = "Subscription.findByReassignedTo";
	static final String FIND_BY_FAMILY = "Subscription.findByFamily";
	static final String FIND_FLUSH = "Subscription.findFlush";

	// Every column field uses a wrapper type, so SQL NULL reads back as null; the public getters
	// below turn null into a default, an absent Optional or null, each as noted.
	private Integer subscriptionTypeCenter;
	private Integer subscriptionTypeId;
	private Integer ownerCenter;
	private Integer ownerId;
	private Integer creatorCenter;
	private Integer creatorId;
	private Integer refMainCenter;
	private Integer refMainId;
	// Holds the id of a SubscriptionState, and subState holds the id of a SubscriptionSubState;
	// getState and getSubState map them back.
	private Integer state;
	private Integer subState;
	private Date startDate;
	private Date endDate;
	// Compared with endDate by isEndDateAutomaticallySetToBindingEndDate; in this class only its
	// column setter writes it.
	private Date endDateAutoBindingEndDate;
	// Milliseconds from ServerTimeSource taken in ejbCreate, unless setCreationTime overwrites
	// them; reassignedTime is stamped the same way by setReassignedTo.
	private Long creationTime;
	private Date billedUntilDate;
	private Date bindingEndDate;
	private Integer savedFreeDays;
	private Integer savedFreeMonths;
	private String comment;
	private BigDecimal subscriptionPrice;
	private Boolean individualPrice;
	private BigDecimal bindingPrice;
	private Integer extendedToCenter;
	private Integer extendedToId;
	private Integer transferredToCenter;
	private Integer transferredToId;
	private Integer changedToCenter;
	private Integer changedToId;
	// Holds the id of a SubscriptionChangeType, resolved with Type.getById on read, as
	// renewalPolicyOverride is for an EFTRenewalPolicyType.
	private Integer changeType;
	private Integer reassignedToCenter;
	private Integer reassignedToId;
	private Long reassignedTime;
	private Integer invoiceLineCenter;
	private Integer invoiceLineId;
	private Integer invoiceLineSubId;
	private Integer adminFeeInvoiceLineCenter;
	private Integer adminFeeInvoiceLineId;
	private Integer adminFeeInvoiceLineSubId;
	private Integer paymentAgreementCenter;
	private Integer paymentAgreementId;
	private Integer paymentAgreementSubId;
	private Integer buyoutFeeProductCenter;
	private Integer buyoutFeeProductId;
	private Integer assignedStaffCenter;
	private Integer assignedStaffId;
	private Boolean renewalReminderSent;
	private Integer renewalPolicyOverride;
	private Boolean priceUpdateExcluded;
	private Boolean changeRestricted;
	private Boolean stopRequestedByMember;
	private Integer campaignCodeId;
	private Integer familyId;
	private Integer installmentPlanId;
	private Integer recurringClipcardClips;
	// A SubscriptionFreePeriodDTO serialized with commons-lang SerializationUtils; null means no
	// startup free period.
	private byte[] startupFreePeriod;

	// Selects SUBSCRIPTION_ID as this entity's sequence type for the federated key base class.
	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.SUBSCRIPTION_ID;
	}

	// The protected getCmp/setCmp pairs are the properties the persistence provider reads and
	// writes through property access. They do no conversion and never touch the last-modified
	// stamp, so other code goes through the public methods.
	@Column(name = "SUBSCRIPTIONTYPE_CENTER")
	protected Integer getCmpSubscriptionTypeCenter() {
		return subscriptionTypeCenter;
	}

	protected void setCmpSubscriptionTypeCenter(Integer subscriptionTypeCenter) {
		this.subscriptionTypeCenter = subscriptionTypeCenter;
	}

	@Column(name = "SUBSCRIPTIONTYPE_ID")
	protected Integer getCmpSubscriptionTypeId() {
		return subscriptionTypeId;
	}

	protected void setCmpSubscriptionTypeId(Integer subscriptionTypeId) {
		this.subscriptionTypeId = subscriptionTypeId;
	}

	@Column(name = "OWNER_CENTER")
	protected Integer getCmpOwnerCenter() {
		return ownerCenter;
	}

	protected void setCmpOwnerCenter(Integer ownerCenter) {
		this.ownerCenter = ownerCenter;
	}

	@Column(name = "OWNER_ID")
	protected Integer getCmpOwnerId() {
		return ownerId;
	}

	protected void setCmpOwnerId(Integer ownerId) {
		this.ownerId = ownerId;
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

	@Column(name = "REFMAIN_CENTER")
	protected Integer getCmpRefMainCenter() {
		return refMainCenter;
	}

	protected void setCmpRefMainCenter(Integer refMainCenter) {
		this.refMainCenter = refMainCenter;
	}

	@Column(name = "REFMAIN_ID")
	protected Integer getCmpRefMainId() {
		return refMainId;
	}

	protected void setCmpRefMainId(Integer refMainId) {
		this.refMainId = refMainId;
	}

	@Column(name = "STATE")
	protected Integer getCmpState() {
		return state;
	}

	protected void setCmpState(Integer state) {
		this.state = state;
	}

	@Column(name = "SUB_STATE")
	protected Integer getCmpSubState() {
		return subState;
	}

	protected void setCmpSubState(Integer subState) {
		this.subState = subState;
	}

	@Column(name = "START_DATE")
	protected Date getCmpStartDate() {
		return startDate;
	}

	protected void setCmpStartDate(Date startDate) {
		this.startDate = startDate;
	}

	@Column(name = "END_DATE")
	protected Date getCmpEndDate() {
		return endDate;
	}

	protected void setCmpEndDate(Date endDate) {
		this.endDate = endDate;
	}

	@Column(name = "END_DATE_AUTO_BINDING_END_DATE")
	protected Date getCmpEndDateAutoBindingEndDate() {
		return endDateAutoBindingEndDate;
	}

	protected void setCmpEndDateAutoBindingEndDate(Date endDateAutoBindingEndDate) {
		this.endDateAutoBindingEndDate = endDateAutoBindingEndDate;
	}

	@Column(name = "CREATION_TIME")
	protected Long getCmpCreationTime() {
		return creationTime;
	}

	protected void setCmpCreationTime(Long creationTime) {
		this.creationTime = creationTime;
	}

	@Column(name = "BILLED_UNTIL_DATE")
	protected Date getCmpBilledUntilDate() {
		return billedUntilDate;
	}

	protected void setCmpBilledUntilDate(Date billedUntilDate) {
		this.billedUntilDate = billedUntilDate;
	}

	@Column(name = "BINDING_END_DATE")
	protected Date getCmpBindingEndDate() {
		return bindingEndDate;
	}

	protected void setCmpBindingEndDate(Date bindingEndDate) {
		this.bindingEndDate = bindingEndDate;
	}

	@Column(name = "SAVED_FREE_DAYS")
	protected Integer getCmpSavedFreeDays() {
		return savedFreeDays;
	}

	protected void setCmpSavedFreeDays(Integer savedFreeDays) {
		this.savedFreeDays = savedFreeDays;
	}

	@Column(name = "SAVED_FREE_MONTHS")
	protected Integer getCmpSavedFreeMonths() {
		return savedFreeMonths;
	}

	protected void setCmpSavedFreeMonths(Integer savedFreeMonths) {
		this.savedFreeMonths = savedFreeMonths;
	}

	@Column(name = "SUB_COMMENT")
	protected String getCmpComment() {
		return comment;
	}

	protected void setCmpComment(String comment) {
		this.comment = comment;
	}

	@Column(name = "SUBSCRIPTION_PRICE")
	protected BigDecimal getCmpSubscriptionPrice() {
		return subscriptionPrice;
	}

	protected void setCmpSubscriptionPrice(BigDecimal subscriptionPrice) {
		this.subscriptionPrice = subscriptionPrice;
	}

	@Column(name = "INDIVIDUAL_PRICE")
	protected Boolean getCmpIndividualPrice() {
		return individualPrice;
	}

	protected void setCmpIndividualPrice(Boolean individualPrice) {
		this.individualPrice = individualPrice;
	}

	@Column(name = "BINDING_PRICE")
	protected BigDecimal getCmpBindingPrice() {
		return bindingPrice;
	}

	protected void setCmpBindingPrice(BigDecimal bindingPrice) {
		this.bindingPrice = bindingPrice;
	}

	@Column(name = "EXTENDED_TO_CENTER")
	protected Integer getCmpExtendedToCenter() {
		return extendedToCenter;
	}

	protected void setCmpExtendedToCenter(Integer extendedToCenter) {
		this.extendedToCenter = extendedToCenter;
	}

	@Column(name = "EXTENDED_TO_ID")
	protected Integer getCmpExtendedToId() {
		return extendedToId;
	}

	protected void setCmpExtendedToId(Integer extendedToId) {
		this.extendedToId = extendedToId;
	}

	@Column(name = "TRANSFERRED_TO_CENTER")
	protected Integer getCmpTransferredToCenter() {
		return transferredToCenter;
	}

	protected void setCmpTransferredToCenter(Integer transferredToCenter) {
		this.transferredToCenter = transferredToCenter;
	}

	@Column(name = "TRANSFERRED_TO_ID")
	protected Integer getCmpTransferredToId() {
		return transferredToId;
	}

	protected void setCmpTransferredToId(Integer transferredToId) {
		this.transferredToId = transferredToId;
	}

	@Column(name = "CHANGED_TO_CENTER")
	protected Integer getCmpChangedToCenter() {
		return changedToCenter;
	}

	protected void setCmpChangedToCenter(Integer changedToCenter) {
		this.changedToCenter = changedToCenter;
	}

	@Column(name = "CHANGED_TO_ID")
	protected Integer getCmpChangedToId() {
		return changedToId;
	}

	protected void setCmpChangedToId(Integer changedToId) {
		this.changedToId = changedToId;
	}

	@Column(name = "CHANGE_TYPE")
	protected Integer getCmpChangeType() {
		return changeType;
	}

	protected void setCmpChangeType(Integer changeType) {
		this.changeType = changeType;
	}

	@Column(name = "REASSIGNED_TO_CENTER")
	protected Integer getCmpReassignedToCenter() {
		return reassignedToCenter;
	}

	protected void setCmpReassignedToCenter(Integer reassignedToCenter) {
		this.reassignedToCenter = reassignedToCenter;
	}

	@Column(name = "REASSIGNED_TO_ID")
	protected Integer getCmpReassignedToId() {
		return reassignedToId;
	}

	protected void setCmpReassignedToId(Integer reassignedToId) {
		this.reassignedToId = reassignedToId;
	}

	@Column(name = "REASSIGNED_TIME")
	protected Long getCmpReassignedTime() {
		return reassignedTime;
	}

	protected void setCmpReassignedTime(Long reassignedTime) {
		this.reassignedTime = reassignedTime;
	}

	@Column(name = "INVOICELINE_CENTER")
	protected Integer getCmpInvoiceLineCenter() {
		return invoiceLineCenter;
	}

	protected void setCmpInvoiceLineCenter(Integer invoiceLineCenter) {
		this.invoiceLineCenter = invoiceLineCenter;
	}

	@Column(name = "INVOICELINE_ID")
	protected Integer getCmpInvoiceLineId() {
		return invoiceLineId;
	}

	protected void setCmpInvoiceLineId(Integer invoiceLineId) {
		this.invoiceLineId = invoiceLineId;
	}

	@Column(name = "INVOICELINE_SUBID")
	protected Integer getCmpInvoiceLineSubId() {
		return invoiceLineSubId;
	}

	protected void setCmpInvoiceLineSubId(Integer invoiceLineSubId) {
		this.invoiceLineSubId = invoiceLineSubId;
	}

	@Column(name = "ADMINFEE_INVOICELINE_CENTER")
	protected Integer getCmpAdminFeeInvoiceLineCenter() {
		return adminFeeInvoiceLineCenter;
	}

	protected void setCmpAdminFeeInvoiceLineCenter(Integer adminFeeInvoiceLineCenter) {
		this.adminFeeInvoiceLineCenter = adminFeeInvoiceLineCenter;
	}

	@Column(name = "ADMINFEE_INVOICELINE_ID")
	protected Integer getCmpAdminFeeInvoiceLineId() {
		return adminFeeInvoiceLineId;
	}

	protected void setCmpAdminFeeInvoiceLineId(Integer adminFeeInvoiceLineId) {
		this.adminFeeInvoiceLineId = adminFeeInvoiceLineId;
	}

	@Column(name = "ADMINFEE_INVOICELINE_SUBID")
	protected Integer getCmpAdminFeeInvoiceLineSubId() {
		return adminFeeInvoiceLineSubId;
	}

	protected void setCmpAdminFeeInvoiceLineSubId(Integer adminFeeInvoiceLineSubId) {
		this.adminFeeInvoiceLineSubId = adminFeeInvoiceLineSubId;
	}

	@Column(name = "PAYMENT_AGREEMENT_CENTER")
	protected Integer getCmpPaymentAgreementCenter() {
		return paymentAgreementCenter;
	}

	protected void setCmpPaymentAgreementCenter(Integer paymentAgreementCenter) {
		this.paymentAgreementCenter = paymentAgreementCenter;
	}

	@Column(name = "PAYMENT_AGREEMENT_ID")
	protected Integer getCmpPaymentAgreementId() {
		return paymentAgreementId;
	}

	protected void setCmpPaymentAgreementId(Integer paymentAgreementId) {
		this.paymentAgreementId = paymentAgreementId;
	}

	@Column(name = "PAYMENT_AGREEMENT_SUBID")
	protected Integer getCmpPaymentAgreementSubId() {
		return paymentAgreementSubId;
	}

	protected void setCmpPaymentAgreementSubId(Integer paymentAgreementSubId) {
		this.paymentAgreementSubId = paymentAgreementSubId;
	}

	@Column(name = "BUYOUT_FEE_PRODUCT_CENTER")
	protected Integer getCmpBuyoutFeeProductCenter() {
		return buyoutFeeProductCenter;
	}

	protected void setCmpBuyoutFeeProductCenter(Integer buyoutFeeProductCenter) {
		this.buyoutFeeProductCenter = buyoutFeeProductCenter;
	}

	@Column(name = "BUYOUT_FEE_PRODUCT_ID")
	protected Integer getCmpBuyoutFeeProductId() {
		return buyoutFeeProductId;
	}

	protected void setCmpBuyoutFeeProductId(Integer buyoutFeeProductId) {
		this.buyoutFeeProductId = buyoutFeeProductId;
	}

	@Column(name = "ASSIGNED_STAFF_CENTER")
	protected Integer getCmpAssignedStaffCenter() {
		return assignedStaffCenter;
	}

	protected void setCmpAssignedStaffCenter(Integer assignedStaffCenter) {
		this.assignedStaffCenter = assignedStaffCenter;
	}

	@Column(name = "ASSIGNED_STAFF_ID")
	protected Integer getCmpAssignedStaffId() {
		return assignedStaffId;
	}

	protected void setCmpAssignedStaffId(Integer assignedStaffId) {
		this.assignedStaffId = assignedStaffId;
	}

	@Column(name = "RENEWAL_REMINDER_SENT")
	protected Boolean getCmpRenewalReminderSent() {
		return renewalReminderSent;
	}

	protected void setCmpRenewalReminderSent(Boolean renewalReminderSent) {
		this.renewalReminderSent = renewalReminderSent;
	}

	@Column(name = "RENEWAL_POLICY_OVERRIDE")
	protected Integer getCmpRenewalPolicyOverride() {
		return renewalPolicyOverride;
	}

	protected void setCmpRenewalPolicyOverride(Integer renewalPolicyOverride) {
		this.renewalPolicyOverride = renewalPolicyOverride;
	}

	@Column(name = "IS_PRICE_UPDATE_EXCLUDED")
	protected Boolean getCmpPriceUpdateExcluded() {
		return priceUpdateExcluded;
	}

	protected void setCmpPriceUpdateExcluded(Boolean priceUpdateExcluded) {
		this.priceUpdateExcluded = priceUpdateExcluded;
	}

	@Column(name = "IS_CHANGE_RESTRICTED")
	protected Boolean getCmpChangeRestricted() {
		return changeRestricted;
	}

	protected void setCmpChangeRestricted(Boolean changeRestricted) {
		this.changeRestricted = changeRestricted;
	}

	@Column(name = "IS_STOP_REQUESTED_BY_MEMBER")
	protected Boolean getCmpStopRequestedByMember() {
		return stopRequestedByMember;
	}

	protected void setCmpStopRequestedByMember(Boolean stopRequestedByMember) {
		this.stopRequestedByMember = stopRequestedByMember;
	}

	@Column(name = "CAMPAIGN_CODE_ID")
	protected Integer getCmpCampaignCodeId() {
		return campaignCodeId;
	}

	protected void setCmpCampaignCodeId(Integer campaignCodeId) {
		this.campaignCodeId = campaignCodeId;
	}

	@Column(name = "FAMILY_ID")
	protected Integer getCmpFamilyId() {
		return familyId;
	}

	protected void setCmpFamilyId(Integer familyId) {
		this.familyId = familyId;
	}

	@Column(name = "INSTALLMENT_PLAN_ID")
	protected Integer getCmpInstallmentPlanId() {
		return installmentPlanId;
	}

	protected void setCmpInstallmentPlanId(Integer installmentPlanId) {
		this.installmentPlanId = installmentPlanId;
	}

	@Column(name = "REC_CLIPCARD_CLIPS")
	protected Integer getCmpRecurringClipcardClips() {
		return recurringClipcardClips;
	}

	protected void setCmpRecurringClipcardClips(Integer recurringClipcardClips) {
		this.recurringClipcardClips = recurringClipcardClips;
	}

	// Raw serialized bytes; getStartupFreePeriod deserializes a fresh copy from them on every
	// call.
	@Column(name = "STARTUP_FREE_PERIOD")
	protected byte[] getCmpStartupFreePeriod() {
		return startupFreePeriod;
	}

	protected void setCmpStartupFreePeriod(byte[] startupFreePeriod) {
		this.startupFreePeriod = startupFreePeriod;
	}

	/**
	 * A new subscription in the center, of the type for the owner, starting on the start date at the price, in the
	 * state and sub-state given, created now by the creator (may be null).
	 */
	public FederatedIntegerKey ejbCreate(CenterInfo center, SubscriptionType subscriptionType, PersonKey owner, SubscriptionState state,
			SubscriptionSubState subState, SimpleDate start, BigDecimal price, FederatedIntegerKey creator) {
		// Runs commonCreate with the center first, before getKey is read at the end. The owner,
		// state, sub-state and type are dereferenced, so none of them may be null, while the start
		// and price may be.
		commonCreate(center);
		setSubscriptionType(subscriptionType);
		setCmpOwnerCenter(owner.getCenter());
		setCmpOwnerId(owner.getId());
		setCmpState(state.getId());
		setCmpSubState(subState.getId());
		setStartDate(start);
		setCmpSubscriptionPrice(price);
		// A new subscription starts with a non-individual price and zero saved free days, so these
		// columns are set rather than left null.
		setCmpIndividualPrice(Boolean.FALSE);
		setCmpCreationTime(ServerTimeSource.getMillis());
		// A null creator leaves both creator columns null, and getCreatorKey then returns null.
		setCmpCreatorCenter(creator == null ? null : creator.getCenter());
		setCmpCreatorId(creator == null ? null : creator.getId());
		setCmpSavedFreeDays(0);
		lastModifiedNow();
		return getKey();
	}

	/** Makes this a child subscription of the main one. */
	public void setMainSubscription(Subscription main) {
		// A null main clears both columns, which makes this a main subscription again, because
		// isMainSubscription only checks that the id column is null.
		setCmpRefMainCenter(main == null ? null : main.getKey().getCenter());
		setCmpRefMainId(main == null ? null : main.getKey().getId());
	}

	public void setInstallmentPlanKey(InstallmentPlanKey key) {
		// Only the plan's integer id is stored, and getInstallmentPlanKey rebuilds the key with
		// InstallmentPlanKey.from. Neither this setter nor setRecurringClipcardClips stamps the
		// last-modified time.
		setCmpInstallmentPlanId(key == null ? null : key.get());
	}

	public void setRecurringClipcardClips(Integer clips) {
		setCmpRecurringClipcardClips(clips);
	}

	@Override
	@Transient
	public SubscriptionType getCmrSubscriptionType() {
		return getSubscriptionType();
	}

	@Override
	@Transient
	public FederatedIntegerKey getCreatorKey() {
		// Null unless both creator columns are set.
		return key(getCmpCreatorCenter(), getCmpCreatorId());
	}

	@Override
	@Transient
	public Person getOwner() {
		return PersonUtil.getLocalHome().get(getOwnerKey());
	}

	@Override
	@Transient
	public FederatedIntegerKey getOwnerPk() {
		return key(getCmpOwnerCenter(), getCmpOwnerId());
	}

	@Override
	@Transient
	public SubscriptionType getSubscriptionType() {
		try {
			// The type is fetched by its key on every call; a row whose type no longer exists
			// surfaces as an EJBException wrapping the ObjectNotFoundException.
			return ServiceLookup.byType(SubscriptionTypeEntityService.class)
					.findByPrimaryKey(new FederatedIntegerKey(getCmpSubscriptionTypeCenter(), getCmpSubscriptionTypeId()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public Product getOverrideProductBuyoutFee() {
		// There is no override when either column is null; otherwise the product is looked up by
		// the stored key.
		if (getCmpBuyoutFeeProductCenter() == null || getCmpBuyoutFeeProductId() == null) {
			return null;
		}
		return ServiceLookup.byType(ProductService.class).getProduct(ProductKey.of(getCmpBuyoutFeeProductCenter(), getCmpBuyoutFeeProductId()));
	}

	@Override
	@Transient
	public boolean isMainSubscription() {
		// Only the id column decides, so a row with a main center but no main id still counts as a
		// main subscription.
		return getCmpRefMainId() == null;
	}

	@Override
	@Transient
	public boolean isChildSubscription() {
		return getCmpRefMainId() != null;
	}

	@Override
	public boolean hasChildSubscriptions() {
		// Runs the child query and loads every child only to test whether the list is empty.
		return !getChildSubscriptions().isEmpty();
	}

	@Override
	public boolean hasAddonClipcards() {
		// Loads every add-on clip card, so a clip card row that cannot be loaded makes this throw
		// EJBException just as getAddOnClipcards does.
		return !getAddOnClipcards().isEmpty();
	}

	@Override
	public void setTransferredTo(Subscription transferredTo) {
		setCmpTransferredToCenter(transferredTo == null ? null : transferredTo.getKey().getCenter());
		setCmpTransferredToId(transferredTo == null ? null : transferredTo.getKey().getId());
		lastModifiedNow();
	}

	@Override
	public void setAdminFeeInvoiceLine(InvoiceLine invoiceLine) {
		// Converts the invoice line's key to a federated sub-key, and null clears all three
		// columns. Like setInvoiceLine, this setter leaves the last-modified stamp alone.
		FederatedIntegerSubKey key = invoiceLine == null ? null : invoiceLine.getKey().toFederatedIntegerSubKey();
		setCmpAdminFeeInvoiceLineCenter(key == null ? null : key.getCenter());
		setCmpAdminFeeInvoiceLineId(key == null ? null : key.getId());
		setCmpAdminFeeInvoiceLineSubId(key == null ? null : key.getSubId());
	}

	/** Sets the invoice line the subscription was sold on. */
	public void setInvoiceLine(FederatedIntegerSubKey key) {
		setCmpInvoiceLineCenter(key == null ? null : key.getCenter());
		setCmpInvoiceLineId(key == null ? null : key.getId());
		setCmpInvoiceLineSubId(key == null ? null : key.getSubId());
	}

	@Override
	@Transient
	public FederatedIntegerSubKey getInvoiceLine() {
		// Null unless all three columns are set, because subKey treats a partial key as absent.
		return subKey(getCmpInvoiceLineCenter(), getCmpInvoiceLineId(), getCmpInvoiceLineSubId());
	}

	@Override
	@Transient
	public FederatedIntegerSubKey getAdminFeeInvoiceLine() {
		return subKey(getCmpAdminFeeInvoiceLineCenter(), getCmpAdminFeeInvoiceLineId(), getCmpAdminFeeInvoiceLineSubId());
	}

	@Override
	@Transient
	public SubscriptionState getState() {
		// A null column gives null rather than a default state; any other value is resolved by
		// SubscriptionState.get.
		return getCmpState() == null ? null : SubscriptionState.get(getCmpState().intValue());
	}

	@Override
	@Transient
	public SubscriptionSubState getSubState() {
		return getCmpSubState() == null ? null : SubscriptionSubState.get(getCmpSubState().intValue());
	}

	/** Sets state and sub-state; returns the time of the change. Saved free days are not touched here. */
	@Override
	public Long setCheckedState(SubscriptionState state, SubscriptionSubState subSubscriptionState, boolean addFreeDays) {
		// Writes the ids of both states. The returned millis come from a separate ServerTimeSource
		// read after lastModifiedNow, so they need not equal the stored stamp.
		setCmpState(state.getId());
		setCmpSubState(subSubscriptionState.getId());
		lastModifiedNow();
		return Long.valueOf(ServerTimeSource.getMillis());
	}

	@Override
	@Transient
	public SimpleDate getStartDate() {
		return SimpleDate.fromSQLDate(getCmpStartDate());
	}

	@Override
	public void setStartDate(SimpleDate startDate) {
		// Null clears the column. Any other date is stored with no check against the end date.
		setCmpStartDate(startDate == null ? null : startDate.getDateForSQL());
		lastModifiedNow();
	}

	@Override
	@Transient
	public SimpleDate getEndDate() {
		return SimpleDate.fromSQLDate(getCmpEndDate());
	}

	@Override
	public void setEndDate(SimpleDate end) {
		// Stores the end unchecked; setEndDateWithChecks is the variant that compares it with the
		// start.
		setCmpEndDate(end == null ? null : end.getDateForSQL());
		lastModifiedNow();
	}

	/** An end before the start is refused (IllegalArgumentException); the admin fee is not handled here. */
	@Override
	public void setEndDateWithChecks(SimpleDate end, boolean ignoreAdminFee) {
		// An end equal to the start passes, because only a strictly earlier end is refused: with a
		// start of day 10, an end of day 10 is stored and an end of day 9 throws. A null end or a
		// null start skips the check.
		if (end != null && getStartDate() != null && end.before(getStartDate())) {
			throw new IllegalArgumentException("The end date " + end + " is before the start date " + getStartDate() + " of " + getKey());
		}
		setEndDate(end);
	}

	@Override
	@Transient
	public boolean isEndDateAutomaticallySetToBindingEndDate() {
		// True only when the column is set and holds exactly the stored end. Once setEndDate
		// writes another end this turns false, although the column is not cleared.
		return getCmpEndDateAutoBindingEndDate() != null && getCmpEndDateAutoBindingEndDate().equals(getCmpEndDate());
	}

	@Override
	@Transient
	public long getCreationTime() {
		// A null creation time reads as 0 milliseconds, so getCreationDate then gives the day of
		// the epoch.
		return getCmpCreationTime() == null ? 0 : getCmpCreationTime().longValue();
	}

	@Override
	@Transient
	public SimpleDate getCreationDate() {
		// The millis become a day through the SimpleDate constructor, which is given the
		// subscription's own center from its key.
		return new SimpleDate(getCreationTime(), getKey().getCenter());
	}

	@Override
	@Transient
	public SimpleDate getBilledUntilDate() {
		return SimpleDate.fromSQLDate(getCmpBilledUntilDate());
	}

	@Override
	public void setBilledUntilDate(SimpleDate date) {
		setCmpBilledUntilDate(date == null ? null : date.getDateForSQL());
		lastModifiedNow();
	}

	/** The day after the billed-until date; the start date while nothing has been billed. */
	@Override
	@Transient
	public SimpleDate getBillFromDate() {
		SimpleDate billedUntil = getBilledUntilDate();
		// Billed until day 14 makes billing resume on day 15; with nothing billed yet, billing
		// starts from the start date, which may itself be null.
		return billedUntil == null ? getStartDate() : billedUntil.getNextDay();
	}

	@Override
	@Transient
	public SimpleDate getBindingEndDate() {
		return SimpleDate.fromSQLDate(getCmpBindingEndDate());
	}

	@Override
	public void setBindingEndDate(SimpleDate bindingEndDate) {
		setCmpBindingEndDate(bindingEndDate == null ? null : bindingEndDate.getDateForSQL());
		lastModifiedNow();
	}

	@Override
	public void setBindingEndDateAfterFreeze(SimpleDate date) {
		// Only stores the date; nothing about the freeze is used here.
		setBindingEndDate(date);
	}

	@Override
	@Transient
	public int getSavedFreeDaysAvailable() {
		// A null column counts as zero days; the months are kept separately and may be null.
		return getCmpSavedFreeDays() == null ? 0 : getCmpSavedFreeDays().intValue();
	}

	@Override
	public void setSavedFreeDaysAvailable(int days, Integer freeMonths) {
		// Days and months are written together, so the pair always comes from one call.
		setCmpSavedFreeDays(days);
		setCmpSavedFreeMonths(freeMonths);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Integer getSavedFreeMonths() {
		return getCmpSavedFreeMonths();
	}

	@Override
	public void setSubscriptionComment(String comment) {
		setCmpComment(comment);
		lastModifiedNow();
	}

	@Override
	@Transient
	public String getSubscriptionComment() {
		return getCmpComment();
	}

	@Override
	@Transient
	public Subscription getMainSubscription() {
		// Null for a main subscription, because find returns null when either reference column is
		// null.
		return find(getCmpRefMainCenter(), getCmpRefMainId());
	}

	@Override
	@Transient
	public List<Subscription> getChildSubscriptions() {
		// Reads the keys of all rows whose main-reference columns hold this key, then loads each
		// child through find, one lookup per child. The list is empty, never null, when there are
		// no children.
		SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.SUBSCRIPTIONS.CENTER);
		query.select(ClubLeadDataModel.SUBSCRIPTIONS.ID);
		query.where(ClubLeadDataModel.SUBSCRIPTIONS.REFMAIN_CENTER, getKey().getCenter());
		query.where(ClubLeadDataModel.SUBSCRIPTIONS.REFMAIN_ID, getKey().getId());
		List<Subscription> children = new ArrayList<>();
		for (FederatedIntegerKey key : query.executeList(row -> row.getFederatedIntegerKey(ClubLeadDataModel.SUBSCRIPTIONS.CENTER,
				ClubLeadDataModel.SUBSCRIPTIONS.ID))) {
			children.add(find(key.getCenter(), key.getId()));
		}
		return children;
	}

	/** The add-ons not cancelled or expired, without those of its child subscriptions when asked. */
	@Override
	public Collection<? extends SubscriptionAddon> getAssignedAddons(boolean excludeAssignedToChildSubscription) {
		List<SubscriptionAddon> addons = new ArrayList<>();
		// Scans every add-on of the owner, not only those of this subscription, so an owner with
		// several subscriptions gets all of them here; belongsHere narrows the result.
		for (SubscriptionAddon addon : ServiceLookup.byType(SubscriptionAddonEntityService.class).findByOwner(getOwnerKey())) {
			if (!addon.isCancelledOrExpired() && belongsHere(addon, excludeAssignedToChildSubscription)) {
				addons.add(addon);
			}
		}
		return addons;
	}

	/** The add-ons valid on the date. */
	@Override
	public Collection<? extends SubscriptionAddon> getAssignedAddons(SimpleDate checkDate) {
		// Builds a one-day interval from and to the same date, so the interval overload applies
		// unchanged.
		return getAssignedAddons(new SimpleDateInterval(checkDate, checkDate));
	}

	@Override
	public @NonNull List<SubscriptionAddon> getAssignedAddons(@NonNull SimpleDateInterval checkDate) {
		List<SubscriptionAddon> addons = new ArrayList<>();
		// The service selects add-ons of this subscription in the interval's SQL date range. Only
		// cancelled add-ons are dropped here and expired ones stay, unlike the boolean overload.
		for (SubscriptionAddon addon : ServiceLookup.byType(SubscriptionAddonEntityService.class).findInInterval(this,
				checkDate.getFromDate().getDateForSQL(), checkDate.getToDate().getDateForSQL())) {
			if (!addon.isCancelled()) {
				addons.add(addon);
			}
		}
		return addons;
	}

	// Keeps an add-on assigned to this subscription itself or, when children are not excluded, to
	// a child whose main subscription is this one; an add-on with no subscription never counts.
	private boolean belongsHere(SubscriptionAddon addon, boolean excludeAssignedToChildSubscription) {
		Subscription subscription = addon.getSubscription();
		if (subscription == null) {
			return false;
		}
		if (subscription.getKey().equals(getKey())) {
			return true;
		}
		// For a subscription that is not a child, the comparison is with null and so false. For
		// example, an add-on on child C of main M passes for M only while the flag is false.
		return !excludeAssignedToChildSubscription && getKey().equals(subscription.isChildSubscription() ? subscription.getMainSubscription().getKey() : null);
	}

	/** The clip cards sold with this subscription. */
	@Override
	@Transient
	public Collection<? extends Clipcard> getAddOnClipcards() {
		// Finds the clip cards whose main-reference columns hold this subscription's key, then
		// loads each one by its three-part key.
		SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.CLIPCARDS.CENTER);
		query.select(ClubLeadDataModel.CLIPCARDS.ID);
		query.select(ClubLeadDataModel.CLIPCARDS.SUBID);
		query.where(ClubLeadDataModel.CLIPCARDS.REFMAIN_CENTER, getKey().getCenter());
		query.where(ClubLeadDataModel.CLIPCARDS.REFMAIN_ID, getKey().getId());
		List<Clipcard> clipcards = new ArrayList<>();
		for (FederatedIntegerSubKey key : query.executeList(row -> row.getFederatedIntegerSubKey(ClubLeadDataModel.CLIPCARDS.CENTER,
				ClubLeadDataModel.CLIPCARDS.ID, ClubLeadDataModel.CLIPCARDS.SUBID))) {
			try {
				// A clip card row that is gone between the query and the load makes the whole call
				// fail with EJBException.
				clipcards.add(ClipcardUtil.getLocalHome().findByPrimaryKey(key));
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
		return clipcards;
	}

	@Override
	@Transient
	public BigDecimal getSubscriptionPrice() {
		return getCmpSubscriptionPrice();
	}

	@Override
	public void setIndividualPrice(boolean individualPrice) {
		// Stored as a Boolean; isIndividualPrice treats anything but TRUE as false.
		setCmpIndividualPrice(individualPrice);
		lastModifiedNow();
	}

	@Override
	public void setSubscriptionPrice(BigDecimal subscriptionPrice) {
		setCmpSubscriptionPrice(subscriptionPrice);
		lastModifiedNow();
	}

	@Override
	@Transient
	public BigDecimal getBindingPrice() {
		return getCmpBindingPrice();
	}

	@Override
	public void setBindingPrice(BigDecimal bindingPrice) {
		setCmpBindingPrice(bindingPrice);
		lastModifiedNow();
	}

	@Override
	@Transient
	public boolean isIndividualPrice() {
		// A null column reads as false; ejbCreate stores FALSE explicitly.
		return Boolean.TRUE.equals(getCmpIndividualPrice());
	}

	/** The price the subscription renews at: its own price. */
	@Override
	@Transient
	public BigDecimal getRenewalPrice() {
		return getSubscriptionPrice();
	}

	@Override
	@Transient
	public SimpleSubscriptionDTO getSimpleDTO() {
		// Loads the type and the changed-to subscription. The change DTO is built only when a
		// changed-to subscription exists, and it pairs that key with this row's change type, which
		// may be null.
		SubscriptionType type = getSubscriptionType();
		Subscription changedTo = getChangedTo();
		return new SimpleSubscriptionDTO(getKey(), getState(), getSubState(), type.getType(), getStartDate(), getEndDate(), type.getDTO().getRenewWindow(),
				key(getCmpExtendedToCenter(), getCmpExtendedToId()), isMainSubscription(),
				changedTo == null ? null : new SubscriptionChangedToDTO(changedTo.getKey(), getChangeType()));
	}

	/** The subscription as its DTO, with its type's kind and name, the owner's name and type, and the installment plan. */
	@Override
	@Transient
	public SubscriptionDTO getSubscriptionDTO() {
		SubscriptionType type = getSubscriptionType();
		Person owner = getOwner();
		Subscription main = getMainSubscription();
		// The constructor takes its many arguments by position, so their order must follow its
		// parameter list. The owner is loaded and dereferenced, so a missing owner row fails here.
		SubscriptionDTO dto = new SubscriptionDTO(getKey(), main == null ? null : main.getKey(), type.getKey(), getOwnerPk(), owner.getExternalId(),
				getCmpOwnerCenter(), getCreatorKey(), getSavedFreeDaysAvailable(), getBindingEndDate(), getBindingPrice(), getSubscriptionPrice(),
				isIndividualPrice(), getStartDate(), getEndDate(), isStopRequestedByMember(), getBilledUntilDate(), getCreationDate(), getState(),
				getSubState(), PersonFullNameCache.getInstance().getPersonName(getOwnerPk()), null, getSubscriptionComment(),
				key(getCmpExtendedToCenter(), getCmpExtendedToId()), false, getCmpCampaignCodeId(), isResolvedPriceUpdateExcluded(),
				isChangeRestricted(), getRecurringClipcardClips(), getFamilyKey());
		// Fields the constructor does not take are set afterwards from the type, its product and
		// the owner; an absent installment plan becomes null through orNull.
		dto.setType(type.getType());
		dto.setName(type.getProduct().getName());
		dto.setRank(type.getRank());
		dto.setProductGlobalName(type.getProduct().getGlobalId());
		dto.setProductPrice(type.getProduct().getPrice());
		dto.setOwnerType(owner.getPersonType());
		dto.setProductExternalId(type.getProduct().getExternalId());
		dto.setInstallmentPlanKey(getInstallmentPlanKey().orNull());
		return dto;
	}

	/** The day after its end; none while it has no end. */
	@Override
	@Transient
	public SimpleDate getExtendableFromDate() {
		SimpleDate end = getEndDate();
		// For example, an end of day 20 makes day 21 the first day an extension can cover.
		return end == null ? null : end.getNextDay();
	}

	/** Only an active or frozen subscription can be frozen. */
	@Override
	@Transient
	public boolean isFreezeAllowed() {
		SubscriptionState current = getState();
		// Any other state, including null, refuses a freeze.
		return current == SubscriptionState.ACTIVE || current == SubscriptionState.FROZEN;
	}

	@Override
	@Transient
	public Subscription getTransferredTo() {
		return find(getCmpTransferredToCenter(), getCmpTransferredToId());
	}

	@Override
	@Transient
	public Subscription getTransferredFrom() {
		// Follows the link in reverse by querying for the subscription whose transferred-to
		// columns hold this key.
		return findPointingHere("TRANSFERRED_TO");
	}

	@Override
	@Transient
	public Subscription getExtendedTo() {
		return find(getCmpExtendedToCenter(), getCmpExtendedToId());
	}

	@Override
	@Transient
	public Subscription getExtendedFrom() {
		return findPointingHere("EXTENDED_TO");
	}

	@Override
	@Transient
	public Collection<? extends SubscriptionReducedPeriod> getReducedPeriods() {
		// new Date(0) is the epoch, so the not-before filter in effect keeps every period; the
		// blocked and freeze periods below are read the same way.
		return ServiceLookup.byType(SubscriptionReducedPeriodEntityService.class).findBySubscriptionAndNotBefore(this, new Date(0));
	}

	@Override
	@Transient
	public Collection<? extends SubscriptionBlockedPeriod> getBlockedPeriods() {
		return ServiceLookup.byType(SubscriptionBlockedPeriodEntityService.class).findBySubscriptionAndNotBefore(this, new Date(0));
	}

	@Override
	@Transient
	public Collection<? extends SubscriptionFreezePeriod> getFreezePeriods() {
		return ServiceLookup.byType(SubscriptionFreezePeriodEntityService.class).findBySubscriptionAndNotBefore(this, new Date(0));
	}

	@Override
	public void setRenewalReminderSent(boolean sent) {
		// Stored without touching the last-modified stamp.
		setCmpRenewalReminderSent(sent);
	}

	@Override
	public void setRenewalPolicyOverride(Optional<EFTRenewalPolicyType> policyType) {
		// An absent Optional clears the column. A present one stores the policy's id, which
		// getRenewalPolicyOverride resolves back with Type.getById.
		setCmpRenewalPolicyOverride(policyType.isPresent() ? Integer.valueOf(policyType.get().getId()) : null);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Optional<EFTRenewalPolicyType> getRenewalPolicyOverride() {
		return getCmpRenewalPolicyOverride() == null ? Optional.<EFTRenewalPolicyType> absent()
				: Optional.of(Type.getById(EFTRenewalPolicyType.class, getCmpRenewalPolicyOverride().intValue()));
	}

	@Override
	public void setExtendedTo(Subscription extendedTo) {
		// Writing these columns lets the other subscription's getExtendedFrom, which queries by
		// them, find this one; null clears the link.
		setCmpExtendedToCenter(extendedTo == null ? null : extendedTo.getKey().getCenter());
		setCmpExtendedToId(extendedTo == null ? null : extendedTo.getKey().getId());
		lastModifiedNow();
	}

	@Override
	public void setPriceUpdateExcluded(boolean priceUpdateExcluded) {
		setCmpPriceUpdateExcluded(priceUpdateExcluded);
		lastModifiedNow();
	}

	/** Excluded from price updates by itself or by its type. */
	@Override
	@Transient
	public boolean isResolvedPriceUpdateExcluded() {
		// The subscription's own flag decides when it is TRUE. Otherwise the type is loaded and
		// its flag decides, so a null or FALSE column still reports true when the type is
		// excluded.
		return Boolean.TRUE.equals(getCmpPriceUpdateExcluded()) || getSubscriptionType().isPriceUpdateExcluded();
	}

	@Override
	public void setSubscriptionType(SubscriptionType subscriptionType) {
		// The type must not be null, since its key is read; the price and all other columns stay
		// as they are.
		setCmpSubscriptionTypeCenter(subscriptionType.getKey().getCenter());
		setCmpSubscriptionTypeId(subscriptionType.getKey().getId());
		lastModifiedNow();
	}

	@Override
	public void setOverrideBuyoutFeeProduct(Product overrideBuyoutFeeProduct) {
		setCmpBuyoutFeeProductCenter(overrideBuyoutFeeProduct == null ? null : overrideBuyoutFeeProduct.getKey().getCenter());
		setCmpBuyoutFeeProductId(overrideBuyoutFeeProduct == null ? null : overrideBuyoutFeeProduct.getKey().getId());
	}

	@Override
	public void applyStartupFreePeriod(SubscriptionCampaignFreePeriodInfo subscriptionCampaignFreePeriod) {
		// Copies the span, the type and whether the free period extends the binding into a
		// serializable DTO before storing its bytes. Null removes the period, as
		// removeStartupFreePeriod does.
		setCmpStartupFreePeriod(subscriptionCampaignFreePeriod == null ? null
				: serialize(new SubscriptionFreePeriodDTO(subscriptionCampaignFreePeriod.getFreePeriodSpan(),
						subscriptionCampaignFreePeriod.getFreePeriodType(), subscriptionCampaignFreePeriod.isFreePeriodExtendingBinding())));
	}

	@Override
	@Transient
	public Optional<SubscriptionFreePeriodDTO> getStartupFreePeriod() {
		// Deserializes on every call, so changes to the returned DTO are not written back; use
		// applyStartupFreePeriod or removeStartupFreePeriod to change it.
		return getCmpStartupFreePeriod() == null ? Optional.<SubscriptionFreePeriodDTO> absent()
				: Optional.of(SerializationUtils.<SubscriptionFreePeriodDTO> deserialize(getCmpStartupFreePeriod()));
	}

	@Override
	@Transient
	public Subscription getChangedTo() {
		return find(getCmpChangedToCenter(), getCmpChangedToId());
	}

	@Override
	public void setChangedTo(Subscription changedTo) {
		// Null clears both columns, and getSimpleDTO then reports no change.
		setCmpChangedToCenter(changedTo == null ? null : changedTo.getKey().getCenter());
		setCmpChangedToId(changedTo == null ? null : changedTo.getKey().getId());
		lastModifiedNow();
	}

	@Override
	@Transient
	public SubscriptionChangeType getChangeType() {
		// A null column means no change type; any other id is resolved through Type.getById.
		return getCmpChangeType() == null ? null : Type.getById(SubscriptionChangeType.class, getCmpChangeType().intValue());
	}

	@Override
	public void setChangeType(SubscriptionChangeType changeType) {
		// Unlike setChangedTo, this setter does not stamp the last-modified time.
		setCmpChangeType(changeType == null ? null : Integer.valueOf(changeType.getId()));
	}

	/** No commission period is kept per subscription. */
	@Override
	@Transient
	public Optional<Integer> getPeriodCommission() {
		return Optional.absent();
	}

	@Override
	@Transient
	public SimpleDate getMainSubscriptionBindingEndDate() {
		Subscription main = getMainSubscription();
		// A child uses its main subscription's binding end. A main subscription, whose main is
		// null, falls back to its own binding end.
		return main == null ? getBindingEndDate() : main.getBindingEndDate();
	}

	@Override
	@Transient
	public SimpleDate getToday() {
		// Today is taken in the subscription's own center, from getCenterKey.
		return SimpleDate.getToday(getCenterKey());
	}

	@Override
	@Transient
	public Integer getOwnerCenter() {
		return getCmpOwnerCenter();
	}

	@Override
	public void setOwnerCenter(Integer ownerCenter) {
		setCmpOwnerCenter(ownerCenter);
		lastModifiedNow();
	}

	@Override
	public void setOwnerId(Integer ownerId) {
		setCmpOwnerId(ownerId);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Optional<PaymentAgreement> getPaymentAgreementToUse() {
		// Absent when the three agreement columns are not all set, or when the agreement row no
		// longer exists; a missing row is not an error here.
		Optional<FederatedIntegerSubKey> key = getPaymentAgreementKeyToUse();
		if (!key.isPresent()) {
			return Optional.absent();
		}
		try {
			return Optional.of(ServiceLookup.byType(PaymentAgreementEntityService.class).findByPrimaryKey(key.get()));
		} catch (ObjectNotFoundException e) {
			return Optional.absent();
		}
	}

	/** Billed up to its end (a subscription without end never is). */
	@Override
	@Transient
	public boolean isBilledUntilEnd() {
		SimpleDate billedUntil = getBilledUntilDate();
		SimpleDate end = getEndDate();
		// A billed-until date on or after the end counts. With an end of day 20, billed until day
		// 20 or day 21 gives true and day 19 gives false; a null on either side always gives
		// false.
		return billedUntil != null && end != null && !billedUntil.before(end);
	}

	@Override
	public void setChangeRestricted(boolean restricted) {
		setCmpChangeRestricted(restricted);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Optional<FederatedIntegerSubKey> getPaymentAgreementKeyToUse() {
		// Absent when any of the three columns is null.
		return Optional.fromNullable(subKey(getCmpPaymentAgreementCenter(), getCmpPaymentAgreementId(), getCmpPaymentAgreementSubId()));
	}

	@Override
	public void setPaymentAgreement(Optional<PaymentAgreement> paRef) {
		// An absent Optional clears all three columns; a present one stores the agreement's key as
		// it is.
		FederatedIntegerSubKey key = paRef.isPresent() ? paRef.get().getKey() : null;
		setCmpPaymentAgreementCenter(key == null ? null : key.getCenter());
		setCmpPaymentAgreementId(key == null ? null : key.getId());
		setCmpPaymentAgreementSubId(key == null ? null : key.getSubId());
		lastModifiedNow();
	}

	/** The override stays as set; the system properties give no per-subscription policy. */
	@Override
	public void updateRenewalPolicyOverride(SystemPropertyProvider systemProperties) {
	}

	@Override
	@Transient
	public SubscriptionKey getSubscriptionKey() {
		return SubscriptionKey.of(getKey());
	}

	@Override
	@Transient
	public Optional<Subscription> getReassignedTo() {
		// Absent when either reassigned-to column is null.
		return Optional.fromNullable(find(getCmpReassignedToCenter(), getCmpReassignedToId()));
	}

	@Override
	@Transient
	public Optional<Subscription> getReassignedFrom() {
		// Found by the reverse query in the default branch of findPointingHere.
		return Optional.fromNullable(findPointingHere("REASSIGNED_TO"));
	}

	/** Marks the subscription reassigned to the given one, now. */
	@Override
	public void setReassignedTo(@NonNull Subscription reassignedFrom) {
		// The argument's key goes into the reassigned-to columns and the current server time into
		// reassignedTime; the argument must not be null.
		setCmpReassignedToCenter(reassignedFrom.getKey().getCenter());
		setCmpReassignedToId(reassignedFrom.getKey().getId());
		setCmpReassignedTime(ServerTimeSource.getMillis());
		lastModifiedNow();
	}

	@Override
	@Transient
	public boolean isChangeRestricted() {
		return Boolean.TRUE.equals(getCmpChangeRestricted());
	}

	@Override
	public void setFamilyKey(@Nullable FamilyKey familyKey) {
		// Only the family's integer id is stored. getFamilyKey wraps it back into a FamilyKey, and
		// the FIND_BY_FAMILY query selects on it.
		setCmpFamilyId(familyKey == null ? null : Integer.valueOf(familyKey.getId()));
		lastModifiedNow();
	}

	@Override
	@Transient
	public Optional<Integer> getRecurringClipcardClips() {
		return Optional.fromNullable(getCmpRecurringClipcardClips());
	}

	@Override
	public void removeStartupFreePeriod() {
		// Clears the bytes without stamping the last-modified time.
		setCmpStartupFreePeriod(null);
	}

	@Override
	@Transient
	public Optional<PersonKey> getAssignedStaffKey() {
		// Only the id column is tested; the center is passed on as stored.
		return getCmpAssignedStaffId() == null ? Optional.<PersonKey> absent() : Optional.of(PersonKey.of(getCmpAssignedStaffCenter(), getCmpAssignedStaffId()));
	}

	@Override
	public void setAssignedStaffKey(PersonKey personKey) {
		setCmpAssignedStaffCenter(personKey == null ? null : personKey.getCenter());
		setCmpAssignedStaffId(personKey == null ? null : personKey.getId());
		lastModifiedNow();
	}

	/** The first subscription of the chain this one was extended from. */
	@Override
	@Transient
	public Subscription getOriginSubscription() {
		// Walks back through the extended-from links, one query per step, and keeps the last one
		// found; a subscription never extended from another is its own origin. For example, if C
		// was extended from B and B from A, the loop visits B, then A, and returns A.
		Subscription origin = this;
		for (Subscription from = getExtendedFrom(); from != null; from = from.getExtendedFrom()) {
			origin = from;
		}
		return origin;
	}

	@Override
	@Transient
	public PersonKey getOwnerKey() {
		// Null when the owner id is null; the center is not tested.
		return getCmpOwnerId() == null ? null : PersonKey.of(getCmpOwnerCenter(), getCmpOwnerId());
	}

	@Override
	@Transient
	public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
		return getCmpInstallmentPlanId() == null ? Optional.<InstallmentPlanKey> absent() : Optional.of(InstallmentPlanKey.from(getCmpInstallmentPlanId()));
	}

	@Override
	public boolean hasInstallmentPlan() {
		return getCmpInstallmentPlanId() != null;
	}

	@Override
	@Transient
	public @Nullable Long getReassignedTime() {
		return getCmpReassignedTime();
	}

	@Override
	public void setCreationTime(Long creationTime) {
		setCmpCreationTime(creationTime);
	}

	@Override
	@Transient
	public @Nullable FamilyKey getFamilyKey() {
		return getCmpFamilyId() == null ? null : new FamilyKey(getCmpFamilyId());
	}

	/** Whether the date falls from its start up to and including its binding end date. */
	@Override
	public boolean isWithinBinding(SimpleDate date) {
		SimpleDate bindingEnd = getBindingEndDate();
		SimpleDate start = getStartDate();
		// Both ends are inclusive, and a missing start leaves the lower bound open. With a start
		// of day 1 and a binding end of day 30, days 1 and 30 are within and day 31 is not;
		// without a binding end no day is within. The date must not be null.
		return bindingEnd != null && !date.after(bindingEnd) && (start == null || !date.before(start));
	}

	@Override
	@Transient
	public boolean isStopRequestedByMember() {
		return Boolean.TRUE.equals(getCmpStopRequestedByMember());
	}

	@Override
	public void setStopRequestedByMember(boolean isStopRequestedByMember) {
		setCmpStopRequestedByMember(isStopRequestedByMember);
		lastModifiedNow();
	}

	/** The subscription whose transferred, extended or reassigned to columns (by prefix) hold this one's key, or null. */
	private Subscription findPointingHere(String prefix) {
		// The default branch handles REASSIGNED_TO and any other string.
		SubscriptionEntityService service = ServiceLookup.byType(SubscriptionEntityService.class);
		try {
			switch (prefix) {
			case "TRANSFERRED_TO":
				return service.findByTransferredTo(getKey().getCenter(), getKey().getId());
			case "EXTENDED_TO":
				return service.findByExtendedTo(getKey().getCenter(), getKey().getId());
			default:
				return service.findByReassignedTo(getKey().getCenter(), getKey().getId());
			}
		} catch (ObjectNotFoundException e) {
			// No subscription pointing here gives null, which the Optional-returning callers turn
			// into absent.
			return null;
		}
	}

	private static Subscription find(Integer center, Integer id) {
		// A missing part of the key makes every optional reference in this class read as null;
		// otherwise the entity service's get is used.
		if (center == null || id == null) {
			return null;
		}
		return ServiceLookup.byType(SubscriptionEntityService.class).get(SubscriptionKey.of(center.intValue(), id.intValue()));
	}

	private static FederatedIntegerKey key(Integer center, Integer id) {
		// A partial key, with one column set and the other null, is treated as no key at all.
		return center == null || id == null ? null : new FederatedIntegerKey(center, id);
	}

	private static FederatedIntegerSubKey subKey(Integer center, Integer id, Integer subId) {
		return center == null || id == null || subId == null ? null : new FederatedIntegerSubKey(center, id, subId);
	}

	private static byte[] serialize(Serializable value) {
		// Null maps to null, so a cleared value clears the column instead of storing a serialized
		// null.
		return value == null ? null : SerializationUtils.serialize(value);
	}
}
