/*
 * Represents a schema string type whose values are the three strings data_metadata_grouped,
 * data_metadata_summed and data_metadata_unique, paired with the int codes 1, 2 and 3. The nested
 * Enum class builds one object per value and keeps them in a table keyed by both string and code.
 * The interface constants are fetched from that table, so every holder of a value shares the same
 * object. enumValue and set read and replace an instance's value as one of these objects, while
 * Factory creates and parses instances through XmlBeans using the SchemaType held in the static
 * type field.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeDataMetadataCategoryTypes extends TypeBaseEnum
{
    /**
     * Looked up by handle in the same named type system as TypeDataFormat; an exception here is
     * thrown while the interface initializes, and every Factory method depends on the result.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( TypeDataMetadataCategoryTypes.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedatametadatacategorytypes3d97type");

    /**
     * Gives the current value as the library base class; callers cast it to Enum to reach its int
     * code or compare it with the constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the current value with e, normally one of the three Enum constants declared below.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Reading Enum.forString here first initializes Enum and its table, so the lookup finds an
     * entry for each of these three literal strings and returns the table's own object instead of
     * a new one.
     */
    public final static Enum DATA_METADATA_GROUPED = Enum.forString("data_metadata_grouped");
    /**
     * Copies Enum's code under a public name; since it is a compile-time constant, callers can use
     * it as a case label when switching on intValue().
     */
    public final static int INT_DATA_METADATA_GROUPED = Enum.INT_DATA_METADATA_GROUPED;
    public final static Enum DATA_METADATA_SUMMED = Enum.forString("data_metadata_summed");
    public final static int INT_DATA_METADATA_SUMMED = Enum.INT_DATA_METADATA_SUMMED;
    public final static Enum DATA_METADATA_UNIQUE = Enum.forString("data_metadata_unique");
    public final static int INT_DATA_METADATA_UNIQUE = Enum.INT_DATA_METADATA_UNIQUE;

    /**
     * StringEnumAbstractBase keeps the string and int passed to its constructor and returns them
     * from toString() and intValue().
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes are consecutive from 1 and are the keys forInt looks up; adding a value needs a
         * new code here, a new table entry and a matching pair of interface constants.
         */
        static final int INT_DATA_METADATA_GROUPED = 1;
        static final int INT_DATA_METADATA_SUMMED = 2;
        static final int INT_DATA_METADATA_UNIQUE = 3;

        /**
         * Matches the exact, case-sensitive string: forString("data_metadata_summed") returns
         * DATA_METADATA_SUMMED, whose intValue() is 2, while "DATA_METADATA_SUMMED" or any
         * unlisted string returns null, so callers must check the result.
         */
        public static Enum forString(String s)
        {
            return (Enum) table.forString( s );
        }

        /**
         * Maps a code back to its object, for example forInt(3) gives DATA_METADATA_UNIQUE; only
         * 1, 2 and 3 are in the table.
         */
        public static Enum forInt(int i)
        {
            return (Enum) table.forInt( i );
        }

        /**
         * Private, so the three objects created for the table are the only instances, apart from
         * deserialized copies that readResolve replaces, which keeps == comparisons with the
         * constants valid.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }

        // Value table
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[]{new Enum( "data_metadata_grouped", INT_DATA_METADATA_GROUPED ),
                        new Enum( "data_metadata_summed", INT_DATA_METADATA_SUMMED ), new Enum( "data_metadata_unique",
                        INT_DATA_METADATA_UNIQUE ),});
        /**
         * Fixed serial version, so serialized constants keep the same stream id as long as this
         * value stays unchanged.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after reading an Enum; it returns the table object with
         * the same code, so a deserialized value with code 2 becomes the DATA_METADATA_SUMMED
         * constant itself and == still holds.
         */
        private Object readResolve()
        {
            return forInt( intValue() );
        }

    }

    /**
    * A factory class with static methods for creating instances
    * of this type.
    */

    public static final class Factory
    {
        /**
         * Converts obj through the SchemaType directly, without the context type loader; the cast
         * assumes the result implements this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes newValue(Object obj)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) type.newValue( obj );
        }

        /**
         * Creates an empty instance via the current thread's context type loader; null options
         * means XmlBeans defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes newInstance()
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses the string as XML of this type; malformed XML gives XmlException, and the chosen
         * value is then read with enumValue().
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(java.lang.String s) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, type, options);
        }

        /**
         * Sources that must be opened or read, such as files, URLs, streams and readers, also
         * declare IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(java.io.File f) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(f, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(java.io.File f, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(f, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX and DOM sources come already opened by the caller, so only XmlException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLStreamException reports errors from the XmlBeans XMLInputStream itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataCategoryTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps xis so its content is validated against this type while read; the overload with
         * options passes them through unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
