/*
 * Represents an XML element whose content is a repeated attachmentRecord child, and lets callers
 * work on that sequence in several ways: as a List, as an array, one element by index, by
 * replacing the whole array or one position, by inserting at a position, by appending, or by
 * removing at an index. Index arguments count positions among the attachmentRecord children only.
 * The static type field binds the interface to its schema type. Every Factory method passes that
 * same type to the thread's context type loader, which then creates an empty instance or parses
 * XML from a string, file, URL, byte stream, character stream, StAX reader, DOM node or
 * XMLInputStream.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import java.util.List;

/**
 * An XML attachmentRecordList.
 *
 * This is a complex type.
 */
public interface AttachmentRecordList extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The named schema type system is
     * found through this interface's own class loader, and the handle then selects this list type
     * inside it. All Factory methods below pass this value, so everything they create or parse
     * carries the same schema type. If the lookup throws, the interface cannot be initialized and
     * none of the factories can run. Instances are later made through the thread's context type
     * loader, so both loaders must be able to reach the same schema resources.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AttachmentRecordList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentrecordlistc995type");
    
    /**
     * Gets a List of all "attachmentRecord" elements
     */
    public List<com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord> getAttachmentRecordList();
    
    /**
     * Gets array of all "attachmentRecord" elements
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord[] getAttachmentRecordArray();
    
    /**
     * Gets ith "attachmentRecord" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord getAttachmentRecordArray(int i);
    
    /**
     * Returns number of "attachmentRecord" element
     */
    public int sizeOfAttachmentRecordArray();
    
    /**
     * Sets array of all "attachmentRecord" element
     */
    public void setAttachmentRecordArray(com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord[] attachmentRecordArray);
    
    /**
     * Sets ith "attachmentRecord" element
     */
    public void setAttachmentRecordArray(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord attachmentRecord);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "attachmentRecord" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord insertNewAttachmentRecord(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "attachmentRecord" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord addNewAttachmentRecord();
    
    /**
     * Removes the ith "attachmentRecord" element
     */
    public void removeAttachmentRecord(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type, with no attachmentRecord children yet; callers
         * then fill it through the append or insert methods. Passing null options leaves the
         * loader's defaults in effect.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList newInstance() {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form, but the caller's options shape how the instance is
         * created.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type using default options. Malformed text
          // surfaces as the declared XmlException. The cast expects the loader to return an object
          // that implements this interface; anything else would throw ClassCastException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Parses the same way, but with caller-supplied options that apply to this call only.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from disk. A file that cannot be opened or read raises IOException,
          // while bad XML content raises XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Parses a file, like the one-argument form, with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the content from the URL. Failures to connect or read appear as IOException,
         * separate from XML errors.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Parses from a URL with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes, so the parser works out the character encoding from the XML itself
         * rather than from a Java charset.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Parses a byte stream with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded, so an encoding named in the XML declaration
         * does not change how the text is read.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Parses a character stream with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the instance from events pulled from an existing StAX reader, rather than from
         * raw text.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Parses StAX input with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from the content of an existing DOM node.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Parses DOM input with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from XmlBeans' own XMLInputStream events; this form can also throw that library's
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * Parses XMLInputStream input with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Builds no object. Instead it returns a stream that checks the events of xis against this
         * list type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Returns the validating stream with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
