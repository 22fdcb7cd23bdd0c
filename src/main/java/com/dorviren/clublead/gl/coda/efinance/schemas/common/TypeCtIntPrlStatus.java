/*
 * Maps a fixed set of ten status strings to XMLBeans values so they can be read from XML, written
 * back and used in switch statements. The interface binds to one schema type, resolved when it
 * loads from a compiled type system. The nested Enum class owns a single table that pairs each
 * string with an int code from 1 to 10, and the interface constants are looked up from that table.
 * An instance of the interface carries one such value, read through enumValue and changed through
 * set. The nested Factory creates or parses instances against that same type, using the context
 * type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML typeCtIntPrlStatus.
 *
 * This is an enum type. Instances of this type can be one of
 * the following values:
 *
 *     generating
 *     generated
 *     manipulating
 *     manipulated
 *     posting
 *     posted
 *     part_posted
 *     deleting
 *     void
 *     recovering
 *
 * The enumeration values are accessed as follows:
 *
 *     <code>TypeCtIntPrlStatus.GENERATING</code> for generating   <br>
 *     <code>TypeCtIntPrlStatus.GENERATED</code> for generated   <br>
 *     <code>TypeCtIntPrlStatus.MANIPULATING</code> for manipulating   <br>
 *     <code>TypeCtIntPrlStatus.MANIPULATED</code> for manipulated   <br>
 *     <code>TypeCtIntPrlStatus.POSTING</code> for posting   <br>
 *     <code>TypeCtIntPrlStatus.POSTED</code> for posted   <br>
 *     <code>TypeCtIntPrlStatus.PART_POSTED</code> for part_posted   <br>
 *     <code>TypeCtIntPrlStatus.DELETING</code> for deleting   <br>
 *     <code>TypeCtIntPrlStatus.VOID</code> for void   <br>
 *     <code>TypeCtIntPrlStatus.RECOVERING</code> for recovering   <br>
 *
 */
public interface TypeCtIntPrlStatus extends TypeBaseEnum
{
    /**
     * Resolves this interface's schema type by handle, through this interface's own class loader;
     * every Factory method below creates or parses against this one type, so a handle that fails
     * to resolve leaves all of them unusable.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtIntPrlStatus.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typectintprlstatus0bf9type");

    /**
     * Each constant is fetched from the Enum table by its exact string rather than built here, so
     * GENERATING is the same object held in the table and == comparisons with values read from XML
     * hold; reading this line makes the nested Enum class initialize and build its table first.
     */
    public static final TypeCtIntPrlStatus.Enum GENERATING =
            TypeCtIntPrlStatus.Enum.forString("generating");
    public static final TypeCtIntPrlStatus.Enum GENERATED =
            TypeCtIntPrlStatus.Enum.forString("generated");
    public static final TypeCtIntPrlStatus.Enum MANIPULATING =
            TypeCtIntPrlStatus.Enum.forString("manipulating");
    public static final TypeCtIntPrlStatus.Enum MANIPULATED =
            TypeCtIntPrlStatus.Enum.forString("manipulated");
    public static final TypeCtIntPrlStatus.Enum POSTING =
            TypeCtIntPrlStatus.Enum.forString("posting");
    public static final TypeCtIntPrlStatus.Enum POSTED =
            TypeCtIntPrlStatus.Enum.forString("posted");
    /**
     * The lookup key is spelled with an underscore, and it must match the string in the table row
     * exactly for the constant to be found.
     */
    public static final TypeCtIntPrlStatus.Enum PART_POSTED =
            TypeCtIntPrlStatus.Enum.forString("part_posted");
    public static final TypeCtIntPrlStatus.Enum DELETING =
            TypeCtIntPrlStatus.Enum.forString("deleting");
    /**
     * The Java name VOID is legal because constant names are upper case, while the lowercase void
     * is a keyword; the schema string itself stays "void".
     */
    public static final TypeCtIntPrlStatus.Enum VOID =
            TypeCtIntPrlStatus.Enum.forString("void");
    public static final TypeCtIntPrlStatus.Enum RECOVERING =
            TypeCtIntPrlStatus.Enum.forString("recovering");

    /**
     * Int mirrors of the Enum codes, placed on the interface so callers can write switch cases on
     * enumValue().intValue() without reaching the nested class, whose codes have package access
     * only.
     */
    public static final int INT_GENERATING = TypeCtIntPrlStatus.Enum.INT_GENERATING;
    public static final int INT_GENERATED = TypeCtIntPrlStatus.Enum.INT_GENERATED;
    public static final int INT_MANIPULATING = TypeCtIntPrlStatus.Enum.INT_MANIPULATING;
    public static final int INT_MANIPULATED = TypeCtIntPrlStatus.Enum.INT_MANIPULATED;
    public static final int INT_POSTING = TypeCtIntPrlStatus.Enum.INT_POSTING;
    public static final int INT_POSTED = TypeCtIntPrlStatus.Enum.INT_POSTED;
    public static final int INT_PART_POSTED = TypeCtIntPrlStatus.Enum.INT_PART_POSTED;
    public static final int INT_DELETING = TypeCtIntPrlStatus.Enum.INT_DELETING;
    public static final int INT_VOID = TypeCtIntPrlStatus.Enum.INT_VOID;
    public static final int INT_RECOVERING = TypeCtIntPrlStatus.Enum.INT_RECOVERING;

    /** Returns the current enum value. */
    StringEnumAbstractBase enumValue();

    /** Sets the current enum value. */
    void set(StringEnumAbstractBase e);

    /**
     * Enumeration value class for TypeCtIntPrlStatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case INT_GENERATING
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
        public static TypeCtIntPrlStatus.Enum forString(java.lang.String s)
                { return (TypeCtIntPrlStatus.Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static TypeCtIntPrlStatus.Enum forInt(int i)
                { return (TypeCtIntPrlStatus.Enum)table.forInt(i); }

        /**
         * The constructor is private, so the only instances are the ten built into the table
         * below; the base class stores the string and int that toString and intValue later return.
         */
        private Enum(java.lang.String s, int i)
        {
            super(s, i);
        }

        /**
         * Codes run from 1 to 10 in table order, with no zero; for example forInt(7) yields
         * PART_POSTED, whose toString is "part_posted", while forInt(11) matches no row.
         */
        static final int INT_GENERATING = 1;
        static final int INT_GENERATED = 2;
        static final int INT_MANIPULATING = 3;
        static final int INT_MANIPULATED = 4;
        static final int INT_POSTING = 5;
        static final int INT_POSTED = 6;
        static final int INT_PART_POSTED = 7;
        static final int INT_DELETING = 8;
        static final int INT_VOID = 9;
        static final int INT_RECOVERING = 10;

        /**
         * This table is the single registry of values, and both forString and forInt search it.
         * Adding a status means adding an INT_ code, a row here, and matching constants on the
         * interface, with each string and each code used once.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new TypeCtIntPrlStatus.Enum[]
            {
                new TypeCtIntPrlStatus.Enum("generating", INT_GENERATING),
                new TypeCtIntPrlStatus.Enum("generated", INT_GENERATED),
                new TypeCtIntPrlStatus.Enum("manipulating", INT_MANIPULATING),
                new TypeCtIntPrlStatus.Enum("manipulated", INT_MANIPULATED),
                new TypeCtIntPrlStatus.Enum("posting", INT_POSTING),
                new TypeCtIntPrlStatus.Enum("posted", INT_POSTED),
                new TypeCtIntPrlStatus.Enum("part_posted", INT_PART_POSTED),
                new TypeCtIntPrlStatus.Enum("deleting", INT_DELETING),
                new TypeCtIntPrlStatus.Enum("void", INT_VOID),
                new TypeCtIntPrlStatus.Enum("recovering", INT_RECOVERING),
            }
        );
        /**
         * Pins the serialization version instead of letting the JVM compute one from the class
         * structure.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise create a separate copy; swapping it for the table entry
         * with the same int code keeps == comparisons valid, so a deserialized value with code 6
         * resolves to POSTED.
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
         * Builds an instance from an existing Java value through the schema type itself, rather
         * than through the context type loader that the other factory methods use.
         */
        public static TypeCtIntPrlStatus newValue(java.lang.Object obj)
            { return (TypeCtIntPrlStatus) type.newValue( obj ); }

        public static TypeCtIntPrlStatus newInstance() {
            // Goes through the current thread's context type loader, so the compiled type system
            // must be reachable from it; passing null options means the library defaults apply.
            return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form but hands the caller's options through, as each
         * two-argument overload below does.
         */
        public static TypeCtIntPrlStatus newInstance(org.apache.xmlbeans.XmlOptions options)
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeCtIntPrlStatus parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Parses a whole XML document held in the string, not a bare value such as "posted";
         * malformed text raises XmlException.
         */
        public static TypeCtIntPrlStatus parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeCtIntPrlStatus parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * Reads the file from disk, so failure to read it surfaces as IOException, kept apart from
         * the XmlException raised for bad content.
         */
        public static TypeCtIntPrlStatus parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Fetches the document from the URL; network or access errors arrive as IOException.
         */
        public static TypeCtIntPrlStatus parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static TypeCtIntPrlStatus parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Lets the parser detect the character encoding from the raw bytes, unlike the Reader
         * overloads, which receive characters already decoded.
         */
        public static TypeCtIntPrlStatus parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static TypeCtIntPrlStatus parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Characters arrive already decoded, so the encoding named in an XML prolog does not
         * change how they are read.
         */
        public static TypeCtIntPrlStatus parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static TypeCtIntPrlStatus parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Consumes events from a standard StAX reader; unlike the stream-based overloads, it
         * declares no IOException.
         */
        public static TypeCtIntPrlStatus parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static TypeCtIntPrlStatus parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the instance from an existing DOM node rather than from text, so no IOException
         * is declared.
         */
        public static TypeCtIntPrlStatus parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static TypeCtIntPrlStatus parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Takes the XMLBeans XMLInputStream, whose read errors surface as XMLStreamException
         * instead of IOException.
         */
        public static TypeCtIntPrlStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static TypeCtIntPrlStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (TypeCtIntPrlStatus) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a wrapped stream whose events are checked against this type as they are read,
         * instead of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance
    }

}
