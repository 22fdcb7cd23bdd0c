/*
 * Binds one XML schema string enumeration, whose allowed values are docwide, linewide and notset,
 * to Java through Apache XMLBeans. The static type field resolves the schema type once through
 * this interface's class loader, and each Factory method hands that handle to the context type
 * loader, so every created or parsed object is typed as this schema type and cast to this
 * interface. The nested Enum class keeps a fixed table pairing each string with an int code from 1
 * to 3. The interface constants reach that table through Enum.forString, which first runs Enum's
 * static initialization and builds the table.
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
 * Enumerated schema type for currency rate control (docwide, linewide, notset).
 */
public interface TypeCtCurRateControl extends TypeBaseEnum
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
         * Builds a value of this schema type from obj by calling newValue on the resolved
         * SchemaType and casting the result to this interface.
         */
        public static TypeCtCurRateControl newValue(Object obj) {
          return (TypeCtCurRateControl) type.newValue( obj ); }
        
        /**
         * Passing type as the expected schema type is what makes the cast hold; the null options
         * argument means the loader's defaults apply.
         */
        public static TypeCtCurRateControl newInstance() {
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeCtCurRateControl newInstance(XmlOptions options) {
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtCurRateControl parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text as this type; XmlException reports text the loader cannot
          // parse.
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeCtCurRateControl parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same path as the one-argument string form, with caller-supplied XmlOptions passed to
          // the loader instead of null.
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtCurRateControl parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
          // Reads the XML from a file; read failures surface as IOException, while parse failures
          // surface as XmlException.
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeCtCurRateControl parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeCtCurRateControl parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
          // Loads the document from the URL, so network or file errors appear as IOException
          // before any parsing result is returned.
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeCtCurRateControl parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeCtCurRateControl parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
          // Parses bytes from the stream, so the character encoding is worked out from the XML
          // itself rather than given by the caller.
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeCtCurRateControl parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeCtCurRateControl parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
          // Unlike the InputStream form, the Reader already supplies characters, so no byte
          // decoding takes place here.
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeCtCurRateControl parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeCtCurRateControl parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the events that remain in the StAX reader, starting at its
          // current position.
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeCtCurRateControl parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeCtCurRateControl parse(Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node instead of from text.
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeCtCurRateControl parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeCtCurRateControl parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the StAX form but for the XMLBeans stream interface, which adds its own
          // XMLStreamException to the throws list.
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeCtCurRateControl parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtCurRateControl) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapping xis; events read through it are validated against this
          // schema type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Every Factory method depends on this handle, so it has to resolve when the interface is
     * first initialized.
     */
    public final static SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeCtCurRateControl.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcurratecontrol54e9type");
    
    /** Enum constant for value 'docwide' */
    static final Enum DOCWIDE = Enum.forString( "docwide" );
    /** Enum constant for value 'linewide' */
    static final Enum LINEWIDE = Enum.forString( "linewide" );
    /** Enum constant for value 'notset' */
    static final Enum NOTSET = Enum.forString( "notset" );
    
    /**
     * Copies the nested class's int codes up to the interface, so callers can switch on intValue()
     * without naming Enum; for example LINEWIDE.intValue() is INT_LINEWIDE, which is 2.
     */
    static final int INT_DOCWIDE = Enum.INT_DOCWIDE;
    static final int INT_LINEWIDE = Enum.INT_LINEWIDE;
    static final int INT_NOTSET = Enum.INT_NOTSET;
    
    
    /**
     * Enumeration value class for TypeCtCurRateControl.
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
         * Because the constructor is private, the three table entries are the only instances
         * created here, so values can be compared with ==.
         */
        private Enum(java.lang.String s, int i) { super( s, i ); }
        
        /**
         * Each code is the int side of one table entry; forInt(1) returns the docwide instance,
         * and a code with no entry, such as 0 or 4, finds no value.
         */
        static final int INT_DOCWIDE = 1;
        static final int INT_LINEWIDE = 2;
        static final int INT_NOTSET = 3;
        
        /**
         * Lookups work both ways over this one array: forString("linewide") and forInt(2) return
         * the same instance.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new Enum[] {
            new Enum( "docwide", INT_DOCWIDE ),
            new Enum( "linewide", INT_LINEWIDE ),
            new Enum( "notset", INT_NOTSET ),
            } );
        /**
         * A fixed serialVersionUID keeps serialized values readable as long as the class shape
         * stays compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a fresh copy; forInt(intValue()) swaps that copy
         * for the table's own instance with the same code, so identity comparisons still work.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
    
}
