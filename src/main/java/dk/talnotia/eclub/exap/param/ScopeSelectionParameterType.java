/*
 * Defines a scope-selection parameter with one optional setting, the TreeType. getType reads the
 * tree type and builds the nested property type. That nested type stores a selection as its
 * full-id text and rebuilds it through ScopeSelectionFactory. getExecutor returns a new PostgreSQL
 * executor on each call.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.ScopeSelectionPropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.ScopeSelectionFactory;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.exap.param.postgresql.ScopeSelectionParameterExecutorPostgres;

import java.util.Arrays;
import java.util.Collection;

public class ScopeSelectionParameterType extends BaseParameterType<ScopeSelection> {

    /**
     * The choices are every TreeType value; null is passed where KeyMultipleParameterType passes
     * LoginNameType.PERSON, and the property is built with false as its last argument.
     */
    private static final Property<TreeType> TREE_TYPE = new SimpleProperty<TreeType>("treeType",
            new SelectTypeSinglePropertyType(
                    Arrays.asList(TreeType.getAll()),
                    null, true, true), false);

    @Override
    public String getId() {
        return "SCOPE";
    }

    public String getResourceKeyName() {
        return "_eClub_SCOPE";
    }

    public ParameterExecutor<ScopeSelection> getExecutor() {
        return new ScopeSelectionParameterExecutorPostgres();
    }

    @Override
    public PropertyType<ScopeSelection> getType(PropertyConfiguration configuration, ScopeSelection defaultValue) {
        TreeType treeType = configuration.getValue(TREE_TYPE);
        // Only the tree type is passed on; the defaultValue argument does not reach the property
        // type.
        return new ScopeSelectionParameterPropertyType(treeType);
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // The tree type is the only setting this parameter type exposes.
        return Arrays.<Property<?>>asList(TREE_TYPE);
    }

    // Stores scope selections by their full id
    private static class ScopeSelectionParameterPropertyType extends ScopeSelectionPropertyType {

        public ScopeSelectionParameterPropertyType(TreeType treeType) {
            super(treeType);
        }

        @Override
        public PropertyValue format(ScopeSelection value) {
            // A null selection is stored as a null PropertyValue, which parse maps back to null.
            if (value == null) {
                return null;
            }
            // The full id carries the whole selection, so ScopeSelectionFactory.fromFullId can
            // rebuild it without the tree type.
            return new PropertyValue(value.toFullId());
        }

        @Override
        public ScopeSelection parse(PropertyValue value) {
            // A missing value and a value with no text both read as no selection. Empty text is
            // not caught here and goes on to the factory.
            if (value == null || value.getTextValue() == null) {
                return null;
            }
            String fullId = value.getTextValue();
            return ScopeSelectionFactory.fromFullId(fullId);
        }
    }

}
