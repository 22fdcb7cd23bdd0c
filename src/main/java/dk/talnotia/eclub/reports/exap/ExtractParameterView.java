/*
 * Builds and binds the edit form for one extract parameter: a label, a description, a type combo,
 * a default-value area and a property-configuration section, all tied to fields of
 * ExtractParameterModel. create() builds the widgets and bindModel connects them to the model. The
 * type field is bound both to the combo and to the configuration controller, so picking a type
 * also feeds the configuration section. Conditions control decorations and visibility, and
 * getValidCondition merges them for the owner. Layout changes run up to the parent controller's
 * updateSize so the surrounding window follows the form's size.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ModelBindable;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.PropertyConfigurationConfigurationObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.PropertyConfigurationHolderObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationScopeObservableValue;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponent;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponentFactory;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponentObservableValue;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.ParameterType;
import dk.talnotia.eclub.exap.param.ParameterTypeFactory;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.LocalizableComparator;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.databinding.Binding;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractParameterView extends BaseView<ExtractParameterModel, ExtractParameterController> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ExtractParameterView.class);

    /**
     * Fails while the model label is null; used both for the text decoration and in
     * getValidCondition.
     */
    private final ICondition condLabelEntered = new FieldNotNullCondition(getModel().label,
            getCustomText("condNoLabelEntered"));
    private final ICondition condTypeSelected = new FieldNotNullCondition(getModel().type,
            getCustomText("condNoTypeSelected"));
    /**
     * Pairs condTypeSelected with a check on the selected type itself; the inner check reads
     * value.getProperties(), so it is chained behind the type-selected condition through
     * GateCondition rather than used alone.
     */
    private final ICondition condAnyConfiguration = new GateCondition(condTypeSelected,
            new BaseFieldCondition<ParameterType>(getModel().type, getCustomText("condNoConfiguration")) {
                @Override
                protected boolean isValid(ParameterType value) {
                    // Valid only when the type has at least one property; for example, a type
                    // whose getProperties() is empty makes this fail, which hides the
                    // configuration separator in bindConditions.
                    return !value.getProperties().isEmpty();
                }
            });

    private ClubLeadText txLabel;
    private ClubLeadText txDescription;
    /**
     * Host for the default-value editor; updateDefaultValueComponent disposes its children and
     * builds new ones for each type.
     */
    private Composite cmDefaultValue;

    private PropertyTypeComponent ptcDefaultValue;

    private ComboViewer cvType;

    private PropertyConfigurationController pccConfiguration;
    private SeparatorComponent scConfiguration;

    /**
     * Binding between the current ptcDefaultValue and the model's defaultValue, kept so it can be
     * disposed before a new editor replaces the old one.
     */
    private Binding defaultValueBinding;
    private ClubLeadLabel lbDefaultValue;

    public ExtractParameterView(final Composite parent, final ExtractParameterController controller) {
        super(parent, controller);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void create() {
        // Two columns: captions on the left, editors on the right; rows that must cover both
        // columns use span(2, 1).
        setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        // fields
        ClubLeadLabel lbTitle = new ClubLeadLabel(this, getCustomText("lbLabel"));
        txLabel = new ClubLeadText(this, 80);
        txLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        ClubLeadLabel lbDescription = new ClubLeadLabel(this, getGeneralText("_eClub_DESCRIPTION"));
        txDescription = new ClubLeadText(this, 400, SWT.BORDER | SWT.WRAP);
        // Fixed height hint of 60 pixels with SWT.WRAP keeps room for several wrapped lines of
        // description while still filling horizontally.
        txDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 60).create());
        ClubLeadLabel lbType = new ClubLeadLabel(this, getGeneralText("_eClub_TYPE"));
        cvType = ComponentFactory.getCombo(this);
        cvType.setLabelProvider(new LocalizableLabelProvider());
        List<ParameterType> elements = ParameterTypeFactory.getAll();
        // Sorted with LocalizableComparator before setInput, so the combo lists types in that
        // comparator's order rather than the factory's order.
        Collections.sort(elements, new LocalizableComparator());
        cvType.setInput(elements);
        lbDefaultValue = new ClubLeadLabel(this, getGeneralText("_eClub_DEFAULT"));
        cmDefaultValue = new Composite(this, SWT.NONE);
        // Zero margins so the editor placed inside lines up with the other fields in the right
        // column.
        cmDefaultValue.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).create());
        cmDefaultValue.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // configuration
        scConfiguration = new SeparatorComponent(this, UITools.getFillLayout(0),
                getGeneralText("_eClub_CONFIGURATION"));
        scConfiguration.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).create());
        // The configuration controller lives inside the separator's inner composite; viewModeNew
        // is read once here, so later changes to that field do not reach the controller.
        pccConfiguration = new PropertyConfigurationController(
                scConfiguration.getInnerComposite(),
                getModel().viewModeNew.get(),
                DataCache.getCenter());

    }

    /**
     * Replaces the default-value editor for a type: old widgets are disposed first, then the old
     * binding, so no binding is left pointing at a disposed editor. A null type only clears the
     * area; otherwise the factory picks an editor for the type, it is initialised and created in
     * cmDefaultValue, and it is bound to the model's defaultValue. layoutChanged runs in both
     * branches, so the area also shrinks when cleared.
     */
    @SuppressWarnings("unchecked")
    <V> void updateDefaultValueComponent(PropertyType<V> type) {

        for (Control child : cmDefaultValue.getChildren()) {
            child.dispose();
        }

        if (defaultValueBinding != null) {
            defaultValueBinding.dispose();
            defaultValueBinding = null;
        }

        if (type != null) {
            ptcDefaultValue = PropertyTypeComponentFactory.getComponent(type);
            ptcDefaultValue.init(type, null, null);
            ptcDefaultValue.create(cmDefaultValue);

            // Only an editor that starts without a value gets the model scope pushed into it; one
            // that already holds a value is left as is.
            if (ptcDefaultValue.getValue() == null) {
                ptcDefaultValue.scopeChanged(getModel().scope.get());
            }

            rebind(new ModelBindable() {
                @Override
                public void bind(ModelBinder binder) {
                    // Stored in the field so the next call can dispose this binding before binding
                    // a new editor.
                    defaultValueBinding = binder
                            .bindCustom(new PropertyTypeComponentObservableValue(ptcDefaultValue), getModel().defaultValue);
                }
            });
        } else {
            ptcDefaultValue = null;
        }
        layoutChanged(cmDefaultValue);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // The configuration view's contents follow the type through the holder binding in
        // bindModel, so every type change triggers a relayout of that view.
        getModel().type.addListener(new IFieldListener<ParameterType>() {
            @Override
            public void valueChanged(ParameterType oldValue, ParameterType newValue) {
                layoutChanged(pccConfiguration.getView());
            }
        });
    }

    @Override
    protected void processLayoutChange() {
        super.processLayoutChange();
        // After the own layout pass, the parent controller resizes so the enclosing window fits
        // content that grew or shrank.
        getController().getParentController().updateSize();
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindText(txLabel, getModel().label);
        binder.bindText(txDescription, getModel().description);
        binder.bindSingleSelection(cvType, getModel().type);
        binder.bindCustom(new PropertyConfigurationScopeObservableValue(pccConfiguration), getModel().scope);
        binder.bindCustom(new PropertyConfigurationConfigurationObservableValue(pccConfiguration), getModel().configuration);
        // The type is bound a second time, here into the configuration controller, besides the
        // combo binding above; one model field thus drives both the combo and the configuration
        // section.
        binder.bindCustom(new PropertyConfigurationHolderObservableValue(pccConfiguration), getModel().type);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindDecoration(txLabel, condLabelEntered);
        binder.bindDecoration(cvType.getControl(), condTypeSelected);
        // The separator shows only when a type is selected and that type has properties.
        binder.bindVisibility(scConfiguration, this, condTypeSelected, condAnyConfiguration);
        // Label and composite share the same two conditions so the default-value row appears and
        // disappears as a whole, only once the configuration is valid.
        binder.bindVisibility(lbDefaultValue.getControl(), this, condTypeSelected, pccConfiguration.getView().getValidCondition());
        binder.bindVisibility(cmDefaultValue, this, condTypeSelected, pccConfiguration.getView().getValidCondition());
    }

    /**
     * Builds a new MergeCondition on each call; it reads pccConfiguration, so it can only be used
     * after create() has run.
     */
    public ICondition getValidCondition() {
        return new MergeCondition(condLabelEntered, condTypeSelected,
                pccConfiguration.getView().getValidCondition());
    }
}
