/*
 * Presents an Error element's description children as a modifiable List of XmlString objects that
 * reads and writes through the owner's indexed description methods. Nothing is cached: size and
 * every index are fetched from the store on each call, so the view always matches the document.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import org.apache.xmlbeans.XmlString;

/**
 * Live list view of the description elements as XmlString values.
 *
 * This is an internal helper class for type safe collection purposes.
 */
final class XmlStringDescriptionList extends AbstractList<XmlString> {
    final ErrorDocumentImpl.ErrorImpl owner;
    XmlStringDescriptionList(ErrorDocumentImpl.ErrorImpl impl) {
        super();
        owner = impl;
    }

    @Override
    public XmlString get(int i) {
        return owner.xgetDescriptionArray(i);
    }

    @Override
    public XmlString set(int i, XmlString element) {
        final XmlString old = owner.xgetDescriptionArray(i);
        owner.xsetDescriptionArray(i, element);
        return old;
    }

    @Override
    public void add(int i, XmlString element) {
        // Inserts an empty element at i first, then copies the given value into it; the argument
        // object is not itself placed into the document.
        owner.insertNewDescription(i).set(element);
    }

    @Override
    public XmlString remove(int i) {
        final XmlString old = owner.xgetDescriptionArray(i);
        owner.removeDescription(i);
        return old;
    }

    @Override
    public int size() {
        return owner.sizeOfDescriptionArray();
    }
}
