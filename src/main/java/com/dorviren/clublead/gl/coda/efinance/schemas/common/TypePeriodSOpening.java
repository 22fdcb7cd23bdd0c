package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML schema type.
 * 
 * This type is derived from {@link TypeBaseYearPeriod}.
 */
public interface TypePeriodSOpening extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseYearPeriod {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Turns a Java object into an instance through the schema type itself, with no context
         * type loader involved. The result can be used wherever a TypeBaseYearPeriod is expected.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening newValue(
                java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening)
                type.newValue( obj ); }
        
        /**
         * Makes an empty instance of this type with default options. This is the same as calling
         * the options overload with null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * With null options this is indistinguishable from newInstance().
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
                  // Parses the full string and types it as this type. The content is not validated
                  // during parsing, so call validate() on the result when the value must be
                  // confirmed.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
                  // Null options behave exactly like the single-argument parse.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // Reads the file in full. Failing I/O gives IOException, and malformed or
                  // wrongly typed XML gives XmlException.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // The document is fetched from u, so transport problems surface as IOException,
                  // distinct from XML errors.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // Bytes from the stream are decoded by the XML parser according to the
                  // document's encoding declaration.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // Characters from a Reader are already decoded, so the XML declaration's
                  // encoding is not applied to them.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
                  // Reads events from a caller-supplied StAX reader instead of raw text.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
                  // Types an existing DOM node, parsed elsewhere, as this type.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  // Uses the XMLBeans XMLInputStream. Its XMLStreamException is a separate class
                  // from the javax.xml.stream exception.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodSOpening) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  // Wraps xis so that events are checked against this type. No typed instance is
                  // produced, and only events read through the returned stream are checked.
                  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                      type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  // Passing null options yields the same wrapper as the single-argument form.
                  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                      type, options ); }
        
        /**
         * Only static methods live here. The private constructor prevents any instance.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * First use of any Factory method initializes this field. The type system is loaded through
     * this interface's class loader under the same name the sibling period types use, and the
     * handle picks out this type. A wrong handle would make every Factory cast throw
     * ClassCastException.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            TypePeriodSOpening.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeperiodsopening0321type");
    
}
