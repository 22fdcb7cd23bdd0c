/*
 * Models a schema-defined string enumeration whose allowed values are "acct_level", "summary" and
 * "transaction". The static type field binds the interface to its schema type, and every Factory
 * method passes that field to the context type loader so that what it creates or parses is typed
 * accordingly. Enum keeps one table that maps each string to an int and back. The interface
 * constants are obtained by looking strings up in that table, which class initialisation has
 * filled by then. Values are read and written through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML atomic type restricted to an enumeration of string values.
 */
public interface TypeCtCimChargeLevel extends TypeBaseEnum
{
    /**
     * Looked up once, during interface initialisation: the type system is located through this
     * interface's class loader and the type is then resolved by its handle. The lookup returns a
     * general schema component, so it is cast to SchemaType.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtCimChargeLevel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcimchargelevel3ed5type");
    
    /**
     * Returns the content as a shared enumeration object, comparable with == against ACCT_LEVEL,
     * SUMMARY or TRANSACTION.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the content to the given value; because the parameter is the common base type, the
     * compiler accepts any StringEnumAbstractBase.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Calling Enum.forString here first initialises Enum, which builds its table, so each lookup
     * finds its entry. If a literal matched no entry, the constant would silently be null, so
     * these strings have to equal the table's strings exactly.
     */
    static final Enum ACCT_LEVEL = Enum.forString("acct_level");
    static final Enum SUMMARY = Enum.forString("summary");
    static final Enum TRANSACTION = Enum.forString("transaction");
    
    /**
     * Compile-time copies of Enum's numbers for use as case labels on intValue(); callers compile
     * them in, so changing Enum's numbering requires recompiling those callers.
     */
    static final int INT_ACCT_LEVEL = Enum.INT_ACCT_LEVEL;
    static final int INT_SUMMARY = Enum.INT_SUMMARY;
    static final int INT_TRANSACTION = Enum.INT_TRANSACTION;
    
    /**
     * Enumeration value class for TypeCtCimChargeLevel.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ACCT_LEVEL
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
         * Invoked only for the three table entries below, so each value exists once and ==
         * comparison is valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Values are numbered 1 to 3 with nothing at 0, so forInt(0), like any number outside 1 to
         * 3, returns null.
         */
        static final int INT_ACCT_LEVEL = 1;
        static final int INT_SUMMARY = 2;
        static final int INT_TRANSACTION = 3;
        
        /**
         * forString and forInt both read from this table, so a new value needs its own INT
         * constant, an entry in this array and matching constants on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
			new org.apache.xmlbeans.StringEnumAbstractBase.Table
        ( 
	        new Enum[]
        	{
				new Enum("acct_level", INT_ACCT_LEVEL),
				new Enum("summary", INT_SUMMARY),
				new Enum("transaction", INT_TRANSACTION),
        	}
		);
        /**
         * Altering this number breaks deserialization of values serialized beforehand.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a deserialized copy with the table's instance for the same int, which keeps ==
         * comparisons true; an int not in the table resolves to null.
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
         * Converts the given object into a value of this type by calling the schema type directly,
         * without using the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader; null means default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but with the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against this schema type with default options; malformed or unparsable
          // input is reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Each two-argument overload only swaps null for the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access failures surface as IOException and parse failures as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL and parses it against this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses the XML read from the byte stream against this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Accepts characters, so decoding has already been done by the reader before parsing
         * begins.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader; no IOException is declared, as all input arrives through that
         * reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses an already built DOM node instead of raw text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the XMLBeans stream type, which may also raise its own XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimChargeLevel) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that events are checked against this type while being read; no value
         * is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * The validating wrapper again, with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so Factory is only a holder of static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
