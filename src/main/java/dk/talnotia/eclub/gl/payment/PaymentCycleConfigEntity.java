/*
 * Persists one payment cycle configuration as a row of PAYMENT_CYCLE_CONFIG. Every setting is kept
 * as a plain column value (enum names, integer ids, a comma-separated id list) behind protected
 * getCmp/setCmp accessors, and the public getters turn those raw values back into enums, day lists
 * and a PaymentCycleConfigDTO. Data enters only through a DTO: ejbCreate and
 * updateInvoiceIntervalConfig both validate it and then copy it in through updateInternal. getDTO
 * rebuilds a DTO from the columns. An update records the old and new DTOs in the change log and
 * then flushes the config and clearing-house caches.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.common.payment.PaymentCollectionPolicyType;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.clublead.common.payment.RefundsEnablementMode;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.DayOfTheMonth;
import dk.talnotia.eclub.base.DayOfTwoWeeks;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.change.ChangeLogController;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.Weekday;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entity implementation class for Entity: PaymentCycleConfigEntity
 */
@Entity(name = "PaymentCycleConfig")
@Table(name = "PAYMENT_CYCLE_CONFIG")
public class PaymentCycleConfigEntity extends IntegerScopeBaseEntity implements PaymentCycleConfig {

	/**
	 * Comma-separated ids of the allowed individual deduction days, written only for RELATIVE
	 * cycles with a non-empty list; otherwise null, which getDeductionDaysAllowed reads as every
	 * day of the interval unit.
	 */
	private String deductionDaysAllowed;
	private boolean excludeCollectionOnDebt;
	private Integer collectFutureDays;
	private boolean recollectAccountBalance;
	/**
	 * Name of a RefundsEnablementMode constant; a blank value reads back as NONE.
	 */
	private String refundsEnablementMode;
	private String name;
	/**
	 * Name of a PaymentRequestNotificationMode constant, decoded with valueOf.
	 */
	private String paymentRequestNotificationMode;
	private boolean notifyDeductionChange;
	/**
	 * Id of an EFTRenewalPolicyType, decoded through EFTRenewalPolicyType.get.
	 */
	private int renewalPolicy;
	/**
	 * Id of a PaymentCollectionPolicyType, decoded through PaymentCollectionPolicyType.get.
	 */
	private int paymentCollectionPolicy;
	private int cashCollectionDelay;
	/**
	 * Stored in the DEDUCTION_DATE column and may be null; getDTO passes this raw value through.
	 */
	private Integer deductionDay;
	private int relativeRenewalDays;
	private Integer signOffDeadline;
	private Integer signUpDeadline;
	private Integer bookingDate;
	private int daysBeforeDue;
	/**
	 * Stored in DAY_IN_INTERVAL and filled from the DTO's payment collection day in period.
	 */
	private int invoicingDay;
	private int interval;
	/**
	 * Id of a TimeUnit; getIntervalType decodes it and the deduction day lookups branch on it.
	 */
	private int intervalType;
	/**
	 * Name of a PaymentCycleType constant; getCycleType uses valueOf, so the stored text must
	 * match a constant name exactly.
	 */
	private String cycleType;
	/**
	 * Set only in ejbCreate, since updateInternal never writes it, so the company flag stays fixed
	 * after creation.
	 */
	private boolean company;
	private boolean skipExtraCollection; 	// skip extra payment collection
	private static final Logger log = LoggerFactory.getLogger(PaymentCycleConfigEntity.class);
	

	@Column(name = "COMPANY")
	protected boolean getCmpCompany() {

		return company;
	}

	protected void setCmpCompany(boolean company) {
		this.company = company;

	}

	@Column(name = "CYCLE_TYPE")
	protected String getCmpCycleType() {
		return cycleType;
	}

	protected void setCmpCycleType(String cycleType) {
		this.cycleType = cycleType;

	}

	@Column(name = "INTERVAL_TYPE")
	protected int getCmpIntervalType() {

		return intervalType;
	}

	protected void setCmpIntervalType(int intervalType) {

		this.intervalType = intervalType;
	}

	@Column(name = "INTERVAL")
	protected int getCmpInterval() {

		return interval;
	}

	protected void setCmpInterval(int interval) {
		this.interval = interval;

	}

	@Column(name = "DAY_IN_INTERVAL")
	protected int getCmpInvoicingDay() {

		return invoicingDay;
	}

	protected void setCmpInvoicingDay(int invoicingDay) {
		this.invoicingDay = invoicingDay;

	}

	@Column(name = "DAYS_BEFORE_DUE")
	protected int getCmpDaysBeforeDue() {

		return daysBeforeDue;
	}

	protected void setCmpDaysBeforeDue(int daysBeforeDue) {
		this.daysBeforeDue = daysBeforeDue;

	}

	@Column(name = "BOOKING_DATE")
	protected Integer getCmpBookingDate() {

		return bookingDate;
	}

	protected void setCmpBookingDate(Integer bookkeepingDate) {
		this.bookingDate = bookkeepingDate;

	}

	@Column(name = "SIGN_UP_DEADLINE")
	protected Integer getCmpSignUpDeadline() {

		return signUpDeadline;
	}

	protected void setCmpSignUpDeadline(Integer signUpDeadline) {
		this.signUpDeadline = signUpDeadline;

	}

	@Column(name = "SIGN_OFF_DEADLINE")
	protected Integer getCmpSignOffDeadline() {
		return signOffDeadline;
	}

	protected void setCmpSignOffDeadline(Integer signOffDeadline) {
		this.signOffDeadline = signOffDeadline;

	}

	@Column(name = "RELATIVE_RENEWAL_DAYS")
	protected int getCmpRelativeRenewalDays() {
		return relativeRenewalDays;
	}

	protected void setCmpRelativeRenewalDays(int deltaDaysToInvoicing) {
		this.relativeRenewalDays = deltaDaysToInvoicing;

	}

	@Column(name = "DEDUCTION_DATE")
	protected Integer getCmpDeductionDay() {

		return deductionDay;
	}

	protected void setCmpDeductionDay(Integer deductionDay) {
		this.deductionDay = deductionDay;

	}

	@Column(name = "CASHCOLLECTION_DELAY")
	protected int getCmpCashCollectionDelay() {
		return cashCollectionDelay;
	}

	protected void setCmpCashCollectionDelay(int cashCollectionDelay) {
		this.cashCollectionDelay = cashCollectionDelay;

	}

	@Column(name = "PAYMENT_COLL_POLICY")
	protected int getCmpPaymentCollectionPolicy() {
		return paymentCollectionPolicy;
	}

	protected void setCmpPaymentCollectionPolicy(int policy) {
		this.paymentCollectionPolicy = policy;

	}

	@Column(name = "RENEWAL_POLICY")
	protected int getCmpRenewalPolicy() {

		return renewalPolicy;
	}

	protected void setCmpRenewalPolicy(int renewalPolicy) {
		this.renewalPolicy = renewalPolicy;

	}

	@Column(name = "NOTIFY_DEDUCTION_CHANGE")
	protected boolean getCmpNotifyDeductionChange() {

		return notifyDeductionChange;
	}

	protected void setCmpNotifyDeductionChange(boolean notifyDeductionChange) {
		this.notifyDeductionChange = notifyDeductionChange;

	}

	@Column(name = "PAY_REQ_NOTIFICATION_MODE")
	protected String getCmpPaymentRequestNotificationMode() {
		return paymentRequestNotificationMode;
	}

	protected void setCmpPaymentRequestNotificationMode(String paymentRequestNotificationMode) {
		this.paymentRequestNotificationMode = paymentRequestNotificationMode;

	}

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "REFUNDS_ENABLEMENT_MODE")
	protected String getCmpRefundsEnablementMode() {
		return refundsEnablementMode;
	}

	protected void setCmpRefundsEnablementMode(String refundEnablementMode) {
		this.refundsEnablementMode = refundEnablementMode;
	}

	@Column(name = "RECOLLECT_ACCOUNT_BALANCE")
	protected boolean getCmpRecollectAccountBalance() {
		return recollectAccountBalance;
	}

	protected void setCmpRecollectAccountBalance(boolean recollectAccountBalance) {
		this.recollectAccountBalance = recollectAccountBalance;
	}

	@Column(name = "COLLECT_FUTURE_DAYS")
	protected Integer getCmpCollectFutureDays() {
		return collectFutureDays;
	}

	protected void setCmpCollectFutureDays(Integer collectionFutureDays) {
		this.collectFutureDays = collectionFutureDays;
	}

	@Column(name = "EXCLUDE_COLLECTION_ON_DEBT")
	protected boolean getCmpExcludeCollectionOnDebt() {
		return excludeCollectionOnDebt;
	}

	protected void setCmpExcludeCollectionOnDebt(boolean excludeCollectionOnDebt) {
		this.excludeCollectionOnDebt = excludeCollectionOnDebt;
	}

	@Column(name = "DEDUCTION_DAYS_ALLOWED")
	protected String getCmpDeductionDaysAllowed() {
		return deductionDaysAllowed;
	}

	protected void setCmpDeductionDaysAllowed(String deductionDaysAllowed) {
		this.deductionDaysAllowed = deductionDaysAllowed;
	}	
	
	/**
	 * Unlike the other columns, this one is mapped through its public getter; it is copied from
	 * the DTO on every create and update.
	 */
	@Column(name = "SKIP_EXTRA_COLLECTION")
	 public boolean isSkipExtraCollection()
	  {
	    return skipExtraCollection;
	  }

	  public void setSkipExtraCollection(boolean skipExtraCollection)
	  {
		  this.skipExtraCollection = skipExtraCollection;
	  }
	 
	/**
	 * {@inheritDoc}
	 */
	@Transient
	@Override
	protected IntegerSequenceType getSequenceType() {
		// Tells the base class which integer sequence belongs to this entity.
		return IntegerSequenceType.PAYMENT_CYCLE_CONFIG_ID;
	}

	
	public Integer ejbCreate(PaymentCycleConfigDTO paymentCycleConfigDTO)
			throws IllegalInvoiceIntervalException {

		// Validation runs before super.commonCreate, so an invalid DTO throws
		// IllegalInvoiceIntervalException before any key is obtained.
		PaymentCycleConfigDTO.validateForServer(paymentCycleConfigDTO);

		// Call superclass
		Integer key = super.commonCreate();

		// Company is written here and nowhere in updateInternal, so later updates cannot change
		// it.
		setCmpCompany(paymentCycleConfigDTO.isCompany());

		updateInternal(paymentCycleConfigDTO);

		return key;
	}

	
	public void ejbPostCreate(PaymentCycleConfigDTO paymentCycleConfigDTO) {
		// Runs after ejbCreate, once getPk returns the new key, and logs the creation DTO as the
		// added state.
		ChangeLogController.logAddition(new PaymentCycleConfigChangeLogService(),
				getPk(), getCompany(),paymentCycleConfigDTO);
	}

	@Override
	@Transient
	public boolean getCompany() {

		return getCmpCompany();
	}

	@Override
	@Transient
	public TimeUnit getIntervalType() {

		// Turns the stored id back into a TimeUnit.
		return TimeUnit.get(getCmpIntervalType());
	}

	@Override
	@Transient
	public int getInterval() {
		return getCmpInterval();
	}

	@Override
	@Transient
	public int getInvoicingDay() {
		return getCmpInvoicingDay();
	}

	@Override
	@Transient
	public int getDaysBeforeDue() {

		return getCmpDaysBeforeDue();
	}

	@Override
	@Transient
	public Integer getSignUpDeadline() {

		return getCmpSignUpDeadline();
	}

	@Override
	@Transient
	public Integer getSignOffDeadline() {

		return getCmpSignOffDeadline();
	}

	@Override
	@Transient
	public Integer getDeductionDay() {

		return getCmpDeductionDay();
	}

	@Override
	@Transient
	public int getRelativeRenewalDays() {

		return getCmpRelativeRenewalDays();
	}

	@Override
	@Transient
	public int getCashCollectionDelay() {

		return getCmpCashCollectionDelay();
	}

	@Override
	@Transient
	public PaymentCycleConfigDTO getDTO() {
		try 
		{
			// Most columns go in as raw values, while the cycle type, interval unit, policies,
			// notification mode and refunds mode are decoded into enums. The deduction day list is
			// rebuilt from the stored id string.
			return new PaymentCycleConfigDTO(getPk(), getName(), getScope(),
					getCompany(), getCycleType(), getIntervalType(),
					getInterval(), getInvoicingDay(), getDaysBeforeDue(),
					getCmpDeductionDay(), getSignUpDeadline(),
					getSignOffDeadline(), getCmpCashCollectionDelay(),
					getCmpRelativeRenewalDays(), getCmpBookingDate(),
					getPaymentCollectionPolicyType(), getRenewalPolicyType(),
					getCmpNotifyDeductionChange(),
					getPaymentRequestNotificationMode(), getRefundsEnablementMode(),
					getRecollectAccountBalance(), getCmpCollectFutureDays(), 
					getCmpExcludeCollectionOnDebt(),getDeductionDaysAllowed(),isSkipExtraCollection());
		} catch (IllegalInvoiceIntervalException e) {
			// Wraps the checked exception as an EJBException, so callers of getDTO need no throws
			// clause.
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public PaymentCycleType getCycleType() {
		// valueOf throws IllegalArgumentException when the stored name matches no PaymentCycleType
		// constant.
		return PaymentCycleType.valueOf(getCmpCycleType());
	}
	

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}
	
	@Override
	@Transient
	public RefundsEnablementMode getRefundsEnablementMode() {
		String refundsEnablementStr = getCmpRefundsEnablementMode();
		// Null, empty or whitespace-only text, such as "  ", yields NONE instead of reaching
		// valueOf.
		if(StringUtils.isBlank(refundsEnablementStr))
		{
			return RefundsEnablementMode.NONE;
		}
		return RefundsEnablementMode.valueOf(refundsEnablementStr);
	}

	@Override
	@Transient
	public boolean getRecollectAccountBalance() {
		return getCmpRecollectAccountBalance();
	}

	@Transient
	private PaymentCollectionPolicyType getPaymentCollectionPolicyType() {
		int type = getCmpPaymentCollectionPolicy();
		return PaymentCollectionPolicyType.get(type);
	}

	@Transient
	private EFTRenewalPolicyType getRenewalPolicyType() {
		int type = getCmpRenewalPolicy();
		return EFTRenewalPolicyType.get(type);
	}

	@Override
	public PaymentCycleConfigDTO updateInvoiceIntervalConfig(PaymentCycleConfigDTO newDTO)
			throws IllegalInvoiceIntervalException {
		// Captured before anything changes, so the change log can compare the previous state with
		// the new one.
		PaymentCycleConfigDTO oldDTO = getDTO();
		// Both checks run before updateInternal, so a DTO that fails either one leaves every field
		// unchanged.
		newDTO.validateDTO();
		PaymentCycleConfigDTO.validateForServer(newDTO);
		updateInternal(newDTO);

		// Logs the captured old DTO against a DTO freshly rebuilt from the updated columns.
		ChangeLogController.logUpdate(new PaymentCycleConfigChangeLogService(),
				getPk(), getCompany(), oldDTO, getDTO());
		// Drops the cached entry for this key and then the whole clearing-house cache, so later
		// reads see the new settings.
		PaymentCycleConfigCache.getInstance().flush(getPk());
		ClearingHouseCache.getInstance().flush();

		// Returns a new DTO built from the stored columns, not the DTO that was passed in.
		return getDTO();
	}

	private void updateInternal(PaymentCycleConfigDTO newDTO) {
		setScope(newDTO.getScope());
		setCmpName(newDTO.getName());
		setCmpCycleType(newDTO.getType().name());
		setCmpIntervalType(newDTO.getIntervalType().getId());
		setCmpInterval(newDTO.getIntervalValue());
		setCmpInvoicingDay(newDTO.getPaymentCollectionDayInPeriod());
		setCmpDaysBeforeDue(newDTO.getDaysBeforeDue());
		setCmpCashCollectionDelay(newDTO.getCashCollectionDelay());
		setCmpRelativeRenewalDays(newDTO.getRelativeRenewalDays());
		setCmpPaymentCollectionPolicy(newDTO.getPaymentCollectionPolicyType().getId());
		setCmpRenewalPolicy(newDTO.getRenewalPolicyType().getId());
		setCmpBookingDate(newDTO.getBookingDateInPeriod());
		setCmpDeductionDay(newDTO.getDeductionDayInPeriod());
		setCmpSignUpDeadline(newDTO.getSignUpDeadline());
		setCmpSignOffDeadline(newDTO.getSignOffDeadline());
		setPaymentRequestNotificationMode(newDTO.getPaymentRequestNotificationMode());
		setCmpNotifyDeductionChange(newDTO.isNotifyDeductionChange());
		// Stored by constant name so that getRefundsEnablementMode can decode it with valueOf.
		setCmpRefundsEnablementMode(newDTO.getRefundsEnablementMode().name());
		setCmpRecollectAccountBalance(newDTO.getRecollectAccountBalance());
		setCmpCollectFutureDays(newDTO.getCollectFutureDays());
		setCmpExcludeCollectionOnDebt(newDTO.getExcludeCollectionOnDebt());
		setDeductionDaysAllowed(newDTO.getDeductionDaysAllowed());
		setSkipExtraCollection(newDTO.isSkipExtraCollection());
	}
	
	@Override
	public String toString() {
		return "PaymentCycleConfigEntity: " + getPk();
	}

	@Transient
	@Override
	public PaymentRequestNotificationMode getPaymentRequestNotificationMode() {

		// Decodes the stored constant name; unmatched text makes valueOf throw
		// IllegalArgumentException.
		return PaymentRequestNotificationMode.valueOf(getCmpPaymentRequestNotificationMode());
	}

	@Override
	public void setPaymentRequestNotificationMode(PaymentRequestNotificationMode paymentRequestNotificationMode) {
		setCmpPaymentRequestNotificationMode(paymentRequestNotificationMode.name());
	}

	@Override
	public void setRenewalPolicyType(EFTRenewalPolicyType type) {
	  // Writes only the renewal policy column; no change-log entry or cache flush happens here,
	  // unlike in updateInvoiceIntervalConfig.
	  setCmpRenewalPolicy(type.getId());
	}


	private void setDeductionDaysAllowed(List<IndividualDeductionDay> deductionDaysAllowed) 
	{
		// Encodes the days as ids only for a RELATIVE cycle with a non-empty list; for example,
		// days with ids 3 and 17 become "3,17". A null or empty list, or any other cycle type,
		// clears the column to null.
		if(getCycleType() == PaymentCycleType.RELATIVE && deductionDaysAllowed != null && deductionDaysAllowed.size() != 0)
		{
			StringBuffer sb = new StringBuffer();
			for(IndividualDeductionDay d : deductionDaysAllowed)
			{
				// Adds a separator before every id except the first, so the string has no leading
				// or trailing comma.
				if(sb.length() > 0) sb.append(",");
				sb.append(String.valueOf(d.getId()));
			}
			this.setCmpDeductionDaysAllowed(sb.toString());
			
		}else{
			this.setCmpDeductionDaysAllowed(null);
		}
	}

	@Transient
	private List<IndividualDeductionDay> getDeductionDaysAllowed() 
	{
		// Non-RELATIVE cycles have no deduction day list, whatever the column holds.
		if(getCycleType() != PaymentCycleType.RELATIVE) return null;
		
		// An empty column means no restriction, so every day of the interval unit is returned.
		if(StringUtils.isEmpty(getCmpDeductionDaysAllowed()))
		{
			// The interval-2 WEEK test must come before the plain WEEK test. MONTH gives
			// DayOfTheMonth.ALL, WEEK with interval 2 gives DayOfTwoWeeks.ALL, any other WEEK
			// interval gives Weekday.ALL, and every other unit throws.
			if(getIntervalType() == TimeUnit.MONTH)
				return Lists.newArrayList(DayOfTheMonth.ALL);
			else if(getIntervalType() == TimeUnit.WEEK && getInterval() == 2)
				return Lists.newArrayList(DayOfTwoWeeks.ALL);
			else if(getIntervalType() == TimeUnit.WEEK)
				return Lists.newArrayList(Weekday.ALL);
			else
				throw new IllegalArgumentException(getIntervalType() + " not supported");
		}
		else
		{
			List<IndividualDeductionDay> allowedDeductionDays = new ArrayList<IndividualDeductionDay>();
		
			// Splits on commas and trims each part, so "3, 17" gives ids 3 and 17; a non-numeric
			// part makes parseInt throw NumberFormatException.
			String[] days = getCmpDeductionDaysAllowed().split(",");
			for(String day : days)
			{
				int dayId = Integer.parseInt(day.trim());
				// Each id is resolved by the same unit rules as the empty case, so a stored list
				// can only be read while the interval unit and interval still match.
				if(getIntervalType() == TimeUnit.MONTH)
					allowedDeductionDays.add(DayOfTheMonth.getById(dayId));
				else if(getIntervalType() == TimeUnit.WEEK && getInterval() == 2)
					allowedDeductionDays.add(DayOfTwoWeeks.getById(dayId));
				else if(getIntervalType() == TimeUnit.WEEK)
					allowedDeductionDays.add(Weekday.get(dayId));
				else
					throw new IllegalArgumentException(getIntervalType() + " not supported");
			}
			
			return allowedDeductionDays;
		}		
	}
}
