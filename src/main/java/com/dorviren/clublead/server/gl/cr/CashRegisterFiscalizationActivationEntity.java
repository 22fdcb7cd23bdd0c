/*
 * Maps one row per center, which is the primary key, holding the fiscalization switch and its last
 * change; the activation service finds the row by center and changes it only through switchTo.
 */
package com.dorviren.clublead.server.gl.cr;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A row of CASH_REGISTER_FISCALIZATION: whether cash register fiscalization is switched on in a center, and when and
 * by whom it was last switched. A center without a row has never had it switched on.
 */
@Entity(name = "CashRegisterFiscalizationActivation")
@Table(name = "CASH_REGISTER_FISCALIZATION")
public class CashRegisterFiscalizationActivationEntity {

	@Id
	@Column(name = "CENTER")
	private int center;

	@Column(name = "ACTIVE", nullable = false)
	private boolean active;

	@Column(name = "CHANGED_TIME", nullable = false)
	private long changedTime;

	/**
	 * Both employee columns are nullable and are left null together when the caller has no
	 * employee key.
	 */
	@Column(name = "CHANGED_BY_CENTER")
	private Integer changedByCenter;

	@Column(name = "CHANGED_BY_ID")
	private Integer changedById;

	/** For JPA. */
	protected CashRegisterFiscalizationActivationEntity() {
	}

	/**
	 * A new row starts switched off with no change recorded; the service calls switchTo right
	 * after persisting it.
	 */
	CashRegisterFiscalizationActivationEntity(int center) {
		this.center = center;
	}

	boolean isActive() {
		return active;
	}

	/** Switches fiscalization on or off at the time, by the employee (null when not an employee). */
	void switchTo(boolean on, long time, Integer employeeCenter, Integer employeeId) {
		// All four fields are overwritten together, so the row keeps only the latest switch and no
		// history.
		this.active = on;
		this.changedTime = time;
		this.changedByCenter = employeeCenter;
		this.changedById = employeeId;
	}
}
