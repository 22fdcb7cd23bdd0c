/*
 * Declares a schema type whose value is a plain string, since it extends XmlString and adds no
 * members besides its Factory and type handle. Each Factory method hands the handle declared at
 * the end of the interface to XMLBeans, either converting an object or reading XML from a source.
 * It then casts the result to this interface. The handle is resolved once from the named type
 * system when the interface is initialized, so every factory call shares it.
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
public interface TypeDllName extends org.apache.xmlbeans.XmlString {
    
    /**
     * <p>
     * A factory for creating instances.
     * </p>
     */
    public static final class Factory {
        /**
         * Converts obj to this string type through the handle's own newValue, then casts the
         * result; no type loader is involved here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) type.newValue(obj);
        }
        
        /**
         * Asks the context type loader for an empty instance of this type; passing null options
         * applies library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Like the no-argument form, but the caller's options shape the new instance.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Reads a complete XML document from the string and types it as this schema type.
         * Malformed or non-matching input raises XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(java.lang.String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /**
         * Each overload with an options argument behaves like its neighbour but forwards the
         * caller's settings instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /**
         * File access problems raise IOException, apart from the XmlException used for parse
         * errors.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(java.io.File file) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /**
         * Fetches the content at the URL before parsing, so network or access failures arrive as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /**
         * Byte input: the XML parser decides the character encoding from the content.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /**
         * Character input: the text is already decoded, so only the markup is parsed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Parses from a StAX reader supplied by the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Types an existing DOM node as this schema type instead of parsing text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(org.w3c.dom.Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * Reads from the XMLBeans stream abstraction; its own stream errors are declared as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Returns a wrapper stream that checks each event against this type while it is read, with
         * default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * Only static factory methods are meant to be used, so no Factory object can be made.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * This handle is declared after Factory, yet the Factory methods can still use it. It is a
     * static field of the enclosing interface, resolved when the interface is initialized, which
     * happens before any Factory method reads it. It is looked up by handle through this
     * interface's class loader.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDllName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedllnameab44type");
    
}
