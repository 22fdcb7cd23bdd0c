/*
 * Makes an XML schema string type usable from Java through XMLBeans. The static type field is
 * resolved once, from the schema system visible to this interface's class loader, when the
 * interface is initialized. Factory methods hand that field to XMLBeans to create, convert, parse
 * or validate values, and cast each result to this interface. No accessors beyond those inherited
 * from XmlString are declared, so the text is read and set through them.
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
 * As an XmlString, an instance holds text; whatever limits apply to it come from the schema type
 * referenced below.
 */
public interface TypeBankAccName extends XmlString {
    /**
     * Resolved via this interface's class loader and a fixed handle, once per loading of the
     * interface; all Factory methods depend on it being found.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeBankAccName.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebankaccname8a85type");
    
    
    /**
     * Only static helpers; where no XmlOptions argument is given, null is passed so the loader
     * applies its defaults.
     */
    public static final class Factory {
        /**
         * Converts a Java object into a value by calling the SchemaType directly, rather than the
         * context type loader the other helpers use.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName newValue(Object obj) {
            return (TypeBankAccName)type.newValue(obj);
        }
        
        /**
         * Creates an empty value through the loader bound to the current thread's context class
         * loader, so the schema must be visible there as well.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName newInstance() {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName newInstance(XmlOptions options) {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Treats the string as a full XML document and binds it to this type; invalid XML results
         * in XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(String xmlAsString)
            throws XmlException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(String xmlAsString,
            XmlOptions options) throws XmlException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /**
         * Reading from a File, URL, InputStream or Reader may additionally fail with IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(File file)
            throws XmlException, IOException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(File file,
            XmlOptions options) throws XmlException, IOException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(URL u)
            throws XmlException, IOException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(URL u,
            XmlOptions options) throws XmlException, IOException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(InputStream is)
            throws XmlException, IOException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(InputStream is,
            XmlOptions options) throws XmlException, IOException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(Reader r)
            throws XmlException, IOException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(Reader r,
            XmlOptions options) throws XmlException, IOException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * A StAX reader already supplies parsed events, so only XmlException can come from this
         * path.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(XMLStreamReader sr)
            throws XmlException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(XMLStreamReader sr,
            XmlOptions options) throws XmlException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Binds from a DOM node that is already in memory instead of from text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(Node node)
            throws XmlException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(Node node,
            XmlOptions options) throws XmlException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * With the older XMLBeans event stream, XMLStreamException may come from the stream as
         * well.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccName parse(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeBankAccName)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Wraps the event stream so each event is validated against this type as it is read,
         * without building any object.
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
