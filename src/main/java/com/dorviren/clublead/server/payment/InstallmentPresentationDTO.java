/*
 * Holds one installment's original and open amounts, due date and number for display, and is built
 * only through its staged Builder. The builder hands out one step object per field in a fixed
 * order, so a caller writes
 * builder().originalAmount(a).openAmount(o).dueDate(d).installmentNumber(n).build(). Each step
 * stores its value and the next step in the outer Builder, whose private build reads them all
 * back.
 */
package com.dorviren.clublead.server.payment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Immutable DTO for presenting installment data.
 */
public final class InstallmentPresentationDTO implements Serializable {

	private static final long serialVersionUID = -4095689778827146803L;

	private final BigDecimal originalAmount;
	private final BigDecimal openAmount;
	private final SimpleDate dueDate;
	private final int installmentNumber;
	
	/**
	 * Private, so the Builder is the only way to create one. The three object fields are rejected
	 * when null.
	 */
	private InstallmentPresentationDTO(BigDecimal originalAmount, BigDecimal openAmount, SimpleDate dueDate, int installmentNumber) {
		this.originalAmount = Preconditions.checkNotNull(originalAmount);
		this.openAmount = Preconditions.checkNotNull(openAmount);
		this.dueDate = Preconditions.checkNotNull(dueDate);
		this.installmentNumber = installmentNumber;
	}

	public BigDecimal getOriginalAmount() {
		return originalAmount;
	}

	public BigDecimal getOpenAmount() {
		return openAmount;
	}

	public SimpleDate getDueDate() {
		return dueDate;
	}

	public int getInstallmentNumber() {
		return installmentNumber;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Using staged builder to enforce the installment data is provided.
	 */
	public static class Builder {

		private BigDecimal originalAmount;
		private OpenAmount openAmountStep;
		private DueDate dueDateStep;
		private InstallmentNumber installmentNumberStep;
		private Build buildStep;

		/**
		 * The final Build step is created up front, holds a reference back to this Builder, and is
		 * returned by the last step.
		 */
		public Builder() {
			buildStep = new Build(this);
		}

		/**
		 * Starts the chain. Calling it again on the same Builder replaces the open-amount step, so
		 * build no longer reads an earlier open amount.
		 */
		public OpenAmount originalAmount(BigDecimal originalAmount) {
			this.originalAmount = Preconditions.checkNotNull(originalAmount);
			openAmountStep = new OpenAmount();
			return openAmountStep;
		}

		/**
		 * The step classes are inner classes with private constructors, so callers outside this
		 * class only get a step from the step before it, and each step writes into its enclosing
		 * Builder.
		 */
		public class OpenAmount {

			private BigDecimal openAmount;

			private OpenAmount() {
			}

			public DueDate openAmount(BigDecimal openAmount) {
				this.openAmount = Preconditions.checkNotNull(openAmount);
				dueDateStep = new DueDate();
				return dueDateStep;
			}

		}

		public class DueDate {

			private SimpleDate dueDate;

			private DueDate() {
			}

			public InstallmentNumber dueDate(SimpleDate dueDate) {
				this.dueDate = Preconditions.checkNotNull(dueDate);
				installmentNumberStep = new InstallmentNumber();
				return installmentNumberStep;
			}

		}

		public class InstallmentNumber {

			private int installmentNumber;

			private InstallmentNumber() {
			}

			public Build installmentNumber(int installmentNumber) {
				this.installmentNumber = Preconditions.checkNotNull(installmentNumber);
				return buildStep;
			}

		}

		public class Build {

			private final Builder builder;

			public Build(Builder builder) {
				this.builder = builder;
			}

			public InstallmentPresentationDTO build() {
				return builder.build();
			}

		}

		/**
		 * Reads each value from the step object that holds it; the chain sets these step fields in
		 * order before it returns Build.
		 */
		private InstallmentPresentationDTO build() {
			return new InstallmentPresentationDTO(originalAmount,
					openAmountStep.openAmount,
					dueDateStep.dueDate,
					installmentNumberStep.installmentNumber);
		}

	}

	@Override
	public int hashCode() {
		return Objects.hash(originalAmount, openAmount, dueDate, installmentNumber);
	}

	/**
	 * Amounts are compared with BigDecimal.equals, which also compares scale, so installments with
	 * amounts 10.0 and 10.00 are not equal.
	 */
	@Override
	public boolean equals(Object object) {
		if (object instanceof InstallmentPresentationDTO) {
			InstallmentPresentationDTO that = (InstallmentPresentationDTO) object;
			return Objects.equals(this.originalAmount, that.originalAmount)
					&& Objects.equals(this.openAmount, that.openAmount)
					&& Objects.equals(this.dueDate, that.dueDate)
					&& Objects.equals(this.installmentNumber, that.installmentNumber);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("originalAmount", originalAmount)
				.add("openAmount", openAmount)
				.add("dueDate", dueDate)
				.add("installmentNumber", installmentNumber)
				.toString();
	}
	
}
