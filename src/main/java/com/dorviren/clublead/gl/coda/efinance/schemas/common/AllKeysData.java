/*
 * Binds an XML complex type made of repeated "Key" child elements, each an AllKeysDataElement, to
 * a Java interface whose implementation Apache XMLBeans supplies at runtime. The static type field
 * links the two: it names the compiled schema type, and every Factory method passes it to the
 * context type loader, so new or parsed objects come back bound to this type. Callers get an
 * instance through Factory, then read the keys by index or as a list. They grow the sequence in
 * place with addNewKey or insertNewKey, each of which returns the new empty child to be filled in.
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
public interface AllKeysData extends XmlObject
{
    /**
     * Resolved once, during the interface's static initialisation, by loading the named compiled
     * type system through this interface's own class loader and looking up this type's handle
     * inside it. The lookup reads schema resources from the classpath, so any exception it throws
     * surfaces as an initialisation error on the first use of type, including through any Factory
     * method.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AllKeysData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("allkeysdatacbaetype");
    
    /**
     * Gets a List of "Key" elements
     */
    java.util.List<AllKeysDataElement> getKeyList();
    
    /**
     * Gets array of all "Key" elements
     */
    AllKeysDataElement[] getKeyArray();
    
    /**
     * Gets ith "Key" element
     */
    AllKeysDataElement getKeyArray(int i);
    
    /**
     * Returns number of "Key" element
     */
    int sizeOfKeyArray();
    
    /**
     * Sets array of all "Key" element
     */
    void setKeyArray(AllKeysDataElement[] keyArray);
    
    /**
     * Sets ith "Key" element
     */
    void setKeyArray(int i, AllKeysDataElement key);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Key" element
     */
    AllKeysDataElement insertNewKey(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Key" element
     */
    AllKeysDataElement addNewKey();
    
    /**
     * Removes the ith "Key" element
     */
    void removeKey(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static AllKeysData newInstance() {
          // Uses the type loader tied to the current thread's context class loader, not the loader
          // that resolved type. Null options means library defaults, and the result is a new,
          // empty instance with no Key children.
          return (AllKeysData) XmlBeans.getContextTypeLoader().newInstance( AllKeysData.type, null );
        }
        
        public static AllKeysData newInstance( XmlOptions options ) {
          // Identical to the overload above except that options is forwarded to the loader, so
          // passing null here gives the same result as that overload.
          return (AllKeysData) XmlBeans.getContextTypeLoader().newInstance( AllKeysData.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static AllKeysData parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the whole string as one XML document, with the type argument telling the loader
          // to bind its content as AllKeysData. Malformed XML is reported as XmlException.
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( xmlAsString, AllKeysData.type, null );
        }
        
        public static AllKeysData parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( xmlAsString, AllKeysData.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static AllKeysData parse( java.io.File file ) throws XmlException, IOException {
          // Reads the document from the file, so read failures arrive as IOException, apart from
          // XmlException for parse errors.
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( file, AllKeysData.type, null );
        }
        
        public static AllKeysData parse( java.io.File file, XmlOptions options ) throws XmlException, IOException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( file, AllKeysData.type, options );
        }
        
        public static AllKeysData parse( java.net.URL u ) throws XmlException, IOException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( u, AllKeysData.type, null );
        }
        
        public static AllKeysData parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( u, AllKeysData.type, options );
        }
        
        public static AllKeysData parse( java.io.InputStream is ) throws XmlException, IOException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( is, AllKeysData.type, null );
        }
        
        public static AllKeysData parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( is, AllKeysData.type, options );
        }
        
        public static AllKeysData parse( java.io.Reader r ) throws XmlException, IOException {
          // Characters from a Reader arrive already decoded, so the character encoding is set by
          // how the caller built the reader.
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( r, AllKeysData.type, null );
        }
        
        public static AllKeysData parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( r, AllKeysData.type, options );
        }
        
        public static AllKeysData parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( sr, AllKeysData.type, null );
        }
        
        public static AllKeysData parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( sr, AllKeysData.type, options );
        }
        
        public static AllKeysData parse( org.w3c.dom.Node node ) throws XmlException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( node, AllKeysData.type, null );
        }
        
        public static AllKeysData parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( node, AllKeysData.type, options );
        }
        
        public static AllKeysData parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( xis, AllKeysData.type, null );
        }
        
        public static AllKeysData parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (AllKeysData) XmlBeans.getContextTypeLoader().parse( xis, AllKeysData.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Produces no object; it wraps xis so that events are checked against AllKeysData.type
          // as they are pulled through the returned stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AllKeysData.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AllKeysData.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
