/*
 * Binds one base64Binary schema type to Java and gives it a static Factory that creates instances
 * from a Java object, from nothing, or by parsing XML from strings, files, URLs, streams, readers,
 * DOM nodes and event streams. All factory methods rely on the static type field, resolved from a
 * type system found through this interface's class loader, so that lookup must succeed first.
 * Parsing and empty creation use the calling thread's context type loader, whereas newValue asks
 * the resolved SchemaType directly.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extending XmlBase64Binary means instances expose their content as a byte array through the
 * inherited accessors; the text form in XML is the base64 encoding of those bytes.
 */
public interface TypeBase64 extends XmlBase64Binary 
{
    /**
     * Evaluated once at interface initialization: the named type system is found through this
     * interface's class loader and the handle picks this one type from it, the same type system
     * the sibling types here resolve their own handles from. A failure in this lookup makes
     * initialization fail, and each later access to the interface fails as well.
     */
    public static final SchemaType type = (SchemaType)
		XmlBeans.typeSystemForClassLoader(TypeBase64.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typebase648baatype");
	
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Produces a value of this type straight from a Java object the type accepts, such as a
         * byte array, bypassing the context type loader.
         */
        public static TypeBase64 newValue(java.lang.Object obj) { return (TypeBase64) type.newValue(obj); }
        
        /**
         * Returns an empty instance from the context type loader; null options mean the loader's
         * default behaviour.
         */
        public static TypeBase64 newInstance() { return (TypeBase64)XmlBeans.getContextTypeLoader().newInstance(type, null); }

        public static TypeBase64 newInstance(XmlOptions options) { return (TypeBase64)XmlBeans.getContextTypeLoader().newInstance(type, options); }

        /** @param xmlAsString the string value to parse */
        public static TypeBase64 parse(java.lang.String xmlAsString) throws XmlException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
        /**
         * Every parse pair forwards its source plus the resolved type to the context type loader
         * and casts what comes back. The single-argument form passes null options, matching the
         * two-argument form called with null. Badly formed XML is reported as XmlException.
         */
        public static TypeBase64 parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
        
        /** @param file the file from which to load an xml document */
        public static TypeBase64 parse(File file) throws XmlException, IOException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(file, type, null); }
        /**
         * Sources that must be opened or read, namely files, URLs, input streams and readers, can
         * also fail with IOException.
         */
        public static TypeBase64 parse(File file, XmlOptions options) throws XmlException, IOException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(file, type, options); }
        
        public static TypeBase64 parse(URL u) throws XmlException, IOException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(u, type, null); }
        public static TypeBase64 parse(URL u, XmlOptions options) throws XmlException, IOException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(u, type, options); }
        
        public static TypeBase64 parse(InputStream is) throws XmlException, IOException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(is, type, null); }
        public static TypeBase64 parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(is, type, options); }
        
        public static TypeBase64 parse(Reader r) throws XmlException, IOException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(r, type, null); }
        public static TypeBase64 parse(Reader r, XmlOptions options) throws XmlException, IOException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(r, type, options); }
        
        /**
         * An open XMLStreamReader or a built DOM node needs no further I/O here, so only
         * XmlException is declared.
         */
        public static TypeBase64 parse(XMLStreamReader sr) throws XmlException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(sr, type, null); }
        public static TypeBase64 parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(sr, type, options); }
        
        public static TypeBase64 parse(Node node) throws XmlException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(node, type, null); }
        public static TypeBase64 parse(Node node, XmlOptions options) throws XmlException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(node, type, options); }
        
        public static TypeBase64 parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(xis, type, null); }
        public static TypeBase64 parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (TypeBase64)XmlBeans.getContextTypeLoader().parse(xis, type, options); }
        
        /**
         * Returns a wrapper around the given event stream that checks each event against this type
         * while the caller keeps reading from the wrapper.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }
        
        private Factory() { } // No instance of this class allowed
    }
}
