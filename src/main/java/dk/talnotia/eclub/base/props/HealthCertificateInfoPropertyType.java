package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * A {@code PropertyType} where values are stored as {@link HealthCertificateInfo} objects.
 */
public class HealthCertificateInfoPropertyType implements PropertyType<HealthCertificateInfo> {
	
	private HealthCertificateInfo defaultValue;
    
	  /**
	   * Construct a new {@code HealthCertificateInfoPropertyType} instance with the passed
	   * default value.
	   * @param defaultValue The default value for this property type.
	   */
	  public HealthCertificateInfoPropertyType(HealthCertificateInfo defaultValue) {
	    this.defaultValue = defaultValue;
	  }

	  @Override
	  public boolean useDocument() {
	    return false;
	  }

	  @Override
	  public PropertyValue format(HealthCertificateInfo value) {
	    // A null value formats to a null PropertyValue, so an unset property stores nothing.
	    if (value == null) {
	      return null;
	    } else {
	      return new PropertyValue(value.toString());
	    }
	  }

	  @Override
	  public HealthCertificateInfo parse(PropertyValue value) throws PropertyParseException {
	    // A missing value and missing text both read as null. format writes toString(), so
	    // HealthCertificateInfo.parse must accept that form.
	    if (value == null || value.getTextValue() == null) {
	      return null;
	    } else {
	      return HealthCertificateInfo.parse(value.getTextValue());
	    }
	  }

	  @Override
	  public HealthCertificateInfo getDefaultValue() {
	    return this.defaultValue;
	  }

	  @Override
	  public String toDisplayString(HealthCertificateInfo value, BundleHandle bundle) {
			// The labels are fixed English and are not looked up in the bundle; only the validity
			// part uses it.
			return value.isRequired()?(
					"Required"
							+ (value.getValidity() == null ? "" : ". " +
							"Validity of " + value.getValidity().toDisplayString(bundle, true))) 
				:
					"Not required";
	  }

	}
