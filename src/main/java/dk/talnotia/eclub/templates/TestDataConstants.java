/*
 * Gathers fixed sample keys, names, amounts, dates and times so that every test instance built
 * from them refers to the same center, person, contract and day. Every value is created once, when
 * the class is initialized, and callers share the same objects. The java.util.Date values are
 * mutable, so a caller that changes one changes it for every other user.
 */
package dk.talnotia.eclub.templates;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The sample values that the test instances of template data are built from, so that all of them
 * tell of the same center, person and days. All keys are of center 100.
 */
public final class TestDataConstants {

	/**
	 * A compile-time constant, so reading CENTER_ID alone does not initialize the class. The first
	 * use of any other field runs the whole initialization, including ScopeProvider.getGlobal()
	 * for CENTER, and if that call throws, the class fails to initialize.
	 */
	public static final int CENTER_ID = 100;

	public static final CenterKey CENTER_KEY = CenterKey.of(CENTER_ID);

	/**
	 * The test center as the scope provider knows it.
	 */
	public static final CenterInfo CENTER = ScopeProvider.getGlobal().getCenter(CENTER_ID);

	/**
	 * The second key parts 1 to 8 are each used by only one constant, so no two sample records
	 * share a key. SUB_KEY adds sub number 1 to the same pair as KEY.
	 */
	public static final FederatedIntegerKey KEY = new FederatedIntegerKey(CENTER_ID, 1);

	public static final FederatedIntegerSubKey SUB_KEY = new FederatedIntegerSubKey(CENTER_ID, 1, 1);

	public static final FederatedIntegerKey PERSON_ID = new FederatedIntegerKey(CENTER_ID, 2);

	public static final PersonKey PERSON_KEY = PersonKey.of(PERSON_ID);

	public static final FederatedIntegerKey CHILD_ID = new FederatedIntegerKey(CENTER_ID, 3);

	public static final FederatedIntegerKey COMPANY_ID = new FederatedIntegerKey(CENTER_ID, 4);

	public static final FederatedIntegerKey EMPLOYEE_ID = new FederatedIntegerKey(CENTER_ID, 5);

	public static final EmployeeKey EMPLOYEE_KEY = EmployeeKey.of(EMPLOYEE_ID);

	public static final FederatedIntegerKey SUBSCRIPTION_ID = new FederatedIntegerKey(CENTER_ID, 6);

	public static final SubscriptionKey SUBSCRIPTION_KEY = SubscriptionKey.of(SUBSCRIPTION_ID);

	public static final FederatedIntegerKey PARTICIPATION_ID = new FederatedIntegerKey(CENTER_ID, 7);

	public static final FederatedIntegerKey CLIPCARD_TYPE_ID = new FederatedIntegerKey(CENTER_ID, 8);

	/**
	 * Built on the sub key (100, 2, 1), whose first two parts are those of PERSON_ID.
	 */
	public static final PaymentAgreementKey PAYMENT_AGREEMENT_KEY = PaymentAgreementKey.of(new FederatedIntegerSubKey(CENTER_ID, 2, 1));

	public static final Integer DEPOSIT_SEQUENCE_ID = 1;

	public static final PersonName PERSON_NAME = new PersonName("Anna", null, "Jensen");

	/**
	 * Matches the first and last name of PERSON_NAME joined by one space, since PERSON_NAME has no
	 * middle name; change both together.
	 */
	public static final String PERSON_FULL_NAME = "Anna Jensen";

	public static final String TERMS = "Terms and conditions";

	public static final BigDecimal AMOUNT = new BigDecimal("100.00");

	public static final BigDecimal NEXT_AMOUNT = new BigDecimal("120.00");

	public static final SimpleDate SIMPLE_DATE = new SimpleDate(2024, 1, 15);

	/**
	 * TODAY and START_DATE are the very object SIMPLE_DATE, so all three always compare equal.
	 */
	public static final SimpleDate TODAY = SIMPLE_DATE;

	public static final SimpleDate START_DATE = SIMPLE_DATE;

	public static final Optional<SimpleDate> START_DATE_OPTIONAL = Optional.of(START_DATE);

	public static final SimpleDate END_DATE = new SimpleDate(2024, 12, 31);

	public static final SimpleDateInterval DATE_INTERVAL = new SimpleDateInterval(START_DATE, END_DATE);

	/**
	 * The same day as SIMPLE_DATE, parsed from ISO form by java.sql.Date.valueOf.
	 */
	public static final java.sql.Date SQL_DATE = java.sql.Date.valueOf("2024-01-15");

	/**
	 * GregorianCalendar counts months from zero, hence Calendar.JANUARY. These times are read in
	 * the JVM's default time zone, so their millisecond values differ between zones.
	 */
	public static final Date START_TIME = new GregorianCalendar(2024, Calendar.JANUARY, 15, 10, 0).getTime();

	public static final Date END_TIME = new GregorianCalendar(2024, Calendar.JANUARY, 15, 11, 0).getTime();

	/**
	 * Built from the millisecond values of START_TIME and END_TIME, which lie one hour apart.
	 */
	public static final TimeInterval TIME_INTERVAL = new TimeInterval(START_TIME.getTime(), END_TIME.getTime());

	public static final SimpleDateTime SIMPLE_DATE_TIME = new SimpleDateTime(new GregorianCalendar(2024, Calendar.JANUARY, 15, 10, 0));

	public static final SimpleDateTime START_DATE_TIME = SIMPLE_DATE_TIME;

	/**
	 * The same day and hours as START_TIME and END_TIME, given as SimpleDateTime.
	 */
	public static final SimpleDateTime END_DATE_TIME = new SimpleDateTime(new GregorianCalendar(2024, Calendar.JANUARY, 15, 11, 0));

	public static final TimeSpan TIME_SPAN = new TimeSpan(1, TimeUnit.MONTH);

	public static final TimeSetting TIME_SETTING = new TimeSetting(TIME_SPAN, null);

	/**
	 * No instances; the class only holds constants.
	 */
	private TestDataConstants() {
	}
}
