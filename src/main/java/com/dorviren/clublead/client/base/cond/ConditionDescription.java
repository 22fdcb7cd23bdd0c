/*
 * Describes a condition as a tree: either a leaf with a severity and text, or a node that combines
 * child descriptions under a SubConditionsMode. The private constructor allows both, but each
 * public constructor builds exactly one shape. fromConditions builds a node from the descriptions
 * of live conditions, and toString renders the tree as readable text.
 */
package com.dorviren.clublead.client.base.cond;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IStatus;

public class ConditionDescription {

	private final int severity;
	private final String text;
	private final SubConditionsMode subDescriptionsMode;
	private final Collection<ConditionDescription> subDescriptions;

	private ConditionDescription(int severity, String text, SubConditionsMode subDescriptionsMode,
		Collection<ConditionDescription> subDescriptions) {
		this.severity = severity;
		this.text = text;
		this.subDescriptionsMode = subDescriptionsMode;
		this.subDescriptions = subDescriptions;
	}

	public ConditionDescription(int severity, String text) {
		this(severity, text, null, null);
	}

	public ConditionDescription(int severity, SubConditionsMode subDescriptionsMode,
		Collection<ConditionDescription> subDescriptions) {
		this(severity, null, subDescriptionsMode, subDescriptions);
	}

	@Override
	public String toString() {
		if (text != null) {
			return "'" + text + "'";
		}
		// Children are joined with the localized text looked up by the mode's enum name, so leaves
		// 'a' and 'b' become ('a' X 'b'), where X is that text.
		if (subDescriptions != null && subDescriptionsMode != null) {
			String separator = " " + ClientBundleHandleFactory
				.getCustom(ConditionDescription.class)
				.getText(subDescriptionsMode.name()) + " ";
			return "("
				+ subDescriptions.stream().map(ConditionDescription::toString)
					.collect(Collectors.joining(separator))
				+ ")";
		}
		// Reached for a node without a mode or without children; an empty child list with a mode
		// gives "()" instead.
		return "";
	}

	public int getSeverity() {
		return severity;
	}

	public String getText() {
		return text;
	}

	public SubConditionsMode getSubDescriptionsMode() {
		return subDescriptionsMode;
	}

	public Collection<ConditionDescription> getSubDescriptions() {
		return subDescriptions;
	}

	public static ConditionDescription fromConditions(SubConditionsMode mode,
		Collection<ICondition> subConditions) {
		// Starting at OK means an empty or all-null input yields an OK node; with child severities
		// WARNING and ERROR the result is ERROR, the numerically larger one.
		int maxSeverity = IStatus.OK;
		List<ConditionDescription> subDescriptions = new ArrayList<>();
		for (ICondition subCondition : subConditions) {
			ConditionDescription subDescription = subCondition.getConditionDescription();
			if (subDescription == null) {
				continue;
			}
			subDescriptions.add(subDescription);
			maxSeverity = Math.max(maxSeverity, subDescription.getSeverity());
		}
		return new ConditionDescription(maxSeverity, mode, subDescriptions);
	}
}
