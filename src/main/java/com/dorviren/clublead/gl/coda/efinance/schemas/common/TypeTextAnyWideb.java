/*
 * Supplies the schema type behind TypeTextAnyWideb and static entry points that create or parse
 * values of it. The constant type carries the SchemaType; each Factory method gives it to
 * XmlBeans, through SchemaType.newValue or through the context type loader, and casts what returns
 * to TypeTextAnyWideb. Every source is offered twice, with caller XmlOptions or with null so
 * library defaults apply. Beyond type no state is shared, and no order of calls is required.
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
public interface TypeTextAnyWideb extends XmlString {
    /**
     * Being an interface field, it is implicitly public, static and final and is computed once,
     * when the interface initializes, which the first Factory call triggers. The named type system
     * is located through the class loader that loaded this interface, and the handle picks a
     * single type out of it. Should that lookup throw, the first use fails with
     * ExceptionInInitializerError and later uses with NoClassDefFoundError.
     */
    final static SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeTextAnyWideb.class.getClassLoader(), 
    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typetextanywidebb44btype");
    
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Makes a value straight from a Java object through the schema type, with no type loader
         * in the path; the cast assumes the result implements TypeTextAnyWideb.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) type.newValue(obj);
        }
        
        
        /**
         * The empty instance comes from the context type loader, tied to the calling thread's
         * context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }
        
        
        /**
         * With null options this does exactly what the no-argument overload does, as that one
         * passes null itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }
        
        
        /**
         * Treats the argument as XML text, not as a file name or location; parse failures come
         * back as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(File file) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }
        
        
        /**
         * Options variant of the file parse; I/O errors on the file arrive as IOException, apart
         * from XmlException for bad content.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(URL u) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }
        
        
        /**
         * Parses whatever the URL yields once opened, with the given options; fetching it can
         * raise IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }
        
        
        /**
         * Raw bytes are handed over, so the XML parser rather than the caller determines their
         * encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(InputStream is) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }
        
        
        /**
         * Characters arrive already decoded, so the encoding was chosen when the reader was built.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }
        
        
        /**
         * Options variant for a javax.xml.stream reader; it declares XmlException only, no
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }
        
        
        /**
         * Reads from a DOM node already in memory rather than serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }
        
        
        /**
         * The XMLStreamException here is the imported XmlBeans class from
         * org.apache.xmlbeans.xml.stream, not the StAX exception.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWideb) XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }
        
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        
        /**
         * Wraps the stream so its events are validated against type while they are read, with the
         * caller's options; no instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        
        /**
         * Private so that Factory can never be instantiated and serves only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
