/*
 * Holds the data a template is filled with as a tree of Data nodes. Callers fill it through
 * addNode, addNodes, addList and merge, and toNode turns each value into a node or into nothing.
 * getXml renders the tree recursively, with the element names coming from the parent's map keys.
 * fromXml turns a JDOM element back into nodes. Nodes of one name stay grouped: adding a, b, a
 * writes a, a, b.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * The data a template is filled with: a tree of named nodes. A node either holds a text value or
 * holds sub nodes, several of them under one name if need be. As XML the tree becomes one element
 * per node under a root element, e.g. {@code <data><name>Anna</name><staffs><staff>..</staff></staffs></data>}.
 * <p>
 * A null value adds no node. Dates are written as epoch milliseconds, {@link Formattable}s as
 * their own template data, and optional values by their content.
 */
public class Data implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The character set of the XML form.
	 */
	public static final Charset CHARSET = StandardCharsets.UTF_8;

	/**
	 * Null marks a branch node.
	 */
	private final String value;

	/**
	 * The map keeps the order in which names first appear, and each list keeps the order nodes
	 * were added under that name.
	 */
	private final Map<String, List<Data>> subNodes = new LinkedHashMap<>();

	public Data() {
		this.value = null;
	}

	private Data(final String value) {
		this.value = value;
	}

	/**
	 * @return true if this node holds a text value rather than sub nodes
	 */
	public boolean isValue() {
		return value != null;
	}

	/**
	 * @return the text value of a value node, null for other nodes
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @return the sub nodes by name, in the order they were first added
	 */
	public Map<String, Collection<Data>> getSubNodes() {
		return Collections.unmodifiableMap(subNodes);
	}

	/**
	 * Adds a node. See the class comment for how values are written.
	 *
	 * @return this
	 */
	public Data addNode(final String name, final Object nodeValue) {
		// A null value or an empty Optional gives no node and does not create the name's entry
		// either.
		final Data node = toNode(nodeValue);
		if (node != null) {
			// A Data passed in is added as the same instance, not a copy, so later changes to it
			// show in this tree.
			subNodes.computeIfAbsent(name, n -> new ArrayList<>()).add(node);
		}
		return this;
	}

	/**
	 * Adds a key as its login name, e.g. "100p12" for a person.
	 *
	 * @return this
	 */
	public Data addNode(final String name, final FederatedIntegerKey key, final LoginNameType type) {
		// A null key adds nothing.
		return addNode(name, key == null ? null : key.toLoginName(type));
	}

	/**
	 * Adds a sub key as its login name.
	 *
	 * @return this
	 */
	public Data addNode(final String name, final FederatedIntegerSubKey key, final SubLoginNameType type) {
		return addNode(name, key == null ? null : key.toLoginName(type));
	}

	/**
	 * Adds one node of the given name for each element.
	 *
	 * @return this
	 */
	public Data addNodes(final String name, final Collection<?> values) {
		// A null collection adds nothing, and null elements are skipped by addNode.
		if (values != null) {
			for (final Object element : values) {
				addNode(name, element);
			}
		}
		return this;
	}

	/**
	 * Adds one node of the given name for each element of the array.
	 *
	 * @return this
	 */
	public Data addNodes(final String name, final Object[] values) {
		return addNodes(name, values == null ? null : java.util.Arrays.asList(values));
	}

	/**
	 * Adds a list node holding one item node per element, e.g. {@code <staffs><staff>..</staff></staffs>}.
	 * An empty collection gives an empty list node; null gives none.
	 *
	 * @return this
	 */
	public Data addList(final Collection<?> values, final String listName, final String itemName) {
		// Unlike addNodes, this wraps the items in one list node, so an empty collection still
		// writes an empty element such as <staffs/>.
		if (values != null) {
			final Data list = new Data();
			list.addNodes(itemName, values);
			// Added directly rather than through toNode, so an empty list node is kept.
			subNodes.computeIfAbsent(listName, n -> new ArrayList<>()).add(list);
		}
		return this;
	}

	/**
	 * Adds the resource key of a localizable value; the template translates it.
	 *
	 * @return this
	 */
	public Data addLocalizable(final String name, final Localizable localizable) {
		return addNode(name, localizable == null ? null : localizable.getResourceKeyName());
	}

	/**
	 * Removes every node of the given name.
	 *
	 * @return this
	 */
	public Data removeNode(final String name) {
		// Removes the whole group of that name at once.
		subNodes.remove(name);
		return this;
	}

	/**
	 * Adds all sub nodes of the other data to this one, after any nodes of the same name.
	 *
	 * @return this
	 */
	public Data merge(final Data other) {
		if (other != null) {
			for (final Map.Entry<String, List<Data>> entry : other.subNodes.entrySet()) {
				// The other tree's nodes are shared, not copied. If this tree has a and the other
				// has a and b, the result is own a, other a, b.
				subNodes.computeIfAbsent(entry.getKey(), n -> new ArrayList<>()).addAll(entry.getValue());
			}
		}
		return this;
	}

	/**
	 * Adds all sub nodes of the formattable's template data to this one.
	 *
	 * @return this
	 */
	public Data merge(final Formattable other) {
		// Calls toTemplateData on every merge.
		return other == null ? this : merge(other.toTemplateData());
	}

	/**
	 * @return this data as an element of the given name
	 */
	public Element getXml(final String rootName) {
		final Element element = new Element(rootName);
		// A value node writes its text before any sub nodes.
		if (value != null) {
			element.setText(value);
		}
		for (final Map.Entry<String, List<Data>> entry : subNodes.entrySet()) {
			for (final Data node : entry.getValue()) {
				element.addContent(node.getXml(entry.getKey()));
			}
		}
		return element;
	}

	/**
	 * @return this data as an XML document with the root element "data"
	 */
	public MIMEDocument toMIMEDocument() {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			// Written in the raw format, without indentation, and declared as UTF-8.
			new XMLOutputter(Format.getRawFormat().setEncoding(CHARSET.name())).output(new Document(getXml("data")), out);
		} catch (IOException e) {
			throw new IllegalStateException("Could not write template data", e);
		}
		return MIMEDocument.getFromBytes(MIMEType.XML, out.toByteArray());
	}

	@Override
	public String toString() {
		// The same tree rooted at data, returned as a string.
		return new XMLOutputter(Format.getRawFormat()).outputString(getXml("data"));
	}

	private static Data toNode(final Object nodeValue) {
		if (nodeValue == null) {
			return null;
		}
		// Data and Formattable are checked before the generic toString fallback. Optionals unwrap
		// recursively, so an empty one gives no node.
		if (nodeValue instanceof Data) {
			return (Data) nodeValue;
		}
		if (nodeValue instanceof Formattable) {
			return ((Formattable) nodeValue).toTemplateData();
		}
		if (nodeValue instanceof com.google.common.base.Optional) {
			return toNode(((com.google.common.base.Optional<?>) nodeValue).orNull());
		}
		if (nodeValue instanceof java.util.Optional) {
			return toNode(((java.util.Optional<?>) nodeValue).orElse(null));
		}
		// The element's own name and attributes are dropped; the name comes from the caller.
		if (nodeValue instanceof Element) {
			return fromXml((Element) nodeValue);
		}
		if (nodeValue instanceof Date) {
			// For example, a Date whose getTime() is 1000 gives the text 1000.
			return new Data(String.valueOf(((Date) nodeValue).getTime()));
		}
		if (nodeValue instanceof BigDecimal) {
			// Plain notation: BigDecimal 1E+3 is written as 1000.
			return new Data(((BigDecimal) nodeValue).toPlainString());
		}
		if (nodeValue instanceof Enum) {
			// The constant name is used even when the enum overrides toString.
			return new Data(((Enum<?>) nodeValue).name());
		}
		return new Data(nodeValue.toString());
	}

	private static Data fromXml(final Element element) {
		final List<?> children = element.getChildren();
		// A leaf element becomes a value node. An element with child elements becomes a branch,
		// and its own text is dropped, so <a>x<b>y</b></a> keeps only b.
		if (children.isEmpty()) {
			return new Data(element.getText());
		}
		final Data node = new Data();
		for (final Object child : children) {
			final Element childElement = (Element) child;
			node.subNodes.computeIfAbsent(childElement.getName(), n -> new ArrayList<>()).add(fromXml(childElement));
		}
		return node;
	}
}
