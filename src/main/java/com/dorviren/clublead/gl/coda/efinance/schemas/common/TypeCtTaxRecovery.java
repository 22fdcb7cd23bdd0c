/*
 * Defines the XMLBeans schema type for a tax recovery code limited to three strings, fully_rec,
 * partly_rec and not_rec, which carry the int codes 1, 2 and 3. The nested Enum keeps one shared
 * instance per value in a table that answers both string and int lookups. The interface constants
 * are those same instances, so values compare with ==. The Factory sends every creation, parse and
 * validating-stream call through the library with the SchemaType held in `type`, and casts the
 * result to this interface. The constants call forString during initialisation, which first
 * initialises Enum and fills its table.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type that represents Recovery
 * 
 *         Fully rec:	Fully recoverable
 *         Partly rec:	Partly recoverable
 *         Not rec:		Not recoverable
 *       
 */
public interface TypeCtTaxRecovery extends TypeBaseEnum {
	/**
	 * Resolved once when the interface initialises: the type system is located by name through
	 * this interface's own class loader, and the handle selects this type within it. Every Factory
	 * method passes this same SchemaType, so whatever they return is typed as a tax recovery
	 * value.
	 */
	static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtTaxRecovery.class.getClassLoader(),
																				  "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
														.resolveHandle("typecttaxrecoverya324type");

	/**
	 * forString hands back the table's own instance, so FULLY_REC == Enum.forInt(1) and PARTLY_REC
	 * == Enum.forString("partly_rec") both hold.
	 */
	Enum FULLY_REC = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery.Enum.forString("fully_rec");
	Enum PARTLY_REC = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery.Enum.forString("partly_rec");
	Enum NOT_REC = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery.Enum.forString("not_rec");

	/**
	 * Copies of the Enum codes; as compile-time constants they can be case labels in a switch on
	 * intValue(), e.g. case INT_NOT_REC matches 3.
	 */
	int INT_FULLY_REC = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery.Enum.INT_FULLY_REC;
	int INT_PARTLY_REC = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery.Enum.INT_PARTLY_REC;
	int INT_NOT_REC = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery.Enum.INT_NOT_REC;

	/**
	 * Typed as the library base class, so reaching this type's Enum from the result needs a cast.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * The parameter is the base class, so the signature alone does not confine callers to the
	 * three values of this type.
	 */
	void set(StringEnumAbstractBase value);

	/**
	 * Enumeration value class for this type.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int equivalent of the enum
	 * enum == otherEnum; // identity comparison is valid
	 * enum == Enum.forString(stringValue); // valid
	 * enum == Enum.forInt(intValue); // valid
	 * </pre>
	 */
	public static final class Enum extends StringEnumAbstractBase {
		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(String s) {
			// Exact, case-sensitive match on the table's strings: "partly_rec" yields the instance
			// coded 2, while the schema description's wording "Partly rec" yields null.
			return (Enum) Enum.table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i) {
			// Only 1, 2 and 3 are registered, so 0, negatives and 4 or more all return null.
			return (Enum) Enum.table.forInt(i);
		}

		/**
		 * Private, so the instances built into table are the only ones that exist, which is what
		 * keeps identity comparison sound.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Codes start at 1 and must stay distinct; table, the interface INT_ copies and
		 * readResolve all rely on the same numbers.
		 */
		static final int INT_FULLY_REC = 1;
		static final int INT_PARTLY_REC = 2;
		static final int INT_NOT_REC = 3;

		/**
		 * Filled during Enum's class initialisation, before forString or forInt can run, so the
		 * interface constants never look up an empty table.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
							new Enum("fully_rec", INT_FULLY_REC), new Enum("partly_rec", INT_PARTLY_REC),
					new Enum("not_rec", INT_NOT_REC), });
		/**
		 * Held fixed so values serialised earlier still deserialise after the class is recompiled.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialisation builds a new object; replacing it with the table instance of the same
		 * code keeps == valid, so a read-back code 2 becomes PARTLY_REC itself.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory {
		/**
		 * Converts obj through the SchemaType itself rather than a loader; the cast relies on the
		 * returned object implementing this interface.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery newValue(Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) type.newValue(obj);
		}

		/**
		 * Creates an empty value through the thread's context type loader; this form passes null
		 * options, leaving the library defaults.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery newInstance(XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.newInstance(type,
																												 options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(java.lang.String xmlAsString)
																			  					   throws XmlException {
			// Like every parse overload here, the context type loader reads the text against
			// `type`; malformed input surfaces as XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(xmlAsString, type,
																											   null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(java.lang.String xmlAsString,
																								 XmlOptions options)
																					      throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(xmlAsString, type,
																											   options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(java.io.File file)
																				   throws XmlException, IOException {
			// Reading the file can also fail with IOException, which passes straight to the
			// caller.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(java.io.File file,
																								 XmlOptions options)
																					      throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(file, type,
																											   options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(java.net.URL u)
																				   throws XmlException, IOException {
			// The URL is opened and read by the loader, so connection or access failures arrive as
			// IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(java.net.URL u,
																								 XmlOptions options)
																					      throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(java.io.InputStream is)
																				   throws XmlException, IOException {
			// Takes raw bytes, so the character encoding is left to the XML parser, whereas the
			// Reader form receives characters already decoded.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(java.io.InputStream is,
																								 XmlOptions options)
																					      throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(java.io.Reader r)
																				   throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(java.io.Reader r,
																								 XmlOptions options)
																					      throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(XMLStreamReader sr)
																																		 throws XmlException {
			// Reads from a StAX reader; only XmlException is declared, since no file or stream is
			// opened here.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(XMLStreamReader sr,
																								 XmlOptions options)
																					      throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(Node node)
																				   throws XmlException {
			// Builds the value from an existing DOM node instead of parsing text.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(Node node, XmlOptions options)
																					      throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(XMLInputStream xis)
																				   throws XmlException,
																						  XMLStreamException {
			// The library's own stream type can additionally fail with XMLStreamException while
			// events are pulled.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery parse(XMLInputStream xis,
																								 XmlOptions options)
																					      throws XmlException,
																							     XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxRecovery) XmlBeans.getContextTypeLoader()
																									.parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
																	   				throws XmlException, XMLStreamException {
			// Wraps xis so the events read through it are validated against `type`; null options
			// apply the defaults.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
																	   				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
