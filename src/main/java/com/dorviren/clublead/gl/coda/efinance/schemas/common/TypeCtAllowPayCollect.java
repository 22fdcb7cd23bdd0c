/*
 * Holds an XML value that is limited to the strings "pay", "collect" and "both", and pairs each
 * string with a fixed int code. The nested Enum keeps one singleton per value in a lookup table.
 * The interface constants fetch those singletons by string, so they can be compared with == to any
 * value the table returns. The nested Factory creates or parses instances, and every one of its
 * methods passes the single resolved schema type, so the loader binds its input to this type.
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
public interface TypeCtAllowPayCollect extends TypeBaseEnum
{
	/**
	 * Resolved once, when the interface is first initialized, by looking up the handle in the type
	 * system loaded through this interface's own class loader. Every Factory method passes this
	 * object, so changing the handle or the system name changes what every factory call binds to.
	 */
	final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader (TypeCtAllowPayCollect.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectallowpaycollect63cftype");
	/**
	 * Returns the current value as a shared enum singleton typed as the library base class.
	 * Compare it with PAY, COLLECT or BOTH, or switch on its intValue() against the INT_
	 * constants.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();
	/**
	 * Takes the library base class, so pass one of PAY, COLLECT or BOTH rather than a value from
	 * another enumeration.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);
	
	/**
	 * Calling forString first initializes Enum, which builds its table before the lookup runs, so
	 * these constants are never read from an empty table.
	 */
	static final Enum PAY = Enum.forString("pay");
	static final Enum COLLECT = Enum.forString("collect");
	static final Enum BOTH = Enum.forString("both");
	/**
	 * Copied from Enum as compile-time constants, so they can be used as switch case labels. For
	 * example, Enum.forString("collect").intValue() gives 2, which matches INT_COLLECT.
	 */
	static final int INT_PAY = Enum.INT_PAY;
	static final int INT_COLLECT = Enum.INT_COLLECT;
	static final int INT_BOTH = Enum.INT_BOTH;

	/**
	 * Enumeration value class for TypeCtAllowPayCollect.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_PAY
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
		 * The constructor is private, so the three entries in the table are the only instances,
		 * and that is what makes == comparison reliable.
		 */
		private Enum(java.lang.String s, int i)
			{ super(s, i); }
		
		/**
		 * These codes are the keys forInt looks up. forInt(1) returns the "pay" entry and
		 * forInt(3) the "both" entry, while a code with no entry, such as 0 or 4, gives null.
		 */
		static final int INT_PAY = 1;
		static final int INT_COLLECT = 2;
		static final int INT_BOTH = 3;
		
		/**
		 * Each entry ties a string to an int for good. Adding a value needs a new entry and a new
		 * INT_ code, and changing an int changes what forInt and the switch constants map to.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
			new org.apache.xmlbeans.StringEnumAbstractBase.Table
		(
			new Enum[]
			{
				new Enum("pay", INT_PAY),
				new Enum("collect", INT_COLLECT),
				new Enum("both", INT_BOTH),
			}
		);
		private static final long serialVersionUID = 1L;
		/**
		 * Deserialization would otherwise create a fresh object. This swaps it for the table's
		 * singleton with the same int code, so == against PAY, COLLECT or BOTH still holds after a
		 * round trip.
		 */
		private java.lang.Object readResolve() { return forInt(intValue()); } 
	}
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	static final class Factory
	{
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect newValue(Object obj) {
		  // Converts a Java value into an instance of this type through the schema type itself,
		  // not through the context type loader.
		  return (TypeCtAllowPayCollect) type.newValue( obj ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect newInstance() {
		  // Creates an empty instance through the thread's context type loader, with no options.
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect newInstance(XmlOptions options) {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
		
		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(java.lang.String xmlAsString) throws XmlException {
		  // Each parse overload hands its source and the resolved type to the context type loader
		  // and casts the result to this interface. The one-argument forms pass no options, and
		  // the two-argument forms pass on the caller's XmlOptions.
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
		
		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(java.io.File file) throws XmlException, IOException {
		  // File, URL, stream and reader forms can also throw IOException when the source cannot
		  // be read, besides XmlException for content that fails to parse.
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(java.net.URL u) throws XmlException, IOException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(java.io.InputStream is) throws XmlException, IOException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(java.io.Reader r) throws XmlException, IOException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
		
		/**
		 * The StAX and DOM forms start from a source that is already tokenized or built, so they
		 * declare only XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(org.w3c.dom.Node node) throws XmlException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllowPayCollect parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (TypeCtAllowPayCollect) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  // Instead of building an instance, this returns a stream that checks the events it
		  // passes along against this schema type.
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
		
		private Factory() { } // No instance of this class allowed
	}
}
