package com.dorviren.server.person.recurringservice;

import com.dorviren.person.recurringservice.RecurringServiceKey;

import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;
import java.util.Optional;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A recurring service assigned to a person (table RECURRING_SERVICES), with the last day it has been billed for.
 */
@Entity(name = "RecurringService")
@Table(name = "RECURRING_SERVICES")
public class RecurringServiceEntity implements RecurringService {

	@Id
	@Column(name = "ID")
	private Integer id;

	/**
	 * Kept as java.sql.Date and converted to and from SimpleDate in the accessor, as DoNotContactEntity does.
	 */
	@Column(name = "BILLED_UNTIL_DATE", nullable = true)
	private Date billedUntilDate;

	/**
	 * JPA requires a no-argument constructor.
	 */
	protected RecurringServiceEntity() {
	}

	@Override
	public RecurringServiceKey getKey() {
		return RecurringServiceKey.of(id);
	}

	@Override
	public Optional<SimpleDate> getBilledUntilDate() {
		return billedUntilDate == null ? Optional.empty() : Optional.of(SimpleDate.fromDisplay(billedUntilDate));
	}
}
