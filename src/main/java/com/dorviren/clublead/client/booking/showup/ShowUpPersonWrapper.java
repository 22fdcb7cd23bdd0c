/*
 * Pairs a shown value with its class, so code that handles cards of mixed types can test the class
 * instead of the value, and keeps the optional person an info card stands for.
 */
package com.dorviren.clublead.client.booking.showup;

import com.dorviren.clublead.server.booking.camp.ShowUpPersonDTO;

import java.util.Objects;
import java.util.Optional;

/**
 * A card of the show-up dialog: the shown value (a ShowUpInfoDTO or a ShowUpPersonDTO) with its
 * class, and for an info card the person it stands for.
 *
 * @param <T> the type of the shown value
 */
public final class ShowUpPersonWrapper<T> {

	private final T value;
	private final Class<T> classG;
	private final ShowUpPersonDTO reference;

	/**
	 * @param value the shown value
	 * @param classG the class of the value
	 * @param reference the person an info card stands for, or null
	 */
	public ShowUpPersonWrapper(final T value, final Class<T> classG, final ShowUpPersonDTO reference) {
		// Value and class must not be null; a null throws NullPointerException here, when the card
		// is made, rather than later when it is shown.
		this.value = Objects.requireNonNull(value);
		this.classG = Objects.requireNonNull(classG);
		this.reference = reference;
	}

	public T getValue() {
		return value;
	}

	public Class<T> getClassG() {
		return classG;
	}

	/**
	 * Empty when the card was made without a reference.
	 */
	public Optional<ShowUpPersonDTO> getReference() {
		return Optional.ofNullable(reference);
	}
}
