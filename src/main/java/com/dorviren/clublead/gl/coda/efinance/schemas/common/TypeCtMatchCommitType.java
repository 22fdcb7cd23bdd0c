/*
 * Defines the XMLBeans binding for a two-valued string enumeration, "standard" or "disperse", that
 * extends TypeBaseEnum. The static type field ties the interface to its compiled schema type.
 * Every Factory method passes that type to a type loader, so objects that are created or parsed
 * come back as this interface. The nested Enum class keeps one shared instance per allowed value
 * in a table that maps each string and each int code to that instance. The interface constants are
 * taken from that table, so callers can compare values by identity or switch on the int codes, and
 * read or write the value through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML enumeration type with the values "standard" and "disperse".
 */
public interface TypeCtMatchCommitType extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized. The named type system is loaded through
     * this interface's own class loader, and the handle is resolved to the schema type that every
     * Factory method below hands to the loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtMatchCommitType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectmatchcommittyped87atype");
    
    /**
     * Enumeration value (string) "standard".
     */
    Enum STANDARD = Enum.forString( "standard" );
    /**
     * Enumeration value (string) "disperse".
     */
    Enum DISPERSE = Enum.forString( "disperse" );
    
    /**
     * Compile-time constants copied from Enum so they can serve as case labels in a switch over
     * intValue(). Because the compiler inlines them into callers, changing the numbers in Enum
     * means recompiling every class that uses them.
     */
    int INT_STANDARD = Enum.INT_STANDARD;
    /**
     * Must stay equal to the code given to the "disperse" entry in Enum's table, because forInt
     * and readResolve find instances by this number.
     */
    int INT_DISPERSE = Enum.INT_DISPERSE;
    
    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase enumValue);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType newValue(Object obj) {
          // Builds a value through the schema type itself rather than a loader, for example from
          // the string "standard" or from one of the Enum constants.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType newInstance() {
          // Creates an empty instance through the current thread's context type loader. Null
          // options mean the loader's defaults apply.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType newInstance(XmlOptions options) {
          // Same as the no-argument form, but the caller's options are handed to the loader
          // unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as this type and throws XmlException when the text is not well-formed.
          // As in XMLBeans generally, the value is not checked against the two allowed strings
          // unless validation is requested.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options, for example validation on parse, are handed to the loader as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(File file) throws XmlException, IOException {
          // Reads the document from a file. IOException signals that the file could not be read,
          // and XmlException signals bad XML content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the document from the URL before parsing, so network or access failures
          // surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(java.io.InputStream is) throws XmlException, IOException {
          // Byte-stream form: the parser decides the character encoding from the XML itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(java.io.Reader r) throws XmlException, IOException {
          // Character form: the text is already decoded, so any encoding named in the XML
          // declaration does not change how it is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // StAX form. It declares no IOException because the reader does its own I/O.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(Node node) throws XmlException {
          // Builds the instance from an existing DOM tree instead of from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Form for the XMLBeans XMLInputStream API, whose own read errors come through as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchCommitType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream that checks the passing events against this type instead of building
          // an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * The enumeration values of this type.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * The codes start at 1. The interface's INT_ constants and every forInt lookup depend on
         * these exact numbers.
         */
        static final int INT_STANDARD = 1;
        static final int INT_DISPERSE = 2;
        
        
        /** Gets the enum for the given string. */
        public static Enum forString(String s) { return (Enum) table.forString( s ); }
        /** Gets the enum for the given int. */
        public static Enum forInt(int i) { return (Enum) table.forInt( i ); }
        
        /**
         * Private, so the only instances are the two in the table, and outside code reaches them
         * through forString or forInt.
         */
        private Enum(String s, int i) { super( s, i ); }
        
        /**
         * Built when Enum is first initialized, which happens as STANDARD and DISPERSE are
         * assigned. The string lookup is exact: "disperse" yields DISPERSE with intValue 2, while
         * "Disperse" matches no entry.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                    new Enum[]
                {

                    
                    new Enum( "standard", INT_STANDARD ),

                    new Enum( "disperse", INT_DISPERSE ),
                } );
        /**
         * Fixed version, so serialized Enum values stay readable as long as the class layout does
         * not change.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization calls this after reading an Enum and uses its result in place of the
         * fresh copy. A read-back value with code 1 becomes the single STANDARD instance, so ==
         * comparisons still hold.
         */
        private java.lang.Object readResolve() {
          return forInt( this.intValue() );
        }
    }
}
