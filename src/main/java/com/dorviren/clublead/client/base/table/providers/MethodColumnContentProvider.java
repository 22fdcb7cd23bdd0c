/*
 * Column content provider that reads a cell by calling a named no-argument method on the row
 * object via reflection. The Method is resolved lazily from the first element's class, cached and
 * made accessible, then reused by getType and getContent for all later rows.
 */
package com.dorviren.clublead.client.base.table.providers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fetches the content from a row-object using the specified method.
 */
public class MethodColumnContentProvider implements IColumnContentProvider {

  private static final Logger log = LoggerFactory.getLogger(MethodColumnContentProvider.class);

  private final String methodName;

  /**
   * Cached after the first successful lookup; later elements are not re-resolved, so they are
   * expected to share the class that declared it.
   */
  private Method method;

  public MethodColumnContentProvider(final String methodName) {
    this.methodName = methodName;
  }

  private void initMethod(final Object element) {
    try {
      if (method == null) {
        method = findMethod(element.getClass(), methodName);
        method.setAccessible(true);
      }
    } catch (final NoSuchMethodException nsmx) {
      log.error("No method exists with the name '" + methodName + "' in class '"
          + element.getClass() + "'");
    }
  }

  /**
   * Searches the class (and its superclasses) for the specified method.<br>
   * Uses Class.getDeclaredMethod so that private methods are found as well.
   */
  private Method findMethod(final Class clazz, final String methodName)
      throws NoSuchMethodException {
    try {
      // getDeclaredMethod with no parameter types matches only a zero-argument method, private
      // ones included; on failure the superclass chain is searched until it ends.
      return clazz.getDeclaredMethod(methodName);
    } catch (final NoSuchMethodException nsfx) {
      if (clazz.getSuperclass() != null) {
        return findMethod(clazz.getSuperclass(), methodName);
      } else {
        throw nsfx;
      }
    }
  }

  @SuppressWarnings("unchecked")
  public Class getType(final Object element) {
    initMethod(element);
    return method.getReturnType();
  }

  @SuppressWarnings("unchecked")
  public Object getContent(final Object element) {
    initMethod(element);
    try {
      // Reflection failures are logged and reported as short error strings in the cell rather than
      // thrown; InvocationTargetException covers exceptions raised by the method itself.
      return method.invoke(element);
    } catch (final IllegalArgumentException iax) {
      log.error(iax.toString(), iax);
      return "Argument error";
    } catch (final IllegalAccessException iax) {
      log.error(iax.toString(), iax);
      return "Access error";
    } catch (final InvocationTargetException itx) {
      log.error(itx.toString(), itx);
      return "Invocation error";
    }
  }
}
