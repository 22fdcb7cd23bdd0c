/*
 * Declares the XMLBeans simple type for a voucher series code, a string-based value that extends
 * XmlString. Its only member besides the `type` constant is a Factory that turns a Java object, a
 * new empty instance or XML from various sources into a value of this type. VoucherReplyTYPE and
 * VoucherTYPE return it from their xgetSeries methods and accept it in xsetSeries, so this is how
 * a series code travels as a typed XML value rather than as a plain String.
 */
package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface VoucherSeriesCodeTYPE extends XmlString {
	/**
	 * Resolved once when the interface is initialised, through this interface's own class loader;
	 * every Factory method passes this constant as the target type.
	 */
	final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(VoucherSeriesCodeTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("voucherseriescodetyped1b6type");
	
	/**
	 * Each creation or parse method comes in two forms, one with XmlOptions and one that passes
	 * null for the defaults.
	 */
	public static final class Factory {
		/**
		 * Builds a series code value straight from a Java object, such as a String, through the
		 * schema type, with no XML parsing involved.
		 */
		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE newValue(
				Object obj) {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) type.newValue(obj);
		}

		/**
		 * Creates an empty series code value; the loader is taken from the calling thread's
		 * context class loader, unlike the loader used to resolve `type`.
		 */
		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE newInstance() {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE newInstance(
				XmlOptions options) {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses XML text whose content is read as a series code; malformed input is reported as
		 * XmlException.
		 */
		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Reads the XML from a file, so failing file access is reported as IOException in addition
		 * to XmlException.
		 */
		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				java.io.File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Opens and reads the URL itself, so network or file errors surface as IOException.
		 */
		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Reads raw bytes and leaves character decoding to the parser.
		 */
		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				java.io.InputStream is, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Reads characters that the Reader has already decoded.
		 */
		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				java.io.Reader r, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Builds the value from a StAX reader; only XmlException is declared here.
		 */
		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds the value from an existing DOM node rather than from serialized text.
		 */
		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				org.w3c.dom.Node node, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Reads from the XMLBeans XMLInputStream form, whose read errors are reported as
		 * XMLStreamException.
		 */
		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE) XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapping stream that checks the content against this type as it is read,
		 * instead of building a value.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, type, null);
		}

		/**
		 * Same as above, with options passed through to the validating stream.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
