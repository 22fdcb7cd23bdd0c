/*
 * Defines a string-valued schema type on top of XmlString with no accessors of its own, so its
 * content is read and written as text. Its Factory is the only way shown to create or load one.
 * Each method forwards the type handle at the bottom of the interface, with caller options or
 * null, to the XMLBeans context type loader. The returned object is then cast to this interface.
 * The handle is resolved a single time from the named type system, and all factory methods share
 * it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * <p>
 * An XML type/element.
 * </p>
 */
public interface TypeDocNum extends org.apache.xmlbeans.XmlString {
    
    /**
     * <p>
     * A factory for creating instances.
     * </p>
     */
    public static final class Factory {
        /**
         * Uses the schema type handle directly to turn obj into a value of this type, then casts
         * it to the interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) type.newValue(obj);
        }
        
        /**
         * Produces an empty instance via the context type loader; null options means default
         * behaviour.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Same as the default form, except the caller's options control creation.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Parses a full XML document held in the string and returns it typed as this schema type.
         * Malformed or non-matching input raises XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(java.lang.String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /**
         * Each options variant mirrors the plain variant but passes the caller's options down
         * instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /**
         * Reading the file can fail with IOException, kept apart from XmlException for parse
         * problems.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(java.io.File file) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /**
         * Opens and reads the URL's content first; access failures arrive as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /**
         * Bytes are handed to the XML parser, which determines their encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /**
         * Characters are already decoded here, so encoding detection does not apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Consumes events from a caller-supplied StAX reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Wraps an existing DOM node as this type rather than parsing serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(org.w3c.dom.Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * Accepts the XMLBeans stream type; errors from that stream are declared as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Yields a stream that validates events against this schema type as they pass through,
         * using default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /**
         * Validating variant that forwards the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * Blocks creation of Factory objects, leaving only its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Declared after Factory but read by its methods, which works because the field belongs to the
     * enclosing interface. The field is set when that interface initializes, before any Factory
     * method reads it. Resolution goes through this interface's class loader and a handle lookup.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedocnumdf09type");
    
}
