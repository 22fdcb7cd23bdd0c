package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML typeCtInputTax.
 *
 * This is an enum type. Instances of this type can be one of
 * the following values:
 *
 *     calculated
 *     checked
 *     entered
 *     not
 *
 * The enumeration values are accessed as follows:
 *
 *     <code>TypeCtInputTax.CALCULATED</code> for calculated   <br>
 *     <code>TypeCtInputTax.CHECKED</code> for checked   <br>
 *     <code>TypeCtInputTax.ENTERED</code> for entered   <br>
 *     <code>TypeCtInputTax.NOT</code> for not   <br>
 *
 */
public interface TypeCtInputTax extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, through this interface's own class loader.
     * Every factory method below creates, parses or validates against it.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtInputTax.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typectinputtax6f6dtype");

    /**
     * Each constant is looked up by its schema string, so the string must match a table entry
     * exactly. A mismatch leaves the constant null without any error.
     */
    public static final TypeCtInputTax.Enum CALCULATED =
            TypeCtInputTax.Enum.forString("calculated");
    public static final TypeCtInputTax.Enum CHECKED =
            TypeCtInputTax.Enum.forString("checked");
    public static final TypeCtInputTax.Enum ENTERED =
            TypeCtInputTax.Enum.forString("entered");
    public static final TypeCtInputTax.Enum NOT =
            TypeCtInputTax.Enum.forString("not");

    /**
     * Copies of the codes for switching on intValue(), e.g. case INT_CHECKED matches 2.
     */
    public static final int INT_CALCULATED = TypeCtInputTax.Enum.INT_CALCULATED;
    public static final int INT_CHECKED = TypeCtInputTax.Enum.INT_CHECKED;
    public static final int INT_ENTERED = TypeCtInputTax.Enum.INT_ENTERED;
    public static final int INT_NOT = TypeCtInputTax.Enum.INT_NOT;

    /** Returns the current enum value. */
    StringEnumAbstractBase enumValue();

    /** Sets the current enum value. */
    void set(StringEnumAbstractBase e);

    /**
     * Enumeration value class for TypeCtInputTax.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case INT_CALCULATED
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static TypeCtInputTax.Enum forString(java.lang.String s)
                { return (TypeCtInputTax.Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static TypeCtInputTax.Enum forInt(int i)
                { return (TypeCtInputTax.Enum)table.forInt(i); }

        /**
         * Kept private so the table entries stay the only instances, which is what makes ==
         * comparison valid.
         */
        private Enum(java.lang.String s, int i)
        {
            super(s, i);
        }

        /**
         * Codes run from 1 to 4 with no gaps. They are compile-time constants, so callers' switch
         * cases copy the numbers when compiled and must be recompiled if a code changes.
         * Serialized values also carry these codes, so renumbering breaks reading older streams.
         */
        static final int INT_CALCULATED = 1;
        static final int INT_CHECKED = 2;
        static final int INT_ENTERED = 3;
        static final int INT_NOT = 4;

        /**
         * A new value needs an entry here, a new INT_ code, and matching Enum and int constants in
         * the outer interface. All four must agree on string and code.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new TypeCtInputTax.Enum[]
            {
                new TypeCtInputTax.Enum("calculated", INT_CALCULATED),
                new TypeCtInputTax.Enum("checked", INT_CHECKED),
                new TypeCtInputTax.Enum("entered", INT_ENTERED),
                new TypeCtInputTax.Enum("not", INT_NOT),
            }
        );
        /**
         * Fixed so that values serialized earlier keep deserializing. Changing it makes those
         * streams unreadable.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise make a second object for an existing value and break ==
         * comparisons. This swaps it for the table's instance with the same int code. A stream
         * holding a code that is not in the table resolves to null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }

    /**
     * A factory class with static methods for creating and parsing
     * instances of this type.
     */
    static final class Factory
    {
        /**
         * Converts obj into a value of this type. The cast assumes the result implements this
         * interface.
         */
        public static TypeCtInputTax newValue(java.lang.Object obj)
            { return (TypeCtInputTax) type.newValue( obj ); }

        public static TypeCtInputTax newInstance() {
            // Goes through the thread's context type loader, not the class loader that resolved
            // type. Null options means default behaviour.
            return (TypeCtInputTax) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static TypeCtInputTax newInstance(org.apache.xmlbeans.XmlOptions options)
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeCtInputTax parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Throws XmlException when the input cannot be read as this type.
         */
        public static TypeCtInputTax parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeCtInputTax parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static TypeCtInputTax parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeCtInputTax parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static TypeCtInputTax parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeCtInputTax parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static TypeCtInputTax parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeCtInputTax parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static TypeCtInputTax parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static TypeCtInputTax parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static TypeCtInputTax parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static TypeCtInputTax parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static TypeCtInputTax parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static TypeCtInputTax parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static TypeCtInputTax parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (TypeCtInputTax) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps xis so that reading from it validates the events against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance
    }

}
