package dk.talnotia.eclub.base;

import javax.ejb.EJBLocalObject;

/**
 * Holds one local bean object, e.g. as an element of a collection that is iterated as the objects
 * themselves (see {@link WrapperIterator}).
 *
 * @param <E> the class of the object
 */
public interface Wrapper<E extends EJBLocalObject>
{
    /**
     * @return the object held
     */
    E getObject();
}
