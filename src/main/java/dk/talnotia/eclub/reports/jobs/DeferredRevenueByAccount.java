/*
 * Accumulates BigDecimal revenue per sales and liability account pair in a private hash map.
 * Adding to a pair that already exists sums the amounts, and reading a pair that is not present
 * gives zero. Callers only ever get an unmodifiable copy of the map, never the live one.
 */
package dk.talnotia.eclub.reports.jobs;

import com.dorviren.clublead.util.NullableBigDecimals;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DeferredRevenueByAccount {
	private final Map<AccountPair, BigDecimal> accountRevenueMap = Maps.newHashMap();

	public Map<AccountPair, BigDecimal> getAccountRevenueMap() {
		// Copying first means later addRevenue calls do not show through a view that was already
		// handed out.
		HashMap<AccountPair, BigDecimal> map = Maps.newHashMap(accountRevenueMap);
		return Collections.unmodifiableMap(map);
	}

	public void addRevenue(String salesAccount, String liabilityAccount, BigDecimal amount) {
		AccountPair pair = new AccountPair(salesAccount, liabilityAccount);
		if (accountRevenueMap.containsKey(pair)) {
			// Existing totals are combined through NullableBigDecimals.sum; for example, adding 5
			// to a stored 10 leaves 15 under that pair.
			accountRevenueMap.put(pair, NullableBigDecimals.sum(amount, accountRevenueMap.get(pair)));
		} else {
			// The first amount for a pair is stored exactly as passed.
			accountRevenueMap.put(pair, amount);
		}
	}

	public void addRevenue(String salesAccount, BigDecimal amount) {
		addRevenue(salesAccount, null, amount);
	}

	public BigDecimal getRevenueForAccounts(String salesAccount, String liabilityAccount) {
		AccountPair pair = new AccountPair(salesAccount, liabilityAccount);
		if (accountRevenueMap.containsKey(pair)) {
			return accountRevenueMap.get(pair);
		} else {
			// An unknown pair reads as zero rather than null.
			return BigDecimal.ZERO;
		}
	}

	public BigDecimal getRevenueForAccount(String account) {
		// Looks up only the pair whose liability account is null, so amounts added with a
		// liability account are not included here.
		return getRevenueForAccounts(account, null);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("accountRevenueMap", getAccountRevenueMap()).toString();
	}
}
