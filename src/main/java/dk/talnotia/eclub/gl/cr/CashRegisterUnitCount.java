/*
 * Pairs a cash money unit with the number of that unit counted, ordered by unit value from highest
 * to lowest.
 */
package dk.talnotia.eclub.gl.cr;

public class CashRegisterUnitCount implements Comparable<CashRegisterUnitCount> {

	private final CashMoneyUnitDTO unit;
	private final int count;
	
	public CashRegisterUnitCount(final CashMoneyUnitDTO unit, final int count) {
		this.unit = unit;
		this.count = count;
	}
	
	@Override
	public int compareTo(CashRegisterUnitCount o) {
		// The operands are swapped so higher values sort first; e.g. 100 comes before 20. The
		// count plays no part in the order.
		return o.unit.getValue().compareTo(unit.getValue());
	}
	
	@Override
	public String toString() {
		return "CashRegisterUnitCount [count=" + count + ", unit=" + unit.getType().getExternalName() + ", " + unit.getValue() + "]";
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @return the money unit
	 */
	public CashMoneyUnitDTO getUnit() {
		return unit;
	}


}
