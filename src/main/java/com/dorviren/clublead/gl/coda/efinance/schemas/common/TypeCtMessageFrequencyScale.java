/*
 * Models an XML schema enumeration with three values, "com_wf_time_resolution_minutes",
 * "com_wf_time_resolution_hours" and "com_wf_time_resolution_days", as an XmlBeans interface. The
 * type handle connects it to a compiled schema. Factory builds or parses instances checked against
 * that type, and enumValue() returns the value as one of three singleton Enum objects. Those
 * objects live in one table, which both forString and forInt consult, so a string and its number
 * always resolve to the same object. Everything is set up during class initialization, with no
 * call order required.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtMessageFrequencyScale extends TypeBaseEnum
{
    /**
     * Fetched once at interface initialization, by handle, from the type system reached through
     * this interface's class loader. Every Factory call passes it on, so all instances conform to
     * the one schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtMessageFrequencyScale.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectmessagefrequencyscale5979type");
    
    /**
     * The returned object is one of the three constants below, so it can be checked with == or
     * with a switch on intValue() against INT_COM_WF_TIME_RESOLUTION_MINUTES (1),
     * INT_COM_WF_TIME_RESOLUTION_HOURS (2) or INT_COM_WF_TIME_RESOLUTION_DAYS (3).
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Declared with the shared base class, so the compiler will accept another enumeration's value
     * here; only the three constants below belong to this type.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Evaluating forString here triggers Enum's static initialization first, so the table exists
     * when the lookup runs. Each quoted string must match its table entry character for character,
     * since an unmatched lookup gives null and leaves the constant null.
     */
    static final Enum COM_WF_TIME_RESOLUTION_MINUTES = Enum.forString("com_wf_time_resolution_minutes");
    static final Enum COM_WF_TIME_RESOLUTION_HOURS = Enum.forString("com_wf_time_resolution_hours");
    /**
     * The string here is exactly "com_wf_time_resolution_days", the last table entry, so this
     * constant resolves to the object numbered 3.
     */
    static final Enum COM_WF_TIME_RESOLUTION_DAYS = Enum.forString("com_wf_time_resolution_days");
    
    /**
     * These mirror the Enum's compile-time numbers for use as switch labels on the interface. Java
     * inlines them into callers, so any renumbering requires those callers to be recompiled.
     */
    static final int INT_COM_WF_TIME_RESOLUTION_MINUTES = Enum.INT_COM_WF_TIME_RESOLUTION_MINUTES;
    static final int INT_COM_WF_TIME_RESOLUTION_HOURS = Enum.INT_COM_WF_TIME_RESOLUTION_HOURS;
    static final int INT_COM_WF_TIME_RESOLUTION_DAYS = Enum.INT_COM_WF_TIME_RESOLUTION_DAYS;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_XXXX: ...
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
         * Private, so the table below holds the only three objects ever made. That is why identity
         * comparison between values works.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * These numbers are what intValue() returns and what forInt maps back to objects. For
         * example, forInt(2) returns the object for "com_wf_time_resolution_hours", while 0 and 4
         * have no entry here. Each number must be used only once.
         */
        static final int INT_COM_WF_TIME_RESOLUTION_MINUTES = 1;
        static final int INT_COM_WF_TIME_RESOLUTION_HOURS = 2;
        static final int INT_COM_WF_TIME_RESOLUTION_DAYS = 3;
        
        /**
         * Created during the Enum's static initialization, it holds exactly three entries, each
         * joining a schema string to its number. Adding a value means adding a row here as well as
         * new constants above.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_wf_time_resolution_minutes", INT_COM_WF_TIME_RESOLUTION_MINUTES),
                new Enum("com_wf_time_resolution_hours", INT_COM_WF_TIME_RESOLUTION_HOURS),
                new Enum("com_wf_time_resolution_days", INT_COM_WF_TIME_RESOLUTION_DAYS),
            }
        );
        /**
         * Serialized objects carry this version number; if it is changed, streams written with the
         * old number fail to read back.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization the new copy is exchanged for the canonical object with the same
         * number, so a value read from a stream still passes == against
         * COM_WF_TIME_RESOLUTION_DAYS and the others.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale newValue(java.lang.Object obj) {
          // Converts a Java object into a value of this type through the schema type, bypassing
          // any type loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale newInstance() {
          // The context type loader of the current thread creates an empty instance of 'type'
          // using default settings.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Works like newInstance() but forwards the caller's XmlOptions to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the string as an XML document of this type and casts the result to this
          // interface. XmlException signals text that could not be parsed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This and each later options overload pass the caller's XmlOptions where the shorter
          // version passes null; nothing else differs.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file system, so a missing or unreadable file ends in IOException
          // instead of XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the resource named by the URL, so failures to reach it surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser receives bytes and must detect the character encoding itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Here the characters arrive already decoded, so the parser never decides the encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes a StAX reader that the caller has already created, and declares only
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from a DOM node already in memory rather than from serialized XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses XmlBeans' own XMLInputStream, which adds XMLStreamException to the possible
          // failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMessageFrequencyScale) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the event stream so each event is validated against 'type' as it is read; no
          // instance is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options variant works the same way but passes the caller's XmlOptions to the
          // validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory exists only to hold static methods tied to the outer 'type' handle.
         */
        private Factory() { } // No instance of this class allowed
    }
}
