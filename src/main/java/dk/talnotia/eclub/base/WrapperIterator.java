/*
 * Adapts an iterator over Wrapper elements into an iterator over the wrapped EJB objects,
 * unwrapping each one with getObject. It uses the collection's own iterator, so remove deletes the
 * wrapper from that collection.
 */
package dk.talnotia.eclub.base;

import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBLocalObject;

public final class WrapperIterator<E extends EJBLocalObject> implements Iterator<E> {

    private final Iterator<Wrapper<E>> ite;

    public WrapperIterator(final Collection<Wrapper<E>> innerCollection) {
        this.ite = innerCollection.iterator();
    }

    @Override
    public boolean hasNext() {
        return ite.hasNext();
    }

    @Override
    public E next() {
        return ite.next().getObject();
    }

    @Override
    public void remove() {
        ite.remove();
    }

}
