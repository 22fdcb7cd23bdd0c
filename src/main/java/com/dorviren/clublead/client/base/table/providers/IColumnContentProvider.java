/*
 * Contract for columns: report a cell's value type and extract each row's value.
 */
package com.dorviren.clublead.client.base.table.providers;

public interface IColumnContentProvider<I, O> {

  public Class< ? extends O> getType(I i);

  public O getContent(I i);
}
