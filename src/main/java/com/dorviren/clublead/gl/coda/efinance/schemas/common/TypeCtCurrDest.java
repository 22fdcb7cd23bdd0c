/*
 * Presents an XML schema string enumeration with the values home, dual and both as a Java
 * interface backed by Apache XMLBeans. The schema type is looked up once, through this interface's
 * class loader, and stored in type. Each Factory method passes that handle to the context type
 * loader, so the instances it creates, parses or validates carry this schema type. Nested Enum
 * keeps the fixed string-to-code table with codes 1 to 3, and the HOME, DUAL and BOTH constants
 * are read from that table.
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
 * Enumerated schema type for the currency destination (home, dual, both).
 */
public interface TypeCtCurrDest extends TypeBaseEnum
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
         * Makes a value of this schema type from obj by delegating to the SchemaType's newValue.
         */
        public static TypeCtCurrDest newValue(Object obj) {
          return (TypeCtCurrDest) type.newValue( obj ); }
        
        /**
         * Giving type as the expected type is what allows the cast; null options mean default
         * loader behaviour.
         */
        public static TypeCtCurrDest newInstance() {
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeCtCurrDest newInstance(XmlOptions options) {
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtCurrDest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a full XML document of this type, throwing XmlException on
          // failure.
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeCtCurrDest parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Like the plain string form, but with the caller's XmlOptions passed through to the
          // loader.
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtCurrDest parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
          // File access errors come back as IOException, parse errors as XmlException.
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeCtCurrDest parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeCtCurrDest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
          // The URL is read before parsing, so retrieval failures appear as IOException.
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeCtCurrDest parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeCtCurrDest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
          // Bytes are decoded according to the document's own encoding.
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeCtCurrDest parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeCtCurrDest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
          // Characters come already decoded from the Reader.
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeCtCurrDest parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeCtCurrDest parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Starts from the StAX reader's current event.
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeCtCurrDest parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeCtCurrDest parse(Node node) throws org.apache.xmlbeans.XmlException {
          // Wraps or copies an in-memory DOM node as this type instead of parsing text.
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeCtCurrDest parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeCtCurrDest parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The XMLBeans stream form, which adds that API's XMLStreamException to the declared
          // exceptions.
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeCtCurrDest parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtCurrDest) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The returned stream validates each event read through it against this schema type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory is never instantiated because its constructor is private.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Looked up when the interface is initialized; every Factory method depends on it.
     */
    public final static SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeCtCurrDest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcurrdest3b60type");
    
    /** Enum constant for value 'home' */
    static final Enum HOME = Enum.forString( "home" );
    /** Enum constant for value 'dual' */
    static final Enum DUAL = Enum.forString( "dual" );
    /** Enum constant for value 'both' */
    static final Enum BOTH = Enum.forString( "both" );
    
    /**
     * Exposes the codes at interface level, for example INT_BOTH is 3, to match BOTH.intValue().
     */
    static final int INT_HOME = Enum.INT_HOME;
    static final int INT_DUAL = Enum.INT_DUAL;
    static final int INT_BOTH = Enum.INT_BOTH;
    
    
    /**
     * Enumeration value class for TypeCtCurrDest.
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
         * Because the constructor is private, the three table entries are the only values, so ==
         * comparison works.
         */
        private Enum(java.lang.String s, int i) { super( s, i ); }
        
        /**
         * The codes follow table order: forInt(1) returns home, and 0 or 4 match nothing.
         */
        static final int INT_HOME = 1;
        static final int INT_DUAL = 2;
        static final int INT_BOTH = 3;
        
        /**
         * One shared table serves both lookups, so forString("dual") and forInt(2) return the same
         * instance.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new Enum[] {
            new Enum( "home", INT_HOME ),
            new Enum( "dual", INT_DUAL ),
            new Enum( "both", INT_BOTH ),
            } );
        /**
         * Keeps the serialized form stable while the class layout stays compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Resolves each deserialized value back to the table instance with the same code, so
         * identity comparisons keep working.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
    
}
