/*
 * Column content provider that delegates type lookup and value extraction to an
 * OptionalFieldDescriptor, either supplied directly or built from a single field name. The
 * element's runtime class is passed for the type, and values come straight from the descriptor's
 * getFieldValue.
 */
package com.dorviren.clublead.client.base.table.providers;

import com.dorviren.clublead.client.base.OptionalFieldDescriptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OptionalFieldColumnContentProvider<I, O> implements IColumnContentProvider<I, O> {

  private static final Logger log = LoggerFactory
      .getLogger(OptionalFieldColumnContentProvider.class);

  private final OptionalFieldDescriptor<I, O> fieldDescriptor;

  public OptionalFieldColumnContentProvider(final OptionalFieldDescriptor<I, O> fieldDescriptor) {
    this.fieldDescriptor = fieldDescriptor;
  }

  public OptionalFieldColumnContentProvider(final String fieldName) {
    this(new OptionalFieldDescriptor<I, O>(fieldName));
  }

  @SuppressWarnings("unchecked")
  public Class<O> getType(final I element) {
    return fieldDescriptor.getType((Class<? extends I>) element.getClass());
  }

  @SuppressWarnings("unchecked")
  public O getContent(final I element) {
    return fieldDescriptor.getFieldValue(element);
  }
}
