package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An enumerated string type with three values, each available as a string, an int and a shared
 * Enum object.
 */
public interface TypeCtAssistantAction extends TypeBaseEnum {

	/**
	 * This is resolved once, via the class loader of this interface, from the named type system.
	 * The handle must be present there, since all Factory methods rely on this field.
	 */
	public final static SchemaType type = 
		(SchemaType) XmlBeans.typeSystemForClassLoader (
				TypeCtAssistantAction.class.getClassLoader(), 
				"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
		.resolveHandle("typectassistantaction5578type");

	/**
	 * The accessors use the base class rather than Enum. Only the three constants declared below
	 * belong to this type.
	 */
	public StringEnumAbstractBase enumValue();
	public void set(StringEnumAbstractBase e);

	/**
	 * These are looked up when the interface is initialized, after Enum has built its table. An
	 * unknown string finds no entry, so a typo in one of these literals leaves the constant null
	 * with no error raised.
	 */
	public final static Enum RECONCILE = Enum.forString("reconcile");
	public final static Enum RECONCILE_WRITE_OFF = Enum.forString("reconcile_write_off");
	public final static Enum MATCH = Enum.forString("match");
	/**
	 * These are copied from compile-time constants in Enum, so they can be used as switch case
	 * labels. Callers that switched on an old number keep the inlined value until they are
	 * recompiled.
	 */
	public final static int INT_RECONCILE = Enum.INT_RECONCILE;
	public final static int INT_RECONCILE_WRITE_OFF = Enum.INT_RECONCILE_WRITE_OFF;
	public final static int INT_MATCH = Enum.INT_MATCH;

	/**
	 * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_RECONCILE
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
		 * The numbers run 1 to 3 with no gaps, so 0 and anything above 3 match no entry in forInt.
		 * Each number must stay unique and must stay paired with its string in the table below.
		 */
		static final int INT_RECONCILE = 1;
		static final int INT_RECONCILE_WRITE_OFF = 2;
		static final int INT_MATCH = 3;
		
		/**
		 * These three objects are the only instances. For example,
		 * forString("reconcile_write_off") and forInt(2) both return the object in
		 * RECONCILE_WRITE_OFF, so == comparison is enough.
		 */
		public static final StringEnumAbstractBase.Table table =	
			new StringEnumAbstractBase.Table (
					new Enum[] { 
							new Enum("reconcile", INT_RECONCILE),
							new Enum("reconcile_write_off", INT_RECONCILE_WRITE_OFF),
							new Enum("match", INT_MATCH), 
					}
					);
		private static final long serialVersionUID = 1L;
		/**
		 * A deserialized Enum is a new object, and this replaces it with the table entry for the
		 * same int, so == keeps working across serialization. An int with no entry, such as 0 or
		 * 4, does not come back as any of the three constants.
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
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction newValue (Object obj) {
			// Wraps obj as a value of this type directly through the schema type, without a type
			// loader.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) type.newValue( obj ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction newInstance() {
			// Creation and parsing use the context type loader, tied to the current thread's
			// context class loader, not the loader used for the type field above.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction newInstance(XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// The result is typed as this enum, but whether its text is one of the three listed
			// values is not checked here, so call validate() when that matters. Null options means
			// defaults.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); } 

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); } 

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( file, type, null ); } 

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(java.io.File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( file, type, options ); } 

		/** @param u the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( u, type, null ); } 

		/** @param u the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( u, type, options ); } 

		/** @param is the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( is, type, null ); } 

		/** @param is the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( is, type, options ); } 

		/** @param r a java.io.Reader to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( r, type, null ); } 

		/** @param r a java.io.Reader to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( r, type, options ); } 

		/** @param sr an XMLStreamReader to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException { 
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( sr, type, null ); } 

		/** @param sr an XMLStreamReader to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException { 
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( sr, type, options ); } 

		/** @param node a DOM Node to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( node, type, null ); } 

		/** @param node a DOM Node to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( node, type, options ); } 

		/** @param xis an XMLInputStream to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( xis, type, null ); } 

		/** @param xis an XMLInputStream to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantAction) XmlBeans.getContextTypeLoader().parse( xis, type, options ); } 

		/** @param xis the XMLInputStream to wrap with validation */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a stream whose events are checked against this type as they are read.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); } 

		/** @param xis the XMLInputStream to wrap with validation */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); } 

		private Factory() { } // No instance of this class allowed
	}
}
