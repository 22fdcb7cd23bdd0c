/*
 * Holds a country's bank account setup: the fields shown, the inactive fields, rules, default
 * value generators and possible values. A factory fills it in through the add and set methods.
 * Forms and services then query it and apply the rules of one or more groups. The rules run in the
 * order they were added, against one shared BankAccountRuleResult. Rules and generators are
 * transient, so only the fields, inactive flags and possible values are written when it is
 * serialized.
 */
package dk.talnotia.eclub.localization.bank;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.base.Optional;

import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * The fields a country's (or a payment provider's) bank accounts have and the rules they keep: which fields are
 * shown, which are filled in by the program, their possible values, default value generators and rules.
 */
public class BankAccountConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The list order is the display order; addField keeps it free of duplicates.
	 */
	private final List<BankAccountFieldType> fields = new ArrayList<>();
	private final Set<BankAccountFieldType> inactive = EnumSet.noneOf(BankAccountFieldType.class);
	/**
	 * The order in which rules are added is the order in which applyRules runs them.
	 */
	private final transient List<BankAccountRule> rules = new ArrayList<>();
	private final transient Map<BankAccountFieldType, BankAccountDefaultValueGenerator<?, ?>> generators = new EnumMap<>(
			BankAccountFieldType.class);
	private final Map<BankAccountFieldType, List<PossibleFieldValue>> possibleValues = new EnumMap<>(
			BankAccountFieldType.class);

	public void addField(BankAccountFieldType field) {
		// A field added twice keeps its first position.
		if (!fields.contains(field)) {
			fields.add(field);
		}
	}

	/**
	 * Adds a field that is shown but filled in by the program's rules, not by the user.
	 */
	public void addInactiveField(BankAccountFieldType field) {
		addField(field);
		// The field is also added to the displayed fields, so isUsed is true for every inactive
		// field.
		inactive.add(field);
	}

	/**
	 * @return the fields in the order they are shown
	 */
	public List<BankAccountFieldType> getFields() {
		return Collections.unmodifiableList(fields);
	}

	public boolean isUsed(BankAccountFieldType field) {
		return fields.contains(field);
	}

	/**
	 * @return whether the field is shown but not entered by the user
	 */
	public boolean isinactive(BankAccountFieldType field) {
		return inactive.contains(field);
	}

	public void addRule(BankAccountRule rule) {
		rules.add(rule);
	}

	public void addDefaultValueGenerator(BankAccountFieldType field, BankAccountDefaultValueGenerator<?, ?> generator) {
		generators.put(field, generator);
	}

	/**
	 * @return the generator of the field's default value, null when it has none
	 */
	@SuppressWarnings("unchecked")
	public <V, I> BankAccountDefaultValueGenerator<V, I> getDefaultValueGenerator(BankAccountFieldType field) {
		// The cast is unchecked; the caller's type arguments must match what was registered for
		// the field, otherwise a ClassCastException is thrown later, where the value is used.
		return (BankAccountDefaultValueGenerator<V, I>) generators.get(field);
	}

	public void setPossibleValues(BankAccountFieldType field, List<PossibleFieldValue> values) {
		// Copies the list, so later changes to the caller's list do not affect the configuration.
		possibleValues.put(field, new ArrayList<>(values));
	}

	/**
	 * @return the values the field may take, null when it may take any
	 */
	public List<PossibleFieldValue> getPossibleValues(BankAccountFieldType field) {
		List<PossibleFieldValue> values = possibleValues.get(field);
		return values == null ? null : Collections.unmodifiableList(values);
	}

	/**
	 * @return the least of the field's maximum lengths, null when it has none
	 */
	public Integer getMaxLength(BankAccountFieldType field) {
		Integer max = null;
		for (BankAccountRule rule : rules) {
			// The instanceof check also matches BankAccountMaxLengthIbanRule. With max-length
			// rules of 34 and 30 on one field, the result is 30.
			if (rule instanceof BankAccountMaxLengthRule && ((BankAccountMaxLengthRule) rule).getField() == field) {
				int length = ((BankAccountMaxLengthRule) rule).getLength();
				max = max == null ? length : Math.min(max, length);
			}
		}
		return max;
	}

	/**
	 * @return the formatting rules of the field (of the group, when one is given)
	 */
	public List<BankFieldFormatter> getFieldFormatters(BankAccountFieldType field, Optional<BankAccountRuleGroup> group) {
		List<BankFieldFormatter> formatters = new ArrayList<>();
		for (BankAccountRule rule : rules) {
			// A formatter must also be a field rule so its field can be compared; with an absent
			// group, formatters from every group are returned.
			if (rule instanceof BankFieldFormatter && rule instanceof BankAccountFieldRule
					&& ((BankAccountFieldRule) rule).getField() == field && (!group.isPresent() || rule.isInGroup(group.get()))) {
				formatters.add((BankFieldFormatter) rule);
			}
		}
		return formatters;
	}

	/**
	 * @return the other fields that a rule of one of the groups reads or sets together with the field
	 */
	public Set<BankAccountFieldType> getRelatedFields(BankAccountFieldType field, BankAccountRuleGroup... groups) {
		Set<BankAccountFieldType> related = EnumSet.noneOf(BankAccountFieldType.class);
		for (BankAccountRule rule : rules) {
			for (BankAccountRuleGroup group : groups) {
				// The break stops at the first matching group, because one match is enough to add
				// the rule's fields.
				if (rule.isInGroup(group) && rule.getFields().contains(field)) {
					related.addAll(rule.getFields());
					break;
				}
			}
		}
		// The field itself is removed. A SortCodeModulusRule asked about ACCOUNT_NUMBER yields
		// only REGISTRATION_NUMBER.
		related.remove(field);
		return related;
	}

	/**
	 * Applies the rules of the groups that read or set the field, in the order they were added.
	 *
	 * @return the account as the rules left it, and their warnings
	 * @throws BankAccountRuleException at the first rule the account breaks
	 */
	public BankAccountRuleResult applyRules(BankAccount account, BankAccountFieldType field, BankAccountRuleGroup... groups)
			throws BankAccountRuleException {
		BankAccountRuleResult result = new BankAccountRuleResult(account);
		for (BankAccountRule rule : rules) {
			// Rules whose getFields is empty, as with the interface default, are never run here.
			if (!rule.getFields().contains(field)) {
				continue;
			}
			for (BankAccountRuleGroup group : groups) {
				// The break makes sure a rule in several of the given groups is applied only once.
				if (rule.isInGroup(group)) {
					// An exception thrown here leaves the loop, so later rules are not run and the
					// partial result is lost.
					rule.apply(result);
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Applies the rules of the groups, in the order they were added.
	 *
	 * @return the account as the rules left it, and their warnings
	 * @throws BankAccountRuleException at the first rule the account breaks
	 */
	public BankAccountRuleResult applyRules(BankAccount account, BankAccountRuleGroup... groups)
			throws BankAccountRuleException {
		// The result starts with the caller's account object, so a rule that changes it in place
		// changes the caller's account.
		BankAccountRuleResult result = new BankAccountRuleResult(account);
		for (BankAccountRule rule : rules) {
			for (BankAccountRuleGroup group : groups) {
				if (rule.isInGroup(group)) {
					rule.apply(result);
					break;
				}
			}
		}
		return result;
	}
}
