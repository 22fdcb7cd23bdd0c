/*
 * Adapts the check-in QR code configuration to the PropertyType contract. It stores the value as
 * text through the configuration's toString and parse, and returns the default given to the
 * constructor.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.util.qrcodes.CheckinQRCodeConfiguration;

import dk.talnotia.eclub.util.general.BundleHandle;

public class CheckinQRCodeConfigurationPropertyType implements PropertyType<CheckinQRCodeConfiguration>{
	
	private CheckinQRCodeConfiguration defaultValue;
	
	public CheckinQRCodeConfigurationPropertyType(CheckinQRCodeConfiguration defaultValue) {
		this.defaultValue=defaultValue;
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(CheckinQRCodeConfiguration value) {
		if(value==null){
			return null;
		}
		return new PropertyValue(value.toString());
	}

	@Override
	public CheckinQRCodeConfiguration parse(PropertyValue value) throws PropertyParseException {
		// A missing value or a missing text both map to null.
		if(value==null || value.getTextValue()==null){
			return null;
		}
		return CheckinQRCodeConfiguration.parse(value.getTextValue());
	}

	@Override
	public CheckinQRCodeConfiguration getDefaultValue() {
		return defaultValue;
	}

	@Override
	public String toDisplayString(CheckinQRCodeConfiguration value, BundleHandle bundle) {
		return "QR code lifetime (seconds):" + value.getQrCodeLifetime() + ", salt:" + value.getSalt();
	}

}
