/*
 * Holds an XML value that is limited to the strings "equal", "divided" and "null", each tied to a
 * fixed int code. A private table inside Enum owns the only three singletons, the interface
 * constants fetch them by string, and the INT_ codes mirror their int values for use in switches.
 * Factory builds or parses instances, always handing the context type loader the one schema type
 * resolved when the interface is initialized.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML type.
 *
 * This is a enumeration type.
 */
public interface TypeCtAmountRule extends TypeBaseEnum
{
	/**
	 * Looked up once through this interface's class loader and shared by every Factory method, so
	 * all creation and parsing target this same type.
	 */
	final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader (TypeCtAmountRule.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectamountrule25e0type");
	/**
	 * Gives the stored value as the base enum class. Cast it to Enum, or compare it by identity
	 * with EQUAL, DIVIDED or NULL.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();
	/**
	 * Expects one of this type's singletons, such as DIVIDED.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);
	
	static final Enum EQUAL = Enum.forString("equal");
	static final Enum DIVIDED = Enum.forString("divided");
	/**
	 * NULL is an ordinary value whose text is "null" and whose code is 3. forString("null")
	 * returns it, while a string with no entry, such as "none", returns a Java null.
	 */
	static final Enum NULL = Enum.forString("null");
	/**
	 * These are constant expressions copied from Enum, so a switch on intValue() can use them as
	 * case labels: "divided" gives 2, matching INT_DIVIDED.
	 */
	static final int INT_EQUAL = Enum.INT_EQUAL;
	static final int INT_DIVIDED = Enum.INT_DIVIDED;
	static final int INT_NULL = Enum.INT_NULL;

	/**
	 * Enumeration value class for TypeCtAmountRule.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_EQUAL
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 * </pre>
	 * Enumeration objects are immutable singleton objects that
	 * can be compared using == object equality. They have no
	 * public constructor. See the constants defined within this
	 * class for all the valid values.
	 */
	static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
	{
		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(java.lang.String s)
			{ return (Enum)table.forString(s); }
		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i)
			{ return (Enum)table.forInt(i); }
		
		/**
		 * No public or package constructor exists, so code outside the table cannot make a second
		 * "equal" object that would break == comparison.
		 */
		private Enum(java.lang.String s, int i)
			{ super(s, i); }
		
		/**
		 * Lookup keys for forInt. forInt(2) returns the "divided" singleton, and a code outside
		 * the table, such as 0 or 4, gives null.
		 */
		static final int INT_EQUAL = 1;
		static final int INT_DIVIDED = 2;
		static final int INT_NULL = 3;
		
		/**
		 * Built while Enum is being initialized, before forString or forInt can run. The array
		 * holds exactly one entry per string, so each string and each code maps to a single
		 * object.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
			new org.apache.xmlbeans.StringEnumAbstractBase.Table
		(
			new Enum[]
			{
				new Enum("equal", INT_EQUAL),
				new Enum("divided", INT_DIVIDED),
				new Enum("null", INT_NULL),
			}
		);
		private static final long serialVersionUID = 1L;
		/**
		 * On deserialization this replaces the new copy with the table's singleton that has the
		 * same code, so identity checks keep working.
		 */
		private java.lang.Object readResolve() { return forInt(intValue()); } 
	}
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	static final class Factory
	{
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule newValue(Object obj) {
		  // Builds an instance from a Java value by asking the schema type directly.
		  return (TypeCtAmountRule) type.newValue( obj ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule newInstance() {
		  // Produces an empty instance of this type from the context type loader, passing no
		  // options.
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule newInstance(XmlOptions options) {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
		
		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(java.lang.String xmlAsString) throws XmlException {
		  // Every parse overload forwards its source and the resolved type to the context type
		  // loader and casts the result. The variants without options pass null, and the others
		  // pass on the caller's XmlOptions.
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
		
		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(java.io.File file) throws XmlException, IOException {
		  // Reading from a file, URL, stream or reader adds IOException for I/O failures, on top
		  // of XmlException for content that does not parse.
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(java.net.URL u) throws XmlException, IOException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(java.io.InputStream is) throws XmlException, IOException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(java.io.Reader r) throws XmlException, IOException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
		
		/**
		 * StAX readers and DOM nodes arrive already tokenized or built, so only XmlException is
		 * declared.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(org.w3c.dom.Node node) throws XmlException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
		
		/**
		 * These take the library's own XMLInputStream, which brings its own XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAmountRule parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (TypeCtAmountRule) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  // Wraps the stream so that reading through it checks the events against this schema
		  // type, without building an instance.
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
		
		private Factory() { } // No instance of this class allowed
	}
}
