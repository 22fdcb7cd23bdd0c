/*
 * Immutable rounding rule made of an increment and a rounding method; getDefault gives 0.25
 * rounded half up. roundAmount snaps an amount to a whole multiple of the increment. For money
 * going back it uses the method's opposite.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.eclipse.jdt.annotation.Nullable;

public final class RoundingPolicyDTO implements Serializable {

	private static final long serialVersionUID = 7910219111095862748L;

	private static final RoundingMethod DEFAULT_ROUNDING_METHOD = RoundingMethod.HALF_UP;
	/**
	 * The string constructor keeps exactly 0.25 at scale 2.
	 */
	private static final BigDecimal DEFAULT_ROUNDING = new BigDecimal("0.25");

	private final BigDecimal round;
	private final RoundingMethod method;

	public RoundingPolicyDTO(BigDecimal round, RoundingMethod method) {
		this.round = round;
		this.method = method;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same two fields as equals. BigDecimal equality depends on scale, so 0.25 and
		// 0.250 give different policies.
		result = prime * result + round.hashCode();
		result = prime * result + method.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		RoundingPolicyDTO other = (RoundingPolicyDTO) obj;
		if (round == null) {
			if (other.round != null) {
				return false;
			}
		} else if (!round.equals(other.round)) {
			return false;
		}
		if (method != other.method) {
			return false;
		}
		return true;
	}

	/**
	 * Rounds the amount according to the policy of this class. If null is passed in, null is returned.
	 */
	public @Nullable BigDecimal roundAmount(BigDecimal amount, boolean isMoneyBack) {
		RoundingMethod method = getMethod();
		// The opposite method is picked before the null check, but it matters only for non-null
		// amounts.
		if (isMoneyBack) {
			method = method.getOpposite();
		}

		if (amount == null) {
			return null;
		} else {
			RoundingMode roundingMode = method.getRoundingMode();
			// Divides to a whole quotient, then scales back. For example 10.30 / 0.25 = 41.2; with
			// a mode that rounds that to 41, the result is 41 × 0.25 = 10.25. The increment must
			// not be zero, or divide throws ArithmeticException.
			BigDecimal quotient = amount.divide(getRound(), 0, roundingMode);
			return quotient.multiply(getRound());
		}
	}

	public BigDecimal getRound() {
		return round;
	}

	public RoundingMethod getMethod() {
		return method;
	}

	/**
	 * Returns the default rounding policy.
	 * @return the default rounding policy.
	 */
	public static RoundingPolicyDTO getDefault() {
		return new RoundingPolicyDTO(DEFAULT_ROUNDING, DEFAULT_ROUNDING_METHOD);
	}
}
