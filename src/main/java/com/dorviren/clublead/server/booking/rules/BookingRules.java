/*
 * Collects booking rules in insertion order and checks one BookingRulesData against them: as a
 * single boolean, as the list of failing rules, or by throwing the first failing rule's exception.
 */
package com.dorviren.clublead.server.booking.rules;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class BookingRules {

	private final List<IBookingRule> rules = new ArrayList<>();

	public BookingRules() {
		super();
	}

	public BookingRules(IBookingRule... newRules) {
		super();

		addAll(Lists.newArrayList(newRules));
	}

	public void add(IBookingRule rule) {
		rules.add(rule);
	}

	public void addAll(Collection<IBookingRule> rule) {
		rules.addAll(rule);
	}

	public List<IBookingRule> getAll() {
		return Collections.unmodifiableList(rules);
	}

	/**
	 * Stops at the first failing rule, so later rules are not evaluated; with no rules the result
	 * is true.
	 */
	public boolean isValid(BookingRulesData data) {
		for (IBookingRule rule : rules) {
			if (!rule.isValid(data)) {
				return false;
			}
		}
		return true;
	}

	public List<IBookingRule> getInvalid(BookingRulesData data) {
		List<IBookingRule> invalidRules = new ArrayList<>();
		for (IBookingRule rule : rules) {
			if (!rule.isValid(data)) {
				invalidRules.add(rule);
			}
		}
		return invalidRules;
	}

	/**
	 * Rule order decides which exception is thrown, since only the first failing rule's exception
	 * is raised.
	 */
	public void validate(BookingRulesData data) throws ClientException {
		for (IBookingRule rule : rules) {
			if (!rule.isValid(data)) {
				throw rule.getException(data);
			}
		}
	}

}
