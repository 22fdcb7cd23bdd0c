/*
 * Binds a complex type that holds a repeating sequence of Line elements, with no other content.
 * Elements can be read as a live List, as a whole array, by index, or counted. They can be
 * replaced as a whole array or one index at a time, created empty at a position or at the end, and
 * removed by index. insertNewLine and addNewLine return the new Line, so a caller fills it in
 * place rather than building one separately. The type constant identifies this schema type, and
 * the nested Factory passes it to the XMLBeans context type loader for every creation or parse.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * This is a complex type.
 */
public interface Lines extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type of this interface.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Lines.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("lines333btype");

    /**
     * Gets a List of "Line" elements
     */
    java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line> getLineList();

    /**
     * Gets array of all "Line" elements
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line[] getLineArray();

    /**
     * Gets ith "Line" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line getLineArray(int i);

    /**
     * Returns number of "Line" element
     */
    int sizeOfLineArray();

    /**
     * Sets array of all "Line" element
     */
    void setLineArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line[] lineArray);

    /**
     * Sets ith "Line" element
     */
    void setLineArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line line);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Line" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line insertNewLine(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Line" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line addNewLine();

    /**
     * Removes the ith "Line" element
     */
    void removeLine(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a Lines with zero Line elements, so sizeOfLineArray reports 0 and getLineArray
         * returns an empty array until addNewLine or insertNewLine is called.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines newInstance() {
          // The loader is taken from the current thread's context class loader, and null options
          // keep XMLBeans defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, null );
        }

        /**
         * Creates the same empty container with caller options applied.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast is valid because the loader creates an object of Lines.type, whose binding is
          // this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a Lines container, turning each Line child into a Line object
          // reachable through the list and array accessors. Malformed text raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, null );
        }

        /**
         * String form with caller options applied during parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same call as the one-argument string form, forwarding options instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file first, so an unreadable file surfaces as IOException and bad XML as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, null );
        }

        /**
         * File form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the resource behind the URL, so network or read failures surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, null );
        }

        /**
         * URL form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes are decoded by the XML parser using the document's own encoding information.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, null );
        }

        /**
         * InputStream form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies decoded characters, so the declared encoding does not govern
          // decoding here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, null );
        }

        /**
         * Reader form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Loads from a StAX reader, declaring only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, null );
        }

        /**
         * StAX form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, options );
        }

        /** @param node a DOM Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an in-memory DOM node instead of serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, null );
        }

        /**
         * DOM form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Loads from the XMLBeans XMLInputStream type, which can also throw XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, null );
        }

        /**
         * XMLInputStream form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, options );
        }

        /**
         * Returns a stream wrapping xis that checks events against Lines.type while the caller
         * reads. It builds no Lines object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, null );
        }

        /**
         * Validating-stream form with caller options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines.type, options );
        }

        /**
         * With the class final and this constructor private, Factory can be used only through its
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
