/*
 * JPA entity for an installment plan row in INSTALLMENT_PLANS. It holds an amount, an installment
 * count, an end date, a linked config, person and employee keys, an optional collect agreement
 * split over three columns, and an optional single booking date. The named queries find a person's
 * plans, or plans for a list of persons, still running on a given date, optionally filtered by
 * plan type through the config. They can also load plans by a list of ids and bulk-move plans from
 * one collect agreement key to another. Accessors convert between the stored java.util.Date and
 * java.sql.Date and the SimpleDate values callers use. The name, end date and created timestamp
 * setters also call the base class's lastModifiedNow, and the other setters do not.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.LastModifiedTimestampedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.eclipse.jdt.annotation.Nullable;

@Entity(name="InstallmentPlan")
@Table(name="INSTALLMENT_PLANS")
@NamedQueries( { 
	@NamedQuery(
			name = InstallmentPlanEntity.NAMED_QUERY_BY_PERSON_DATE_TYPE, 
			query = InstallmentPlanEntity.QUERY_BY_PERSON_DATE_TYPE),

	@NamedQuery(
			name = InstallmentPlanEntity.NAMED_QUERY_BY_PERSON_AND_DATE,
			query = InstallmentPlanEntity.QUERY_BY_PERSON_AND_DATE),
	@NamedQuery(
			name = InstallmentPlanEntity.NAMED_QUERY_BY_PERSON_LIST_AND_DATE,
			query = "select i "
					+ "from InstallmentPlan i "
					+ "where i.personKey in :personKeys "
					+ "and i.endDate >= :endDate "),
	@NamedQuery(
			name = InstallmentPlanEntity.FIND_BY_IDS,
			query = "select i "
					+ "from InstallmentPlan i "
					+ "where i.id in (:ids)"),
	@NamedQuery(
			name = InstallmentPlanEntity.UPDATE_COLLECT_PAYMENT_AGREEMENT_KEY,
			query = "update InstallmentPlan i "
					+ "set "
					+ "i.collectAgreementCenter = :newCenter, "
					+ "i.collectAgreementId = :newId, "
					+ "i.collectAgreementSubId = :newSubId "
					+ "where "
					+ "i.collectAgreementCenter = :oldCenter and "
					+ "i.collectAgreementId = :oldId and "
					+ "i.collectAgreementSubId = :oldSubId ")
})
public class InstallmentPlanEntity extends LastModifiedTimestampedEntity<InstallmentPlanKey> implements Serializable {

	// JPA optimistic locking: the provider raises this value on each update and fails a commit
	// when the row changed since it was read.
	@Version
	@Column(name = "VERSION")
	private Long version;

	private static final long serialVersionUID = 1L;

	public static final String NAMED_QUERY_BY_PERSON_DATE_TYPE = "InstallmentPlanEntity.byPersonDateType";
	// Needs the parameters personCenter, personId, endDate and installmentPlanType. The >= keeps
	// plans ending exactly on endDate. The path through installmentPlanConfig is an inner join, so
	// plans without a config never match.
	public static final String QUERY_BY_PERSON_DATE_TYPE =
			"select i "+
			"from InstallmentPlan i "+
			"where "+
			"i.personKey.cmpCenter = :personCenter and "+
			"i.personKey.cmpId = :personId and "+
			"i.endDate >= :endDate and "+
			"i.installmentPlanConfig.installmentPlanType = :installmentPlanType";
	
	public static final String NAMED_QUERY_BY_PERSON_AND_DATE = "InstallmentPlanEntity.byPersonAndDate";
	// Same filter without the plan type, so plans with no config are included here.
	public static final String QUERY_BY_PERSON_AND_DATE = 
			"select i "
			+ "from InstallmentPlan i "
			+ "where "
			+ "i.personKey.cmpCenter = :personCenter and "
			+ "i.personKey.cmpId = :personId and "
			+ "i.endDate >= :endDate";
	
	// Takes a collection of person keys in :personKeys plus :endDate, with the same end-date rule
	// as the single-person queries.
	public static final String NAMED_QUERY_BY_PERSON_LIST_AND_DATE = "InstallmentPlanEntity.byPersonListAndDate";

	public static final String FIND_BY_IDS = "InstallmentPlanEntity.findByIds";
	
	// JPQL bulk update, so it writes rows directly and leaves entities already loaded in a
	// persistence context unchanged. It needs all six parameters. A row with a null old agreement
	// column never matches, because SQL equality with null is never true.
	public static final String UPDATE_COLLECT_PAYMENT_AGREEMENT_KEY = "InstallmentPlanEntity.updateCollectPaymentAgreement";
	
	// Ids come from the InstallmentPlanId row of TABLE_SEQUENCES. With allocationSize 100 the
	// provider reserves blocks of 100 at a time, so ids can have gaps.
	@Id
	@TableGenerator(name="INSTALLMENT_PLAN_SEQ", table="TABLE_SEQUENCES", pkColumnName="NAME", valueColumnName="VALUE", 
	pkColumnValue="InstallmentPlanId", allocationSize=100)
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "INSTALLMENT_PLAN_SEQ")
	private Integer id;

	@Column(name = "NAME")
	private String name;

	@Column(name = "AMOUNT")
	private BigDecimal amount;
	
	@ManyToOne
	@JoinColumn(name = "IP_CONFIG_ID")
	private InstallmentPlanConfig installmentPlanConfig;
	
	@AttributeOverrides({
		@AttributeOverride(name = "cmpId", column = @Column(name="PERSON_ID")),
		@AttributeOverride(name = "cmpCenter", column = @Column(name="PERSON_CENTER"))})
	private FederatedIntegerKey personKey;
	
	@AttributeOverrides({
		@AttributeOverride(name = "cmpId", column = @Column(name="EMPLOYEE_ID")),
		@AttributeOverride(name = "cmpCenter", column = @Column(name="EMPLOYEE_CENTER"))})
	private FederatedIntegerKey employeeKey;

	// TemporalType.DATE keeps only the calendar date, with no time of day.
	@Column(name = "END_DATE")
	@Temporal(TemporalType.DATE)
	private Date endDate;
	
	@Column(name = "INSTALLEMENTS_COUNT")
	private int numberOfInstallements;
	
	@Column(name = "CREATION_TIME")
	private Long createdTimestamp;
	
	// Together with the next two columns this forms the collect agreement key.
	// getCollectAgreementKey treats a null center as having no agreement.
	@Column(name = "COLLECT_AGREEMENT_CENTER")
	private Integer collectAgreementCenter;
	
	@Column(name = "COLLECT_AGREEMENT_ID")
	private Integer collectAgreementId;
	
	@Column(name = "COLLECT_AGREEMENT_SUBID")
	private Integer collectAgreementSubId;

	
	// Stored as java.sql.Date directly, so no @Temporal is needed. Conversion to SimpleDate
	// happens in the accessors.
	@Column(name = "SINGLE_BOOKING_DATE")
	private java.sql.Date singleBookingDate;
	
	
	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		lastModifiedNow();
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public InstallmentPlanConfig getInstallmentPlanConfig() {
		return installmentPlanConfig;
	}

	public void setInstallmentPlanConfig(InstallmentPlanConfig installmentPlanConfig) {
		this.installmentPlanConfig = installmentPlanConfig;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}
	
	public void setPersonKey(FederatedIntegerKey personKey) {
		this.personKey = personKey;
	}
	
	public FederatedIntegerKey getEmployeeKey() {
		return employeeKey;
	}
	
	public void setEmployeeKey(FederatedIntegerKey employeeKey) {
		this.employeeKey = employeeKey;
	}

	// Pairs with setEndDate: fromDisplay reverses getDateForDisplay, and null stays null in both
	// directions.
	public SimpleDate getEndDate() {
		return endDate != null ? SimpleDate.fromDisplay(endDate) : null;
	}
	
	public void setEndDate(SimpleDate endDate) {
		if (endDate != null) {
			this.endDate = endDate.getDateForDisplay();
		} else {
			this.endDate = null;
		}
		// The modification time is stamped even when the end date is cleared to null.
		lastModifiedNow();
	}

	public int getNumberOfInstallements() {
		return numberOfInstallements;
	}

	public void setNumberOfInstallements(int numberOfInstallements) {
		this.numberOfInstallements = numberOfInstallements;
	}

	public Long getCreatedTimestamp() {
		return createdTimestamp;
	}

	public void setCreatedTimestamp(Long createdTimestamp) {
		lastModifiedNow();
		this.createdTimestamp = createdTimestamp;
	}

	// Only the center is checked. For example, center 5, id 12, subId 1 gives a key built from (5,
	// 12, 1), while a null center gives absent whatever id and subId hold.
	public Optional<PaymentAgreementKey> getCollectAgreementKey() {
		if (collectAgreementCenter != null) {
			return Optional.of(PaymentAgreementKey.from(collectAgreementCenter, collectAgreementId, collectAgreementSubId));
		} 
		
		return Optional.absent();
	}
	
	// Passing null clears all three columns, so the getter then returns absent and the bulk update
	// query can no longer match this row.
	public void setCollectAgreementKey(PaymentAgreementKey collectAgreementKey) {
		if (collectAgreementKey != null) {
			FederatedIntegerSubKey agreementKey = collectAgreementKey.toFederatedIntegerSubKey();
			this.collectAgreementCenter = agreementKey.getCenter();
			this.collectAgreementId = agreementKey.getId();
			this.collectAgreementSubId = agreementKey.getSubId();
		} else {
			this.collectAgreementCenter = null;
			this.collectAgreementId = null;
			this.collectAgreementSubId = null;
		}
	}

	@Override
	protected String getEntityName() {
		return "InstallmentPlan";
	}

	@Override
	public InstallmentPlanKey getKey() {
		// The id is filled in by the table generator on persist, or by setId, so the key reflects
		// whatever id is set at the time of the call.
		return InstallmentPlanKey.from(id);
	}
	// Null maps to a null column through fromNullable and orNull. Unlike setEndDate, this setter
	// does not stamp the modification time.
	public void setSingleBookingDate(@Nullable SimpleDate singleBookingDate) {
		this.singleBookingDate = Optional.fromNullable(singleBookingDate).transform(date->date.getDateForSQL()).orNull();
	}

	// Absent when the column is null, otherwise the SQL date converted back through fromSQLDate.
	public Optional<SimpleDate> getSingleBookingDate() {
		return  Optional.fromNullable(singleBookingDate).transform(date -> SimpleDate.fromSQLDate(date));
	}
}
