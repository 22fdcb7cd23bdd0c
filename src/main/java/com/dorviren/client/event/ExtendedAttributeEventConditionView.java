/*
 * Edits one "extended attribute" event condition: a combo picks the attribute name, and beside it
 * either a value editor built for that attribute's property type or a free-text regex is shown.
 * create() builds the widget tree. initListeners() keeps the model and widgets in step.
 * bindModel() and bindConditions() connect the model fields and the validation decorations.
 * Changing the selected name tears down the previous value editor and builds a new one. Ticking or
 * unticking the regex box clears whichever of value or regex is being hidden, so the model holds
 * at most one of them.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.ValidityConditionsProvider;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionContainsFieldValueCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.components.IPropertyConfigurationControllerListener;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponent;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponentFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.messaging.PersonExtendedAttributeRegex;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public class ExtendedAttributeEventConditionView
        extends BaseView<ExtendedAttributeEventConditionModel, ExtendedAttributeEventConditionController>
        implements ValidityConditionsProvider {
    /**
     * Both name checks decorate the combo: one requires a name to be chosen, the other checks the
     * chosen name against the selectable names list.
     */
    private ICondition condExtendedAttributeMustBeSelected = new FieldNotNullCondition(getModel().extendedAttributeName,
            getCustomText("condExtendedAttributeMustBeSelected"));
    private ICondition condExtendedAttributeNotSelectable = new FieldCollectionContainsFieldValueCondition(getModel().selectableExtendedAttributeNames,
            getModel().extendedAttributeName, getCustomBundle(),
            "condExtendedAttributeNotSelectable");
    /**
     * The value check is wrapped in a GateCondition with the must-be-selected condition as its
     * gate, so the round-trip check on the value is tied to a name being chosen.
     */
    private ICondition condExtendedAttributeValueMustBeValid = new GateCondition(condExtendedAttributeMustBeSelected,
            new ExtendedAttributeValueFieldValidCondition(getModel().extendedAttributeName,
                    getModel().extendedAttributeValue, getCustomBundle(),
                    "condExtendedAttributeValueMustBeValid"));

    private ComboViewer cvExtendedAttributeName;
    private Composite cmExtendedAttributeValue;
    /**
     * The current type-specific value editor; null while no name is selected, and rebuilt inside
     * cmExtendedAttributeValue on every name change.
     */
    private PropertyTypeComponent extendedAttributeValueControl;
    private ClubLeadButton cbUseRegex;
    private ClubLeadText txRegexValue;
    /**
     * Switches cmAttributeRegexValue between the value editor composite and the regex text field;
     * the useRegex listener sets its topControl.
     */
    private StackLayout attributeRegexValueLayout;

    protected ExtendedAttributeEventConditionView(Composite parent, ExtendedAttributeEventConditionController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // Main panel
        Composite panel = new Composite(this, SWT.NONE);
        panel.setBackgroundMode(SWT.INHERIT_DEFAULT);
        panel.setBackground(Colors.dialogBackground());

        ClubLeadLabel lbExtendedAttributeName = new ClubLeadLabel(panel, SWT.NONE);
        lbExtendedAttributeName.setText(getGeneralText("_eClub_ATTRIBUTE_NAME"));

        cvExtendedAttributeName = ComponentFactory.getCombo(panel);
        // Combo entries are AttributeName instances shown by their localized name from the
        // controller; any other element shows as an empty string.
        cvExtendedAttributeName.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                if (element instanceof AttributeName) {
                    return getController().getLocalizedName((AttributeName) element);
                }

                return "";
            }
        });

        ClubLeadLabel lbExtendedAttributeValue = new ClubLeadLabel(panel, SWT.NONE);
        lbExtendedAttributeValue.setText(getGeneralText("_eClub_ATTRIBUTE_VALUE"));

        // Two-column row: the stacked value/regex area on the left, the regex check box on the
        // right.
        Composite cmAttributeValueAndRegex = new Composite(panel, SWT.NONE);

        Composite cmAttributeRegexValue = new Composite(cmAttributeValueAndRegex, SWT.NONE);
        cmExtendedAttributeValue = new Composite(cmAttributeRegexValue, SWT.NONE);
        txRegexValue = new ClubLeadText(cmAttributeRegexValue);

        attributeRegexValueLayout = new StackLayout();
        cmAttributeRegexValue.setLayout(attributeRegexValueLayout);
        // The value editor is on top at start, matching an unticked regex box.
        attributeRegexValueLayout.topControl = cmExtendedAttributeValue;

        cbUseRegex = new ClubLeadButton(cmAttributeValueAndRegex,
                getCustomText("cbUseRegex"), SWT.CHECK);

        // Grid layout for the view itself, then a two-column grid on the inner panel so each label
        // sits beside its input.
        Layouts.applyGridLayout(this).fillDefaults();
        Layouts.applyGridData(this).fill().grabExcessHorizontalAndVerticalSpace().horizontalSpan(2);

        Layouts.applyGridData(panel).fill().grab(true, true);
        Layouts.applyGridLayout(panel).fillDefaults().numColumns(2).spacing(12, 4);

        Layouts.applyGridData(lbExtendedAttributeName);
        Layouts.applyGridData(lbExtendedAttributeValue);
        Layouts.applyGridData(cmExtendedAttributeValue).fillDefaults().grabExcessHorizontalSpace(true);
        Layouts.applyGridLayout(cmAttributeValueAndRegex).fillDefaults().numColumns(2);
        Layouts.applyGridData(cmAttributeValueAndRegex).fillDefaults().grabExcessHorizontalAndVerticalSpace();
        Layouts.applyGridData(cvExtendedAttributeName.getControl()).fillDefaults().grabExcessHorizontalSpace(true);
        Layouts.applyGridData(cbUseRegex);
        Layouts.applyGridLayout(cmExtendedAttributeValue).margins(0, 0).numColumns(1);
    }

    @Override
    protected void initListeners() {
        // Copies the editor's current value into the model whenever the editor reports a
        // configuration change.
        final IPropertyConfigurationControllerListener attributeValueControlListener = new IPropertyConfigurationControllerListener() {
            @Override
            public void configurationChanged() {
                Object value = extendedAttributeValueControl.getValue();
                getModel().extendedAttributeValue.set(value);
            }
        };

        // Pushes model changes into the editor. The equality check breaks the loop: an editor edit
        // sets the model, this listener sees an equal value and does not write it back.
        final IFieldListener<Object> attributeValueModelListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldFieldValue, Object newFieldValue) {
                if (extendedAttributeValueControl != null) {
                    Object controlValue = extendedAttributeValueControl.getValue();
                    if (!Objects.equals(controlValue, newFieldValue)) {
                        extendedAttributeValueControl.setValue(newFieldValue);
                    }
                }
            }
        };

        // Rebuilds the value editor for the new attribute's property type.
        final IFieldListener<AttributeName> attributeNameListener = new IFieldListener<AttributeName>() {
            @Override
            public void valueChanged(AttributeName oldValue, AttributeName newValue) {
                if (extendedAttributeValueControl != null) {
                    // The old editor's listener is detached before its widgets are disposed, so no
                    // late change can write into the model.
                    extendedAttributeValueControl.removeListener(attributeValueControlListener);
                    for (Control c : cmExtendedAttributeValue.getChildren()) {
                        if (!c.isDisposed()) {
                            c.dispose();
                        }
                    }
                    extendedAttributeValueControl = null;
                }
                if (newValue != null) {
                    // A fresh component is created, initialised with the property type, given the
                    // current scope and then listened to.
                    extendedAttributeValueControl = PropertyTypeComponentFactory.getComponent(newValue.getPropertyType());
                    extendedAttributeValueControl.init(newValue.getPropertyType(), null, null);
                    extendedAttributeValueControl.create(cmExtendedAttributeValue);

                    //Notify component about scope change
                    extendedAttributeValueControl.scopeChanged(getModel().scope.get());

                    extendedAttributeValueControl.addListener(attributeValueControlListener);
                    // Calling the listener at once copies the new editor's starting value into the
                    // model, replacing the value left over from the previous attribute.
                    attributeValueControlListener.configurationChanged();

                    Layouts.applyGridData(extendedAttributeValueControl.getControl()).fill().grab(true, false);
                }
                // The parent is relaid out both after teardown and after a rebuild, so an emptied
                // area also shrinks.
                layoutChanged(getParent());
            }
        };

        getModel().extendedAttributeName.addListener(attributeNameListener);
        getModel().extendedAttributeValue.addListener(attributeValueModelListener);
        final IFieldListener<Object> selectableNamesListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                // Runs later on the UI thread, after the current change has been handled. It skips
                // the work if the view is gone or no name is selected.
                Display.getCurrent().asyncExec(() -> {
                    if (isDisposed() || getModel().extendedAttributeName.isNull()) {
                        return;
                    }

                    List<AttributeName> names = getModel().selectableExtendedAttributeNames.get();
                    AttributeName selected = getModel().extendedAttributeName.get();
                    // indexOf matches by equals, while the test below compares references.
                    // Example: the list is replaced by new objects, one of them equal to the
                    // selected name. Then index is not -1, the instances differ, and the combo is
                    // refreshed and reselects the instance from the list.
                    int index = names.indexOf(selected);
                    AttributeName shouldBeSelected = index != -1 ? names.get(index) : null;

                    if (index != -1 && shouldBeSelected != selected) {
                        StructuredSelection selection = new StructuredSelection(shouldBeSelected);
                        cvExtendedAttributeName.refresh();
                        cvExtendedAttributeName.setSelection(selection, true);
                    }
                });
            }
        };
        getModel().selectableExtendedAttributeNames.addListener(selectableNamesListener);

        // Removes every model listener added here when the view is disposed, because the model
        // fields could otherwise keep calling into disposed widgets.
        addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent event) {
                getModel().extendedAttributeName.removeListener(attributeNameListener);
                getModel().extendedAttributeValue.removeListener(attributeValueModelListener);
                getModel().selectableExtendedAttributeNames.removeListener(selectableNamesListener);
                if (extendedAttributeValueControl != null) {
                    extendedAttributeValueControl.removeListener(attributeValueControlListener);
                }
            }
        });

        // Ticking the box shows the regex field and clears the attribute value. Unticking clears
        // the regex and shows the value editor again.
        getModel().useRegex.addListener((oldValue, newValue) -> {
            if (newValue) {
                attributeRegexValueLayout.topControl = txRegexValue.getControl();
                getModel().extendedAttributeValue.set(null);
            } else {
                getModel().regexValue.set(null);
                attributeRegexValueLayout.topControl = cmExtendedAttributeValue;
            }

            // The stack layout needs an explicit relayout of its composite for the new top control
            // to appear.
            cmExtendedAttributeValue.getParent().layout(true, true);
        });

        // A non-null regex, for example one loaded into the model, ticks the box; a null regex
        // unticks it.
        getModel().regexValue.addListener((oldValue, newValue) -> {
            getModel().useRegex.set(newValue != null);
        });
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The combo shows both name conditions, and the value composite shows the gated value
        // condition.
        binder.bindDecoration(cvExtendedAttributeName.getControl(), 
                condExtendedAttributeMustBeSelected, condExtendedAttributeNotSelectable);
        binder.bindDecoration(cmExtendedAttributeValue, condExtendedAttributeValueMustBeValid);

        binder.bindDecoration(cvExtendedAttributeName.getControl(),
                condExtendedAttributeMustBeSelected, condExtendedAttributeNotSelectable);
        binder.bindDecoration(cmExtendedAttributeValue, condExtendedAttributeValueMustBeValid);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The combo's input is the selectable names list, and its single selection is bound to the
        // chosen name.
        binder.bindInputAndSingleSelection(cvExtendedAttributeName, 
                getModel().selectableExtendedAttributeNames, getModel().extendedAttributeName);
        binder.bindCheck(cbUseRegex, getModel().useRegex);
        // Text is wrapped into a PersonExtendedAttributeRegex one way and read back through
        // getRegexValue the other; a null regex shows as empty text.
        binder.bindText(txRegexValue, getModel().regexValue, new AbstractConverter<String, PersonExtendedAttributeRegex>(String.class, PersonExtendedAttributeRegex.class) {
            @Override
            public PersonExtendedAttributeRegex convertObject(String inputObject) {
                return new PersonExtendedAttributeRegex(inputObject);
            }
        }, new AbstractConverter<PersonExtendedAttributeRegex, String>(PersonExtendedAttributeRegex.class, String.class) {
            @Override
            public String convertObject(PersonExtendedAttributeRegex inputObject) {
                return inputObject != null ? inputObject.getRegexValue() : "";
            }
        });
    }

    @Override
    public Collection<ICondition> getValidityConditions() {
        // Only the two name conditions are returned here; the value condition is used for
        // decoration in bindConditions.
        return Lists.newArrayList(condExtendedAttributeMustBeSelected, condExtendedAttributeNotSelectable);
    }
}
