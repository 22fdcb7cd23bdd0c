package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

/**
 * Live list view of the description elements as strings.
 *
 * This is an internal helper class for type safe collection purposes.
 */
final class StringDescriptionList extends AbstractList<String> {
    /**
     * The list holds no copy. Every call reads the owner's store, so size and contents always
     * track the document.
     */
    final ErrorDocumentImpl.ErrorImpl owner;
    StringDescriptionList(ErrorDocumentImpl.ErrorImpl impl) {
        super();
        owner = impl;
    }

    @Override
    public String get(int i) {
        return owner.getDescriptionArray(i);
    }

    @Override
    public String set(int i, String element) {
        final String old = owner.getDescriptionArray(i);
        owner.setDescriptionArray(i, element);
        return old;
    }

    @Override
    public void add(int i, String element) {
        owner.insertDescription(i, element);
    }

    @Override
    public String remove(int i) {
        // The old value is read before removing, because afterwards index i names the next
        // description or none.
        final String old = owner.getDescriptionArray(i);
        owner.removeDescription(i);
        return old;
    }

    @Override
    public int size() {
        return owner.sizeOfDescriptionArray();
    }
}
