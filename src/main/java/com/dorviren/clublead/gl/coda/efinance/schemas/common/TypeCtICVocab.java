/*
 * Models an XML schema string enumeration of seventeen ic_vocab_* tokens as an XMLBeans value
 * interface. The nested Enum class holds one immutable instance per token in a lookup table keyed
 * both by the token string and by an int code from 1 to 17. The interface's public constants are
 * fetched from that table when the interface initializes. The type field binds the interface to
 * its schema type, and every Factory method passes that type to XMLBeans to create, parse or
 * validate values.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enum type TypeCtICVocab.
 *
 * This is an enum type. Enum values can be accessed using enum type instances.
 * The enum can be used in setter or create methods on the containing type,
 * or anywhere else where enum values are required.
 */
public interface TypeCtICVocab extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
	/**
	 * Resolved once, when the interface is first initialized: XMLBeans loads the named type system
	 * through this interface's own class loader and looks the type up by its handle. The Factory
	 * methods below do their work through the thread's context type loader, but they always pass
	 * this type, which was resolved through the interface's loader.
	 */
	public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtICVocab.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecticvocab84d5type");

	/**
	 * Each constant is looked up in Enum.table by its token, so touching any of them first
	 * initializes the nested Enum class and builds the table. Each constant then holds the same
	 * instance the table returns, so IC_VOCAB_BATCH == Enum.forString("ic_vocab_batch"). A token
	 * spelled differently from its table entry would leave the constant null rather than fail at
	 * load time, because forString returns null for an unknown string.
	 */
	public static final Enum IC_VOCAB_NONE = Enum.forString("ic_vocab_none");
	public static final Enum IC_VOCAB_TEXT = Enum.forString("ic_vocab_text");
	public static final Enum IC_VOCAB_SENDING = Enum.forString("ic_vocab_sending");
	public static final Enum IC_VOCAB_DOCUMENT = Enum.forString("ic_vocab_document");
	public static final Enum IC_VOCAB_NUMBER = Enum.forString("ic_vocab_number");
	public static final Enum IC_VOCAB_DOCREF = Enum.forString("ic_vocab_docref");
	public static final Enum IC_VOCAB_USER = Enum.forString("ic_vocab_user");
	public static final Enum IC_VOCAB_YEARPERIOD = Enum.forString("ic_vocab_yearperiod");
	public static final Enum IC_VOCAB_CROSSREFELEM = Enum.forString("ic_vocab_crossrefelem");
	public static final Enum IC_VOCAB_CROSSREFNAME = Enum.forString("ic_vocab_crossrefname");
	public static final Enum IC_VOCAB_COMPANY = Enum.forString("ic_vocab_company");
	public static final Enum IC_VOCAB_COMPNAME = Enum.forString("ic_vocab_compname");
	public static final Enum IC_VOCAB_BATCH = Enum.forString("ic_vocab_batch");
	public static final Enum IC_VOCAB_ORIG_CMPCODE = Enum.forString("ic_vocab_orig_cmpcode");
	public static final Enum IC_VOCAB_ORIG_DOCCODE = Enum.forString("ic_vocab_orig_doccode");
	public static final Enum IC_VOCAB_ORIG_DOCNUM = Enum.forString("ic_vocab_orig_docnum");
	public static final Enum IC_VOCAB_ORIG_DOCREF = Enum.forString("ic_vocab_orig_docref");

	/**
	 * Copies of the nested int codes, exposed on the interface so callers can branch on
	 * intValue(). They are initialized from compile-time constants, so they are constants
	 * themselves and legal as case labels. For example, a value whose toString() is
	 * ic_vocab_orig_docnum has intValue() 16, which matches INT_IC_VOCAB_ORIG_DOCNUM.
	 */
	public static final int INT_IC_VOCAB_NONE = Enum.INT_IC_VOCAB_NONE;
	public static final int INT_IC_VOCAB_TEXT = Enum.INT_IC_VOCAB_TEXT;
	public static final int INT_IC_VOCAB_SENDING = Enum.INT_IC_VOCAB_SENDING;
	public static final int INT_IC_VOCAB_DOCUMENT = Enum.INT_IC_VOCAB_DOCUMENT;
	public static final int INT_IC_VOCAB_NUMBER = Enum.INT_IC_VOCAB_NUMBER;
	public static final int INT_IC_VOCAB_DOCREF = Enum.INT_IC_VOCAB_DOCREF;
	public static final int INT_IC_VOCAB_USER = Enum.INT_IC_VOCAB_USER;
	public static final int INT_IC_VOCAB_YEARPERIOD = Enum.INT_IC_VOCAB_YEARPERIOD;
	public static final int INT_IC_VOCAB_CROSSREFELEM = Enum.INT_IC_VOCAB_CROSSREFELEM;
	public static final int INT_IC_VOCAB_CROSSREFNAME = Enum.INT_IC_VOCAB_CROSSREFNAME;
	public static final int INT_IC_VOCAB_COMPANY = Enum.INT_IC_VOCAB_COMPANY;
	public static final int INT_IC_VOCAB_COMPNAME = Enum.INT_IC_VOCAB_COMPNAME;
	public static final int INT_IC_VOCAB_BATCH = Enum.INT_IC_VOCAB_BATCH;
	public static final int INT_IC_VOCAB_ORIG_CMPCODE = Enum.INT_IC_VOCAB_ORIG_CMPCODE;
	public static final int INT_IC_VOCAB_ORIG_DOCCODE = Enum.INT_IC_VOCAB_ORIG_DOCCODE;
	public static final int INT_IC_VOCAB_ORIG_DOCNUM = Enum.INT_IC_VOCAB_ORIG_DOCNUM;
	public static final int INT_IC_VOCAB_ORIG_DOCREF = Enum.INT_IC_VOCAB_ORIG_DOCREF;

	/**
	 * Enumeration value class for TypeCtICVocab.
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
		 * Private, so the seventeen instances built inside table are the only ones that can exist,
		 * and that is what makes == comparison between values reliable. Through the base class,
		 * the string becomes toString() and the int becomes intValue().
		 */
		private Enum(java.lang.String s, int i)
			{ super(s, i); }

		/**
		 * Codes run contiguously from 1 to 17 in declaration order. Each must be distinct because
		 * forInt finds a value by its code. Codes outside the range, such as forInt(0) or
		 * forInt(18), find no entry and return null.
		 */
		static final int INT_IC_VOCAB_NONE = 1;
		static final int INT_IC_VOCAB_TEXT = 2;
		static final int INT_IC_VOCAB_SENDING = 3;
		static final int INT_IC_VOCAB_DOCUMENT = 4;
		static final int INT_IC_VOCAB_NUMBER = 5;
		static final int INT_IC_VOCAB_DOCREF = 6;
		static final int INT_IC_VOCAB_USER = 7;
		static final int INT_IC_VOCAB_YEARPERIOD = 8;
		static final int INT_IC_VOCAB_CROSSREFELEM = 9;
		static final int INT_IC_VOCAB_CROSSREFNAME = 10;
		static final int INT_IC_VOCAB_COMPANY = 11;
		static final int INT_IC_VOCAB_COMPNAME = 12;
		static final int INT_IC_VOCAB_BATCH = 13;
		static final int INT_IC_VOCAB_ORIG_CMPCODE = 14;
		static final int INT_IC_VOCAB_ORIG_DOCCODE = 15;
		static final int INT_IC_VOCAB_ORIG_DOCNUM = 16;
		static final int INT_IC_VOCAB_ORIG_DOCREF = 17;

		/**
		 * Built once when Enum initializes, from an array that pairs each token with its code, and
		 * forString and forInt read only from this table. Adding a value means adding a code
		 * above, an entry here and the matching constants on the interface; if any of these is
		 * missing, one of the lookups misses the value.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
			new org.apache.xmlbeans.StringEnumAbstractBase.Table
		(
			new Enum[]
			{
				new Enum("ic_vocab_none", INT_IC_VOCAB_NONE),
				new Enum("ic_vocab_text", INT_IC_VOCAB_TEXT),
				new Enum("ic_vocab_sending", INT_IC_VOCAB_SENDING),
				new Enum("ic_vocab_document", INT_IC_VOCAB_DOCUMENT),
				new Enum("ic_vocab_number", INT_IC_VOCAB_NUMBER),
				new Enum("ic_vocab_docref", INT_IC_VOCAB_DOCREF),
				new Enum("ic_vocab_user", INT_IC_VOCAB_USER),
				new Enum("ic_vocab_yearperiod", INT_IC_VOCAB_YEARPERIOD),
				new Enum("ic_vocab_crossrefelem", INT_IC_VOCAB_CROSSREFELEM),
				new Enum("ic_vocab_crossrefname", INT_IC_VOCAB_CROSSREFNAME),
				new Enum("ic_vocab_company", INT_IC_VOCAB_COMPANY),
				new Enum("ic_vocab_compname", INT_IC_VOCAB_COMPNAME),
				new Enum("ic_vocab_batch", INT_IC_VOCAB_BATCH),
				new Enum("ic_vocab_orig_cmpcode", INT_IC_VOCAB_ORIG_CMPCODE),
				new Enum("ic_vocab_orig_doccode", INT_IC_VOCAB_ORIG_DOCCODE),
				new Enum("ic_vocab_orig_docnum", INT_IC_VOCAB_ORIG_DOCNUM),
				new Enum("ic_vocab_orig_docref", INT_IC_VOCAB_ORIG_DOCREF),
			}
		);
		/**
		 * Fixes the serial form version of the enum instances.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * Deserialization produces a fresh object, so it is replaced with the table instance for
		 * its int code. That keeps one instance per value, and == still holds after a
		 * serialize-and-read cycle. For example, a deserialized copy with intValue() 4 resolves
		 * back to IC_VOCAB_DOCUMENT.
		 */
		private java.lang.Object readResolve() { return forInt(intValue()); } 
	}

	/**
	 * Typed as the shared base class rather than Enum, so callers compare its intValue() with the
	 * INT_ constants or cast it to branch on it.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();
	/**
	 * Takes the base class rather than Enum, so the signature alone does not restrict callers to
	 * this type's constants.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory
	{
		/**
		 * Converts a plain Java object into an instance of this schema type by asking type itself,
		 * not a type loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab newValue(Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) type.newValue(obj); }
		
		/**
		 * Creates an empty instance through the thread's context type loader; passing null options
		 * makes XMLBeans use its defaults.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab newInstance() {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab newInstance(org.apache.xmlbeans.XmlOptions options) {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
		
		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
		  // Each parse overload hands its source and this type to the context type loader, then
		  // casts the result to this interface. The overloads without an options argument pass
		  // null, which selects the default parsing options.
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
		
		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // File, URL, stream and reader sources also declare IOException for failures while
		  // reading the input, in addition to XmlException for malformed XML.
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
		
		/**
		 * StAX and DOM sources are already open or built in memory, so only XmlException is
		 * declared.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
		
		/**
		 * These overloads read XMLBeans' own XMLInputStream event stream and may also raise that
		 * package's XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtICVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  // Wraps the given event stream so that the events passing through it are validated
		  // against this type as they are read.
		  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
		
		private Factory() { } // No instance of this class allowed
	}
}
