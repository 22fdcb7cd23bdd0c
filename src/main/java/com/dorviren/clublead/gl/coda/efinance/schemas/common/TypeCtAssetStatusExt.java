package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An enumerated string type with four values. Each value has a string form, an int form and one
 * shared Enum object.
 */
public interface TypeCtAssetStatusExt extends TypeBaseEnum {

	/**
	 * This is resolved once, through the class loader that loaded this interface, from the type
	 * system named here. The handle must exist in that type system, because every Factory method
	 * depends on this field.
	 */
	public final static SchemaType type = 
		(SchemaType) XmlBeans.typeSystemForClassLoader (
				TypeCtAssetStatusExt.class.getClassLoader(), 
				"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
		.resolveHandle("typectassetstatusextefabtype");

	/**
	 * The accessors use the base class rather than Enum. Pass only the constants declared below,
	 * which are the only values this type defines.
	 */
	public StringEnumAbstractBase enumValue();
	public void set(StringEnumAbstractBase e);

	/**
	 * These lookups run when the interface is initialized, which first initializes Enum and builds
	 * its table. forString gives no value for an unknown string, so a misspelled literal here
	 * leaves the constant null without any error.
	 */
	public final static Enum DOCSTAT_ACTIVE = Enum.forString("docstat_active");
	public final static Enum DOCSTAT_POSTED = Enum.forString("docstat_posted");
	public final static Enum DOCSTAT_CANCEL = Enum.forString("docstat_cancel");
	public final static Enum DOCSTAT_INTRAY = Enum.forString("docstat_intray");
	/**
	 * These are copied from Enum's compile-time constants, so they remain constant expressions and
	 * can be used as case labels. Changing a number in Enum requires recompiling any code that
	 * switched on the old value, because the value is inlined there.
	 */
	public final static int INT_DOCSTAT_ACTIVE = Enum.INT_DOCSTAT_ACTIVE;
	public final static int INT_DOCSTAT_POSTED = Enum.INT_DOCSTAT_POSTED;
	public final static int INT_DOCSTAT_CANCEL = Enum.INT_DOCSTAT_CANCEL;
	public final static int INT_DOCSTAT_INTRAY = Enum.INT_DOCSTAT_INTRAY;

	/**
	 * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_DOCSTAT_ACTIVE
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 * </pre>
	 * Enumeration objects are immutable singleton objects that
	 * can be compared using == object equality. They have no
	 * public constructor. See the constants defined within this
	 * class for all the valid values.
	 */
	static final class Enum extends StringEnumAbstractBase {
		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(String s) {
			return (Enum)table.forString(s);
		}
		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i) {
			return (Enum)table.forInt(i);
		}
		private Enum(String s, int i) {
			super(s, i);
		}
		
		/**
		 * Numbering starts at 1 and runs without gaps to 4, so forInt finds no entry for 0 or for
		 * anything above 4. Each number must stay unique and must match the string it is paired
		 * with in the table below.
		 */
		static final int INT_DOCSTAT_ACTIVE = 1;
		static final int INT_DOCSTAT_POSTED = 2;
		static final int INT_DOCSTAT_CANCEL = 3;
		static final int INT_DOCSTAT_INTRAY = 4;
		
		/**
		 * These are the only Enum instances ever created, and lookups by string or by int return
		 * these same objects. For example, forString("docstat_posted") and forInt(2) both yield
		 * the object held in DOCSTAT_POSTED.
		 */
		public static final StringEnumAbstractBase.Table table =	
			new StringEnumAbstractBase.Table (
					new Enum[] { 
							new Enum("docstat_active", INT_DOCSTAT_ACTIVE),
							new Enum("docstat_posted", INT_DOCSTAT_POSTED),
							new Enum("docstat_cancel", INT_DOCSTAT_CANCEL),
							new Enum("docstat_intray", INT_DOCSTAT_INTRAY), 
					}
					);
		private static final long serialVersionUID = 1L;
		/**
		 * Deserialization builds a fresh Enum object. Swapping it for the table entry with the
		 * same int keeps == comparison working after a round trip. A stream carrying an int with
		 * no entry, such as 0 or 5, does not resolve to any of the four constants.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	} 

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Builds a value of this type from obj through the schema type itself, rather than through
		 * a type loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt newValue (Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) type.newValue( obj ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt newInstance() {
			// The type field uses this interface's own class loader, but the factory methods go
			// through the context type loader, which follows the current thread's context class
			// loader.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt newInstance(XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// The text is parsed as this type but is not checked against the four listed values
			// here, so call validate() on the result when that matters. Null options means the
			// loader's defaults.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); } 

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); } 

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( file, type, null ); } 

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(java.io.File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( file, type, options ); } 

		/** @param u the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( u, type, null ); } 

		/** @param u the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( u, type, options ); } 

		/** @param is the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( is, type, null ); } 

		/** @param is the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( is, type, options ); } 

		/** @param r a java.io.Reader to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( r, type, null ); } 

		/** @param r a java.io.Reader to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( r, type, options ); } 

		/** @param sr an XMLStreamReader to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException { 
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( sr, type, null ); } 

		/** @param sr an XMLStreamReader to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException { 
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( sr, type, options ); } 

		/** @param node a DOM Node to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( node, type, null ); } 

		/** @param node a DOM Node to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( node, type, options ); } 

		/** @param xis an XMLInputStream to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( xis, type, null ); } 

		/** @param xis an XMLInputStream to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatusExt) XmlBeans.getContextTypeLoader().parse( xis, type, options ); } 

		/** @param xis the XMLInputStream to wrap with validation */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Wraps xis so that the events read through it are checked against this type.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); } 

		/** @param xis the XMLInputStream to wrap with validation */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); } 

		private Factory() { } // No instance of this class allowed
	}
}
