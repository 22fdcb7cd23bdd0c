/*
 * Gives typed access to a complex type made of a currency code and an amount. The code is held as
 * a string or as a TypeGeneralCode XML object, and the amount as a BigDecimal or as a TypeMoney
 * XML object. Neither element has an isSet or unset accessor here, so callers can read and
 * overwrite them, but this interface offers no way to test for them or remove them. CurrRateValue
 * builds on this interface by adding a rate. The type constant links the interface to its compiled
 * schema type, and each Factory method passes it to the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML CurrValue.
 *
 * This is a complex type.
 */
public interface CurrValue extends XmlObject
{
    /**
     * Looks up the named type system through the class loader that loaded CurrValue, then resolves
     * this type's handle within it. The value is computed once, at interface initialization, and
     * is shared by every Factory method here. CurrRateValue resolves its own, separate handle in
     * the same type system.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(CurrValue.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("currvalue2b4etype");
    
    /**
     * Gets the "currCode" element
     */
    java.lang.String getCurrCode();
    
    /**
     * Gets (as xml) the "currCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCurrCode();
    
    /**
     * Sets the "currCode" element
     */
    void setCurrCode(java.lang.String currCode);
    
    /**
     * Sets (as xml) the "currCode" element
     */
    void xsetCurrCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode currCode);
    
    /**
     * Gets the "value" element
     */
    java.math.BigDecimal getValue();
    
    /**
     * Gets (as xml) the "value" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney xgetValue();
    
    /**
     * Sets the "value" element
     */
    void setValue(java.math.BigDecimal value);
    
    /**
     * Sets (as xml) the "value" element
     */
    void xsetValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a CurrValue with neither currency code nor value present. Both must be assigned
         * through the setters before they hold anything.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue newInstance() {
          // The context type loader reflects the current thread's context class loader. Null
          // options keeps the default settings.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, null );
        }
        
        /**
         * The only difference from the no-argument form is that these options are forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as one XML document whose content is typed as CurrValue. The result
          // is typed CurrValue even when the same text could also suit CurrRateValue, because
          // CurrValue.type is what gets passed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, null );
        }
        
        /**
         * Options passed here affect only this parse.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading problems with the file surface as IOException, and parse problems as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, null );
        }
        
        /**
         * Same file parse, but with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads from the URL itself, so unreachable or forbidden addresses end in
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, null  );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With bytes as input, the parser decides the character decoding, which can follow the
          // document's encoding declaration.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With a Reader, characters arrive already decoded, and any declared encoding is not
          // used to decode them.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the result from a StAX reader's events. IOException is not declared because the
          // loader opens no source itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from a DOM node. Only XmlException can be thrown, since nothing is read from a
          // file or stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLStreamException can arise while events are pulled from the library's own input
          // stream, in addition to XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against CurrValue.type as they are read. The
          // caller reads from the returned stream, and no CurrValue is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, with the caller's options forwarded.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue.type, options );
        }
        
        /**
         * Factory is used only through its static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
