/*
 * Turns a group of conditions into one Eclipse status whose message summarizes the failures and
 * whose children are the individual statuses.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.common.util.Lambdas;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

public final class ConditionUtil {

	private ConditionUtil() {
	}

	public static IStatus getStatus(ICondition... conditions) {
		return getStatus(Arrays.asList(conditions));
	}

	public static IStatus getStatus(Collection<ICondition> conditions) {
		return getStatus(conditions,
			ClientBundleHandleFactory.getCustom(ConditionUtil.class).getText("all"));
	}

	public static IStatus getStatus(Collection<ICondition> conditions,
		String multipleConditionHeadline) {
		// Each condition is validated exactly once here, and both the message and the merged
		// status use this list.
		List<IStatus> validationStatuses = conditions.stream().map(ICondition::validate)
			.collect(Collectors.toList());
		List<String> failedMessages = validationStatuses.stream()
			.filter(Lambdas.not(IStatus::isOK))
			.map(IStatus::getMessage)
			.filter(StringUtils::isNotEmpty)
			.collect(Collectors.toList());
		StringBuilder message = new StringBuilder();
		// Failures with empty messages add no text. With failures "A" and a two-line message B
		// then C, the result is the headline, "- A", "- B" and an indented "  C", each on its own
		// line.
		if (failedMessages.isEmpty()) {
			message.append("");
		} else if (failedMessages.size() == 1) {
			message.append(failedMessages.get(0));
		} else {
			message.append(multipleConditionHeadline);
			message.append(System.lineSeparator());
			message.append(failedMessages.stream()
				.map(
					subMessage -> "- " + subMessage.replaceAll(System.lineSeparator(), System.lineSeparator() + "  "))
				.collect(Collectors.joining(System.lineSeparator())));
		}

		// The status starts as OK with the composed message, and each merge raises its severity to
		// the worst child's.
		MultiStatus multiStatus = new MultiStatus("org.eclipse.core.databinding", IStatus.OK,
			message.toString(), null);
		for (IStatus status : validationStatuses) {
			multiStatus.merge(status);
		}
		return multiStatus;
	}
}
