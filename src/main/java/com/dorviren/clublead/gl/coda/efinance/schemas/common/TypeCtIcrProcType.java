/*
 * Models an XML schema string enumeration with three tokens (receiver, cross_database and both) as
 * an XMLBeans value interface. The nested Enum keeps one immutable instance per token in a table
 * that maps each token and its int code, from 1 to 3, to that instance. The interface's constants
 * are read from that table. The Factory creates, parses and validation-wraps values by passing the
 * type field to XMLBeans, with the work done through the thread's context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enum type TypeCtIcrProcType.
 *
 * This is an enum type. Enum values can be accessed using enum type instances.
 * The enum can be used in setter or create methods on the containing type,
 * or anywhere else where enum values are required.
 */
public interface TypeCtIcrProcType extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
	/**
	 * Looks this type up by handle in the type system of the same name used by TypeCtICVocab,
	 * loaded through this interface's class loader. It is set once, on first initialization of the
	 * interface.
	 */
	public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtIcrProcType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecticrproctypedd2ctype");

	/**
	 * Reading any of these constants forces Enum to initialize and build its table first, so each
	 * lookup finds its entry. BOTH is its own third token; this code does not derive it from
	 * RECEIVER and CROSS_DATABASE.
	 */
	public static final Enum RECEIVER = Enum.forString("receiver");
	public static final Enum CROSS_DATABASE = Enum.forString("cross_database");
	public static final Enum BOTH = Enum.forString("both");

	/**
	 * Compile-time constant copies of the nested codes, usable as case labels. A value whose
	 * toString() is cross_database has intValue() 2 and matches INT_CROSS_DATABASE.
	 */
	public static final int INT_RECEIVER = Enum.INT_RECEIVER;
	public static final int INT_CROSS_DATABASE = Enum.INT_CROSS_DATABASE;
	public static final int INT_BOTH = Enum.INT_BOTH;

	/**
	 * Enumeration value class for TypeCtIcrProcType.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_XXX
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
		 * Only reachable from inside Enum, so the three table entries are the sole instances and
		 * identity comparison is enough to tell values apart.
		 */
		private Enum(java.lang.String s, int i)
			{ super(s, i); }

		/**
		 * The codes are 1, 2 and 3; forInt with any other code, including 0, finds no entry and
		 * returns null.
		 */
		static final int INT_RECEIVER = 1;
		static final int INT_CROSS_DATABASE = 2;
		static final int INT_BOTH = 3;

		/**
		 * The array order follows the codes, but lookups go by the token and code stored in each
		 * entry, not by array position.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
			new org.apache.xmlbeans.StringEnumAbstractBase.Table
		(
			new Enum[]
			{
				new Enum("receiver", INT_RECEIVER),
				new Enum("cross_database", INT_CROSS_DATABASE),
				new Enum("both", INT_BOTH),
			}
		);
		/**
		 * Fixes the serial form version so stored instances stay readable by this class.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * On deserialization, the object read from the stream is swapped for the table instance
		 * with the same code. A round-tripped RECEIVER, code 1, is therefore again == RECEIVER.
		 */
		private java.lang.Object readResolve() { return forInt(intValue()); } 
	}

	/**
	 * Returns the held value as the common base type; intValue() on it can be matched against
	 * INT_RECEIVER, INT_CROSS_DATABASE or INT_BOTH.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();
	/**
	 * Declared with the base type, so the signature alone does not limit callers to the three
	 * values above.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory
	{
		/**
		 * Builds an instance from an arbitrary Java object by asking the schema type itself,
		 * without involving a type loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType newValue(Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) type.newValue(obj); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType newInstance() {
		  // Unlike type, which was resolved through this interface's class loader, creation here
		  // goes through the thread's context type loader; null options select the defaults.
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType newInstance(org.apache.xmlbeans.XmlOptions options) {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
		
		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
		  // All parse overloads follow one pattern: the source and this type go to the context
		  // type loader, the forms without options pass null for the defaults, and the result is
		  // cast to this interface.
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
		
		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // Sources read from disk, the network or streams also declare IOException for failures
		  // while reading, besides XmlException for malformed XML.
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
		
		/**
		 * StAX reader and DOM node sources declare only XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
		
		/**
		 * The XMLBeans event-stream forms may also throw that package's XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIcrProcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
		
		/**
		 * Returns a stream that validates the events of xis against this type as they are
		 * consumed, rather than building an instance.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
		
		private Factory() { } // No instance of this class allowed
	}
}
