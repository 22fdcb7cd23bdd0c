package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * This is a complex type.
 */
public interface Currencies extends XmlObject {
	/**
	 * Looked up once, through this interface's class loader, in the named type system by its
	 * handle. Both names must match the compiled schema resources on that loader's path. Each
	 * entry is a full Currency element, so there are no plain-value or x-forms here.
	 * insertNewCurrency and addNewCurrency return the new, empty child, which the caller fills in
	 * place. Indexes are zero-based up to sizeOfCurrencyArray() minus one.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Currencies.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("currencies29d9type");

	/**
	 * Gets a List of "currency" elements
	 */
	java.util.List<Currency> getCurrencyList();

	/**
	 * Gets array of all "currency" elements
	 */
	Currency[] getCurrencyArray();

	/**
	 * Gets ith "currency" element
	 */
	Currency getCurrencyArray(int i);

	/**
	 * Returns number of "currency" element
	 */
	int sizeOfCurrencyArray();

	/**
	 * Sets array of all "currency" element
	 */
	void setCurrencyArray(Currency[] currencyArray);

	/**
	 * Sets ith "currency" element
	 */
	void setCurrencyArray(int i, Currency currency);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "currency" element
	 */
	Currency insertNewCurrency(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "currency" element
	 */
	Currency addNewCurrency();

	/**
	 * Removes the ith "currency" element
	 */
	void removeCurrency(int i);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	final class Factory {
		/**
		 * Returns an instance with no currency children. The type loader follows the thread's
		 * context class loader.
		 */
		public static Currencies newInstance() {
			return (Currencies) XmlBeans.getContextTypeLoader().newInstance(Currencies.type, null);
		}

		public static Currencies newInstance(XmlOptions options) {
			return (Currencies) XmlBeans.getContextTypeLoader().newInstance(Currencies.type, options);
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static Currencies parse(java.lang.String xmlAsString) throws XmlException {
			// Reads the text as this type, and XmlException signals malformed input. Null options
			// select the library defaults, as in each overload without options.
			return (Currencies) XmlBeans.getContextTypeLoader().parse(xmlAsString, Currencies.type, null);
		}

		public static Currencies parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(xmlAsString, Currencies.type, options);
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static Currencies parse(java.io.File file) throws XmlException, java.io.IOException {
			// Reading from a file, URL, stream or reader adds IOException to the failures.
			return (Currencies) XmlBeans.getContextTypeLoader().parse(file, Currencies.type, null);
		}

		public static Currencies parse(java.io.File file, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(file, Currencies.type, options);
		}

		/**
		 * @param u the URL from which to load an xml document
		 */
		public static Currencies parse(java.net.URL u) throws XmlException, java.io.IOException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(u, Currencies.type, null);
		}

		public static Currencies parse(java.net.URL u, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(u, Currencies.type, options);
		}

		/**
		 * @param is the InputStream from which to load an xml document
		 */
		public static Currencies parse(java.io.InputStream is) throws XmlException, java.io.IOException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(is, Currencies.type, null);
		}

		public static Currencies parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(is, Currencies.type, options);
		}

		/**
		 * @param r the Reader from which to load an xml document
		 */
		public static Currencies parse(java.io.Reader r) throws XmlException, java.io.IOException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(r, Currencies.type, null);
		}

		public static Currencies parse(java.io.Reader r, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(r, Currencies.type, options);
		}

		/**
		 * @param sr the XMLStreamReader from which to load an xml document
		 */
		public static Currencies parse(XMLStreamReader sr) throws XmlException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(sr, Currencies.type, null);
		}

		public static Currencies parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(sr, Currencies.type, options);
		}

		/**
		 * @param node the Node from which to load an xml document
		 */
		public static Currencies parse(Node node) throws XmlException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(node, Currencies.type, null);
		}

		public static Currencies parse(Node node, XmlOptions options) throws XmlException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(node, Currencies.type, options);
		}

		public static Currencies parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(xis, Currencies.type, null);
		}

		public static Currencies parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (Currencies) XmlBeans.getContextTypeLoader().parse(xis, Currencies.type, options);
		}

		/**
		 * Wraps the stream so it is validated against this type while it is consumed.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Currencies.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Currencies.type, options);
		}

		private Factory() {
		} // No instance of this class allowed

	}
}
