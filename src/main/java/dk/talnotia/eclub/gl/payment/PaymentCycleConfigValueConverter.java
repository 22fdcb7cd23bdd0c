/*
 * Converts PaymentCycleConfigDTO values to and from document-backed property values. format
 * serialises the DTO's XML into a MIME document, and parse reads that document's root element back
 * through PaymentCycleConfigDTO.fromXml. A null input gives null in both directions. The private
 * constructor leaves getInstance's shared instance as the only one.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.PropertyValueConverter;
import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;

/**
 * A property converter for {@link PaymentCycleConfigDTO} objects.
 * 
 */
public final class PaymentCycleConfigValueConverter implements PropertyValueConverter<PaymentCycleConfigDTO>
{
    private static final PropertyValueConverter<PaymentCycleConfigDTO> INSTANCE = new PaymentCycleConfigValueConverter();

    /**
     * Hidden constructor.
     */
    private PaymentCycleConfigValueConverter()
    {
        
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean useDocument()
    {
        // Reports that values of this type are carried as documents, which matches format and
        // parse, since both work only through the MIME document.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PropertyValue format(PaymentCycleConfigDTO value)
    {
        if (value == null)
        {
            return null;
        }
        
        return new PropertyValue(XmlUtil.toMIMEDocument(value.toXml()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PaymentCycleConfigDTO parse(PropertyValue value) throws PropertyParseException
    {
        // A property value that carries no MIME document also parses to null rather than failing.
        if (value == null || value.getMimeDocument() == null)
        {
            return null;
        }
        
        Element rootElement = XmlUtil.getRootElement(value.getMimeDocument().getValue());
        
        return PaymentCycleConfigDTO.fromXml(rootElement);
    }
    
    /**
     * Get the one and only instance of this class
     * 
     * @return one and only instance of this class
     */
    public static PropertyValueConverter<PaymentCycleConfigDTO> getInstance()
    {
         return INSTANCE;
    }

}
