/*
 * Generic wrapper that exposes one object of type T through getObject.
 */
package dk.talnotia.eclub.gl.ar;

public interface SalesContext<T> {
	public T getObject();
}
