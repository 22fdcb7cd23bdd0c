/*
 * Carries one cash register's row of the register list as an immutable, serializable value. The
 * register key alone decides its identity, and the other fields are only shown.
 */
package dk.talnotia.eclub.gl.cr;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * One row of the cash register list: the register, its name and type, whether it is blocked, the
 * cash it holds (null when the list was asked for without amounts), and whether it uses a
 * fiscalization device that needs fiscalization switched on for its center.
 */
public final class CashRegisterListDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey key;
	private final String name;
	private final CashRegisterType type;
	private final boolean blocked;
	/**
	 * Null means amounts were left out, not that the register holds zero cash.
	 */
	private final BigDecimal cashAmount;
	private final boolean needsItsCenterSwitchedOn;

	public CashRegisterListDTO(final FederatedIntegerKey key, final String name, final CashRegisterType type, final boolean blocked,
			final BigDecimal cashAmount, final boolean needsItsCenterSwitchedOn) {
		this.key = key;
		this.name = name;
		this.type = type;
		this.blocked = blocked;
		this.cashAmount = cashAmount;
		this.needsItsCenterSwitchedOn = needsItsCenterSwitchedOn;
	}

	public FederatedIntegerKey getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public CashRegisterType getType() {
		return type;
	}

	public boolean isBlocked() {
		return blocked;
	}

	/**
	 * @return the cash in the register, or null when amounts were not asked for
	 */
	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	public boolean needsItsCenterSwitchedOn() {
		return needsItsCenterSwitchedOn;
	}

	/**
	 * Rows are the same when they are of the same register.
	 */
	@Override
	public boolean equals(final Object obj) {
		// Two rows of the same register with different cash amounts are equal, and so are two rows
		// with null keys, because Objects.equals treats two nulls as equal.
		return obj instanceof CashRegisterListDTO && Objects.equals(key, ((CashRegisterListDTO) obj).key);
	}

	@Override
	public int hashCode() {
		// Hashes only the key, to match equals; a null key hashes to 0.
		return Objects.hashCode(key);
	}

	@Override
	public String toString() {
		// Lists every field, unlike equals, which looks only at the key.
		return MoreObjects.toStringHelper(this).add("key", key).add("name", name).add("type", type).add("blocked", blocked)
				.add("cashAmount", cashAmount).add("needsItsCenterSwitchedOn", needsItsCenterSwitchedOn).toString();
	}
}
