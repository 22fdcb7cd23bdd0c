/*
 * Rule that checks member and staff changes against a configured regular expression. The
 * configuration is set by init after construction, and the pattern is compiled from it anew on
 * every check. A missing, empty or badly formed pattern gives no Pattern, and then every value
 * passes. A rejection carries the value and the pattern text as message arguments.
 */
package dk.talnotia.eclub.person.extendedattributes.validation;

import java.util.Collection;
import java.util.Collections;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.StringProperty;

/**
 * Accepts a value only when the whole value matches a regular expression, e.g. "[0-9]{8}" for
 * eight digits. An empty value is not checked.
 */
public class ValidateByRegexPlugin extends ExtendedAttributeValidationPlugin {

	private static final long serialVersionUID = 1L;

	public static final String XML_NAME = "ValidateByRegexPlugin";

	/**
	 * The rule's only property; its value is the pattern text.
	 */
	public static final StringProperty PATTERN = new StringProperty("LB_PATTERN");

	private PropertyConfiguration configuration;

	public ValidateByRegexPlugin() {
		super(ValidationContext.MEMBER_AND_STUFF);
	}

	public void init(final PropertyConfiguration configuration) {
		// Must be called before the rule checks anything; until then getPattern gives null and
		// every value passes.
		this.configuration = configuration;
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.singletonList(PATTERN);
	}

	/**
	 * @return whether a pattern is configured and is a valid regular expression
	 */
	public boolean isPatternValid() {
		// Compiles the pattern anew; a missing, empty or badly formed pattern all give false.
		return getPattern() != null;
	}

	private Pattern getPattern() {
		if (configuration == null) {
			return null;
		}
		try {
			String text = configuration.getValue(PATTERN);
			// An empty pattern counts as none, so it accepts everything rather than only empty
			// values.
			return text == null || text.isEmpty() ? null : Pattern.compile(text);
		} catch (PatternSyntaxException | dk.talnotia.eclub.base.props.PropertyParseException e) {
			return null;
		}
	}

	@Override
	public ValidationResult validate(@Nullable final Integer personId, final Integer centerId,
			final DynamicExtendedAttributeType attributeType, final String value) {
		Pattern pattern = getPattern();
		// matches needs the whole value to fit: with [0-9]{8}, 12345678 passes and 123456789
		// fails. Null and empty values pass without a check.
		if (pattern == null || value == null || value.isEmpty() || pattern.matcher(value).matches()) {
			return ValidationResult.SUCCESS;
		}
		// The message arguments are the rejected value and then the pattern text, in that order.
		return new ValidationResult(false, "dynamicExtendedAttributes.patternMismatch", value, pattern.pattern());
	}

	@Override
	public PropertyConfiguration getConfiguration() {
		return configuration;
	}

	@Override
	protected String getXMLName() {
		return XML_NAME;
	}
}
