/*
 * Models one XML schema enumeration whose only allowed strings are "nothing", "move" and "resize",
 * each paired with a fixed int code. The interface resolves its schema type once, from the type
 * system loaded through its own class loader. The nested Enum class keeps one table that maps each
 * string and each code to a single shared instance. The interface-level constants are looked up
 * from that table, so they are the same objects that forString and forInt return. The Factory
 * class creates and parses values of this type from objects, empty instances and XML sources, and
 * passes the resolved schema type to every call.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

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
 * An XML enumeration type TypeCtAsmResizeBehaviour.
 */
public interface TypeCtAsmResizeBehaviour extends TypeBaseEnum {
	/**
	 * Resolved when the interface is first initialized. Every Factory method passes this handle,
	 * so if the handle name is wrong, creation and parsing fail for this type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeCtAsmResizeBehaviour.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
			"typectasmresizebehaviour11datype");

	/**
	 * Each constant is taken from the table, so comparing with == against a value from forString
	 * or enumValue works. The text must match a table entry exactly, including case.
	 */
	Enum NOTHING = Enum.forString("nothing");
	Enum MOVE = Enum.forString("move");
	Enum RESIZE = Enum.forString("resize");

	/**
	 * Copies of the Enum codes. They are compile-time constants, so they can be used as switch
	 * labels, for example case INT_MOVE for the code 2.
	 */
	int INT_NOTHING = Enum.INT_NOTHING;
	int INT_MOVE = Enum.INT_MOVE;
	int INT_RESIZE = Enum.INT_RESIZE;

	/**
	 * Returns the current value of this instance as one of the shared Enum objects.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Replaces the current value; pass one of the constants declared above.
	 */
	void set(StringEnumAbstractBase e);

	// Enumeration value class for TypeCtAsmResizeBehaviour.
	// These enum values can be used as follows:
	// enum.toString(); // returns the string value of the enum
	// enum.intValue(); // returns an int value, useful for switches
	// // e.g., case Enum.INT_NOTHING
	// Enum.forString(s); // returns the enum value for a string
	// Enum.forInt(i); // returns the enum value for an int
	final class Enum extends StringEnumAbstractBase {
		// Value constants for enum values
		static final int INT_NOTHING = 1;
		/**
		 * Codes run from 1 to 3 with no gaps and must stay unique, because forInt finds an
		 * instance by its code.
		 */
		static final int INT_MOVE = 2;
		static final int INT_RESIZE = 3;

		/**
		 * Looks up the shared instance by its exact string; for example, "resize" gives RESIZE.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Looks up the shared instance by its code; for example, 2 gives MOVE, the entry built
		 * with INT_MOVE.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the three table entries are the only instances.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Built when Enum is initialized, which happens before the interface constants call
		 * forString. Adding a value means adding an entry here, a code above and matching
		 * interface constants.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("nothing", INT_NOTHING), new Enum("move", INT_MOVE),
						new Enum("resize", INT_RESIZE), });
		private static final long serialVersionUID = 1L;

		// Needed for deserialization (Java Serialization)
		private Object readResolve() {
			// Swaps the deserialized copy for the shared table instance that has the same code, so
			// == comparisons still hold after Java serialization.
			return forInt(intValue());
		}
	}

	/**
	 * Holds static entry points only; each method casts the loader's result to this interface.
	 */
	final class Factory {
		public static TypeCtAsmResizeBehaviour newValue(Object obj) {
			// Converts a plain value, such as a String or an Enum, into an instance of this type
			// through the schema type.
			return (TypeCtAsmResizeBehaviour) type.newValue(obj);
		}

		public static TypeCtAsmResizeBehaviour newInstance() {
			// Uses the context type loader, which finds types through the current thread's context
			// class loader.
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static TypeCtAsmResizeBehaviour newInstance(XmlOptions options) {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		public static TypeCtAsmResizeBehaviour parse(String xmlAsString) throws XmlException {
			// Overloads without options pass null, so library defaults apply; each overload that
			// takes options passes them on unchanged.
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeCtAsmResizeBehaviour parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		public static TypeCtAsmResizeBehaviour parse(File file) throws XmlException, IOException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeCtAsmResizeBehaviour parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static TypeCtAsmResizeBehaviour parse(URL u) throws XmlException, IOException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeCtAsmResizeBehaviour parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static TypeCtAsmResizeBehaviour parse(InputStream is) throws XmlException, IOException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeCtAsmResizeBehaviour parse(InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeCtAsmResizeBehaviour parse(Reader r) throws XmlException, IOException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeCtAsmResizeBehaviour parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static TypeCtAsmResizeBehaviour parse(XMLStreamReader sr) throws XmlException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeCtAsmResizeBehaviour parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static TypeCtAsmResizeBehaviour parse(Node node) throws XmlException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeCtAsmResizeBehaviour parse(Node node, XmlOptions options) throws XmlException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static TypeCtAsmResizeBehaviour parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeCtAsmResizeBehaviour parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (TypeCtAsmResizeBehaviour) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			// Wraps the stream so that events read from it are validated against this schema type.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private, so the class is never instantiated.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
