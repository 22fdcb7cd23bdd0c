/*
 * Ties TypeTextB values to their schema type and provides static ways to construct or parse them.
 * The constant type holds the SchemaType, and all Factory methods forward it to XmlBeans, either
 * to SchemaType.newValue or to the context type loader, casting each result to TypeTextB. Input
 * sources come in overload pairs, one with caller XmlOptions and one passing null for defaults.
 * Calls share nothing but type and may come in any order.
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
public interface TypeTextB extends XmlString {
    /**
     * Implicitly public, static and final as an interface field, it is evaluated once, when the
     * interface initializes, typically on the first Factory call. The type system is loaded by
     * name through TypeTextB's own class loader, then the handle resolves one type within it. A
     * throw during this lookup shows up as ExceptionInInitializerError on first use and
     * NoClassDefFoundError afterwards.
     */
    final static SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeTextB.class.getClassLoader(), 
    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typetextbdcaatype");
    
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Goes through the schema type directly, bypassing any type loader, to wrap a Java object
         * as a value; the cast expects a TypeTextB back.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) type.newValue(obj);
        }
        
        
        /**
         * Null options mean the library defaults; the loader used is tied to the current thread's
         * context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }
        
        
        /**
         * Equivalent to the no-argument overload when options is null, since that overload passes
         * null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }
        
        
        /**
         * Expects the XML markup in the string itself, not a path; parse errors are thrown as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }
        
        
        /**
         * Reads the named file; failures reading it raise IOException, distinct from XmlException
         * for invalid XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(File file) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }
        
        
        /**
         * Retrieves the content from the URL first, so network or file access errors appear as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(URL u) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }
        
        
        /**
         * Because bytes are passed, decoding them into characters is left to the XML parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(InputStream is) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }
        
        
        /**
         * Options variant of the byte-stream parse; null options behave exactly as the
         * one-argument form, which passes null itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }
        
        
        /**
         * The reader already supplies decoded characters, so whoever created it decides the
         * character set.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }
        
        
        /**
         * StAX source from javax.xml.stream; only XmlException is declared here, no IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }
        
        
        /**
         * Builds from an in-memory DOM node instead of serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }
        
        
        /**
         * XMLStreamException here is XmlBeans' own class from org.apache.xmlbeans.xml.stream, as
         * imported, not the StAX type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }
        
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }
        
        
        /**
         * Produces a stream that validates events against type as they pass through, instead of
         * returning a parsed instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        
        /**
         * Private so Factory is never instantiated and is reached only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
