/*
 * Describes a login or logoff outcome as an XML string enumeration on Apache XMLBeans. It has six
 * values: success, invalid password, invalid user code, locked out, all, and logoff. The interface
 * resolves its SchemaType once from the type system for its class loader. The nested Enum table is
 * the only place where instances are built, and each string and int constant on the interface is
 * read back from it. Factory forwards creation, parsing from many sources, and validating-stream
 * wrapping to the context type loader, always passing that same type and casting the result to
 * this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeLogonStatus extends TypeBaseEnum
{
    /**
     * Looked up by handle when the interface is first initialised. Every Factory method and
     * newValue rely on this object to give results the type of this enumeration.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeLogonStatus.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typelogonstatus582atype");
    
    /**
     * Returns the value as one of the six shared table entries, so it can be compared against the
     * constants below.
     */
    StringEnumAbstractBase enumValue();
    
    /**
     * Takes a StringEnumAbstractBase and not a bare string, so the value set is one of the enum
     * entries.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Each constant is found in Enum.table by its exact lowercase string, so it is the same object
     * the table holds and that forString or forInt return for that value.
     */
    static final Enum SYS_LOG_SUCCESS = Enum.forString("sys_log_success");
    
    static final Enum SYS_LOG_INVALID_PASSWORD = Enum
            .forString("sys_log_invalid_password");
    
    static final Enum SYS_LOG_INVALID_USERCODE = Enum
            .forString("sys_log_invalid_usercode");
    
    static final Enum SYS_LOG_USER_LOCKED_OUT = Enum
            .forString("sys_log_user_locked_out");
    
    /**
     * Sits in the same value set as the specific outcomes. Nothing in this code treats it as a
     * wildcard, so it only matches itself.
     */
    static final Enum SYS_LOG_ALL = Enum.forString("sys_log_all");
    
    static final Enum SYS_LOG_LOGOFF = Enum.forString("sys_log_logoff");
    
    /**
     * Int mirrors of the Enum codes, usable in a switch on intValue(). They run from
     * SYS_LOG_SUCCESS = 1 through SYS_LOG_LOGOFF = 6, in the same order as the table.
     */
    static final int INT_SYS_LOG_SUCCESS = Enum.INT_SYS_LOG_SUCCESS;
    
    static final int INT_SYS_LOG_INVALID_PASSWORD = Enum.INT_SYS_LOG_INVALID_PASSWORD;
    
    static final int INT_SYS_LOG_INVALID_USERCODE = Enum.INT_SYS_LOG_INVALID_USERCODE;
    
    static final int INT_SYS_LOG_USER_LOCKED_OUT = Enum.INT_SYS_LOG_USER_LOCKED_OUT;
    
    static final int INT_SYS_LOG_ALL = Enum.INT_SYS_LOG_ALL;
    
    static final int INT_SYS_LOG_LOGOFF = Enum.INT_SYS_LOG_LOGOFF;

    /**
     * As an interface member this class is implicitly public, even without the modifier.
     */
    static final class Enum extends StringEnumAbstractBase
    {
    	/**
    	 * Exact string lookup in the table; for example, "sys_log_user_locked_out" returns the
    	 * entry with code 4.
    	 */
    	public static Enum forString(java.lang.String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Lookup by code; for example, forInt(6) gives the same object as SYS_LOG_LOGOFF.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the six table entries are the only instances. This is what makes comparing
         * an enum value against these constants reliable.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Codes are consecutive from 1 to 6 and match the order of the table entries. A new value
         * needs a new code here, a table entry, and interface constants.
         */
        static final int INT_SYS_LOG_SUCCESS = 1;
        static final int INT_SYS_LOG_INVALID_PASSWORD = 2;
        static final int INT_SYS_LOG_INVALID_USERCODE = 3;
        static final int INT_SYS_LOG_USER_LOCKED_OUT = 4;
        static final int INT_SYS_LOG_ALL = 5;
        static final int INT_SYS_LOG_LOGOFF = 6;

        /**
         * Builds both lookup directions from this array. The trailing comma after the last element
         * is legal Java and adds no entry.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
              new Enum("sys_log_success", INT_SYS_LOG_SUCCESS),
              new Enum("sys_log_invalid_password", INT_SYS_LOG_INVALID_PASSWORD),
              new Enum("sys_log_invalid_usercode", INT_SYS_LOG_INVALID_USERCODE),
              new Enum("sys_log_user_locked_out", INT_SYS_LOG_USER_LOCKED_OUT),
              new Enum("sys_log_all", INT_SYS_LOG_ALL),
              new Enum("sys_log_logoff", INT_SYS_LOG_LOGOFF),
            }
        );
        private static final long serialVersionUID = 1L;
        
        /**
         * Replaces a deserialised copy with the table entry for its int code, so identity with the
         * constants survives serialisation.
         */
        private java.lang.Object readResolve()
        {
            return forInt(intValue());
        }
    }

    /**
     * Holds only static helpers that bind every operation to this enumeration's type.
     */
    public static final class Factory
    {
        /**
         * Converts an arbitrary object into this type through the SchemaType, not through the
         * context type loader.
         */
        public static TypeLogonStatus newValue(final java.lang.Object v)
        {
        	return (TypeLogonStatus) type.newValue(v);
        }

        /**
         * Creates an empty instance through the context type loader. The overload with options
         * passes them on, and this one passes null for default behaviour.
         */
        public static TypeLogonStatus newInstance()
        {
        	return (TypeLogonStatus) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeLogonStatus newInstance(final XmlOptions options)
        {
        	return (TypeLogonStatus) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Every parse overload hands its source and this type to the context type loader and casts
         * the result. XmlException signals content that does not parse as this type. File, URL,
         * stream and reader sources can also fail with IOException.
         */
        public static TypeLogonStatus parse(final java.lang.String xmlAsString) throws XmlException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, type, null);
        }

        public static TypeLogonStatus parse(final java.lang.String xmlAsString, final XmlOptions options)
            throws XmlException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, type, options);
        }

        public static TypeLogonStatus parse(final java.io.File file) throws XmlException, java.io.IOException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(file, type, null);
        }

        public static TypeLogonStatus parse(final java.io.File file, final XmlOptions options)
            throws XmlException, java.io.IOException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(file, type, options);
        }

        public static TypeLogonStatus parse(final java.net.URL u) throws XmlException, java.io.IOException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(u, type, null);
        }

        public static TypeLogonStatus parse(final java.net.URL u, final XmlOptions options)
            throws XmlException, java.io.IOException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(u, type, options);
        }

        public static TypeLogonStatus parse(final java.io.InputStream is) throws XmlException, java.io.IOException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(is, type, null);
        }

        public static TypeLogonStatus parse(final java.io.InputStream is, final XmlOptions options)
            throws XmlException, java.io.IOException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(is, type, options);
        }

        public static TypeLogonStatus parse(final java.io.Reader r) throws XmlException, java.io.IOException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(r, type, null);
        }

        public static TypeLogonStatus parse(final java.io.Reader r, final XmlOptions options)
            throws XmlException, java.io.IOException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(r, type, options);
        }

        /**
         * Parses from a StAX reader that the caller supplies. The reader's current position
         * decides where parsing begins.
         */
        public static TypeLogonStatus parse(final XMLStreamReader sr) throws XmlException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(sr, type, null);
        }

        public static TypeLogonStatus parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(sr, type, options);
        }

        public static TypeLogonStatus parse(final org.w3c.dom.Node node) throws XmlException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(node, type, null);
        }

        public static TypeLogonStatus parse(final org.w3c.dom.Node node, final XmlOptions options)
            throws XmlException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(node, type, options);
        }

        public static TypeLogonStatus parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(xis, type, null);
        }

        public static TypeLogonStatus parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        		final XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (TypeLogonStatus)XmlBeans.getContextTypeLoader()
                .parse(xis, type, options);
        }

        /**
         * Returns a stream whose events are checked against this type as they are read. The
         * overload without options uses defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        		final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        		final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
