/*
 * Defines a typed view over an XML element whose content is a repeating run of "attachment"
 * children, each handled as an Attachment object. The type constant binds the interface to one
 * schema type looked up in an XMLBeans type system. Every method of the nested Factory passes that
 * same constant to the context type loader, so creating, parsing and stream validation all agree
 * on the type. A caller first gets an instance from Factory, either by building an empty one or by
 * parsing existing XML. It then reads, replaces, inserts, appends or removes attachment children
 * by position through the accessor methods.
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
 * Because it extends XmlObject, an instance also offers the general XMLBeans operations, such as
 * validate, copy, newCursor and xmlText, next to the attachment accessors declared below.
 */
public interface AttachmentList extends XmlObject
{
    /**
     * Evaluated once when the interface is initialised: the class loader of this interface finds
     * the named type system, and resolveHandle picks this element's schema type out of it. Every
     * Factory method below passes this constant, so changing it changes what all of them create,
     * parse and validate.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AttachmentList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentlist1064type");
    
    /**
     * Gets a List of "attachment" elements
     */
    java.util.List<Attachment> getAttachmentList();
    
    /**
     * Gets array of all "attachment" elements
     */
    Attachment[] getAttachmentArray();
    
    /**
     * Gets ith "attachment" element
     */
    Attachment getAttachmentArray(int i);
    
    /**
     * Returns number of "attachment" element
     */
    int sizeOfAttachmentArray();
    
    /**
     * Sets array of all "attachment" element
     */
    void setAttachmentArray(Attachment[] array);
    
    /**
     * Sets ith "attachment" element
     */
    void setAttachmentArray(int i, Attachment value);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "attachment" element
     */
    Attachment insertNewAttachment(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "attachment" element
     */
    Attachment addNewAttachment();
    
    /**
     * Removes the ith "attachment" element
     */
    void removeAttachment(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no attachment children. Passing null as XmlOptions asks
         * for default options, while the overload below takes explicit ones. The context type
         * loader is the one bound to the current thread's context class loader, so the type system
         * must be reachable from that loader.
         */
        public static AttachmentList newInstance() {
          return (AttachmentList) XmlBeans.getContextTypeLoader().newInstance( AttachmentList.type, null );
        }
        
        public static AttachmentList newInstance(XmlOptions options) {
          return (AttachmentList) XmlBeans.getContextTypeLoader().newInstance( AttachmentList.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static AttachmentList parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as XML of this type and casts the result to AttachmentList. Each
          // parse overload pairs a null-options form with one that takes XmlOptions, which the
          // loader uses to control parsing.
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( xmlAsString, AttachmentList.type, null );
        }
        
        public static AttachmentList parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( xmlAsString, AttachmentList.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static AttachmentList parse(File file) throws XmlException, IOException {
          // Reading a file, URL or InputStream can fail on the input itself, which is why these
          // overloads declare IOException in addition to the XmlException raised for parse errors.
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( file, AttachmentList.type, null );
        }
        
        public static AttachmentList parse(File file, XmlOptions options) throws XmlException, IOException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( file, AttachmentList.type, options );
        }
        
        public static AttachmentList parse(java.net.URL u) throws XmlException, IOException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( u, AttachmentList.type, null );
        }
        
        public static AttachmentList parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( u, AttachmentList.type, options );
        }
        
        /** @param is the InputStream to load xml from */
        public static AttachmentList parse(InputStream is) throws XmlException, IOException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( is, AttachmentList.type, null );
        }
        
        public static AttachmentList parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( is, AttachmentList.type, options );
        }
        
        /** @param r the Reader to load xml from */
        public static AttachmentList parse(java.io.Reader r) throws XmlException, IOException {
          // With a Reader the characters are already decoded, so the text encoding depends on how
          // the Reader was built rather than on any encoding named in the XML declaration.
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( r, AttachmentList.type, null );
        }
        
        public static AttachmentList parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( r, AttachmentList.type, options );
        }
        
        public static AttachmentList parse(XMLStreamReader sr) throws XmlException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( sr, AttachmentList.type, null );
        }
        
        public static AttachmentList parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( sr, AttachmentList.type, options );
        }
        
        /**
         * Works from an existing DOM node instead of serialised text, so there is no I/O step and
         * only XmlException is declared.
         */
        public static AttachmentList parse(org.w3c.dom.Node node) throws XmlException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( node, AttachmentList.type, null );
        }
        
        public static AttachmentList parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( node, AttachmentList.type, options );
        }
        
        public static AttachmentList parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( xis, AttachmentList.type, null );
        }
        
        public static AttachmentList parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (AttachmentList) XmlBeans.getContextTypeLoader().parse( xis, AttachmentList.type, options );
        }
        
        /**
         * Does not build an instance: it wraps the incoming event stream so that the events are
         * checked against this type as the caller reads them through the returned stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttachmentList.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttachmentList.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
