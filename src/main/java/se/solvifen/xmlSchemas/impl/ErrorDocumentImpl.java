/*
 * Gives typed read and write access, on top of the XmlBeans type store, to an XML document whose
 * root is a single namespace-qualified Error element. The nested ErrorImpl maps that element's
 * content: a repeating description string, optional single children code, timestamp, generatedBy,
 * sourceXml and sourceXmlFragment, and two unqualified attributes, version and the boolean
 * expected. Every accessor follows the same path: lock the shared store monitor, check that the
 * object is still attached, then find, add, insert, count or remove nodes by QName. Plain getters
 * return the text and x-getters return the live XmlBeans value objects. Setters reuse the first
 * matching node and add one only when none exists. The description list views in this package hold
 * an ErrorImpl and call back into its indexed description methods, so every list operation reads
 * the store again.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import se.solvifen.xmlSchemas.ErrorDocument;

/**
 * An XML document type.
 * Localname: Error
 * Java type: se.solvifen.xmlSchemas.ErrorDocument
 *
 * This is an internal implementation class.
 */
public class ErrorDocumentImpl extends XmlComplexContentImpl implements ErrorDocument {
    private static final long serialVersionUID = 1L;
    /**
     * The schema type is supplied by the XmlBeans type system when it builds this object, and
     * every store lookup below is checked against it.
     */
    public ErrorDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root child. Lookups match on both namespace and local name, so an
     * Error element in another namespace is not found.
     */
    private static final QName ERROR = new QName("http://www.solvifen.se/XMLSchemas", "Error");

    /**
     * Returns the first Error child of the document, or null when the document has none yet.
     */
    @Override
    public Error getError() {
        // All reads and writes of a tree lock one shared monitor, so concurrent calls on any node
        // of the same document run one at a time.
        synchronized (monitor()) {
            // Throws if this object has been removed from its document, so no call works on a
            // detached node.
            check_orphaned();
            Error target = null;
            target = (Error) get_store().find_element_user(ERROR, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Writes the argument's content into the existing Error child instead of placing the argument
     * object itself into the tree.
     */
    @Override
    public void setError(Error error) {
        synchronized (monitor()) {
            check_orphaned();
            Error target = null;
            target = (Error) get_store().find_element_user(ERROR, 0);
            // Because of this find-or-add step, repeated calls keep overwriting index 0 and never
            // produce a second Error.
            if (target == null) {
                target = (Error) get_store().add_element_user(ERROR);
            }
            target.set(error);
        }
    }

    /**
     * Always appends a fresh, empty Error child. Calling it when one already exists leaves two,
     * and getError keeps returning the first.
     */
    @Override
    public Error addNewError() {
        synchronized (monitor()) {
            check_orphaned();
            Error target = null;
            target = (Error) get_store().add_element_user(ERROR);
            return target;
        }
    }
    /**
     * An XML Error element.
     *
     * This is a complex type.
     */
    public static class ErrorImpl extends XmlComplexContentImpl implements Error {
        private static final long serialVersionUID = 1L;
        public ErrorImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Child element names carry the schema namespace. The two attribute names below use an
         * empty namespace, so version and expected are matched only when unqualified.
         */
        private static final QName DESCRIPTION = new QName("http://www.solvifen.se/XMLSchemas", "description");
        private static final QName CODE = new QName("http://www.solvifen.se/XMLSchemas", "code");
        private static final QName TIMESTAMP = new QName("http://www.solvifen.se/XMLSchemas", "timestamp");
        private static final QName GENERATED_BY = new QName("http://www.solvifen.se/XMLSchemas", "generatedBy");
        private static final QName SOURCE_XML = new QName("http://www.solvifen.se/XMLSchemas", "sourceXml");
        private static final QName SOURCE_XML_FRAGMENT = new QName("http://www.solvifen.se/XMLSchemas", "sourceXmlFragment");
        private static final QName VERSION = new QName("", "version");
        private static final QName EXPECTED = new QName("", "expected");

        /**
         * Returns a live view rather than a copy. Each get, set, add or remove on the list goes
         * straight to this element's store, so the list and the document always agree.
         */
        @Override
        public List<String> getDescriptionList() {
            synchronized (monitor()) {
                check_orphaned();
                return new StringDescriptionList(this);
            }
        }

        /**
         * Builds a snapshot in document order. With three description children the result has
         * length 3, and later edits to the document do not change it.
         */
        @Override
        public String[] getDescriptionArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<XmlString> targetList = new ArrayList<>();
                get_store().find_all_element_users(DESCRIPTION, targetList);
                String[] result = new String[targetList.size()];
                int len = targetList.size();
                for (int i = 0; i < len; i++)
                    result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
                return result;
            }
        }

        /**
         * An index with no matching description element makes the store return null, which is
         * turned into IndexOutOfBoundsException instead of a null result.
         */
        @Override
        public String getDescriptionArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DESCRIPTION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }

        /**
         * Live view of the description elements as value objects; changing an object taken from it
         * changes the document.
         */
        @Override
        public List<XmlString> xgetDescriptionList() {
            synchronized (monitor()) {
                check_orphaned();
                return new XmlStringDescriptionList(this);
            }
        }

        /**
         * The array is a snapshot, but its entries are the live element objects themselves, so
         * editing an entry edits the document.
         */
        @Override
        public XmlString[] xgetDescriptionArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<XmlString> targetList = new ArrayList<>();
                get_store().find_all_element_users(DESCRIPTION, targetList);
                XmlString[] result = new XmlString[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        @Override
        public XmlString xgetDescriptionArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DESCRIPTION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Counts the description children on every call; the list views use this as their size.
         */
        @Override
        public int sizeOfDescriptionArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DESCRIPTION);
            }
        }

        /**
         * Replaces the whole description sequence so that afterwards the count equals the array
         * length. For example, three existing elements and a two-entry array leave two elements.
         */
        @Override
        public void setDescriptionArray(String[] descriptionArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(descriptionArray, DESCRIPTION);
            }
        }

        /**
         * Only overwrites an element that already exists and never appends. With two descriptions,
         * index 2 throws, so use addDescription or insertDescription to grow the sequence.
         */
        @Override
        public void setDescriptionArray(int i, String description) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DESCRIPTION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(description);
            }
        }

        @Override
        public void xsetDescriptionArray(XmlString[] descriptionArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(descriptionArray, DESCRIPTION);
            }
        }

        /**
         * Copies the given value's content into the existing element at i; the argument object is
         * not placed into the document.
         */
        @Override
        public void xsetDescriptionArray(int i, XmlString description) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DESCRIPTION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(description);
            }
        }

        /**
         * Creates a new element at position i and shifts later ones up. Inserting "x" at 1 into
         * [a, b] gives [a, x, b]. The string list view's add uses this method.
         */
        @Override
        public void insertDescription(int i, String description) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().insert_element_user(DESCRIPTION, i);
                target.setStringValue(description);
            }
        }

        /**
         * Appends after the last description element.
         */
        @Override
        public void addDescription(String description) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().add_element_user(DESCRIPTION);
                target.setStringValue(description);
            }
        }

        /**
         * Returns the new, empty element at i for the caller to fill. The XmlString list view's
         * add fills it with set.
         */
        @Override
        public XmlString insertNewDescription(int i) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().insert_element_user(DESCRIPTION, i);
                return target;
            }
        }

        @Override
        public XmlString addNewDescription() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().add_element_user(DESCRIPTION);
                return target;
            }
        }

        /**
         * Later descriptions shift down by one, so an index held from before the call may now
         * point at a different element.
         */
        @Override
        public void removeDescription(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DESCRIPTION, i);
            }
        }

        /**
         * Returns null when no code element exists, which keeps an absent element apart from one
         * that is present but empty.
         */
        @Override
        public String getCode() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CODE, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the element object or null. No default is looked up for elements.
         */
        @Override
        public XmlString xgetCode() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CODE, 0);
                return target;
            }
        }

        /**
         * Tests presence by counting, so an empty code element still counts as set.
         */
        @Override
        public boolean isSetCode() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(CODE) != 0;
            }
        }

        /**
         * Find-or-add keeps at most one code element: the first call creates it and later calls
         * overwrite its text.
         */
        @Override
        public void setCode(String code) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CODE, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(CODE);
                }
                target.setStringValue(code);
            }
        }

        @Override
        public void xsetCode(XmlString code) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CODE, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(CODE);
                }
                target.set(code);
            }
        }

        /**
         * Removes the first code element only.
         */
        @Override
        public void unsetCode() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CODE, 0);
            }
        }

        /**
         * Returns the stored text unchanged; no date parsing or checking is done here.
         */
        @Override
        public String getTimestamp() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TIMESTAMP, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        @Override
        public XmlString xgetTimestamp() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TIMESTAMP, 0);
                return target;
            }
        }

        @Override
        public boolean isSetTimestamp() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TIMESTAMP) != 0;
            }
        }

        /**
         * Same find-or-add rule as code, so the timestamp stays a single element.
         */
        @Override
        public void setTimestamp(String timestamp) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TIMESTAMP, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(TIMESTAMP);
                }
                target.setStringValue(timestamp);
            }
        }

        @Override
        public void xsetTimestamp(XmlString timestamp) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TIMESTAMP, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(TIMESTAMP);
                }
                target.set(timestamp);
            }
        }

        @Override
        public void unsetTimestamp() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(TIMESTAMP, 0);
            }
        }

        /**
         * Returns null when the generatedBy element is absent.
         */
        @Override
        public String getGeneratedBy() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GENERATED_BY, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        @Override
        public XmlString xgetGeneratedBy() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(GENERATED_BY, 0);
                return target;
            }
        }

        @Override
        public boolean isSetGeneratedBy() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(GENERATED_BY) != 0;
            }
        }

        /**
         * Overwrites the text of the first generatedBy element, creating it on first use.
         */
        @Override
        public void setGeneratedBy(String generatedBy) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GENERATED_BY, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(GENERATED_BY);
                }
                target.setStringValue(generatedBy);
            }
        }

        @Override
        public void xsetGeneratedBy(XmlString generatedBy) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(GENERATED_BY, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(GENERATED_BY);
                }
                target.set(generatedBy);
            }
        }

        @Override
        public void unsetGeneratedBy() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(GENERATED_BY, 0);
            }
        }

        /**
         * Returns the sourceXml element's text as stored, or null when absent.
         */
        @Override
        public String getSourceXml() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(SOURCE_XML, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        @Override
        public XmlString xgetSourceXml() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(SOURCE_XML, 0);
                return target;
            }
        }

        @Override
        public boolean isSetSourceXml() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SOURCE_XML) != 0;
            }
        }

        /**
         * Stores the argument as plain element text through setStringValue.
         */
        @Override
        public void setSourceXml(String sourceXml) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(SOURCE_XML, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(SOURCE_XML);
                }
                target.setStringValue(sourceXml);
            }
        }

        @Override
        public void xsetSourceXml(XmlString sourceXml) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(SOURCE_XML, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(SOURCE_XML);
                }
                target.set(sourceXml);
            }
        }

        @Override
        public void unsetSourceXml() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SOURCE_XML, 0);
            }
        }

        /**
         * Returns the live complex child, or null when absent; changes made through the returned
         * object change the document.
         */
        @Override
        public SourceXmlFragment getSourceXmlFragment() {
            synchronized (monitor()) {
                check_orphaned();
                SourceXmlFragment target = null;
                target = (SourceXmlFragment) get_store().find_element_user(SOURCE_XML_FRAGMENT, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        @Override
        public boolean isSetSourceXmlFragment() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SOURCE_XML_FRAGMENT) != 0;
            }
        }

        /**
         * Copies the argument's content into the existing or newly added fragment element, so
         * there is still only one fragment after the call.
         */
        @Override
        public void setSourceXmlFragment(SourceXmlFragment sourceXmlFragment) {
            synchronized (monitor()) {
                check_orphaned();
                SourceXmlFragment target = null;
                target = (SourceXmlFragment) get_store().find_element_user(SOURCE_XML_FRAGMENT, 0);
                if (target == null) {
                    target = (SourceXmlFragment) get_store().add_element_user(SOURCE_XML_FRAGMENT);
                }
                target.set(sourceXmlFragment);
            }
        }

        /**
         * Always appends, like addNewError. Calling it when a fragment exists gives two, and the
         * getter returns the first.
         */
        @Override
        public SourceXmlFragment addNewSourceXmlFragment() {
            synchronized (monitor()) {
                check_orphaned();
                SourceXmlFragment target = null;
                target = (SourceXmlFragment) get_store().add_element_user(SOURCE_XML_FRAGMENT);
                return target;
            }
        }

        @Override
        public void unsetSourceXmlFragment() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SOURCE_XML_FRAGMENT, 0);
            }
        }

        /**
         * Reads an attribute rather than a child element. find_attribute_user returns null when
         * the attribute is absent, and that null is passed back.
         */
        @Override
        public String getVersion() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(VERSION);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        @Override
        public XmlString xgetVersion() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(VERSION);
                return target;
            }
        }

        /**
         * An attribute can occur at most once on an element, so a null check takes the place of
         * the element count used for children.
         */
        @Override
        public boolean isSetVersion() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VERSION) != null;
            }
        }

        @Override
        public void setVersion(String version) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(VERSION);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(VERSION);
                }
                target.setStringValue(version);
            }
        }

        @Override
        public void xsetVersion(XmlString version) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(VERSION);
                if (target == null) {
                    target = (XmlString)get_store().add_attribute_user(VERSION);
                }
                target.set(version);
            }
        }

        @Override
        public void unsetVersion() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(VERSION);
            }
        }

        /**
         * Uses a three-step fallback: the explicit attribute, then the schema default for the
         * attribute, then false. With no attribute and no schema default the result is false; with
         * a default of true it is true even though isSetExpected is false.
         */
        @Override
        public boolean getExpected() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(EXPECTED);
                if (target == null) {
                    target = (SimpleValue)get_default_attribute_value(EXPECTED);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gives the explicit attribute object, otherwise the schema default value, and null only
         * when neither exists.
         */
        @Override
        public XmlBoolean xgetExpected() {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(EXPECTED);
                if (target == null) {
                    target = (XmlBoolean)get_default_attribute_value(EXPECTED);
                }
                return target;
            }
        }

        /**
         * Checks only for an explicit attribute, so it can return false while getExpected returns
         * true through the default.
         */
        @Override
        public boolean isSetExpected() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(EXPECTED) != null;
            }
        }

        /**
         * Always writes an explicit attribute, even when the value equals the default, which makes
         * isSetExpected true afterwards.
         */
        @Override
        public void setExpected(boolean expected) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(EXPECTED);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(EXPECTED);
                }
                target.setBooleanValue(expected);
            }
        }

        @Override
        public void xsetExpected(XmlBoolean expected) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(EXPECTED);
                if (target == null) {
                    target = (XmlBoolean)get_store().add_attribute_user(EXPECTED);
                }
                target.set(expected);
            }
        }

        /**
         * After removal, getExpected falls back to the schema default, or to false when there is
         * none.
         */
        @Override
        public void unsetExpected() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(EXPECTED);
            }
        }
        /**
         * An XML sourceXmlFragment element.
         *
         * This is a complex type.
         */
        public static class SourceXmlFragmentImpl extends XmlComplexContentImpl implements SourceXmlFragment {
            private static final long serialVersionUID = 1L;
            /**
             * Declares no typed accessors of its own; content below sourceXmlFragment is reached
             * through the inherited XmlBeans API.
             */
            public SourceXmlFragmentImpl(SchemaType sType) {
                super(sType);
            }

        }
    }
}
