/*
 * Gives typed access to a schema complex type with three optional child elements: operator, held
 * as a TypeQueryOpList enum constant, and name and value, both held as strings. Each element can
 * be read or written as a plain Java value through get and set, or as a schema-typed XML object
 * through xget and xset. The isSet and unset methods let a caller tell a missing element from a
 * present one and remove it again. The type constant binds the interface to its compiled schema
 * type, and each Factory method passes that constant to the context type loader to create, parse
 * or validate instances.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML Criteria.
 *
 * This is a complex type.
 */
public interface Criteria extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized. The type system is found by its fixed name
     * through the class loader that loaded Criteria, and the handle then selects this complex type
     * within it. Every Factory method passes this value on, so if the lookup fails no instance can
     * be created or parsed. The handle and the type system name must stay in step with the
     * compiled schema resources.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Criteria.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("criteria3740type");
    
    /**
     * Gets the "operator" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList.Enum getOperator();
    
    /**
     * Gets (as xml) the "operator" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList xgetOperator();
    
    /**
     * True if has "operator" element
     */
    boolean isSetOperator();
    
    /**
     * Sets the "operator" element
     */
    void setOperator(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList.Enum operator);
    
    /**
     * Sets (as xml) the "operator" element
     */
    void xsetOperator(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList operator);
    
    /**
     * Unsets the "operator" element
     */
    void unsetOperator();
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if has "name" element
     */
    boolean isSetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the "name" element
     */
    void unsetName();
    
    /**
     * Gets the "value" element
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" element
     */
    org.apache.xmlbeans.XmlString xgetValue();
    
    /**
     * True if has "value" element
     */
    boolean isSetValue();
    
    /**
     * Sets the "value" element
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" element
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);
    
    /**
     * Unsets the "value" element
     */
    void unsetValue();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty Criteria with no operator, name or value present, so each isSet method
         * returns false until a value is assigned.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria newInstance() {
          // The context type loader follows the current thread's context class loader, and null
          // options selects the defaults. The cast holds because the loader instantiates the type
          // it is given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options reach the loader in place
         * of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the whole string as one XML document and returns its content typed as Criteria.
          // Malformed text ends in XmlException rather than in a partly filled instance.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, null );
        }
        
        /**
         * The options given here steer parsing for this call only, for example error collection or
         * whitespace handling.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself, so a missing or unreadable file raises
          // IOException, while badly formed content raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, options );
        }
        
        /**
         * Fetches the document from the URL, so connection or access failures surface as
         * IOException rather than as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, null  );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, options );
        }
        
        /**
         * Takes raw bytes and leaves character decoding to the parser, which can follow the
         * encoding declared in the document.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, null );
        }
        
        /**
         * As with the other options overloads, the only change from the plain form is that the
         * options replace null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, options );
        }
        
        /**
         * Takes characters that are already decoded, so an encoding named in the XML declaration
         * does not change how the text is read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, options );
        }
        
        /**
         * Builds the result from events pulled from a StAX reader. No IOException is declared
         * because the loader opens no source of its own here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, options );
        }
        
        /**
         * Loads the content from an existing DOM node rather than from text or bytes. Like the
         * StAX overloads, it declares only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, options );
        }
        
        /**
         * Reads from the library's own XMLInputStream. Pulling events from that stream can also
         * fail with XMLStreamException, which is passed on to the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, options );
        }
        
        /**
         * Returns a stream that checks the events read through it against the Criteria type,
         * instead of building an instance. The caller must read from the returned stream, not the
         * original one, for the checks to apply.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, null );
        }
        
        /**
         * Same validating wrapper, with the caller's options in place of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria.type, options );
        }
        
        /**
         * Factory holds only static methods, and this constructor keeps code outside the class
         * from creating instances of it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
