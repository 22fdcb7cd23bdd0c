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
public interface TypeCapReadonly extends TypeBaseEnum {

	/** type. */
	SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					TypeCapReadonly.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecapreadonly1fe9type");

	/**
	 * Current value as an enumeration instance. Compare it with the constants below, or switch on
	 * its intValue() against the INT_ constants.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * The allowed values are the three strings held in Enum.table, so pass one of the constants
	 * declared here.
	 */
	void set(StringEnumAbstractBase e);

	/**
	 * Each constant is looked up by its string in Enum.table. The literal must match a table entry
	 * exactly, because a mismatch leaves the constant null instead of failing at load.
	 */
	final Enum COM_CAP_READONLY_FALSE = Enum.forString("com_cap_readonly_false");
	final Enum COM_CAP_READONLY_TRUE = Enum.forString("com_cap_readonly_true");
	final Enum COM_CAP_READONLY_TRUE_WORKFLOW = Enum
			.forString("com_cap_readonly_true_workflow");
	/**
	 * These are compile-time constants, so classes that use them, including in switch labels, hold
	 * a copy of the number. Changing a number means rebuilding those classes as well.
	 */
	final int INT_COM_CAP_READONLY_FALSE = Enum.INT_COM_CAP_READONLY_FALSE;
	final int INT_COM_CAP_READONLY_TRUE = Enum.INT_COM_CAP_READONLY_TRUE;
	final int INT_COM_CAP_READONLY_TRUE_WORKFLOW = Enum.INT_COM_CAP_READONLY_TRUE_WORKFLOW;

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
			// Callers must check for null before calling intValue() on the result.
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
			// Only 1, 2 and 3 are in the table. Zero, negative or larger numbers give null.
			return (Enum) table.forInt(i);
		}

		/**
		 * The constructor is private, so the three instances built in table are the only ones.
		 * Each string and number pair given there must agree with the INT_ constants above, or
		 * forInt(INT_...) returns the wrong entry or null.
		 */
		private Enum(final String s, final int i) {
			super(s, i);
		}

		/** INT_COM_CAP_READONLY_FALSE. */
		static final int INT_COM_CAP_READONLY_FALSE = 1;
		/** INT_COM_CAP_READONLY_TRUE. */
		static final int INT_COM_CAP_READONLY_TRUE = 2;
		/** INT_COM_CAP_READONLY_TRUE_WORKFLOW. */
		static final int INT_COM_CAP_READONLY_TRUE_WORKFLOW = 3;

		/** table. */
		public static final Table table = new Table(new Enum[] { new Enum(
				"com_cap_readonly_false", 1), new Enum("com_cap_readonly_true",
				2), new Enum("com_cap_readonly_true_workflow", 3), });
		/**
		 * The value is fixed so that serialized instances stay readable. They are mapped back by
		 * number in readResolve.
		 */
		private static final long serialVersionUID = 1L;

		private java.lang.Object readResolve() {
			// Deserialization makes a fresh copy. Replacing it with the table entry for the same
			// number keeps == comparisons with the constants working. A number that is not in the
			// table resolves to null.
			return forInt(this.intValue());
		}
	}

	/**
	 * A factory class for newInstance() methods.
	 */
	final class Factory {
		/**
		 * newValue.
		 * @param obj Object
		 * @return value of TypeCapReadonly
		 */
		public static TypeCapReadonly newValue(final java.lang.Object obj) {
			// Converts obj through the schema type. The cast assumes the result belongs to this
			// interface.
			return (TypeCapReadonly) type.newValue(obj);
		}

		/**
		 * newInstance.
		 * @return value of TypeCapReadonly
		 */
		public static TypeCapReadonly newInstance() {
			// Instances come from the context type loader, while type itself was resolved through
			// this interface's own class loader. A null options argument means defaults.
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().newInstance(
					type, null);
		}

		/**
		 * newInstance.
		 * @param options options
		 * @return value of TypeCapReadonly
		 */
		public static TypeCapReadonly newInstance(final XmlOptions options) {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().newInstance(
					type, options);
		}

		/**
		 * parse.
		 * @param xmlAsString xmlAsString
		 * @return value of TypeCapReadonly
		 * @throws XmlException XmlException
		 */
		public static TypeCapReadonly parse(final java.lang.String xmlAsString)
				throws XmlException {
			// The whole document is read as this type. Malformed XML raises XmlException.
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, null);
		}
		
		/**
		 * parse.
		 * @param xmlAsString xmlAsString
		 * @param options options
		 * @return value of TypeCapReadonly
		 * @throws XmlException XmlException
		 */
		public static TypeCapReadonly parse(final java.lang.String xmlAsString,
				final XmlOptions options) throws XmlException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, options);
		}

		/**
		 * parse.
		 * @param file file
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 * @throws IOException value IOException
		 */
		public static TypeCapReadonly parse(final java.io.File file)
				throws XmlException, IOException {
			// The file is opened and read here. Read failures surface as IOException, and content
			// errors as XmlException.
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					file, type, null);
		}
		
		/**
		 * parse.
		 * @param file file
		 * @param options options
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 * @throws IOException value IOException
		 */
		public static TypeCapReadonly parse(final java.io.File file,
				final XmlOptions options) throws XmlException, IOException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					file, type, options);
		}
		
		/**
		 * parse.
		 * @param u URL
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 * @throws IOException value IOException
		 */
		public static TypeCapReadonly parse(final java.net.URL u)
				throws XmlException, IOException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					u, type, null);
		}
		
		/**
		 * parse.
		 * @param u URL
		 * @param options options
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 * @throws IOException value IOException
		 */
		public static TypeCapReadonly parse(final java.net.URL u,
				final XmlOptions options) throws XmlException, IOException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					u, type, options);
		}
		
		/**
		 * parse.
		 * @param is is
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 * @throws IOException value IOException
		 */
		public static TypeCapReadonly parse(final java.io.InputStream is)
				throws XmlException, IOException {
			// Bytes are decoded according to the XML declaration or encoding detection. For text
			// that is already decoded, use the Reader form.
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					is, type, null);
		}
		
		/**
		 * parse.
		 * @param is is
		 * @param options options
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 * @throws IOException value IOException
		 */
		public static TypeCapReadonly parse(final java.io.InputStream is,
				final XmlOptions options) throws XmlException, IOException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					is, type, options);
		}
		
		/**
		 * parse.
		 * @param r r
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 * @throws IOException value IOException
		 */
		public static TypeCapReadonly parse(final java.io.Reader r)
				throws XmlException, IOException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					r, type, null);
		}
		
		/**
		 * parse.
		 * @param r r
		 * @param options options
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 * @throws IOException value IOException
		 */
		public static TypeCapReadonly parse(final java.io.Reader r,
				final XmlOptions options) throws XmlException, IOException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					r, type, options);
		}
		
		/**
		 * parse.
		 * @param sr sr
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 */
		public static TypeCapReadonly parse(final javax.xml.stream.XMLStreamReader sr)
				throws XmlException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					sr, type, null);
		}
		
		/**
		 * parse.
		 * @param sr sr
		 * @param options options
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 */
		public static TypeCapReadonly parse(final javax.xml.stream.XMLStreamReader sr,
				final XmlOptions options) throws XmlException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					sr, type, options);
		}
		
		/**
		 * parse.
		 * @param node node
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 */
		public static TypeCapReadonly parse(final org.w3c.dom.Node node)
			throws XmlException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					node, type, null);
		}
		
		/**
		 * parse.
		 * @param node node
		 * @param options options
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 */
		public static TypeCapReadonly parse(final org.w3c.dom.Node node,
				final XmlOptions options) throws XmlException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					node, type, options);
		}
		
		/**
		 * parse.
		 * @param xis xis
		 * @return value of TypeCapReadonly
		 * @throws XmlException value XmlException
		 * @throws XMLStreamException value XMLStreamException
		 */
		public static TypeCapReadonly parse(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					xis, type, null);
		}
		
		/**
		 * parse.
		 * @param xis xis
		 * @param options options
		 * @return value of TypeCapReadonly
		 * @throws XmlException XmlException
		 * @throws XMLStreamException XMLStreamException
		 */
		public static TypeCapReadonly parse(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				final XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeCapReadonly) XmlBeans.getContextTypeLoader().parse(
					xis, type, options);
		}
		
		private Factory() { } // No instance of this class allowed
		
		/**
		 * newValidatingXMLInputStream.
		 * @param xis xis
		 * @return value of XMLInputStream
		 * @throws XmlException value XmlException
		 * @throws XMLStreamException value XMLStreamException
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a stream that checks events against this type while they are read. A null
			// options argument means defaults.
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}
		
		/**
		 * newValidatingXMLInputStream.
		 * @param xis xis
		 * @param options options
		 * @return value of XMLInputStream
		 * @throws XmlException value XmlException
		 * @throws XMLStreamException value XMLStreamException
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
