package com.dorviren.clublead.client.base.components.search;

import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

/**
 * <p>Builder for SearchComponent</p>
 */
public final class SearchComponentBuilder {

    /**
     * Creates a new builder for a person search component.
     */
    public static PersonSearchComponentBuilder forPerson(final Composite parentComposite) {

        // Each builder gets fresh data, so handler lists and flags are never shared between
        // builders.
        return new PersonSearchComponentBuilder(
            parentComposite,
            new PersonSearchComponentBuilder.PersonSearchComponentBuilderData());
    }

    /**
     * Creates a new builder for a person or company search component.
     */
    public static PersonOrCompanySearchComponentBuilder forPersonOrCompany(final Composite parentComposite) {

        return new PersonOrCompanySearchComponentBuilder(
            parentComposite,
            new PersonOrCompanySearchComponentBuilder.PersonOrCompanySearchComponentBuilderData());
    }

    /**
     * The text is read from the bundle of ExtendedComponentFactory, not from this class, so keys
     * must be defined there.
     */
    static String getCustomText(String key) {

        return ClientBundleHandleFactory.getCustom(ExtendedComponentFactory.class).getText(key, new Object[0]);
    }

}
