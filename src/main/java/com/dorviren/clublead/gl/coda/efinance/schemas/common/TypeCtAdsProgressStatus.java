/*
 * Represents an XML simple type, built on Apache XMLBeans, whose only legal values are the four
 * strings aud_shr_init, aud_shr_reading, aud_bal_halted and aud_shr_complete, numbered 1 to 4. The
 * schema type is resolved once into type. The nested Enum class holds a single shared object per
 * string in its table, and the interface constants are fetched from that table. Factory sends
 * creation, parsing and stream validation through the XMLBeans context type loader, with type as
 * the target. Callers read a value with enumValue, change it with set, and tell values apart with
 * == or a switch on intValue.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtAdsProgressStatus extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved while the interface initializes: the named schema type system is loaded through
     * this interface's own class loader and the handle is looked up inside it, so every Factory
     * method and every value of this type share this one SchemaType object.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAdsProgressStatus.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectadsprogressstatus2893type");

    /**
     * Declared with the XMLBeans base type, so a caller that needs the Enum methods here must
     * cast; comparing the result with AUD_SHR_INIT and the other constants by == relies on it
     * being one of the table's shared objects.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Accepts any StringEnumAbstractBase, for example AUD_BAL_HALTED; the parameter type alone
     * does not limit it to this type's Enum.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is fetched by its string from Enum's table; the first call runs Enum's static
     * initializer, which builds the table, before the lookup happens. A string here that matched
     * no table entry would leave the constant null instead of failing.
     */
    static final Enum AUD_SHR_INIT = Enum.forString("aud_shr_init");
    static final Enum AUD_SHR_READING = Enum.forString("aud_shr_reading");
    static final Enum AUD_BAL_HALTED = Enum.forString("aud_bal_halted");
    static final Enum AUD_SHR_COMPLETE = Enum.forString("aud_shr_complete");

    /**
     * Compile-time constants equal to the Enum ints, so they work as case labels in a switch on
     * enumValue().intValue(); a value holding aud_bal_halted yields 3 and lands in case
     * INT_AUD_BAL_HALTED.
     */
    static final int INT_AUD_SHR_INIT = Enum.INT_AUD_SHR_INIT;
    static final int INT_AUD_SHR_READING = Enum.INT_AUD_SHR_READING;
    static final int INT_AUD_BAL_HALTED = Enum.INT_AUD_BAL_HALTED;
    static final int INT_AUD_SHR_COMPLETE = Enum.INT_AUD_SHR_COMPLETE;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AUD_SHR_INIT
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
         * Private, so the four entries built in table are the only instances, which is what allows
         * == to replace equals for these values.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * These ints must stay distinct and agree with the entries in table, since forInt looks
         * values up by them and switch cases built on the interface copies compare against them;
         * forInt(0) or forInt(5) matches no entry here and yields null.
         */
        static final int INT_AUD_SHR_INIT = 1;
        static final int INT_AUD_SHR_READING = 2;
        static final int INT_AUD_BAL_HALTED = 3;
        static final int INT_AUD_SHR_COMPLETE = 4;

        /**
         * Built once while Enum initializes; the string and int passed to each entry are exactly
         * what forString and forInt match, so forString("aud_shr_reading") and forInt(2) both
         * return the second entry.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("aud_shr_init", INT_AUD_SHR_INIT),
                new Enum("aud_shr_reading", INT_AUD_SHR_READING),
                new Enum("aud_bal_halted", INT_AUD_BAL_HALTED),
                new Enum("aud_shr_complete", INT_AUD_SHR_COMPLETE),
            }
        );
        /**
         * Kept fixed so serialized values still deserialize after the class is rebuilt; changing
         * it makes previously written streams unreadable.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a second object, so this swaps it for the table
         * entry with the same int; a deserialized value with int 4 becomes the very
         * AUD_SHR_COMPLETE object, and == still holds.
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
         * Converts a plain Java object, for example the string aud_shr_init, into a value of this
         * type through type.newValue, then casts the result.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) type.newValue( obj ); }

        /**
         * Creates an empty instance of type through the context type loader, which follows the
         * current thread's context class loader rather than the loader that resolved type; null
         * options leave the loader's defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text and casts the result to this interface; malformed input ends in
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /**
         * Same parse with caller-supplied XmlOptions; each one-argument parse overload passes null
         * here instead, meaning default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, so I/O failures surface as IOException, separate from
          // XmlException for bad XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content behind the URL, then parses it as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes; the Reader overloads below take characters that are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX source; unlike the file, URL, stream and reader overloads, it declares no
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses an XMLBeans XMLInputStream, which may also throw that library's own
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAdsProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns the given stream wrapped so that the events read from it are checked against
          // type; nothing is parsed into a value here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
