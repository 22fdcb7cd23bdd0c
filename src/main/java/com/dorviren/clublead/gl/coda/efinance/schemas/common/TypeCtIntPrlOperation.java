package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML typeCtIntPrlOperation.
 *
 * This is an enum type. Instances of this type can be one of
 * the following values:
 *
 *     generate
 *     manipulate
 *     post
 *     recover
 *     delete
 *
 * The enumeration values are accessed as follows:
 *
 *     <code>TypeCtIntPrlOperation.GENERATE</code> for generate   <br>
 *     <code>TypeCtIntPrlOperation.MANIPULATE</code> for manipulate   <br>
 *     <code>TypeCtIntPrlOperation.POST</code> for post   <br>
 *     <code>TypeCtIntPrlOperation.RECOVER</code> for recover   <br>
 *     <code>TypeCtIntPrlOperation.DELETE</code> for delete   <br>
 *
 */
public interface TypeCtIntPrlOperation extends TypeBaseEnum
{
    /**
     * Resolved when the interface is first initialized, using this interface's class loader. It
     * uses the same type system name as the other enum types in this package, and the factory
     * methods below all create and parse against it.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtIntPrlOperation.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typectintprloperation8230type");

    /**
     * Looked up by schema string. The string must equal a table entry exactly, or the constant is
     * silently null and comparisons with it never match.
     */
    public static final TypeCtIntPrlOperation.Enum GENERATE =
            TypeCtIntPrlOperation.Enum.forString("generate");
    public static final TypeCtIntPrlOperation.Enum MANIPULATE =
            TypeCtIntPrlOperation.Enum.forString("manipulate");
    public static final TypeCtIntPrlOperation.Enum POST =
            TypeCtIntPrlOperation.Enum.forString("post");
    public static final TypeCtIntPrlOperation.Enum RECOVER =
            TypeCtIntPrlOperation.Enum.forString("recover");
    public static final TypeCtIntPrlOperation.Enum DELETE =
            TypeCtIntPrlOperation.Enum.forString("delete");

    /**
     * Mirrors the Enum codes for use in switch statements on intValue(), e.g. case INT_POST
     * matches 3.
     */
    public static final int INT_GENERATE = TypeCtIntPrlOperation.Enum.INT_GENERATE;
    public static final int INT_MANIPULATE = TypeCtIntPrlOperation.Enum.INT_MANIPULATE;
    public static final int INT_POST = TypeCtIntPrlOperation.Enum.INT_POST;
    public static final int INT_RECOVER = TypeCtIntPrlOperation.Enum.INT_RECOVER;
    public static final int INT_DELETE = TypeCtIntPrlOperation.Enum.INT_DELETE;

    /** Returns the current enum value. */
    StringEnumAbstractBase enumValue();

    /** Sets the current enum value. */
    void set(StringEnumAbstractBase e);

    /**
     * Enumeration value class for TypeCtIntPrlOperation.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case INT_GENERATE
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
        public static TypeCtIntPrlOperation.Enum forString(java.lang.String s)
                { return (TypeCtIntPrlOperation.Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static TypeCtIntPrlOperation.Enum forInt(int i)
                { return (TypeCtIntPrlOperation.Enum)table.forInt(i); }

        /**
         * Private, so the table holds the only instances and == equality stays valid.
         */
        private Enum(java.lang.String s, int i)
        {
            super(s, i);
        }

        /**
         * Codes run from 1 to 5 with no gaps. As compile-time constants they are copied into
         * callers' switch cases, so changing a number requires recompiling every caller.
         * Serialized values carry these codes too, so existing streams depend on them staying the
         * same.
         */
        static final int INT_GENERATE = 1;
        static final int INT_MANIPULATE = 2;
        static final int INT_POST = 3;
        static final int INT_RECOVER = 4;
        static final int INT_DELETE = 5;

        /**
         * Adding an operation means a new entry here, a new INT_ code, and matching Enum and int
         * constants in the outer interface. The string, the code and the constant names must line
         * up in all four places.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new TypeCtIntPrlOperation.Enum[]
            {
                new TypeCtIntPrlOperation.Enum("generate", INT_GENERATE),
                new TypeCtIntPrlOperation.Enum("manipulate", INT_MANIPULATE),
                new TypeCtIntPrlOperation.Enum("post", INT_POST),
                new TypeCtIntPrlOperation.Enum("recover", INT_RECOVER),
                new TypeCtIntPrlOperation.Enum("delete", INT_DELETE),
            }
        );
        /**
         * Kept fixed so serialized values stay readable. Changing it breaks deserialization of
         * anything written before.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a new object for a value that already exists,
         * and == against GENERATE or the other constants would fail. This returns the table's
         * instance for the same int code instead. A code that is not in the table resolves to
         * null.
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
         * Converts obj to a value of this type. The cast expects the result to implement this
         * interface.
         */
        public static TypeCtIntPrlOperation newValue(java.lang.Object obj)
            { return (TypeCtIntPrlOperation) type.newValue( obj ); }

        public static TypeCtIntPrlOperation newInstance() {
            // Uses the thread's context type loader rather than the loader that resolved type.
            // Null options selects default behaviour.
            return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static TypeCtIntPrlOperation newInstance(org.apache.xmlbeans.XmlOptions options)
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeCtIntPrlOperation parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Throws XmlException when the input cannot be read as this type.
         */
        public static TypeCtIntPrlOperation parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeCtIntPrlOperation parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static TypeCtIntPrlOperation parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeCtIntPrlOperation parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static TypeCtIntPrlOperation parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeCtIntPrlOperation parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static TypeCtIntPrlOperation parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeCtIntPrlOperation parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static TypeCtIntPrlOperation parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static TypeCtIntPrlOperation parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static TypeCtIntPrlOperation parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static TypeCtIntPrlOperation parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static TypeCtIntPrlOperation parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static TypeCtIntPrlOperation parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static TypeCtIntPrlOperation parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (TypeCtIntPrlOperation) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a wrapper around xis that validates the events read from it against this type.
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
