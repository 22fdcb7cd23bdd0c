/*
 * Client exception raised when some privilege targets have no alternative privilege. It keeps the
 * targets lacking a privilege, the subset that could not be cancelled, and the cancelled remainder
 * derived from those two lists. It renders a count plus a short booking list as localized
 * arguments. consolidate merges several such exceptions into one.
 */
package com.dorviren.clublead.server.privilege.usage;

import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class NoAlternativePrivilegeException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final List<PrivilegeTarget<?, ?>> missingPrivilegeForTargets;
	private final List<PrivilegeTarget<?, ?>> targetsNotCancelled;
	private final List<PrivilegeTarget<?, ?>> targetsCancelled;

	/**
	 * The single target is wrapped in a fixed-size list, and the cancelled list then holds just
	 * that target.
	 */
	public NoAlternativePrivilegeException(PrivilegeTarget<?, ?> privilegeTarget) {
		this(Arrays.asList(privilegeTarget));
	}

	/**
	 * The missing list must be non-null and non-empty. targetsNotCancelled is streamed while the
	 * cancelled list is computed, so it must also be non-null. The cancelled list is computed once
	 * here and never recalculated.
	 */
	public NoAlternativePrivilegeException(List<PrivilegeTarget<?, ?>> missingPrivilegeForTargets, List<PrivilegeTarget<?, ?>> targetsNotCancelled) {
		Preconditions.checkNotNull(missingPrivilegeForTargets, "List of missing privilege targets can not be null");
		Preconditions.checkArgument(missingPrivilegeForTargets.size() > 0, "Empty list of missing privilege targets");
		this.missingPrivilegeForTargets = missingPrivilegeForTargets;
		this.targetsNotCancelled = targetsNotCancelled;
		this.targetsCancelled = computeCancelledParticipations(missingPrivilegeForTargets, targetsNotCancelled);
	}

	public NoAlternativePrivilegeException(List<PrivilegeTarget<?, ?>> missingPrivilegeForTargets) {
		this(missingPrivilegeForTargets, Collections.emptyList());
	}

	/**
	 * The missing lists and the not-cancelled lists are concatenated in iteration order, and the
	 * cancelled list is rebuilt by the constructor. An empty input collection yields an empty
	 * missing list and fails the constructor's argument check.
	 */
	public static NoAlternativePrivilegeException consolidate(Collection<NoAlternativePrivilegeException> exceptions) {
		List<PrivilegeTarget<?, ?>> collectedMissingPrivilegeForTargets = exceptions
				.stream()
				.flatMap(e -> e.getMissingPrivilegeForTargets().stream())
				.collect(Collectors.toList());
		List<PrivilegeTarget<?, ?>> collectedTargetsNotCancelled = exceptions
				.stream()
				.flatMap(e -> e.getTargetsNotCancelled().stream())
				.collect(Collectors.toList());
		return new NoAlternativePrivilegeException(collectedMissingPrivilegeForTargets, collectedTargetsNotCancelled);
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The arguments are the number of targets missing a privilege and the formatted booking
		// lines for them.
		return new Object[] { missingPrivilegeForTargets.size(), getBookingsInformation(formatter) };
	}

	public List<PrivilegeTarget<?, ?>> getMissingPrivilegeForTargets() {
		return missingPrivilegeForTargets;
	}

	public List<PrivilegeTarget<?, ?>> getTargetsNotCancelled() {
		return targetsNotCancelled;
	}

	public List<PrivilegeTarget<?, ?>> getTargetsCancelled() {
		return targetsCancelled;
	}

	public String getBookingsInformation(LocalizableArgumentsFormatter formatter) {
		return printBookingsInformation(formatter, getMissingPrivilegeForTargets());
	}

	public String getBookingsInformationFromNotCancelledTargets(LocalizableArgumentsFormatter formatter) {
		return printBookingsInformation(formatter, getTargetsNotCancelled());
	}

	public String getBookingsInformationFromCancelledTargets(LocalizableArgumentsFormatter formatter) {
		return printBookingsInformation(formatter, getTargetsCancelled());
	}

	/**
	 * At most four targets are written, one line each as "date time - name". With six targets, the
	 * fifth pass raises i to 5, appends "..." and stops. Exactly four targets produce no ellipsis.
	 */
	private String printBookingsInformation(LocalizableArgumentsFormatter formatter, List<PrivilegeTarget<?, ?>> privilegeTargetList) {
		int i = 0;
		StringBuilder sb = new StringBuilder();
		for (PrivilegeTarget<?, ?> target : privilegeTargetList) {
			if (++i > 4) {
				sb.append("...\n");
				break;
			}
			String start = formatter.formatDate(target.getTimeInterval().getStart()) + " " + formatter.formatTime(target.getTimeInterval().getStart());
			sb.append(start + " - " + target.getName());
			sb.append("\n");
		}

		return sb.toString();
	}

	/**
	 * A missing target counts as cancelled unless some not-cancelled target has an equal
	 * reference. For example, missing [A, B, C] and not-cancelled [B] give [A, C].
	 */
	private List<PrivilegeTarget<?, ?>> computeCancelledParticipations(List<PrivilegeTarget<?, ?>> missingPrivilegeForTargets, List<PrivilegeTarget<?, ?>> targetsNotCancelled) {
		List<PrivilegeTarget<?, ?>> result = new ArrayList<>();
		for (PrivilegeTarget<?, ?> target1 : missingPrivilegeForTargets) {
			boolean targetFoundCannotBeCancelled = targetsNotCancelled.stream().anyMatch(target2 -> target2.getReference().equals(target1.getReference()));
			if (!targetFoundCannotBeCancelled) {
				result.add(target1);
			}
		}
		return result;
	}

}
