/*
 * Binds an XML type whose content is a repeated "discount" element, each child a Discount with its
 * own optional date, rate and value. Children are reached by position through the list, array and
 * size methods, replaced with the set methods, and created in place with insertNewDiscount or
 * addNewDiscount, which return the new empty child for the caller to fill. The static type field
 * is resolved once and passed to every Factory method, so created and parsed objects are bound to
 * this type. Positions for indexed access and removal run from zero to one less than
 * sizeOfDiscountArray().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * XML Type:  discounts
 */
public interface Discounts extends org.apache.xmlbeans.XmlObject
{
    /**
     * Evaluated once, at interface initialisation, by loading the named type system through this
     * interface's class loader and resolving the handle; a throw here leaves the interface and its
     * Factory unusable afterwards.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Discounts.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("discounts9ec8type");
    
    /**
     * Gets a List of "discount" elements
     */
    java.util.List<Discount> getDiscountList();
    
    /**
     * Gets array of all "discount" elements
     */
    Discount[] getDiscountArray();
    
    /**
     * Gets ith "discount" element
     */
    Discount getDiscountArray(int i);
    
    /**
     * Returns number of "discount" element
     */
    int sizeOfDiscountArray();
    
    /**
     * Sets array of all "discount" element
     */
    void setDiscountArray(Discount[] discountArray);
    
    /**
     * Sets ith "discount" element
     */
    void setDiscountArray(int i, Discount discount);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "discount" element
     */
    Discount insertNewDiscount(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "discount" element
     */
    Discount addNewDiscount();
    
    /**
     * Removes the ith "discount" element
     */
    void removeDiscount(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates a container with no discount children, so sizeOfDiscountArray() is zero until a
         * child is added or inserted.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same empty container, with the caller's options given to the loader instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a discounts container; bad or unbindable text raises
          // XmlException, and the cast only narrows the loader's XmlObject result.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * String parse with options; null reproduces the one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before binding it; open or read failures arrive as IOException, content
          // errors as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File parse with the caller's options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL, so a failure to open or read it arrives as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL parse with options; null matches the single-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Binds bytes read from the stream; read errors and XML errors surface as distinct
          // exception types.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Byte-stream parse with options passed through unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters already decoded by the Reader, so the Reader's encoding governs how
          // the source bytes became text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader parse with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the container from StAX events; only XmlException is declared, since nothing is
          // opened here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX parse with options forwarded as given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds a DOM node already in memory, so no IOException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM parse with caller options; null keeps defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream, whose failures surface as that package's
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream parse with the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks content against this type while it is read; no
          // object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper with options; the overload above passes null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Final class plus private constructor: no instances and no subclasses, only the static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
