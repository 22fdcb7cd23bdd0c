/*
 * Maps a schema enumeration whose only legal strings are "yes", "no" and "sometimes" onto Java,
 * giving each a fixed int code from 1 to 3. The nested Enum holds a single table of the three
 * constants, built when Enum is first initialized, and the interface fields YES, NO and SOMETIMES
 * are fetched from it, so equal values are the same object. Every Factory method is bound to the
 * static type handle: it forwards its input and optional XmlOptions to the XmlBeans context type
 * loader, which parses or creates an instance of that schema type, and returns the result cast to
 * this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Implementations are supplied by the XmlBeans runtime through Factory; the static members below
 * are initialized once and shared by every instance.
 */
public interface TypeCtYesNoSome extends TypeBaseEnum
{
    /**
     * The schema type of this enumeration.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtYesNoSome.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
            "typectyesnosomebfe0type");

    /**
     * The first read of these fields initializes Enum, which fills table before forString runs, so
     * SOMETIMES is the same object as Enum.forString("sometimes").
     */
    Enum YES = Enum.forString("yes");
    Enum NO = Enum.forString("no");
    Enum SOMETIMES = Enum.forString("sometimes");

    /**
     * Interface-level copies of the int codes, usable as switch case labels on
     * enumValue().intValue() because they are compile-time constants.
     */
    int INT_YES = Enum.INT_YES;
    int INT_NO = Enum.INT_NO;
    int INT_SOMETIMES = Enum.INT_SOMETIMES;

    /**
     * Returns the enumeration value of this instance.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets this instance to the given enumeration value.
     */
    void set(StringEnumAbstractBase e);

    /**
     * The allowed string values of this type.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the enum constant with the specified enum value.
         * @param s the enum value
         * @return the enum constant
         */
        public static Enum forString(String s)
        {
            // Case-sensitive lookup: "sometimes" gives SOMETIMES, but "Sometimes", an empty string
            // or any other unlisted text gives null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum constant with the specified enum value.
         * @param i the enum value
         * @return the enum constant
         */
        public static Enum forInt(int i)
        {
            // Lookup by code: forInt(2) gives NO and forInt(3) gives SOMETIMES, while 0, negatives
            // and values above 3 give null rather than an exception.
            return (Enum) table.forInt(i);
        }

        /**
         * Only the table initializer calls this private constructor, so each string and code maps
         * to exactly one object.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }

        /**
         * Codes start at 1 and follow table order; a new value needs a unique code here, an entry
         * in table and an interface constant to match.
         */
        static final int INT_YES = 1;
        static final int INT_NO = 2;
        static final int INT_SOMETIMES = 3;

        /**
         * The single lookup table behind forString and forInt; the trailing comma inside the array
         * adds no element.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("yes", INT_YES), new Enum("no", INT_NO), new Enum("sometimes", INT_SOMETIMES),});
        /**
         * A fixed serial version keeps the serialization compatibility check from depending on a
         * value computed from the class structure.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Invoked by Java serialization after a constant is read back, returning the table's
         * shared instance in place of the new copy so that == comparisons against YES, NO or
         * SOMETIMES stay valid.
         */
        private java.lang.Object readResolve()
        {
            // For example, a deserialized object holding code 3 resolves to the shared SOMETIMES
            // via forInt(3).
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Turns a plain Java object into a value of this schema type through the SchemaType
         * directly, not through a type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome newValue(Object obj)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome newInstance()
        {
            // Types resolve through the current thread's context class loader, so the outcome
            // depends on the loader set on the calling thread; null options mean defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome newInstance(XmlOptions options)
        {
            // Like the no-argument form, except that the given options control how the instance is
            // created.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(java.lang.String xmlAsString)
                throws XmlException
        {
            // Expects XML text, not a bare value such as "no"; it is parsed as this schema type,
            // and unparseable text raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(
                java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(java.io.File file)
                throws XmlException, IOException
        {
            // Besides XmlException for bad content, an unreadable file raises IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(java.io.File file,
                                                                                               XmlOptions options)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(java.net.URL u)
                throws XmlException, IOException
        {
            // The URL's content is fetched before parsing, and any fetch failure arrives as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(java.net.URL u,
                                                                                               XmlOptions options)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(java.io.InputStream is)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(java.io.InputStream is,
                                                                                               XmlOptions options)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(java.io.Reader r)
                throws XmlException, IOException
        {
            // A Reader delivers already-decoded characters, so an encoding in the XML declaration
            // has no effect on how they are read.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(java.io.Reader r,
                                                                                               XmlOptions options)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(
                javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
            // The StAX overloads declare XmlException only, since they do not open any file, URL
            // or stream themselves.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(org.w3c.dom.Node node)
                throws XmlException
        {
            // The DOM node's content is loaded as this schema type; nothing is read from I/O, so
            // no IOException is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(org.w3c.dom.Node node,
                                                                                               XmlOptions options)
                throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // XmlBeans' own XMLInputStream form; stream read errors surface as XMLStreamException
            // in addition to XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                               XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoSome) XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapper that validates each event against this schema type as it is read,
            // with default settings when options are null.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
