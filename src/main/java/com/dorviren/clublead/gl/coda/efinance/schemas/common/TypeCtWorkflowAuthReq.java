/*
 * Represents a schema enumeration with four string values, "none", "books", "intray" and
 * "booksandintray", coded 1 to 4. The type field resolves the compiled schema type. The nested
 * Enum class keeps exactly one instance per value in a table that maps strings and codes both
 * ways. Interface constants and parsed values come from that same table, so they can be compared
 * by identity. Factory produces instances of this type from objects and from several XML sources,
 * handing parsing and creation to the XmlBeans loaders.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML enumeration type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq
 */
public interface TypeCtWorkflowAuthReq extends TypeBaseEnum
{
    /**
     * Set up during interface initialisation by resolving this enumeration's handle in the schema
     * type system that belongs to this class loader. Every Factory call uses it as the target
     * type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtWorkflowAuthReq.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectworkflowauthreqcb5btype");

    /**
     * Gets the value of the enum.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the value of the enum.
     */
    void set(StringEnumAbstractBase e);

    /**
     * NONE is an ordinary value for the text "none" with code 1, not the absence of a value.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum BOOKS = Enum.forString("books");
    static final Enum INTRAY = Enum.forString("intray");
    /**
     * BOOKSANDINTRAY is its own value with code 4, not a combination of BOOKS (2) and INTRAY (3).
     * The codes are plain sequence numbers, not bit flags, so combining 2 and 3 yields neither 4
     * nor this value.
     */
    static final Enum BOOKSANDINTRAY = Enum.forString("booksandintray");

    /**
     * These codes repeat the table numbering so that a switch on enumValue().intValue() can name
     * cases. For instance, "intray" is 3, and a mismatch with the table would pick the wrong case.
     */
    static final int INT_NONE = 1;
    static final int INT_BOOKS = 2;
    static final int INT_INTRAY = 3;
    static final int INT_BOOKSANDINTRAY = 4;

    /**
     * Enumeration value class for this type.
     */
    final class Enum extends StringEnumAbstractBase
    {
        /**
         * The same four codes exposed on Enum; they, the interface-level codes and the table have
         * to stay in step.
         */
        static final int INT_NONE = 1;
        static final int INT_BOOKS = 2;
        static final int INT_INTRAY = 3;
        static final int INT_BOOKSANDINTRAY = 4;

        /**
         * Looks up the exact string, so "booksandintray" returns BOOKSANDINTRAY while a spelling
         * with different case or separators does not match a table entry.
         */
        public static Enum forString(java.lang.String s)
        { return (Enum) table.forString(s); }

        /**
         * Maps a code to its shared instance, for example forInt(4) gives BOOKSANDINTRAY;
         * deserialisation goes through this lookup.
         */
        public static Enum forInt(int i)
        { return (Enum) table.forInt(i); }

        /**
         * Private so the four instances in table are the only ones that exist, keeping ==
         * comparison valid.
         */
        private Enum(java.lang.String s, int i)
        { super(s, i); }

        /**
         * Holds every string-to-code pair for this enumeration in declaration order 1 to 4. Adding
         * a value means adding an entry here, an interface constant and matching INT_ codes.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]
        {
            new Enum("none", 1),
            new Enum("books", 2),
            new Enum("intray", 3),
            new Enum("booksandintray", 4),
        });
        private static final long serialVersionUID = 1L;

        /**
         * Substitutes the canonical table instance for a freshly deserialised one, chosen by its
         * int code, so a value read back from a stream is still == to NONE, BOOKS, INTRAY or
         * BOOKSANDINTRAY.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq newValue(Object obj)
        {
          // Asks the schema type to build a value from a plain Java object, such as the String
          // "books"; the accepted inputs are decided by that type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq newInstance() {
          // Creates an empty instance from the context type loader; null options selects defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(java.lang.String xmlAsString) throws XmlException {
          // Like all parse overloads here, this passes the source, this type and the options (null
          // in the single-argument forms) to the context type loader and casts the result.
          // XmlException reports unparsable input, and file, URL, stream and reader sources may
          // also throw IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(java.io.File file) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(org.w3c.dom.Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowAuthReq) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that reading it also validates the events against this type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Prevents instances of Factory, whose methods are all static.
         */
        private Factory() { } // No instance
    }

}
