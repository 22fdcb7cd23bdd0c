/*
 * Stores an object as a UTF-8 XML document, with the subclass turning it into a root element and
 * back. Writing serializes the element in JDOM's raw format into a byte stream. Reading parses the
 * bytes with SAXBuilder and passes the root element to the subclass.
 */
package dk.talnotia.eclub.util.jdbc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import dk.talnotia.eclub.datamodel.BlobColumn;

/**
 * An object kept in a blob column as an XML document (UTF-8); subclasses turn the object into the document's
 * root element and back.
 */
public abstract class BaseXmlBlobDAO<P, T> extends AbstractBlobDAO<P, T> {

	protected BaseXmlBlobDAO(BlobColumn column) {
		super(column);
	}

	protected abstract T convertFromElement(Element element);

	protected abstract Element convertToElement(T object);

	@Override
	protected InputStream getInputStreamFromObject(T object) throws IOException {
		Element root = convertToElement(object);
		// A JDOM element can belong to only one parent, so an element already attached elsewhere
		// is cloned before it becomes the root of a new Document.
		if (root.getParent() != null) {
			root = (Element) root.clone();
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new XMLOutputter(Format.getRawFormat().setEncoding("UTF-8")).output(new Document(root), out);
		return new ByteArrayInputStream(out.toByteArray());
	}

	@Override
	protected T getObjectFromInputStream(InputStream in) throws IOException {
		try {
			SAXBuilder builder = new SAXBuilder();
			// The parser rejects any document that has a DOCTYPE declaration.
			builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			return convertFromElement(builder.build(in).getRootElement());
		} catch (JDOMException e) {
			// Parse errors become IOException, which AbstractBlobDAO.load then reports as
			// SQLException.
			throw new IOException("Not an XML document", e);
		}
	}
}
