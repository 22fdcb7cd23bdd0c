/*
 * Immutable, serializable snapshot of a subscription's reduced period: key, date interval, type,
 * state, entry and cancel times, text, and the employees who entered and cancelled it. Instances
 * sort by interval alone. toTemplateData turns the fields into named template nodes, with type and
 * state added as localizables. Two static factories build fixed sample instances for tests.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class SubscriptionReducedPeriodDTO implements Serializable, Formattable, Comparable<SubscriptionReducedPeriodDTO> {



	private static final long serialVersionUID = 1L;

	private final @NonNull SubscriptionReducedPeriodKey key;
	private final @NonNull SimpleDateInterval interval;
	private final @NonNull SubscriptionReducedPeriodType type;
	private final @NonNull SubscriptionPeriodState state;
	/**
	 * entryTime is a primitive and so always holds a value, while cancelTime is a nullable Long
	 * and may be absent.
	 */
	private final long entryTime;
	private final @Nullable Long cancelTime;
	private final @Nullable String text;
	private final SimpleEmployeeDTO entryEmployee;
	private final SimpleEmployeeDTO cancelEmployee;

	public SubscriptionReducedPeriodDTO(@NonNull SubscriptionReducedPeriodKey key,
			@NonNull SimpleDateInterval interval, @NonNull SubscriptionReducedPeriodType type,
			@NonNull SubscriptionPeriodState state, long entryTime,
			@Nullable Long cancelTime, @Nullable String text, SimpleEmployeeDTO entryEmployee, SimpleEmployeeDTO cancelEmployee) {
		super();
		this.key = key;
		this.interval = interval;
		this.type = type;
		this.state = state;
		this.entryTime = entryTime;
		this.cancelTime = cancelTime;
		this.text = text;
		this.entryEmployee = entryEmployee;
		this.cancelEmployee = cancelEmployee;
	}

	/**
	 * Only the intervals are compared, so two periods with different keys but equal intervals
	 * compare as 0; a sorted set or map would keep just one of them.
	 */
	@Override
	public int compareTo(@NonNull SubscriptionReducedPeriodDTO o) {
		return interval.compareTo(o.interval);
	}

	public @NonNull SubscriptionReducedPeriodKey getKey() {
		return key;
	}

	/**
	 * Unwraps the key twice to reach its integer id.
	 */
	public int getID() {
		return key.getKey().getId();
	}

	public @NonNull SimpleDateInterval getInterval() {
		return interval;
	}

	public @NonNull SubscriptionPeriodState getState() {
		return state;
	}

	public @NonNull SubscriptionReducedPeriodType getType() {
		return type;
	}

	public long getEntryTime() {
		return entryTime;
	}

	public @Nullable String getText() {
		return text;
	}

	public @Nullable Long getCancelTime() {
		return cancelTime;
	}

	public SimpleEmployeeDTO getEntryEmployee() {
		return entryEmployee;
	}

	public SimpleEmployeeDTO getCancelEmployee() {
		return cancelEmployee;
	}

	@Override
	public @NonNull Data toTemplateData() {
		Data templateData = new Data();

		// days is taken from the interval, not stored. entryTime is not written to the template
		// data, although cancelTime is, even when it is null.
		templateData.addNode("id", key.getKey().toInt());
		templateData.addNode("startDate",interval.getFromDate());
		templateData.addNode("endDate",interval.getToDate());
		templateData.addNode("days",interval.getDays());
		// Type and state go in as localizables, not plain nodes. For the type, getResourceKeyName
		// gives for example SubscriptionReducedPeriodType.FREEZE.
		templateData.addLocalizable("type", type);
		templateData.addLocalizable("state", state);
		templateData.addNode("cancelTime", cancelTime);

		templateData.addNode("text", text);
		templateData.addNode("entryEmployee", entryEmployee);
		templateData.addNode("cancelEmployee", cancelEmployee);

		return templateData;
	}

	/**
	 * Entry and cancel times come from two separate calls to the server time source, so they can
	 * differ by a few milliseconds.
	 */
	public static @NonNull SubscriptionReducedPeriodDTO getSavedFreeDaysUseTestInstance() {
		return new SubscriptionReducedPeriodDTO(
				new SubscriptionReducedPeriodKey(1),
				TestDataConstants.DATE_INTERVAL,
				SubscriptionReducedPeriodType.SAVED_FREE_DAYS_USE,
				SubscriptionPeriodState.ACTIVE,
				ServerTimeSource.getMillis(),
				ServerTimeSource.getMillis(),
				"Saved of saved free days used",
				SimpleEmployeeDTO.getDefaultTestInstance(),
				SimpleEmployeeDTO.getDefaultTestInstance());
	}

	/**
	 * Same as the saved-free-days sample, but with the FREE_ASSIGNMENT type and its own text.
	 */
	public static @NonNull SubscriptionReducedPeriodDTO getFreeAssignmentTestInstance() {
		return new SubscriptionReducedPeriodDTO(
				new SubscriptionReducedPeriodKey(1),
				TestDataConstants.DATE_INTERVAL,
				SubscriptionReducedPeriodType.FREE_ASSIGNMENT,
				SubscriptionPeriodState.ACTIVE,
				ServerTimeSource.getMillis(),
				ServerTimeSource.getMillis(),
				"Assignment of free period",
				SimpleEmployeeDTO.getDefaultTestInstance(),
				SimpleEmployeeDTO.getDefaultTestInstance());
	}

	@Override
	public @NonNull String toString() {
		return MoreObjects.toStringHelper(this)
				.add("key", key)
				.add("interval", interval)
				.add("type", type)
				.add("state", state)
				.add("entryTime", entryTime)
				.add("cancelTime", cancelTime)
				.add("text", text)
				.add("entryEmployee", entryEmployee)
				.add("cancelEmployee", cancelEmployee)
				.toString();
	}
}
