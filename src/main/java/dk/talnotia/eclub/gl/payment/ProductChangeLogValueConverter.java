/*
 * Turns a product into XML text stored as a plain-text MIME document inside a PropertyValue, and
 * reads it back. format builds an element with ProductXmlUtil, wraps it in a JDOM Document and
 * writes it to a StringWriter. parse takes the root element of the stored text and rebuilds the
 * product with ProductXmlUtil.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.PropertyValueConverter;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.util.ProductXmlUtil;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.IOException;
import java.io.StringWriter;

import javax.ejb.EJBException;

import org.jdom.Document;
import org.jdom.Element;

public class ProductChangeLogValueConverter implements PropertyValueConverter<MasterProductInterface> {

    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(MasterProductInterface value) {
        Element element = ProductXmlUtil.createElement(value);
        Document xmlDoc = new Document(element);
        StringWriter writer= new StringWriter();
        try {
            XmlUtil.outputDocument(writer, xmlDoc);
        } catch (IOException e) {
            // Wrapping the IOException in an unchecked EJBException keeps format free of a checked
            // exception in its signature.
            throw new EJBException(e);
        }
        MIMEDocument document = MIMEDocument.getFromString(MIMEType.PLAINTEXT, writer.getBuffer().toString());
        PropertyValue propertyValue = new PropertyValue(document);
        return propertyValue;
    }

    @Override
    public MasterProductInterface parse(PropertyValue value) throws PropertyParseException {
        // Expects the document value to be XML in the shape format writes; other text fails inside
        // XmlUtil or ProductXmlUtil.
        Element rootElement = XmlUtil.getRootElement(value.getMimeDocument().getValue());
        MasterProductInterface masterProductInterface = ProductXmlUtil.readXml(rootElement);
        return masterProductInterface;
    }

    }
