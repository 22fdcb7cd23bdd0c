/*
 * Chooses and builds the widget component for each postal field: province and city get area
 * combos, the postal code gets a lookup text field, the rest plain text fields. create picks the
 * width from PostalFieldComponentSizes and initializes the component, and the static helpers run
 * the listener, model and condition hooks over a collection of created components. initListeners
 * should run before the components' postInit, since the postal code component broadcasts to the
 * collection it fills.
 */
package com.dorviren.client.person.postal.components;

import com.dorviren.client.person.postal.PostalAddressChangeListener;
import com.dorviren.client.person.postal.PostalFieldAbbreviationFormatter;
import com.dorviren.client.person.postal.PostalFieldFormatter;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.person.postal.PostalAddressDTO;
import com.dorviren.person.postal.PostalField;
import com.dorviren.person.postal.PostalStrictness;

import dk.talnotia.eclub.util.CountryCode;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.function.Supplier;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public enum PostalFieldComponent
{

	/**
	 * Each constant pairs a field with a supplier that creates a fresh component per call.
	 */
	CO_NAME(PostalField.CO_NAME, PostalTextComponent::new),
	STREET_NAME(PostalField.STREET_NAME, PostalTextComponent::new),
	STREET_NUMBER(PostalField.STREET_NUMBER, PostalTextComponent::new),
	ADDRESS_LINE_1(PostalField.ADDRESS_LINE_1, PostalTextComponent::new),
	ADDRESS_LINE_2(PostalField.ADDRESS_LINE_2, PostalTextComponent::new),
	ADDRESS_LINE_3(PostalField.ADDRESS_LINE_3, PostalTextComponent::new),
	/**
	 * Only the province carries a formatter, which reaches the combo's label provider.
	 */
	PROVINCE(PostalField.PROVINCE, PostalAreaComponent::new, new PostalFieldAbbreviationFormatter()),
	CITY(PostalField.CITY, PostalAreaComponent::new),
	POSTAL_CODE(PostalField.POSTAL_CODE, PostalCodeComponent::new)
	;

	public static final String COMPONENTS_MUST_NOT_BE_NULL = "components must not be null";
	public static final String LISTENERS_MUST_NOT_BE_NULL = "listeners must not be null";

	private final PostalField postalField;

	private final Supplier<PostalComponent<?>> componentSupplier;
	private final PostalFieldFormatter formatter;

	private PostalFieldComponent(final PostalField field, final Supplier<PostalComponent<?>> componentSupplier)
	{
		this(field, componentSupplier, null);
	}

	private PostalFieldComponent(final PostalField field, final Supplier<PostalComponent<?>> componentSupplier, @Nullable final PostalFieldFormatter formatter)
	{
		postalField = Objects.requireNonNull(field);
		this.componentSupplier = Objects.requireNonNull(componentSupplier);
		this.formatter = formatter;
	}

	/**
	 * Linear search over the constants; a field without a constant throws
	 * UnsupportedOperationException.
	 */
	public static PostalFieldComponent get(final PostalField field)
	{
		return Arrays.stream(values())
				.filter(c -> c.postalField == field)
				.findFirst()
				.orElseThrow(() -> new UnsupportedOperationException("Component for field " + field + " not found"));
	}

	/**
	 * The width comes from the size table and is never null here.
	 */
	public PostalComponent<?> create(final Composite composite, final CountryCode country, @Nullable final PostalAddressDTO initialAddress, final PostalStrictness postalStrictness, final boolean optional)
	{
		final int width = PostalFieldComponentSizes.getWidth(postalField, country);
		// Always use text fields for lenient addresses
		if(postalStrictness == PostalStrictness.LENIENT)
			return new PostalTextComponent().init(composite, postalField, width, country, formatter, initialAddress, optional);
		else
			return componentSupplier.get().init(composite, postalField, width, country, formatter, initialAddress, optional);
	}

	/**
	 * Every component gets the same collection; components that react to postal changes add
	 * themselves to it.
	 */
	public static void initListeners( final Collection<PostalAddressChangeListener> listeners, final Collection<PostalComponent<?>> components)
	{
		Objects.requireNonNull(listeners, LISTENERS_MUST_NOT_BE_NULL);
		Objects.requireNonNull(components, COMPONENTS_MUST_NOT_BE_NULL);
		components.forEach(c -> c.bindListener(listeners));
	}

	/**
	 * Binds each component's widget to its value.
	 */
	public static void bindModels(final ModelBinder binder, final Collection<PostalComponent<?>> components)
	{
		Objects.requireNonNull(binder, "binder must not be null");
		Objects.requireNonNull(components, COMPONENTS_MUST_NOT_BE_NULL);
		components.forEach(c -> c.bindModel(binder));
	}

	/**
	 * Binds each component's decoration and, for area combos, its enablement.
	 */
	public static void bindConditions(final ConditionBinder binder, final Collection<PostalComponent<?>> components)
	{
		Objects.requireNonNull(binder, "binder must not be null");
		Objects.requireNonNull(components, COMPONENTS_MUST_NOT_BE_NULL);
		components.forEach(c -> c.bindCondition(binder));
	}

}
