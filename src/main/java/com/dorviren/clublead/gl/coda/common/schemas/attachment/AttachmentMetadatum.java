/*
 * Defines a typed view over an XML element holding two text children, "name" and "value". Each
 * child can be read and written either as a plain Java String or, through the x-prefixed methods,
 * as a typed XML value, and both routes act on the same element. The type constant ties the
 * interface to a schema type in an XMLBeans type system. The nested Factory hands that constant to
 * the context type loader for every create, parse and validation call.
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
 * Neither child has an isSet or unset method here, so the interface offers no way to test for or
 * remove an absent name or value. That differs from AttachmentMetadatumKey, whose children both
 * have such methods.
 */
public interface AttachmentMetadatum extends XmlObject
{
    /**
     * Looked up once when the interface is initialised, through this interface's own class loader.
     * All Factory methods depend on it, so this constant must name the schema type whose instances
     * implement this interface, or the casts below would not hold.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AttachmentMetadatum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentmetadatumf4b8type");
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText name);
    
    /**
     * Gets the "value" element
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb xgetValue();
    
    /**
     * Sets the "value" element
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" element
     */
    void xsetValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty instance; name and value gain content only once setName, setValue or
         * their x-prefixed forms are called. A null XmlOptions selects the defaults.
         */
        public static AttachmentMetadatum newInstance() {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().newInstance( AttachmentMetadatum.type, null );
        }
        
        public static AttachmentMetadatum newInstance(XmlOptions options) {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().newInstance( AttachmentMetadatum.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static AttachmentMetadatum parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the XML text against this type and casts the result. xgetName and xgetValue on
          // the result then expose the parsed children as TypeText and TypeTextAnyDb values.
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( xmlAsString, AttachmentMetadatum.type, null );
        }
        
        public static AttachmentMetadatum parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( xmlAsString, AttachmentMetadatum.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static AttachmentMetadatum parse(File file) throws XmlException, IOException {
          // File, URL and stream sources declare IOException because reading the input can fail
          // before parsing starts; parse errors still arrive as XmlException.
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( file, AttachmentMetadatum.type, null );
        }
        
        public static AttachmentMetadatum parse(File file, XmlOptions options) throws XmlException, IOException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( file, AttachmentMetadatum.type, options );
        }
        
        public static AttachmentMetadatum parse(java.net.URL u) throws XmlException, IOException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( u, AttachmentMetadatum.type, null );
        }
        
        public static AttachmentMetadatum parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( u, AttachmentMetadatum.type, options );
        }
        
        /** @param is the InputStream to load xml from */
        public static AttachmentMetadatum parse(InputStream is) throws XmlException, IOException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( is, AttachmentMetadatum.type, null );
        }
        
        public static AttachmentMetadatum parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( is, AttachmentMetadatum.type, options );
        }
        
        /** @param r the Reader to load xml from */
        public static AttachmentMetadatum parse(java.io.Reader r) throws XmlException, IOException {
          // Characters from a Reader are already decoded, so the way the Reader was built, not the
          // XML declaration, decides the text encoding.
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( r, AttachmentMetadatum.type, null );
        }
        
        public static AttachmentMetadatum parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( r, AttachmentMetadatum.type, options );
        }
        
        /**
         * The StAX reader and DOM node overloads declare only XmlException. Any I/O behind a StAX
         * reader is the concern of whoever created that reader.
         */
        public static AttachmentMetadatum parse(XMLStreamReader sr) throws XmlException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( sr, AttachmentMetadatum.type, null );
        }
        
        public static AttachmentMetadatum parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( sr, AttachmentMetadatum.type, options );
        }
        
        public static AttachmentMetadatum parse(org.w3c.dom.Node node) throws XmlException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( node, AttachmentMetadatum.type, null );
        }
        
        public static AttachmentMetadatum parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( node, AttachmentMetadatum.type, options );
        }
        
        /**
         * XMLInputStream is the XMLBeans event stream type, and its read failures are declared as
         * XMLStreamException next to XmlException.
         */
        public static AttachmentMetadatum parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( xis, AttachmentMetadatum.type, null );
        }
        
        public static AttachmentMetadatum parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (AttachmentMetadatum) XmlBeans.getContextTypeLoader().parse( xis, AttachmentMetadatum.type, options );
        }
        
        /**
         * Wraps the event stream so each event is checked against this type while the caller reads
         * it; no AttachmentMetadatum instance is produced.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttachmentMetadatum.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttachmentMetadatum.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
