package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML schema type.
 * 
 * This type is derived from {@link TypeBaseYearPeriod}.
 */
public interface TypePeriodSNormal extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseYearPeriod {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Converts a Java object through the schema type directly, without going through the
         * context type loader. The instance returned also satisfies TypeBaseYearPeriod.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal newValue(
                java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal)
                type.newValue( obj ); }
        
        /**
         * Creates an empty instance of this type with default options. The literal null is what
         * the options overload forwards when given null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Passing null options gives the same result as newInstance().
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
                  // Parses the string as a document of this type. Parsing alone does not validate,
                  // so run validate() on the result before relying on its value.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
                  // Null options behave as the single-argument parse, which forwards null.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // Reads the whole file. IOException reports read failures, and XmlException
                  // reports malformed or mistyped XML.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // Retrieves the document from u first, so transport failures come back as
                  // IOException rather than as XML errors.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // The XML parser decodes these bytes using the document's own encoding
                  // declaration.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // A Reader hands over decoded characters, so any encoding named in the XML
                  // declaration is not applied to them.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
                  // Takes its events from a StAX reader already set up by the caller.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
                  // Types a DOM node that was parsed elsewhere as this type.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  // Expects the XMLBeans XMLInputStream, whose XMLStreamException differs from the
                  // javax.xml.stream exception of the same simple name.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSNormal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  // Produces a validating wrapper, not a typed value. Only events pulled through
                  // the returned stream are checked.
                  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                      type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  // Null options give the same wrapper as the single-argument form.
                  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                      type, options ); }
        
        /**
         * A private constructor, so the class serves only as a holder for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Each factory method reads this field, so the first Factory call initializes the interface
     * and resolves the type. The type system name matches the other period types, and the handle
     * alone selects this one. If the handle pointed at another type, the Factory casts would throw
     * ClassCastException at first use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            TypePeriodSNormal.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeperiodsnormal772etype");
    
}
