/*
 * Maps one RECURRING_SERVICE_PRICES row. It links to its service by the bare service id and to the
 * employee by center and id columns. A price is created pending, and nothing here changes its
 * status or values afterwards. Rows are read back through the named query, whose ordering the
 * renewal price lookup depends on.
 */
package com.dorviren.server.person.recurringservice;

import com.dorviren.person.recurringservice.RecurringServiceKey;
import com.dorviren.person.recurringservice.RecurringServicePriceKey;
import com.dorviren.person.recurringservice.RecurringServicePriceStatus;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;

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
 * An individual price of a person's recurring service (table RECURRING_SERVICE_PRICES): the renewal price from a
 * date on, the employee who set it and whether a billed period has used it. Ids come from the TABLE_SEQUENCES row
 * 'RecurringServicePriceId'.
 */
@NamedQueries({
	// Ordered by from date, then id, so of two prices from the same day the one created later
	// comes last and wins the renewal lookup. Example: rows at 90 from the 1st and 80 from the
	// 20th, renewal on the 15th, gives 90.
	@NamedQuery(name = RecurringServicePriceEntity.FIND_BY_RECURRING_SERVICE, query = "SELECT p FROM RecurringServicePrice p WHERE p.recurringServiceId = ?1 ORDER BY p.fromDate, p.id")
})
@Entity(name = "RecurringServicePrice")
@Table(name = "RECURRING_SERVICE_PRICES")
@TableGenerator(name = "RECURRING_SERVICE_PRICE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "RecurringServicePriceId", allocationSize = 1)
public class RecurringServicePriceEntity implements RecurringServicePrice {

	static final String FIND_BY_RECURRING_SERVICE = "RecurringServicePrice.findByRecurringService";

	// A primitive, so it reads 0 until persist assigns the next value of the generator row.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "RECURRING_SERVICE_PRICE_SEQ")
	@Column(name = "ID")
	private int id;

	// Only the id part of the service key is stored, matching the service table's single id
	// column.
	@Column(name = "RECURRING_SERVICE_ID")
	private int recurringServiceId;

	@Column(name = "PRICE")
	private BigDecimal price;

	@Column(name = "FROM_DATE")
	private Date fromDate;

	@Column(name = "EMPLOYEE_CENTER")
	private int employeeCenter;

	@Column(name = "EMPLOYEE_ID")
	private int employeeId;

	// Stored by enum name. The service bean refuses to delete a row whose status reports applied.
	@Enumerated(EnumType.STRING)
	@Column(name = "STATUS")
	private RecurringServicePriceStatus status;

	/**
	 * JPA requires a no-argument constructor.
	 */
	protected RecurringServicePriceEntity() {
	}

	/** A new, pending price of the service from the date on, set by the employee (a person). */
	RecurringServicePriceEntity(RecurringServiceKey recurringServiceKey, BigDecimal price, SimpleDate fromDate, PersonKey employee) {
		this.recurringServiceId = recurringServiceKey.getKey().getId();
		this.price = price;
		this.fromDate = fromDate.getDateForSQL();
		this.employeeCenter = employee.getCenter();
		this.employeeId = employee.getId();
		// Every new price starts pending, which keeps it deletable.
		this.status = RecurringServicePriceStatus.PENDING;
	}

	@Override
	public RecurringServicePriceKey getKey() {
		return RecurringServicePriceKey.of(id);
	}

	@Override
	public BigDecimal getPrice() {
		return price;
	}

	@Override
	public SimpleDate getFromDate() {
		return SimpleDate.fromDisplay(fromDate);
	}

	@Override
	public PersonKey getEmployeePersonKey() {
		return PersonKey.of(employeeCenter, employeeId);
	}

	@Override
	public RecurringServicePriceStatus getStatus() {
		return status;
	}
}
