package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML schema type.
 * 
 * This type is derived from {@link TypeBaseYearPeriod}.
 */
public interface TypePeriodSAdjustment extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseYearPeriod {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Converts a Java object by way of the schema type directly, without the context type
         * loader. The result is also a TypeBaseYearPeriod, because this interface extends it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment newValue(
                java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment)
                type.newValue( obj ); }
        
        /**
         * Creates an empty instance of this type using default options. Callers get the narrower
         * interface, so no further cast is needed to use TypeBaseYearPeriod members.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Identical to newInstance() when options is null, because the no-argument form passes
         * null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the full string and types the document as this type rather than as
            // TypeBaseYearPeriod. No schema validation happens here, so call validate() on the
            // result when conformance matters.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
                  // Null options reproduce the single-argument parse exactly.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // Reads the entire file. An unreadable file gives IOException, and bad or
                  // mistyped XML gives XmlException.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // Fetches from u before parsing, so transport errors come back as IOException,
                  // apart from XML errors.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // Byte input is decoded by the XML parser according to the document's own
                  // encoding declaration.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // Characters from a Reader are already decoded, so the XML declaration's
                  // encoding does not change how they are read.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
                  // Uses an existing StAX reader as the event source in place of raw text.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
                  // Types an already-parsed DOM node as this type.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  // This XMLInputStream is the XMLBeans stream interface. Its XMLStreamException
                  // is not the javax.xml.stream class of that name.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSAdjustment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  // Returns a checking wrapper, not an instance. The checks run only for events
                  // read through the returned stream.
                  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                      type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  // With null options this matches the single-argument wrapper.
                  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                      type, options ); }
        
        /**
         * Holds only static methods. The private constructor blocks instances.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * All factory methods depend on this field, so the first use of Factory triggers its
     * resolution. The type system name is the same as in the sibling period types, and only the
     * handle tells them apart. A handle copied from a sibling file would resolve the sibling's
     * type, and every cast in Factory would then throw ClassCastException.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            TypePeriodSAdjustment.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeperiodsadjustmenta734type");
    
}
