/*
 * Holds one collection that an installment plan schedules for the future: its amount, due date,
 * text, owning plan entity, position in the plan's series and collection mode. It is a plain
 * mutable carrier, its setters do no checks, and toString prints every field.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.server.core.entities.InstallmentPlanEntity;

import dk.talnotia.eclub.gl.ar.CollectionMode;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * TO used to transfer information about installments scheduled to be collected in the future according to an
 * installment plan.
 */
public class Installment {
	private BigDecimal amount;
	private SimpleDate date;
	private String text;
	/**
	 * Holds the plan entity itself rather than a key, so toString also prints the entity's own
	 * string form.
	 */
	private InstallmentPlanEntity installmentPlan;
	/**
	 * Stays 0 until set, because a primitive int cannot be left unset.
	 */
	private int installmentPlanSerieIndex;
	/**
	 * Starts at CollectionMode.getDefault(), so an installment built without calling
	 * setCollectionMode still has a mode; the setter does accept null.
	 */
	private CollectionMode collectionMode = CollectionMode.getDefault();

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public SimpleDate getDate() {
		return date;
	}

	public void setDate(SimpleDate date) {
		this.date = date;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public InstallmentPlanEntity getInstallmentPlan() {
		return installmentPlan;
	}

	public void setInstallmentPlan(InstallmentPlanEntity installmentPlan) {
		this.installmentPlan = installmentPlan;
	}

	public int getInstallmentPlanSerieIndex() {
		return installmentPlanSerieIndex;
	}

	public void setInstallmentPlanSerieIndex(int installmentPlanSerieIndex) {
		this.installmentPlanSerieIndex = installmentPlanSerieIndex;
	}

	public CollectionMode getCollectionMode() {
		return collectionMode;
	}

	public void setCollectionMode(CollectionMode collectionMode) {
		this.collectionMode = collectionMode;
	}

	@Override
	public String toString() {
		return "Installment [amount=" + amount + ", date=" + date + ", text=" + text + ", installmentPlan=" + installmentPlan + ", installmentPlanSerieIndex=" + installmentPlanSerieIndex + ", collectionMode=" + collectionMode + "]";
	}
}
