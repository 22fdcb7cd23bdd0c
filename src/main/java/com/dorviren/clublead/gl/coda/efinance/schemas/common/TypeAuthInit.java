/*
 * Binds a plain string XML schema type to Java through XMLBeans, with no list of allowed values.
 * The type field is resolved from the compiled schema system once, when the interface is first
 * initialized. Each Factory method passes it to an XMLBeans loader and casts the result back to
 * this interface. Creating, parsing and validating therefore all depend on the schema resources
 * being loadable, and the value itself is read and written through the inherited XmlString
 * accessors.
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
 * Because it inherits XmlString, the text is handled with getStringValue and setStringValue; no
 * extra accessors are declared.
 */
public interface TypeAuthInit extends XmlString {
    /**
     * Resolved through the class loader that loaded this interface and a fixed handle; every
     * Factory method uses it, so if the schema system cannot be found, all of them fail from the
     * first use of the interface.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeAuthInit.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeauthinit92f3type");
    
    
    /**
     * Holds only static helpers, and each one comes in two forms: one that passes null options,
     * which means the loader's defaults, and one that takes XmlOptions.
     */
    public static final class Factory {
        /**
         * Goes through the schema type directly rather than the context type loader, turning the
         * given Java object into a value of this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit newValue(Object obj) {
            return (TypeAuthInit)type.newValue(obj);
        }
        
        /**
         * Creates an empty value from the type loader of the current thread's context class
         * loader; the cast relies on that loader being asked for exactly this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit newInstance() {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit newInstance(XmlOptions options) {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Reads a complete XML document held in a string and binds it to this type; bad XML raises
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(String xmlAsString)
            throws XmlException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(String xmlAsString,
            XmlOptions options) throws XmlException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /**
         * File, URL, stream and reader inputs add IOException for failures while the bytes or
         * characters are being read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(File file)
            throws XmlException, IOException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(File file,
            XmlOptions options) throws XmlException, IOException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(URL u)
            throws XmlException, IOException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(URL u,
            XmlOptions options) throws XmlException, IOException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(InputStream is)
            throws XmlException, IOException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(InputStream is,
            XmlOptions options) throws XmlException, IOException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(Reader r)
            throws XmlException, IOException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(Reader r,
            XmlOptions options) throws XmlException, IOException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * StAX sources skip text decoding, so only XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(XMLStreamReader sr)
            throws XmlException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(XMLStreamReader sr,
            XmlOptions options) throws XmlException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Binds from an existing DOM node instead of serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(Node node)
            throws XmlException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(Node node,
            XmlOptions options) throws XmlException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * The older XMLBeans event stream can also raise XMLStreamException from the stream
         * itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAuthInit parse(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeAuthInit)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Wraps the incoming event stream so that each event is checked against this type while it
         * is read; no bound object is produced.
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
