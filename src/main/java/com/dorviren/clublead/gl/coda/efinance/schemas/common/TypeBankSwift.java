/*
 * Binds one string-valued schema type to Java and gives it a static Factory that turns a Java
 * object, an empty request, or XML from a string, file, URL, stream, reader, DOM node or event
 * stream into an instance of that type. Every factory method depends on the static type field, so
 * the named type system must be reachable through this interface's class loader before any method
 * works. Parsing and creation go to the context type loader of the calling thread, while newValue
 * goes straight to the resolved SchemaType.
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
 * Extending XmlString gives instances the inherited string getters and setters; this interface
 * adds no accessors of its own, only the type handle and its factory.
 */
public interface TypeBankSwift extends XmlString 
{
    /**
     * Resolved once, when the interface is initialized: the type system is looked up by name
     * through this interface's class loader, and the handle selects one schema type within it. The
     * sibling types in this package name the same type system and resolve different handles. If
     * the lookup throws, initialization fails, and every later use of the interface fails with it.
     */
    public static final SchemaType type = (SchemaType)
		XmlBeans.typeSystemForClassLoader(TypeBankSwift.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typebankswift37actype");
	
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds a value of this type directly from a Java object, such as a String "X", without
         * consulting the context type loader.
         */
        public static TypeBankSwift newValue(java.lang.Object obj) { return (TypeBankSwift) type.newValue(obj); }
        
        /**
         * Creates an empty instance through the context type loader; passing null options leaves
         * the loader's defaults in force.
         */
        public static TypeBankSwift newInstance() { return (TypeBankSwift)XmlBeans.getContextTypeLoader().newInstance(type, null); }

        public static TypeBankSwift newInstance(XmlOptions options) { return (TypeBankSwift)XmlBeans.getContextTypeLoader().newInstance(type, options); }

        /** @param xmlAsString the string value to parse */
        public static TypeBankSwift parse(java.lang.String xmlAsString) throws XmlException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
        /**
         * Each parse pair hands its source and the resolved type to the context type loader and
         * casts the result. The one-argument form passes null options, so both forms behave alike
         * when options is null. Malformed XML surfaces as XmlException.
         */
        public static TypeBankSwift parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
        
        /** @param file the file from which to load an xml document */
        public static TypeBankSwift parse(File file) throws XmlException, IOException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(file, type, null); }
        /**
         * File, URL, InputStream and Reader sources also declare IOException, because reading the
         * source can fail before any XML is seen.
         */
        public static TypeBankSwift parse(File file, XmlOptions options) throws XmlException, IOException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(file, type, options); }
        
        public static TypeBankSwift parse(URL u) throws XmlException, IOException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(u, type, null); }
        public static TypeBankSwift parse(URL u, XmlOptions options) throws XmlException, IOException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(u, type, options); }
        
        public static TypeBankSwift parse(InputStream is) throws XmlException, IOException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(is, type, null); }
        public static TypeBankSwift parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(is, type, options); }
        
        public static TypeBankSwift parse(Reader r) throws XmlException, IOException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(r, type, null); }
        public static TypeBankSwift parse(Reader r, XmlOptions options) throws XmlException, IOException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(r, type, options); }
        
        /**
         * The caller supplies an already open reader or an already built node, so these overloads
         * declare only XmlException.
         */
        public static TypeBankSwift parse(XMLStreamReader sr) throws XmlException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(sr, type, null); }
        public static TypeBankSwift parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(sr, type, options); }
        
        public static TypeBankSwift parse(Node node) throws XmlException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(node, type, null); }
        public static TypeBankSwift parse(Node node, XmlOptions options) throws XmlException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(node, type, options); }
        
        public static TypeBankSwift parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(xis, type, null); }
        public static TypeBankSwift parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (TypeBankSwift)XmlBeans.getContextTypeLoader().parse(xis, type, options); }
        
        /**
         * Instead of building an instance, wraps the event stream so that its events are checked
         * against this type as the caller reads them from the returned stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }
        
        private Factory() { } // No instance of this class allowed
    }
}
