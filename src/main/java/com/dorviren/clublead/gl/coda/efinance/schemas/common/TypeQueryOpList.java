/*
 * Maps a schema enumeration of twelve query operators onto Java, giving each operator one shared
 * Enum instance and an int code from 1 to 12. The nested Enum class owns the lookup table. The
 * interface's OP_ constants are fetched from that table by string, and its INT_OP_ constants copy
 * the Enum's codes so callers can switch on intValue(). A stored value is read through enumValue()
 * and changed through set(). The Factory creates or parses instances through XMLBeans with the
 * type handle resolved once when the interface loads.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;


/**
 * An XML typeQueryOpList(@http://www.coda.com/efinance/schemas/common).
 * This is an atomic type that is a restriction of com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum.
 * The values are the query operators of the criteria (the full operator list, as in typeVocabOpList).
 */
public interface TypeQueryOpList extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once, through this interface's own class loader, when the interface is first
     * initialised. All Factory methods share this handle, so the compiled schema resources must be
     * visible to that loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeQueryOpList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typequeryoplist683ctype");
    
    /**
     * Returns the stored operator as the common enumeration base type. Switching on its intValue()
     * against the INT_OP_ codes avoids depending on string spelling.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the stored value with the given enumeration entry. Passing one of the OP_ constants
     * keeps the value within the twelve listed operators.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each OP_ constant is looked up in Enum.table by its exact schema string, so the spelling
     * must match the table entry. A mismatch would silently leave the constant null, because
     * forString returns null for an unknown string.
     */
    static final Enum OP_EQ = Enum.forString("op_eq");
    static final Enum OP_NE = Enum.forString("op_ne");
    static final Enum OP_GT = Enum.forString("op_gt");
    static final Enum OP_GTE = Enum.forString("op_gte");
    static final Enum OP_LT = Enum.forString("op_lt");
    static final Enum OP_LTE = Enum.forString("op_lte");
    static final Enum OP_LIKE = Enum.forString("op_like");
    static final Enum OP_UNLIKE = Enum.forString("op_unlike");
    /**
     * op_range (code 9) and op_nrange (code 10) are separate table entries, and no lookup treats
     * one as derived from the other.
     */
    static final Enum OP_RANGE = Enum.forString("op_range");
    static final Enum OP_NRANGE = Enum.forString("op_nrange");
    static final Enum OP_ISBLANK = Enum.forString("op_isblank");
    /**
     * Last operator, code 12. Adding an operator means keeping four places in step: a string
     * constant here, an INT_OP_ mirror below, an int code in Enum and an entry in Enum.table.
     */
    static final Enum OP_NOTREQ = Enum.forString("op_notreq");
    
    /**
     * Copies the Enum's constant, which is a constant expression, so it can serve as a case label
     * in a switch on intValue(). For example, INT_OP_EQ is 1, and forInt(1) returns the same
     * instance as OP_EQ.
     */
    static final int INT_OP_EQ = Enum.INT_OP_EQ;
    static final int INT_OP_NE = Enum.INT_OP_NE;
    static final int INT_OP_GT = Enum.INT_OP_GT;
    static final int INT_OP_GTE = Enum.INT_OP_GTE;
    static final int INT_OP_LT = Enum.INT_OP_LT;
    static final int INT_OP_LTE = Enum.INT_OP_LTE;
    static final int INT_OP_LIKE = Enum.INT_OP_LIKE;
    static final int INT_OP_UNLIKE = Enum.INT_OP_UNLIKE;
    static final int INT_OP_RANGE = Enum.INT_OP_RANGE;
    static final int INT_OP_NRANGE = Enum.INT_OP_NRANGE;
    static final int INT_OP_ISBLANK = Enum.INT_OP_ISBLANK;
    /**
     * Highest code in use. forInt with any value above 12 or below 1 finds no entry and returns
     * null.
     */
    static final int INT_OP_NOTREQ = Enum.INT_OP_NOTREQ;
    
    /**
     * Enumeration value class for TypeQueryOpList.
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
         * Private, so the only instances are the twelve built for the table; identity comparison
         * between Enum values depends on this.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and run without gaps, in table order. They must stay distinct, because
         * forInt maps each code to a single entry.
         */
        static final int INT_OP_EQ = 1;
        static final int INT_OP_NE = 2;
        static final int INT_OP_GT = 3;
        static final int INT_OP_GTE = 4;
        static final int INT_OP_LT = 5;
        static final int INT_OP_LTE = 6;
        static final int INT_OP_LIKE = 7;
        static final int INT_OP_UNLIKE = 8;
        static final int INT_OP_RANGE = 9;
        static final int INT_OP_NRANGE = 10;
        static final int INT_OP_ISBLANK = 11;
        static final int INT_OP_NOTREQ = 12;
        
        /**
         * Built when Enum is initialised, which happens at the latest while the interface sets up
         * its OP_ constants. It holds the only Enum instances and backs both forString and forInt.
         * For example, forString("op_gte") yields the entry whose intValue() is 4, and forInt(4)
         * returns that same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("op_eq", INT_OP_EQ),
                new Enum("op_ne", INT_OP_NE),
                new Enum("op_gt", INT_OP_GT),
                new Enum("op_gte", INT_OP_GTE),
                new Enum("op_lt", INT_OP_LT),
                new Enum("op_lte", INT_OP_LTE),
                new Enum("op_like", INT_OP_LIKE),
                new Enum("op_unlike", INT_OP_UNLIKE),
                new Enum("op_range", INT_OP_RANGE),
                new Enum("op_nrange", INT_OP_NRANGE),
                new Enum("op_isblank", INT_OP_ISBLANK),
                new Enum("op_notreq", INT_OP_NOTREQ),
            }
        );
        /**
         * Fixes the serialization identifier so that it does not vary with the class's members.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object, and this method replaces it with the table entry
         * that has the same code, so == against the OP_ constants still holds afterwards. For
         * example, a deserialized op_like, code 7, resolves to the instance forInt(7) returns.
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
         * Asks the schema type to turn a Java object into an atomic value of this enumeration.
         * XMLBeans decides which objects are accepted and what happens with a string outside the
         * operator list.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with default options through the current thread's context type
         * loader, not the interface's class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options are forwarded unchanged, and null behaves like the no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML document text, not a bare operator string such as op_eq. Malformed text
          // raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same string parse with the caller's options, for example to strip whitespace or
          // comments before the value is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. A file that cannot be read surfaces as IOException, and bad XML
          // as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL, so transfer failures appear as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes and leaves encoding detection to the parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads already decoded characters, so the declared encoding does not affect how they
          // are interpreted.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a caller-positioned StAX reader; only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node, with no text decoding step.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream API, whose failures arrive as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper that validates events against this enumeration as the caller reads
         * them. Content outside the twelve operator strings is reported by that validation rather
         * than by building a value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options configure the validating wrapper, such as an error listener; null means
          // defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Blocks instantiation, since every Factory member is static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
