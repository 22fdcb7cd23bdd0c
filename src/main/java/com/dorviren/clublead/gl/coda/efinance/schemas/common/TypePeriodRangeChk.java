package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlShort;

/**
 * An XML schema type.
 * 
 * This type is derived from {@link XmlShort}.
 */
public interface TypePeriodRangeChk extends XmlShort {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Converts a plain Java value through the schema type itself. Unlike the other factory
         * methods, it does not use the context type loader. The value space comes from XmlShort,
         * -32768 to 32767, so any value given here must fit in that range.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk newValue(
                java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk)
                type.newValue( obj ); }
        
        /**
         * Creates an empty instance bound to this type with default options. The literal null is
         * the same value the options overload receives when a caller passes null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * This is the same as newInstance() but takes caller options. Passing null gives exactly
         * the no-argument behaviour.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as a document typed as this type. Parsing does not validate
            // by itself, so call validate() on the result when the short must be proven to fit the
            // schema's rules.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
                  // Null options make this identical to the single-argument parse, which passes
                  // null itself.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // Reads the whole file. Read failures surface as IOException, and malformed or
                  // wrongly typed XML surfaces as XmlException.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // The document is fetched from u, so network or protocol failures arrive as
                  // IOException, separate from XML errors.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // The stream is bytes, so the XML parser decodes them using the document's own
                  // encoding declaration.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  // A Reader supplies characters that are already decoded, so an encoding named in
                  // the XML declaration has no effect on how they are read.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
                  // Takes events from an existing StAX reader instead of raw text. Typing still
                  // follows this interface's type.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
                  // Builds an instance typed as this type from a DOM node that was parsed
                  // elsewhere.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  // XMLInputStream belongs to XMLBeans, not StAX, so its XMLStreamException is a
                  // different class from the javax.xml.stream one.
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodRangeChk) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  // Returns a wrapping stream rather than a typed instance. Events are checked
                  // against this type only as they are read through the returned stream, not
                  // through xis.
                  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                      type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                  // Null options make this the same as the single-argument wrapper.
                  return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                      type, options ); }
        
        /**
         * Every member is static. The private constructor keeps the class from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Every factory method reads this field, so the first use of Factory initializes the interface
     * and resolves the type. The type system is looked up through this interface's own class
     * loader, and the handle must name this type inside it. If the name or the handle is changed,
     * either initialization fails or the casts in Factory throw ClassCastException.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            TypePeriodRangeChk.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeperiodrangechkc1e5type");
    
}
