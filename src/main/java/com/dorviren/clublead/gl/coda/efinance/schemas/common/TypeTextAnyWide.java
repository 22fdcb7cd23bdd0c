/*
 * Gives TypeTextAnyWide values a schema type and static ways to create or read them. The constant
 * type holds that SchemaType, and every Factory method passes it to XmlBeans, either to
 * SchemaType.newValue or to the context type loader, then casts the result to TypeTextAnyWide.
 * Each input source comes as a pair of overloads, one taking XmlOptions and one passing null for
 * the library defaults. The methods share no state beyond type and need no call order.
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
public interface TypeTextAnyWide extends XmlString {
    /**
     * As an interface field this is implicitly public, static and final, so the lookup runs once,
     * when the interface is first initialized, for instance by the first Factory call. The type
     * system is found by name through this interface's own class loader, and the handle then
     * selects one type inside it. If the lookup throws, Java reports an
     * ExceptionInInitializerError on that first use and NoClassDefFoundError on later ones.
     */
    final static SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeTextAnyWide.class.getClassLoader(), 
    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typetextanywide27a7type");
    
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Turns a plain Java object into a value through the schema type alone, without any type
         * loader; the cast relies on the returned simple value being a TypeTextAnyWide.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) type.newValue(obj);
        }
        
        
        /**
         * Creates an empty instance via the context type loader, which XmlBeans bases on the
         * current thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }
        
        
        /**
         * Passing null options here gives exactly the no-argument form, since that overload passes
         * null itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }
        
        
        /**
         * The string is the XML text itself, not a path or URL; any parse failure surfaces as the
         * declared XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }
        
        
        /**
         * Reads the file's contents; problems reading the file propagate as IOException, separate
         * from XmlException for the XML itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(File file) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }
        
        
        /**
         * The document is fetched from the URL before parsing, so opening or reading it can fail
         * with IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(URL u) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }
        
        
        /**
         * Parses raw bytes, so the character encoding is worked out by the XML parser rather than
         * by the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(InputStream is) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }
        
        
        /**
         * The reader delivers characters already decoded, so the caller fixes the character set
         * when building it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }
        
        
        /**
         * Parses from a StAX reader of javax.xml.stream; unlike the byte, character, file and URL
         * forms it declares no IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }
        
        
        /**
         * Builds the value from an existing DOM node instead of serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }
        
        
        /**
         * Uses the XmlBeans XMLInputStream API; the XMLStreamException it declares is the imported
         * org.apache.xmlbeans.xml.stream class, not the StAX one.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyWide) XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }
        
        
        /**
         * Returns a wrapping stream that checks events against type as they are read, rather than
         * building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
