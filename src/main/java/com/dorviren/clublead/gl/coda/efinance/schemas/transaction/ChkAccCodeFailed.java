/*
 * Binds the chkacccodefailed complex type: a reason child element of the shared Reason type and
 * three numeric attributes, level as a short and startindex and endindex as ints. Each attribute
 * has a getter and setter in Java primitives plus an xget and xset pair on the XmlShort or XmlInt
 * objects. Unlike ChkAccCodeData, the interface declares no isSet or unset methods, so presence
 * cannot be tested or removed through it. The nested Factory creates, parses or validates
 * instances by passing the resolved type to the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;

/**
 * An XML ChkAccCodeFailed.
 *
 * This is a complex type.
 */
public interface ChkAccCodeFailed extends XmlObject {
	/**
	 * Looked up once at interface initialisation from the same named type system as
	 * ChkAccCodeData; the handle string picks this complex type out of it, so both strings must
	 * stay in step with the type system that the class loader finds.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ChkAccCodeFailed.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("chkacccodefaileda2e3type");

	/**
	 * Gets the "reason" element
	 */
	Reason getReason();

	/**
	 * Sets the "reason" element
	 */
	void setReason(Reason reason);

	/**
	 * Appends and returns a new empty "reason" element
	 */
	Reason addNewReason();

	/**
	 * Gets the "level" attribute
	 */
	short getLevel();

	/**
	 * Gets (as xml) the "level" attribute
	 */
	XmlShort xgetLevel();

	/**
	 * Sets the "level" attribute
	 */
	void setLevel(short level);

	/**
	 * Sets (as xml) the "level" attribute
	 */
	void xsetLevel(XmlShort level);

	/**
	 * Gets the "startindex" attribute
	 */
	int getStartIndex();

	/**
	 * Gets (as xml) the "startindex" attribute
	 */
	XmlInt xgetStartIndex();

	/**
	 * Sets the "startindex" attribute
	 */
	void setStartIndex(int startindex);

	/**
	 * Sets (as xml) the "startindex" attribute
	 */
	void xsetStartIndex(XmlInt startindex);

	/**
	 * Gets the "endindex" attribute
	 */
	int getEndIndex();

	/**
	 * Gets (as xml) the "endindex" attribute
	 */
	XmlInt xgetEndIndex();

	/**
	 * Sets the "endindex" attribute
	 */
	void setEndIndex(int endindex);

	/**
	 * Sets (as xml) the "endindex" attribute
	 */
	void xsetEndIndex(XmlInt endindex);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory {
		/**
		 * Creates an instance with no reason element and no attributes; fill it with addNewReason
		 * or setReason and with the setLevel, setStartIndex and setEndIndex setters.
		 */
		public static ChkAccCodeFailed newInstance() {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().newInstance(ChkAccCodeFailed.type, null);
		}

		/**
		 * Takes caller-supplied XmlOptions; null means the library defaults, and that is what
		 * every no-options overload in this Factory passes.
		 */
		public static ChkAccCodeFailed newInstance(XmlOptions options) {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().newInstance(ChkAccCodeFailed.type,
					options);
		}

		/**
		 * Parses XML text held in memory; text that is not well-formed raises XmlException.
		 */
		public static ChkAccCodeFailed parse(java.lang.String xmlAsString) throws XmlException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					ChkAccCodeFailed.type, null);
		}

		public static ChkAccCodeFailed parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					ChkAccCodeFailed.type, options);
		}

		/**
		 * IOException here covers failures opening or reading the file, kept apart from
		 * XmlException for its content.
		 */
		public static ChkAccCodeFailed parse(java.io.File file) throws XmlException, IOException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(file, ChkAccCodeFailed.type, null);
		}

		public static ChkAccCodeFailed parse(java.io.File file, XmlOptions options) throws XmlException,
				IOException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(file, ChkAccCodeFailed.type,
					options);
		}

		/**
		 * Opens and reads the resource at the URL, so the call can block on file or network access
		 * and fail with IOException.
		 */
		public static ChkAccCodeFailed parse(java.net.URL u) throws XmlException, IOException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(u, ChkAccCodeFailed.type, null);
		}

		public static ChkAccCodeFailed parse(java.net.URL u, XmlOptions options) throws XmlException,
				IOException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(u, ChkAccCodeFailed.type,
					options);
		}

		/**
		 * Byte input lets the parser detect the encoding from the XML declaration; the Reader
		 * forms take characters the caller has already decoded.
		 */
		public static ChkAccCodeFailed parse(java.io.InputStream is) throws XmlException, IOException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(is, ChkAccCodeFailed.type, null);
		}

		public static ChkAccCodeFailed parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(is, ChkAccCodeFailed.type,
					options);
		}

		public static ChkAccCodeFailed parse(java.io.Reader r) throws XmlException, IOException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(r, ChkAccCodeFailed.type, null);
		}

		public static ChkAccCodeFailed parse(java.io.Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(r, ChkAccCodeFailed.type,
					options);
		}

		/**
		 * Takes a javax.xml.stream pull reader; like the DOM Node forms, it declares only
		 * XmlException.
		 */
		public static ChkAccCodeFailed parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(sr, ChkAccCodeFailed.type, null);
		}

		public static ChkAccCodeFailed parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(sr, ChkAccCodeFailed.type,
					options);
		}

		public static ChkAccCodeFailed parse(org.w3c.dom.Node node) throws XmlException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(node, ChkAccCodeFailed.type,
					null);
		}

		public static ChkAccCodeFailed parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(node, ChkAccCodeFailed.type,
					options);
		}

		/**
		 * Takes the XmlBeans XMLInputStream, whose read errors surface as that package's
		 * XMLStreamException besides XmlException.
		 */
		public static ChkAccCodeFailed parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(xis, ChkAccCodeFailed.type,
					null);
		}

		public static ChkAccCodeFailed parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ChkAccCodeFailed) XmlBeans.getContextTypeLoader().parse(xis, ChkAccCodeFailed.type,
					options);
		}

		/**
		 * Returns a wrapper stream that checks events against ChkAccCodeFailed as they are read,
		 * instead of building an object; the cast only gives null the XmlOptions type.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ChkAccCodeFailed.type,
					(XmlOptions) null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ChkAccCodeFailed.type,
					options);
		}

		/**
		 * Private constructor on a final class keeps Factory a holder of static methods only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
