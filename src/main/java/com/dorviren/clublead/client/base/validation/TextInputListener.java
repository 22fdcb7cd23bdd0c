package com.dorviren.clublead.client.base.validation;

/**
 * Listener interface for text input.
 *
 */
public interface TextInputListener {

    /**
     * @param text, modified text
     */
    void textModified(String text);

    /**
     * Called when the bound control receives focus.
     */
    void focusGained();

    /**
     * Called when the bound control loses focus.
     */
    void focusLost();
}
