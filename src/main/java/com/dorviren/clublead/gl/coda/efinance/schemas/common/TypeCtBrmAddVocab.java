/*
 * Defines an XML string value limited to nine tokens, from none to gsl_short_name, and binds it to
 * a schema type resolved when the interface is first initialized. Each token has one fixed Enum
 * instance and an int code from 1 to 9. forString and forInt both read the single shared table, so
 * callers can compare instances with == or switch on intValue against the INT_ constants. Factory
 * creates, converts or parses values of the schema type through the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtBrmAddVocab extends TypeBaseEnum
{
    /**
     * Resolved once, during interface initialization, by loading the named type system through
     * this interface's own class loader and looking up the handle; every Factory method passes
     * this object on, so all of them depend on this lookup.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtBrmAddVocab.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectbrmaddvocab0fcbtype");

    /**
     * Typed as the library base class rather than Enum, so code that needs a code number reads
     * intValue() from the result and compares it with the INT_ constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Accepts any StringEnumAbstractBase; pass one of the constants below so the stored value is a
     * token of this vocabulary.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is fetched from Enum.table by its token text, so these are the same objects
     * the table holds; Enum finishes its own static setup, table included, before the first lookup
     * returns.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum USER_SHORT_NAME = Enum.forString("user_short_name");
    static final Enum USER_CODE = Enum.forString("user_code");
    static final Enum USER_NAME = Enum.forString("user_name");
    static final Enum DATE = Enum.forString("date");
    static final Enum LONG_DATE = Enum.forString("long_date");
    static final Enum GSL_CODE = Enum.forString("gsl_code");
    static final Enum GSL_NAME = Enum.forString("gsl_name");
    static final Enum GSL_SHORT_NAME = Enum.forString("gsl_short_name");

    /**
     * Interface-level copies of the Enum codes, so a switch on intValue() can name them without
     * the Enum prefix; each must keep the same value as its Enum counterpart.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_USER_SHORT_NAME = Enum.INT_USER_SHORT_NAME;
    static final int INT_USER_CODE = Enum.INT_USER_CODE;
    static final int INT_USER_NAME = Enum.INT_USER_NAME;
    static final int INT_DATE = Enum.INT_DATE;
    static final int INT_LONG_DATE = Enum.INT_LONG_DATE;
    static final int INT_GSL_CODE = Enum.INT_GSL_CODE;
    static final int INT_GSL_NAME = Enum.INT_GSL_NAME;
    static final int INT_GSL_SHORT_NAME = Enum.INT_GSL_SHORT_NAME;

    /**
     * One immutable instance per token; the private constructor means the table entries are the
     * only instances created.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes run 1 to 9 in token order and are local to this vocabulary: GSL_CODE is 7 here but
         * 8 in TypeCtBrmBalVocab, so a stored code is only meaningful with the vocabulary it came
         * from.
         */
        static final int INT_NONE = 1;
        static final int INT_USER_SHORT_NAME = 2;
        static final int INT_USER_CODE = 3;
        static final int INT_USER_NAME = 4;
        static final int INT_DATE = 5;
        static final int INT_LONG_DATE = 6;
        static final int INT_GSL_CODE = 7;
        static final int INT_GSL_NAME = 8;
        static final int INT_GSL_SHORT_NAME = 9;

        /**
         * Exact-match lookup of the token text in table; "Date" with a capital letter is not the
         * entry "date".
         */
        public static Enum forString(final String s)
        {
            return (Enum) table.forString(s);
        }

        /**
         * Maps a code back to its shared instance, so forInt(5) gives DATE and forInt(7) gives
         * GSL_CODE; readResolve relies on this.
         */
        public static Enum forInt(final int i)
        {
            return (Enum) table.forInt(i);
        }

        private Enum(final String s, final int i)
        {
            super(s, i);
        }

        /**
         * Holds every instance, keyed by token and by code; adding a token needs a new INT_ code
         * in Enum, an entry in this array, and matching Enum and INT_ constants on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
            new Enum[]
            {
                new Enum("none", INT_NONE),
                new Enum("user_short_name", INT_USER_SHORT_NAME),
                new Enum("user_code", INT_USER_CODE),
                new Enum("user_name", INT_USER_NAME),
                new Enum("date", INT_DATE),
                new Enum("long_date", INT_LONG_DATE),
                new Enum("gsl_code", INT_GSL_CODE),
                new Enum("gsl_name", INT_GSL_NAME),
                new Enum("gsl_short_name", INT_GSL_SHORT_NAME),
            });
        /**
         * Kept fixed so serialized instances stay readable; on reading back only the int code is
         * used, through readResolve.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Swaps each deserialized copy for the table instance with the same code, so == checks
         * against NONE, DATE and the rest still hold after a serialization round trip.
         */
        private java.lang.Object readResolve()
        {
            return Enum.forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Converts obj with the schema type's own conversion and casts the result to this
         * interface.
         */
        public static TypeCtBrmAddVocab newValue(final java.lang.Object obj)
        {
            return (TypeCtBrmAddVocab) TypeCtBrmAddVocab.type.newValue(obj);
        }

        /**
         * Builds an empty instance of the type through the context type loader, passing null
         * options.
         */
        public static TypeCtBrmAddVocab newInstance()
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypeCtBrmAddVocab.type, null);
        }

        public static TypeCtBrmAddVocab newInstance(final org.apache.xmlbeans.XmlOptions options)
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypeCtBrmAddVocab.type, options);
        }

        /**
         * Reads the string as XML of this type; problems in the XML are reported as XmlException,
         * and the result is cast to this interface.
         */
        public static TypeCtBrmAddVocab parse(final String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtBrmAddVocab.type, null);
        }

        public static TypeCtBrmAddVocab parse(final String xmlAsString, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtBrmAddVocab.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads can also throw IOException while reading
         * their source.
         */
        public static TypeCtBrmAddVocab parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypeCtBrmAddVocab.type, null);
        }

        public static TypeCtBrmAddVocab parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypeCtBrmAddVocab.type, options);
        }

        public static TypeCtBrmAddVocab parse(final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypeCtBrmAddVocab.type, null);
        }

        public static TypeCtBrmAddVocab parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypeCtBrmAddVocab.type, options);
        }

        public static TypeCtBrmAddVocab parse(final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypeCtBrmAddVocab.type, null);
        }

        public static TypeCtBrmAddVocab parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypeCtBrmAddVocab.type, options);
        }

        public static TypeCtBrmAddVocab parse(final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypeCtBrmAddVocab.type, null);
        }

        public static TypeCtBrmAddVocab parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypeCtBrmAddVocab.type, options);
        }

        public static TypeCtBrmAddVocab parse(final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypeCtBrmAddVocab.type, null);
        }

        public static TypeCtBrmAddVocab parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypeCtBrmAddVocab.type, options);
        }

        public static TypeCtBrmAddVocab parse(final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypeCtBrmAddVocab.type, null);
        }

        public static TypeCtBrmAddVocab parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypeCtBrmAddVocab.type, options);
        }

        /**
         * These overloads take the library's own XMLInputStream and can throw its
         * XMLStreamException.
         */
        public static TypeCtBrmAddVocab parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypeCtBrmAddVocab.type, null);
        }

        public static TypeCtBrmAddVocab parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (TypeCtBrmAddVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypeCtBrmAddVocab.type, options);
        }

        /**
         * Returns a wrapping stream that checks events against this type as they are read instead
         * of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtBrmAddVocab.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtBrmAddVocab.type, options);
        }

        /**
         * Private so Factory is never instantiated and only serves its static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
