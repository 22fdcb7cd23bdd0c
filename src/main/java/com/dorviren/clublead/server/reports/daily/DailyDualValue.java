/*
 * Holds one row's debit and credit totals, either of which may be null when nothing was posted to
 * that side; the static factories build one-sided values and add merges two values side by side.
 */
package com.dorviren.clublead.server.reports.daily;

public final class DailyDualValue {
	private final DailySingleValue debit;
	private final DailySingleValue credit;

	private DailyDualValue(DailySingleValue debit, DailySingleValue credit) {
		this.debit = debit;
		this.credit = credit;
	}

	@Override
	public String toString() {
		return "DailyRowValue [credit=" + credit + ", debit=" + debit + "]";
	}

	public DailySingleValue getDebit() {
		return debit;
	}

	public DailySingleValue getCredit() {
		return credit;
	}

	DailyDualValue add(DailyDualValue other) {
		return new DailyDualValue(sum(this.debit, other.debit), sum(this.credit, other.credit));
	}

	/**
	 * Null means absent: for example a debit-only 100 merged with a credit-only 40 keeps debit 100
	 * and credit 40.
	 */
	private static DailySingleValue sum(DailySingleValue a, DailySingleValue b) {
		if (a != null && b != null)
			return a.add(b);
		else if (a != null)
			return a;
		else if (b != null)
			return b;
		else
			return null;
	}

	static DailyDualValue getDedit(DailySingleValue sum) {
		return new DailyDualValue(sum, null);
	}

	static DailyDualValue getCredit(DailySingleValue sum) {
		return new DailyDualValue(null, sum);
	}
}
