/*
 * Column content provider that delegates both type lookup and value extraction to a
 * FieldDescriptor. The varargs constructor builds the descriptor from the given field names.
 * getType passes the element's runtime class, so the reported type can vary with each row's
 * concrete class.
 */
package com.dorviren.clublead.client.base.table.providers;

import com.dorviren.clublead.client.base.FieldDescriptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldColumnContentProvider<I, O> implements IColumnContentProvider<I, O> {

  private static final Logger log = LoggerFactory.getLogger(FieldColumnContentProvider.class);

  private final FieldDescriptor<I, O> fieldDescriptor;

  public FieldColumnContentProvider(final FieldDescriptor<I, O> fieldDescriptor) {
    this.fieldDescriptor = fieldDescriptor;
  }

  public FieldColumnContentProvider(final String... fieldNames) {
    this(new FieldDescriptor<I, O>(fieldNames));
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
