/*
 * Gives Java access to an XML schema type whose content is a string, using XMLBeans binding. A
 * single static SchemaType handle is fetched when the interface is first initialized. The nested
 * Factory turns strings, files, URLs, streams, readers, DOM nodes and StAX or XMLBeans event
 * sources into instances of that type, always routing through the same handle. The value is read
 * and changed through the inherited XmlString methods, since no type-specific accessors are
 * declared.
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
 * Extending XmlString means instances carry only text, so any limits on that text come from the
 * schema type, not from Java members.
 */
public interface TypeBBQColumnID extends XmlString {
    /**
     * Fetched with this interface's own class loader and a fixed handle into the compiled schema
     * system; every Factory call reads this field, so it must resolve before any of them can work.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeBBQColumnID.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebbqcolumnid8cf7type");
    
    
    /**
     * Static-only helper; overloads without XmlOptions pass null, which leaves the loader's
     * default behaviour in place.
     */
    public static final class Factory {
        /**
         * Builds a value from a Java object through the SchemaType itself, bypassing the thread's
         * context type loader used elsewhere in this class.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID newValue(Object obj) {
            return (TypeBBQColumnID)type.newValue(obj);
        }
        
        /**
         * Asks the context type loader, which follows the current thread's context class loader,
         * for a new empty value of this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID newInstance() {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID newInstance(XmlOptions options) {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Parses a whole XML document from the given string into this type; syntax or binding
         * errors come back as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(String xmlAsString)
            throws XmlException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(String xmlAsString,
            XmlOptions options) throws XmlException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /**
         * Sources that do I/O, such as File, URL, InputStream and Reader, may also throw
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(File file)
            throws XmlException, IOException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(File file,
            XmlOptions options) throws XmlException, IOException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(URL u)
            throws XmlException, IOException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(URL u,
            XmlOptions options) throws XmlException, IOException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(InputStream is)
            throws XmlException, IOException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(InputStream is,
            XmlOptions options) throws XmlException, IOException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(Reader r)
            throws XmlException, IOException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(Reader r,
            XmlOptions options) throws XmlException, IOException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Reads from a StAX reader instead of character data, so IOException is not declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(XMLStreamReader sr)
            throws XmlException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(XMLStreamReader sr,
            XmlOptions options) throws XmlException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Starts from an already built DOM node rather than serialized XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(Node node)
            throws XmlException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(Node node,
            XmlOptions options) throws XmlException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * The older XMLBeans event stream type may also throw XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBBQColumnID parse(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeBBQColumnID)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Produces a stream whose events are validated against this type as they pass through; no
         * object is created.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
