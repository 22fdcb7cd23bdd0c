/*
 * Describes one cash denomination, banknote or coin, by name and face value, and doubles as a
 * comparator ordering denominations by value.
 */
package dk.talnotia.eclub.gl.cr;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Comparator;

public class CashMoneyUnitDTO implements Serializable, Comparator {
	private CashMoneyUnitType type;
	private String name;
	private BigDecimal value;

	public CashMoneyUnitDTO(CashMoneyUnitType type, String name, BigDecimal value) {
		this.type = type;
		this.name = name;
		this.value = value;
	}

	/**
	 * Orders by value, ascending; a null second argument sorts the first one before it.
	 */
	public int compare(Object o1, Object o2) {
		if (o2 == null)
			return -1;
		return ((CashMoneyUnitDTO) o1).value.compareTo(((CashMoneyUnitDTO) o2).value);
	}

	public final String getName() {
		return name;
	}

	public final CashMoneyUnitType getType() {
		return type;
	}

	public final BigDecimal getValue() {
		return value;
	}
}
