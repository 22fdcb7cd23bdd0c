/*
 * Maps an asset book status between its five XML strings and Java values. The Enum singletons and
 * their int codes let callers compare with == or switch, while Factory creates, converts and
 * parses instances bound to the schema type held in type. Initializing the interface resolves type
 * first. Each Enum constant then calls Enum.forString, which initializes Enum and builds its
 * table, so every constant depends on a matching table entry. Each Factory method hands type, plus
 * the given XmlOptions or null, to the thread's context type loader and casts the result to this
 * interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Instances carry one of the five strings registered in Enum.table, and the accessor pair below
 * exchanges them as enum objects rather than raw text.
 */
public interface TypeCtAssetBookStatus extends TypeBaseEnum
{
    /**
     * Resolved once, during interface initialization, from the type system tied to this
     * interface's class loader; all Factory methods pass it so that created and parsed objects are
     * of this schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAssetBookStatus.class.getClassLoader(),
                                                              "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectassetbookstatus8f8ftype");
    
    /**
     * Returns the held value as the base enum class; for a value from this type's table its
     * intValue() is one of the INT_ codes below, so a switch needs no cast.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Pass one of the Enum constants declared here, such as ASSET_BOOKSTATUS_WIP_TRANS, rather
     * than an enum object of another schema type.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up by exact, case-sensitive string in Enum.table, so the literal
     * here must match the table entry character for character, or forString returns null and the
     * constant is null.
     */
    static final Enum ASSET_BOOKSTATUS_NOTDEPN = Enum.forString("asset_bookstatus_notdepn");
    static final Enum ASSET_BOOKSTATUS_PARTDEPN = Enum.forString("asset_bookstatus_partdepn");
    static final Enum ASSET_BOOKSTATUS_FULLYDEPN = Enum.forString("asset_bookstatus_fullydepn");
    /**
     * TypeCtAssetStatus also has wip_capital and wip_trans values with the same codes 4 and 5, but
     * the two Enum classes are distinct, so equal codes across the types never mean equal objects.
     */
    static final Enum ASSET_BOOKSTATUS_WIP_CAPITAL = Enum.forString("asset_bookstatus_wip_capital");
    static final Enum ASSET_BOOKSTATUS_WIP_TRANS = Enum.forString("asset_bookstatus_wip_trans");
    
    /**
     * Compile-time constants copied from Enum: they are inlined where used, work as case labels,
     * and reading them does not trigger Enum's initialization.
     */
    static final int INT_ASSET_BOOKSTATUS_NOTDEPN = Enum.INT_ASSET_BOOKSTATUS_NOTDEPN;
    static final int INT_ASSET_BOOKSTATUS_PARTDEPN = Enum.INT_ASSET_BOOKSTATUS_PARTDEPN;
    static final int INT_ASSET_BOOKSTATUS_FULLYDEPN = Enum.INT_ASSET_BOOKSTATUS_FULLYDEPN;
    static final int INT_ASSET_BOOKSTATUS_WIP_CAPITAL = Enum.INT_ASSET_BOOKSTATUS_WIP_CAPITAL;
    static final int INT_ASSET_BOOKSTATUS_WIP_TRANS = Enum.INT_ASSET_BOOKSTATUS_WIP_TRANS;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ASSET_BOOKSTATUS_NOTDEPN
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the five entries created for table are the only instances, and == between
         * values stays reliable.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Codes run 1 to 5 without gaps; forInt(3) yields the fullydepn entry, while forInt(0) or
         * forInt(6) matches nothing.
         */
        static final int INT_ASSET_BOOKSTATUS_NOTDEPN = 1;
        static final int INT_ASSET_BOOKSTATUS_PARTDEPN = 2;
        static final int INT_ASSET_BOOKSTATUS_FULLYDEPN = 3;
        static final int INT_ASSET_BOOKSTATUS_WIP_CAPITAL = 4;
        static final int INT_ASSET_BOOKSTATUS_WIP_TRANS = 5;
        
        /**
         * Indexes every entry by both its string and its int, so each must be unique within the
         * array. Adding a status takes a new INT_ code, a new entry here, and matching Enum and
         * int constants on the interface; missing the entry leaves lookups for the new status
         * returning null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("asset_bookstatus_notdepn", INT_ASSET_BOOKSTATUS_NOTDEPN),
                new Enum("asset_bookstatus_partdepn", INT_ASSET_BOOKSTATUS_PARTDEPN),
                new Enum("asset_bookstatus_fullydepn", INT_ASSET_BOOKSTATUS_FULLYDEPN),
                new Enum("asset_bookstatus_wip_capital", INT_ASSET_BOOKSTATUS_WIP_CAPITAL),
                new Enum("asset_bookstatus_wip_trans", INT_ASSET_BOOKSTATUS_WIP_TRANS),
            }
        );
        /**
         * Pinned so serialization uses this fixed value rather than a computed class fingerprint;
         * changing it makes values serialized earlier unreadable.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object, so this swaps it for the table's singleton with
         * the same code. A stream holding partdepn carries int 2, and forInt(2) returns the very
         * object ASSET_BOOKSTATUS_PARTDEPN refers to, keeping == comparisons valid.
         */
        private Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain Java object into a value of this schema type through type.newValue,
         * without any XML parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) type.newValue( obj ); }
        
        /**
         * Creates an empty instance from the context type loader; null means default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads XML text and returns it typed as this interface; malformed XML surfaces as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Every parse overload comes in this pair: one passing null options, one forwarding the
          // caller's XmlOptions unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from disk, so besides XmlException an IOException signals a file
          // that cannot be read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content the URL points to before parsing; failures to reach or read it
          // arrive as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream supplies bytes, so character decoding is left to the XML parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, unlike the InputStream
          // overloads.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX reader; only XmlException is declared, since this overload
          // opens no file or stream of its own.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XmlBeans XMLInputStream type, whose read errors add XMLStreamException to
          // the throws clause.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetBookStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against type as they are read, instead of
          // producing an instance of this interface.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance
    }
}
