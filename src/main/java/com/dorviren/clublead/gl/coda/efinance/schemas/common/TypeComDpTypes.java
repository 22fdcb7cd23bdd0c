/*
 * Maps a three-value XML schema string enumeration to Java through Apache XMLBeans, pairing each
 * string with a shared constant and an int code from 1 to 3. The nested Enum class holds the only
 * table of instances, and the interface constants are pulled from it by string at interface
 * initialization, so they are identical objects to what the table hands out. Factory feeds text,
 * files, URLs, streams, readers and DOM nodes, with the static type field, into the XMLBeans
 * context type loader to get typed values. Any Factory call reads type, which initializes the
 * interface first.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeComDpTypes extends TypeBaseEnum
{
/**
 * Fetched by the exact strings used for the table entries below; both places must spell a code the
 * same way for the lookup to hit.
 */
Enum COM_UPT_COLOUR = Enum.forString("com_upt_colour");
Enum COM_UPT_IMAGE = Enum.forString("com_upt_image");
Enum COM_UPT_STRING = Enum.forString("com_upt_string");

/**
 * Int codes for switching on intValue(); for example forString("com_upt_image").intValue() is 2,
 * matched by case INT_COM_UPT_IMAGE.
 */
int INT_COM_UPT_COLOUR = 1;
int INT_COM_UPT_IMAGE = 2;
int INT_COM_UPT_STRING = 3;


/**
 * With a private constructor and only three instances made in table, values can be compared with
 * == against COM_UPT_COLOUR, COM_UPT_IMAGE and COM_UPT_STRING.
 */
final class Enum extends StringEnumAbstractBase
{


/**
 * Codes the table is built from; they duplicate the interface ints and have to stay equal to them.
 */
static final int INT_COM_UPT_COLOUR = 1;

static final int INT_COM_UPT_IMAGE = 2;

static final int INT_COM_UPT_STRING = 3;


/**
 * Looks a schema string up in table, for example "com_upt_string" returns the instance with int
 * code 3.
 */
public static Enum forString(String s)
 { return (Enum)table.forString(s); }
/**
 * Looks an int code up in table, for example forInt(1) returns the same object as COM_UPT_COLOUR.
 */
public static Enum forInt(int i)
 { return (Enum)table.forInt(i); }

private Enum(String s, int i)
 { super(s, i); }

/**
 * A fixed version id for serialization; readResolve replaces a deserialized copy with the table's
 * instance of the same int, keeping == comparisons valid.
 */
private static final long serialVersionUID = 1L;
private Object readResolve() { return forInt(this.intValue()); }
/**
 * Built during Enum initialization, before forString or forInt can be called; each string and int
 * occurs once, giving a one-to-one mapping in both directions.
 */
public static final StringEnumAbstractBase.Table table =
new StringEnumAbstractBase.Table
(
new Enum[]
 {
new Enum("com_upt_colour", INT_COM_UPT_COLOUR),
new Enum("com_upt_image", INT_COM_UPT_IMAGE),
new Enum("com_upt_string", INT_COM_UPT_STRING),
 }
);
}

/**
 * Returns the value typed as the base class; cast to TypeComDpTypes.Enum to compare it with the
 * constants.
 */
StringEnumAbstractBase enumValue();
/**
 * Takes the base class, so pass one of the three constants of this type.
 */
void set(StringEnumAbstractBase e);

/**
 * Holds only static methods; each casts the loader's result to TypeComDpTypes, and the forms
 * without options pass null.
 */
public static final class Factory
{
public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes newValue(Object obj) {
  // Converts a plain Java object through the schema type directly, not through the context type
  // loader.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) type.newValue( obj ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes newInstance() {
  // Creates a new instance of type from the context type loader with default options.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes newInstance(XmlOptions options) {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

/** @param xmlAsString the string value to parse */
public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(java.lang.String xmlAsString) throws XmlException {
  // Parses XML text against type; text that is not well formed raises XmlException.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

/** @param file the file from which to load an xml document */
public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(java.io.File file) throws XmlException, java.io.IOException {
  // Read failures of the file raise IOException, content failures raise XmlException.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(java.net.URL u) throws XmlException, java.io.IOException {
  // Reads the content behind the URL first, so fetch failures come back as IOException.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(java.io.InputStream is) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(java.io.Reader r) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
  // Takes a StAX reader; no IOException is declared, so read problems are reported as
  // XmlException.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(org.w3c.dom.Node node) throws XmlException {
  // Builds the value from an existing DOM node instead of serialized text.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(XMLInputStream xis) throws XmlException, XMLStreamException {
  // Variant for the XMLBeans XMLInputStream type, which adds XMLStreamException to the possible
  // failures.
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
  return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDpTypes) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
  // Returns a wrapper that validates events against type while they are read through it.
  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

private Factory() { } // No instance of this class allowed
}

/**
 * Resolved once from the compiled schema type system reached through this interface's class
 * loader; all Factory methods rely on it.
 */
public static final SchemaType type = (SchemaType)
XmlBeans.typeSystemForClassLoader(TypeComDpTypes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomdptypesb3e7type");
}
