/*
 * Represents an XML element with six single-valued children: a business object key, a site, a
 * product, a CodaUser code, an added date and an added time. Each child has four accessors: a
 * getter and setter working with a plain Java value (String or Calendar), and an xget and xset
 * pair working with the schema-typed XmlObject for that child. The static type field binds the
 * interface to its SchemaType. Factory hands that type to the context type loader for every new or
 * parsed instance. The date and time are kept in separate children, so setting one leaves the
 * other unchanged.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

public interface AttachmentOwnership extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up this interface's SchemaType once, from the type system found through this
     * interface's class loader; all Factory methods rely on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AttachmentOwnership.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentownershipb9ddtype");
    
    /**
     * Returns the child's text converted to a Java String; for the schema-typed value, use
     * xgetBusinessObjectKey.
     */
    java.lang.String getBusinessObjectKey();
    
    /**
     * Returns the same child as its schema type rather than a converted String, so callers can
     * work with the XML value itself, for example to validate it.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBusinessObjectKey xgetBusinessObjectKey();
    
    /**
     * Stores the String as the child's text; use this when a plain Java value is at hand, and
     * xsetBusinessObjectKey when a typed value from another document is.
     */
    void setBusinessObjectKey(java.lang.String businessObjectKey);
    
    /**
     * Takes the value from an XmlObject of the child's schema type instead of from a Java String.
     */
    void xsetBusinessObjectKey(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBusinessObjectKey businessObjectKey);
    
    /**
     * Returns the site as a String, converted from the child's text.
     */
    java.lang.String getSite();
    
    /**
     * Gives the site as its schema-typed XmlObject, keeping the XML form instead of converting it.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName xgetSite();
    
    /**
     * Writes a plain String into the site child.
     */
    void setSite(java.lang.String site);
    
    /**
     * Sets the site from an XmlObject already of its schema type.
     */
    void xsetSite(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName site);
    
    /**
     * Returns the product as a String, converted from the child's text.
     */
    java.lang.String getProduct();
    
    /**
     * Gives the product in its schema-typed form, for callers that need the XML value rather than
     * a String.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName xgetProduct();
    
    /**
     * Writes a plain String into the product child.
     */
    void setProduct(java.lang.String product);
    
    /**
     * Sets the product from a value already typed to its schema type.
     */
    void xsetProduct(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName product);
    
    /**
     * Returns the CodaUser child as a String.
     */
    java.lang.String getCodaUser();
    
    /**
     * Gives the CodaUser child as its schema-typed XmlObject.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode xgetCodaUser();
    
    /**
     * Writes a plain String into the CodaUser child.
     */
    void setCodaUser(java.lang.String codaUser);
    
    /**
     * Sets the CodaUser child from an XmlObject of its schema type.
     */
    void xsetCodaUser(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode codaUser);
    
    /**
     * Converts the added-date child's text into a java.util.Calendar; the time of day is a
     * separate child, read through getAddedTime.
     */
    java.util.Calendar getAddedDate();
    
    /**
     * Returns the added date as its schema-typed XmlObject, which keeps the text as written in the
     * XML instead of converting it to a Calendar.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHard xgetAddedDate();
    
    /**
     * Converts the Calendar into the child's text, which changes only the date child and leaves
     * the added-time child as it was.
     */
    void setAddedDate(java.util.Calendar addedDate);
    
    /**
     * Sets the added date from a schema-typed value instead of from a Calendar.
     */
    void xsetAddedDate(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHard addedDate);
    
    /**
     * Reads the time-of-day child into a Calendar, separately from the date.
     */
    java.util.Calendar getAddedTime();
    
    /**
     * Returns the added time in its schema-typed form rather than as a Calendar.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbTimeOfDay xgetAddedTime();
    
    /**
     * Converts the Calendar into the time-of-day child's text; the date child is not touched.
     */
    void setAddedTime(java.util.Calendar addedTime);
    
    /**
     * Sets the added time from an XmlObject of its schema type.
     */
    void xsetAddedTime(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbTimeOfDay addedTime);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type through the current thread's context type loader;
         * its children must then be filled in with the setters.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership newInstance() {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, null );  }
        
        /**
         * Null options behave like the no-argument form, which passes null itself.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, options );  }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type; malformed XML causes an
          // XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, null );  }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Caller options go to the loader unchanged, so any parse settings they carry are
          // applied there.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, options );  }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // I/O failures on the file cause IOException, and XML content problems cause
          // XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, null );  }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file path as the overload above, with options passed on.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, options );  }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content before parsing, so network errors are reported separately
          // from XML errors.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, null );  }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same URL path as the overload above, with options passed on.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, options );  }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands raw bytes to the loader, which decodes them itself, so the document's encoding
          // declaration applies.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, null );  }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same InputStream path as the overload above, with options passed on.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, options );  }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters the Reader has already decoded, so the document's encoding
          // declaration does not decide how its bytes are read.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, null );  }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same Reader path as the overload above, with options passed on.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, options );  }
        
        /** @param sr an XMLStreamReader to use as the source of events for building the object */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from StAX reader events; only XmlException is declared, because this
          // method opens no source of its own.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, null );  }
        
        /** @param sr an XMLStreamReader to use as the source of events for building the object */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same StAX path as the overload above, with options passed on.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, options );  }
        
        /** @param node the Node to use as the source of events for building the object */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node, so no text parsing or I/O takes place
          // here.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, null );  }
        
        /** @param node the Node to use as the source of events for building the object */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same DOM path as the overload above, with options passed on.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, options );  }
        
        /**
         * Accepts the XmlBeans XMLInputStream type instead of a standard StAX reader; failures in
         * that stream are reported as its XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, null );  }
        
        /**
         * Same XMLInputStream path as the overload above, with options passed on.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, options );  }
        
        /**
         * Wraps the stream so that events read through it are checked against this schema type;
         * nothing is parsed into an object, and the caller reads the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, null );  }
        
        /**
         * Same validating wrapper as the overload above, with caller options given to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership.type, options );  }
        
        private Factory() { } // No instance of this class allowed
    }
}
