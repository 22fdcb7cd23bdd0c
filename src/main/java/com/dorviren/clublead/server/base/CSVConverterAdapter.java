package com.dorviren.clublead.server.base;

/**
 * Both directions throw UnsupportedOperationException unless overridden, so subclasses implement
 * only what they need.
 */
public abstract class CSVConverterAdapter<T> implements CSVConverter<T> {

    public String format(T value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public T parse(String value) {
        throw new UnsupportedOperationException();
    }

}
