/*
 * Models one schema-defined string enumeration of nine operator codes, op_eq through op_isblank,
 * as an XMLBeans type. The static type handle is looked up once from the compiled schema type
 * system reached through this interface's class loader, and every Factory method hands that handle
 * to the library so new or parsed values come back typed as this interface. The nested Enum holds
 * each code as a singleton paired with an int from 1 to 9 in one shared lookup table, and the OP_
 * and INT_OP_ constants are aliases of those entries for callers. enumValue and set read and write
 * an instance's current value as one of those singletons.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeNumberOpList extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Evaluated once, when the interface is first initialized: the class loader locates the
     * compiled type system named by the second argument, and the handle selects this type inside
     * it, so both strings must match names present in those compiled resources.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typenumberoplistf563type");
    
    /**
     * Returns the current value as a shared singleton, which callers can compare with == against
     * the OP_ constants or switch on through intValue.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enumeration value as this instance's content; passing one of the OP_
     * constants keeps the stored string to one of the nine codes.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each OP_ constant is looked up by its string in Enum.table, so it is the very object the
     * table holds; a spelling here that the table lacks would make the constant null.
     */
    public static final Enum OP_EQ = Enum.forString("op_eq");
    public static final Enum OP_NE = Enum.forString("op_ne");
    public static final Enum OP_GT = Enum.forString("op_gt");
    public static final Enum OP_GTE = Enum.forString("op_gte");
    public static final Enum OP_LT = Enum.forString("op_lt");
    public static final Enum OP_LTE = Enum.forString("op_lte");
    public static final Enum OP_RANGE = Enum.forString("op_range");
    public static final Enum OP_NRANGE = Enum.forString("op_nrange");
    public static final Enum OP_ISBLANK = Enum.forString("op_isblank");
    
    /**
     * Each copies a compile-time int from Enum, so it is itself a constant and can serve as a
     * switch case label; for example INT_OP_RANGE is 7, the code that op_range carries in the
     * table.
     */
    static final int INT_OP_EQ = Enum.INT_OP_EQ;
    static final int INT_OP_NE = Enum.INT_OP_NE;
    static final int INT_OP_GT = Enum.INT_OP_GT;
    static final int INT_OP_GTE = Enum.INT_OP_GTE;
    static final int INT_OP_LT = Enum.INT_OP_LT;
    static final int INT_OP_LTE = Enum.INT_OP_LTE;
    static final int INT_OP_RANGE = Enum.INT_OP_RANGE;
    static final int INT_OP_NRANGE = Enum.INT_OP_NRANGE;
    static final int INT_OP_ISBLANK = Enum.INT_OP_ISBLANK;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_OP_EQ
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * Private so the nine entries built in table are the only instances, which is what lets ==
         * stand in for equals.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 9 in table order and forInt looks entries up by them, so each must
         * stay unique; a new operator needs a new code here, a table entry, and matching OP_ and
         * INT_OP_ constants in the outer interface.
         */
        static final int INT_OP_EQ = 1;
        static final int INT_OP_NE = 2;
        static final int INT_OP_GT = 3;
        static final int INT_OP_GTE = 4;
        static final int INT_OP_LT = 5;
        static final int INT_OP_LTE = 6;
        static final int INT_OP_RANGE = 7;
        static final int INT_OP_NRANGE = 8;
        static final int INT_OP_ISBLANK = 9;
        
        /**
         * Built when Enum is initialized, which happens before the first outer OP_ constant gets
         * its value because that constant calls forString; forString and forInt both search this
         * one table, so forString("op_lte") and forInt(6) return the same object.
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
                new Enum("op_range", INT_OP_RANGE),
                new Enum("op_nrange", INT_OP_NRANGE),
                new Enum("op_isblank", INT_OP_ISBLANK),
            }
        );
        /**
         * Pins the serialization version instead of letting the runtime derive one from the class
         * shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Called by Java serialization after an Enum is read back; it swaps the fresh copy for the
         * table's singleton with the same code, e.g. a read-back op_nrange carrying 8 becomes
         * forInt(8), so == comparisons still hold.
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
         * Converts an existing Java object into a value of this type through the schema type
         * itself, with no XML source read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the thread's context type loader, using the resolved
         * type and default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except the caller's options reach the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload follows this pattern: the context type loader reads the source
          // with this type as the expected type and the result is cast to this interface; the
          // one-argument forms pass null options, meaning defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Malformed XML surfaces as XmlException and file read failures as IOException, both
          // passed straight to the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader opens and reads the URL itself, so access failures reach the caller as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character input, so the text is already decoded by the Reader before parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the typed value from an existing DOM node rather than from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from XMLBeans' own stream interface, whose failures arrive as XMLStreamException
         * alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNumberOpList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Instead of building a value, wraps the stream so its content is checked against this
         * type as it is read; the options form passes its options through unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
