/*
 * Binds an XML schema enumeration of eleven string codes to Java through Apache XMLBeans, giving
 * each code a shared constant and a matching int code. The nested Enum class owns the single table
 * of instances, and the interface constants are fetched from that table by string when the
 * interface is initialized, so they are the very objects the table returns. Factory turns strings,
 * files, URLs, streams, readers and DOM nodes into typed values by handing them, together with the
 * static type field, to the XMLBeans context type loader. Reading type from any Factory method
 * triggers the interface's initialization, so the constants and type are ready before the first
 * parse.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeComDoc extends TypeBaseEnum
{
/**
 * Each constant is looked up by the same string that names its entry in Enum.table below, so a
 * string changed in one place has to be changed in the other for the lookup to find the instance.
 */
Enum COM_DOC_TYPE_ALL = Enum.forString("com_doc_type_all");
Enum COM_DOC_TYPE_PROC_ALL = Enum.forString("com_doc_type_proc_all");
Enum COM_DOC_TYPE_PORD = Enum.forString("com_doc_type_pord");
Enum COM_DOC_TYPE_REQN = Enum.forString("com_doc_type_reqn");
Enum COM_DOC_TYPE_EIM_ALL = Enum.forString("com_doc_type_eim_all");
Enum COM_DOC_TYPE_INV = Enum.forString("com_doc_type_inv");
Enum COM_DOC_TYPE_DR_NOTE = Enum.forString("com_doc_type_dr_note");
Enum COM_DOC_TYPE_CR_NOTE = Enum.forString("com_doc_type_cr_note");
Enum COM_DOC_TYPE_CR_REQ = Enum.forString("com_doc_type_cr_req");
Enum COM_DOC_TYPE_WRITE_OFF = Enum.forString("com_doc_type_write_off");
Enum COM_DOC_TYPE_FIN_ALL = Enum.forString("com_doc_type_fin_all");

/**
 * Int codes meant for switch statements on intValue(); each must equal the code of the same name
 * inside Enum, for example forString("com_doc_type_inv").intValue() is 6, which a switch matches
 * with case INT_COM_DOC_TYPE_INV.
 */
int INT_COM_DOC_TYPE_ALL = 1;
int INT_COM_DOC_TYPE_PROC_ALL = 2;
int INT_COM_DOC_TYPE_PORD = 3;
int INT_COM_DOC_TYPE_REQN = 4;
int INT_COM_DOC_TYPE_EIM_ALL = 5;
int INT_COM_DOC_TYPE_INV = 6;
int INT_COM_DOC_TYPE_DR_NOTE = 7;
int INT_COM_DOC_TYPE_CR_NOTE = 8;
int INT_COM_DOC_TYPE_CR_REQ = 9;
int INT_COM_DOC_TYPE_WRITE_OFF = 10;
int INT_COM_DOC_TYPE_FIN_ALL = 11;


/**
 * The constructor is private and the only instances built here are the eleven in table, so values
 * of this type can be compared with == against the interface constants.
 */
final class Enum extends StringEnumAbstractBase
{


/**
 * Codes the table entries are built from; they repeat the interface ints and must keep the same
 * values, or switches on the interface codes would miss.
 */
static final int INT_COM_DOC_TYPE_ALL = 1;

static final int INT_COM_DOC_TYPE_PROC_ALL = 2;

static final int INT_COM_DOC_TYPE_PORD = 3;

static final int INT_COM_DOC_TYPE_REQN = 4;

static final int INT_COM_DOC_TYPE_EIM_ALL = 5;

static final int INT_COM_DOC_TYPE_INV = 6;

static final int INT_COM_DOC_TYPE_DR_NOTE = 7;

static final int INT_COM_DOC_TYPE_CR_NOTE = 8;

static final int INT_COM_DOC_TYPE_CR_REQ = 9;

static final int INT_COM_DOC_TYPE_WRITE_OFF = 10;

static final int INT_COM_DOC_TYPE_FIN_ALL = 11;


/**
 * Maps a schema string to its shared instance through table, for example "com_doc_type_pord" gives
 * the instance whose intValue() is 3.
 */
public static Enum forString(String s)
 { return (Enum)table.forString(s); }
/**
 * Maps an int code back to its instance through table, for example forInt(10) gives the same
 * object as COM_DOC_TYPE_WRITE_OFF.
 */
public static Enum forInt(int i)
 { return (Enum)table.forInt(i); }

private Enum(String s, int i)
 { super(s, i); }

/**
 * Serialization uses a fixed version id, and readResolve swaps a deserialized copy for the table
 * instance with the same int, so == comparisons still hold after a round trip.
 */
private static final long serialVersionUID = 1L;
private Object readResolve() { return forInt(this.intValue()); }
/**
 * Holds both the string and the int lookups; each string and each int appears once here, and the
 * table is built when Enum is initialized, before forString or forInt can run.
 */
public static final StringEnumAbstractBase.Table table =
new StringEnumAbstractBase.Table
(
new Enum[]
 {
new Enum("com_doc_type_all", INT_COM_DOC_TYPE_ALL),
new Enum("com_doc_type_proc_all", INT_COM_DOC_TYPE_PROC_ALL),
new Enum("com_doc_type_pord", INT_COM_DOC_TYPE_PORD),
new Enum("com_doc_type_reqn", INT_COM_DOC_TYPE_REQN),
new Enum("com_doc_type_eim_all", INT_COM_DOC_TYPE_EIM_ALL),
new Enum("com_doc_type_inv", INT_COM_DOC_TYPE_INV),
new Enum("com_doc_type_dr_note", INT_COM_DOC_TYPE_DR_NOTE),
new Enum("com_doc_type_cr_note", INT_COM_DOC_TYPE_CR_NOTE),
new Enum("com_doc_type_cr_req", INT_COM_DOC_TYPE_CR_REQ),
new Enum("com_doc_type_write_off", INT_COM_DOC_TYPE_WRITE_OFF),
new Enum("com_doc_type_fin_all", INT_COM_DOC_TYPE_FIN_ALL),
 }
);
}

/**
 * Returns the current value typed as the base class; cast it to TypeComDoc.Enum to compare it with
 * the constants above.
 */
StringEnumAbstractBase enumValue();
/**
 * Declared with the base class, so callers pass one of this type's constants rather than a value
 * from another enumeration.
 */
void set(StringEnumAbstractBase e);

/**
 * Static entry points only; every method casts the loader's result to TypeComDoc, and each form
 * without options passes null for them.
 */
public static final class Factory
{
/**
 * Builds a value from a plain Java object through the schema type itself instead of through the
 * context type loader.
 */
public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc newValue(Object obj) {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) type.newValue( obj ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc newInstance() {
  // Creates a fresh instance of type from the context type loader, with default options.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc newInstance(XmlOptions options) {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

/** @param xmlAsString the string value to parse */
public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(java.lang.String xmlAsString) throws XmlException {
  // Parses XML text against type; malformed text is reported as XmlException.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

/** @param file the file from which to load an xml document */
public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(java.io.File file) throws XmlException, java.io.IOException {
  // File read errors arrive as IOException, while XML content errors arrive as XmlException.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(java.net.URL u) throws XmlException, java.io.IOException {
  // Fetches the content behind the URL before parsing, so network or access failures surface as
  // IOException.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(java.io.InputStream is) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(java.io.Reader r) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
  // Parses from a StAX reader, so no IOException is declared; read problems come back as
  // XmlException.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(org.w3c.dom.Node node) throws XmlException {
  // Builds the value from an existing DOM node rather than from serialized text.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(XMLInputStream xis) throws XmlException, XMLStreamException {
  // Same parse for the XMLBeans XMLInputStream type, which adds XMLStreamException to the declared
  // failures.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDoc) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
  // Wraps the stream so the events read through it are validated against type as they pass.
  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

private Factory() { } // No instance of this class allowed
}

/**
 * Resolved once from the compiled schema type system found through this interface's class loader;
 * every Factory method and the validating streams depend on it.
 */
public static final SchemaType type = (SchemaType)
XmlBeans.typeSystemForClassLoader(TypeComDoc.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomdoc2252type");
}
