/*
 * Binds an XML schema enumeration to typed Java constants. It holds the same six document status
 * strings as TypeDocStatus, with the same codes 1 to 6, plus a seventh member whose lexical value
 * is the string "null" and whose code is 7. The type handle is resolved once from the shared
 * schema type system, and the Factory methods use it so that every created or parsed value carries
 * this type. The nested Enum class owns the only instances of the seven members, and the interface
 * constants are taken from its table, so identity comparison is valid everywhere.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;

public interface TypeDocStatusb extends TypeBaseEnum {
    /**
     * Looked up once, on first use of the interface, from the type system loaded through this
     * interface's class loader; the handle differs from TypeDocStatus's, so values of the two
     * types are not interchangeable even where their strings match.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
	    TypeDocStatusb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
	    .resolveHandle("typedocstatusbbdb3type");

    /**
     * Gives the current value as the base enum type; cast to TypeDocStatusb.Enum, or compare with
     * the constants below, before acting on it.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Stores one of the constants below as the new value; callers cannot create other Enum
     * instances.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Fetched from Enum's table by string, which forces the table to be built first and makes
     * these the canonical instances.
     */
    public static final Enum DOCSTAT_ACTIVE = Enum.forString("docstat_active");

    public static final Enum DOCSTAT_POSTED = Enum.forString("docstat_posted");

    public static final Enum DOCSTAT_CANCEL = Enum.forString("docstat_cancel");

    public static final Enum DOCSTAT_INTRAY = Enum.forString("docstat_intray");

    public static final Enum DOCSTAT_SP_CANCEL = Enum.forString("docstat_sp_cancel");

    public static final Enum DOCSTAT_RESERVED = Enum.forString("docstat_reserved");

    /**
     * An ordinary member spelled "null", with code 7, and not Java null: forString("null") returns
     * this constant, while a string outside the seven returns Java null.
     */
    public static final Enum NULL = Enum.forString("null");

    /**
     * Codes 1 to 6 match TypeDocStatus, but the two sets of constants are separate objects of
     * separate classes.
     */
    public static final int INT_DOCSTAT_ACTIVE = 1;

    public static final int INT_DOCSTAT_POSTED = 2;

    public static final int INT_DOCSTAT_CANCEL = 3;

    public static final int INT_DOCSTAT_INTRAY = 4;

    public static final int INT_DOCSTAT_SP_CANCEL = 5;

    public static final int INT_DOCSTAT_RESERVED = 6;

    /**
     * Code for the extra "null" member; forInt(7) returns NULL, and its intValue is 7.
     */
    public static final int INT_NULL = 7;

    /**
     * Creation, parsing and validation helpers for this type; each passes the resolved type to a
     * loader and casts the result, and passing null for options uses the loader's defaults.
     */
    public static final class Factory {
	/**
	 * Builds a value from a Java object through the schema type itself; a String such as
	 * "docstat_cancel" is the usual input.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb newValue(Object obj) {
	    return (TypeDocStatusb) type.newValue(obj);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb newInstance() {
	    // Returns an empty value created through the current thread's context type loader.
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().newInstance(type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb newInstance(
		org.apache.xmlbeans.XmlOptions options) {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().newInstance(type, options);
	}

	/**
	 * Parses XML text into this type; XmlException signals malformed or unusable input.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(
		java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(
		java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
	}

	/**
	 * Source-based overloads (file, URL, InputStream, Reader) also throw IOException when reading
	 * fails.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(java.io.File file)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(file, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(java.io.File file,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(file, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(java.net.URL u)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(u, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(java.net.URL u,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(u, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(java.io.InputStream is)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(is, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(java.io.InputStream is,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(is, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(java.io.Reader r)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(r, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(java.io.Reader r,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(r, type, options);
	}

	/**
	 * StAX reader and DOM node overloads reuse an already open source and raise only XmlException.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(
		javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(sr, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(
		javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(sr, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(org.w3c.dom.Node node)
		throws org.apache.xmlbeans.XmlException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(node, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(org.w3c.dom.Node node,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(node, type, options);
	}

	/**
	 * These overloads read the XmlBeans XMLInputStream and can also raise its XMLStreamException.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(xis, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocStatusb parse(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (TypeDocStatusb) XmlBeans.getContextTypeLoader().parse(xis, type, options);
	}

	/**
	 * Returns a stream that checks events against this type while they pass through, without
	 * building an object.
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
	 * Blocks instantiation, since Factory holds static helpers only.
	 */
	private Factory() {
	} // No instance of this class allowed
    }

    /**
     * One member of the seven-value set, pairing a lexical string with its int code; only the
     * entries in table exist.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
	/**
	 * Exact-string lookup in table, e.g. forString("docstat_reserved") gives the constant with
	 * code 6.
	 */
	public static Enum forString(java.lang.String s) {
	    return (Enum) table.forString(s);
	}

	/**
	 * Code lookup in table, e.g. forInt(5) gives the docstat_sp_cancel constant.
	 */
	public static Enum forInt(int i) {
	    return (Enum) table.forInt(i);
	}

	private Enum(java.lang.String s, int i) {
	    super(s, i);
	}

	/**
	 * Mirrors the interface codes so that the table entries below can name them directly.
	 */
	static final int INT_DOCSTAT_ACTIVE = TypeDocStatusb.INT_DOCSTAT_ACTIVE;

	static final int INT_DOCSTAT_POSTED = TypeDocStatusb.INT_DOCSTAT_POSTED;

	static final int INT_DOCSTAT_CANCEL = TypeDocStatusb.INT_DOCSTAT_CANCEL;

	static final int INT_DOCSTAT_INTRAY = TypeDocStatusb.INT_DOCSTAT_INTRAY;

	static final int INT_DOCSTAT_SP_CANCEL = TypeDocStatusb.INT_DOCSTAT_SP_CANCEL;

	static final int INT_DOCSTAT_RESERVED = TypeDocStatusb.INT_DOCSTAT_RESERVED;

	static final int INT_NULL = TypeDocStatusb.INT_NULL;

	/**
	 * Pairs each string with its code, seven entries in all; both forString and forInt read this
	 * single table, so a new member needs an entry here and matching constants in the interface.
	 */
	public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
		new Enum[] { new Enum("docstat_active", INT_DOCSTAT_ACTIVE),
			new Enum("docstat_posted", INT_DOCSTAT_POSTED), new Enum("docstat_cancel", INT_DOCSTAT_CANCEL),
			new Enum("docstat_intray", INT_DOCSTAT_INTRAY), new Enum("docstat_sp_cancel", INT_DOCSTAT_SP_CANCEL),
			new Enum("docstat_reserved", INT_DOCSTAT_RESERVED), new Enum("null", INT_NULL), });
	/**
	 * Fixed so that serialized forms survive recompilation of this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Resolves a deserialized object back to the table's instance for its code, keeping ==
	 * comparisons with NULL and the other constants valid.
	 */
	private java.lang.Object readResolve() {
	    return forInt(intValue());
	}
    }
}
