/*
 * Binds an XML type holding four numeric elements, "quantity1" through "quantity4", each of the
 * common TypeNum type and each optional. Every element offers a BigDecimal getter and setter, an
 * x-prefixed getter and setter that work in TypeNum, and isSet and unset to test for the element
 * or remove it, so an absent quantity can be told apart from one that is present. The static type
 * field is resolved once and passed to every Factory method, which ties created and parsed objects
 * to this type. The four elements are independent: setting or unsetting one leaves the others
 * unchanged.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * XML Type:  elmquantities
 */
public interface ElmQuantities extends org.apache.xmlbeans.XmlObject
{
    /**
     * Computed once, when the interface is initialised, by loading the named type system through
     * this interface's class loader and looking up the handle; if that throws, the interface and
     * Factory cannot be used afterwards.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ElmQuantities.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("elmquantitiesd38btype");
    
    /**
     * Gets the "quantity1" element
     */
    java.math.BigDecimal getQuantity1();
    
    /**
     * Gets (as xml) the "quantity1" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum xgetQuantity1();
    
    /**
     * True if has "quantity1" element
     */
    boolean isSetQuantity1();
    
    /**
     * Sets the "quantity1" element
     */
    void setQuantity1(java.math.BigDecimal quantity1);
    
    /**
     * Sets (as xml) the "quantity1" element
     */
    void xsetQuantity1(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum quantity1);
    
    /**
     * Unsets the "quantity1" element
     */
    void unsetQuantity1();
    
    /**
     * Gets the "quantity2" element
     */
    java.math.BigDecimal getQuantity2();
    
    /**
     * Gets (as xml) the "quantity2" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum xgetQuantity2();
    
    /**
     * True if has "quantity2" element
     */
    boolean isSetQuantity2();
    
    /**
     * Sets the "quantity2" element
     */
    void setQuantity2(java.math.BigDecimal quantity2);
    
    /**
     * Sets (as xml) the "quantity2" element
     */
    void xsetQuantity2(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum quantity2);
    
    /**
     * Unsets the "quantity2" element
     */
    void unsetQuantity2();
    
    /**
     * Gets the "quantity3" element
     */
    java.math.BigDecimal getQuantity3();
    
    /**
     * Gets (as xml) the "quantity3" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum xgetQuantity3();
    
    /**
     * True if has "quantity3" element
     */
    boolean isSetQuantity3();
    
    /**
     * Sets the "quantity3" element
     */
    void setQuantity3(java.math.BigDecimal quantity3);
    
    /**
     * Sets (as xml) the "quantity3" element
     */
    void xsetQuantity3(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum quantity3);
    
    /**
     * Unsets the "quantity3" element
     */
    void unsetQuantity3();
    
    /**
     * Gets the "quantity4" element
     */
    java.math.BigDecimal getQuantity4();
    
    /**
     * Gets (as xml) the "quantity4" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum xgetQuantity4();
    
    /**
     * True if has "quantity4" element
     */
    boolean isSetQuantity4();
    
    /**
     * Sets the "quantity4" element
     */
    void setQuantity4(java.math.BigDecimal quantity4);
    
    /**
     * Sets (as xml) the "quantity4" element
     */
    void xsetQuantity4(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum quantity4);
    
    /**
     * Unsets the "quantity4" element
     */
    void unsetQuantity4();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an instance with none of the four quantities set, so every isSetQuantity method
         * starts out false.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same empty instance, with the caller's options reaching the loader in place of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as this type; malformed or unbindable input raises XmlException, and
          // the cast narrows the loader's XmlObject result to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * String parse with options; a null argument behaves like the one-argument overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file itself, so open or read failures come back as IOException and
          // bad content as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File parse with the caller's options forwarded unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL before binding; a failure to open or read it raises
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL parse with options; null gives the single-argument behaviour.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Binds the bytes read from the stream; read failures and XML failures surface as
          // separate exception types, so callers handle both.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Byte-stream parse with options passed through as given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the Reader has already decoded, so the encoding the Reader was built
          // with decides how source bytes became text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader parse with caller options; null matches the overload above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from events pulled from the StAX reader; only XmlException is
          // declared because no file or stream is opened.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX parse with the caller's options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds a DOM node that is already in memory, so this form declares no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM parse with options; null keeps library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream, whose stream failures are reported as that
          // package's XMLStreamException rather than IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream parse with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that wraps the given one and checks its content against this type
          // while it is read; no object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the caller's options; the overload above is this call with
          // null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * With the class final and its constructor private, it can be neither instantiated nor
         * extended, so only its static methods are reachable.
         */
        private Factory() { } // No instance of this class allowed
    }
}
