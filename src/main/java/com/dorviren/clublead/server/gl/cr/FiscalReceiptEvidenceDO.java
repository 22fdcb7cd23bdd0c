package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalReceiptTagDO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A registered fiscal receipt: the whitelisted evidence values, the tag
 * entries and the time the evidence was received.
 */
public final class FiscalReceiptEvidenceDO {

	/**
	 * The evidence value names.
	 */
	public static final String FN = "fn";
	public static final String TID = "tid";
	public static final String SQ = "sq";
	public static final String RC = "rc";
	public static final String CODE = "code";
	public static final String ERROR_CODE = "errorCode";
	public static final String INFO = "info";
	public static final String ANSWER = "answer";

	/**
	 * The complete set of names kept as evidence values. Anything outside this
	 * set is dropped.
	 */
	public static final @NonNull Set<String> ALLOWED_NAMES = Collections.unmodifiableSet(
			new LinkedHashSet<>(Arrays.asList(FN, TID, SQ, RC, CODE, ERROR_CODE, INFO, ANSWER)));

	private final @NonNull Map<String, String> values;
	private final @NonNull List<FiscalReceiptTagDO> tags;
	private final long receivedAt;

	/**
	 * @param values the source values (non-whitelisted and {@code null} entries dropped)
	 * @param tags the tag entries
	 * @param receivedAt the time the evidence was received
	 */
	public FiscalReceiptEvidenceDO(@NonNull Map<String, String> values, @NonNull List<FiscalReceiptTagDO> tags, long receivedAt) {
		Map<String, String> allowed = new LinkedHashMap<>();
		// Iterating over the whitelist rather than the source map keeps values in whitelist order,
		// whatever the source's order. A whitelisted name mapped to null is dropped too. Example:
		// {x=1, rc=2, fn=null} keeps only {rc=2}.
		for (String name : ALLOWED_NAMES) {
			String value = values.get(name);
			if (value != null) {
				allowed.put(name, value);
			}
		}
		// This object holds its own map, so later changes to the source map never show here.
		this.values = Collections.unmodifiableMap(allowed);
		this.tags = Collections.unmodifiableList(new ArrayList<>(tags));
		this.receivedAt = receivedAt;
	}

	/**
	 * The names a source value map contains outside the whitelist.
	 *
	 * @return the non-whitelisted names (possibly empty)
	 */
	public static @NonNull Set<String> namesDropped(@NonNull Map<String, String> values) {
		// The key set is copied, so removeAll leaves the caller's map untouched. A whitelisted
		// name with a null value is not reported here, although the constructor drops it. A new
		// mutable set is returned on each call.
		Set<String> dropped = new HashSet<>(values.keySet());
		dropped.removeAll(ALLOWED_NAMES);
		return dropped;
	}

	/**
	 * Returns null both for names that were absent and for names outside the whitelist.
	 */
	public @Nullable String getValue(@NonNull String name) {
		return values.get(name);
	}

	/**
	 * @return the fiscal number, or {@code null} when absent
	 */
	public @Nullable String getFiscalNumber() {
		return values.get(FN);
	}

	public @NonNull Map<String, String> getValues() {
		return values;
	}

	public @NonNull List<FiscalReceiptTagDO> getTags() {
		return tags;
	}

	public long getReceivedAt() {
		return receivedAt;
	}

}
