package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML listfilter.
 *
 * This is a complex type.
 */
public interface ListFilter extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, through this interface's own class
     * loader so the schema metadata packaged beside it is found. Every factory method below
     * creates or parses against this handle. All four elements are optional. Check isSetMaxKeys
     * before relying on getMaxKeys, because a primitive int has no way to signal that the element
     * is absent.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ListFilter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("listfilter8cd7type");
    
    /**
     * Gets the "MaxKeys" element
     */
    int getMaxKeys();
    
    /**
     * Gets (as xml) the "MaxKeys" element
     */
    org.apache.xmlbeans.XmlInt xgetMaxKeys();
    
    /**
     * True if has "MaxKeys" element
     */
    boolean isSetMaxKeys();
    
    /**
     * Sets the "MaxKeys" element
     */
    void setMaxKeys(int maxKeys);
    
    /**
     * Sets (as xml) the "MaxKeys" element
     */
    void xsetMaxKeys(org.apache.xmlbeans.XmlInt maxKeys);
    
    /**
     * Unsets the "MaxKeys" element
     */
    void unsetMaxKeys();
    
    /**
     * Gets the "CmpCode" element
     */
    java.lang.String getCmpCode();
    
    /**
     * Gets (as xml) the "CmpCode" element
     */
    TypeCodeWild xgetCmpCode();
    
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
    void xsetCmpCode(TypeCodeWild cmpCode);
    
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
    TypeCodeWild xgetCode();
    
    /**
     * True if has "Code" element
     */
    boolean isSetCode();
    
    /**
     * Sets the "Code" element
     */
    void setCode(java.lang.String code);
    
    /**
     * Sets (as xml) the "Code" element
     */
    void xsetCode(TypeCodeWild code);
    
    /**
     * Unsets the "Code" element
     */
    void unsetCode();
    
    /**
     * Gets the "ShortName" element
     */
    java.lang.String getShortName();
    
    /**
     * Gets (as xml) the "ShortName" element
     */
    TypeTextWild xgetShortName();
    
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
    void xsetShortName(TypeTextWild shortName);
    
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
        /**
         * Creates a filter with none of its elements set. Instances come from the calling thread's
         * context type loader, while the type itself stays fixed by the field above.
         */
        public static ListFilter newInstance() {
          return (ListFilter) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Behaves like the no-argument form, which passes null options and so gets the library
         * defaults. Pass options only to change how the instance is created.
         */
        public static ListFilter newInstance( XmlOptions options ) {
          return (ListFilter) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ListFilter parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses a whole XML string as this type. Malformed XML raises XmlException. Parsing
          // does not by itself check schema constraints, so call validate() on the result when
          // they matter.
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static ListFilter parse( java.lang.String xmlAsString, XmlOptions options )
                throws XmlException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ListFilter parse( File file ) throws XmlException, IOException {
          // An unreadable file surfaces as IOException and bad content as XmlException, so callers
          // can tell the two apart.
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static ListFilter parse( File file, XmlOptions options )
                throws XmlException, IOException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the resource the URL names before parsing, so this call can block on network
         * I/O.
         */
        public static ListFilter parse( java.net.URL u ) throws XmlException, IOException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static ListFilter parse( java.net.URL u, XmlOptions options )
                throws XmlException, IOException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static ListFilter parse( InputStream is ) throws XmlException, IOException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static ListFilter parse( InputStream is, XmlOptions options )
                throws XmlException, IOException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * A Reader supplies characters that are already decoded, so any encoding named in the XML
         * prolog plays no part here.
         */
        public static ListFilter parse( Reader r ) throws XmlException, IOException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static ListFilter parse( Reader r, XmlOptions options )
                throws XmlException, IOException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static ListFilter parse( XMLStreamReader sr ) throws XmlException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static ListFilter parse( XMLStreamReader sr, XmlOptions options )
                throws XmlException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static ListFilter parse( org.w3c.dom.Node node ) throws XmlException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static ListFilter parse( org.w3c.dom.Node node, XmlOptions options )
                throws XmlException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static ListFilter parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Kept only for callers of the deprecated XMLInputStream API. The XMLStreamReader
          // overloads do the same job.
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static ListFilter parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
          return (ListFilter) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException {
          // Wraps the stream so its events are checked against this type as they are read, rather
          // than after a full parse.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory holds only static methods, and the private constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
