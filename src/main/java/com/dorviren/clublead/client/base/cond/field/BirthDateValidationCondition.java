/*
 * Warns about a birth date entered as text. When the source date field holds a value, that value
 * goes to a BirthDateValidator together with the current person type. When it holds none but the
 * text field is not blank, the text is reported as an invalid date. The validator reads system
 * properties through the client data cache, scoped to the center whose key the center supplier
 * yields, with the cached current center as the fallback. Time spans among the problem arguments
 * are shown as display text.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.validation.ValidationMessageFormatter;
import com.dorviren.clublead.client.base.validation.ValidationResult;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TodayProvider;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.BirthDateValidator;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BirthDateValidationCondition extends AbstractTextValidationCondition<SimpleDate> {
	
	final static Logger log = LoggerFactory.getLogger(BirthDateValidationCondition.class);
	
	public static BirthDateValidationCondition createWithDefaultCenter(
			DateField dateField,
			Supplier<PersonType> personTypeSupplier) {
		// The center key is read from the data cache each time the supplier is called, not once
		// here.
		return new BirthDateValidationCondition(dateField, () -> DataCache.getCenter().getKey(), personTypeSupplier);
	}
	
	public static BirthDateValidationCondition create(
			DateField dateField,
			Supplier<CenterKey> centerKeySupplier,
			Supplier<PersonType> personTypeSupplier) {
		return new BirthDateValidationCondition(dateField, orDefault(centerKeySupplier), personTypeSupplier);
	}
	
	/**
	 * Wraps the supplier so a null key falls back to the cached center's key. The fallback is read
	 * on every call, even when the supplier returns a key, and Guava's or() rejects a null
	 * fallback.
	 */
	private static Supplier<CenterKey> orDefault(Supplier<CenterKey> centerKeySupplier) {
		return () -> Optional.fromNullable(centerKeySupplier.get()).or(DataCache.getCenter().getKey());
	}
	
	final BirthDateValidator validator;
	/**
	 * Queried at each validation, so the person type in force at that moment is used.
	 */
	final Supplier<PersonType> personTypeSupplier;
	
	private BirthDateValidationCondition(DateField dateField, Supplier<CenterKey> centerKeySupplier,
			Supplier<PersonType> personTypeSupplier) {
		super(Preconditions.checkNotNull(dateField));
		Preconditions.checkNotNull(centerKeySupplier);
		this.personTypeSupplier = Preconditions.checkNotNull(personTypeSupplier);
		this.validator = new BirthDateValidator(createSystemPropertyProvider(),
				new TodayProvider.Default(),
				centerKeySupplier);
	}
	
	private BirthDateValidator.SystemPropertyProvider createSystemPropertyProvider() {
		return new BirthDateValidator.SystemPropertyProvider() {
			@Override
			public <I> I getValue(SystemPropertyKey<I> key, CenterKey centerKey) {
				return DataCache.getSystemPropertyCache().getSystemPropertyValue(key,
						ScopeProvider.getGlobal().getCenter(centerKey));
			}
		};
	}
	
	protected void initializeTextFieldValue() {
		getTextField().set(DateTools.dateToString(getValue()));
	}
	
	protected void updateValidationResult(ValidationResult validationResult) {
		// Blank text with no value adds no problem, so an empty birth date passes.
		if (getValue() != null) {
			validator.validateBirthDate(validationResult, getValue(), personTypeSupplier.get());
		} else if (!StringUtils.isBlank(getTextField().get())) {
			// if the value is not parsed then the format is invalid and hence the invalid date format is used
			validationResult.addProblem("invalidDate", getTextField().get(), DateTools.getDateStyle());
		}
	}
	
	@Override
	protected ValidationMessageFormatter createFormatter() {
		// Called from the base class's field initializer, before this class's fields are set, so
		// it may rely only on static state such as the localizer below.
		return new ValidationMessageFormatter(this, TIME_SPAN_LOCALIZER);
	}
	
	/**
	 * Turns a TimeSpan argument into its display string from the general bundle; any other
	 * argument yields absent.
	 */
	final static ValidationMessageFormatter.Localizer TIME_SPAN_LOCALIZER = arg -> {
		return arg instanceof TimeSpan ?
				Optional.<String>of(((TimeSpan) arg).toDisplayString(ClientBundleHandleFactory.getGeneral(), true)) :
				Optional.absent();
	};
	
	
	@Override
	public int getSeverity() {
		return IStatus.WARNING;
	}
}
