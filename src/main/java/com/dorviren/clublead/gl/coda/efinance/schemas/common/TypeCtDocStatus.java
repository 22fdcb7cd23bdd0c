/*
 * Holds one XML value whose content must be one of five enumerated strings, each paired with a
 * fixed int code from 1 to 5. Enum keeps the table of singletons, and the interface constants both
 * look up that table by string and copy its codes, so the constant strings and the table strings
 * must match exactly. Factory turns objects, text, files, URLs, streams, readers, DOM nodes and
 * event streams into instances by passing the SchemaType in `type` to XmlBeans and casting back.
 * enumValue and set read and replace the current value.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtDocStatus extends TypeBaseEnum
{
    /**
     * Looked up once at interface initialization: the named type system is loaded through this
     * interface's class loader, and the handle is resolved in it. All Factory methods hand over
     * this same SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtDocStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdocstatus460etype");
    
    /**
     * Yields the current value as a table singleton; test it against the constants below with ==.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes one of the constants or an Enum.forString or Enum.forInt result, since Enum cannot be
     * built from outside.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Initializing these constants runs Enum.forString, which first initializes Enum and its
     * table. A string with no matching table entry would make the constant null rather than fail.
     */
    static final Enum DOCSTAT_ACTIVE = Enum.forString("docstat_active");
    static final Enum DOCSTAT_POSTED = Enum.forString("docstat_posted");
    static final Enum DOCSTAT_CANCEL = Enum.forString("docstat_cancel");
    static final Enum DOCSTAT_INTRAY = Enum.forString("docstat_intray");
    /**
     * The full string, prefix included, is the key; forString("docstat_reserved") returns the
     * entry with code 5, while "reserved" alone returns null.
     */
    static final Enum DOCSTAT_RESERVED = Enum.forString("docstat_reserved");
    
    /**
     * Compile-time constants taken from Enum, so they can be used as switch case labels. Callers
     * keep their own copy of the number until recompiled.
     */
    static final int INT_DOCSTAT_ACTIVE = Enum.INT_DOCSTAT_ACTIVE;
    static final int INT_DOCSTAT_POSTED = Enum.INT_DOCSTAT_POSTED;
    static final int INT_DOCSTAT_CANCEL = Enum.INT_DOCSTAT_CANCEL;
    static final int INT_DOCSTAT_INTRAY = Enum.INT_DOCSTAT_INTRAY;
    static final int INT_DOCSTAT_RESERVED = Enum.INT_DOCSTAT_RESERVED;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DOCSTAT_ACTIVE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the values.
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
         * Private, so the five table entries are the only Enum objects and == comparison between
         * values holds.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 to 5 with no gaps, matching the table order; forInt(0) or forInt(6) returns
         * null.
         */
        static final int INT_DOCSTAT_ACTIVE = 1;
        static final int INT_DOCSTAT_POSTED = 2;
        static final int INT_DOCSTAT_CANCEL = 3;
        static final int INT_DOCSTAT_INTRAY = 4;
        static final int INT_DOCSTAT_RESERVED = 5;
        
        /**
         * Shared by forString and forInt; forString("docstat_posted") and forInt(2) both reach the
         * same singleton.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("docstat_active", INT_DOCSTAT_ACTIVE),
            new Enum("docstat_posted", INT_DOCSTAT_POSTED),
            new Enum("docstat_cancel", INT_DOCSTAT_CANCEL),
            new Enum("docstat_intray", INT_DOCSTAT_INTRAY),
            new Enum("docstat_reserved", INT_DOCSTAT_RESERVED),
            }
        );
        /**
         * A fixed value lets serialized values still be read after the class is recompiled, as
         * long as the fields stay compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization Java swaps the new copy for what this returns: the table entry
         * with the same code. A stream holding code 3 becomes the DOCSTAT_CANCEL singleton, so
         * identity checks still hold.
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
         * Asks the SchemaType to turn the object into a value; a result that is not this interface
         * fails the cast with ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus newInstance() {
          // Creates a value with no content using the context type loader, which is tied to the
          // current thread's context class loader, and default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a complete XML text for this type; unparsable text raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as above, with caller-supplied options for this one call in place of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File reading errors come back as IOException, and XML errors as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL; the failures split between IOException and
          // XmlException just as for files.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the given byte stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from already decoded characters through the Reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a caller-supplied StAX reader; only XmlException is declared here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Wraps the content of an existing DOM node instead of parsing text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XmlBeans' own event stream type, whose read failures add XMLStreamException to
          // the declared exceptions.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this schema type while they are read,
          // rather than returning a parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
