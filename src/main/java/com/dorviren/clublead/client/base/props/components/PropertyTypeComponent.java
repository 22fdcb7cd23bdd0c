package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Interface describing a field component which displays and edits values for a property type.
 * 
 * @param <T> the datamodel type represented by this component. Example: String, Money, Boolean
 */
public interface PropertyTypeComponent<T> {

    /**
     * Registers a listener that the component notifies when its value changes.
     * PropertyTypeComponentObservableValue calls getValue from inside configurationChanged to
     * build a value diff. So the component must already return the new value when it notifies
     * listeners, or the diff will carry the old value. A listener added here is told about every
     * later change until it is passed to removeListener.
     */
    void addListener(IPropertyConfigurationControllerListener listener);

    /**
     * Removes a listener added with addListener. It is no longer notified of value changes after
     * this call.
     */
    void removeListener(IPropertyConfigurationControllerListener listener);

    // Lifecycle

    /**
     * The first stage in the lifecycle of a PropertyTypeField.
     * <p>
     * At this stage, the type itself is set, but no other state like user roles or form should be assumed to be initialized.
     * <p>
     * This stage should never cause modification of UI widgets, but may do things like setting up observation of the model and so on. UI widgets
     * should be considered to be disposed.
     * <p>
     * This stage only happens once per field - otherwise the field would have to be disposed and recreated.
     * <p>
     * In any case, after init is called, the state transitions to {@link #scopeChanged(Scope)}
     * 
     * @param type property type. Never null, as well as its name and its definition.
     * @param clientRef the client reference
     * @param input the input, null if the property type has no input
     */
    void init(PropertyType<T> type, ClientRef clientRef, Object input);

    /**
     * The second stage where the allowed actions of the component have been changed, for example because the scope has changed, making it possible
     * to e.g. attach the component to a different parent object.
     * <ul>
     * <li>Prior to the first scopeChanged, user is in unauthenticated state
     * <li>The first scopeChanged represents the authentication of the user
     * <li>Subsequent scopeChanged, may represent selection of a different context for a person, possibly causing enabling and disabling of widgets
     * </ul>
     * <p>
     * This stage should never cause modification of UI widgets, but may do things like enabling or disabling widgets. UI widgets should be
     * considered to be disposed.
     * 
     * 
     * @param scope the scope to update for. Null if the user has been deauthenticated (logged out).
     */
    void scopeChanged(Scope scope);

    /**
     * The third stage in which the field is given content, and declares which roles it needs to display it's content field.
     * <p>
     * It can be assumed, that after setContent is called, the state transitions to {@link #create(Composite)}
     * <p>
     * This stage should never cause modification of UI widgets, but may do things like setting up observation of the model and so on. UI widgets
     * should be considered to be disposed.
     * 
     * @param scope the scope
     * @param defaultValue the default value
     */
    void setContent(Scope scope, Object defaultValue);

    /**
     * Set roles.
     * 
     * @param roles
     */
    void setRoles(Collection<String> roles);

    /**
     * Creates the custom UI component for displaying and editing values for a specific type of property.
     * <p>
     * 
     * <pre>
     * This typically means creating widgets and controllers on the supplied parent.
     * This is the State Diagram point where the Widget will not be allowed
     * to change in relation to the underlying model. It is thus required that we
     * listen to changes in our overall property model on creation of the Field.
     * <p>
     * The UI should not add modify listeners before creation of the Field 
     * and it should not remove
     * any modify listeners in disposal
     * </pre>
     * 
     * @param parent the parent of the field. Never null.
     */
    void create(Composite parent);

    /**
     * Same as {@link #create(Composite)} except that the component can communicate with the parent.
     * 
     * @param parent
     * @param updater
     */
    void create(Composite parent, UIParentUpdater updater);

    /**
     * Returns the control for the component.
     * 
     * @return the control for the component.
     */
    Control getControl();

    /**
     * Return the value of this component.
     * 
     * @return the value of this component. May be null.
     */
    T getValue();

    /**
     * Sets the value.
     * 
     * @param value The new value. May be null.
     */
    void setValue(T value);

    /**
     * Enables or disables editing of the component's value. There is no lifecycle rule for when
     * this is called, and implementations differ in what they do.
     * PropertyConfigurationPropertyTypeComponent switches the model between edit and view mode.
     * QlikRedirectConfigurationTypeComponent enables or disables its three text fields but leaves
     * the labels alone. ReceiverGroupPersonTargetPropertyTypeComponent does nothing here and
     * controls its check boxes only from its radio selection. Callers should not expect the same
     * visual effect across components.
     */
    void setEnabled(boolean enable);

    /**
     * Get conditions of the property type. For a particular property type component, this method may deliver more than one condition, e.g. in the
     * case of an interval to check that the entered interval is correctly specified, and at the same time conforms to the interval limitations of
     * the property type provided by the set of conditions.
     */
    Collection<ICondition> getValidityConditions();

    /**
     * The property type validity condition is a combined validity condition of the conditions returned by {@link #getValidityConditions()}.
     */
    MergeCondition getValidityCondition();

    /**
     * Sets up a default value to replace a null value. An example is a single choice selector choosing one from many. null would mean no choice is
     * made.
     * <p>
     * A component can set up a default value e.g. when filling in a combo component. To ensure forms with empty selections are meaningful a default
     * value is needed. For example choice activty type, the newly created activity has no default activity type. In this case the PropertyTypeField
     * should be allowed to call this method so that null is changed to the default value before use by the action.
     * 
     * @param defaultValue a non null default value to use in case the component stores null
     * 
     * @throws IllegalStateException thrown if the component provides a default using other means
     * @throws UnsupportedOperationException if not implemented by underlying property type component
     */
    void setupDefaultValue(T defaultValue);

    /**
     * Returns an optional value label to use for displaying the value as text, typically on a label.
     * 
     * @return an optional value label to use for displaying the value as text, typically on a label.
     */
    Optional<String> getValueLabelText();
}
