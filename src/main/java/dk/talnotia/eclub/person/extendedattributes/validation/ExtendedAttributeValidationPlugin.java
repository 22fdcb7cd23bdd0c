/*
 * Base of the rules for extended attribute values. Each rule holds the change context it checks,
 * fixed at construction, and appliesTo compares it with the context of a change. Subclasses supply
 * the check, their configuration and an XML element name. ExtendedAttributeValidator uses that
 * name to find a rule's configuration and to write the rules out.
 */
package dk.talnotia.eclub.person.extendedattributes.validation;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;

/**
 * A rule an extended attribute value must follow, configured with properties and stored in the
 * attribute type's XML under its own element name.
 */
public abstract class ExtendedAttributeValidationPlugin implements PropertyHolder, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Where a value is being changed: by the member only (e.g. on the web) or also by staff.
	 */
	public enum ValidationContext {
		/** Only changes made by the member are checked. */
		MEMBER_ONLY,
		/** Changes made by the member and by staff are checked. */
		MEMBER_AND_STUFF
	}

	/**
	 * Chosen by the subclass in its constructor; ValidateByRegexPlugin, for example, passes
	 * MEMBER_AND_STUFF.
	 */
	private final ValidationContext context;

	/**
	 * @param context which changes the rule checks
	 */
	protected ExtendedAttributeValidationPlugin(final ValidationContext context) {
		this.context = context;
	}

	/**
	 * @return whether the rule checks a change made in the context: a rule for member and staff
	 *         changes checks every change, a member-only rule only member changes
	 */
	public boolean appliesTo(final ValidationContext changeContext) {
		// Worked cases: a MEMBER_ONLY rule given a MEMBER_AND_STUFF change returns false, and
		// every other pairing returns true. A null change context is checked only by a
		// MEMBER_AND_STUFF rule.
		return context == ValidationContext.MEMBER_AND_STUFF || changeContext == ValidationContext.MEMBER_ONLY;
	}

	/**
	 * @param personId the person whose value changes, or null for a person not yet created
	 * @param value the new value as text
	 */
	public abstract ValidationResult validate(@Nullable Integer personId, Integer centerId,
			DynamicExtendedAttributeType attributeType, String value);

	/**
	 * @return the configured values, or null before the rule is configured
	 */
	public abstract PropertyConfiguration getConfiguration();

	/**
	 * @return the name of the rule's element in the attribute type's XML
	 */
	protected abstract String getXMLName();
}
