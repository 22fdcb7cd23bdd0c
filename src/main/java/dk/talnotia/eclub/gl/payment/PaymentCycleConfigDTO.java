/*
 * Holds one payment-cycle configuration: interval unit and length, the collection, deduction and
 * booking days within a period, sign-up and sign-off deadlines, and several policy enums, tied to
 * a name and a scope. The full constructor requires a collection policy and ends with validateDTO,
 * which bounds the collection day by the interval length; fromXml reads the element layout that
 * toXml writes and fills defaults for missing elements. The static helpers work on any
 * PaymentCycleConfigDataIntf: getDefaultIndividualDeductionDay picks a deduction day and advances
 * it through isDeductionDayAllowed, and validateForServer checks required values and how the
 * booking, collection and deduction dates of today's cycle are ordered.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.common.payment.PaymentCollectionPolicyType;
import com.dorviren.clublead.common.payment.PaymentCycleConfigDataIntf;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.clublead.common.payment.RefundsEnablementMode;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.DayOfTheMonth;
import dk.talnotia.eclub.base.DayOfTwoWeeks;
import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeTreePathLookUpProvider;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.Weekday;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentCycleConfigDTO implements Serializable, Cloneable, Formattable, Comparable<PaymentCycleConfigDTO>,
		PaymentCycleConfigDataIntf, Nameable, Scoped {

	/**
	 * For FIXED cycles the configured day-in-period is mapped by getIndividualDeductionDay. For
	 * RELATIVE cycles the starting day comes from today: the day of the month for MONTH intervals,
	 * or a weekday or two-week day for WEEK intervals. That start is then stepped with getNext
	 * until the config accepts it. With no allowed days configured the start is returned
	 * unchanged, so a monthly relative cycle on the 10th yields day 10.
	 */
	public static IndividualDeductionDay getDefaultIndividualDeductionDay(SimpleDate today,
			PaymentCycleConfigDataIntf config) {
		if (config.getType() == PaymentCycleType.FIXED) {
			return getIndividualDeductionDay(config, config.getDeductionDayInPeriod());
		} else if (config.getType() == PaymentCycleType.RELATIVE) {
			IndividualDeductionDay individualDeductionDay = null;
			if (config.getIntervalType() == TimeUnit.MONTH) {
				individualDeductionDay = DayOfTheMonth.getById(today.getDay());
			} else if (config.getIntervalType() == TimeUnit.WEEK) {
				individualDeductionDay = getDayForWeekUnit(config.getIntervalValue(), today);
			}
			// The loop exits only once isDeductionDayAllowed accepts the candidate, so the result
			// is always one of the allowed days when a list is set.
			while (!config.isDeductionDayAllowed(individualDeductionDay)) {
				individualDeductionDay = individualDeductionDay.getNext();
			}
			return individualDeductionDay;
		}
		// Reached only when the cycle type is neither FIXED nor RELATIVE; the message reports both
		// the interval type and the cycle type.
		String message = "We only support monthly or weekly interval types, was %s "
				+ "and only RELATIVE or FIXED payment cycles, was %s";
		throw new IllegalStateException(String.format(message, config.getIntervalType(), config.getType()));
	}

	/**
	 * A two-week interval maps today to a DayOfTwoWeeks value, whose ids run 1..14 in
	 * getIndividualDeductionDay; every other week count uses the plain weekday of today.
	 */
	private static IndividualDeductionDay getDayForWeekUnit(int intervalValue, SimpleDate today) {
		if (intervalValue == 2) {
			return DayOfTwoWeeks.fromDate(today);
		}
		return today.getWeekday();
	}

	private final static Logger log = LoggerFactory.getLogger(PaymentCycleConfigDTO.class); 
	private static final long serialVersionUID = -1077291892233142348L;

	/**
	 * Starts true and is cleared by validateDTO, so instances built through the public
	 * constructors report false; only the private no-argument instance keeps true unless the
	 * setter changes it.
	 */
	private boolean useSystemDefault = true;	
	private boolean isCompany;
	private TimeUnit intervalType;
	private int interval;
	/**
	 * Bounded from above by validateDTO, relative to the interval unit and count.
	 */
	private int paymentCollectionDayInPeriod;
	private int daysBeforeDue;
	private int signUpDeadline;
	private int signOffDeadline;
	/**
	 * Boxed and may be null; toXml then omits the bookingDate element, and equals treats two nulls
	 * as equal.
	 */
	private Integer bookDate;
	private int deductionDay;
	private int cashCollectionDelay;
	private int relativeRenewalDays;
	private Integer key;
	private PaymentCollectionPolicyType paymentCollectionPolicyType;
	private boolean notifyDeductionChange;
	private PaymentRequestNotificationMode paymentRequestNotificationMode;
	
	/**
	 * These finals are fixed at construction; no setter can change them after the constructor
	 * runs.
	 */
	private final Scope scope;	
	private final String name;
	private final EFTRenewalPolicyType renewalPolicyType;
	private final PaymentCycleType type;
	private final RefundsEnablementMode refundsEnablementMode;
	private final boolean recollectAccountBalance;
	private final Integer collectFutureDays;
	private final boolean excludeCollectionOnDebt; 
	/**
	 * A null or empty list means every deduction day is allowed. Like type, refundsEnablementMode,
	 * recollectAccountBalance and collectFutureDays, it takes no part in equals or hashCode.
	 */
	private List<IndividualDeductionDay> deductionDaysAllowed;
	private IndividualDeductionDay individualDeductionDay;
	private boolean skipExtraCollection;


	/**
	 * Delegates with a null allowed-days list, so every deduction day is accepted, and with
	 * skipExtraCollection set to false.
	 */
	public PaymentCycleConfigDTO(Integer key, String name, Scope scope, boolean isCompany,
			PaymentCycleType type, TimeUnit intervalType, int interval, int paymentCollectionDayInPeriod,
			int daysBeforeDue, int deductionDay, int signUpDeadline, int signOffDeadline,
			int cashCollectionDelay, int relativeRenewalDays, Integer bookingDate,
			PaymentCollectionPolicyType paymentCollectionPolicy, EFTRenewalPolicyType renewalPolicyType,
			boolean notifyDeductionChange, PaymentRequestNotificationMode paymentRequestNotificationMode,
			RefundsEnablementMode refundsEnablementMode, boolean recollectAccountBalance,
			Integer collectFutureDays, boolean excludeCollectionOnDebt)
	throws IllegalInvoiceIntervalException {
		this(key, name, scope, isCompany, type, intervalType, interval, paymentCollectionDayInPeriod, daysBeforeDue,
				deductionDay, signUpDeadline, signOffDeadline, cashCollectionDelay, relativeRenewalDays, bookingDate,
				paymentCollectionPolicy, renewalPolicyType, notifyDeductionChange, paymentRequestNotificationMode,
				refundsEnablementMode, recollectAccountBalance, collectFutureDays, excludeCollectionOnDebt, null,
				false);
	}

	/**
	 * Name, scope, type, renewal policy and future days are stored first; the remaining values are
	 * set only when a collection policy is given, otherwise an IllegalArgumentException is thrown.
	 * Values go through the setters, so any Integer argument passed as null would fail on unboxing
	 * there.
	 */
	public PaymentCycleConfigDTO(Integer key, String name, Scope scope, boolean isCompany,
			PaymentCycleType type, TimeUnit intervalType, int interval, int paymentCollectionDayInPeriod,
			int daysBeforeDue, int deductionDay, int signUpDeadline, int signOffDeadline,
			int cashCollectionDelay, int relativeRenewalDays, Integer bookingDate,
			PaymentCollectionPolicyType paymentCollectionPolicy, EFTRenewalPolicyType renewalPolicyType,
			boolean notifyDeductionChange, PaymentRequestNotificationMode paymentRequestNotificationMode,
			RefundsEnablementMode refundsEnablementMode, boolean recollectAccountBalance, Integer collectFutureDays,
			boolean excludeCollectionOnDebt, List<IndividualDeductionDay> deductionDaysAllowed,
			boolean skipExtraCollection)
					throws IllegalInvoiceIntervalException {
		super();
		this.name = name;
		this.scope = scope;
		this.type = type;		
		this.renewalPolicyType = renewalPolicyType;
		this.collectFutureDays = collectFutureDays;		
		if (paymentCollectionPolicy != null) {
			this.notifyDeductionChange = notifyDeductionChange;
			this.paymentCollectionPolicyType = paymentCollectionPolicy;
			this.key = key;
			this.isCompany = isCompany;
			setIntervalType(intervalType);
			this.interval = interval;
			setPaymentCollectionDayInPeriod(paymentCollectionDayInPeriod);
			setDaysBeforeDue(daysBeforeDue);
			setSignUpDeadline(signUpDeadline);
			setSignOffDeadline(signOffDeadline);
			setRelativeRenewalDays(relativeRenewalDays);
			setCashCollectionDelay(cashCollectionDelay);
			setBookingDate(bookingDate);
			setDeductionDayInPeriod(deductionDay);
			setPaymentRequestNotificationMode(paymentRequestNotificationMode);
			this.refundsEnablementMode = refundsEnablementMode;
			this.recollectAccountBalance = recollectAccountBalance;
			this.excludeCollectionOnDebt = excludeCollectionOnDebt;
			this.deductionDaysAllowed = deductionDaysAllowed;
			this.skipExtraCollection = skipExtraCollection;
			// Must run last, because it reads intervalType, interval and
			// paymentCollectionDayInPeriod, which are set just above; a failure here surfaces as
			// IllegalInvoiceIntervalException from the constructor.
			validateDTO();
		} else {
			throw new IllegalArgumentException("Payment collection policy can not be null");
		}
	}
	
	/**
	 * Leaves every final reference null and skips validateDTO, so intervalType, policies and the
	 * name stay null; getForMockito is the only shown caller.
	 */
	private PaymentCycleConfigDTO() {
		this.scope = null;
		this.name = null;
		this.renewalPolicyType = null;
		this.type = null;		
		this.refundsEnablementMode = null;
		this.recollectAccountBalance = false;
		this.collectFutureDays = null;
		this.excludeCollectionOnDebt = false;
	}	
	
	
	public int getCashCollectionDelay() {
		return this.cashCollectionDelay;
	}

	/**
	 * Boxes the stored int, so this never returns null for this class.
	 */
	public Integer getDeductionDayInPeriod() {
		return this.deductionDay;
	}

	public int getRelativeRenewalDays() {
		return this.relativeRenewalDays;
	}

	public Integer getBookingDateInPeriod() {
		return this.bookDate;
	}

	public boolean isCompany(){
		return this.isCompany;
	}
	
	/**
	 * Builds a new TimeSpan on each call from the count and the unit, for example 2 and WEEK.
	 */
	public TimeSpan getInterval(){
		return new TimeSpan(interval, intervalType);
	}
	
	public TimeUnit getIntervalType() {
		return this.intervalType;
	}

	/**
	 * Boxes the stored int; the null check in validateForServer matters only for other
	 * implementations of the interface.
	 */
	public Integer getIntervalValue() {
		return this.interval;
	}

	public Integer getPaymentCollectionDayInPeriod() {
		return this.paymentCollectionDayInPeriod;
	}

	public Integer getDaysBeforeDue() {
		return this.daysBeforeDue;
	}	
	
	@Override
	public Integer getSignUpDeadline() {
		return this.signUpDeadline;
	}

	/**
	 * The Integer argument is unboxed into an int field, so passing null throws
	 * NullPointerException.
	 */
	public void setSignUpDeadline(Integer signUpDeadline) {
		this.signUpDeadline = signUpDeadline;
	}

	@Override
	public Integer getSignOffDeadline() {
		return this.signOffDeadline;
	}

	public void setSignOffDeadline(Integer signOffDeadline) {
		this.signOffDeadline = signOffDeadline;
	}	
	
	/**
	 * None of the setters reruns validateDTO, so the collection-day bound holds only as of
	 * construction or the last explicit validateDTO call.
	 */
	public void setIntervalType(TimeUnit intervalType) {
		this.intervalType = intervalType;
	}

	public void setIntervalValue(Integer interval) {
		this.interval = interval;
	}

	public void setPaymentCollectionDayInPeriod(Integer intervalDay) {
		this.paymentCollectionDayInPeriod = intervalDay;
	}

	public void setDaysBeforeDue(Integer daysBeforeDue) {
		this.daysBeforeDue = daysBeforeDue;
	}
	
	public void setBookingDate(Integer bookingDate) {
		this.bookDate = bookingDate;
	}
	
	public boolean getUseSystemDefault() {
		return this.useSystemDefault;
	}
	
	/**
	 * The flag is compared in equals and hashed, so toggling it changes equality with otherwise
	 * identical configs.
	 */
	public void setUseSystemDefault(boolean doUse) {
		this.useSystemDefault = doUse;
	}
	
	@Override
	public boolean isSkipExtraCollection() {
		return skipExtraCollection;
	}

	public void setSkipExtraCollection(boolean skipExtraCollection) {
		this.skipExtraCollection = skipExtraCollection;
	}

	/**
	 * Object.clone copies fields shallowly, so the clone shares the scope and the allowed-days
	 * list with the original; at trace level it logs whether the copy equals the source.
	 */
	public Object clone() throws CloneNotSupportedException {
		PaymentCycleConfigDTO cloned = (PaymentCycleConfigDTO) super.clone();
		if (log.isTraceEnabled()) {
			log.trace("Result of clone: " + cloned.equals(this));
		}
		return cloned;
	}
	
	/**
	 * Combines the same 21 fields that equals compares, with 31 as multiplier and 1231/1237 for
	 * booleans as Boolean.hashCode does, so equal instances hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((bookDate == null) ? 0 : bookDate.hashCode());
		result = prime * result + cashCollectionDelay;
		result = prime * result + daysBeforeDue;
		result = prime * result + deductionDay;
		result = prime * result + interval;
		result = prime * result + ((intervalType == null) ? 0 : intervalType.hashCode());
		result = prime * result + (isCompany ? 1231 : 1237);
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + (notifyDeductionChange ? 1231 : 1237);
		result = prime * result + paymentCollectionDayInPeriod;
		result = prime * result + ((paymentCollectionPolicyType == null) ? 0 : paymentCollectionPolicyType.hashCode());
		result = prime * result + ((paymentRequestNotificationMode == null) ? 0
				: paymentRequestNotificationMode.hashCode());
		result = prime * result + relativeRenewalDays;
		result = prime * result + ((renewalPolicyType == null) ? 0 : renewalPolicyType.hashCode());
		result = prime * result + ((scope == null) ? 0 : scope.hashCode());
		result = prime * result + signOffDeadline;
		result = prime * result + signUpDeadline;
		result = prime * result + (useSystemDefault ? 1231 : 1237);
		result = prime * result + (excludeCollectionOnDebt ? 1231 : 1237);
		result = prime * result + (skipExtraCollection ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PaymentCycleConfigDTO other = (PaymentCycleConfigDTO) obj;
		if (bookDate == null) {
			if (other.bookDate != null)
				return false;
		} else if (!bookDate.equals(other.bookDate))
			return false;
		if (cashCollectionDelay != other.cashCollectionDelay)
			return false;
		if (daysBeforeDue != other.daysBeforeDue)
			return false;
		if (deductionDay != other.deductionDay)
			return false;
		if (interval != other.interval)
			return false;
		if (intervalType == null) {
			if (other.intervalType != null)
				return false;
		} else if (!intervalType.equals(other.intervalType))
			return false;
		if (isCompany != other.isCompany)
			return false;
		if (key == null) {
			if (other.key != null)
				return false;
		} else if (!key.equals(other.key))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (notifyDeductionChange != other.notifyDeductionChange)
			return false;
		if (paymentCollectionDayInPeriod != other.paymentCollectionDayInPeriod)
			return false;
		if (paymentCollectionPolicyType == null) {
			if (other.paymentCollectionPolicyType != null)
				return false;
		} else if (!paymentCollectionPolicyType.equals(other.paymentCollectionPolicyType))
			return false;
		// Enum values are compared by reference, which also covers both sides being null.
		if (paymentRequestNotificationMode != other.paymentRequestNotificationMode)
			return false;
		if (relativeRenewalDays != other.relativeRenewalDays)
			return false;
		if (renewalPolicyType == null) {
			if (other.renewalPolicyType != null)
				return false;
		} else if (!renewalPolicyType.equals(other.renewalPolicyType))
			return false;
		if (scope == null) {
			if (other.scope != null)
				return false;
		} else if (!scope.equals(other.scope))
			return false;
		if (signOffDeadline != other.signOffDeadline)
			return false;
		if (signUpDeadline != other.signUpDeadline)
			return false;
		if (useSystemDefault != other.useSystemDefault)
			return false;
		if (excludeCollectionOnDebt != other.excludeCollectionOnDebt)
			return false;
		if (skipExtraCollection != other.skipExtraCollection) {
			return false;
		}
		return true;
	}

	public String toString() {
		return "PaymentCycleConfigDTO [" + "key=" + key + ", useSystemDefault=" + useSystemDefault + ", isCompany="
				+ isCompany + ", intervalType=" + intervalType + ", interval=" + interval
				+ ", paymentCollectionDayInPeriod=" + paymentCollectionDayInPeriod + ", daysBeforeDue=" + daysBeforeDue
				+ ", signUpDeadline=" + signUpDeadline + ", signOffDeadline=" + signOffDeadline + ", bookingDate="
				+ bookDate + ", deductionDay=" + deductionDay + ", cashCollectionDelay=" + cashCollectionDelay
				+ ", relativeRenewalDays=" + relativeRenewalDays + ", key=" + key + ", paymentCollectionPolicyType="
				+ paymentCollectionPolicyType + ", notifyDeductionChange=" + notifyDeductionChange
				+ ", paymentRequestNotificationMode=" + paymentRequestNotificationMode + ", scope=" + scope + ", name="
				+ name + ", type=" + type + ", excludeCollectionOnDebt=" + excludeCollectionOnDebt
				+ ", deductionDaysAllowed=" + deductionDaysAllowed + ", skipExtraCollection=" + skipExtraCollection + "]";
	}
	
	/**
	 * Rejects a null unit, then clears useSystemDefault before the bound checks, so the flag is
	 * false even when a check below throws. The upper bound is the unit size times the count: 1
	 * for DAY, 7 for WEEK, 31 for MONTH and 352 for YEAR. A monthly interval of 1 with collection
	 * day 11 passes (11 <= 31); a two-week interval with day 15 fails (15 > 14). No lower bound is
	 * checked here.
	 */
	public void validateDTO() throws IllegalInvoiceIntervalException {
		if (intervalType == null) {
			throw new IllegalInvoiceIntervalException("The interval type is null");
		}		
		useSystemDefault = false;
		if (intervalType == TimeUnit.DAY) {		
			if (paymentCollectionDayInPeriod > 1 * interval) {
				throw new IllegalInvoiceIntervalException("Max is 1*interval for day in interval for interval DAYs");
			}
		} else if (intervalType == TimeUnit.WEEK) {		
			if (paymentCollectionDayInPeriod > 7 * interval) {
				throw new IllegalInvoiceIntervalException("Max is 7*interval for day in interval for interval WEEKS");
			}
		} else if (intervalType == TimeUnit.MONTH) {		
			if (paymentCollectionDayInPeriod > 31 * interval) {
				throw new IllegalInvoiceIntervalException("Max is 31*interval for day in interval for interval MONTHS");
			}
		} else if (intervalType == TimeUnit.YEAR) {		
			if (paymentCollectionDayInPeriod > 352 * interval) {
				throw new IllegalInvoiceIntervalException("Max is 352*interval for day in interval for interval YEARS");
			}
		} else {
			throw new IllegalInvoiceIntervalException("IntervalType must be DAY, WEEK, MONTH or YEAR");
		}
	}

	/**
	 * Unboxes the key, so a config without one fails with NullPointerException here.
	 */
	public int getKey() {
		return this.key;
	}

	@Override
	public PaymentCollectionPolicyType getPaymentCollectionPolicyType() {
		return this.paymentCollectionPolicyType;
	}

	public void setPaymentCollectionPolicyType(PaymentCollectionPolicyType type) {
		this.paymentCollectionPolicyType = type;
	}

	public void setCashCollectionDelay(int cashCollectionDelay) {
		this.cashCollectionDelay = cashCollectionDelay;
	}

	public void setRelativeRenewalDays(int relativeRenewalDays) {
		this.relativeRenewalDays = relativeRenewalDays;
	}
	
	public void setDeductionDayInPeriod(Integer deductionDay) {
		this.deductionDay = deductionDay;		
	}
	
	/**
	 * Writes one child per value in a fixed order; key, scope, bookingDate and collectFutureDays
	 * are left out when null, and a null refunds mode is written as NONE. The cycle type, interval
	 * type, collection policy, renewal policy and notification mode are dereferenced, so they must
	 * be set. The allowed-days list is not written.
	 */
	public Element toXml() {
		Element rootEle = new Element("paymentCycleConfig");

		if (key != null) {
			rootEle.addContent(new Element("key").setText(Integer.toString(key)));
		}
		rootEle.addContent(new Element("name").setText(name));
		if (scope != null) {
			rootEle.addContent(scope.toXml());
		}
		rootEle.addContent(createBooleanElement("isCompany", isCompany));
		rootEle.addContent(new Element("cycleType").setText(type.name()));
		rootEle.addContent(new Element("intervalType").setText(intervalType.getExternalName()));
		rootEle.addContent(new Element("interval").setText(Integer.toString(interval)));
		rootEle.addContent(new Element("collectionDay").setText(Integer.toString(paymentCollectionDayInPeriod)));
		rootEle.addContent(new Element("daysBeforeDue").setText(Integer.toString(daysBeforeDue)));
		rootEle.addContent(new Element("deductionDay").setText(Integer.toString(deductionDay)));
		rootEle.addContent(new Element("signUpDeadline").setText(Integer.toString(signUpDeadline)));
		rootEle.addContent(new Element("signOffDeadline").setText(Integer.toString(signOffDeadline)));
		rootEle.addContent(new Element("cashCollectionDelay").setText(Integer.toString(cashCollectionDelay)));
		rootEle.addContent(new Element("relativeRenewalDays").setText(Integer.toString(relativeRenewalDays)));
		if (bookDate != null) {
			rootEle.addContent(new Element("bookingDate").setText(Integer.toString(bookDate)));
		}
		rootEle.addContent(new Element("paymentCollectionPolicy").setText(paymentCollectionPolicyType.getExternalName()));
		rootEle.addContent(new Element("renewalPolicy").setText(renewalPolicyType.getExternalName()));
		rootEle.addContent(createBooleanElement("notifyDeductionChange", notifyDeductionChange));
		rootEle.addContent(new Element("paymentRequestNotificationMode").setText(paymentRequestNotificationMode.name()));
		rootEle.addContent(new Element("refundsEnablementMode").setText(refundsEnablementMode == null ? 
				RefundsEnablementMode.NONE.name() : refundsEnablementMode.name()));
		rootEle.addContent(createBooleanElement("recollectAccountBalance", recollectAccountBalance));
		rootEle.addContent(createBooleanElement("excludeCollectionOnDebt", excludeCollectionOnDebt));
		if (collectFutureDays != null) {
			rootEle.addContent(new Element("collectFutureDays").setText(Integer.toString(collectFutureDays)));
		}
		rootEle.addContent(createBooleanElement("skipExtraCollection", skipExtraCollection));
		return rootEle;
	}

	/**
	 * Writes the literal text true or false, which getBooleanAttribute reads back.
	 */
	private Element createBooleanElement(String tag, boolean value) {
		return new Element(tag).setText(value ? "true" : "false");
	}

	/**
	 * Missing elements fall back to FIXED, MONTH, an interval of 1, refunds mode NONE and false
	 * for booleans. Integer values come back as null when blank, but the constructor takes ints
	 * for collection day, days before due, deduction day, deadlines, cash delay and renewal days,
	 * so those elements must be present. The collection policy, renewal policy and notification
	 * mode elements are trimmed and therefore required.
	 */
	public static PaymentCycleConfigDTO fromXml(final Element element) {
		Integer key = extractKey(element);
		String name = element.getChildText("name");
		Scope scope = extractScope(element);
		boolean isCompany = getBooleanAttribute(element, "isCompany");
		PaymentCycleType cycleType = extractCycleType(element);
		TimeUnit intervalType = extractIntervalType(element);
		int interval = extractInterval(element);
		Integer collectionDay = getIntegerAttribute(element, "collectionDay");
		Integer daysBeforeDue = getIntegerAttribute(element, "daysBeforeDue");
		Integer bookingDate = getIntegerAttribute(element, "bookingDate");
		Integer signUpDeadline = getIntegerAttribute(element, "signUpDeadline");
		Integer signOffDeadline = getIntegerAttribute(element, "signOffDeadline");
		Integer relativeRenewalDays = getIntegerAttribute(element, "relativeRenewalDays");
		Integer deductionDay = getIntegerAttribute(element, "deductionDay");
		Integer cashCollectionDelay = getIntegerAttribute(element, "cashCollectionDelay");
		boolean notifyDeductionChange = getBooleanAttribute(element, "notifyDeductionChange");
		PaymentCollectionPolicyType paymentCollectionPolicyType = PaymentCollectionPolicyType
				.get(element.getChildText("paymentCollectionPolicy").trim());
		EFTRenewalPolicyType renewalPolicyType = EFTRenewalPolicyType.get(element.getChildText("renewalPolicy").trim());
		PaymentRequestNotificationMode paymentRequestNotificationMode = PaymentRequestNotificationMode
				.valueOf(element.getChildText("paymentRequestNotificationMode").trim());
		RefundsEnablementMode refundsEnablementMode = extractRefundsEnablementMode(element);
		boolean recollectAccountBalance = getBooleanAttribute(element, "recollectAccountBalance");
		Integer collectFutureDays = getIntegerAttribute(element, "collectFutureDays");
		boolean excludeCollectionOnDebt = getBooleanAttribute(element, "excludeCollectionOnDebt");
		// Allowed days are not stored in XML; the empty list means every deduction day is
		// accepted.
		List<IndividualDeductionDay> deductionDaysAllowed = new ArrayList<>();
		boolean skipExtraCollection = getBooleanAttribute(element, "skipExtraCollection");
		try {
			return new PaymentCycleConfigDTO(key, name, scope, isCompany, cycleType, intervalType, interval,
					collectionDay, daysBeforeDue, deductionDay, signUpDeadline, signOffDeadline, cashCollectionDelay,
					relativeRenewalDays, bookingDate, paymentCollectionPolicyType, renewalPolicyType,
					notifyDeductionChange, paymentRequestNotificationMode, refundsEnablementMode, recollectAccountBalance,
					collectFutureDays, excludeCollectionOnDebt, deductionDaysAllowed, skipExtraCollection);
		} catch (IllegalInvoiceIntervalException e) {
			// Converts the checked validation failure into an unchecked EJBException.
			throw new EJBException(e);
		}
	}

	/**
	 * An empty key element also yields null, because getIntegerAttribute treats blank text as
	 * absent.
	 */
	private static Integer extractKey(final Element element) {
		if (element.getChild("key") != null) {
			return getIntegerAttribute(element, "key");
		}
		return null;
	}

	/**
	 * A missing element yields MONTH; present text is passed to TimeUnit.get without trimming,
	 * unlike most other readers here.
	 */
	private static TimeUnit extractIntervalType(final Element element) {
		TimeUnit intervalType = TimeUnit.MONTH;
		if (element.getChildText("intervalType") != null) {
			intervalType = TimeUnit.get(element.getChildText("intervalType"));
		}
		return intervalType;
	}

	/**
	 * Defaults to 1; present text is parsed untrimmed, so non-numeric or padded text throws
	 * NumberFormatException.
	 */
	private static int extractInterval(final Element element) {
		int interval = 1;
		if (element.getChildText("interval") != null) {
			interval = Integer.parseInt(element.getChildText("interval"));
		}
		return interval;
	}

	/**
	 * The scope is resolved against the clearinghouse tree; without a scope element it stays null.
	 */
	private static Scope extractScope(final Element element) {
		if (element.getChild("scope") != null) {
			return ScopeTreePathLookUpProvider.fromXml(element.getChild("scope"), TreeType.CLEARINGHOUSES);
		}
		return null;
	}

	/**
	 * Defaults to FIXED; unknown text makes valueOf throw IllegalArgumentException.
	 */
	private static PaymentCycleType extractCycleType(final Element element) {
		PaymentCycleType cycleType = PaymentCycleType.FIXED;
		String cycleTypeText = element.getChildText("cycleType");
		if (cycleTypeText != null) {
			cycleType = PaymentCycleType.valueOf(cycleTypeText.trim());
		}
		return cycleType;
	}

	/**
	 * Blank or missing text gives NONE; other text must match a constant name exactly, without
	 * trimming.
	 */
	private static RefundsEnablementMode extractRefundsEnablementMode(final Element element) {
		String refundsMode = element.getChildText("refundsEnablementMode");
		RefundsEnablementMode refundsEnablementMode = RefundsEnablementMode.NONE;
		if (StringUtils.isNotBlank(refundsMode)) {
			refundsEnablementMode = RefundsEnablementMode.valueOf(refundsMode);
		}
		return refundsEnablementMode;
	}

	/**
	 * Boolean.valueOf ignores case and is true only for "true", so any other text and a missing
	 * element both give false.
	 */
	private static boolean getBooleanAttribute(final Element element, final String tag) {
		String value = element.getChildText(tag);
		return (value != null) ? Boolean.valueOf(value.trim()).booleanValue() : false;
	}

	/**
	 * Blank text gives null; otherwise the trimmed text is parsed, so " 15 " becomes 15 and
	 * non-numeric text throws NumberFormatException.
	 */
	private static Integer getIntegerAttribute(Element elt, String attribute) {
		String att = elt.getChildText(attribute);
		log.trace("getIntegerAttribute(" + attribute + "): " + att);
		if (StringUtils.isBlank(att)) {
			return null;
		}
		return Integer.valueOf(att.trim());
	}

	public boolean isNotifyDeductionChange() {
		return notifyDeductionChange;
	}

	public void setNotifyDeductionChange(boolean notifyDeductionChange) {
		this.notifyDeductionChange = notifyDeductionChange;
	}

	public PaymentRequestNotificationMode getPaymentRequestNotificationMode() {
		return paymentRequestNotificationMode;
	}

	public void setPaymentRequestNotificationMode(PaymentRequestNotificationMode paymentRequestNotificationMode) {
		this.paymentRequestNotificationMode = paymentRequestNotificationMode;
	}


	@Override
	public Scope getScope() {
		return scope;
	}


	public String getName() {
		return name;
	}


	/**
	 * Orders by name alone, so two configs with the same name compare as 0 even when equals
	 * returns false.
	 */
	@Override
	public int compareTo(PaymentCycleConfigDTO o) {
		return this.name.compareTo(o.name);
	}


	@Override
	public EFTRenewalPolicyType getRenewalPolicyType() {
		return renewalPolicyType;
	}


	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("name", name);
		data.addNode("interval", interval);
		data.addNode("intervalType", intervalType);
		return data;
	}

	/**
	 * A fixed monthly cycle with interval 1, collection day 11, 5 days before due, deduction and
	 * booking day 15, both deadlines 0, cash delay 11 and renewal days 1; validateDTO accepts it
	 * because 11 <= 31.
	 */
	public static PaymentCycleConfigDTO getDefaultTestInstance() {
		try {
			return new PaymentCycleConfigDTO(Integer.valueOf(1), "My payment cycle", 
					TestDataConstants.CENTER, false,
					PaymentCycleType.FIXED,
					TimeUnit.MONTH, 1, 11, 5, 15, 0, 0, 11, 1, Integer.valueOf(15),
					PaymentCollectionPolicyType.BALANCE_POLICY_1,
					EFTRenewalPolicyType.CASH, false, PaymentRequestNotificationMode.ALWAYS, 
					RefundsEnablementMode.NONE, 
					false,
					null, false, null, false);
		} catch (IllegalInvoiceIntervalException e) {
			throw new EJBException(e);
		}		
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default test instance", "")
		};
	}

	/**
	 * Falls back to the JVM default zone without a scope; validateForServer uses this zone to
	 * decide what today is.
	 */
	@Override
	public TimeZone getTimeZone() {
		if (getScope() == null) {
			return TimeZone.getDefault();
		}
		return getScope().getLatestTimeZone();
	}

	@Override
	public PaymentCycleType getType() {
		return type;
	}

	@Override
	public RefundsEnablementMode getRefundsEnablementMode() {
		return refundsEnablementMode;
	}

	@Override
	public boolean getRecollectAccountBalance() {
		return recollectAccountBalance;
	}

	public boolean getExcludeCollectionOnDebt() {
		return excludeCollectionOnDebt;
	}

	@Override
	public Integer getCollectFutureDays() {
		return collectFutureDays;
	}

	public List<IndividualDeductionDay> getDeductionDaysAllowed() {
		return deductionDaysAllowed;
	}

	
	public void setDeductionDaysAllowed(List<IndividualDeductionDay> deductionDaysAllowed) {
		this.deductionDaysAllowed = deductionDaysAllowed;
	}

	/**
	 * For a null list this returns a new empty list, so adding to it leaves the config unchanged;
	 * otherwise it returns the stored list itself.
	 */
	public List<IndividualDeductionDay> getDeductionDaysAllowedOrEmpty() {
		if (deductionDaysAllowed == null) {
			return Lists.newArrayList();
		}
		return deductionDaysAllowed;
	}

	/**
	 * An empty or null list accepts every day. Otherwise members are compared by reference (==),
	 * so a match needs the very instance the list holds.
	 */
	@Override
	public boolean isDeductionDayAllowed(IndividualDeductionDay individualDeductionDay) {
		if (getDeductionDaysAllowedOrEmpty().isEmpty()) {
			return true;
		}
		for (IndividualDeductionDay day : deductionDaysAllowed) {
			if (day == individualDeductionDay) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks run in order and stop at the first failure: missing interval value or days before due
	 * raise EJBException, later failures raise IllegalInvoiceIntervalException.
	 */
	public static void validateForServer(PaymentCycleConfigDataIntf config) throws IllegalInvoiceIntervalException {
		if (config.getIntervalValue() == null) {
			throw new EJBException("The interval value can not be null");
		}
		if (config.getDaysBeforeDue() == null) {
			throw new EJBException("Days before due can not be null");
		}
		// By operator precedence this rejects a FIXED cycle whose collection day is null or zero,
		// and a negative collection day for any cycle type.
		if (config.getType() == PaymentCycleType.FIXED && 
				(config.getPaymentCollectionDayInPeriod() == null || config.getPaymentCollectionDayInPeriod() == 0)
				|| config.getPaymentCollectionDayInPeriod() < 0) {
			throw new EJBException("Invoicing collection day can not be negative, and not null or zero for FIXED cycles");
		}
		if (config.getDeductionDayInPeriod() == null) {
			throw new IllegalInvoiceIntervalException("Deduction day can not be null, when type is EFT.");
		}
		if (config.getSignUpDeadline() == null) {
			throw new IllegalInvoiceIntervalException("Signup deadline can not be null, when type is EFT.");
		}
		if (config.getSignOffDeadline() == null) {
			throw new IllegalInvoiceIntervalException("Signoff deadline in can not be null, when type is EFT.");
		}
		int collectionDay = config.getPaymentCollectionDayInPeriod();
		// Cycles other than RELATIVE need the sign-off day strictly before the collection day:
		// sign-off 0 with collection day 11 passes, sign-off 11 with collection day 11 fails.
		if (config.getType() != PaymentCycleType.RELATIVE) {
			if (config.getSignOffDeadline() >= collectionDay) {
				throw new IllegalInvoiceIntervalException(
						"The signoff day must be prior to the invoice collection day for FIXED cycles.");
			}
		}
		// Builds the cycle that contains today in the config's time zone, then requires collection
		// date <= booking date <= deduction date on that one cycle.
		PaymentCycle testPeriod = new PaymentCycleFactory(config).getPaymentCycle(SimpleDate.getToday(config.getTimeZone()));
		SimpleDate collectionDate = testPeriod.getPaymentCollectionDate();
		SimpleDate bookingDate = testPeriod.getSubscriptionInvoiceBookDate();		
		if (bookingDate.before(collectionDate)) {
			throw new IllegalInvoiceIntervalException("The book-keeping date must be after or equal to the invoice collection date.");
		}
		SimpleDate deductionDate = testPeriod.getPaymentDeductionDate();
		if (bookingDate.after(deductionDate)) {
			throw new IllegalInvoiceIntervalException("The book-keeping date must be before or equal to the deduction date.");
		}
	}
	
	/**
	 * Maps a day number to a deduction-day value by interval unit: 1..31 for MONTH, 1..14 for WEEK
	 * with a count of 2, and 1..7 for any other WEEK count. The two-week branch must stay before
	 * the plain WEEK branch, or two-week cycles would be limited to 7 days. For a two-week cycle,
	 * day 10 gives DayOfTwoWeeks id 10, while a one-week cycle rejects it. A null day and the DAY
	 * or YEAR units give null.
	 */
	public static IndividualDeductionDay getIndividualDeductionDay(PaymentCycleConfigDataIntf config, Integer day) {
		if (day == null) {
			return null;
		}
		TimeUnit unit = config.getIntervalType();
		// Unboxes the interval value, so the config must report one.
		int value = config.getIntervalValue();
		if (unit == TimeUnit.MONTH) {
			if (!(day >= 1 && day <= 31)) {
				throw new IllegalArgumentException("IndividualDeductionDay is out of the range [1..31]");
			}
			return DayOfTheMonth.getById(day);
		} else if (unit == TimeUnit.WEEK && value == 2) { 
			if (!(day >= 1 && day <= 14)) {
				throw new IllegalArgumentException("IndividualDeductionDay is out of the range [1..14]");
			}
			return DayOfTwoWeeks.getById(day);
		} else if (unit == TimeUnit.WEEK) {
			if (!(day >= 1 && day <= 7)) {
				throw new IllegalArgumentException("IndividualDeductionDay is out of the range [1..7]");				
			}
			return Weekday.get(day);
		}
		return null;
	}

	public Optional<IndividualDeductionDay> getIndividualDeductionDay() {
		return Optional.absent();
	}
	
	/**
	 * Returns the unvalidated instance from the private constructor, with null name, scope, type
	 * and policies and useSystemDefault still true.
	 */
	public static PaymentCycleConfigDTO getForMockito() {
		return new PaymentCycleConfigDTO();
	}

	
}
