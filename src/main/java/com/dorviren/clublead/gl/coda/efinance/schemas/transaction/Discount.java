/*
 * Binds an XML type holding three elements that may each be present or absent: "date" of the
 * common TypeDate type, and "rate" and "value", each of the common TypeMoney type. Every element
 * has a plain pair of accessors that work in Calendar or BigDecimal, an x-prefixed pair that works
 * in the typed XML object, and isSet and unset to test for the element or remove it. The static
 * type field ties every Factory result to this schema type, so an object from Factory can be
 * filled through the setters and read back through either accessor style. Instances of this type
 * are the children held by Discounts.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * XML Type:  discount
 */
public interface Discount extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by loading the named type system through
     * this interface's class loader and looking the handle up in it; if either step throws, the
     * interface cannot be used at all.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Discount.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("discount8507type");
    
    /**
     * Gets the "date" element
     */
    java.util.Calendar getDate();
    
    /**
     * Gets (as xml) the "date" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate xgetDate();
    
    /**
     * True if has "date" element
     */
    boolean isSetDate();
    
    /**
     * Sets the "date" element
     */
    void setDate(java.util.Calendar date);
    
    /**
     * Sets (as xml) the "date" element
     */
    void xsetDate(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate date);
    
    /**
     * Unsets the "date" element
     */
    void unsetDate();
    
    /**
     * Gets the "rate" element
     */
    java.math.BigDecimal getRate();
    
    /**
     * Gets (as xml) the "rate" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney xgetRate();
    
    /**
     * True if has "rate" element
     */
    boolean isSetRate();
    
    /**
     * Sets the "rate" element
     */
    void setRate(java.math.BigDecimal rate);
    
    /**
     * Sets (as xml) the "rate" element
     */
    void xsetRate(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney rate);
    
    /**
     * Unsets the "rate" element
     */
    void unsetRate();
    
    /**
     * Gets the "value" element
     */
    java.math.BigDecimal getValue();
    
    /**
     * Gets (as xml) the "value" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney xgetValue();
    
    /**
     * True if has "value" element
     */
    boolean isSetValue();
    
    /**
     * Sets the "value" element
     */
    void setValue(java.math.BigDecimal value);
    
    /**
     * Sets (as xml) the "value" element
     */
    void xsetValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney value);
    
    /**
     * Unsets the "value" element
     */
    void unsetValue();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an empty discount in which none of date, rate or value is set yet, so each isSet
         * method starts out false.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Like the no-argument form, but the caller's options reach the loader unchanged instead
         * of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a discount; malformed or unbindable text raises
          // XmlException, and the cast narrows the loader's XmlObject result to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * String parse with options; a null argument reproduces the one-argument overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file before binding, so open or read failures come back as
          // IOException and content problems as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File parse with the caller's options passed through as given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the URL; a failure to reach or read it raises IOException
          // before any binding happens.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL parse with options; null gives the single-argument behaviour.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Binds the bytes read from the stream as a discount; I/O errors and XML errors surface
          // as separate exception types.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Byte-stream parse with caller options forwarded unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works on characters the Reader has already decoded, so the Reader's own encoding
          // decides how the source bytes were turned into text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader parse with options; null behaves like the overload above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls StAX events from the reader to build the discount; only XmlException is
          // declared, as no file or stream is opened here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX parse with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds a DOM node as a discount; no IOException is declared because the input is
          // already in memory as a node.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM parse with options passed through; null keeps library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream, whose stream failures are reported as that
          // package's XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream parse with the caller's options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks content against the discount type while it is
          // read; no discount object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper with caller options; the overload above passes null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The class is final and its constructor private, so it can be neither instantiated nor
         * extended; only its static methods are usable.
         */
        private Factory() { } // No instance of this class allowed
    }
}
