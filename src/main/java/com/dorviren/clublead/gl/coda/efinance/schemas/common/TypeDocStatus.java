/*
 * Binds a six-value XML schema enumeration of document status strings to Java, so that XML values
 * can be read, compared and written as typed constants. The static type handle is resolved once,
 * and every Factory method passes it to the XmlBeans loader so that created or parsed objects
 * carry this schema type. The nested Enum class builds one table of string and int pairs. The
 * interface's Enum constants are fetched from that table by string, so they are the same instances
 * that forString and forInt return. Callers read a status with enumValue and change it with set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;

public interface TypeDocStatus extends TypeBaseEnum {
    /**
     * Resolved once, when the interface is initialised, by looking the handle up in the type
     * system that is loaded through this interface's own class loader; every Factory method and
     * every validating stream depends on this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
	    TypeDocStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
	    .resolveHandle("typedocstatus513ftype");

    /**
     * Returns the current value as the base enum type; cast it to TypeDocStatus.Enum, or compare
     * it with the constants below, to act on a status.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Replaces the value with the given constant; use one of the constants below, since Enum's
     * private constructor means no other instances can be built.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Looked up from Enum's table rather than constructed, so DOCSTAT_ACTIVE ==
     * Enum.forString("docstat_active") holds and == is a valid comparison; touching Enum here runs
     * its static initialiser, which fills the table before the lookup.
     */
    public static final Enum DOCSTAT_ACTIVE = Enum.forString("docstat_active");

    public static final Enum DOCSTAT_POSTED = Enum.forString("docstat_posted");

    public static final Enum DOCSTAT_CANCEL = Enum.forString("docstat_cancel");

    public static final Enum DOCSTAT_INTRAY = Enum.forString("docstat_intray");

    public static final Enum DOCSTAT_SP_CANCEL = Enum.forString("docstat_sp_cancel");

    public static final Enum DOCSTAT_RESERVED = Enum.forString("docstat_reserved");

    /**
     * Integer codes for the six values, returned by intValue and accepted by forInt, which makes
     * them usable in a switch; each must equal the code paired with the same string in Enum's
     * table, e.g. 2 with docstat_posted.
     */
    public static final int INT_DOCSTAT_ACTIVE = 1;

    public static final int INT_DOCSTAT_POSTED = 2;

    public static final int INT_DOCSTAT_CANCEL = 3;

    public static final int INT_DOCSTAT_INTRAY = 4;

    public static final int INT_DOCSTAT_SP_CANCEL = 5;

    public static final int INT_DOCSTAT_RESERVED = 6;

    /**
     * Static entry points for values of this schema type; each method hands the resolved type to a
     * loader and casts the result, and the overloads without options pass null so the loader's
     * defaults apply.
     */
    public static final class Factory {
	/**
	 * Converts a plain Java object, such as one of the status strings, through the schema type
	 * itself rather than through the context type loader.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus newValue(Object obj) {
	    return (TypeDocStatus) type.newValue(obj);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus newInstance() {
	    // Creates an empty value through the type loader for the current thread's context class
	    // loader.
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().newInstance(type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus newInstance(
		org.apache.xmlbeans.XmlOptions options) {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().newInstance(type, options);
	}

	/**
	 * Parses the XML text as a document of this type; malformed input raises XmlException.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(
		java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(
		java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
	}

	/**
	 * The file, URL, stream and reader overloads can also raise IOException while the source is
	 * being read.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(java.io.File file)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(file, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(java.io.File file,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(file, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(java.net.URL u)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(u, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(java.net.URL u,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(u, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(java.io.InputStream is)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(is, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(java.io.InputStream is,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(is, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(java.io.Reader r)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(r, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(java.io.Reader r,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(r, type, options);
	}

	/**
	 * The StAX and DOM overloads take their input from an existing reader or node instead of raw
	 * text.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(
		javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(sr, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(
		javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(sr, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(org.w3c.dom.Node node)
		throws org.apache.xmlbeans.XmlException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(node, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(org.w3c.dom.Node node,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(node, type, options);
	}

	/**
	 * The XmlBeans XMLInputStream overloads can also raise that stream's XMLStreamException.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(xis, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatus parse(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (TypeDocStatus) XmlBeans.getContextTypeLoader().parse(xis, type, options);
	}

	/**
	 * Wraps the stream so that its events are checked against this type as they are read, instead
	 * of parsing them into an object.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
	}

	/**
	 * Private so that Factory serves only as a holder of static methods.
	 */
	private Factory() {
	} // No instance of this class allowed
    }

    /**
     * Typed constant for one status string and its int code; instances exist only in table,
     * because the constructor is private.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
	/**
	 * Looks the exact lexical value up in table: forString("docstat_posted") gives the constant
	 * with code 2, and a string outside the six returns null.
	 */
	public static Enum forString(java.lang.String s) {
	    return (Enum) table.forString(s);
	}

	/**
	 * Looks the code up in table; for example, forInt(4) gives the docstat_intray constant.
	 */
	public static Enum forInt(int i) {
	    return (Enum) table.forInt(i);
	}

	private Enum(java.lang.String s, int i) {
	    super(s, i);
	}

	/**
	 * Local copies of the interface codes, so that the table below can refer to them by their
	 * simple names.
	 */
	static final int INT_DOCSTAT_ACTIVE = TypeDocStatus.INT_DOCSTAT_ACTIVE;

	static final int INT_DOCSTAT_POSTED = TypeDocStatus.INT_DOCSTAT_POSTED;

	static final int INT_DOCSTAT_CANCEL = TypeDocStatus.INT_DOCSTAT_CANCEL;

	static final int INT_DOCSTAT_INTRAY = TypeDocStatus.INT_DOCSTAT_INTRAY;

	static final int INT_DOCSTAT_SP_CANCEL = TypeDocStatus.INT_DOCSTAT_SP_CANCEL;

	static final int INT_DOCSTAT_RESERVED = TypeDocStatus.INT_DOCSTAT_RESERVED;

	/**
	 * Built once during Enum's static initialisation, which runs before the interface constants
	 * call forString; adding a status means adding a pair here and a matching Enum and int
	 * constant in the interface.
	 */
	public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
		new Enum[] { new Enum("docstat_active", INT_DOCSTAT_ACTIVE),
			new Enum("docstat_posted", INT_DOCSTAT_POSTED), new Enum("docstat_cancel", INT_DOCSTAT_CANCEL),
			new Enum("docstat_intray", INT_DOCSTAT_INTRAY), new Enum("docstat_sp_cancel", INT_DOCSTAT_SP_CANCEL),
			new Enum("docstat_reserved", INT_DOCSTAT_RESERVED), });
	/**
	 * Held fixed so that serialized constants stay readable when this class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Swaps a deserialized copy for the table's instance with the same code; without this, ==
	 * against the constants would fail after deserialization.
	 */
	private java.lang.Object readResolve() {
	    return forInt(intValue());
	}
    }
}
