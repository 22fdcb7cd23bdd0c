/*
 * Maps one subscription sale onto a table row and exposes it through SubscriptionSales. ejbCreate
 * copies a transfer object into the column properties and splits every federated key into a center
 * column and an id column. After that the row changes only through cancel, terminate,
 * updateEmployee and signaturesCompleted, and each of these also stamps the last-modified time.
 * Readers rebuild keys, dates and enum values from the columns on every call, and they look up
 * persons and subscription types through ServiceLookup instead of holding references. The service
 * bean in this package creates rows with this class and uses its query names and isCancelled.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.Timestamp;

import java.math.BigDecimal;
import java.sql.Date;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

/**
 * A row of SUBSCRIPTION_SALES: one sale (new, change, extension...) of a subscription with its prices, as the sales and
 * membership reports read it. The owner, company and subscription type are written both in the columns the reports
 * filter on and in those they join through; the subscription type is also the product sold. Cancelling a sale (a
 * regret) or terminating it marks the day in the subscription's center. Keys come from the SubscriptionSalesId row of
 * TABLE_SEQUENCES.
 */
@NamedQueries({
	// Sales of one subscription come back ordered by generated ID. The service bean treats that
	// order as the sale sequence: index 0 is the first sale and the last element is the latest.
	@NamedQuery(name = SubscriptionSalesEntity.FIND_BY_SUBSCRIPTION, query = "SELECT OBJECT(s) FROM SubscriptionSales AS s WHERE s.cmpSubscriptionCenter = ?1 AND s.cmpSubscriptionId = ?2 ORDER BY s.cmpId"),
	@NamedQuery(name = SubscriptionSalesEntity.FIND_TERMINATIONS, query = "SELECT OBJECT(s) FROM SubscriptionSales AS s WHERE s.cmpTerminationDate IS NOT NULL ORDER BY s.cmpId"),
	@NamedQuery(name = SubscriptionSalesEntity.FIND_ALL, query = "SELECT OBJECT(s) FROM SubscriptionSales AS s"),
})
@Entity(name = "SubscriptionSales")
@Table(name = "SUBSCRIPTION_SALES")
@TableGenerator(name = "SUBSCRIPTION_SALES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "SubscriptionSalesId", allocationSize = 20)
public class SubscriptionSalesEntity implements SubscriptionSales {

	// These names are package-visible so the service bean can run the queries, and each must match
	// a name in the annotation above.
	static final String FIND_BY_SUBSCRIPTION = "SubscriptionSales.findBySubscription";
	static final String FIND_TERMINATIONS = "SubscriptionSales.findTerminations";
	static final String FIND_ALL = "SubscriptionSales.findAll";

	// Null until the entity is persisted. The table generator then assigns it, reserving blocks of
	// 20 keys in TABLE_SEQUENCES so that most inserts need no trip to the sequence row.
	private Integer id;
	private Integer subscriptionCenter;
	private Integer subscriptionId;
	private Integer ownerCenter;
	private Integer ownerId;
	// Mirror of the owner key pair. Only ejbCreate writes it, and nothing here reads it back,
	// since getOwnerId uses the OWNER columns.
	private Integer personsOwnerCenter;
	private Integer personsOwnerId;
	private Integer ownerType;
	private Integer employeeCenter;
	private Integer employeeId;
	private Integer companyCenter;
	private Integer companyId;
	private Integer subscriptionTypeCenter;
	private Integer subscriptionTypeId;
	// This pair and the product pair repeat the subscription type key. Only ejbCreate writes them,
	// and getSubscriptionTypeId reads the SUBSCRIPTION_TYPE pair alone.
	private Integer subscriptiontypeCenter;
	private Integer subscriptiontypeId;
	private Integer productCenter;
	private Integer productId;
	private Integer subscriptionTypeType;
	// Numeric id of the sale kind, turned back into a value by getType.
	private Integer type;
	private BigDecimal priceNew;
	private BigDecimal priceNewSponsored;
	private BigDecimal priceNewDiscount;
	private BigDecimal priceInitial;
	private BigDecimal priceInitialSponsored;
	private BigDecimal priceInitialDiscount;
	private BigDecimal priceProrata;
	private BigDecimal priceProrataSponsored;
	private BigDecimal priceProrataDiscount;
	private BigDecimal priceAdminFee;
	private BigDecimal priceAdminFeeSponsored;
	private BigDecimal priceAdminFeeDiscount;
	private BigDecimal pricePeriod;
	private BigDecimal credited;
	private Integer bindingDays;
	private Date salesDate;
	private Date startDate;
	private Date endDate;
	private Date terminationDate;
	private Date cancellationDate;
	private BigDecimal initContractValueIncl;
	private BigDecimal initContractValueExcl;
	private BigDecimal initContractValueSponsored;
	// Boxed, so the column can hold null, but ejbCreate always writes FALSE.
	private Boolean signaturesCompleted;
	// Milliseconds of the latest change, taken from the server time source or from the caller's
	// date-time.
	private Long lastModified;

	// The getter carries the annotation, not the field, so JPA uses property access for the whole
	// entity. Every column therefore goes through these protected accessors, and every other
	// getter must be @Transient or JPA would try to map it.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "SUBSCRIPTION_SALES_SEQ")
	@Column(name = "ID")
	protected Integer getCmpId() { return id; }
	protected void setCmpId(Integer id) { this.id = id; }

	@Column(name = "SUBSCRIPTION_CENTER")
	protected Integer getCmpSubscriptionCenter() { return subscriptionCenter; }
	protected void setCmpSubscriptionCenter(Integer v) { this.subscriptionCenter = v; }

	@Column(name = "SUBSCRIPTION_ID")
	protected Integer getCmpSubscriptionId() { return subscriptionId; }
	protected void setCmpSubscriptionId(Integer v) { this.subscriptionId = v; }

	@Column(name = "OWNER_CENTER")
	protected Integer getCmpOwnerCenter() { return ownerCenter; }
	protected void setCmpOwnerCenter(Integer v) { this.ownerCenter = v; }

	@Column(name = "OWNER_ID")
	protected Integer getCmpOwnerId() { return ownerId; }
	protected void setCmpOwnerId(Integer v) { this.ownerId = v; }

	@Column(name = "PERSONS_OWNER_CENTER")
	protected Integer getCmpPersonsOwnerCenter() { return personsOwnerCenter; }
	protected void setCmpPersonsOwnerCenter(Integer v) { this.personsOwnerCenter = v; }

	@Column(name = "PERSONS_OWNER_ID")
	protected Integer getCmpPersonsOwnerId() { return personsOwnerId; }
	protected void setCmpPersonsOwnerId(Integer v) { this.personsOwnerId = v; }

	@Column(name = "OWNER_TYPE")
	protected Integer getCmpOwnerType() { return ownerType; }
	protected void setCmpOwnerType(Integer v) { this.ownerType = v; }

	@Column(name = "EMPLOYEE_CENTER")
	protected Integer getCmpEmployeeCenter() { return employeeCenter; }
	protected void setCmpEmployeeCenter(Integer v) { this.employeeCenter = v; }

	@Column(name = "EMPLOYEE_ID")
	protected Integer getCmpEmployeeId() { return employeeId; }
	protected void setCmpEmployeeId(Integer v) { this.employeeId = v; }

	@Column(name = "PERSONS_COMPANY_CENTER")
	protected Integer getCmpCompanyCenter() { return companyCenter; }
	protected void setCmpCompanyCenter(Integer v) { this.companyCenter = v; }

	@Column(name = "PERSONS_COMPANY_ID")
	protected Integer getCmpCompanyId() { return companyId; }
	protected void setCmpCompanyId(Integer v) { this.companyId = v; }

	@Column(name = "SUBSCRIPTION_TYPE_CENTER")
	protected Integer getCmpSubscriptionTypeCenter() { return subscriptionTypeCenter; }
	protected void setCmpSubscriptionTypeCenter(Integer v) { this.subscriptionTypeCenter = v; }

	@Column(name = "SUBSCRIPTION_TYPE_ID")
	protected Integer getCmpSubscriptionTypeId() { return subscriptionTypeId; }
	protected void setCmpSubscriptionTypeId(Integer v) { this.subscriptionTypeId = v; }

	@Column(name = "SUBSCRIPTIONTYPE_CENTER")
	protected Integer getCmpSubscriptiontypeCenter() { return subscriptiontypeCenter; }
	protected void setCmpSubscriptiontypeCenter(Integer v) { this.subscriptiontypeCenter = v; }

	@Column(name = "SUBSCRIPTIONTYPE_ID")
	protected Integer getCmpSubscriptiontypeId() { return subscriptiontypeId; }
	protected void setCmpSubscriptiontypeId(Integer v) { this.subscriptiontypeId = v; }

	@Column(name = "PRODUCT_CENTER")
	protected Integer getCmpProductCenter() { return productCenter; }
	protected void setCmpProductCenter(Integer v) { this.productCenter = v; }

	@Column(name = "PRODUCT_ID")
	protected Integer getCmpProductId() { return productId; }
	protected void setCmpProductId(Integer v) { this.productId = v; }

	@Column(name = "SUBSCRIPTION_TYPE_TYPE")
	protected Integer getCmpSubscriptionTypeType() { return subscriptionTypeType; }
	protected void setCmpSubscriptionTypeType(Integer v) { this.subscriptionTypeType = v; }

	@Column(name = "TYPE")
	protected Integer getCmpType() { return type; }
	protected void setCmpType(Integer v) { this.type = v; }

	@Column(name = "PRICE_NEW")
	protected BigDecimal getCmpPriceNew() { return priceNew; }
	protected void setCmpPriceNew(BigDecimal v) { this.priceNew = v; }

	@Column(name = "PRICE_NEW_SPONSORED")
	protected BigDecimal getCmpPriceNewSponsored() { return priceNewSponsored; }
	protected void setCmpPriceNewSponsored(BigDecimal v) { this.priceNewSponsored = v; }

	@Column(name = "PRICE_NEW_DISCOUNT")
	protected BigDecimal getCmpPriceNewDiscount() { return priceNewDiscount; }
	protected void setCmpPriceNewDiscount(BigDecimal v) { this.priceNewDiscount = v; }

	@Column(name = "PRICE_INITIAL")
	protected BigDecimal getCmpPriceInitial() { return priceInitial; }
	protected void setCmpPriceInitial(BigDecimal v) { this.priceInitial = v; }

	@Column(name = "PRICE_INITIAL_SPONSORED")
	protected BigDecimal getCmpPriceInitialSponsored() { return priceInitialSponsored; }
	protected void setCmpPriceInitialSponsored(BigDecimal v) { this.priceInitialSponsored = v; }

	@Column(name = "PRICE_INITIAL_DISCOUNT")
	protected BigDecimal getCmpPriceInitialDiscount() { return priceInitialDiscount; }
	protected void setCmpPriceInitialDiscount(BigDecimal v) { this.priceInitialDiscount = v; }

	@Column(name = "PRICE_PRORATA")
	protected BigDecimal getCmpPriceProrata() { return priceProrata; }
	protected void setCmpPriceProrata(BigDecimal v) { this.priceProrata = v; }

	@Column(name = "PRICE_PRORATA_SPONSORED")
	protected BigDecimal getCmpPriceProrataSponsored() { return priceProrataSponsored; }
	protected void setCmpPriceProrataSponsored(BigDecimal v) { this.priceProrataSponsored = v; }

	@Column(name = "PRICE_PRORATA_DISCOUNT")
	protected BigDecimal getCmpPriceProrataDiscount() { return priceProrataDiscount; }
	protected void setCmpPriceProrataDiscount(BigDecimal v) { this.priceProrataDiscount = v; }

	@Column(name = "PRICE_ADMIN_FEE")
	protected BigDecimal getCmpPriceAdminFee() { return priceAdminFee; }
	protected void setCmpPriceAdminFee(BigDecimal v) { this.priceAdminFee = v; }

	@Column(name = "PRICE_ADMIN_FEE_SPONSORED")
	protected BigDecimal getCmpPriceAdminFeeSponsored() { return priceAdminFeeSponsored; }
	protected void setCmpPriceAdminFeeSponsored(BigDecimal v) { this.priceAdminFeeSponsored = v; }

	@Column(name = "PRICE_ADMIN_FEE_DISCOUNT")
	protected BigDecimal getCmpPriceAdminFeeDiscount() { return priceAdminFeeDiscount; }
	protected void setCmpPriceAdminFeeDiscount(BigDecimal v) { this.priceAdminFeeDiscount = v; }

	@Column(name = "PRICE_PERIOD")
	protected BigDecimal getCmpPricePeriod() { return pricePeriod; }
	protected void setCmpPricePeriod(BigDecimal v) { this.pricePeriod = v; }

	@Column(name = "CREDITED")
	protected BigDecimal getCmpCredited() { return credited; }
	protected void setCmpCredited(BigDecimal v) { this.credited = v; }

	@Column(name = "BINDING_DAYS")
	protected Integer getCmpBindingDays() { return bindingDays; }
	protected void setCmpBindingDays(Integer v) { this.bindingDays = v; }

	@Column(name = "SALES_DATE")
	protected Date getCmpSalesDate() { return salesDate; }
	protected void setCmpSalesDate(Date v) { this.salesDate = v; }

	@Column(name = "START_DATE")
	protected Date getCmpStartDate() { return startDate; }
	protected void setCmpStartDate(Date v) { this.startDate = v; }

	@Column(name = "END_DATE")
	protected Date getCmpEndDate() { return endDate; }
	protected void setCmpEndDate(Date v) { this.endDate = v; }

	@Column(name = "TERMINATION_DATE")
	protected Date getCmpTerminationDate() { return terminationDate; }
	protected void setCmpTerminationDate(Date v) { this.terminationDate = v; }

	@Column(name = "CANCELLATION_DATE")
	protected Date getCmpCancellationDate() { return cancellationDate; }
	protected void setCmpCancellationDate(Date v) { this.cancellationDate = v; }

	@Column(name = "INIT_CONTRACT_VALUE_INCL")
	protected BigDecimal getCmpInitContractValueIncl() { return initContractValueIncl; }
	protected void setCmpInitContractValueIncl(BigDecimal v) { this.initContractValueIncl = v; }

	@Column(name = "INIT_CONTRACT_VALUE_EXCL")
	protected BigDecimal getCmpInitContractValueExcl() { return initContractValueExcl; }
	protected void setCmpInitContractValueExcl(BigDecimal v) { this.initContractValueExcl = v; }

	@Column(name = "INIT_CONTRACT_VALUE_SPONSORED")
	protected BigDecimal getCmpInitContractValueSponsored() { return initContractValueSponsored; }
	protected void setCmpInitContractValueSponsored(BigDecimal v) { this.initContractValueSponsored = v; }

	@Column(name = "SIGNATURES_COMPLETED")
	protected Boolean getCmpSignaturesCompleted() { return signaturesCompleted; }
	protected void setCmpSignaturesCompleted(Boolean v) { this.signaturesCompleted = v; }

	@Column(name = "LAST_MODIFIED")
	protected Long getCmpLastModified() { return lastModified; }
	protected void setCmpLastModified(Long v) { this.lastModified = v; }

	/** The sale as the transfer object describes it. */
	public void ejbCreate(SubscriptionSalesTO sale) {
		// Each federated key is split into a center and an id. A null key leaves both columns
		// null, because center and id return null for it.
		FederatedIntegerKey subscription = sale.getSubscriptionId();
		setCmpSubscriptionCenter(center(subscription));
		setCmpSubscriptionId(id(subscription));
		setCmpOwnerCenter(center(sale.getOwnerId()));
		setCmpOwnerId(id(sale.getOwnerId()));
		// The owner key is written to both owner column pairs.
		setCmpPersonsOwnerCenter(center(sale.getOwnerId()));
		setCmpPersonsOwnerId(id(sale.getOwnerId()));
		// Enum-like values are stored by their numeric id, and a null value becomes a null column.
		setCmpOwnerType(sale.getOwnerType() == null ? null : sale.getOwnerType().getId());
		setCmpEmployeeCenter(center(sale.getEmployeeId()));
		setCmpEmployeeId(id(sale.getEmployeeId()));
		setCmpCompanyCenter(center(sale.getCompanyId()));
		setCmpCompanyId(id(sale.getCompanyId()));
		FederatedIntegerKey type = sale.getSubscriptionTypeId();
		setCmpSubscriptionTypeCenter(center(type));
		setCmpSubscriptionTypeId(id(type));
		// The subscription type key goes into three column pairs, counting the product pair.
		setCmpSubscriptiontypeCenter(center(type));
		setCmpSubscriptiontypeId(id(type));
		setCmpProductCenter(center(type));
		setCmpProductId(id(type));
		setCmpSubscriptionTypeType(sale.getSubscriptionTypeType() == null ? null : sale.getSubscriptionTypeType().getId());
		setCmpType(sale.getType() == null ? null : sale.getType().getId());
		setCmpPriceNew(sale.getPriceNew());
		setCmpPriceNewSponsored(sale.getPriceNewSponsored());
		setCmpPriceNewDiscount(sale.getPriceNewDiscount());
		setCmpPriceInitial(sale.getPriceInitial());
		setCmpPriceInitialSponsored(sale.getPriceInitialSponsored());
		setCmpPriceInitialDiscount(sale.getPriceInitialDiscount());
		setCmpPriceProrata(sale.getPriceProRata());
		setCmpPriceProrataSponsored(sale.getPriceProRataSponsored());
		setCmpPriceProrataDiscount(sale.getPriceProRataDiscount());
		setCmpPriceAdminFee(sale.getPriceAdminFee());
		setCmpPriceAdminFeeSponsored(sale.getPriceAdminFeeSponsored());
		setCmpPriceAdminFeeDiscount(sale.getPriceAdminFeeDiscount());
		setCmpPricePeriod(sale.getPricePeriod());
		setCmpCredited(sale.getCredited());
		setCmpBindingDays(sale.getBindingDays());
		// Dates become SQL dates, and null stays null. Cancellation and termination dates are not
		// set here, so a new sale is neither cancelled nor terminated.
		setCmpSalesDate(sql(sale.getSalesDate()));
		setCmpStartDate(sql(sale.getStartDate()));
		setCmpEndDate(sql(sale.getEndDate()));
		setCmpInitContractValueIncl(sale.getInitContractValueIncludingSponsor());
		setCmpInitContractValueExcl(sale.getInitContractValueExcludingSponsor());
		setCmpInitContractValueSponsored(sale.getInitContractValueSponsored());
		// A new sale always starts with signatures not completed; only signaturesCompleted sets
		// this to true.
		setCmpSignaturesCompleted(Boolean.FALSE);
		// The key is not set here. It exists only after the service bean persists the entity.
		modified(ServerTimeSource.getMillis());
	}

	@Override
	@Transient
	public Integer getKey() {
		// Null before the entity is persisted.
		return getCmpId();
	}

	@Override
	@Transient
	public Optional<Timestamp> getLastModified() {
		// Built from the stored millisecond value on every call.
		return Timestamp.optional(getCmpLastModified());
	}

	/** A regretted sale: cancelled today in the subscription's center. */
	@Override
	public void cancel() {
		// Today is taken for the subscription's center, so that center must be non-null or
		// intValue throws. No existing date is checked: a second call replaces it with the newer
		// today, and isCancelled is true from the first call on.
		setCmpCancellationDate(SimpleDate.getToday(getCmpSubscriptionCenter().intValue()).getDateForSQL());
		modified(ServerTimeSource.getMillis());
	}

	/** The sale's subscription stops: terminated today in the subscription's center. */
	@Override
	public void terminate() {
		// Same center rule as cancel. This method does not look at the cancellation date; the
		// service bean skips cancelled sales before calling it.
		setCmpTerminationDate(SimpleDate.getToday(getCmpSubscriptionCenter().intValue()).getDateForSQL());
		modified(ServerTimeSource.getMillis());
	}

	@Override
	public void updateEmployee(FederatedIntegerKey employeeId, SimpleDateTime dateTime) {
		// A null key clears both employee columns.
		setCmpEmployeeCenter(center(employeeId));
		setCmpEmployeeId(id(employeeId));
		// With no date-time given, the server clock is used. Otherwise the caller's date-time is
		// turned into milliseconds for the subscription's center, which must then be non-null.
		modified(dateTime == null ? ServerTimeSource.getMillis() : dateTime.getLong(getCmpSubscriptionCenter().intValue()));
	}

	@Override
	public void signaturesCompleted() {
		// Calling this again changes nothing but the last-modified time.
		setCmpSignaturesCompleted(Boolean.TRUE);
		modified(ServerTimeSource.getMillis());
	}

	// @Transient stops JPA from taking this boolean is-getter as a property. It is package-visible
	// for the service bean, which uses it to skip cancelled sales.
	@Transient
	boolean isCancelled() {
		return getCmpCancellationDate() != null;
	}

	@Override
	@Transient
	public FederatedIntegerKey getSubscriptionKey() {
		// key returns null when either column is null, so a half-filled pair reads as no
		// subscription.
		return key(getCmpSubscriptionCenter(), getCmpSubscriptionId());
	}

	@Override
	@Transient
	public SimpleDate getTerminationDate() {
		// Converted from the SQL column on each call. The cancellation date has no reader here; it
		// is only tested by isCancelled.
		return SimpleDate.fromSQLDate(getCmpTerminationDate());
	}

	@Override
	@Transient
	public FederatedIntegerKey getOwnerId() {
		return key(getCmpOwnerCenter(), getCmpOwnerId());
	}

	@Override
	@Transient
	public Person getOwner() {
		// Looked up through PersonEntityService on every call. A null owner key gives null without
		// any lookup.
		return person(getOwnerId());
	}

	@Override
	@Transient
	public PersonType getOwnerType() {
		// A null column gives null; otherwise the stored id is mapped back through PersonType.get.
		return getCmpOwnerType() == null ? null : PersonType.get(getCmpOwnerType().intValue());
	}

	@Override
	@Transient
	public FederatedIntegerKey getEmployeeId() {
		return key(getCmpEmployeeCenter(), getCmpEmployeeId());
	}

	@Override
	@Transient
	public Person getEmployee() {
		return person(getEmployeeId());
	}

	@Override
	@Transient
	public FederatedIntegerKey getCompanyId() {
		return key(getCmpCompanyCenter(), getCmpCompanyId());
	}

	@Override
	@Transient
	public Person getCompany() {
		// The company is read as a Person, using the same lookup as owner and employee.
		return person(getCompanyId());
	}

	@Override
	@Transient
	public FederatedIntegerKey getSubscriptionTypeId() {
		return key(getCmpSubscriptionTypeCenter(), getCmpSubscriptionTypeId());
	}

	@Override
	@Transient
	public SubscriptionType getSubscriptionType() {
		// A null key returns null, unlike the person lookups in how misses are handled. A key with
		// no matching subscription type turns the checked ObjectNotFoundException into an
		// unchecked EJBException.
		FederatedIntegerKey typeKey = getSubscriptionTypeId();
		if (typeKey == null) {
			return null;
		}
		try {
			return ServiceLookup.byType(SubscriptionTypeEntityService.class).findByPrimaryKey(typeKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public SubscriptionTypeType getSubscriptionTypeType() {
		// A null column gives null; otherwise the id is mapped back through
		// SubscriptionTypeType.get.
		return getCmpSubscriptionTypeType() == null ? null : SubscriptionTypeType.get(getCmpSubscriptionTypeType().intValue());
	}

	@Override
	@Transient
	public SubscriptionSalesType getType() {
		// Sale kind is stored as an id and mapped back through SubscriptionSalesType.get.
		return getCmpType() == null ? null : SubscriptionSalesType.get(getCmpType().intValue());
	}

	@Override
	@Transient
	public BigDecimal getPriceNew() {
		// Price readers return the stored values unchanged. The prorata, admin fee and period
		// prices are stored but have no reader here.
		return getCmpPriceNew();
	}

	@Override
	@Transient
	public BigDecimal getPriceNewSponsored() {
		return getCmpPriceNewSponsored();
	}

	@Override
	@Transient
	public BigDecimal getPriceNewDiscount() {
		return getCmpPriceNewDiscount();
	}

	@Override
	@Transient
	public BigDecimal getPriceInitial() {
		return getCmpPriceInitial();
	}

	@Override
	@Transient
	public BigDecimal getPriceInitialSponsored() {
		return getCmpPriceInitialSponsored();
	}

	@Override
	@Transient
	public BigDecimal getPriceInitialDiscount() {
		return getCmpPriceInitialDiscount();
	}

	@Override
	@Transient
	public BigDecimal getCredited() {
		return getCmpCredited();
	}

	@Override
	@Transient
	public Integer getBindingDays() {
		return getCmpBindingDays();
	}

	@Override
	@Transient
	public SimpleDate getStartDate() {
		// Start and sales dates are converted back on each call. The end date is stored but has no
		// reader here.
		return SimpleDate.fromSQLDate(getCmpStartDate());
	}

	@Override
	@Transient
	public SimpleDate getSalesDate() {
		return SimpleDate.fromSQLDate(getCmpSalesDate());
	}

	@Override
	@Transient
	public BigDecimal getInitContractValueIncludingSponsor() {
		return getCmpInitContractValueIncl();
	}

	@Override
	@Transient
	public BigDecimal getInitContractValueExcludingSponsor() {
		return getCmpInitContractValueExcl();
	}

	@Override
	@Transient
	public BigDecimal getInitContractValueSponsored() {
		return getCmpInitContractValueSponsored();
	}

	// Every business mutator shown calls this, so the last-modified value is written together with
	// the change it records.
	private void modified(long millis) {
		setCmpLastModified(millis);
	}

	private static Person person(FederatedIntegerKey key) {
		// A null key returns null at once. Otherwise the key is wrapped as a PersonKey and fetched
		// through the PersonEntityService that ServiceLookup returns.
		return key == null ? null : ServiceLookup.byType(PersonEntityService.class).get(PersonKey.of(key));
	}

	private static Integer center(FederatedIntegerKey key) {
		// center and id split a key into its two columns. key rebuilds it only if both parts are
		// non-null: center 5 with a null id gives null, not a partial key.
		return key == null ? null : Integer.valueOf(key.getCenter());
	}

	private static Integer id(FederatedIntegerKey key) {
		return key == null ? null : Integer.valueOf(key.getId());
	}

	private static FederatedIntegerKey key(Integer center, Integer id) {
		return center == null || id == null ? null : new FederatedIntegerKey(center, id);
	}

	private static Date sql(SimpleDate date) {
		// Null-keeping conversion that ejbCreate uses for the sales, start and end dates.
		return date == null ? null : date.getDateForSQL();
	}
}
