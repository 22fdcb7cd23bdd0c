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
public interface Companies extends XmlObject
{
    /**
     * Bound to the Companies complex type in the shared type system. Company is a repeated
     * element: plain String accessors and TypeGeneralCode accessors reach the same entries.
     * Aborted is an optional attribute with isSet and unset, so absent and empty are different
     * states.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Companies.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("companiesd8catype");
    
    /**
     * Gets a List of "Company" elements
     */
    java.util.List<java.lang.String> getCompanyList();
    
    /**
     * Gets array of all "Company" elements
     */
    java.lang.String[] getCompanyArray();
    
    /**
     * Gets ith "Company" element
     */
    java.lang.String getCompanyArray(int i);
    
    /**
     * Gets (as xml) a List of "Company" elements
     */
    java.util.List<TypeGeneralCode> xgetCompanyList();
    
    /**
     * Gets (as xml) array of all "Company" elements
     */
    TypeGeneralCode[] xgetCompanyArray();
    
    /**
     * Gets (as xml) ith "Company" element
     */
    TypeGeneralCode xgetCompanyArray(int i);
    
    /**
     * Returns number of "Company" element
     */
    int sizeOfCompanyArray();
    
    /**
     * Sets array of all "Company" element
     */
    void setCompanyArray(java.lang.String[] companyArray);
    
    /**
     * Sets ith "Company" element
     */
    void setCompanyArray(int i, java.lang.String company);
    
    /**
     * Sets (as xml) array of all "Company" element
     */
    void xsetCompanyArray(TypeGeneralCode[] companyArray);
    
    /**
     * Sets (as xml) ith "Company" element
     */
    void xsetCompanyArray(int i, TypeGeneralCode company);
    
    /**
     * Inserts the value as the ith "Company" element
     */
    void insertCompany(int i, java.lang.String company);
    
    /**
     * Appends the value as the last "Company" element
     */
    void addCompany(java.lang.String company);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Company" element
     */
    TypeGeneralCode insertNewCompany(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Company" element
     */
    TypeGeneralCode addNewCompany();
    
    /**
     * Removes the ith "Company" element
     */
    void removeCompany(int i);
    
    /**
     * Gets the "Aborted" attribute
     */
    java.lang.String getAborted();
    
    /**
     * Gets (as xml) the "Aborted" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetAborted();
    
    /**
     * True if has "Aborted" attribute
     */
    boolean isSetAborted();
    
    /**
     * Sets the "Aborted" attribute
     */
    void setAborted(java.lang.String aborted);
    
    /**
     * Sets (as xml) the "Aborted" attribute
     */
    void xsetAborted(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode aborted);
    
    /**
     * Unsets the "Aborted" attribute
     */
    void unsetAborted();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static Companies newInstance() {
          // The new value holds no Company elements and no Aborted attribute until the caller adds
          // them. It comes from the context type loader, which uses the thread's context class
          // loader. Null options selects default behaviour.
          return (Companies) XmlBeans.getContextTypeLoader().newInstance( Companies.type, null );
        }
        
        public static Companies newInstance( XmlOptions options ) {
          return (Companies) XmlBeans.getContextTypeLoader().newInstance( Companies.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static Companies parse( java.lang.String xmlAsString ) throws XmlException {
          // The whole string is parsed as content of this type and cast to Companies. Malformed
          // XML surfaces as XmlException, not as an unchecked error.
          return (Companies) XmlBeans.getContextTypeLoader().parse( xmlAsString, Companies.type, null );
        }
        
        public static Companies parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (Companies) XmlBeans.getContextTypeLoader().parse( xmlAsString, Companies.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static Companies parse( java.io.File file ) throws XmlException, IOException {
          // File access problems raise IOException. Content problems raise XmlException.
          return (Companies) XmlBeans.getContextTypeLoader().parse( file, Companies.type, null );
        }
        
        public static Companies parse( java.io.File file, XmlOptions options ) throws XmlException, IOException {
          return (Companies) XmlBeans.getContextTypeLoader().parse( file, Companies.type, options );
        }
        
        public static Companies parse( java.net.URL u ) throws XmlException, IOException {
          return (Companies) XmlBeans.getContextTypeLoader().parse( u, Companies.type, null );
        }
        
        public static Companies parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (Companies) XmlBeans.getContextTypeLoader().parse( u, Companies.type, options );
        }
        
        public static Companies parse( java.io.InputStream is ) throws XmlException, IOException {
          // Reading the stream may fail with IOException separately from any parse error. The
          // parsed content is bound to Companies.type before the cast.
          return (Companies) XmlBeans.getContextTypeLoader().parse( is, Companies.type, null );
        }
        
        public static Companies parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (Companies) XmlBeans.getContextTypeLoader().parse( is, Companies.type, options );
        }
        
        public static Companies parse( java.io.Reader r ) throws XmlException, IOException {
          return (Companies) XmlBeans.getContextTypeLoader().parse( r, Companies.type, null );
        }
        
        public static Companies parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
          return (Companies) XmlBeans.getContextTypeLoader().parse( r, Companies.type, options );
        }
        
        public static Companies parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (Companies) XmlBeans.getContextTypeLoader().parse( sr, Companies.type, null );
        }
        
        public static Companies parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (Companies) XmlBeans.getContextTypeLoader().parse( sr, Companies.type, options );
        }
        
        public static Companies parse( org.w3c.dom.Node node ) throws XmlException {
          // Takes content already held as a DOM node and binds it to this type. Only XmlException
          // is declared for this overload.
          return (Companies) XmlBeans.getContextTypeLoader().parse( node, Companies.type, null );
        }
        
        public static Companies parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (Companies) XmlBeans.getContextTypeLoader().parse( node, Companies.type, options );
        }
        
        public static Companies parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (Companies) XmlBeans.getContextTypeLoader().parse( xis, Companies.type, null );
        }
        
        public static Companies parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (Companies) XmlBeans.getContextTypeLoader().parse( xis, Companies.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Wraps the given stream so its events are checked against this type as they are read.
          // It returns that stream, not a Companies value.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Companies.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Companies.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
