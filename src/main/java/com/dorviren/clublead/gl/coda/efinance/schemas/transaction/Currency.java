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
public interface Currency extends XmlObject {
	/**
	 * Resolved once per load of this interface, through its own class loader, from the named type
	 * system by its handle. code has no isSet or unset pair, unlike value, fullValue and rate,
	 * which may be absent. For an absent optional element, the getter returns null and its isSet
	 * method is false. After setValue and then unsetValue, for example, isSetValue() is false
	 * again. Amounts and rate use BigDecimal, so decimal digits are kept exactly, and the x-forms
	 * keep the schema types TypeMoneyB and TypeRateB.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Currency.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("currency4437type");

	/**
	 * Gets the "code" element
	 */
	java.lang.String getCode();

	/**
	 * Gets (as xml) the "code" element
	 */
	com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCode();

	/**
	 * Sets the "code" element
	 */
	void setCode(java.lang.String code);

	/**
	 * Sets (as xml) the "code" element
	 */
	void xsetCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode code);

	/**
	 * Gets the "value" element
	 */
	java.math.BigDecimal getValue();

	/**
	 * Gets (as xml) the "value" element
	 */
	com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetValue();

	/**
	 * True if has "value" element
	 */
	boolean isSetValue();

	/**
	 * Sets the "value" element
	 */
	void setValue(java.math.BigDecimal value);

	/**
	 * Sets (as xml) the "value" element
	 */
	void xsetValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB value);

	/**
	 * Unsets the "value" element
	 */
	void unsetValue();

	/**
	 * Gets the "fullValue" element
	 */
	java.math.BigDecimal getFullValue();

	/**
	 * Gets (as xml) the "fullValue" element
	 */
	com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetFullValue();

	/**
	 * True if has "fullValue" element
	 */
	boolean isSetFullValue();

	/**
	 * Sets the "fullValue" element
	 */
	void setFullValue(java.math.BigDecimal fullValue);

	/**
	 * Sets (as xml) the "fullValue" element
	 */
	void xsetFullValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB fullValue);

	/**
	 * Unsets the "fullValue" element
	 */
	void unsetFullValue();

	/**
	 * Gets the "rate" element
	 */
	java.math.BigDecimal getRate();

	/**
	 * Gets (as xml) the "rate" element
	 */
	com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB xgetRate();

	/**
	 * True if has "rate" element
	 */
	boolean isSetRate();

	/**
	 * Sets the "rate" element
	 */
	void setRate(java.math.BigDecimal rate);

	/**
	 * Sets (as xml) the "rate" element
	 */
	void xsetRate(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB rate);

	/**
	 * Unsets the "rate" element
	 */
	void unsetRate();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	final class Factory {
		/**
		 * A new instance has no value, fullValue or rate set, and code has not been given yet. The
		 * type loader follows the thread's context class loader.
		 */
		public static Currency newInstance() {
			return (Currency) XmlBeans.getContextTypeLoader().newInstance(Currency.type, null);
		}

		public static Currency newInstance(XmlOptions options) {
			return (Currency) XmlBeans.getContextTypeLoader().newInstance(Currency.type, options);
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static Currency parse(java.lang.String xmlAsString) throws XmlException {
			// Parses the text as this type. Malformed XML causes XmlException. Null options, used
			// by every overload without options, mean the library defaults.
			return (Currency) XmlBeans.getContextTypeLoader().parse(xmlAsString, Currency.type, null);
		}

		public static Currency parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(xmlAsString, Currency.type, options);
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static Currency parse(java.io.File file) throws XmlException, java.io.IOException {
			// Sources read from a file, URL, stream or reader can also fail with IOException.
			return (Currency) XmlBeans.getContextTypeLoader().parse(file, Currency.type, null);
		}

		public static Currency parse(java.io.File file, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(file, Currency.type, options);
		}

		/**
		 * @param u the URL from which to load an xml document
		 */
		public static Currency parse(java.net.URL u) throws XmlException, java.io.IOException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(u, Currency.type, null);
		}

		public static Currency parse(java.net.URL u, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(u, Currency.type, options);
		}

		/**
		 * @param is the InputStream from which to load an xml document
		 */
		public static Currency parse(java.io.InputStream is) throws XmlException, java.io.IOException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(is, Currency.type, null);
		}

		public static Currency parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(is, Currency.type, options);
		}

		/**
		 * @param r the Reader from which to load an xml document
		 */
		public static Currency parse(java.io.Reader r) throws XmlException, java.io.IOException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(r, Currency.type, null);
		}

		public static Currency parse(java.io.Reader r, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(r, Currency.type, options);
		}

		/**
		 * @param sr the XMLStreamReader from which to load an xml document
		 */
		public static Currency parse(XMLStreamReader sr) throws XmlException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(sr, Currency.type, null);
		}

		public static Currency parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(sr, Currency.type, options);
		}

		/**
		 * @param node the Node from which to load an xml document
		 */
		public static Currency parse(Node node) throws XmlException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(node, Currency.type, null);
		}

		public static Currency parse(Node node, XmlOptions options) throws XmlException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(node, Currency.type, options);
		}

		public static Currency parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(xis, Currency.type, null);
		}

		public static Currency parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (Currency) XmlBeans.getContextTypeLoader().parse(xis, Currency.type, options);
		}

		/**
		 * Returns a wrapped stream whose events are checked against this type as they are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Currency.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Currency.type, options);
		}

		private Factory() {
		} // No instance of this class allowed

	}
}
