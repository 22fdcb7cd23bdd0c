/*
 * Binds a schema enumeration whose only legal strings are "yes", "no" and "either" to Java,
 * pairing each string with a fixed int code from 1 to 3. The nested Enum builds one shared lookup
 * table when it is initialized, and the interface constants YES, NO and EITHER are read from that
 * table, so callers can compare values by identity or switch on the int codes. The static type
 * handle ties every Factory method to this schema type: each one passes its source and optional
 * XmlOptions to the XmlBeans context type loader and casts the result to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Instances come from the XmlBeans runtime through Factory; the static fields below are shared by
 * all instances and are set once, when the interface is first initialized.
 */
public interface TypeCtYesNoEither extends TypeBaseEnum
{
    /**
     * The schema type of this enumeration.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtYesNoEither.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
            "typectyesnoeither2931type");

    /**
     * Reading these constants triggers Enum's class initialization, which builds table before any
     * lookup runs, so each forString call returns the very object stored in table and YES ==
     * Enum.forString("yes") holds.
     */
    Enum YES = Enum.forString("yes");
    Enum NO = Enum.forString("no");
    Enum EITHER = Enum.forString("either");

    /**
     * These mirror the Enum codes so code can switch on enumValue().intValue() with INT_YES,
     * INT_NO or INT_EITHER as case labels; they are compile-time constants, which case labels
     * require.
     */
    int INT_YES = Enum.INT_YES;
    int INT_NO = Enum.INT_NO;
    int INT_EITHER = Enum.INT_EITHER;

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
            // Exact, case-sensitive map lookup on the XML string: "yes" yields YES, while "Yes" or
            // any string outside the three values yields null, so check the result before use.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum constant with the specified enum value.
         * @param i the enum value
         * @return the enum constant
         */
        public static Enum forInt(int i)
        {
            // The table indexes constants by int code, so forInt(1) gives YES and forInt(3) gives
            // EITHER, while 0, a negative number or anything above 3 gives null instead of
            // throwing.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so only the table initializer below creates instances, which keeps exactly one
         * object per value.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }

        /**
         * Codes run from 1 in table order; adding a value needs a new unique code here, a matching
         * entry in table and a matching interface constant.
         */
        static final int INT_YES = 1;
        static final int INT_NO = 2;
        static final int INT_EITHER = 3;

        /**
         * One table serves both directions, string to constant and int to constant; the trailing
         * comma in the array initializer is legal Java and adds no element.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("yes", INT_YES), new Enum("no", INT_NO), new Enum("either", INT_EITHER),});
        /**
         * A fixed serial version means the serialization check does not rely on a value computed
         * from the class's structure.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after reading a constant back; it swaps the fresh copy for
         * the table's shared instance, so identity checks such as value == NO still work after a
         * round trip.
         */
        private java.lang.Object readResolve()
        {
            // A deserialized object carrying code 2 resolves through forInt(2) to the shared NO
            // instance.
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
         * Builds a value of this schema type from a plain Java object by going through the
         * SchemaType itself rather than a type loader, then casts it to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither newValue(Object obj)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither newInstance()
        {
            // getContextTypeLoader resolves types through the calling thread's context class
            // loader, so the result depends on which loader that thread has set; null options mean
            // loader defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither newInstance(XmlOptions options)
        {
            // Same as the no-argument form, but the given options control how the empty instance
            // is created.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(
                java.lang.String xmlAsString) throws XmlException
        {
            // The argument must be XML text, not a bare value such as "yes"; the loader parses it
            // as this schema type and throws XmlException when the text cannot be parsed.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(
                java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(java.io.File file)
                throws XmlException, IOException
        {
            // File input can also fail with IOException when the file cannot be read, separate
            // from XmlException for bad XML content.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(java.io.File file,
                                                                                                 XmlOptions options)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(java.net.URL u)
                throws XmlException, IOException
        {
            // The loader fetches the URL's content before parsing; fetch failures surface as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(java.net.URL u,
                                                                                                 XmlOptions options)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(java.io.InputStream is)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(java.io.InputStream is,
                                                                                                 XmlOptions options)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }

        /**
         * A Reader supplies characters that are already decoded, so an encoding named in the XML
         * declaration does not change how they are read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(java.io.Reader r)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(java.io.Reader r,
                                                                                                 XmlOptions options)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(
                javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
            // The StAX form declares only XmlException, unlike the file, URL, stream and Reader
            // forms.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(org.w3c.dom.Node node)
                throws XmlException
        {
            // The DOM form loads the node's content as this schema type; no I/O takes place, so
            // only XmlException is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(org.w3c.dom.Node node,
                                                                                                 XmlOptions options)
                throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // XMLInputStream is the XmlBeans stream interface; its read failures surface as
            // XMLStreamException as well as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                 XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtYesNoEither) XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the given stream so that events read through it are validated against this
            // schema type as they pass, using default settings when options are null.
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
