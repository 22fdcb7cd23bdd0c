/*
 * Defines the XMLBeans binding for a string enumeration limited to "always" and "never", built on
 * TypeBaseEnum. The type field links the interface to its compiled schema type. The Factory
 * methods all pass that type to a loader, so created or parsed objects are typed as this
 * interface. The nested Enum class owns one shared instance per value in a lookup table keyed by
 * string and by int code. The ALWAYS and NEVER constants come from that table, and the current
 * value is read with enumValue and replaced with set.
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
 * An XML enumeration type with the values "always" and "never".
 */
public interface TypeCtMatchToPO extends TypeBaseEnum
{
    /**
     * Evaluated once, when the interface is initialized. It loads the named type system through
     * this interface's class loader and resolves the handle to the schema type that the Factory
     * methods use.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtMatchToPO.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectmatchtopo6c63type");
    
    /**
     * Enumeration value (string) "always".
     */
    Enum ALWAYS = Enum.forString( "always" );
    /**
     * Enumeration value (string) "never".
     */
    Enum NEVER = Enum.forString( "never" );
    
    /**
     * Re-exports Enum's codes as public compile-time constants for switch statements on
     * intValue(). Callers get the numbers inlined at compile time, so changing them in Enum
     * requires recompiling those callers.
     */
    int INT_ALWAYS = Enum.INT_ALWAYS;
    /**
     * Must match the code registered for "never" in Enum's table, or forInt and readResolve would
     * return the wrong instance.
     */
    int INT_NEVER = Enum.INT_NEVER;
    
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
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO newValue(Object obj) {
          // Converts a plain Java value, such as the string "never" or the NEVER constant, through
          // the schema type directly.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO newInstance() {
          // Creates an empty instance with the context type loader of the current thread and
          // default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO newInstance(XmlOptions options) {
          // Passes the caller's options to the loader unchanged when creating the instance.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as this type, with XmlException for text that is not well-formed.
          // Whether the content is "always" or "never" is not checked here unless validation is
          // asked for.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The caller's options reach the loader unchanged, which is how validation on parse can
          // be enabled.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(File file) throws XmlException, IOException {
          // Reads from a file. IOException covers read failures, and XmlException covers malformed
          // content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(java.net.URL u) throws XmlException, IOException {
          // Retrieves the content from the URL first, so retrieval failures appear as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(java.io.InputStream is) throws XmlException, IOException {
          // Bytes in: the character encoding is taken from the XML itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(java.io.Reader r) throws XmlException, IOException {
          // Characters in: the text is already decoded, so the XML declaration's encoding plays no
          // part.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads from a StAX reader. It declares no IOException because that reader handles its
          // own input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(Node node) throws XmlException {
          // Builds the instance from a DOM node rather than from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Accepts the XMLBeans XMLInputStream API, whose stream errors arrive as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchToPO) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so its events are validated against this type as they are consumed,
          // with no object built.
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
         * Numbering begins at 1. These values back the interface constants and the forInt lookup,
         * so they must not change.
         */
        static final int INT_ALWAYS = 1;
        static final int INT_NEVER = 2;
        
        
        /** Gets the enum for the given string. */
        public static Enum forString(String s) { return (Enum) table.forString( s ); }
        /** Gets the enum for the given int. */
        public static Enum forInt(int i) { return (Enum) table.forInt( i ); }
        
        /**
         * Private, so the two table entries are the only instances in existence.
         */
        private Enum(String s, int i) { super( s, i ); }
        
        /**
         * Filled in when Enum is first initialized, which is triggered by the ALWAYS and NEVER
         * assignments. Lookup by string is exact: "never" gives NEVER with intValue 2, and "NEVER"
         * matches nothing.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                    new Enum[]
                {

                    
                    new Enum( "always", INT_ALWAYS ),

                    new Enum( "never", INT_NEVER ),
                } );
        /**
         * A fixed value, so serialized Enum objects remain readable while the class layout stays
         * the same.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Called by Java serialization after an Enum is read. The copy is swapped for the table
         * instance with the same code, for example 1 for ALWAYS, so identity checks remain valid.
         */
        private java.lang.Object readResolve() {
          return forInt( this.intValue() );
        }
    }
}
