package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML type.
 * @see TypeBaseEnum
 */
public interface TypeChangeLoggingMaster extends TypeBaseEnum {
	/** type */
	SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					TypeChangeLoggingMaster.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typechangeloggingmaster4406type");

	/**
	 * Current value as an enumeration instance. Its intValue() is one of the INT_COM_CLM_
	 * constants, so it can be used in a switch.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Only the three strings in Enum.table are values of this type. Use one of the constants
	 * below.
	 */
	void set(StringEnumAbstractBase e);

	/** COM_CLM_PRODUCT */
	final Enum COM_CLM_PRODUCT = Enum.forString("com_clm_product");
	/** COM_CLM_COMPANY */
	final Enum COM_CLM_COMPANY = Enum.forString("com_clm_company");
	/** COM_CLM_ALLCOMPANY */
	final Enum COM_CLM_ALLCOMPANY = Enum.forString("com_clm_allcompany");
	/** INT_COM_CLM_PRODUCT */
	final int INT_COM_CLM_PRODUCT = Enum.INT_COM_CLM_PRODUCT;
	/** INT_COM_CLM_COMPANY */
	final int INT_COM_CLM_COMPANY = Enum.INT_COM_CLM_COMPANY;
	/** INT_COM_CLM_ALLCOMPANY */
	final int INT_COM_CLM_ALLCOMPANY = Enum.INT_COM_CLM_ALLCOMPANY;

	/**
	 * Enumeration value Enum.
	 */

	final class Enum extends StringEnumAbstractBase {
		/**
		 * Returns the enum value for a string, or null if none.
		 * 
		 * @param s
		 *            the string value
		 * @return the enum value for a string
		 */

		public static Enum forString(final String s) {
			// Unknown strings give null rather than an exception. Callers that go on to call
			// intValue() must check first.
			return (Enum) table.forString(s);
		}

		/**
		 * Returns the enum value for an int, or null if none.
		 * 
		 * @param i
		 *            the int value
		 * @return the enum value for an int
		 */

		public static Enum forInt(final int i) {
			// Valid numbers are 1, 2 and 3 only. Zero, negative or larger numbers give null.
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the three entries in table are the only instances. The numbers given there
		 * must match the INT_COM_CLM_ constants, or forInt and the constants point at different
		 * entries.
		 */
		private Enum(final String s, final int i) {
			super(s, i);
		}
		
		/** INT_COM_CLM_PRODUCT. */
		static final int INT_COM_CLM_PRODUCT = 1;

		/** INT_COM_CLM_COMPANY. */
		static final int INT_COM_CLM_COMPANY = 2;

		/** INT_COM_CLM_ALLCOMPANY. */
		static final int INT_COM_CLM_ALLCOMPANY = 3;

		/** table. */
		public static final Table table = new Table(new Enum[] {
				new Enum("com_clm_product", 1),
				new Enum("com_clm_company", 2),
				new Enum("com_clm_allcompany", 3), });

		/**
		 * The stored form of an instance carries the number that readResolve uses to find the
		 * shared entry. Leave this value unchanged so earlier serialized data still loads.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * readResolve
		 * @return value of Object
		 */
		private java.lang.Object readResolve() {
			// Deserialization creates a new object. Returning the table entry for the same number
			// keeps identity comparisons with COM_CLM_PRODUCT, COM_CLM_COMPANY and
			// COM_CLM_ALLCOMPANY correct. A number that is not in the table yields null.
			return forInt(this.intValue());
		}

	}

	/**
	 * A factory class with only static methods for creating instances of this
	 * type.
	 */

	final class Factory {
		/**
		 * newValue.
		 * 
		 * @param obj
		 *            Object
		 * @return value of TypeChangeLoggingMaster
		 */
		public static TypeChangeLoggingMaster newValue(final java.lang.Object obj) {
			// Converts obj through the schema type. The cast assumes the result implements this
			// interface.
			return (TypeChangeLoggingMaster) type.newValue(obj);
		}

		/**
		 * newInstance.
		 * 
		 * @return value of TypeChangeLoggingMaster
		 */

		public static TypeChangeLoggingMaster newInstance() {
			// Creates the instance through the context type loader, which can differ from the
			// class loader that resolved type. Null options mean defaults.
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		/**
		 * newInstance.
		 * 
		 * @param options
		 *            XmlOptions
		 * @return value of TypeChangeLoggingMaster
		 */

		public static TypeChangeLoggingMaster newInstance(final XmlOptions options) {
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/**
		 * parse.
		 * 
		 * @param xmlAsString
		 *            xmlAsString
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             XmlException
		 */

		public static TypeChangeLoggingMaster parse(
				final java.lang.String xmlAsString) throws XmlException {
			// The whole string is read as this type. Malformed XML raises XmlException.
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param xmlAsString
		 *            xmlAsString
		 * @param options
		 *            options
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             XmlException
		 */

		public static TypeChangeLoggingMaster parse(
				final java.lang.String xmlAsString, final XmlOptions options)
				throws XmlException {
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param file
		 *            file
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             value XmlException
		 * @throws IOException
		 *             value IOException
		 */

		public static TypeChangeLoggingMaster parse(final java.io.File file)
				throws XmlException, IOException {
			// Opens and reads the file. Read failures raise IOException, and content errors raise
			// XmlException.
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(file, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param file
		 *            file
		 * @param options
		 *            options
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             value XmlException
		 * @throws IOException
		 *             value IOException
		 */

		public static TypeChangeLoggingMaster parse(final java.io.File file,
				final XmlOptions options) throws XmlException, IOException {
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(file, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param u
		 *            URL
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             value XmlException
		 * @throws IOException
		 *             value IOException
		 */

		public static TypeChangeLoggingMaster parse(final java.net.URL u)
				throws XmlException, IOException {
			// Fetches the content from the URL. Connection and read failures surface as
			// IOException.
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(u, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param u
		 *            URL
		 * @param options
		 *            options
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             value XmlException
		 * @throws IOException
		 *             value IOException
		 */

		public static TypeChangeLoggingMaster parse(final java.net.URL u,
				final XmlOptions options) throws XmlException, IOException {
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(u, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param is
		 *            is
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             XmlException
		 * @throws IOException
		 *             IOException
		 */

		public static TypeChangeLoggingMaster parse(final java.io.InputStream is)
				throws XmlException, IOException {
			// The byte stream's encoding is taken from the XML declaration or detected. Use the
			// Reader form for text that is already decoded.
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(is, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param is
		 *            is
		 * @param options
		 *            options
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             XmlException
		 * @throws IOException
		 *             IOException
		 */

		public static TypeChangeLoggingMaster parse(final java.io.InputStream is,
				final XmlOptions options) throws XmlException, IOException {
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(is, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param r
		 *            r
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             XmlException
		 * @throws IOException
		 *             IOException
		 */

		public static TypeChangeLoggingMaster parse(final java.io.Reader r)
				throws XmlException, IOException {
			// The characters are taken as already decoded, so any encoding named in the XML
			// declaration does not change how they are read.
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(r, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param r
		 *            r
		 * @param options
		 *            options
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             XmlException
		 * @throws IOException
		 *             IOException
		 */

		public static TypeChangeLoggingMaster parse(final java.io.Reader r,
				final XmlOptions options) throws XmlException, IOException {
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(r, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param sr
		 *            sr
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             XmlException
		 */

		public static TypeChangeLoggingMaster parse(
				final javax.xml.stream.XMLStreamReader sr) throws XmlException {
			// Parsing begins at the reader's current position.
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(sr, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param sr
		 *            sr
		 * @param options
		 *            options
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             XmlException
		 */

		public static TypeChangeLoggingMaster parse(
				final javax.xml.stream.XMLStreamReader sr,
				final XmlOptions options) throws XmlException {
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(sr, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param node
		 *            node
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             XmlException
		 */

		public static TypeChangeLoggingMaster parse(final org.w3c.dom.Node node)
				throws XmlException {
			// The node is read as a document of this type.
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(node, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param node
		 *            node
		 * @param options
		 *            options
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             XmlException
		 */

		public static TypeChangeLoggingMaster parse(final org.w3c.dom.Node node,
				final XmlOptions options) throws XmlException {
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(node, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param xis
		 *            xis
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             XmlException
		 * @throws XMLStreamException
		 *             XMLStreamException
		 */

		public static TypeChangeLoggingMaster parse(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(xis, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param xis
		 *            xis
		 * @param options
		 *            options
		 * @return value of TypeChangeLoggingMaster
		 * @throws XmlException
		 *             XmlException
		 * @throws XMLStreamException
		 *             XMLStreamException
		 */

		public static TypeChangeLoggingMaster parse(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				final XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeChangeLoggingMaster) XmlBeans.getContextTypeLoader()
					.parse(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed

		/**
		 * newValidatingXMLInputStream.
		 * 
		 * @param xis
		 *            xis
		 * @return value of XMLInputStream
		 * @throws XmlException
		 *             XmlException
		 * @throws XMLStreamException
		 *             XMLStreamException
		 */

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapper around xis that checks each event against this type as it is read.
			// Null options mean defaults.
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * newValidatingXMLInputStream.
		 * 
		 * @param xis
		 *            xis
		 * @param options
		 *            options
		 * @return value of XMLInputStream
		 * @throws XmlException
		 *             XmlException
		 * @throws XMLStreamException
		 *             XMLStreamException
		 */

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				final XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

	}
}
