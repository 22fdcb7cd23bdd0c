/*
 * Defines an XML string type for an attachment metadata name, built on XmlString with no
 * enumerated values, and gives static ways to create or parse it. The type field resolves the
 * schema type from the named type system when the interface is initialized. Every Factory method
 * hands that schema type to the XMLBeans context type loader, so parsed and created values are
 * bound to it. Text access comes from the inherited XmlString methods.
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

public interface TypeAttachmentMetadataName extends XmlString
{
    /**
     * Resolved by handle through this interface's own class loader, in the same type system that
     * TypeAtlActions uses. Resolution happens once, on first use of the interface.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TypeAttachmentMetadataName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeattachmentmetadatanamed678type");
    
    /**
     * Holds only static methods; the private constructor at the end keeps it from being
     * instantiated.
     */
    final class Factory
    {
        /**
         * Turns a Java value into an instance through type.newValue, with no parse step.
         */
        public static TypeAttachmentMetadataName newValue(Object obj)
        {
            return (TypeAttachmentMetadataName)type.newValue(obj);
        }
        
        /**
         * Creates an empty instance from the context type loader with default options, which null
         * signals.
         */
        public static TypeAttachmentMetadataName newInstance()
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        public static TypeAttachmentMetadataName newInstance(XmlOptions options)
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Parses XML text against this type. The overloads that follow differ only in the source
         * they read (file, URL, byte stream, character reader, StAX reader, DOM node or XMLBeans
         * stream) and in whether they forward the caller's options or pass null.
         */
        public static TypeAttachmentMetadataName parse(String xmlAsString) throws XmlException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static TypeAttachmentMetadataName parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /**
         * File and URL sources can also fail with IOException while reading, besides XmlException
         * for content the loader rejects.
         */
        public static TypeAttachmentMetadataName parse(File file) throws XmlException, IOException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static TypeAttachmentMetadataName parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        public static TypeAttachmentMetadataName parse(URL u) throws XmlException, IOException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static TypeAttachmentMetadataName parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        public static TypeAttachmentMetadataName parse(InputStream is) throws XmlException, IOException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static TypeAttachmentMetadataName parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        public static TypeAttachmentMetadataName parse(Reader r) throws XmlException, IOException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static TypeAttachmentMetadataName parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Takes an already open StAX reader, so only XmlException is declared.
         */
        public static TypeAttachmentMetadataName parse(XMLStreamReader sr) throws XmlException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static TypeAttachmentMetadataName parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Parses an existing DOM node rather than raw text.
         */
        public static TypeAttachmentMetadataName parse(Node node) throws XmlException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static TypeAttachmentMetadataName parse(Node node, XmlOptions options) throws XmlException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        public static TypeAttachmentMetadataName parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static TypeAttachmentMetadataName parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (TypeAttachmentMetadataName)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Returns a wrapper stream that validates events against this type while the caller reads
         * them, instead of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() { }
    }
}
