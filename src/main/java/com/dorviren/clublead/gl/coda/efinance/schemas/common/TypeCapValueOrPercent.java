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
public interface TypeCapValueOrPercent extends TypeBaseEnum {
	/** type */
	SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					TypeCapValueOrPercent.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecapvalueorpercent9658type");

	/**
	 * Current value as an enumeration instance. It matches one of VALUE, PERCENT or NONE, and
	 * intValue() matches the INT_ constants.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Only the three strings in Enum.table are values of this type, so pass one of the constants
	 * declared below.
	 */
	void set(StringEnumAbstractBase e);

	/** VALUE */
	final Enum VALUE = Enum.forString("value");
	/** PERCENT */
	final Enum PERCENT = Enum.forString("percent");
	/** NONE */
	final Enum NONE = Enum.forString("none");
	/** INT_VALUE */
	final int INT_VALUE = Enum.INT_VALUE;
	/** INT_PERCENT */
	final int INT_PERCENT = Enum.INT_PERCENT;
	/** INT_NONE */
	final int INT_NONE = Enum.INT_NONE;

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
			// Lookup is by exact string against the table entries. The VALUE, PERCENT and NONE
			// constants depend on it, so their literals must match the table, or the constants end
			// up null.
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
			// The numbers run 1 to 3. Anything else, zero included, gives null, so check the
			// result before use.
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the table holds the only instances and identity comparison with the
		 * constants is meaningful. The numbers passed in the table must equal INT_VALUE,
		 * INT_PERCENT and INT_NONE, or forInt and the INT_ constants disagree.
		 */
		private Enum(final String s, final int i) {
			super(s, i);
		}
		
		/** INT_VALUE */
		static final int INT_VALUE = 1;

		/** INT_PERCENT */
		static final int INT_PERCENT = 2;

		/** INT_NONE */
		static final int INT_NONE = 3;

		/** table */
		public static final Table table = new Table(new Enum[] {
				new Enum("value", 1),
				new Enum("percent", 2),
				new Enum("none", 3), });

		/**
		 * The serialized form carries the number, and readResolve relies on it. Keep this value
		 * unchanged so that stored instances still load.
		 */
		private static final long serialVersionUID = 1L;

		private java.lang.Object readResolve() {
			// Swaps the freshly deserialized copy for the table entry with the same number, so ==
			// against VALUE, PERCENT or NONE still holds. An unknown number becomes null.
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
		 * @return value of TypeCapValueOrPercent
		 */
		public static TypeCapValueOrPercent newValue(final java.lang.Object obj) {
			// Converts obj through the schema type. The cast assumes the converted value
			// implements this interface.
			return (TypeCapValueOrPercent) type.newValue(obj);
		}

		/**
		 * newInstance.
		 * 
		 * @return value of TypeCapValueOrPercent
		 */

		public static TypeCapValueOrPercent newInstance() {
			// Instances come from the context type loader, not from the class loader used when
			// type was resolved. Null options mean default behaviour.
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		/**
		 * newInstance.
		 * 
		 * @param options
		 *            XmlOptions
		 * @return value of TypeCapValueOrPercent
		 */

		public static TypeCapValueOrPercent newInstance(final XmlOptions options) {
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/**
		 * parse.
		 * 
		 * @param xmlAsString
		 *            xmlAsString
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             XmlException
		 */

		public static TypeCapValueOrPercent parse(
				final java.lang.String xmlAsString) throws XmlException {
			// Parses the whole string as this type. Malformed XML raises XmlException.
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param xmlAsString
		 *            xmlAsString
		 * @param options
		 *            options
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             XmlException
		 */

		public static TypeCapValueOrPercent parse(
				final java.lang.String xmlAsString, final XmlOptions options)
				throws XmlException {
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param file
		 *            file
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             value XmlException
		 * @throws IOException
		 *             value IOException
		 */

		public static TypeCapValueOrPercent parse(final java.io.File file)
				throws XmlException, IOException {
			// Opens and reads the file. I/O problems raise IOException, and content problems raise
			// XmlException.
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(file, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param file
		 *            file
		 * @param options
		 *            options
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             value XmlException
		 * @throws IOException
		 *             value IOException
		 */

		public static TypeCapValueOrPercent parse(final java.io.File file,
				final XmlOptions options) throws XmlException, IOException {
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(file, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param u
		 *            URL
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             value XmlException
		 * @throws IOException
		 *             value IOException
		 */

		public static TypeCapValueOrPercent parse(final java.net.URL u)
				throws XmlException, IOException {
			// Reads from the URL. Connection or read failures surface as IOException.
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(u, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param u
		 *            URL
		 * @param options
		 *            options
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             value XmlException
		 * @throws IOException
		 *             value IOException
		 */

		public static TypeCapValueOrPercent parse(final java.net.URL u,
				final XmlOptions options) throws XmlException, IOException {
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(u, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param is
		 *            is
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             XmlException
		 * @throws IOException
		 *             IOException
		 */

		public static TypeCapValueOrPercent parse(final java.io.InputStream is)
				throws XmlException, IOException {
			// Bytes are decoded using the XML declaration or encoding detection. The Reader form
			// takes characters that are already decoded.
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(is, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param is
		 *            is
		 * @param options
		 *            options
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             XmlException
		 * @throws IOException
		 *             IOException
		 */

		public static TypeCapValueOrPercent parse(final java.io.InputStream is,
				final XmlOptions options) throws XmlException, IOException {
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(is, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param r
		 *            r
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             XmlException
		 * @throws IOException
		 *             IOException
		 */

		public static TypeCapValueOrPercent parse(final java.io.Reader r)
				throws XmlException, IOException {
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(r, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param r
		 *            r
		 * @param options
		 *            options
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             XmlException
		 * @throws IOException
		 *             IOException
		 */

		public static TypeCapValueOrPercent parse(final java.io.Reader r,
				final XmlOptions options) throws XmlException, IOException {
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(r, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param sr
		 *            sr
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             XmlException
		 */

		public static TypeCapValueOrPercent parse(
				final javax.xml.stream.XMLStreamReader sr) throws XmlException {
			// Reading starts at the stream reader's current position.
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(sr, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param sr
		 *            sr
		 * @param options
		 *            options
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             XmlException
		 */

		public static TypeCapValueOrPercent parse(
				final javax.xml.stream.XMLStreamReader sr,
				final XmlOptions options) throws XmlException {
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(sr, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param node
		 *            node
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             XmlException
		 */

		public static TypeCapValueOrPercent parse(final org.w3c.dom.Node node)
				throws XmlException {
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(node, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param node
		 *            node
		 * @param options
		 *            options
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             XmlException
		 */

		public static TypeCapValueOrPercent parse(final org.w3c.dom.Node node,
				final XmlOptions options) throws XmlException {
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(node, type, options);
		}

		/**
		 * parse.
		 * 
		 * @param xis
		 *            xis
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             XmlException
		 * @throws XMLStreamException
		 *             XMLStreamException
		 */

		public static TypeCapValueOrPercent parse(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
					.parse(xis, type, null);
		}

		/**
		 * parse.
		 * 
		 * @param xis
		 *            xis
		 * @param options
		 *            options
		 * @return value of TypeCapValueOrPercent
		 * @throws XmlException
		 *             XmlException
		 * @throws XMLStreamException
		 *             XMLStreamException
		 */

		public static TypeCapValueOrPercent parse(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				final XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeCapValueOrPercent) XmlBeans.getContextTypeLoader()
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
			// Wraps xis so that events are checked against this type as they pass through. Null
			// options mean defaults.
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
