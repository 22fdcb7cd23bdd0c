package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChkAccode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriod;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ChkAccCodeData.
 *
 * This is a complex type.
 */
public interface ChkAccCodeData extends XmlObject {
	/**
	 * Schema type that every Factory method below hands to the loader. It is resolved once, when
	 * this interface is first initialized, from the type system found on this interface's class
	 * loader. If that type system is missing, initialization fails and every later use of
	 * ChkAccCodeData throws.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ChkAccCodeData.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("chkacccodedata52d6type");

	/**
	 * Gets the "cmpcode" attribute
	 */
	java.lang.String getCmpCode();

	/**
	 * Gets (as xml) the "cmpcode" attribute
	 */
	TypeGeneralCode xgetCmpCode();

	/**
	 * Sets the "cmpcode" attribute
	 */
	void setCmpCode(java.lang.String cmpcode);

	/**
	 * Sets (as xml) the "cmpcode" attribute
	 */
	void xsetCmpCode(TypeGeneralCode cmpcode);

	/**
	 * Gets the "destination" attribute
	 */
	java.lang.String getDestination();

	/**
	 * Gets (as xml) the "destination" attribute
	 */
	TypeGeneralCode xgetDestination();

	/**
	 * True if has "destination" attribute
	 */
	boolean isSetDestination();

	/**
	 * Sets the "destination" attribute
	 */
	void setDestination(java.lang.String destination);

	/**
	 * Sets (as xml) the "destination" attribute
	 */
	void xsetDestination(TypeGeneralCode destination);

	/**
	 * Unsets the "destination" attribute
	 */
	void unsetDestination();

	/**
	 * Gets the "accountcode" attribute
	 */
	java.lang.String getAccountCode();

	/**
	 * Gets (as xml) the "accountcode" attribute
	 */
	TypeAcCode xgetAccountCode();

	/**
	 * Sets the "accountcode" attribute
	 */
	void setAccountCode(java.lang.String accountcode);

	/**
	 * Sets (as xml) the "accountcode" attribute
	 */
	void xsetAccountCode(TypeAcCode accountcode);

	/**
	 * Gets the "codecomplete" attribute
	 */
	boolean getCodeComplete();

	/**
	 * Gets (as xml) the "codecomplete" attribute
	 */
	XmlBoolean xgetCodeComplete();

	/**
	 * True if has "codecomplete" attribute
	 */
	boolean isSetCodeComplete();

	/**
	 * Sets the "codecomplete" attribute
	 */
	void setCodeComplete(boolean codecomplete);

	/**
	 * Sets (as xml) the "codecomplete" attribute
	 */
	void xsetCodeComplete(XmlBoolean codecomplete);

	/**
	 * Unsets the "codecomplete" attribute
	 */
	void unsetCodeComplete();

	/**
	 * Gets the "period" attribute
	 */
	java.lang.String getPeriod();

	/**
	 * Gets (as xml) the "period" attribute
	 */
	TypePeriod xgetPeriod();

	/**
	 * True if has "period" attribute
	 */
	boolean isSetPeriod();

	/**
	 * Sets the "period" attribute
	 */
	void setPeriod(java.lang.String period);

	/**
	 * Sets (as xml) the "period" attribute
	 */
	void xsetPeriod(TypePeriod period);

	/**
	 * Unsets the "period" attribute
	 */
	void unsetPeriod();

	/**
	 * Gets the "checkingtype" attribute
	 */
	com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChkAccode.Enum getCheckingType();

	/**
	 * Gets (as xml) the "checkingtype" attribute
	 */
	TypeChkAccode xgetCheckingType();

	/**
	 * True if has "checkingtype" attribute
	 */
	boolean isSetCheckingType();

	/**
	 * Sets the "checkingtype" attribute
	 */
	void setCheckingType(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChkAccode.Enum checkingtype);

	/**
	 * Sets (as xml) the "checkingtype" attribute
	 */
	void xsetCheckingType(TypeChkAccode checkingtype);

	/**
	 * Unsets the "checkingtype" attribute
	 */
	void unsetCheckingType();

	/**
	 * Gets the "language" attribute
	 */
	java.lang.String getLanguage();

	/**
	 * Gets (as xml) the "language" attribute
	 */
	TypeLanguageb xgetLanguage();

	/**
	 * True if has "language" attribute
	 */
	boolean isSetLanguage();

	/**
	 * Sets the "language" attribute
	 */
	void setLanguage(java.lang.String language);

	/**
	 * Sets (as xml) the "language" attribute
	 */
	void xsetLanguage(TypeLanguageb language);

	/**
	 * Unsets the "language" attribute
	 */
	void unsetLanguage();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory {
		/**
		 * Creates a value with no attributes. Until they are set, the string getters return null
		 * and getCodeComplete returns false, so use isSetCodeComplete to tell an absent flag from
		 * an explicit false. cmpcode and accountcode have no isSet or unset methods, so the schema
		 * requires them, and both must be set before the value is valid.
		 */
		public static ChkAccCodeData newInstance() {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().newInstance(ChkAccCodeData.type, null);
		}

		/**
		 * The options go to the loader unchanged. Null gives the defaults, as in the overload
		 * above.
		 */
		public static ChkAccCodeData newInstance(XmlOptions options) {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().newInstance(ChkAccCodeData.type, options);
		}

		/**
		 * All Factory methods use the context type loader, so the calling thread's context class
		 * loader must be able to see this schema. Parsing throws XmlException on malformed input.
		 * It does not check attribute values such as checkingtype or period against their schema
		 * types; call validate() on the result for that.
		 */
		public static ChkAccCodeData parse(java.lang.String xmlAsString) throws XmlException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(xmlAsString, ChkAccCodeData.type, null);
		}

		public static ChkAccCodeData parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(xmlAsString, ChkAccCodeData.type, options);
		}

		/**
		 * IOException covers failures while reading the file. XmlException covers content that
		 * cannot be parsed as this type.
		 */
		public static ChkAccCodeData parse(java.io.File file) throws XmlException, IOException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(file, ChkAccCodeData.type, null);
		}

		public static ChkAccCodeData parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(file, ChkAccCodeData.type, options);
		}

		public static ChkAccCodeData parse(java.net.URL u) throws XmlException, IOException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(u, ChkAccCodeData.type, null);
		}

		public static ChkAccCodeData parse(java.net.URL u, XmlOptions options) throws XmlException,
				IOException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(u, ChkAccCodeData.type, options);
		}

		/**
		 * The stream is read as XML bytes, so the encoding comes from the document itself. Use the
		 * Reader overload when characters are already decoded.
		 */
		public static ChkAccCodeData parse(java.io.InputStream is) throws XmlException, IOException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(is, ChkAccCodeData.type, null);
		}

		public static ChkAccCodeData parse(java.io.InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(is, ChkAccCodeData.type, options);
		}

		public static ChkAccCodeData parse(java.io.Reader r) throws XmlException, IOException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(r, ChkAccCodeData.type, null);
		}

		public static ChkAccCodeData parse(java.io.Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(r, ChkAccCodeData.type, options);
		}

		public static ChkAccCodeData parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(sr, ChkAccCodeData.type, null);
		}

		public static ChkAccCodeData parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(sr, ChkAccCodeData.type, options);
		}

		public static ChkAccCodeData parse(org.w3c.dom.Node node) throws XmlException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(node, ChkAccCodeData.type, null);
		}

		public static ChkAccCodeData parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(node, ChkAccCodeData.type, options);
		}

		public static ChkAccCodeData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(xis, ChkAccCodeData.type, null);
		}

		public static ChkAccCodeData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ChkAccCodeData) XmlBeans.getContextTypeLoader().parse(xis, ChkAccCodeData.type, options);
		}

		/**
		 * Validation happens while the returned stream is read, not in this call, so schema errors
		 * surface as exceptions from the reads.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ChkAccCodeData.type,
					(XmlOptions) null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ChkAccCodeData.type,
					options);
		}

		/**
		 * Keeps Factory to static use only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
