/*
 * Offers every LanguageType constant in a combo viewer, in declaration order, ignoring the scope.
 * Each entry is labelled with the display name of its locale's language. Element and value are the
 * same enum constant, so wrap and unwrap are identities.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;
import java.util.Collection;

public class LanguagePropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<LanguageType, LanguageType>
{

    // ******************************************************************************* //
    // Constructor. //
    // ******************************************************************************* //

    public LanguagePropertyTypeComponent()
    {
        super();
    }

    // ******************************************************************************* //
    // Implementation. //
    // ******************************************************************************* //

    @Override
    protected String getLabel(LanguageType _value)
    {
        // getDisplayLanguage without arguments localizes the name for the JVM's default display
        // locale, so the same constant can show different text on different machines.
        return _value.getLocale().getDisplayLanguage();
    }

    @Override
    protected LanguageType unwrap(LanguageType _value)
    {
        return _value;
    }

    @Override
    protected LanguageType wrap(LanguageType _type)
    {
        return _type;
    }

    @Override
    protected Collection< ? extends LanguageType> getInput(Scope _scope)
    {
        // Builds a fresh list from values() on each call; its order is the enum declaration order.
        return Arrays.asList(LanguageType.values());
    }

    @Override
    protected boolean includeAllSelection()
    {
        return false;
    }

}
