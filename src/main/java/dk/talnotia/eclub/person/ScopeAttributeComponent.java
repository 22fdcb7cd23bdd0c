/*
 * Edits a dynamic attribute whose value is a scope, limited to one scope type. createControl
 * builds a scope picker on the system tree and allows only scopes of the configured type. It also
 * notifies the base class listeners on each selection, adds the picker as a fixed 250-wide form
 * row, and disables it when the attribute is read-only. getComponentValue and setComponentValue
 * read and write through the picker, so both rely on createControl having run first.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.swt.widget.FormBuilderInterface;

import java.util.function.Consumer;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Built-in dynamic attribute type for scope
 */
public class ScopeAttributeComponent extends AbstractDynamicAttributeComponent<Scope> {

    private ScopeComponent scopeComponent;
    private ScopeType scopeType;

    /**
     * Constructor defining settings for the component
     */
    public ScopeAttributeComponent(DynamicAttributeName name, boolean required, boolean readonly, ScopeType scopeType) {
        super(name, required, readonly);
        this.scopeType = scopeType;
    }

    /**
     * Create the control for the attribute
     */
    @Override
    protected Control createControl(Composite parent, FormBuilderInterface formBuilder, String label) {
        scopeComponent = new ScopeComponent(parent, TreeType.SYSTEM);
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(scopeType));
        // Every selection change signals listeners, so the form sees the new value without
        // polling.
        scopeComponent.addSelectionListener((Consumer<Scope>) scope -> signalListeners());
        formBuilder.addFixedRow(label, scopeComponent, 250);
        scopeComponent.setEnabled(!isReadonly());
        return scopeComponent;
    }

    /**
     * Get value selected in the control
     */
    @Override
    protected Scope getComponentValue() {
        return scopeComponent.getSelectedScope();
    }

    /**
     * Set the selected value in the control
     */
    @Override
    protected void setComponentValue(Scope value) {
        // A null value clears the picker instead of selecting nothing.
        if (value != null) {
            scopeComponent.selectScope(value);
        } else {
            scopeComponent.deselectScope();
        }
    }
}
