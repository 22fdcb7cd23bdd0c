/*
 * Describes a text-valued schema type that inherits all behaviour from XmlString and declares
 * nothing beyond its Factory and type handle. Callers create or load instances through the
 * Factory. Each Factory method either converts an object through the handle or passes the handle
 * and a source to the XMLBeans context type loader, then casts the result to this interface. The
 * handle is resolved once from the named type system when the interface is initialized, and every
 * Factory method uses that one value.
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
public interface TypeDocNumAlpha extends org.apache.xmlbeans.XmlString {
    
    /**
     * <p>
     * A factory for creating instances.
     * </p>
     */
    public static final class Factory {
        /**
         * Turns obj into a value of this string type using the type handle's newValue, then casts
         * it; no loader lookup is needed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) type.newValue(obj);
        }
        
        /**
         * Creates an empty instance with the context type loader, passing null so default options
         * apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * The options form of newInstance, letting the caller tune creation.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Treats the string as a whole XML document and types its content as this schema type.
         * Malformed or non-matching input raises XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(java.lang.String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /**
         * The options-taking overloads throughout Factory differ from their plain partners only in
         * forwarding those options instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /**
         * Besides XmlException for bad XML, reading the file may raise IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(java.io.File file) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /**
         * Retrieves the resource at the URL and parses it; retrieval failures are IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /**
         * Raw bytes, whose character encoding the XML parser detects.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /**
         * Decoded characters, so the parser only has to read markup.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Takes its input from a StAX reader managed by the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Types an existing DOM node instead of reading serialized XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(org.w3c.dom.Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * Reads the XMLBeans-specific input stream; failures of that stream are declared as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Returns a wrapper that validates each event against this schema type while reading, with
         * default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /**
         * Same validation wrapper, with the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * Prevents instances, so Factory stays a set of static entry points.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Although declared last, this handle is ready before any Factory method runs, because it is a
     * static field of the enclosing interface. That field is initialized when the interface is
     * first used. The lookup uses this interface's own class loader and a fixed handle.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlpha.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedocnumalpha8085type");
    
}
