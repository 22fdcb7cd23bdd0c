/*
 * Converts DynamicCollectionFeeRates to and from an XML document held in a PropertyValue. format
 * writes one child element per entry, holding the card type's external name and the rate as text.
 * parse reads those children in document order into an immutable list. Element names are shared
 * constants, so both directions must change together. The shared instance holds no state beyond
 * those constants and is also used by DynamicCollectionFeeRatesForCreditCardPaymentsPropertyType.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.gl.cr.DynamicCollectionFeeRates;
import com.dorviren.clublead.server.gl.cr.DynamicCollectionFeeRatesValue;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.xml.XmlUtil;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class DynamicCollectionFeeRatesPropertyConverter implements PropertyValueConverter<DynamicCollectionFeeRates> {

	private static final String COLLECTION_FEE_RATE_ELEMENT_NAME = "collectionFeeRate";
	private static final String CARD_TYPE_ELEMENT_NAME = "creditCardType";
	private static final String CONFIGURATION_ELEMENT_NAME = "creditCardTypeCollectionFeeRate";
	
	/**
	 * Written as the root name by format, but parse never checks it.
	 */
	private static final String CONFIGURATIONS_ELEMENT_NAME = "DynamicCollectionFeeRates";

	private static final DynamicCollectionFeeRatesPropertyConverter instance = new DynamicCollectionFeeRatesPropertyConverter();
	
	public static DynamicCollectionFeeRatesPropertyConverter getInstance() { 
		return instance;
	}
	
	private DynamicCollectionFeeRatesPropertyConverter() {		
	}
	
	@Override
	public boolean useDocument() {
		return true;
	}

	@Override
	public PropertyValue format(DynamicCollectionFeeRates value) {
		final Element configurationsElement = new Element(CONFIGURATIONS_ELEMENT_NAME);
		// Entries keep the collection's iteration order. An empty collection produces a root with
		// no children.
		for (DynamicCollectionFeeRatesValue configuration : value) {
			Element configurationElement = new Element(CONFIGURATION_ELEMENT_NAME);
			configurationElement.addContent(new Element(CARD_TYPE_ELEMENT_NAME).setText(configuration.getCreditCardType().getExternalName()));
			// BigDecimal.toString keeps the scale, and new BigDecimal in parse accepts that
			// output, including exponent notation. So a rate of 2.50 is written as "2.50" and read
			// back with scale 2.
			configurationElement.addContent(new Element(COLLECTION_FEE_RATE_ELEMENT_NAME).setText(configuration.getCollectionFeeRate().toString()));
			configurationsElement.addContent(configurationElement);
		}
		return new PropertyValue(XmlUtil.toMIMEDocument(configurationsElement));
	}	
	
	@Override
	public DynamicCollectionFeeRates parse(PropertyValue value) throws PropertyParseException {
		// A missing value or a value without a document yields null, not an empty collection.
		if (value == null || value.getMimeDocument() == null) {
			return null;
		}
		final Element configurationsElement = XmlUtil.getRootElement(value.getMimeDocument().getValue());
		// Only direct children with this name are read. Other children are ignored.
		final List<?> configurationElements = configurationsElement.getChildren(CONFIGURATION_ELEMENT_NAME);
		final ImmutableList.Builder<DynamicCollectionFeeRatesValue> configurationsBuilder = ImmutableList.builder();
		for (Object element : configurationElements) {
			Element configurationElement = (Element)element;
			String creditCardTypeExternalName = configurationElement.getChildText(CARD_TYPE_ELEMENT_NAME);
			// isBlank covers a missing child element as well as empty or whitespace-only text. The
			// first failing entry aborts the whole parse.
			if (StringUtils.isBlank(creditCardTypeExternalName)) {
				throw new PropertyParseException("Credit card type must not be blank.");
			}
			CreditCardType creditCardType = CreditCardType.get(creditCardTypeExternalName);
			String collectionFeeRateString = configurationElement.getChildText(COLLECTION_FEE_RATE_ELEMENT_NAME);
			if (StringUtils.isBlank(collectionFeeRateString)) {
				throw new PropertyParseException("Collection fee rate must not be blank.");
			}
			// Text that is not a decimal number makes the BigDecimal constructor throw
			// NumberFormatException, which propagates as is rather than as a
			// PropertyParseException.
			BigDecimal collectionFeeRate = new BigDecimal(collectionFeeRateString);
			DynamicCollectionFeeRatesValue configuration = new DynamicCollectionFeeRatesValue(creditCardType, collectionFeeRate);
			configurationsBuilder.add(configuration);
		}
		return new DynamicCollectionFeeRates(configurationsBuilder.build());
	}
	
}
