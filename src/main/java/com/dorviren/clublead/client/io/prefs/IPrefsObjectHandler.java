/*
 * setObject receives objects of type I; getObject returns objects of type O.
 */
package com.dorviren.clublead.client.io.prefs;

public interface IPrefsObjectHandler<I, O> {

  O getObject();

  void setObject(I object);

}
