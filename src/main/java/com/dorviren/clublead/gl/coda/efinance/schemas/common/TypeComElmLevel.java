/*
 * Maps an XML schema enumeration whose values are the digit strings "1" to "8" onto Java through
 * Apache XMLBeans, with a shared constant and an int code for each. The nested Enum class keeps
 * the only table of instances, and the interface constants are read from it by string at interface
 * initialization, so they are the same objects the table returns. Factory passes text, files,
 * URLs, streams, readers and DOM nodes, with the static type field, to the XMLBeans context type
 * loader to produce typed values. Factory methods read type, which initializes the interface
 * before any parse.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeComElmLevel extends TypeBaseEnum
{
/**
 * Java names cannot start with a digit, hence the X_ prefix; the lookup uses the bare digit
 * string, which must match the table entry exactly.
 */
Enum X_1 = Enum.forString("1");
Enum X_2 = Enum.forString("2");
Enum X_3 = Enum.forString("3");
Enum X_4 = Enum.forString("4");
Enum X_5 = Enum.forString("5");
Enum X_6 = Enum.forString("6");
Enum X_7 = Enum.forString("7");
Enum X_8 = Enum.forString("8");

/**
 * Int codes for switching on intValue(); here each code equals its digit, for example
 * forString("5").intValue() is 5, matched by case INT_X_5.
 */
int INT_X_1 = 1;
int INT_X_2 = 2;
int INT_X_3 = 3;
int INT_X_4 = 4;
int INT_X_5 = 5;
int INT_X_6 = 6;
int INT_X_7 = 7;
int INT_X_8 = 8;


/**
 * The private constructor and the eight instances made in table are the only instances, so values
 * can be compared with == against X_1 to X_8.
 */
final class Enum extends StringEnumAbstractBase
{


/**
 * Codes the table is built from; they repeat the interface ints and must keep the same values.
 */
static final int INT_X_1 = 1;

static final int INT_X_2 = 2;

static final int INT_X_3 = 3;

static final int INT_X_4 = 4;

static final int INT_X_5 = 5;

static final int INT_X_6 = 6;

static final int INT_X_7 = 7;

static final int INT_X_8 = 8;


/**
 * Takes the text form, not a number: forString("3") returns X_3; to start from an int use forInt
 * instead.
 */
public static Enum forString(String s)
 { return (Enum)table.forString(s); }
/**
 * Returns the instance for an int code through table, for example forInt(8) gives the same object
 * as X_8.
 */
public static Enum forInt(int i)
 { return (Enum)table.forInt(i); }

private Enum(String s, int i)
 { super(s, i); }

/**
 * A fixed version id for serialization; readResolve swaps a deserialized copy for the table
 * instance with the same int, so identity checks still work.
 */
private static final long serialVersionUID = 1L;
private Object readResolve() { return forInt(this.intValue()); }
/**
 * Built while Enum initializes, ahead of any forString or forInt call; the strings "1" to "8" and
 * the ints 1 to 8 each appear once, pairing them one to one.
 */
public static final StringEnumAbstractBase.Table table =
new StringEnumAbstractBase.Table
(
new Enum[]
 {
new Enum("1", INT_X_1),
new Enum("2", INT_X_2),
new Enum("3", INT_X_3),
new Enum("4", INT_X_4),
new Enum("5", INT_X_5),
new Enum("6", INT_X_6),
new Enum("7", INT_X_7),
new Enum("8", INT_X_8),
 }
);
}

/**
 * Returns the value as the base class; cast it to TypeComElmLevel.Enum before comparing with X_1
 * to X_8.
 */
StringEnumAbstractBase enumValue();
/**
 * Declared with the base class, so pass one of the X_ constants of this type.
 */
void set(StringEnumAbstractBase e);

/**
 * Only static methods; each casts the loader's result to TypeComElmLevel, and the forms without
 * options pass null for them.
 */
public static final class Factory
{
public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel newValue(Object obj) {
  // Converts a plain Java object through the schema type itself rather than through the context
  // type loader.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) type.newValue( obj ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel newInstance() {
  // Creates a new instance of type from the context type loader with default options.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel newInstance(XmlOptions options) {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

/** @param xmlAsString the string value to parse */
public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(java.lang.String xmlAsString) throws XmlException {
  // Parses XML text against type; text that is not well formed raises XmlException.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

/** @param file the file from which to load an xml document */
public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(java.io.File file) throws XmlException, java.io.IOException {
  // File access failures raise IOException, while bad XML content raises XmlException.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(java.net.URL u) throws XmlException, java.io.IOException {
  // Fetches the URL content before parsing, so fetch failures surface as IOException.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(java.io.InputStream is) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(java.io.Reader r) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
  // Reads from a StAX reader; with no IOException declared, read problems come back as
  // XmlException.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(org.w3c.dom.Node node) throws XmlException {
  // Builds the value from an existing DOM node rather than from serialized text.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(XMLInputStream xis) throws XmlException, XMLStreamException {
  // Variant for the XMLBeans XMLInputStream type, adding XMLStreamException to the declared
  // failures.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComElmLevel) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
  // Returns a wrapper stream that checks events against type as they are read.
  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

private Factory() { } // No instance of this class allowed
}

/**
 * Resolved once from the compiled schema type system reached through this interface's class
 * loader; the Factory methods and validating streams all depend on it.
 */
public static final SchemaType type = (SchemaType)
XmlBeans.typeSystemForClassLoader(TypeComElmLevel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomelmlevel6a54type");
}
