/*
 * Base for the widget of one address field, holding its value in modelField together with the
 * field, country, initial address and optional flag. init stores that state, seeds the value from
 * the initial address and lets the subclass build its widget. The bind hooks and postInit read the
 * widget and this state, so they run after init; each hook does nothing unless a subclass
 * overrides it.
 */
package com.dorviren.client.person.postal.components;

import com.dorviren.client.person.postal.PostalAddressChangeListener;
import com.dorviren.client.person.postal.PostalAddressView;
import com.dorviren.client.person.postal.PostalFieldFormatter;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.person.postal.PostalAddressDTO;
import com.dorviren.person.postal.PostalField;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Collection;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public abstract class PostalComponent<W>
{

	/**
	 * The field's current value; widgets and listeners bind to it.
	 */
	protected final StringField modelField = new StringField();
	protected PostalField postalField;
	protected W widget;
	protected CountryCode country;
	protected @Nullable PostalAddressDTO initialAddress;
	protected boolean optional;
	/**
	 * Holds when the value has non-whitespace content or the field is optional; for example "  "
	 * on a required field fails. Subclasses use it for the input decoration.
	 */
	protected final ICondition fieldShouldBeFilledToEnsureCompleteAddress =
			Conditions.condition(modelField, t -> !StringUtils.isBlank(t) || optional)
			.withMessage(ClientBundleHandleFactory.getCustom(PostalAddressView.class)
					.getText("condFieldShouldBeFilledToEnsureCompleteAddress"));

	public PostalComponent<W> init(final Composite composite, final PostalField postalField, final Integer width, final CountryCode country, @Nullable final PostalFieldFormatter formatter, @Nullable final PostalAddressDTO initialAddress, final boolean optional)
	{
		this.postalField = Objects.requireNonNull(postalField);
		this.country = Objects.requireNonNull(country);
		this.initialAddress = initialAddress;
		this.optional = optional;

		// Without an initial address the value keeps the field's default.
		if(initialAddress != null)
			modelField.set(initialAddress.get(postalField));

		// The widget is created last because subclasses read country and the other state while
		// building it.
		widget = createComponent(composite, width, formatter);
		return this;
	}

	protected W createComponent(final Composite composite, final Integer width, @Nullable final PostalFieldFormatter formatter)
	{
		// Subclasses must override this; init fails otherwise.
		throw new UnsupportedOperationException("createComponent not implemented for " + getClass().getSimpleName());
	}

	protected void bindModel(final ModelBinder binder)
	{
		// Default do nothing
	}

	protected void bindCondition(final ConditionBinder binder)
	{
		// Default do nothing;
	}

	protected void bindListener(final Collection<PostalAddressChangeListener> listener)
	{
		// Default do nothing
	}

	public void postInit()
	{
		// Default do nothing
	}

	@Override
	public String toString()
	{
		// Shows the class name, field and value, such as "PostalTextComponent: [CITY=x]".
		return String.format("%s: [%s=%s]", getClass().getSimpleName(), postalField, modelField.get());
	}

	public String getValue()
	{
		return modelField.get();
	}

	public PostalField getPostalField()
	{
		return postalField;
	}

	/**
	 * Lets outside code follow every value change of this field.
	 */
	public void addListener(final IFieldListener<String> listener)
	{
		modelField.addListener(listener);
	}

}
