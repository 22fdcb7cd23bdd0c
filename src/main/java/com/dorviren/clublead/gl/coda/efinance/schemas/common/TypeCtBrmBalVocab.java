/*
 * Defines an XML string value limited to ten tokens and binds it to a schema type resolved from
 * the same type system as TypeCtBrmAddVocab, by a different handle. The tokens cover none, three
 * brs_rep forms, three brs_bal forms and three gsl forms, each with one shared Enum instance and a
 * code from 1 to 10. Lookups by token or code both go through Enum.table, and deserialization maps
 * back to the same instances, so identity comparison is reliable. Factory turns strings, files,
 * URLs, streams, readers and DOM nodes into values of the type, each via the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtBrmBalVocab extends TypeBaseEnum
{
    /**
     * Computed once when the interface is initialized: the type system is loaded with this
     * interface's class loader and the handle is resolved in it; all Factory methods hand this
     * object to the loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtBrmBalVocab.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectbrmbalvocab81dftype");

    /**
     * Returned as the library base class; read intValue() and compare with the INT_ constants
     * below, or compare the object with the Enum constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Takes any StringEnumAbstractBase, so the compiler will not stop a constant from
     * TypeCtBrmAddVocab being passed; use the constants of this interface.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is fetched from Enum.table by token, so it is the very instance the table
     * holds; Enum completes its static setup before the first lookup returns.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum BRS_REP_CODE = Enum.forString("brs_rep_code");
    static final Enum BRS_REP_NAME = Enum.forString("brs_rep_name");
    static final Enum BRS_REP_SHORT_NAME = Enum.forString("brs_rep_short_name");
    static final Enum BRS_BAL_CODE = Enum.forString("brs_bal_code");
    static final Enum BRS_BAL_NAME = Enum.forString("brs_bal_name");
    static final Enum BRS_BAL_SHORT_NAME = Enum.forString("brs_bal_short_name");
    static final Enum GSL_CODE = Enum.forString("gsl_code");
    static final Enum GSL_NAME = Enum.forString("gsl_name");
    static final Enum GSL_SHORT_NAME = Enum.forString("gsl_short_name");

    /**
     * Interface-level mirrors of the Enum codes for switch statements over intValue(); each must
     * match its Enum counterpart.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_BRS_REP_CODE = Enum.INT_BRS_REP_CODE;
    static final int INT_BRS_REP_NAME = Enum.INT_BRS_REP_NAME;
    static final int INT_BRS_REP_SHORT_NAME = Enum.INT_BRS_REP_SHORT_NAME;
    static final int INT_BRS_BAL_CODE = Enum.INT_BRS_BAL_CODE;
    static final int INT_BRS_BAL_NAME = Enum.INT_BRS_BAL_NAME;
    static final int INT_BRS_BAL_SHORT_NAME = Enum.INT_BRS_BAL_SHORT_NAME;
    static final int INT_GSL_CODE = Enum.INT_GSL_CODE;
    static final int INT_GSL_NAME = Enum.INT_GSL_NAME;
    static final int INT_GSL_SHORT_NAME = Enum.INT_GSL_SHORT_NAME;

    /**
     * Immutable, one instance per token; with a private constructor, the table entries are the
     * only instances created.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes follow token order from 1 to 10; names shared with TypeCtBrmAddVocab get different
         * numbers here, so GSL_NAME is 9 here but 8 there.
         */
        static final int INT_NONE = 1;
        static final int INT_BRS_REP_CODE = 2;
        static final int INT_BRS_REP_NAME = 3;
        static final int INT_BRS_REP_SHORT_NAME = 4;
        static final int INT_BRS_BAL_CODE = 5;
        static final int INT_BRS_BAL_NAME = 6;
        static final int INT_BRS_BAL_SHORT_NAME = 7;
        static final int INT_GSL_CODE = 8;
        static final int INT_GSL_NAME = 9;
        static final int INT_GSL_SHORT_NAME = 10;

        /**
         * Exact lookup of the token text in table; "BRS_REP_CODE" in upper case does not match the
         * entry "brs_rep_code".
         */
        public static Enum forString(final String s)
        {
            return (Enum) table.forString(s);
        }

        /**
         * Maps a code to its shared instance, so forInt(4) gives BRS_REP_SHORT_NAME and forInt(10)
         * gives GSL_SHORT_NAME; readResolve uses this path.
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
         * The single registry of instances, keyed by token and by code; a new token needs an INT_
         * code in Enum, an entry here, and matching Enum and INT_ constants on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
            new Enum[]
            {
                new Enum("none", INT_NONE),
                new Enum("brs_rep_code", INT_BRS_REP_CODE),
                new Enum("brs_rep_name", INT_BRS_REP_NAME),
                new Enum("brs_rep_short_name", INT_BRS_REP_SHORT_NAME),
                new Enum("brs_bal_code", INT_BRS_BAL_CODE),
                new Enum("brs_bal_name", INT_BRS_BAL_NAME),
                new Enum("brs_bal_short_name", INT_BRS_BAL_SHORT_NAME),
                new Enum("gsl_code", INT_GSL_CODE),
                new Enum("gsl_name", INT_GSL_NAME),
                new Enum("gsl_short_name", INT_GSL_SHORT_NAME),
            });
        /**
         * Kept fixed so stored objects remain readable; readResolve then rebuilds the reference
         * from the int code alone.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Returns the table instance for the deserialized code, so a value read back from a stream
         * is == to BRS_BAL_CODE and the other constants.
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
         * Converts obj using the schema type's own conversion and casts the result to this
         * interface.
         */
        public static TypeCtBrmBalVocab newValue(final java.lang.Object obj)
        {
            return (TypeCtBrmBalVocab) TypeCtBrmBalVocab.type.newValue(obj);
        }

        /**
         * Creates an empty instance of the type via the context type loader with null options.
         */
        public static TypeCtBrmBalVocab newInstance()
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypeCtBrmBalVocab.type, null);
        }

        public static TypeCtBrmBalVocab newInstance(final org.apache.xmlbeans.XmlOptions options)
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypeCtBrmBalVocab.type, options);
        }

        /**
         * Parses the string as XML of this type; errors in the XML surface as XmlException, and
         * the result is cast to this interface.
         */
        public static TypeCtBrmBalVocab parse(final String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtBrmBalVocab.type, null);
        }

        /**
         * Same as the one-argument form, which passes null, except the caller supplies the
         * XmlOptions.
         */
        public static TypeCtBrmBalVocab parse(final String xmlAsString, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtBrmBalVocab.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads can also throw IOException while their
         * source is read.
         */
        public static TypeCtBrmBalVocab parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypeCtBrmBalVocab.type, null);
        }

        public static TypeCtBrmBalVocab parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypeCtBrmBalVocab.type, options);
        }

        public static TypeCtBrmBalVocab parse(final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypeCtBrmBalVocab.type, null);
        }

        public static TypeCtBrmBalVocab parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypeCtBrmBalVocab.type, options);
        }

        public static TypeCtBrmBalVocab parse(final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypeCtBrmBalVocab.type, null);
        }

        public static TypeCtBrmBalVocab parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypeCtBrmBalVocab.type, options);
        }

        public static TypeCtBrmBalVocab parse(final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypeCtBrmBalVocab.type, null);
        }

        public static TypeCtBrmBalVocab parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypeCtBrmBalVocab.type, options);
        }

        /**
         * StAX and DOM inputs are already-parsed XML, so these overloads declare only
         * XmlException.
         */
        public static TypeCtBrmBalVocab parse(final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypeCtBrmBalVocab.type, null);
        }

        public static TypeCtBrmBalVocab parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypeCtBrmBalVocab.type, options);
        }

        public static TypeCtBrmBalVocab parse(final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypeCtBrmBalVocab.type, null);
        }

        public static TypeCtBrmBalVocab parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypeCtBrmBalVocab.type, options);
        }

        /**
         * Takes the library's own XMLInputStream and can throw its XMLStreamException as well as
         * XmlException.
         */
        public static TypeCtBrmBalVocab parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypeCtBrmBalVocab.type, null);
        }

        public static TypeCtBrmBalVocab parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (TypeCtBrmBalVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypeCtBrmBalVocab.type, options);
        }

        /**
         * Wraps the stream so its events are validated against this type as they pass through,
         * without building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtBrmBalVocab.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtBrmBalVocab.type, options);
        }

        /**
         * Private so Factory cannot be instantiated; it only holds static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
