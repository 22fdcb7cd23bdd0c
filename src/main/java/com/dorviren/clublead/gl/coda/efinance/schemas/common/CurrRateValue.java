/*
 * Extends the currency-and-amount type CurrValue with one optional rate element. An instance
 * carries the inherited currency code and money value, plus a rate held as a BigDecimal or,
 * through xgetRate and xsetRate, as a TypeRate XML object. Unlike the inherited elements, rate has
 * isSetRate and unsetRate, so code reading it should check presence before relying on getRate.
 * Each Factory method hands the type constant to the context type loader, so instances built or
 * parsed here are typed CurrRateValue and fit wherever a CurrValue is expected.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML CurrRateValue.
 *
 * This is a complex type.
 */
public interface CurrRateValue extends CurrValue
{
    /**
     * Uses the same type system name as Criteria, CurrValue and EmbeddedReason, but a different
     * handle, which selects the rate-carrying type. Both lookups run once, during interface
     * initialization, through the class loader that loaded CurrRateValue. Every Factory method
     * below depends on the resulting value, so changing the handle changes what all of them create
     * or parse.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(CurrRateValue.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("currratevalue6fcetype");
    
    /**
     * Gets the "rate" element
     */
    java.math.BigDecimal getRate();
    
    /**
     * Gets (as xml) the "rate" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate xgetRate();
    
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
    void xsetRate(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate rate);
    
    /**
     * Unsets the "rate" element
     */
    void unsetRate();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts a CurrRateValue with no child elements at all. The inherited currency code and
         * value begin absent, just like rate.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue newInstance() {
          // The loader comes from the current thread's context class loader. Null options means
          // the default creation settings apply.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, null );
        }
        
        /**
         * Identical to the plain form apart from forwarding the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML document from the string and types the result by
          // CurrRateValue.type, which is why the cast to this interface holds. Malformed text
          // raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, null );
        }
        
        /**
         * The options apply to this parse alone and leave other calls unaffected.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file may fail with IOException. Content that cannot be parsed fails with
          // XmlException instead.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, options );
        }
        
        /**
         * The URL is opened and read by the loader, so access problems appear as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, null  );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, options );
        }
        
        /**
         * Raw bytes go to the parser, which can choose the character decoding from the document's
         * own declaration.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, options );
        }
        
        /**
         * A Reader delivers decoded characters, so the declared encoding plays no part in decoding
         * here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, options );
        }
        
        /**
         * Consumes events from the supplied StAX reader. Since no file, URL or stream is opened by
         * the loader, only XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, options );
        }
        
        /**
         * Builds the instance from a DOM node rather than from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, options );
        }
        
        /**
         * The library's own event stream can add XMLStreamException to the usual XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, options );
        }
        
        /**
         * Wraps the stream so that reading through the returned stream checks the events against
         * CurrRateValue.type. No instance is created, so the caller must consume the returned
         * stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, null );
        }
        
        /**
         * Options version of the validating wrapper, passing the caller's settings on unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue.type, options );
        }
        
        /**
         * Factory exposes only static methods and is never meant to be created, which this private
         * constructor enforces.
         */
        private Factory() { } // No instance of this class allowed
    }
}
