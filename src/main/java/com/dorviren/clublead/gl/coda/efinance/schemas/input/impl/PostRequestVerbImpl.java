/*
 * Binds a post request verb, which holds a repeating sequence of PostRequest children named
 * Request in the input namespace. It also holds six unqualified attributes: the postto destination
 * enum and five boolean flags. The Request elements are reached through an index-based array API
 * (get, set, insert, add, remove, size) and through a live java.util.List view that sends each
 * call back to that API. Each attribute has get, xget, isSet, set, xset and unset methods: the
 * plain forms convert to and from Java values, while the x forms work on the XMLBeans typed
 * objects. Every method locks the document-wide monitor() and checks first that the bean is not
 * orphaned.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocDest;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequestVerb;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * XMLBeans implementation of the PostRequestVerb complex type.
 */
public class PostRequestVerbImpl extends RequestVerbImpl implements PostRequestVerb {
    private static final long serialVersionUID = 1L;

    public PostRequestVerbImpl(SchemaType sType) {
	super(sType);
    }

    /**
     * Request children are matched in the input namespace, while the attribute names below use the
     * empty namespace, so the attributes must appear unprefixed in the XML.
     */
    private static final QName REQUEST = new QName("http://www.coda.com/efinance/schemas/input", "Request");
    private static final QName POSTTO = new QName("", "postto");
    private static final QName RELAXTRIANGULATION = new QName("", "relaxtriangulation");
    private static final QName WARNINGSAREERRORS = new QName("", "warningsareerrors");
    private static final QName STOPONERROR = new QName("", "stoponerror");
    private static final QName LOGERRORSONLY = new QName("", "logerrorsonly");
    private static final QName REPORTALLERRORS = new QName("", "reportallerrors");

    /**
     * Gets a live List view of all "Request" elements
     */
    public List<PostRequest> getRequestList() {
	// The list holds no data of its own. Every call goes back to the array accessors, so the list
	// always reflects the current children, and each call takes the lock separately. AbstractList
	// supplies iterator() and add(E), which appends via add(size(), e). modCount is never
	// incremented, so changes made during iteration are not detected.
	final class RequestList extends AbstractList<PostRequest> {

	    public PostRequest get(int i) {
		return PostRequestVerbImpl.this.getRequestArray(i);
	    }

	    public PostRequest set(int i, PostRequest o) {
		PostRequest old = PostRequestVerbImpl.this.getRequestArray(i);
		PostRequestVerbImpl.this.setRequestArray(i, o);
		return old;
	    }

	    public void add(int i, PostRequest o) {
		// Inserts an empty Request at position i and then copies o into it, so the list element is
		// a new stored object rather than o itself.
		PostRequestVerbImpl.this.insertNewRequest(i).set(o);
	    }

	    public PostRequest remove(int i) {
		PostRequest old = PostRequestVerbImpl.this.getRequestArray(i);
		PostRequestVerbImpl.this.removeRequest(i);
		return old;
	    }

	    public int size() {
		// The size is read from the store on every call, so it tracks additions and removals made
		// through either API.
		return PostRequestVerbImpl.this.sizeOfRequestArray();
	    }

	}

	synchronized (monitor()) {
	    check_orphaned();
	    // The lock guards only the orphan check; the returned list does not hold it between calls.
	    return new RequestList();
	}
    }

    /**
     * Gets array of all "Request" elements
     */
    public PostRequest[] getRequestArray() {
	synchronized (monitor()) {
	    check_orphaned();
	    List<PostRequest> targetList = new ArrayList<PostRequest>();
	    // Collects every Request child in document order. The result is a fresh array, so changing
	    // its slots does not alter the document, although its elements are the stored beans
	    // themselves.
	    get_store().find_all_element_users(REQUEST, targetList);
	    PostRequest[] result = new PostRequest[targetList.size()];
	    targetList.toArray(result);
	    return result;
	}
    }

    /**
     * Gets ith "Request" element
     */
    public PostRequest getRequestArray(int i) {
	synchronized (monitor()) {
	    check_orphaned();
	    PostRequest target = null;
	    target = (PostRequest) get_store().find_element_user(REQUEST, i);
	    // A missing ith child means the index is out of range; for example, with two Request
	    // children, index 2 finds nothing and throws IndexOutOfBoundsException.
	    if (target == null) {
		throw new IndexOutOfBoundsException();
	    }
	    return target;
	}
    }

    /**
     * Returns number of "Request" element
     */
    public int sizeOfRequestArray() {
	synchronized (monitor()) {
	    check_orphaned();
	    return get_store().count_elements(REQUEST);
	}
    }

    /**
     * Sets array of all "Request" element
     */
    public void setRequestArray(PostRequest[] requestArray) {
	synchronized (monitor()) {
	    check_orphaned();
	    // Replaces the whole Request sequence with the array's items through the inherited helper,
	    // so afterwards the element count equals requestArray.length.
	    arraySetterHelper(requestArray, REQUEST);
	}
    }

    /**
     * Sets ith "Request" element
     */
    public void setRequestArray(int i, PostRequest request) {
	synchronized (monitor()) {
	    check_orphaned();
	    PostRequest target = null;
	    // Unlike the find-or-create setters, this never creates an element: index i must already
	    // exist, or IndexOutOfBoundsException is thrown.
	    target = (PostRequest) get_store().find_element_user(REQUEST, i);
	    if (target == null) {
		throw new IndexOutOfBoundsException();
	    }
	    target.set(request);
	}
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    public PostRequest insertNewRequest(int i) {
	synchronized (monitor()) {
	    check_orphaned();
	    PostRequest target = null;
	    // Inserts at position i among the Request children, shifting later ones up by one, and
	    // returns an empty PostRequest for the caller to fill.
	    target = (PostRequest) get_store().insert_element_user(REQUEST, i);
	    return target;
	}
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    public PostRequest addNewRequest() {
	synchronized (monitor()) {
	    check_orphaned();
	    PostRequest target = null;
	    // Appends after the last Request, so the new element's index equals the previous
	    // sizeOfRequestArray().
	    target = (PostRequest) get_store().add_element_user(REQUEST);
	    return target;
	}
    }

    /**
     * Removes the ith "Request" element
     */
    public void removeRequest(int i) {
	synchronized (monitor()) {
	    check_orphaned();
	    // Removes the ith Request; later children shift down by one, so their indexes change.
	    get_store().remove_element(REQUEST, i);
	}
    }

    /**
     * Gets the "postto" attribute
     */
    public TypeCtDocDest.Enum getPostto() {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    // Yields null when the attribute is absent; otherwise the stored text is mapped to its
	    // TypeCtDocDest.Enum constant.
	    target = (SimpleValue) get_store().find_attribute_user(POSTTO);
	    if (target == null) {
		return null;
	    }
	    return (TypeCtDocDest.Enum) target.getEnumValue();
	}
    }

    /**
     * Gets (as xml) the "postto" attribute
     */
    public TypeCtDocDest xgetPostto() {
	synchronized (monitor()) {
	    check_orphaned();
	    TypeCtDocDest target = null;
	    // Returns the typed attribute object itself, or null when it is absent; nothing is
	    // created.
	    target = (TypeCtDocDest) get_store().find_attribute_user(POSTTO);
	    return target;
	}
    }

    /**
     * True if has "postto" attribute
     */
    public boolean isSetPostto() {
	synchronized (monitor()) {
	    check_orphaned();
	    // Presence alone decides the result, whatever value the attribute holds.
	    return get_store().find_attribute_user(POSTTO) != null;
	}
    }

    /**
     * Sets the "postto" attribute
     */
    public void setPostto(TypeCtDocDest.Enum postto) {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_attribute_user(POSTTO);
	    if (target == null) {
		// Creates the attribute on first use, so the enum is stored whether or not the attribute
		// was present before.
		target = (SimpleValue) get_store().add_attribute_user(POSTTO);
	    }
	    target.setEnumValue(postto);
	}
    }

    /**
     * Sets (as xml) the "postto" attribute
     */
    public void xsetPostto(TypeCtDocDest postto) {
	synchronized (monitor()) {
	    check_orphaned();
	    TypeCtDocDest target = null;
	    target = (TypeCtDocDest) get_store().find_attribute_user(POSTTO);
	    if (target == null) {
		target = (TypeCtDocDest) get_store().add_attribute_user(POSTTO);
	    }
	    // Copies the given typed value directly instead of going through the enum conversion that
	    // setPostto uses.
	    target.set(postto);
	}
    }

    /**
     * Unsets the "postto" attribute
     */
    public void unsetPostto() {
	synchronized (monitor()) {
	    check_orphaned();
	    get_store().remove_attribute(POSTTO);
	}
    }

    /**
     * Gets the "relaxtriangulation" attribute
     */
    public boolean getRelaxtriangulation() {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_attribute_user(RELAXTRIANGULATION);
	    if (target == null) {
		// An absent attribute reads as false, so false cannot be told apart from unset here. With
		// no attribute, getRelaxtriangulation() and isSetRelaxtriangulation() both give false;
		// after setRelaxtriangulation(false), the getter is still false but isSet gives true.
		return false;
	    }
	    return target.getBooleanValue();
	}
    }

    /**
     * Gets (as xml) the "relaxtriangulation" attribute
     */
    public XmlBoolean xgetRelaxtriangulation() {
	synchronized (monitor()) {
	    check_orphaned();
	    XmlBoolean target = null;
	    // Unlike the plain getter, this gives null rather than false when the attribute is absent.
	    target = (XmlBoolean) get_store().find_attribute_user(RELAXTRIANGULATION);
	    return target;
	}
    }

    /**
     * True if has "relaxtriangulation" attribute
     */
    public boolean isSetRelaxtriangulation() {
	synchronized (monitor()) {
	    check_orphaned();
	    return get_store().find_attribute_user(RELAXTRIANGULATION) != null;
	}
    }

    /**
     * Sets the "relaxtriangulation" attribute
     */
    public void setRelaxtriangulation(boolean relaxtriangulation) {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_attribute_user(RELAXTRIANGULATION);
	    if (target == null) {
		target = (SimpleValue) get_store().add_attribute_user(RELAXTRIANGULATION);
	    }
	    // Writes the boolean through SimpleValue, which stores it in the attribute's lexical form.
	    target.setBooleanValue(relaxtriangulation);
	}
    }

    /**
     * Sets (as xml) the "relaxtriangulation" attribute
     */
    public void xsetRelaxtriangulation(XmlBoolean relaxtriangulation) {
	synchronized (monitor()) {
	    check_orphaned();
	    XmlBoolean target = null;
	    target = (XmlBoolean) get_store().find_attribute_user(RELAXTRIANGULATION);
	    if (target == null) {
		target = (XmlBoolean) get_store().add_attribute_user(RELAXTRIANGULATION);
	    }
	    target.set(relaxtriangulation);
	}
    }

    /**
     * Unsets the "relaxtriangulation" attribute
     */
    public void unsetRelaxtriangulation() {
	synchronized (monitor()) {
	    check_orphaned();
	    // After removal, getRelaxtriangulation falls back to false and isSetRelaxtriangulation
	    // gives false.
	    get_store().remove_attribute(RELAXTRIANGULATION);
	}
    }

    /**
     * Gets the "warningsareerrors" attribute
     */
    public boolean getWarningsareerrors() {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_attribute_user(WARNINGSAREERRORS);
	    // Same default-to-false rule as relaxtriangulation; use isSetWarningsareerrors to detect
	    // absence.
	    if (target == null) {
		return false;
	    }
	    return target.getBooleanValue();
	}
    }

    /**
     * Gets (as xml) the "warningsareerrors" attribute
     */
    public XmlBoolean xgetWarningsareerrors() {
	synchronized (monitor()) {
	    check_orphaned();
	    XmlBoolean target = null;
	    target = (XmlBoolean) get_store().find_attribute_user(WARNINGSAREERRORS);
	    return target;
	}
    }

    /**
     * True if has "warningsareerrors" attribute
     */
    public boolean isSetWarningsareerrors() {
	synchronized (monitor()) {
	    check_orphaned();
	    return get_store().find_attribute_user(WARNINGSAREERRORS) != null;
	}
    }

    /**
     * Sets the "warningsareerrors" attribute
     */
    public void setWarningsareerrors(boolean warningsareerrors) {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_attribute_user(WARNINGSAREERRORS);
	    if (target == null) {
		// Find-or-create keeps at most one warningsareerrors attribute on the element, however
		// many times this is called.
		target = (SimpleValue) get_store().add_attribute_user(WARNINGSAREERRORS);
	    }
	    target.setBooleanValue(warningsareerrors);
	}
    }

    /**
     * Sets (as xml) the "warningsareerrors" attribute
     */
    public void xsetWarningsareerrors(XmlBoolean warningsareerrors) {
	synchronized (monitor()) {
	    check_orphaned();
	    XmlBoolean target = null;
	    target = (XmlBoolean) get_store().find_attribute_user(WARNINGSAREERRORS);
	    if (target == null) {
		target = (XmlBoolean) get_store().add_attribute_user(WARNINGSAREERRORS);
	    }
	    target.set(warningsareerrors);
	}
    }

    /**
     * Unsets the "warningsareerrors" attribute
     */
    public void unsetWarningsareerrors() {
	synchronized (monitor()) {
	    check_orphaned();
	    get_store().remove_attribute(WARNINGSAREERRORS);
	}
    }

    /**
     * Gets the "stoponerror" attribute
     */
    public boolean getStoponerror() {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_attribute_user(STOPONERROR);
	    if (target == null) {
		// Absent reads as false, exactly as if stoponerror had been set to false.
		return false;
	    }
	    return target.getBooleanValue();
	}
    }

    /**
     * Gets (as xml) the "stoponerror" attribute
     */
    public XmlBoolean xgetStoponerror() {
	synchronized (monitor()) {
	    check_orphaned();
	    XmlBoolean target = null;
	    target = (XmlBoolean) get_store().find_attribute_user(STOPONERROR);
	    return target;
	}
    }

    /**
     * True if has "stoponerror" attribute
     */
    public boolean isSetStoponerror() {
	synchronized (monitor()) {
	    check_orphaned();
	    return get_store().find_attribute_user(STOPONERROR) != null;
	}
    }

    /**
     * Sets the "stoponerror" attribute
     */
    public void setStoponerror(boolean stoponerror) {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_attribute_user(STOPONERROR);
	    if (target == null) {
		target = (SimpleValue) get_store().add_attribute_user(STOPONERROR);
	    }
	    target.setBooleanValue(stoponerror);
	}
    }

    /**
     * Sets (as xml) the "stoponerror" attribute
     */
    public void xsetStoponerror(XmlBoolean stoponerror) {
	synchronized (monitor()) {
	    check_orphaned();
	    XmlBoolean target = null;
	    target = (XmlBoolean) get_store().find_attribute_user(STOPONERROR);
	    if (target == null) {
		// Creates the attribute before copying the given XmlBoolean into it; the argument object
		// itself is not attached.
		target = (XmlBoolean) get_store().add_attribute_user(STOPONERROR);
	    }
	    target.set(stoponerror);
	}
    }

    /**
     * Unsets the "stoponerror" attribute
     */
    public void unsetStoponerror() {
	synchronized (monitor()) {
	    check_orphaned();
	    get_store().remove_attribute(STOPONERROR);
	}
    }

    /**
     * Gets the "logerrorsonly" attribute
     */
    public boolean getLogerrorsonly() {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_attribute_user(LOGERRORSONLY);
	    if (target == null) {
		// Absent reads as false; isSetLogerrorsonly is the only way to tell absent apart from an
		// explicit false.
		return false;
	    }
	    return target.getBooleanValue();
	}
    }

    /**
     * Gets (as xml) the "logerrorsonly" attribute
     */
    public XmlBoolean xgetLogerrorsonly() {
	synchronized (monitor()) {
	    check_orphaned();
	    XmlBoolean target = null;
	    target = (XmlBoolean) get_store().find_attribute_user(LOGERRORSONLY);
	    return target;
	}
    }

    /**
     * True if has "logerrorsonly" attribute
     */
    public boolean isSetLogerrorsonly() {
	synchronized (monitor()) {
	    check_orphaned();
	    return get_store().find_attribute_user(LOGERRORSONLY) != null;
	}
    }

    /**
     * Sets the "logerrorsonly" attribute
     */
    public void setLogerrorsonly(boolean logerrorsonly) {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_attribute_user(LOGERRORSONLY);
	    if (target == null) {
		target = (SimpleValue) get_store().add_attribute_user(LOGERRORSONLY);
	    }
	    target.setBooleanValue(logerrorsonly);
	}
    }

    /**
     * Sets (as xml) the "logerrorsonly" attribute
     */
    public void xsetLogerrorsonly(XmlBoolean logerrorsonly) {
	synchronized (monitor()) {
	    check_orphaned();
	    XmlBoolean target = null;
	    target = (XmlBoolean) get_store().find_attribute_user(LOGERRORSONLY);
	    if (target == null) {
		// Same create-then-copy step as the other xset methods, keyed on the logerrorsonly name.
		target = (XmlBoolean) get_store().add_attribute_user(LOGERRORSONLY);
	    }
	    target.set(logerrorsonly);
	}
    }

    /**
     * Unsets the "logerrorsonly" attribute
     */
    public void unsetLogerrorsonly() {
	synchronized (monitor()) {
	    check_orphaned();
	    get_store().remove_attribute(LOGERRORSONLY);
	}
    }

    /**
     * Gets the "reportallerrors" attribute
     */
    public boolean getReportallerrors() {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_attribute_user(REPORTALLERRORS);
	    if (target == null) {
		// Absent reads as false, matching the other four boolean flags.
		return false;
	    }
	    return target.getBooleanValue();
	}
    }

    /**
     * Gets (as xml) the "reportallerrors" attribute
     */
    public XmlBoolean xgetReportallerrors() {
	synchronized (monitor()) {
	    check_orphaned();
	    XmlBoolean target = null;
	    target = (XmlBoolean) get_store().find_attribute_user(REPORTALLERRORS);
	    return target;
	}
    }

    /**
     * True if has "reportallerrors" attribute
     */
    public boolean isSetReportallerrors() {
	synchronized (monitor()) {
	    check_orphaned();
	    return get_store().find_attribute_user(REPORTALLERRORS) != null;
	}
    }

    /**
     * Sets the "reportallerrors" attribute
     */
    public void setReportallerrors(boolean reportallerrors) {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_attribute_user(REPORTALLERRORS);
	    if (target == null) {
		target = (SimpleValue) get_store().add_attribute_user(REPORTALLERRORS);
	    }
	    // Sets or creates reportallerrors; any earlier value is overwritten.
	    target.setBooleanValue(reportallerrors);
	}
    }

    /**
     * Sets (as xml) the "reportallerrors" attribute
     */
    public void xsetReportallerrors(XmlBoolean reportallerrors) {
	synchronized (monitor()) {
	    check_orphaned();
	    XmlBoolean target = null;
	    target = (XmlBoolean) get_store().find_attribute_user(REPORTALLERRORS);
	    if (target == null) {
		target = (XmlBoolean) get_store().add_attribute_user(REPORTALLERRORS);
	    }
	    target.set(reportallerrors);
	}
    }

    /**
     * Unsets the "reportallerrors" attribute
     */
    public void unsetReportallerrors() {
	synchronized (monitor()) {
	    check_orphaned();
	    // After this, getReportallerrors returns false and isSetReportallerrors returns false
	    // until the attribute is set again.
	    get_store().remove_attribute(REPORTALLERRORS);
	}
    }
}
