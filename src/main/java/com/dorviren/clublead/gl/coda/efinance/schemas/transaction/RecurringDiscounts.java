/*
 * Defines the XmlBeans binding for a container type that holds a repeated sequence of
 * RecurringDiscount elements, together with a factory for creating and parsing it. Elements are
 * addressed by zero-based index, with methods to read, replace, insert, append and remove them.
 * sizeOfDiscountArray gives the count that bounds those indexes. The static type handle comes from
 * the same compiled type system as RecurringDiscount, and each Factory overload hands it to the
 * context type loader, so created or parsed objects carry this schema type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface RecurringDiscounts extends XmlObject {
	/**
	 * Resolved once, on first use, from the type system seen by this interface's class loader; the
	 * handle string names the container type within that system.
	 */
	static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			RecurringDiscounts.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("recurringdiscounts0b13type");

	/**
	 * getDiscountList returns the entries as a List and getDiscountArray() returns them as an
	 * array; the indexed getter reads one entry and is valid for indexes 0 up to
	 * sizeOfDiscountArray() minus one.
	 */
	List<RecurringDiscount> getDiscountList();
 
	RecurringDiscount[] getDiscountArray();
 
	RecurringDiscount getDiscountArray(int i);
 
	int sizeOfDiscountArray();
 
	/**
	 * Replaces the whole sequence with the given values; the indexed form replaces only the entry
	 * at i and leaves the count unchanged.
	 */
	void setDiscountArray(RecurringDiscount[] values);
 
	void setDiscountArray(int i, RecurringDiscount value);

	/**
	 * insertNewDiscount(i) creates an empty discount at position i and shifts later entries back.
	 * For example, with three entries, insertNewDiscount(1) leaves four, and the former second
	 * entry moves to index 2. addNewDiscount appends at the end instead.
	 */
	RecurringDiscount insertNewDiscount(int i);
 
	RecurringDiscount addNewDiscount();
	
	/**
	 * Removing an entry shifts the later entries forward by one and lowers the count by one.
	 */
	void removeDiscount(int i);

	/**
	 * Every overload forwards to XmlBeans.getContextTypeLoader() with RecurringDiscounts.type; the
	 * forms without options pass null so that the defaults apply.
	 */
	final class Factory {
		public static RecurringDiscounts newInstance() {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().newInstance(RecurringDiscounts.type, null);
		}

		public static RecurringDiscounts newInstance(XmlOptions options) {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().newInstance(RecurringDiscounts.type, options);
		}

		/**
		 * A parsed discount list exposes its entries through the indexed accessors above;
		 * XmlException signals input that cannot be parsed.
		 */
		public static RecurringDiscounts parse(String xmlAsString) throws XmlException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(xmlAsString, RecurringDiscounts.type, null);
		}

		public static RecurringDiscounts parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(xmlAsString, RecurringDiscounts.type, options);
		}

		public static RecurringDiscounts parse(File file) throws XmlException, IOException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(file, RecurringDiscounts.type, null);
		}

		public static RecurringDiscounts parse(File file, XmlOptions options) throws XmlException, IOException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(file, RecurringDiscounts.type, options);
		}

		public static RecurringDiscounts parse(URL u) throws XmlException, IOException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(u, RecurringDiscounts.type, null);
		}

		public static RecurringDiscounts parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(u, RecurringDiscounts.type, options);
		}

		public static RecurringDiscounts parse(InputStream is) throws XmlException, IOException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(is, RecurringDiscounts.type, null);
		}

		public static RecurringDiscounts parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(is, RecurringDiscounts.type, options);
		}

		public static RecurringDiscounts parse(Reader r) throws XmlException, IOException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(r, RecurringDiscounts.type, null);
		}

		public static RecurringDiscounts parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(r, RecurringDiscounts.type, options);
		}

		public static RecurringDiscounts parse(XMLStreamReader sr) throws XmlException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(sr, RecurringDiscounts.type, null);
		}

		public static RecurringDiscounts parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(sr, RecurringDiscounts.type, options);
		}

		public static RecurringDiscounts parse(Node node) throws XmlException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(node, RecurringDiscounts.type, null);
		}

		public static RecurringDiscounts parse(Node node, XmlOptions options) throws XmlException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(node, RecurringDiscounts.type, options);
		}

		public static RecurringDiscounts parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(xis, RecurringDiscounts.type, null);
		}

		public static RecurringDiscounts parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (RecurringDiscounts) XmlBeans.getContextTypeLoader().parse(xis, RecurringDiscounts.type, options);
		}

		/**
		 * Wraps a stream so that its events are checked against the container type as they are
		 * read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RecurringDiscounts.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RecurringDiscounts.type, options);
		}

		/**
		 * No instances are made; Factory only groups static methods.
		 */
		private Factory() { }
	}
}
