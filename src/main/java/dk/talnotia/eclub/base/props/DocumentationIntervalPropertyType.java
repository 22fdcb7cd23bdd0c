/*
 * Stores a DocumentationIntervalDTO as text. format writes toString, and parse hands the text to
 * DocumentationIntervalDTO.parse. The default is fixed at construction, and the no-argument
 * constructor uses DocumentationIntervalDTO.getNone().
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.util.general.BundleHandle;

public class DocumentationIntervalPropertyType implements PropertyType<DocumentationIntervalDTO> {

	private final DocumentationIntervalDTO defaultValue;

	public DocumentationIntervalPropertyType(DocumentationIntervalDTO defaultValue) {
		this.defaultValue = defaultValue;
	}
	
	public DocumentationIntervalPropertyType() {
		this(DocumentationIntervalDTO.getNone());
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public DocumentationIntervalDTO getDefaultValue() {
		return defaultValue;
	}

	@Override
	public PropertyValue format(DocumentationIntervalDTO value) {
		if (value == null) {
			return null;
		}
		return new PropertyValue(value.toString());
	}

	@Override
	public DocumentationIntervalDTO parse(PropertyValue value) throws PropertyParseException {
		// Only null text is treated as unset. An empty string is still passed to
		// DocumentationIntervalDTO.parse.
		if (value == null || value.getTextValue() == null) {
			return null;
		}
		return DocumentationIntervalDTO.parse(value.getTextValue());
	}

	@Override
	public String toDisplayString(DocumentationIntervalDTO value, BundleHandle bundle) {
		// There are three cases. Required and periodic gives "Required every " plus the interval's
		// display text. Required but not periodic gives "Required once". Anything else gives "Not
		// required".
		if (value.isRequired()) {
			if (value.isPeriodicallyRequired()) {
				// TODO translate
				return "Required every " + value.getInterval().toDisplayString(bundle, true);
			} else {
				return "Required once";
			}
		} else {
			return "Not required";
		}
	}

}
