/*
 * A concrete list-options selection model that only passes the value class on to the base model.
 */
package com.dorviren.clublead.client.base.props.components;

public class DefaultListOptionsSelectionModel<V> extends BaseListOptionsSelectionModel<V> {
   
   public DefaultListOptionsSelectionModel(Class<V> valueClass) {
      super(valueClass);
   }
   
}
