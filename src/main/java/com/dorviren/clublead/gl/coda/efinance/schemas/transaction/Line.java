/*
 * Binds a transaction line complex type that extends BasicLine, so a Line holds whatever BasicLine
 * defines plus one Comments child element. Comments is itself a complex element, which is why
 * there is no xget or xset pair. getComments returns the XML object, setComments stores a given
 * one, addNewComments creates an empty one for the caller to fill, and isSetComments and
 * unsetComments test for and remove it. The static type constant resolves this schema type by
 * handle, and each Factory method gives it to the XMLBeans context type loader to build or parse a
 * Line.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * This is a complex type.
 */
public interface Line extends com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine
{
    /**
     * The schema type of this interface.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Line.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("line1634type");

    /**
     * Gets the "Comments" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Comments getComments();

    /**
     * True if has "Comments" element
     */
    boolean isSetComments();

    /**
     * Sets the "Comments" element
     */
    void setComments(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Comments comments);

    /**
     * Appends and returns a new empty "Comments" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Comments addNewComments();

    /**
     * Unsets the "Comments" element
     */
    void unsetComments();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Starts a Line with no child content. Neither the Comments element nor anything declared
         * by BasicLine is present until the relevant setters or addNewComments are called.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line newInstance() {
          // The loader comes from the thread's context class loader at call time, and the null
          // options mean XMLBeans defaults apply.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, null );
        }

        /**
         * Same empty Line as the no-argument form, with caller options applied during creation.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast to Line is valid because the object is created for Line.type, whose Java
          // binding is this interface, not BasicLine.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a Line, including any content inherited from BasicLine.
          // Text that is not well-formed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, null );
        }

        /**
         * String form that passes caller options, for example whitespace stripping, into the load.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Differs from the one-argument string form only in forwarding options instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, so an unreadable file surfaces as IOException while bad
          // XML surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, null );
        }

        /**
         * File form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content behind the URL before parsing, so network or read failures appear
          // as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, null );
        }

        /**
         * URL form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the XML parser determines the encoding from the document itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, null );
        }

        /**
         * InputStream form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already decoded characters, so the XML declaration's encoding does not affect
          // decoding here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, null );
        }

        /**
         * Reader form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Loads from a StAX reader; only XmlException is declared for this source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, null );
        }

        /**
         * StAX form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, options );
        }

        /** @param node a DOM Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node rather than from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, null );
        }

        /**
         * DOM form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Loads from the XMLBeans XMLInputStream type, which can also raise XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, null );
        }

        /**
         * XMLInputStream form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, options );
        }

        /**
         * Returns a wrapping stream rather than a Line; events read from it are checked against
         * Line.type, so validation errors surface while the caller reads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, null );
        }

        /**
         * Validating-stream form with caller options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line.type, options );
        }

        /**
         * Factory only groups static helpers; being final with a private constructor, it cannot be
         * extended or instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
