/*
 * Turns a dynamic extended attribute type into a form component. createComponent picks the
 * component class from the type's data type. getComponent adds the required and read-only rules,
 * builds the label, creates the widgets in the form and writes the type's default value. Both
 * methods are static and keep no state, even though a singleton instance exists.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.DynamicExtendedAttributeDataType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.ExtendedAttributeRoleChecker;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.GridFormBuilder;

import java.util.Map;

import org.eclipse.swt.widgets.Composite;

/**
 * Factory for creating the dynamic attribute components
 */
public class AttributeComponentFactory {
	private static final AttributeComponentFactory INSTANCE = new AttributeComponentFactory();

	public static AttributeComponentFactory getInstance() {
		return INSTANCE;
	}

	private AttributeComponentFactory() {
		// private constructor
	}

	/**
	 * Creates the component for the given attribute type, adds it to the form and sets the
	 * type's default value.
	 * 
	 * @return the appropriate dynamic attribute component for the type
	 */
	public static AbstractDynamicAttributeComponent getComponent(final DynamicExtendedAttributeType type, Composite parent, GridFormBuilder formBuilder,
			ViewSourceType viewSourceName, final CenterInfo center) {
		// A null type or parent fails at once; formBuilder, viewSourceName and center are not
		// checked here.
		if (type == null || parent == null)
			throw new IllegalArgumentException("Neither the type nor the composite can be null");

		boolean isRequired = type.isRequired(viewSourceName);
		// Read-only depends on the view source and on roles. Roles are checked through a callback
		// that asks whether the current security handler holds the given role id in the passed
		// center.
		boolean isReadOnly = type.isReadOnly(viewSourceName, new ExtendedAttributeRoleChecker() {
			@Override
			public boolean hasRole(int roleId) {
				return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(roleId, center);
			}
		});

		String fullLabel = type.getName();
		// A required attribute's label gets a trailing marker, so a type named Shoe size is shown
		// as Shoe size *.
		if (isRequired)
			fullLabel = fullLabel + " *";

		AbstractDynamicAttributeComponent component = createComponent(type, isRequired, isReadOnly);
		// create runs before setValue so the controls exist when the default is written. The
		// default is cast to Serializable, and a non-serializable one fails with
		// ClassCastException.
		component.create(parent, formBuilder, fullLabel);
		component.setValue((java.io.Serializable) type.getId().getDefaultValue());

		return component;
	}

	public static AbstractDynamicAttributeComponent createComponent(DynamicExtendedAttributeType type, boolean isRequired, boolean isReadOnly) {
		DynamicExtendedAttributeDataType dataType = type.getDataType();
		// Possible values are read for every type, but only the two combo components use them.
		Map<String, String> possibleValues = type.getPossibleValues();
		AbstractDynamicAttributeComponent component;

		if (dataType == DynamicExtendedAttributeDataType.BOOLEAN) {
			component = new BooleanAttributeComponent(type.getId(), isRequired, isReadOnly);
		} else if (dataType == DynamicExtendedAttributeDataType.DATE) {
			component = new DateAttributeComponent(type.getId(), isRequired, isReadOnly);
		} else if (dataType == DynamicExtendedAttributeDataType.LONG_TEXT) {
			component = new LongTextAttributeComponent(type.getId(), isRequired, isReadOnly);
		} else if (dataType == DynamicExtendedAttributeDataType.INTEGER) {
			// INTEGER and STRING switch to a combo of possible values when the type uses them. The
			// plain STRING field also receives the masked flag.
			if (type.isUsingPossibleValues())
				component = new IntegerComboAttributeComponent(type.getId(), isRequired, possibleValues, isReadOnly);
			else
				component = new IntegerAttributeComponent(type.getId(), isRequired, isReadOnly);
		} else if (dataType == DynamicExtendedAttributeDataType.DOUBLE) {
			component = new BigDecimalAttributeComponent(type.getId(), isRequired, isReadOnly);
		} else if (dataType == DynamicExtendedAttributeDataType.STRING) {
			if (type.isUsingPossibleValues())
				component = new StringComboAttributeComponent(type.getId(), isRequired, possibleValues, isReadOnly);
			else
				component = new StringAttributeComponent(type.getId(), isRequired, isReadOnly, type.isMasked());
		} else if (dataType == DynamicExtendedAttributeDataType.PERSON) {
			component = new PersonAttributeComponent(type.getId(), isRequired, isReadOnly);
		} else if (dataType == DynamicExtendedAttributeDataType.CENTER) {
			component = new ScopeAttributeComponent(type.getId(), isRequired, isReadOnly, ScopeType.CENTER);
		} else {
			// Any data type not matched above, including null, ends in IllegalArgumentException.
			throw new IllegalArgumentException("The DynamicAttributeValueDTO contained an unknown datatype");
		}
		return component;
	}
}
