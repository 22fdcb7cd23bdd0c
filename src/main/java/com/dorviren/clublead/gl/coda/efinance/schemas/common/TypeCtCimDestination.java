/*
 * Models a schema-defined string enumeration whose allowed values are "books", "intray" and
 * "booksorintray". The static type field links the interface to its schema type, and every Factory
 * method passes it to the context type loader so that new and parsed values have this type. Enum
 * holds a single table mapping each string to an int, and the interface constants come from
 * lookups in it. Class initialisation fills that table before those lookups run. Instance content
 * is accessed through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML atomic type restricted to an enumeration of string values.
 */
public interface TypeCtCimDestination extends TypeBaseEnum
{
    /**
     * Runs once, when the interface is initialised: the type system is found via this interface's
     * class loader and the type is resolved by its handle. The result is a general schema
     * component, hence the cast to SchemaType.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtCimDestination.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcimdestination14b3type");
    
    /**
     * Returns the content as a shared enumeration object that can be compared with == against
     * BOOKS, INTRAY or BOOKSORINTRAY.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given value as the content; the base-type parameter lets the compiler accept any
     * StringEnumAbstractBase.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Reaching Enum.forString initialises Enum and so builds its table before the lookup. Matching
     * is on the whole string, so "books" finds only BOOKS and never BOOKSORINTRAY. A literal
     * missing from the table would silently leave the constant null.
     */
    static final Enum BOOKS = Enum.forString("books");
    static final Enum INTRAY = Enum.forString("intray");
    static final Enum BOOKSORINTRAY = Enum.forString("booksorintray");
    
    /**
     * Compile-time copies of Enum's numbers for switch case labels on intValue(); since callers
     * compile them in, renumbering Enum requires recompiling those callers.
     */
    static final int INT_BOOKS = Enum.INT_BOOKS;
    static final int INT_INTRAY = Enum.INT_INTRAY;
    static final int INT_BOOKSORINTRAY = Enum.INT_BOOKSORINTRAY;
    
    /**
     * Enumeration value class for TypeCtCimDestination.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BOOKS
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
         * Reached only from the three table entries below, so each value exists once and can be
         * compared with ==.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Numbers run from 1 to 3 and none is 0, so forInt(0) returns null, as does any number
         * outside 1 to 3.
         */
        static final int INT_BOOKS = 1;
        static final int INT_INTRAY = 2;
        static final int INT_BOOKSORINTRAY = 3;
        
        /**
         * Both lookup methods read this table; adding a value means a new INT constant, a new
         * entry in this array and matching constants on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
			new org.apache.xmlbeans.StringEnumAbstractBase.Table
        ( 
	        new Enum[]
        	{
				new Enum("books", INT_BOOKS),
				new Enum("intray", INT_INTRAY),
				new Enum("booksorintray", INT_BOOKSORINTRAY),
        	}
		);
        /**
         * Changing this number makes values serialized before the change fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, returns the table's own instance for the same int in place of the
         * copy, preserving == identity; an unknown int resolves to null.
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
         * Produces a value of this type from the given object by calling the schema type itself,
         * without the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader, where null means default
         * options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Identical to the no-argument form, except that the caller's options apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against this schema type with default options; input that cannot be
          // parsed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The two-argument overloads differ from their partners only in passing the caller's
         * options instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Failure to read the file surfaces as IOException and failure to parse it as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the document from the URL and parses it against this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses the XML read from the byte stream against this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters, so the reader has already done the decoding by the time parsing
         * starts.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader; no IOException is declared, since the input comes only
         * through that reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses an existing DOM node rather than text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the XMLBeans stream type, which can additionally throw its own XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimDestination) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that events are checked against this type as they pass, without
         * building a value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same validating wrapper, using the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so Factory serves only as a holder for its static methods and is never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
