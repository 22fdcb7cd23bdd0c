/*
 * Property type for collection fee rates per credit card type. Storage is delegated to the shared
 * DynamicCollectionFeeRatesPropertyConverter, so useDocument, format and parse always match that
 * converter's XML form. The default is a new empty collection. Only the localized display text is
 * built here.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.gl.cr.DynamicCollectionFeeRates;
import com.dorviren.clublead.server.gl.cr.DynamicCollectionFeeRatesValue;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;

import dk.talnotia.eclub.util.general.BundleHandle;

public class DynamicCollectionFeeRatesForCreditCardPaymentsPropertyType implements PropertyType<DynamicCollectionFeeRates> {

	@Override
	public boolean useDocument() {
		return DynamicCollectionFeeRatesPropertyConverter.getInstance().useDocument();
	}

	@Override
	public PropertyValue format(DynamicCollectionFeeRates value) {
		return DynamicCollectionFeeRatesPropertyConverter.getInstance().format(value);
	}

	@Override
	public DynamicCollectionFeeRates parse(PropertyValue value) throws PropertyParseException {
		return DynamicCollectionFeeRatesPropertyConverter.getInstance().parse(value);
	}

	@Override
	public DynamicCollectionFeeRates getDefaultValue() {
		return new DynamicCollectionFeeRates();
	}

	@Override
	public String toDisplayString(DynamicCollectionFeeRates value, final BundleHandle bundle) {
		// A null value shows as an empty string. An empty collection shows the bundle's dedicated
		// message.
		if (value == null) {
			return "";
		}
		if (value.isEmpty()) {
			return bundle.getText("dynamicCollectionFeeRatesEmpty");
		}
		final BundleHandle finalBundle = bundle;
		// Each entry is rendered through the bundle with its localized card type name and its
		// rate, then the entries are joined with ". ". For example, two entries A and B give "A.
		// B", and the joiner adds no trailing separator.
		return Joiner.on(". ").join(Iterables.transform(value, new Function<DynamicCollectionFeeRatesValue, String>() {
			@Override
			public String apply(DynamicCollectionFeeRatesValue input) {
				return finalBundle.getText("dynamicCollectionFeeRates", finalBundle.getText(input.getCreditCardType()), input.getCollectionFeeRate());
			}
		}));
	}

}
