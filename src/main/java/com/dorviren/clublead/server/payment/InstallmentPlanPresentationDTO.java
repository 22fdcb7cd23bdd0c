/*
 * Holds one installment plan for display: its key, name, initial amount and installment list, each
 * of which the constructor requires to be non-null. getOpenAmount derives the plan's open total
 * from the installments instead of storing it.
 */
package com.dorviren.clublead.server.payment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * Immutable DTO for presenting installment plan data.
 */
public final class InstallmentPlanPresentationDTO implements Serializable {

	private static final long serialVersionUID = -808041741798013175L;

	private final InstallmentPlanKey installmentPlanKey;
	private final List<InstallmentPresentationDTO> installments;
	private final String name;
	private final BigDecimal initialAmount;
	
	public InstallmentPlanPresentationDTO(InstallmentPlanKey installmentPlanKey, String name, BigDecimal initialAmount, List<InstallmentPresentationDTO> installments) {
		this.installments = Preconditions.checkNotNull(installments);
		this.name = Preconditions.checkNotNull(name);
		this.initialAmount = Preconditions.checkNotNull(initialAmount);
		this.installmentPlanKey = Preconditions.checkNotNull(installmentPlanKey);
	}

	public InstallmentPlanKey getInstallmentPlanKey() {
		return installmentPlanKey;
	}
	
	public List<InstallmentPresentationDTO> getInstallments() {
		return installments;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * Sums the installments' open amounts and then takes the absolute value of the total, not of
	 * each item. Open amounts -50 and -25 give 75, -50 and 20 give 30, and an empty list gives 0.
	 */
	public BigDecimal getOpenAmount() {
		return installments.stream()
				.map(i -> i.getOpenAmount())
				.reduce(BigDecimal.ZERO, BigDecimal::add).abs();
	}
	
	public BigDecimal getInitialAmount() {
		return initialAmount;
	}

	/**
	 * initialAmount is left out of both hashCode and equals, so two plans that differ only in
	 * initial amount are equal. Both methods use the same three fields and stay consistent.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(installmentPlanKey, installments, name);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof InstallmentPlanPresentationDTO) {
			InstallmentPlanPresentationDTO that = (InstallmentPlanPresentationDTO) object;
			return Objects.equals(this.installmentPlanKey, that.installmentPlanKey)
					&& Objects.equals(this.installments, that.installments)
					&& Objects.equals(this.name, that.name);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("installmentPlanKey", installmentPlanKey)
				.add("installments", installments)
				.add("name", name)
				.add("initialAmount", initialAmount)
				.toString();
	}
	
}
