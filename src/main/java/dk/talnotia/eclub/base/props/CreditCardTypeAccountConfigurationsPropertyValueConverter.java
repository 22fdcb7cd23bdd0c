/*
 * Converts a list of credit card type to account pairings to and from an XML document held in a
 * PropertyValue. format builds one root element with one child per pairing, holding the card
 * type's external name and the account's global id as text. parse walks those children in document
 * order and rebuilds the pairings into an immutable list. Both methods rely on the same
 * element-name constants, so the two directions must be changed together. The shared instance
 * holds no state beyond those constants.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.gl.AssetAccountGlobalId;
import com.dorviren.clublead.server.gl.cr.CreditCardTypeAccountConfiguration;
import com.dorviren.clublead.server.gl.cr.CreditCardTypeAccountConfigurations;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class CreditCardTypeAccountConfigurationsPropertyValueConverter implements PropertyValueConverter<CreditCardTypeAccountConfigurations> {

	/**
	 * Renaming any of these names stops parse from reading documents written under the old name.
	 */
	private static final String ACCOUNT_ELEMENT_NAME = "accountGlobalId";
	private static final String CARD_TYPE_ELEMENT_NAME = "creditCardType";
	private static final String CONFIGURATION_ELEMENT_NAME = "creditCardTypeAccountConfiguration";
	
	private static final String CONFIGURATIONS_ELEMENT_NAME = "creditCardTypeAccountConfigurations";

	/**
	 * Eager singleton. The private constructor keeps this the only instance, reached through
	 * getInstance.
	 */
	private static final CreditCardTypeAccountConfigurationsPropertyValueConverter instance = new CreditCardTypeAccountConfigurationsPropertyValueConverter();
	
	public static CreditCardTypeAccountConfigurationsPropertyValueConverter getInstance() { 
		return instance;
	}
	
	private CreditCardTypeAccountConfigurationsPropertyValueConverter() {		
	}
	
	@Override
	public boolean useDocument() {
		return true;
	}

	@Override
	public PropertyValue format(CreditCardTypeAccountConfigurations value) {
		final Element configurationsElement = new Element(CONFIGURATIONS_ELEMENT_NAME);
		// Entries are written in the collection's iteration order. An empty collection gives a
		// root with no children, which parse reads back as an empty collection.
		for (CreditCardTypeAccountConfiguration configuration : value) {
			Element configurationElement = new Element(CONFIGURATION_ELEMENT_NAME);
			configurationElement.addContent(new Element(CARD_TYPE_ELEMENT_NAME).setText(configuration.getCreditCardType().getExternalName()));
			configurationElement.addContent(new Element(ACCOUNT_ELEMENT_NAME).setText(configuration.getAccountGlobalId().getGlobalId()));
			configurationsElement.addContent(configurationElement);
		}
		return new PropertyValue(XmlUtil.toMIMEDocument(configurationsElement));
	}	
	
	@Override
	public CreditCardTypeAccountConfigurations parse(PropertyValue value) throws PropertyParseException {
		// A missing value or a value without a document yields null rather than an empty
		// collection.
		if (value != null && value.getMimeDocument() != null) {
			final Element configurationsElement = XmlUtil.getRootElement(value.getMimeDocument().getValue());
			// Only direct children with this name are read, and the root's own name is not
			// checked. JDOM returns a raw List here, hence the cast below.
			final List configurationElements = configurationsElement.getChildren(CONFIGURATION_ELEMENT_NAME);
			final ImmutableList.Builder<CreditCardTypeAccountConfiguration> configurationsBuilder = ImmutableList.builder();
			for (Object element : configurationElements) {
				Element configurationElement = (Element)element;
				String creditCardTypeExternalName = configurationElement.getChildText(CARD_TYPE_ELEMENT_NAME);
				// isBlank also catches a missing child element (null text) and whitespace-only
				// text. The first bad entry aborts the whole parse, so no partial list is
				// returned.
				if (StringUtils.isBlank(creditCardTypeExternalName)) {
					throw new PropertyParseException("Credit card type must not be blank.");
				}
				// Looked up by the same external name that format writes.
				CreditCardType creditCardType = CreditCardType.get(creditCardTypeExternalName);
				String accountGlobalIdString = configurationElement.getChildText(ACCOUNT_ELEMENT_NAME);
				if (StringUtils.isBlank(accountGlobalIdString)) {
					throw new PropertyParseException("Account global id must not be blank.");
				}
				AssetAccountGlobalId accountGlobalId = new AssetAccountGlobalId(accountGlobalIdString);
				CreditCardTypeAccountConfiguration configuration = new CreditCardTypeAccountConfiguration(creditCardType, accountGlobalId);
				configurationsBuilder.add(configuration);
			}
			return new CreditCardTypeAccountConfigurations(configurationsBuilder.build());
		} else {
			return null;
		}
	}
	
}
