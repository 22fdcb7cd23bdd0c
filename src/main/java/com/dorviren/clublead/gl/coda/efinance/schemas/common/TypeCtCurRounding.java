/*
 * Maps an XML schema string enumeration of rounding choices, namely general, arith and truncate,
 * onto a Java interface through Apache XMLBeans. The type constant finds the schema type once
 * through this interface's class loader. Every Factory method passes that handle to the context
 * type loader, which lets it create, parse or validate data as this type before the cast to this
 * interface. Nested Enum holds the single table that links each string to a code from 1 to 3. The
 * GENERAL, ARITH and TRUNCATE constants and the INT_ codes are taken from that table.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * Enumerated schema type for currency rounding (general, arith, truncate).
 */
public interface TypeCtCurRounding extends TypeBaseEnum
{
    /**
     * Gets the value of the enum
     */
    StringEnumAbstractBase enumValue();
    /**
     * Sets the value of the enum
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the resolved SchemaType to make a value from obj, then casts the result to this
         * interface.
         */
        public static TypeCtCurRounding newValue(Object obj) {
          return (TypeCtCurRounding) type.newValue( obj ); }
        
        /**
         * The cast is valid because type is passed as the expected schema type; null options fall
         * back to the loader's defaults.
         */
        public static TypeCtCurRounding newInstance() {
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeCtCurRounding newInstance(XmlOptions options) {
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtCurRounding parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as a full XML document of this type; XmlException is thrown when it
          // cannot be parsed.
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeCtCurRounding parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // As the single-argument string parse, but the caller's XmlOptions replace the null
          // default.
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtCurRounding parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
          // Two kinds of failure can occur: IOException while reading the file, and XmlException
          // while parsing it.
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeCtCurRounding parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeCtCurRounding parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
          // Fetches the content from the URL first, so connection or access errors come back as
          // IOException.
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeCtCurRounding parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeCtCurRounding parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
          // Takes raw bytes, so the parser works out the character encoding from the document.
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeCtCurRounding parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeCtCurRounding parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
          // The Reader already yields characters, so no encoding detection takes place.
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeCtCurRounding parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeCtCurRounding parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the StAX reader's current position onward.
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeCtCurRounding parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeCtCurRounding parse(Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed object from a DOM node that is already in memory.
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeCtCurRounding parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeCtCurRounding parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans stream interface, whose XMLStreamException is declared alongside
          // XmlException.
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeCtCurRounding parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtCurRounding) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that events pulled through the returned stream are validated against this
          // type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory only groups static methods, so its constructor is private.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Resolved while the interface is initialized; each Factory method reads this handle.
     */
    public final static SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeCtCurRounding.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcurrounding46b8type");
    
    /** Enum constant for value 'general' */
    static final Enum GENERAL = Enum.forString( "general" );
    /** Enum constant for value 'arith' */
    static final Enum ARITH = Enum.forString( "arith" );
    /** Enum constant for value 'truncate' */
    static final Enum TRUNCATE = Enum.forString( "truncate" );
    
    /**
     * Lets callers use the int codes straight from the interface, for example switching on
     * TRUNCATE.intValue(), which is INT_TRUNCATE, 3.
     */
    static final int INT_GENERAL = Enum.INT_GENERAL;
    static final int INT_ARITH = Enum.INT_ARITH;
    static final int INT_TRUNCATE = Enum.INT_TRUNCATE;
    
    
    /**
     * Enumeration value class for TypeCtCurRounding.
     * These enum values can be accessed using values from the {@link Enum} class. 
     */
    
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a given string.
         * @param s the string value
         * @return the enum value representing <code>s</code>.
         */
        public static Enum forString(java.lang.String s) { return (Enum) table.forString( s ); }
        
        /**
         * Returns the enum value corresponding to an int.
         * @param i the int value
         * @return the enum value representing <code>i</code>
         */
        public static Enum forInt(int i) { return (Enum) table.forInt( i ); }
        
        /**
         * Only this class can create values, so the table below holds the complete set of
         * instances and == can compare them.
         */
        private Enum(java.lang.String s, int i) { super( s, i ); }
        
        /**
         * Codes run from 1 to 3 in table order; forInt(2) yields arith, and 0 or 4 match no entry.
         */
        static final int INT_GENERAL = 1;
        static final int INT_ARITH = 2;
        static final int INT_TRUNCATE = 3;
        
        /**
         * Both forString and forInt search this one table, so forString("arith") and forInt(2)
         * return the same object.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new Enum[] {
            new Enum( "general", INT_GENERAL ),
            new Enum( "arith", INT_ARITH ),
            new Enum( "truncate", INT_TRUNCATE ),
            } );
        /**
         * Holds the serialized form steady across compatible builds.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces each deserialized copy with the table instance that has the same int code, so
         * identity checks still hold.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
    
}
