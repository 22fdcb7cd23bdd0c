/*
 * Describes one key record as an XMLBeans-bound complex type with three child elements. CmpCode
 * and ShortName each have isSet and unset accessors and so may be absent, while Code has neither
 * and can only be read or replaced. Every element has a plain String getter and setter plus an
 * x-prefixed pair that works with the schema-typed value object: TypeGeneralCode for the two codes
 * and TypeShortNameB for ShortName. The type field ties the interface to the compiled schema, and
 * Factory creates or parses instances bound to it. AllKeysData holds these records as its repeated
 * Key children.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * This is a complex type.
 */
public interface AllKeysDataElement extends XmlObject
{
    /**
     * Looked up in the same named compiled type system as AllKeysData, under this type's own
     * handle. Because the lookup runs in the interface's static initialisation, the first read of
     * type, including the one inside any Factory method, triggers it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AllKeysDataElement.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("allkeysdataelementc11etype");
    
    /**
     * Gets the "CmpCode" element
     */
    java.lang.String getCmpCode();
    
    /**
     * Gets (as xml) the "CmpCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCmpCode();
    
    /**
     * True if has "CmpCode" element
     */
    boolean isSetCmpCode();
    
    /**
     * Sets the "CmpCode" element
     */
    void setCmpCode(java.lang.String cmpCode);
    
    /**
     * Sets (as xml) the "CmpCode" element
     */
    void xsetCmpCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode cmpCode);
    
    /**
     * Unsets the "CmpCode" element
     */
    void unsetCmpCode();
    
    /**
     * Gets the "Code" element
     */
    java.lang.String getCode();
    
    /**
     * Gets (as xml) the "Code" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCode();
    
    /**
     * Sets the "Code" element
     */
    void setCode(java.lang.String code);
    
    /**
     * Sets (as xml) the "Code" element
     */
    void xsetCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode code);
    
    /**
     * Gets the "ShortName" element
     */
    java.lang.String getShortName();
    
    /**
     * Gets (as xml) the "ShortName" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB xgetShortName();
    
    /**
     * True if has "ShortName" element
     */
    boolean isSetShortName();
    
    /**
     * Sets the "ShortName" element
     */
    void setShortName(java.lang.String shortName);
    
    /**
     * Sets (as xml) the "ShortName" element
     */
    void xsetShortName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB shortName);
    
    /**
     * Unsets the "ShortName" element
     */
    void unsetShortName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static AllKeysDataElement newInstance() {
          // Returns a fresh record with none of its elements present, so isSetCmpCode and
          // isSetShortName return false until the matching setter is called.
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().newInstance( AllKeysDataElement.type, null );
        }
        
        public static AllKeysDataElement newInstance( XmlOptions options ) {
          // options is handed straight to the loader, so null here behaves exactly like the
          // no-argument overload above.
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().newInstance( AllKeysDataElement.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static AllKeysDataElement parse( java.lang.String xmlAsString ) throws XmlException {
          // The string is parsed as a complete XML document and its content is bound as
          // AllKeysDataElement. A parse failure raises XmlException rather than returning null.
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( xmlAsString, AllKeysDataElement.type, null );
        }
        
        public static AllKeysDataElement parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( xmlAsString, AllKeysDataElement.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static AllKeysDataElement parse( java.io.File file ) throws XmlException, IOException {
          // File parsing reports two kinds of failure separately: IOException when the file cannot
          // be read, and XmlException when its content is not well-formed XML.
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( file, AllKeysDataElement.type, null );
        }
        
        public static AllKeysDataElement parse( java.io.File file, XmlOptions options ) throws XmlException, IOException {
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( file, AllKeysDataElement.type, options );
        }
        
        public static AllKeysDataElement parse( java.net.URL u ) throws XmlException, IOException {
          // Fetches the document from the URL before parsing, so a remote location involves
          // network access, and its failures come back as IOException.
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( u, AllKeysDataElement.type, null );
        }
        
        public static AllKeysDataElement parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( u, AllKeysDataElement.type, options );
        }
        
        public static AllKeysDataElement parse( java.io.InputStream is ) throws XmlException, IOException {
          // Raw bytes let the XML parser work out the character encoding from the document itself.
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( is, AllKeysDataElement.type, null );
        }
        
        public static AllKeysDataElement parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( is, AllKeysDataElement.type, options );
        }
        
        public static AllKeysDataElement parse( java.io.Reader r ) throws XmlException, IOException {
          // A Reader supplies characters that are already decoded, so the encoding is fixed by how
          // the caller built the reader.
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( r, AllKeysDataElement.type, null );
        }
        
        public static AllKeysDataElement parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( r, AllKeysDataElement.type, options );
        }
        
        public static AllKeysDataElement parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Reads from a standard StAX stream reader, and no IOException is declared for this
          // source.
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( sr, AllKeysDataElement.type, null );
        }
        
        public static AllKeysDataElement parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( sr, AllKeysDataElement.type, options );
        }
        
        public static AllKeysDataElement parse( org.w3c.dom.Node node ) throws XmlException {
          // Binds from a DOM node already in memory, so code that holds a W3C DOM tree can get a
          // typed AllKeysDataElement from it.
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( node, AllKeysDataElement.type, null );
        }
        
        public static AllKeysDataElement parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( node, AllKeysDataElement.type, options );
        }
        
        public static AllKeysDataElement parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( xis, AllKeysDataElement.type, null );
        }
        
        public static AllKeysDataElement parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (AllKeysDataElement) XmlBeans.getContextTypeLoader().parse( xis, AllKeysDataElement.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Produces no object; it wraps the given event stream so that events are checked against
          // AllKeysDataElement.type as they are pulled through it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AllKeysDataElement.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AllKeysDataElement.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
