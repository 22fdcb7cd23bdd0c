/*
 * Adapts the credit-card-type account configurations to the PropertyType contract. The storage
 * choice, formatting and parsing are all delegated to the shared converter instance. The default
 * is an empty collection, and the display text is built from bundle messages.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.gl.cr.CreditCardTypeAccountConfiguration;
import com.dorviren.clublead.server.gl.cr.CreditCardTypeAccountConfigurations;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;

import dk.talnotia.eclub.util.general.BundleHandle;

public class CreditCardTypeAccountConfigurationsPropertyType implements PropertyType<CreditCardTypeAccountConfigurations> {

	@Override
	public boolean useDocument() {
		// Delegating keeps the storage choice consistent with what the converter's format and
		// parse produce.
		return CreditCardTypeAccountConfigurationsPropertyValueConverter.getInstance().useDocument();
	}

	@Override
	public PropertyValue format(CreditCardTypeAccountConfigurations value) {
		return CreditCardTypeAccountConfigurationsPropertyValueConverter.getInstance().format(value);
	}

	@Override
	public CreditCardTypeAccountConfigurations parse(PropertyValue value) throws PropertyParseException {
		return CreditCardTypeAccountConfigurationsPropertyValueConverter.getInstance().parse(value);
	}

	@Override
	public CreditCardTypeAccountConfigurations getDefaultValue() {
		// A new empty collection is returned on every call, so callers never share one default
		// instance.
		return new CreditCardTypeAccountConfigurations();
	}

	@Override
	public String toDisplayString(CreditCardTypeAccountConfigurations value, final BundleHandle bundle) {
		if (value == null) {
			return "";
		}
		// An empty collection gets its own message instead of an empty join.
		if (value.isEmpty()) {
			return bundle.getText("noCreditCardTypeAccountConfigurations");
		}
		
		// Each entry becomes one message, and the messages are joined with ". ". Two entries give
		// "first. second".
		return Joiner.on(". ").join(Iterables.transform(value, new Function<CreditCardTypeAccountConfiguration, String>() {
			@Override
			public String apply(CreditCardTypeAccountConfiguration input) {
				// The card type is first looked up as a bundle key. That translated text and the
				// account's global id then fill the entry message.
				return bundle.getText("creditCardTypeAccountConfiguration", bundle.getText(input.getCreditCardType()), input.getAccountGlobalId().getGlobalId());
			}
		}));
	}

}
