/*
 * Binds a whole XML document whose root is one chkacccodedata element, while ChkAccCodeData binds
 * only that element's attributes. The static type field ties this interface to a schema type in
 * the same named type system that ChkAccCodeData uses. Each Factory method hands that type to the
 * context type loader, which creates or parses the instance. To build one, call
 * Factory.newInstance, then addNewChkAccCodeData, then the setters on the returned ChkAccCodeData;
 * to read one, call a Factory parse method, then getChkAccCodeData.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one chkacccodedata element.
 *
 * This is a complex type.
 */
public interface ChkAccCodeDataDocument extends XmlObject {
	/**
	 * Resolved once, when the interface is initialised: this interface's class loader finds the
	 * type system by name, and resolveHandle picks the document type out of it. The name is the
	 * same one used by ChkAccCodeData and ChkAccCodeFailed, so all three types come from one type
	 * system.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ChkAccCodeDataDocument.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("chkacccodedatad2c6doctype");

	/**
	 * Gets the "chkacccodedata" element
	 */
	ChkAccCodeData getChkAccCodeData();

	/**
	 * Sets the "chkacccodedata" element
	 */
	void setChkAccCodeData(ChkAccCodeData chkacccodedata);

	/**
	 * Appends and returns a new empty "chkacccodedata" element
	 */
	ChkAccCodeData addNewChkAccCodeData();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory {
		/**
		 * Creates a document with no content; the root element is added afterwards with
		 * addNewChkAccCodeData or setChkAccCodeData. Null options mean the library defaults.
		 */
		public static ChkAccCodeDataDocument newInstance() {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().newInstance(ChkAccCodeDataDocument.type,
					null);
		}

		public static ChkAccCodeDataDocument newInstance(XmlOptions options) {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().newInstance(
					ChkAccCodeDataDocument.type, options);
		}

		/**
		 * Parses XML text held in memory; text that is not well-formed raises XmlException. Each
		 * no-options overload in this Factory passes null, so it behaves like its options twin
		 * called with null.
		 */
		public static ChkAccCodeDataDocument parse(java.lang.String xmlAsString) throws XmlException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					ChkAccCodeDataDocument.type, null);
		}

		public static ChkAccCodeDataDocument parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					ChkAccCodeDataDocument.type, options);
		}

		/**
		 * The File, URL, InputStream and Reader forms also declare IOException, which covers
		 * failures reading the source rather than faults in the XML.
		 */
		public static ChkAccCodeDataDocument parse(java.io.File file) throws XmlException, IOException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(file,
					ChkAccCodeDataDocument.type, null);
		}

		public static ChkAccCodeDataDocument parse(java.io.File file, XmlOptions options) throws XmlException,
				IOException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(file,
					ChkAccCodeDataDocument.type, options);
		}

		public static ChkAccCodeDataDocument parse(java.net.URL u) throws XmlException, IOException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(u, ChkAccCodeDataDocument.type,
					null);
		}

		public static ChkAccCodeDataDocument parse(java.net.URL u, XmlOptions options) throws XmlException,
				IOException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(u, ChkAccCodeDataDocument.type,
					options);
		}

		/**
		 * A byte stream lets the parser find the encoding from the XML declaration, while the
		 * Reader form takes characters the caller has already decoded.
		 */
		public static ChkAccCodeDataDocument parse(java.io.InputStream is) throws XmlException, IOException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(is,
					ChkAccCodeDataDocument.type, null);
		}

		public static ChkAccCodeDataDocument parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(is,
					ChkAccCodeDataDocument.type, options);
		}

		public static ChkAccCodeDataDocument parse(java.io.Reader r) throws XmlException, IOException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(r,
					ChkAccCodeDataDocument.type, null);
		}

		public static ChkAccCodeDataDocument parse(java.io.Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(r,
					ChkAccCodeDataDocument.type, options);
		}

		public static ChkAccCodeDataDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(sr,
					ChkAccCodeDataDocument.type, null);
		}

		public static ChkAccCodeDataDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(sr,
					ChkAccCodeDataDocument.type, options);
		}

		public static ChkAccCodeDataDocument parse(org.w3c.dom.Node node) throws XmlException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(node,
					ChkAccCodeDataDocument.type, null);
		}

		public static ChkAccCodeDataDocument parse(org.w3c.dom.Node node, XmlOptions options)
				throws XmlException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(node,
					ChkAccCodeDataDocument.type, options);
		}

		/**
		 * Takes the XmlBeans XMLInputStream rather than a StAX reader, which is why
		 * XMLStreamException from that package is also declared.
		 */
		public static ChkAccCodeDataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(xis,
					ChkAccCodeDataDocument.type, null);
		}

		public static ChkAccCodeDataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ChkAccCodeDataDocument) XmlBeans.getContextTypeLoader().parse(xis,
					ChkAccCodeDataDocument.type, options);
		}

		/**
		 * Wraps the stream so that events read through it are checked against this document type;
		 * no object is built. The cast only gives null the XmlOptions type.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					ChkAccCodeDataDocument.type, (XmlOptions) null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					ChkAccCodeDataDocument.type, options);
		}

		/**
		 * Private constructor on a final class, so Factory only holds static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
