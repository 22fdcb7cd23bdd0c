/*
 * Decides from a failure reason code whether a bank account should be blocked, returning the block
 * details when it should. The blocking codes come from line-separated text; lines are trimmed,
 * blank ones dropped, and null text gives the empty checker, which never blocks. Equality and
 * hashing depend only on the code list, so checkers built from the same lines in the same order
 * are equal.
 */
package com.dorviren.clublead.gl.payment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.messages.BankAccountBlockDetails;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;

public final class BankAccountBlockChecker {

	private final Collection<String> reasonsToBlockBankAccount;

	private BankAccountBlockChecker(Collection<String> reasonsToBlockBankAccount) {
		this.reasonsToBlockBankAccount = Preconditions.checkNotNull(reasonsToBlockBankAccount);
	}

	@Override
	public int hashCode() {
		return Objects.hash(reasonsToBlockBankAccount);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof BankAccountBlockChecker) {
			BankAccountBlockChecker that = (BankAccountBlockChecker) object;
			return Objects.equals(reasonsToBlockBankAccount, that.reasonsToBlockBankAccount);
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
						.add("reasonsToBlockBankAccount", reasonsToBlockBankAccount)
						.toString();
	}

	public static BankAccountBlockChecker empty() {
		return new BankAccountBlockChecker(Collections.emptyList());
	}

	/**
	 * @param reasonsToBlockBankAccount unformatted line separated reason codes
	 * @return {@link BankAccountBlockChecker}
	 */
	public static BankAccountBlockChecker from(@Nullable String reasonsToBlockBankAccount) {
		if (reasonsToBlockBankAccount == null) {
			return empty();
		}
		// Splits on "\n" only; trim removes any trailing "\r".
		return new BankAccountBlockChecker(Arrays.stream(reasonsToBlockBankAccount.split("\n")).map(String::trim)
						.filter(StringUtils::isNotBlank).collect(Collectors.toList()));
	}

	public Optional<BankAccountBlockDetails> getBankAccountBlockDetailsIfApplied(@Nullable String reasonCode, @Nullable String reasonText) {
		// A null code or an empty code list returns empty before any comparison.
		if (reasonCode == null || reasonsToBlockBankAccount.isEmpty()) {
			return Optional.empty();
		}
		boolean apply = reasonsToBlockBankAccount.stream()
						.anyMatch(c -> reasonCode.trim().equalsIgnoreCase(c));
		if (apply) {
			// The details keep the untrimmed reason code and the text exactly as passed in.
			return Optional.of(new BankAccountBlockDetails(reasonCode, reasonText));
		} else {
			return Optional.empty();
		}
	}
}
