package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.validation.TextFieldProvider;
import com.dorviren.clublead.client.base.validation.ValidationMessageFormatter;
import com.dorviren.clublead.client.base.validation.ValidationResult;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * <p>Base class used for text input based validation conditions.</p>
 * <p>The AbstractTextValidationCondition uses text field very much like standard input fields. I.e. it will not perform
 * any validation logic directly on the source field itself but copy the value into the text field and perform the
 * validation on the textField autonomous from the actual source field.</p>
 * @param <T> type of the source field's value
 */
public abstract class AbstractTextValidationCondition<T> extends AbstractFieldCondition<T> implements
		TextInputValidationCondition {
	
	/**
	 * Placeholder provider so getTextField() never returns null before setTextFieldProvider is
	 * called. It holds its own StringField that no input control writes to.
	 */
	private class NullTextFieldProvider implements TextFieldProvider {
		private final StringField field = new StringField();
		
		@Override
		public StringField getField() {
			return field;
		}
	}
	
	/**
	 * createFormatter() is called from this initializer, before the subclass constructor body
	 * runs. Implementations must not rely on subclass instance fields.
	 */
	private final ValidationMessageFormatter messageFormatter = createFormatter();
	/**
	 * Starts empty so getConditionDescription() works before the first validate().
	 */
	private ValidationResult validationResult = new ValidationResult();
	private TextFieldProvider textFieldProvider = new NullTextFieldProvider();
	
	/**
	 * Creates a text validation condition using a non-text source field.
	 *
	 * @param sourceField Source field of any type - the type of the source field is not relevant since the value is not
	 * rendered for the validation logic.
	 */
	public AbstractTextValidationCondition(AbstractField<T> sourceField) {
		super(sourceField);
	}
	
	/**
	 * Use this method to set effective text field instances to work on. It will also be observed for any change
	 * events.
	 *
	 * @param textFieldProvider provider of the text field to validate
	 */
	@Override
	public void setTextFieldProvider(TextFieldProvider textFieldProvider) {
		this.textFieldProvider = textFieldProvider;
		// The text field is seeded from the source value before it is observed for changes.
		initializeTextFieldValue();
		observe((ObservableField) textFieldProvider.getField());
	}
	
	/** Initializes the text field value from the source Field's value */
	protected abstract void initializeTextFieldValue();
	
	/**
	 * Returns the TextFieldProvider's StringField.
	 *
	 * @return TextFieldProvider's StringField
	 */
	protected StringField getTextField() {
		return textFieldProvider.getField();
	}
	
	/**
	 * <p>IMPORTANT: The validation is NOT performed on the source field but on the TextFieldProvider field set by
	 * calling setTextFieldProvider.</p>
	 *
	 * @return OK Status or a ValidationStatus pointing to a problem
	 */
	@Override
	public IStatus validate() {
		// A fresh result is made on every run so problems from earlier validations never pile up.
		// getConditionDescription() then reports only the latest run.
		this.validationResult = new ValidationResult();
		updateValidationResult(validationResult);
		
		if (validationResult.hasProblems()) {
			// The severity comes from the subclass. The message is built from all problems
			// collected in this run.
			return new Status(getSeverity(), "org.eclipse.core.databinding", messageFormatter.getMessage(validationResult));
		}
		return ValidationStatus.ok();
	}
	
	/**
	 * This method is used as a callback by the class to add any validation problems to the validation result.
	 *
	 * @param validationResult Add any validation problems to this validationResult.
	 */
	protected abstract void updateValidationResult(ValidationResult validationResult);
	
	protected abstract ValidationMessageFormatter createFormatter();
	
	@Override
	public ConditionDescription getConditionDescription() {
		// Describes the last validate() result, or an empty result if validate() has not run yet.
		return new ConditionDescription(getSeverity(), messageFormatter.getMessage(validationResult));
	}
	
	/**
	 * The severity of the validation condition's status, as an IStatus severity constant
	 */
	protected abstract int getSeverity();
}
