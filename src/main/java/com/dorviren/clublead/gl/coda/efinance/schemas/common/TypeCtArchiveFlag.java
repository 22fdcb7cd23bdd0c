/*
 * Holds an XML value that is limited to two strings, "doc_in_archive" and "doc_in_books", with
 * codes 1 and 2. Enum's private table owns the only two singletons. The interface constants look
 * them up by string, and the INT_ fields mirror their codes for switch statements. Factory creates
 * and parses instances, always with the schema type resolved once when the interface is
 * initialized.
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
public interface TypeCtArchiveFlag extends TypeBaseEnum
{
	/**
	 * Resolved through this interface's own class loader when the interface is first initialized,
	 * and then reused by every Factory call below.
	 */
	final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader (TypeCtArchiveFlag.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectarchiveflagd112type");
	/**
	 * Returns the stored value as the base enum class. Compare it by identity with DOC_IN_ARCHIVE
	 * or DOC_IN_BOOKS, or switch on its intValue().
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();
	/**
	 * Pass one of the two singletons declared here.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);
	
	/**
	 * The forString call first initializes Enum, so its table exists before either constant is
	 * looked up.
	 */
	static final Enum DOC_IN_ARCHIVE = Enum.forString("doc_in_archive");
	static final Enum DOC_IN_BOOKS = Enum.forString("doc_in_books");
	/**
	 * Compile-time copies of Enum's codes, usable as case labels. For example,
	 * Enum.forString("doc_in_books").intValue() is 2, equal to INT_DOC_IN_BOOKS.
	 */
	static final int INT_DOC_IN_ARCHIVE = Enum.INT_DOC_IN_ARCHIVE;
	static final int INT_DOC_IN_BOOKS = Enum.INT_DOC_IN_BOOKS;

	/**
	 * Enumeration value class for TypeCtArchiveFlag.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_DOC_IN_ARCHIVE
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
		 * Private, so only the two table entries ever exist, which keeps == comparison valid.
		 */
		private Enum(java.lang.String s, int i)
			{ super(s, i); }
		
		/**
		 * forInt(1) gives "doc_in_archive" and forInt(2) gives "doc_in_books". Any other code,
		 * such as 0 or 3, has no entry and returns null.
		 */
		static final int INT_DOC_IN_ARCHIVE = 1;
		static final int INT_DOC_IN_BOOKS = 2;
		
		/**
		 * The single source of both string and int lookups. A new value needs both an entry here
		 * and a matching INT_ code, and renumbering changes what forInt and the switch constants
		 * map to.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
			new org.apache.xmlbeans.StringEnumAbstractBase.Table
		(
			new Enum[]
			{
				new Enum("doc_in_archive", INT_DOC_IN_ARCHIVE),
				new Enum("doc_in_books", INT_DOC_IN_BOOKS),
			}
		);
		private static final long serialVersionUID = 1L;
		/**
		 * Deserialization produces a new object, so this maps it back by code to the table's
		 * singleton, and == against the constants still works after a round trip.
		 */
		private java.lang.Object readResolve() { return forInt(intValue()); } 
	}
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	static final class Factory
	{
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag newValue(Object obj) {
		  // Converts a Java value into this type by calling the schema type itself.
		  return (TypeCtArchiveFlag) type.newValue( obj ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag newInstance() {
		  // Returns a new empty instance from the thread's context type loader, without options.
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag newInstance(XmlOptions options) {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
		
		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(java.lang.String xmlAsString) throws XmlException {
		  // All parse overloads pass their source and the resolved type to the context type loader
		  // and cast the result to this interface. The forms without options pass null, and the
		  // others forward the caller's options.
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
		
		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(java.io.File file) throws XmlException, IOException {
		  // File, URL, stream and reader sources may also fail with IOException, separate from
		  // XmlException for content that cannot be parsed.
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(java.net.URL u) throws XmlException, IOException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(java.io.InputStream is) throws XmlException, IOException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(java.io.Reader r) throws XmlException, IOException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
		
		/**
		 * StAX and DOM sources are already tokenized or built, so no IOException is declared.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(org.w3c.dom.Node node) throws XmlException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
		
		/**
		 * The library's own XMLInputStream variants also declare its XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveFlag parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (TypeCtArchiveFlag) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  // Returns a stream that validates the events it passes along against this schema type,
		  // rather than producing an instance.
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
		
		private Factory() { } // No instance of this class allowed
	}
}
