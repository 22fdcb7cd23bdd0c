/*
 * Maps one row of RECURRING_SERVICES and keeps each key as plain int columns, rebuilding
 * PersonKey, CenterKey and the definition key on every read. Dates are held as java.sql.Date and
 * converted to SimpleDate on the way in and out; a null column stands for an empty Optional. Only
 * code in this package builds or changes it: the constructor and activate record a sale, and stop
 * carries out a stop the service bean has already checked.
 */
package com.dorviren.server.person.recurringservice;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.person.recurringservice.RecurringServiceKey;
import com.dorviren.product.recurringservice.RecurringServiceStatus;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Optional;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A recurring service assigned to a person (table RECURRING_SERVICES): the recurring service product definition it
 * was sold from, the center it is sold in, the price it was sold at, its status, its start and stop dates and the
 * last day it has been billed for. Ids come from the TABLE_SEQUENCES row 'RecurringServiceId'.
 */
@NamedQueries({
	// Ordered by start date, then id, so a person's services always come back in the same order.
	// The price preview shows the first applicable one.
	@NamedQuery(name = RecurringServiceEntity.FIND_BY_PERSON, query = "SELECT r FROM RecurringService r WHERE r.personCenter = ?1 AND r.personId = ?2 ORDER BY r.startDate, r.id")
})
@Entity(name = "RecurringService")
@Table(name = "RECURRING_SERVICES")
@TableGenerator(name = "RECURRING_SERVICE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "RecurringServiceId", allocationSize = 1)
public class RecurringServiceEntity implements RecurringService {

	// The name the service bean passes to createNamedQuery.
	static final String FIND_BY_PERSON = "RecurringService.findByPerson";

	// Null until the entity is persisted. At that point the table generator takes the next value
	// of its row, one at a time since allocationSize is 1; getKey is meaningful only after that.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "RECURRING_SERVICE_SEQ")
	@Column(name = "ID")
	private Integer id;

	/**
	 * Kept as java.sql.Date and converted to and from SimpleDate in the accessor, as DoNotContactEntity does.
	 */
	@Column(name = "BILLED_UNTIL_DATE", nullable = true)
	private Date billedUntilDate;

	// With personId, this forms the owner's PersonKey, and the finder query matches on both.
	@Column(name = "PERSON_CENTER")
	private int personCenter;

	@Column(name = "PERSON_ID")
	private int personId;

	// Stored as CenterKey.toInt and read back through CenterKey.of.
	@Column(name = "CENTER")
	private int center;

	/** The recurring service product definition (its master product register id). */
	@Column(name = "PRODUCT_DEFINITION_ID")
	private int productDefinitionId;

	// The sold price, which activate replaces. Individual prices never change this column; they
	// count only when the service bean works out a renewal price.
	@Column(name = "PRICE")
	private BigDecimal price;

	// Stored by enum name, so renaming a RecurringServiceStatus constant no longer matches
	// existing rows.
	@Enumerated(EnumType.STRING)
	@Column(name = "STATUS")
	private RecurringServiceStatus status;

	@Column(name = "START_DATE")
	private Date startDate;

	// Null until stop sets it.
	@Column(name = "STOP_DATE", nullable = true)
	private Date stopDate;

	/**
	 * JPA requires a no-argument constructor.
	 */
	protected RecurringServiceEntity() {
	}

	/** A service sold to the person in the center; the stop and billed-until dates may be null. */
	RecurringServiceEntity(PersonKey person, CenterKey center, RecurringServiceDefinitionKey definition, BigDecimal price, SimpleDate startDate,
			SimpleDate billedUntilDate, SimpleDate stopDate, RecurringServiceStatus status) {
		this.personCenter = person.getCenter();
		this.personId = person.getId();
		this.center = center.toInt();
		this.productDefinitionId = definition.get();
		this.price = price;
		this.startDate = startDate.getDateForSQL();
		// The two optional dates stay null when absent. The start date has no such check, so a
		// null start date fails in this constructor.
		this.billedUntilDate = billedUntilDate == null ? null : billedUntilDate.getDateForSQL();
		this.stopDate = stopDate == null ? null : stopDate.getDateForSQL();
		// The status is taken as given; the caller chooses pending or active by comparing the
		// start date with today.
		this.status = status;
	}

	/** A pending service sold again: it runs, billed until the date, at the price. */
	void activate(SimpleDate billedUntil, BigDecimal renewalPrice) {
		// The stop date is left as it was and the current status is not checked. The caller finds
		// this entity by the pending key on the sold line.
		this.billedUntilDate = billedUntil.getDateForSQL();
		this.price = renewalPrice;
		this.status = RecurringServiceStatus.ACTIVE;
	}

	@Override
	public RecurringServiceKey getKey() {
		return RecurringServiceKey.of(id);
	}

	@Override
	public Optional<SimpleDate> getBilledUntilDate() {
		return billedUntilDate == null ? Optional.empty() : Optional.of(SimpleDate.fromDisplay(billedUntilDate));
	}

	@Override
	public PersonKey getPersonKey() {
		return PersonKey.of(personCenter, personId);
	}

	@Override
	public CenterKey getCenterKey() {
		return CenterKey.of(center);
	}

	@Override
	public RecurringServiceDefinitionKey getDefinitionKey() {
		return RecurringServiceDefinitionKey.of(productDefinitionId);
	}

	@Override
	public BigDecimal getPrice() {
		return price;
	}

	@Override
	public RecurringServiceStatus getStatus() {
		return status;
	}

	@Override
	public SimpleDate getStartDate() {
		return SimpleDate.fromDisplay(startDate);
	}

	@Override
	public Optional<SimpleDate> getStopDate() {
		return stopDate == null ? Optional.empty() : Optional.of(SimpleDate.fromDisplay(stopDate));
	}

	@Override
	public void stop(SimpleDate stop, RecurringServiceStatus newStatus) {
		// Nothing is checked here. The caller decides the status from how the date compares with
		// today, and keeps a never-started service's stop on its start date.
		this.stopDate = stop.getDateForSQL();
		this.status = newStatus;
	}
}
