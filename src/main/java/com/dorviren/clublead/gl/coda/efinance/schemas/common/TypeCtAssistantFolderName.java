package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An enumerated string type with five values, each available as a string, an int and one shared
 * Enum object.
 */
public interface TypeCtAssistantFolderName extends TypeBaseEnum {

	/**
	 * This is resolved once through this interface's class loader from the named type system. The
	 * handle must exist there, because every Factory method uses this field.
	 */
	public final static SchemaType type = 
		(SchemaType) XmlBeans.typeSystemForClassLoader (
				TypeCtAssistantFolderName.class.getClassLoader(), 
				"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
		.resolveHandle("typectassistantfoldernameeddbtype");

	/**
	 * The accessors use the base class rather than Enum. Only the five constants below are values
	 * of this type.
	 */
	public StringEnumAbstractBase enumValue();
	public void set(StringEnumAbstractBase e);

	/**
	 * These are looked up when the interface is initialized, once Enum's table exists. A string
	 * with no entry gives no value, so a misspelled literal here silently leaves its constant
	 * null.
	 */
	public final static Enum FINANCIALS = Enum.forString("financials");
	public final static Enum STATEMENT = Enum.forString("statement");
	/**
	 * A constant name is not its string: FOLDER_1 holds "folder1", and toString() returns
	 * "folder1". String lookups go by these strings, not by the constant names.
	 */
	public final static Enum FOLDER_1 = Enum.forString("folder1");
	public final static Enum FOLDER_2 = Enum.forString("folder2");
	public final static Enum FOLDERANY = Enum.forString("folderany");
	/**
	 * These are copies of compile-time constants in Enum, usable as case labels. Since the numbers
	 * are inlined into callers, changing one requires recompiling code that switches on it.
	 */
	public final static int INT_FINANCIALS = Enum.INT_FINANCIALS;
	public final static int INT_STATEMENT = Enum.INT_STATEMENT;
	public final static int INT_FOLDER_1 = Enum.INT_FOLDER_1;
	public final static int INT_FOLDER_2 = Enum.INT_FOLDER_2;
	public final static int INT_FOLDERANY = Enum.INT_FOLDERANY;

	/**
	 * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_FINANCIALS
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
		 * The numbers run 1 to 5 without gaps, and 0 or anything above 5 has no entry for forInt.
		 * For example, forInt(3) is FOLDER_1 and forInt(5) is FOLDERANY. Numbers must stay unique
		 * and stay paired with their strings below.
		 */
		static final int INT_FINANCIALS = 1;
		static final int INT_STATEMENT = 2;
		static final int INT_FOLDER_1 = 3;
		static final int INT_FOLDER_2 = 4;
		static final int INT_FOLDERANY = 5;
		
		/**
		 * These five objects are the only instances, so forString("statement") and forInt(2)
		 * return the very object held in STATEMENT.
		 */
		public static final StringEnumAbstractBase.Table table =	
			new StringEnumAbstractBase.Table (
					new Enum[] { 
							new Enum("financials", INT_FINANCIALS),
							new Enum("statement", INT_STATEMENT),
							new Enum("folder1", INT_FOLDER_1),
							new Enum("folder2", INT_FOLDER_2),
							new Enum("folderany", INT_FOLDERANY), 
					}
					);
		private static final long serialVersionUID = 1L;
		/**
		 * Deserialization yields a new object, which is replaced here by the table entry with the
		 * same int, so == still holds. An int with no entry, such as 0 or 6, resolves to none of
		 * the five constants.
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
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName newValue (Object obj) {
			// Wraps obj as a value of this type through the schema type itself, without a type
			// loader.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) type.newValue( obj ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName newInstance() {
			// Factory methods use the context type loader, which follows the current thread's
			// context class loader, not the loader that resolved the type field.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName newInstance(XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parsing types the result as this enum without checking that the text is one of the
			// five values, so call validate() when that matters. Null options means defaults.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); } 

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); } 

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( file, type, null ); } 

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(java.io.File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( file, type, options ); } 

		/** @param u the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( u, type, null ); } 

		/** @param u the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( u, type, options ); } 

		/** @param is the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( is, type, null ); } 

		/** @param is the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( is, type, options ); } 

		/** @param r a java.io.Reader to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( r, type, null ); } 

		/** @param r a java.io.Reader to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( r, type, options ); } 

		/** @param sr an XMLStreamReader to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException { 
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( sr, type, null ); } 

		/** @param sr an XMLStreamReader to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException { 
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( sr, type, options ); } 

		/** @param node a DOM Node to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( node, type, null ); } 

		/** @param node a DOM Node to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( node, type, options ); } 

		/** @param xis an XMLInputStream to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( xis, type, null ); } 

		/** @param xis an XMLInputStream to read xml from */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssistantFolderName) XmlBeans.getContextTypeLoader().parse( xis, type, options ); } 

		/** @param xis the XMLInputStream to wrap with validation */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a stream whose events are checked against this type.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); } 

		/** @param xis the XMLInputStream to wrap with validation */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); } 

		private Factory() { } // No instance of this class allowed
	}
}
