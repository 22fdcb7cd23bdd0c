/*
 * Defines a typed view over an XML element with two optional children: "id", read as a BigDecimal,
 * and "name", read as a String. Each child has plain and x-prefixed accessor pairs that act on the
 * same element, plus isSet and unset methods. These let a caller tell whether a child is present
 * and drop it if needed. The type constant binds the interface to a schema type in an XMLBeans
 * type system. The nested Factory passes that constant to the context type loader for every
 * create, parse and validation call.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Since each child may be absent, a caller should check isSetId or isSetName before treating the
 * result of getId or getName as content read from the XML. Calling unsetId or unsetName removes
 * the element itself rather than storing an empty value.
 */
public interface AttachmentMetadatumKey extends XmlObject
{
    /**
     * Resolved once at interface initialisation through this interface's class loader. The Factory
     * methods below all depend on it, and the cast in each of them assumes the loader returns an
     * object implementing AttachmentMetadatumKey.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AttachmentMetadatumKey.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentmetadatumkeyc7fbtype");
    
    /**
     * Gets the "id" element
     */
    java.math.BigDecimal getId();
    
    /**
     * Gets (as xml) the "id" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid xgetId();
    
    /**
     * True if has "id" element
     */
    boolean isSetId();
    
    /**
     * Sets the "id" element
     */
    void setId(java.math.BigDecimal id);
    
    /**
     * Sets (as xml) the "id" element
     */
    void xsetId(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid id);
    
    /**
     * Unsets the "id" element
     */
    void unsetId();
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText xgetName();
    
    /**
     * True if has "name" element
     */
    boolean isSetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText name);
    
    /**
     * Unsets the "name" element
     */
    void unsetName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an instance with neither id nor name set, so both isSetId and isSetName report
         * false until a setter runs. A null options argument selects the defaults.
         */
        public static AttachmentMetadatumKey newInstance() {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().newInstance( AttachmentMetadatumKey.type, null );
        }
        
        public static AttachmentMetadatumKey newInstance(XmlOptions options) {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().newInstance( AttachmentMetadatumKey.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static AttachmentMetadatumKey parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the XML text as this type. Because both children are optional, a missing id or
          // name is not an error at this step; it shows up afterwards through isSetId or
          // isSetName.
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( xmlAsString, AttachmentMetadatumKey.type, null );
        }
        
        public static AttachmentMetadatumKey parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( xmlAsString, AttachmentMetadatumKey.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static AttachmentMetadatumKey parse(File file) throws XmlException, IOException {
          // File, URL and InputStream sources add IOException because the input can fail to read;
          // XML errors still come through XmlException.
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( file, AttachmentMetadatumKey.type, null );
        }
        
        public static AttachmentMetadatumKey parse(File file, XmlOptions options) throws XmlException, IOException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( file, AttachmentMetadatumKey.type, options );
        }
        
        public static AttachmentMetadatumKey parse(java.net.URL u) throws XmlException, IOException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( u, AttachmentMetadatumKey.type, null );
        }
        
        public static AttachmentMetadatumKey parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( u, AttachmentMetadatumKey.type, options );
        }
        
        /** @param is the InputStream to load xml from */
        public static AttachmentMetadatumKey parse(InputStream is) throws XmlException, IOException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( is, AttachmentMetadatumKey.type, null );
        }
        
        public static AttachmentMetadatumKey parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( is, AttachmentMetadatumKey.type, options );
        }
        
        /** @param r the Reader to load xml from */
        public static AttachmentMetadatumKey parse(java.io.Reader r) throws XmlException, IOException {
          // A Reader delivers characters already decoded, so the Reader, not the XML declaration,
          // fixes the encoding.
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( r, AttachmentMetadatumKey.type, null );
        }
        
        public static AttachmentMetadatumKey parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( r, AttachmentMetadatumKey.type, options );
        }
        
        /**
         * A StAX reader or DOM node supplies content without this method opening any input, so
         * only XmlException is declared.
         */
        public static AttachmentMetadatumKey parse(XMLStreamReader sr) throws XmlException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( sr, AttachmentMetadatumKey.type, null );
        }
        
        public static AttachmentMetadatumKey parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( sr, AttachmentMetadatumKey.type, options );
        }
        
        public static AttachmentMetadatumKey parse(org.w3c.dom.Node node) throws XmlException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( node, AttachmentMetadatumKey.type, null );
        }
        
        public static AttachmentMetadatumKey parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( node, AttachmentMetadatumKey.type, options );
        }
        
        /**
         * Reads the XMLBeans event stream type, whose read errors appear as XMLStreamException in
         * addition to XmlException.
         */
        public static AttachmentMetadatumKey parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( xis, AttachmentMetadatumKey.type, null );
        }
        
        public static AttachmentMetadatumKey parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (AttachmentMetadatumKey) XmlBeans.getContextTypeLoader().parse( xis, AttachmentMetadatumKey.type, options );
        }
        
        /**
         * Rather than returning an instance, this wraps the event stream so its events are
         * validated against this type as the caller pulls them. The wrapped stream must be read
         * for any checking to happen.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttachmentMetadatumKey.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttachmentMetadatumKey.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
