/*
 * Holds one subscription row for reporting as a flat value object: the subscription, its person,
 * the current period part, any freeze, the product and the product group. The single constructor
 * sets every field at once. All fields except birthday, gender and zipcode are final, so only
 * those three can change later, through their setters. Getters return the stored references as
 * they are, and toString writes most of the fields in short-prefix style.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodType;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SubscriptionUltimoTO {

	private final FederatedIntegerKey subscriptionKey;
	private final SubscriptionState subscriptionState;
	private final SubscriptionSubState subscriptionSubState;
	private final SimpleDate subscriptionStartDate;
	private final SimpleDate subscriptionBindingEndDate;
	private final SimpleDate subscriptionEndDate;
	private final boolean isIndividualPrice;
	private final BigDecimal subscriptionBindingPrice;
	private final BigDecimal subscriptionPrice;
	private final FederatedIntegerKey personKey;
	private final String personName;
	private final PersonType personType;
	private final PersonStatus personState;
	private final String personExternalId;
	/**
	 * Raw long value of the last log entry time; toString passes it to java.util.Date, which reads
	 * it as milliseconds since the epoch.
	 */
	private final long subscriptionStateLastLogEntryTime;
	/**
	 * Raw long book time of the same log entry, read the same way as the entry time above when
	 * printed.
	 */
	private final long subscriptionStateLastLogBookTime;
	/**
	 * Flag captured with the subscription state; it is exposed through hadReportRole rather than a
	 * get/is accessor.
	 */
	private final boolean subscriptionStateHadReportRole;
	/**
	 * The period-part fields describe one part of the subscription period: its type, its date span
	 * and its price.
	 */
	private final SubscriptionPeriodPartType subscriptionPeriodPartType;
	private final SimpleDate subscriptionPeriodPartEndDate;
	private final SimpleDate subscriptionPeriodPartStartDate;
	private final BigDecimal subscriptionPeriodPartPrice;
	/**
	 * Freeze type and interval are stored exactly as passed, so callers may supply null for both
	 * when there is no freeze.
	 */
	private final SubscriptionFreezePeriodType freezeType;
	private final SimpleDateInterval freezeInterval;
	private final FederatedIntegerKey subscriptionProductKey;
	private final String subscriptionProductGlobalID;
	private final String subscriptionProductName;
	private final SubscriptionTypeType subscriptionProductType;
	private final BigDecimal subscriptionProductPrice;
	/**
	 * This is a boxed Integer rather than an int, so null can be stored and returned; callers that
	 * unbox it must check for null first.
	 */
	private final Integer subscriptionProductBindingPeriodUnitCount;
	private final TimeUnit subscriptionProductPeriodUnit;
	private final String productGroupName;
	/**
	 * A plain int set by the constructor. It appears in neither toString output nor any derived
	 * value in this class.
	 */
	private final int deferredMonths;
	private final boolean endingCurrentPeriodMonth;
	
	/**
	 * These three person fields are not final and have setters, so they can be filled in or
	 * replaced after construction; the others cannot.
	 */
	private SimpleDate birthday;
	private String gender;
	
	private String zipcode;

	/**
	 * Takes 36 positional arguments in the same order as the field declarations, with one
	 * exception: the period-part start date comes before the end date here, while the fields
	 * declare end first. Many neighbouring parameters share a type (SimpleDate, BigDecimal,
	 * String, FederatedIntegerKey, long), so swapped arguments still compile and silently land in
	 * the wrong field. Check call sites against this order when adding or moving a parameter.
	 */
	public SubscriptionUltimoTO(
			FederatedIntegerKey subscriptionKey,
			SubscriptionState subscriptionState,
			SubscriptionSubState subscriptionSubState,
			SimpleDate subscriptionStartDate,
			SimpleDate subscriptionBindingEndDate,
			SimpleDate subscriptionEndDate,
			boolean isIndividualPrice,
			BigDecimal subscriptionBindingPrice,
			BigDecimal subscriptionPrice,
			FederatedIntegerKey personKey,
			String personName,
			PersonType personType,
			PersonStatus personState,
			String personExternalId,
			long subscriptionStateLastLogEntryTime,
			long subscriptionStateLastLogBookTime,
			boolean subscriptionStateHadReportRole,
			SubscriptionPeriodPartType subscriptionPeriodPartType,
			SimpleDate subscriptionPeriodStartDate,
			SimpleDate subscriptionPeriodEndDate,
			BigDecimal subscriptionPeriodPrice,
			SubscriptionFreezePeriodType freezeType,
			SimpleDateInterval freezeInterval,
			FederatedIntegerKey subscriptionProductKey,
			String subscriptionProductGlobalId,
			String subscriptionProductName,
			SubscriptionTypeType subscriptionProductType,
			BigDecimal subscriptionProductPrice,
			Integer subscriptionProductBindingPeriodUnitCount,
			TimeUnit subscriptionProductPeriodUnit,
			String productGroupName,
			int deferredMonths,
			boolean endingCurrentPeriodMonth,
			SimpleDate birthday,
			String gender,
			String zipcode) {
		this.subscriptionKey = subscriptionKey;
		this.subscriptionState = subscriptionState;
		this.subscriptionSubState = subscriptionSubState;
		this.subscriptionStartDate = subscriptionStartDate;
		this.subscriptionBindingEndDate = subscriptionBindingEndDate;
		this.subscriptionEndDate = subscriptionEndDate;
		this.isIndividualPrice = isIndividualPrice;
		this.subscriptionBindingPrice = subscriptionBindingPrice;
		this.subscriptionPrice = subscriptionPrice;
		this.personKey = personKey;
		this.personName = personName;
		this.personType = personType;
		this.personState = personState;
		this.personExternalId = personExternalId;
		this.subscriptionStateLastLogEntryTime = subscriptionStateLastLogEntryTime;
		this.subscriptionStateLastLogBookTime = subscriptionStateLastLogBookTime;
		this.subscriptionStateHadReportRole = subscriptionStateHadReportRole;
		this.subscriptionPeriodPartType = subscriptionPeriodPartType;
		// The start date parameter goes to the start field and the end parameter to the end field,
		// despite the reversed order of the field declarations above.
		this.subscriptionPeriodPartStartDate = subscriptionPeriodStartDate;
		this.subscriptionPeriodPartEndDate = subscriptionPeriodEndDate;
		this.subscriptionPeriodPartPrice = subscriptionPeriodPrice;
		this.freezeType = freezeType;
		this.freezeInterval = freezeInterval;
		this.subscriptionProductKey = subscriptionProductKey;
		// The parameter is spelled GlobalId and the field and getter GlobalID; they hold the same
		// value.
		this.subscriptionProductGlobalID = subscriptionProductGlobalId;
		this.subscriptionProductName = subscriptionProductName;
		this.subscriptionProductType = subscriptionProductType;
		this.subscriptionProductPrice = subscriptionProductPrice;
		this.subscriptionProductBindingPeriodUnitCount = subscriptionProductBindingPeriodUnitCount;
		this.subscriptionProductPeriodUnit = subscriptionProductPeriodUnit;
		this.productGroupName = productGroupName;
		this.deferredMonths = deferredMonths;
		this.endingCurrentPeriodMonth = endingCurrentPeriodMonth;
		this.birthday = birthday;
		this.gender = gender;
		this.zipcode = zipcode;
	}

	
	public SimpleDate getBirthday() {
		return birthday;
	}


	/**
	 * Replaces the stored birthday; null is accepted and stored without a check.
	 */
	public void setBirthday(SimpleDate birthday) {
		this.birthday = birthday;
	}


	public String getGender() {
		return gender;
	}


	public void setGender(String gender) {
		this.gender = gender;
	}
	
	public String getZipcode() {
		return zipcode;
	}


	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}



	public FederatedIntegerKey getSubscriptionKey() {
		return subscriptionKey;
	}

	public SubscriptionState getSubscriptionState() {
		return subscriptionState;
	}

	public SubscriptionSubState getSubscriptionSubState() {
		return subscriptionSubState;
	}

	public SimpleDate getSubscriptionStartDate() {
		return subscriptionStartDate;
	}

	public SimpleDate getSubscriptionBindingEndDate() {
		return subscriptionBindingEndDate;
	}

	public SimpleDate getSubscriptionEndDate() {
		return subscriptionEndDate;
	}

	/**
	 * Returns the boolean field of the same name; the field name already starts with "is", so the
	 * accessor matches it exactly.
	 */
	public boolean isIndividualPrice() {
		return isIndividualPrice;
	}

	public BigDecimal getSubscriptionBindingPrice() {
		return subscriptionBindingPrice;
	}

	public BigDecimal getSubscriptionPrice() {
		return subscriptionPrice;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public String getPersonName() {
		return personName;
	}
	
	public PersonStatus getPersonState() {
		return personState;
	}
	
	public PersonType getPersonType() {
		return personType;
	}

	public String getPersonExternalId() {
		return personExternalId;
	}

	/**
	 * The accessor drops the "subscriptionState" prefix used by the field name but returns the
	 * same raw value.
	 */
	public long getLastLogEntryTime() {
		return subscriptionStateLastLogEntryTime;
	}

	public long getLastLogBookTime() {
		return subscriptionStateLastLogBookTime;
	}

	/**
	 * Accessor for subscriptionStateHadReportRole, named without a get or is prefix.
	 */
	public boolean hadReportRole() {
		return subscriptionStateHadReportRole;
	}

	public SubscriptionPeriodPartType getSubscriptionPeriodPartType() {
		return subscriptionPeriodPartType;
	}

	public SimpleDate getSubscriptionPeriodPartEndDate() {
		return subscriptionPeriodPartEndDate;
	}

	public BigDecimal getSubscriptionPeriodPartPrice() {
		return subscriptionPeriodPartPrice;
	}

	public SubscriptionFreezePeriodType getFreezeType() {
		return freezeType;
	}

	public SimpleDateInterval getFreezeInterval() {
		return freezeInterval;
	}

	public FederatedIntegerKey getSubscriptionProductKey() {
		return subscriptionProductKey;
	}

	public String getSubscriptionProductGlobalID() {
		return subscriptionProductGlobalID;
	}

	public String getSubscriptionProductName() {
		return subscriptionProductName;
	}

	/**
	 * Returns subscriptionProductType under a getter named for its SubscriptionTypeType type
	 * rather than for the field.
	 */
	public SubscriptionTypeType getSubscriptionTypeType() {
		return subscriptionProductType;
	}

	public BigDecimal getSubscriptionProductPrice() {
		return subscriptionProductPrice;
	}

	public Integer getSubscriptionProductBindingPeriodUnitCount() {
		return subscriptionProductBindingPeriodUnitCount;
	}

	public TimeUnit getSubscriptionProductPeriodUnit() {
		return subscriptionProductPeriodUnit;
	}

	public String getProductGroupName() {
		return productGroupName;
	}

	public int getDeferredMonths() {
		return deferredMonths;
	}

	public boolean isEndingCurrentPeriodMonth() {
		return endingCurrentPeriodMonth;
	}

	@Override
	public String toString() {
		// Builds a "SubscriptionUltimoTO[name=value,...]" string through commons-lang
		// ToStringBuilder. The two log times are wrapped in Date so they print as dates, not raw
		// longs. Output runs from subscriptionKey through productGroupName and leaves out
		// deferredMonths, endingCurrentPeriodMonth, birthday, gender and zipcode.
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
				.append("subscriptionKey", subscriptionKey)
				.append("subscriptionState", subscriptionState)
				.append("subscriptionSubState", subscriptionSubState)
				.append("subscriptionStartDate", subscriptionStartDate)
				.append("subscriptionBindingEndDate", subscriptionBindingEndDate)
				.append("subscriptionEndDate", subscriptionEndDate)
				.append("isIndividualPrice", isIndividualPrice)
				.append("subscriptionBindingPrice", subscriptionBindingPrice)
				.append("subscriptionPrice", subscriptionPrice)
				.append("personKey", personKey)
				.append("personName", personName)
				.append("personType", personType)
				.append("personState", personState)
				.append("personExternalId", personExternalId)
				.append("subscriptionStateLastLogEntryTime", new Date(subscriptionStateLastLogEntryTime))
				.append("subscriptionStateLastLogBookTime", new Date(subscriptionStateLastLogBookTime))
				.append("subscriptionStateHadReportRole", subscriptionStateHadReportRole)
				.append("subscriptionPeriodPartType", subscriptionPeriodPartType)
				.append("subscriptionPeriodPartStartDate",  subscriptionPeriodPartStartDate)
				.append("subscriptionPeriodPartEndDate", subscriptionPeriodPartEndDate)
				.append("subscriptionPeriodPartPrice", subscriptionPeriodPartPrice)
				.append("freezeType", freezeType)
				.append("freezeInterval", freezeInterval)
				.append("subscriptionProductKey", subscriptionProductKey)
				.append("subscriptionProductGlobalID", subscriptionProductGlobalID)
				.append("subscriptionProductName", subscriptionProductName)
				.append("subscriptionProductType", subscriptionProductType)
				.append("subscriptionProductPrice", subscriptionProductPrice)
				.append("subscriptionProductBindingPeriodUnitCount", subscriptionProductBindingPeriodUnitCount)
				.append("subscriptionProductPeriodUnit", subscriptionProductPeriodUnit)
				.append("productGroupName", productGroupName)
				.toString();
	}

	/**
	 * Counterpart to getSubscriptionPeriodPartEndDate, placed after toString but otherwise an
	 * ordinary getter.
	 */
	public SimpleDate getSubscriptionPeriodPartStartDate() {
		return subscriptionPeriodPartStartDate;
	}
}
