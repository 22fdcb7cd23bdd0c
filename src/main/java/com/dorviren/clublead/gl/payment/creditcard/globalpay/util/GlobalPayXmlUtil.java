/*
 * Static DOM helpers for the XML messages. A request is built by creating a document, appending
 * elements with addElement and turning it into text with documentToString. A reply's values are
 * read with getElementText and getAttribute. Every call makes its own factory, builder or
 * transformer, so the class holds no state.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.util;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Builds and reads the XML messages of the Global Payments XML API.
 */
public final class GlobalPayXmlUtil {

	private GlobalPayXmlUtil() {
	}

	public static Document createXmlDocument() throws ParserConfigurationException {
		// A new factory on every call, with the default parser settings left unchanged.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
	}

	/**
	 * Appends a child element with the value as its text; a null value adds no element.
	 */
	public static void addElement(final Document doc, final Element parent, final String name, final String value) {
		// Lets callers pass optional fields without checking them first; an empty string still
		// adds an empty element.
		if (value == null) {
			return;
		}
		final Element element = doc.createElement(name);
		// Characters such as & and < in the value are escaped when the document is written out.
		element.setTextContent(value);
		parent.appendChild(element);
	}

	/**
	 * The text of the first element of the name below the element, or null when there is none.
	 */
	public static String getElementText(final Element element, final String name) {
		// getElementsByTagName searches all descendants in document order, not only direct
		// children, so a nested element of the same name can be the one returned.
		final NodeList nodes = element.getElementsByTagName(name);
		// An element that is present but empty gives "" rather than null.
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
	}

	/**
	 * The attribute's value, or null when the element has no such attribute.
	 */
	public static String getAttribute(final Element element, final String name) {
		// getAttribute alone returns "" for a missing attribute; hasAttribute tells that case
		// apart from an empty value.
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	/**
	 * The document as UTF-8 XML text with its declaration.
	 */
	public static String documentToString(final Document doc) throws TransformerException {
		final Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// Only the encoding is set, so no indentation is added and the XML declaration stays in
		// its default form.
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		final StringWriter writer = new StringWriter();
		// A TransformerException raised while writing propagates to the caller.
		transformer.transform(new DOMSource(doc), new StreamResult(writer));
		return writer.toString();
	}
}
