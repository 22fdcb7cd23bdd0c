/*
 * Connects TypeTextChangeReason values with their schema type and exposes static creation and
 * parsing. The constant type stores the SchemaType; each Factory method passes it to XmlBeans, to
 * SchemaType.newValue or to the context type loader, and casts the result to TypeTextChangeReason.
 * For each source there is a pair of overloads, one taking XmlOptions and one supplying null so
 * the library defaults apply. Only type is shared, and the methods may be called in any order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A simple XML type based on xs:string.
 */
public interface TypeTextChangeReason extends XmlString {
    /**
     * Interface fields are implicitly public, static and final, so this expression runs a single
     * time, at interface initialization, which the first Factory call causes. The named type
     * system is looked up through the class loader of TypeTextChangeReason, and the handle narrows
     * it to one type. If anything in the lookup throws, the first use fails with
     * ExceptionInInitializerError and every later use with NoClassDefFoundError.
     */
    final static SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeTextChangeReason.class.getClassLoader(), 
    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typetextchangereason1f7ctype");
    
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Builds a value from a Java object using only the schema type, no type loader; the cast
         * presumes the returned value implements TypeTextChangeReason.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) type.newValue(obj);
        }
        
        
        /**
         * Empty instance from the type loader XmlBeans derives from the current thread's context
         * class loader, with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }
        
        
        /**
         * Passing null options matches the no-argument overload exactly, because that overload
         * passes null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }
        
        
        /**
         * The argument is the XML document text, not a file name or URL; failures are thrown as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(File file) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }
        
        
        /**
         * Options variant of the file parse; I/O failures come out as IOException and bad XML as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }
        
        
        /**
         * Content is retrieved from the URL before parsing, so access problems surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(URL u) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }
        
        
        /**
         * Hands over raw bytes, letting the XML parser settle the character encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(InputStream is) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }
        
        
        /**
         * Characters are already decoded by the reader, so the character set was fixed when the
         * caller built it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }
        
        
        /**
         * Reads through a javax.xml.stream StAX reader and declares XmlException only, no
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }
        
        
        /**
         * Uses a DOM node already in memory instead of serialized markup.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }
        
        
        /**
         * The declared XMLStreamException is XmlBeans' org.apache.xmlbeans.xml.stream class, as
         * imported, not the StAX one.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextChangeReason) XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }
        
        
        /**
         * Wraps the stream so events are validated against type as they are read, with default
         * options; nothing is parsed into an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        
        /**
         * Same wrapping with caller options; null here equals the one-argument form.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        
        /**
         * Private so Factory cannot be instantiated and is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
