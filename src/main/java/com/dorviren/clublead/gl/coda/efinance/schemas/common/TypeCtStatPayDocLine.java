/*
 * Holds an XML string value limited to twelve fixed status tokens, and gives callers ways to
 * build, parse and validate it with the XMLBeans runtime. The schema type is looked up once, when
 * the interface initializes. Each Factory method hands that type to the context type loader, so
 * the result is bound to it. The nested Enum keeps one table that maps each token to an int code
 * from 1 to 12. The interface's constants are drawn from that table, so a token, its code and its
 * constant all reach the same instance.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;


/**
 * An XML typeCtStatPayDocLine(@http://www.coda.com/efinance/schemas/common).
 * This is an atomic type that is a restriction of com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum.
 * The values are those of the document line pay status (typeStatpayDocline).
 */
public interface TypeCtStatPayDocLine extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Uses this interface's class loader to load the named type system, then finds this type
     * inside it by handle; all Factory methods and casts in this file depend on the SchemaType
     * held here.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtStatPayDocLine.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectstatpaydocline0764type");
    
    /**
     * The result is typed as the library base class; comparing its intValue() with the INT_
     * constants below is how callers branch on it.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the held value; it expects a value drawn from this type's Enum.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched by text from Enum's table during interface initialization, which
     * first forces Enum to build that table; an unknown text would give null here rather than an
     * error.
     */
    static final Enum AVAILABLE = Enum.forString("available");
    static final Enum HELD = Enum.forString("held");
    static final Enum NOTMATCHABLE = Enum.forString("notmatchable");
    static final Enum PAID = Enum.forString("paid");
    static final Enum PAID_BY_BILL = Enum.forString("paid_by_bill");
    static final Enum PROPOSED = Enum.forString("proposed");
    /**
     * NULL is the Enum for the token text "null", a real value of this type. It differs from the
     * Java null that forString returns for an unknown token, so a check for "no value" must not
     * confuse the two.
     */
    static final Enum NULL = Enum.forString("null");
    static final Enum DRAFT_AVAILABLE = Enum.forString("draft_available");
    static final Enum DRAFT_PAID = Enum.forString("draft_paid");
    static final Enum DRAFT_HELD = Enum.forString("draft_held");
    static final Enum SUPPRESS_POST = Enum.forString("suppress_post");
    static final Enum CANCEL_MATCHED = Enum.forString("cancel_matched");
    
    /**
     * Compile-time copies of Enum's codes, usable as switch case labels; for example
     * PAID_BY_BILL.intValue() is 5, which equals INT_PAID_BY_BILL.
     */
    static final int INT_AVAILABLE = Enum.INT_AVAILABLE;
    static final int INT_HELD = Enum.INT_HELD;
    static final int INT_NOTMATCHABLE = Enum.INT_NOTMATCHABLE;
    static final int INT_PAID = Enum.INT_PAID;
    static final int INT_PAID_BY_BILL = Enum.INT_PAID_BY_BILL;
    static final int INT_PROPOSED = Enum.INT_PROPOSED;
    /**
     * Code 7 belongs to the "null" token; it does not mark a missing value.
     */
    static final int INT_NULL = Enum.INT_NULL;
    static final int INT_DRAFT_AVAILABLE = Enum.INT_DRAFT_AVAILABLE;
    static final int INT_DRAFT_PAID = Enum.INT_DRAFT_PAID;
    static final int INT_DRAFT_HELD = Enum.INT_DRAFT_HELD;
    static final int INT_SUPPRESS_POST = Enum.INT_SUPPRESS_POST;
    static final int INT_CANCEL_MATCHED = Enum.INT_CANCEL_MATCHED;
    
    /**
     * Enumeration value class for TypeCtStatPayDocLine.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * </pre>
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the twelve table entries below are the only instances built directly;
         * deserialized copies are swapped back by readResolve.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes are 1 to 12 with no gaps, one per token, in the same order as the table; forInt(0)
         * or forInt(13) finds nothing and returns null.
         */
        static final int INT_AVAILABLE = 1;
        static final int INT_HELD = 2;
        static final int INT_NOTMATCHABLE = 3;
        static final int INT_PAID = 4;
        static final int INT_PAID_BY_BILL = 5;
        static final int INT_PROPOSED = 6;
        static final int INT_NULL = 7;
        static final int INT_DRAFT_AVAILABLE = 8;
        static final int INT_DRAFT_PAID = 9;
        static final int INT_DRAFT_HELD = 10;
        static final int INT_SUPPRESS_POST = 11;
        static final int INT_CANCEL_MATCHED = 12;
        
        /**
         * Serves both lookups: forString("paid_by_bill") returns the entry built with code 5, and
         * forInt(5) returns that same object. Adding a value needs both a new code and a new entry
         * here, or one lookup will miss it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("available", INT_AVAILABLE),
                new Enum("held", INT_HELD),
                new Enum("notmatchable", INT_NOTMATCHABLE),
                new Enum("paid", INT_PAID),
                new Enum("paid_by_bill", INT_PAID_BY_BILL),
                new Enum("proposed", INT_PROPOSED),
                new Enum("null", INT_NULL),
                new Enum("draft_available", INT_DRAFT_AVAILABLE),
                new Enum("draft_paid", INT_DRAFT_PAID),
                new Enum("draft_held", INT_DRAFT_HELD),
                new Enum("suppress_post", INT_SUPPRESS_POST),
                new Enum("cancel_matched", INT_CANCEL_MATCHED),
            }
        );
        /**
         * A fixed id, so recompiling this class does not alone alter the version check on its
         * serialized form.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Maps a deserialized copy back to the table instance with the same code, so it is the
         * same object as the matching constant; an unknown code yields null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Hands obj to the schema type's own newValue, so the conversion and the check against the
         * twelve tokens are done by the library, not by this code.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) type.newValue( obj ); }
        
        /**
         * Builds an empty instance through the loader for the thread's context class loader, with
         * null options meaning defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * As the no-argument form, with the caller's options passed straight to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as a document of this type using default options; badly formed XML is
          // reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options go to the loader unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the file through the context type loader; reading errors come back as
          // IOException and parsing errors as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options go to the loader as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the URL's content; reading and parsing failures come back as
          // separate checked exceptions.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The bytes are read through the loader with default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader hands over characters, so the Reader decides how bytes become text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared here, since no separate I/O exception is listed for this
          // source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from the given DOM node.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same pattern as the other sources, but for the library's own stream type, whose read
          // errors come back as its XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis in a stream that checks its events against this type while passing them on,
          // using default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options reach the validating stream unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
