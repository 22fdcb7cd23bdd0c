/*
 * Declares the XMLBeans binding for a voucher reply element that carries a reference number, a
 * voucher number and a series code. Callers read and write each value either as a plain Java value
 * (get/set) or as its typed XML value (xget/xset). The nested Factory creates new instances or
 * parses XML into this type, always through the schema type held in the `type` constant. The
 * nested ReferenceNumber interface types the reference number itself, with int accessors and its
 * own factory. Unlike VoucherTYPE, the reply exposes no isSet/unset methods, so callers have no
 * way through this interface to test for or remove a field.
 */
package se.solvifen.xmlSchemas;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

public interface VoucherReplyTYPE extends XmlObject {
	/**
	 * Schema type resolved once, when the interface is initialised: the compiled type system is
	 * loaded by name through this interface's own class loader, and the handle picks this type out
	 * of it; every Factory method below passes this constant, so changing it changes what they
	 * create and parse.
	 */
	final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			VoucherReplyTYPE.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("voucherreplytype555atype");

	/**
	 * Returns the reference number as a Java int; xgetReferenceNumber gives the same content as a
	 * ReferenceNumber XML value.
	 */
	public int getReferenceNumber();

	/**
	 * Typed view of the reference number, used when schema-level handling such as validation or
	 * copying between documents is needed rather than a bare int.
	 */
	public ReferenceNumber xgetReferenceNumber();

	/**
	 * Plain int setter; the xset variant below takes an already-built ReferenceNumber value
	 * instead.
	 */
	public void setReferenceNumber(int referenceNumber);

	public void xsetReferenceNumber(ReferenceNumber referenceNumber);

	/**
	 * Voucher number as an arbitrary-precision BigInteger, so values beyond the long range need no
	 * narrowing.
	 */
	public BigInteger getNumber();

	public VoucherNumberTYPE xgetNumber();

	public void setNumber(BigInteger number);

	public void xsetNumber(VoucherNumberTYPE number);

	/**
	 * Series code as a Java String; xgetSeries returns it typed as VoucherSeriesCodeTYPE.
	 */
	public String getSeries();

	public VoucherSeriesCodeTYPE xgetSeries();

	public void setSeries(String series);

	public void xsetSeries(VoucherSeriesCodeTYPE series);

	/**
	 * Static entry points for creating or loading this type; each overload has a variant taking
	 * XmlOptions, and passing null (as the short overloads do) means default options.
	 */
	public static final class Factory {
		/**
		 * Creates a new, empty instance with no fields set; the loader comes from the calling
		 * thread's context class loader, not from the class loader used for `type`.
		 */
		public static se.solvifen.xmlSchemas.VoucherReplyTYPE newInstance() {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().newInstance(
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherReplyTYPE newInstance(
				XmlOptions options) {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().newInstance(
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, options);
		}

		/**
		 * Parses XML text into this type; malformed input is reported as XmlException.
		 */
		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, options);
		}

		/**
		 * Reads XML from a file; read failures surface as IOException, XML problems as
		 * XmlException.
		 */
		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(file,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				java.io.File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(file,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, options);
		}

		/**
		 * Loads XML from a URL, so I/O errors from opening or reading the stream surface as
		 * IOException.
		 */
		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(u,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(u,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, options);
		}

		/**
		 * Reads from a byte stream, so the parser works out the character encoding from the XML
		 * itself.
		 */
		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(is,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				java.io.InputStream is, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(is,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, options);
		}

		/**
		 * Reads from a character stream whose decoding is already done by the Reader.
		 */
		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(r,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				java.io.Reader r, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(r,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, options);
		}

		/**
		 * Builds the object from a StAX reader; this overload declares only XmlException, with no
		 * IOException.
		 */
		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(sr,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(sr,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, options);
		}

		/**
		 * Builds the object from an existing DOM node instead of raw text.
		 */
		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(Node node)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(node,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(Node node,
				XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(node,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, options);
		}

		/**
		 * Parses from the XMLBeans XMLInputStream form, whose stream errors surface as
		 * XMLStreamException.
		 */
		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(xis,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherReplyTYPE parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (se.solvifen.xmlSchemas.VoucherReplyTYPE) XmlBeans.getContextTypeLoader().parse(xis,
					se.solvifen.xmlSchemas.VoucherReplyTYPE.type, options);
		}

		/**
		 * Wraps the given stream so that it validates against this type as it is read, rather than
		 * building an object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, se.solvifen.xmlSchemas.VoucherReplyTYPE.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, se.solvifen.xmlSchemas.VoucherReplyTYPE.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * Schema type of the reference number element itself, an integer type that adds int-based
	 * accessors to XmlInteger.
	 */
	public static interface ReferenceNumber extends XmlInteger {
		/**
		 * This `type` hides the enclosing interface's `type`, so the bare `type` in the nested
		 * Factory below refers to the reference number type and not to the reply type.
		 */
		final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				ReferenceNumber.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("referencenumberb43aelemtype");

		/**
		 * getIntValue and intValue both return the value as a Java int.
		 */
		public int getIntValue();

		public void setIntValue(int i);

		public int intValue();

		/**
		 * set(int) and setIntValue(int) both store an int into this value.
		 */
		public void set(int i);

		public static final class Factory {
			/**
			 * Converts a plain Java object into a ReferenceNumber value through the schema type,
			 * without parsing any XML.
			 */
			public static se.solvifen.xmlSchemas.VoucherReplyTYPE.ReferenceNumber newValue(
					Object obj) {
				return (se.solvifen.xmlSchemas.VoucherReplyTYPE.ReferenceNumber) type.newValue(obj);
			}

			/**
			 * Creates an empty reference number value; the bare `type` resolves to
			 * ReferenceNumber.type, as noted above.
			 */
			public static se.solvifen.xmlSchemas.VoucherReplyTYPE.ReferenceNumber newInstance() {
				return (se.solvifen.xmlSchemas.VoucherReplyTYPE.ReferenceNumber) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static se.solvifen.xmlSchemas.VoucherReplyTYPE.ReferenceNumber newInstance(
					XmlOptions options) {
				return (se.solvifen.xmlSchemas.VoucherReplyTYPE.ReferenceNumber) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}
}
