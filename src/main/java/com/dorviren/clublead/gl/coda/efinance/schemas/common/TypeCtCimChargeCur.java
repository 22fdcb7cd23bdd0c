/*
 * Models a schema-defined string enumeration whose allowed values are "home", "dual", "elm_cur"
 * and "doc_cur". The static type field ties the interface to its schema type, and every Factory
 * method hands that field to the context type loader so that created or parsed values carry this
 * type. The nested Enum class owns a table pairing each string with an int. The interface
 * constants are looked up from that table, so it has to be filled before they are read, and class
 * initialisation ensures this. Instances read and write their content through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML atomic type restricted to an enumeration of string values.
 */
public interface TypeCtCimChargeCur extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialised: the type system is found through this
     * interface's own class loader and the type is looked up in it by its handle. resolveHandle
     * yields a general schema component, hence the cast.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtCimChargeCur.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcimchargecur65d1type");
    
    /**
     * Returns the content as one of the shared enumeration objects, so the result can be compared
     * with == against HOME, DUAL, ELM_CUR or DOC_CUR.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the content with the given value; the parameter has the common base type, so the
     * compiler accepts any StringEnumAbstractBase here.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched by its string from Enum's table. Reading Enum.forString first
     * initialises Enum, and the table is built during that initialisation, so the lookup finds its
     * entry. A literal matching no table entry would silently leave the constant null, so these
     * strings must equal the table's strings exactly.
     */
    static final Enum HOME = Enum.forString("home");
    static final Enum DUAL = Enum.forString("dual");
    static final Enum ELM_CUR = Enum.forString("elm_cur");
    static final Enum DOC_CUR = Enum.forString("doc_cur");
    
    /**
     * Compile-time constants copied from Enum, usable as case labels when switching on intValue();
     * callers compile the number in, so renumbering Enum means recompiling them.
     */
    static final int INT_HOME = Enum.INT_HOME;
    static final int INT_DUAL = Enum.INT_DUAL;
    static final int INT_ELM_CUR = Enum.INT_ELM_CUR;
    static final int INT_DOC_CUR = Enum.INT_DOC_CUR;
    
    /**
     * Enumeration value class for TypeCtCimChargeCur.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_HOME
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
         * The constructor is called only for the four table entries below, which is what lets
         * enumeration values be compared with ==.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Numbering runs from 1 to 4 and no entry carries 0, so forInt(0) finds nothing and
         * returns null, as any number outside 1 to 4 does.
         */
        static final int INT_HOME = 1;
        static final int INT_DUAL = 2;
        static final int INT_ELM_CUR = 3;
        static final int INT_DOC_CUR = 4;
        
        /**
         * Both forString and forInt search this table. Adding a value therefore needs a new INT
         * constant, a new entry in this array and matching constants on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
			new org.apache.xmlbeans.StringEnumAbstractBase.Table
        ( 
	        new Enum[]
        	{
				new Enum("home", INT_HOME),
				new Enum("dual", INT_DUAL),
				new Enum("elm_cur", INT_ELM_CUR),
				new Enum("doc_cur", INT_DOC_CUR),
        	}
		);
        /**
         * Changing this number makes previously serialized enumeration values fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, swaps the freshly built copy for the table's instance with the
         * same int, so == still holds; an int absent from the table would resolve to null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    static final class Factory
    {
        /**
         * Builds a value of this type from the given object by delegating straight to the schema
         * type, without going through the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) type.newValue( obj ); }
        
        /**
         * Creates an empty instance of this type through the context type loader, with null
         * standing for default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Like the no-argument form, but the caller's options steer creation.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML against this schema type with default options; parse failures
          // are reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Each two-argument overload differs from its one-argument partner only by passing the
         * caller's options instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading problems surface as IOException and parse problems as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from the URL and parses it against this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses the XML read from the byte stream against this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters rather than bytes, so decoding is the reader's job before parsing
         * starts.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader; no IOException is declared, because the input is reached only
         * through the reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses an existing DOM node against this type instead of reading raw text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from the XMLBeans stream type, which may also fail with that library's own
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeCur) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks incoming events against this type as they are read, rather
         * than producing a parsed value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * The same validating stream, with the caller's options in place of the defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private so that Factory only holds static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
