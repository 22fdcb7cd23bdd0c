/*
 * Maps twelve schema strings, from "cap_filt_doc" through "cap_filt_pfm" and then "none", to
 * singleton Enum objects numbered 1 to 12 in table order, and exposes the XMLBeans schema type for
 * this enumeration. The static type field is resolved once, when the interface is initialized, and
 * each Factory method hands it to XMLBeans so that new, converted or parsed values carry this
 * type. Enum holds the single table through which the interface constants, forString, forInt and
 * deserialization all obtain instances, so each value exists once and == comparison works. The
 * value "none" is an ordinary entry, numbered 12, and should not be confused with the null that
 * lookups return for unknown input.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab
 *
 * Automatically generated - do not modify.
 */
public interface TypeCtFilterVocab extends TypeBaseEnum
{
    /**
     * Resolves this enumeration's handle in the type system loaded through this interface's class
     * loader; each Factory method relies on this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtFilterVocab.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectfiltervocab3417type");

    /**
     * Gets the underlying value of this enum type
    */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the underlying value of this enum type
    */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);


    /**
     * Fetching each constant through Enum.forString initializes Enum and its table first, so the
     * constant is the table's own instance; CAP_FILT_DOC == Enum.forInt(1) holds.
     */
    static final Enum CAP_FILT_DOC = Enum.forString("cap_filt_doc");
    static final Enum CAP_FILT_GSL = Enum.forString("cap_filt_gsl");
    /**
     * Each lookup is exact; every string here must appear verbatim in Enum.table, or the matching
     * constant is null.
     */
    static final Enum CAP_FILT_PRE = Enum.forString("cap_filt_pre");
    static final Enum CAP_FILT_BRM = Enum.forString("cap_filt_brm");
    static final Enum CAP_FILT_SPM = Enum.forString("cap_filt_spm");
    static final Enum CAP_FILT_CHN = Enum.forString("cap_filt_chn");
    /**
     * The constants follow table order, so the seventh constant here pairs with the number 7 in
     * Enum.
     */
    static final Enum CAP_FILT_MED = Enum.forString("cap_filt_med");
    static final Enum CAP_FILT_PCM = Enum.forString("cap_filt_pcm");
    static final Enum CAP_FILT_RUL = Enum.forString("cap_filt_rul");
    static final Enum CAP_FILT_BBR = Enum.forString("cap_filt_bbr");
    /**
     * CAP_FILT_PFM is the last value before "none" and carries number 11.
     */
    static final Enum CAP_FILT_PFM = Enum.forString("cap_filt_pfm");
    /**
     * NONE is a real table entry: forString("none") returns this object, whereas forString of an
     * unknown string returns null, so code must tell the two apart.
     */
    static final Enum NONE = Enum.forString("none");

    /**
     * Enum.INT_CAP_FILT_DOC is a constant expression, so this field is a compile-time constant
     * usable in switch case labels without initializing Enum.
     */
    static final int INT_CAP_FILT_DOC = Enum.INT_CAP_FILT_DOC;
    static final int INT_CAP_FILT_GSL = Enum.INT_CAP_FILT_GSL;
    static final int INT_CAP_FILT_PRE = Enum.INT_CAP_FILT_PRE;
    static final int INT_CAP_FILT_BRM = Enum.INT_CAP_FILT_BRM;
    static final int INT_CAP_FILT_SPM = Enum.INT_CAP_FILT_SPM;
    /**
     * These interface fields are implicitly public and republish numbers that are only
     * package-private inside Enum.
     */
    static final int INT_CAP_FILT_CHN = Enum.INT_CAP_FILT_CHN;
    static final int INT_CAP_FILT_MED = Enum.INT_CAP_FILT_MED;
    static final int INT_CAP_FILT_PCM = Enum.INT_CAP_FILT_PCM;
    static final int INT_CAP_FILT_RUL = Enum.INT_CAP_FILT_RUL;
    static final int INT_CAP_FILT_BBR = Enum.INT_CAP_FILT_BBR;
    static final int INT_CAP_FILT_PFM = Enum.INT_CAP_FILT_PFM;
    /**
     * INT_NONE is 12, the highest number in use; forInt(13) or forInt(0) finds no entry and
     * returns null.
     */
    static final int INT_NONE = Enum.INT_NONE;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CAP_FILT_DOC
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
         * The constructor is private, so only the twelve objects created in table exist; super
         * keeps the string for toString and the number for intValue.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * These are the keys forInt searches, running 1 to 12 with no gap; forInt(10) yields
         * CAP_FILT_BBR.
         */
        static final int INT_CAP_FILT_DOC = 1;
        static final int INT_CAP_FILT_GSL = 2;
        static final int INT_CAP_FILT_PRE = 3;
        static final int INT_CAP_FILT_BRM = 4;
        static final int INT_CAP_FILT_SPM = 5;
        /**
         * readResolve looks instances up by these numbers, so changing one changes what a
         * previously serialized value becomes after reading.
         */
        static final int INT_CAP_FILT_CHN = 6;
        static final int INT_CAP_FILT_MED = 7;
        static final int INT_CAP_FILT_PCM = 8;
        static final int INT_CAP_FILT_RUL = 9;
        static final int INT_CAP_FILT_BBR = 10;
        static final int INT_CAP_FILT_PFM = 11;
        /**
         * NONE takes the last number, 12, like any other value, rather than a reserved number such
         * as 0.
         */
        static final int INT_NONE = 12;

        /**
         * Built once during Enum's initialization, the table indexes every entry both by string
         * and by number; forString("cap_filt_rul") and forInt(9) return the same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("cap_filt_doc", INT_CAP_FILT_DOC),
                new Enum("cap_filt_gsl", INT_CAP_FILT_GSL),
                new Enum("cap_filt_pre", INT_CAP_FILT_PRE),
                new Enum("cap_filt_brm", INT_CAP_FILT_BRM),
                new Enum("cap_filt_spm", INT_CAP_FILT_SPM),
                new Enum("cap_filt_chn", INT_CAP_FILT_CHN),
                new Enum("cap_filt_med", INT_CAP_FILT_MED),
                new Enum("cap_filt_pcm", INT_CAP_FILT_PCM),
                new Enum("cap_filt_rul", INT_CAP_FILT_RUL),
                new Enum("cap_filt_bbr", INT_CAP_FILT_BBR),
                new Enum("cap_filt_pfm", INT_CAP_FILT_PFM),
                new Enum("none", INT_NONE),
            }
        );
        /**
         * A fixed serialization id keeps streams written with id 1 readable by this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Called by Java serialization after an Enum is read; it returns the table instance with
         * the same number in place of the fresh copy, so == comparisons and the
         * one-instance-per-value rule survive a round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab newValue(java.lang.Object obj) {
          // Hands the object to the resolved SchemaType for conversion into a value of this type,
          // then casts the result to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab newInstance() {
          // Creates a new instance through XMLBeans' loader for the thread's context class loader;
          // null means default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Identical except that the given options are passed to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Passing type tells the loader which schema type the parsed document should have;
          // malformed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file and parses it; read errors appear as IOException and bad XML as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the URL's content and parses it, with the same two failure kinds as the file
          // form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes from the stream; an I/O failure surfaces as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters rather than bytes, with the same declared exceptions as the byte
          // stream form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // With a StAX reader, only XmlException is declared; no IOException appears in the
          // signature.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XMLBeans' own event stream, whose read errors surface as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream whose events are checked against this type while they are
          // read, not a parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with options handed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
