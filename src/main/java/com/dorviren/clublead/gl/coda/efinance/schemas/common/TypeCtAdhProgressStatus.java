/*
 * Declares an XMLBeans string enumeration type with exactly eleven allowed status strings, from
 * "aud_head_reading" to "aud_head_notfound", paired with int codes 1 to 11 in table order. The
 * static type handle is resolved once from a named type system. Every Factory method hands that
 * handle to XMLBeans, so parsed or created values are typed as this enumeration. Enum holds the
 * only instances in one table. The interface constants are looked up from it by string, so they
 * are the same objects that forString, forInt and readResolve return, and == comparison holds. The
 * INT_ constants let callers switch on intValue().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML schemaorg.apache.xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23.typectadhprogressstatus5c48type(@).
 */
public interface TypeCtAdhProgressStatus extends TypeBaseEnum
{
    /**
     * Resolved when the interface is initialized: the named type system is found through the class
     * loader that loaded this interface, and the handle picks out this enumeration type. Every
     * Factory method and the validating streams rely on this object.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAdhProgressStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectadhprogressstatus5c48type");
    
    /**
     * Gives the current value as an enumeration object; compare it against the constants below
     * with ==, or switch on intValue() with the INT_ constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * The parameter is the base enumeration type, so the compiler accepts any enumeration here;
     * pass one of the constants below.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table by its exact string rather than constructed, so it
     * is the table's own instance. A literal that does not match any table entry would leave the
     * constant null, because forString returns null in that case.
     */
    static final Enum AUD_HEAD_READING = Enum.forString("aud_head_reading");
    static final Enum AUD_BAL_HALTED = Enum.forString("aud_bal_halted");
    static final Enum AUD_HEAD_COMPLETE = Enum.forString("aud_head_complete");
    static final Enum AUD_HEAD_DOCMASNOTFOUND = Enum.forString("aud_head_docmasnotfound");
    static final Enum AUD_HEAD_NOTREMOVED = Enum.forString("aud_head_notremoved");
    static final Enum AUD_HEAD_REMOVED = Enum.forString("aud_head_removed");
    static final Enum AUD_HEAD_ADDED = Enum.forString("aud_head_added");
    static final Enum AUD_HEAD_NOTADDED = Enum.forString("aud_head_notadded");
    static final Enum AUD_HEAD_LDMERR = Enum.forString("aud_head_ldmerr");
    static final Enum AUD_HEAD_NORECOVERY = Enum.forString("aud_head_norecovery");
    /**
     * Last of the eleven lookups; its string must match the final table entry exactly for the
     * constant to be non-null.
     */
    static final Enum AUD_HEAD_NOTFOUND = Enum.forString("aud_head_notfound");
    
    /**
     * Mirrors Enum's codes as compile-time constants, so they work as case labels; e.g. a value
     * whose intValue() is 2 is AUD_BAL_HALTED and matches case INT_AUD_BAL_HALTED.
     */
    static final int INT_AUD_HEAD_READING = Enum.INT_AUD_HEAD_READING;
    static final int INT_AUD_BAL_HALTED = Enum.INT_AUD_BAL_HALTED;
    static final int INT_AUD_HEAD_COMPLETE = Enum.INT_AUD_HEAD_COMPLETE;
    static final int INT_AUD_HEAD_DOCMASNOTFOUND = Enum.INT_AUD_HEAD_DOCMASNOTFOUND;
    static final int INT_AUD_HEAD_NOTREMOVED = Enum.INT_AUD_HEAD_NOTREMOVED;
    static final int INT_AUD_HEAD_REMOVED = Enum.INT_AUD_HEAD_REMOVED;
    static final int INT_AUD_HEAD_ADDED = Enum.INT_AUD_HEAD_ADDED;
    static final int INT_AUD_HEAD_NOTADDED = Enum.INT_AUD_HEAD_NOTADDED;
    static final int INT_AUD_HEAD_LDMERR = Enum.INT_AUD_HEAD_LDMERR;
    static final int INT_AUD_HEAD_NORECOVERY = Enum.INT_AUD_HEAD_NORECOVERY;
    /**
     * Code 11 is the highest in use, so any new status needs a code of at least 12.
     */
    static final int INT_AUD_HEAD_NOTFOUND = Enum.INT_AUD_HEAD_NOTFOUND;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case TypeCtAdhProgressStatus.INT_XXXX:
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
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
         * Private, so the eleven entries built in table are the only instances, and equality by ==
         * depends on that.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 11 in the same order as the table and must stay distinct; forInt(9)
         * returns the "aud_head_ldmerr" entry, while forInt(0) or forInt(12) finds nothing and
         * yields null.
         */
        static final int INT_AUD_HEAD_READING = 1;
        static final int INT_AUD_BAL_HALTED = 2;
        static final int INT_AUD_HEAD_COMPLETE = 3;
        static final int INT_AUD_HEAD_DOCMASNOTFOUND = 4;
        static final int INT_AUD_HEAD_NOTREMOVED = 5;
        static final int INT_AUD_HEAD_REMOVED = 6;
        static final int INT_AUD_HEAD_ADDED = 7;
        static final int INT_AUD_HEAD_NOTADDED = 8;
        static final int INT_AUD_HEAD_LDMERR = 9;
        static final int INT_AUD_HEAD_NORECOVERY = 10;
        static final int INT_AUD_HEAD_NOTFOUND = 11;
        
        /**
         * Filled when Enum is initialized, which happens no later than the first forString call
         * made by the interface constants, so every lookup above sees a complete table. Adding a
         * status means a new entry here with an unused code, INT_ constants in Enum and the
         * interface, and an interface constant using the same string.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("aud_head_reading", INT_AUD_HEAD_READING),
                new Enum("aud_bal_halted", INT_AUD_BAL_HALTED),
                new Enum("aud_head_complete", INT_AUD_HEAD_COMPLETE),
                new Enum("aud_head_docmasnotfound", INT_AUD_HEAD_DOCMASNOTFOUND),
                new Enum("aud_head_notremoved", INT_AUD_HEAD_NOTREMOVED),
                new Enum("aud_head_removed", INT_AUD_HEAD_REMOVED),
                new Enum("aud_head_added", INT_AUD_HEAD_ADDED),
                new Enum("aud_head_notadded", INT_AUD_HEAD_NOTADDED),
                new Enum("aud_head_ldmerr", INT_AUD_HEAD_LDMERR),
                new Enum("aud_head_norecovery", INT_AUD_HEAD_NORECOVERY),
                new Enum("aud_head_notfound", INT_AUD_HEAD_NOTFOUND),
            }
        );
        /**
         * Stays fixed so values serialized before a change can still be read back, as long as
         * their codes remain in the table.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, swaps the new object for the table instance with the same code,
         * so a restored AUD_HEAD_COMPLETE is == to the constant; a code removed from the table
         * would come back as null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory
    {
        /**
         * Converts a plain Java object into a value of this type through the schema type directly
         * rather than through a type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus newInstance() {
          // Creates an empty value with default options, using the context type loader but always
          // this interface's own type handle.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form but forwards the caller's options in place of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse overload hands its source and this type to the context type loader, so the
          // result can be cast to this interface; malformed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The option-taking overloads differ from their partners only by forwarding options
          // instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader forms read external input, so they also declare
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader that the caller has positioned, and declares only
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream, which adds XMLStreamException to the declared
          // failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdhProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that what is read through it is checked against this type, rather
          // than being parsed into a value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The factory only offers static methods, so its constructor is private.
         */
        private Factory() { } // No instance of this class allowed
    }
}
