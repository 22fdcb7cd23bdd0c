/*
 * Edits one extract parameter. The model holds the name, label, description, type, configuration
 * and default value, and setValue and getValue convert between that model and ExtractParameterDTO.
 * A change to the type or the configuration makes the view rebuild its default-value component
 * from the property type derived from both. A change to the type, configuration, default value,
 * label or description notifies every registered ExtractParameterListener. Name has no listener,
 * so editing only the name notifies no one.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.exap.param.ParameterType;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractParameterController extends BaseController<ExtractParameterModel> {

    private static final Logger log = LoggerFactory.getLogger(ExtractParameterController.class);

    /**
     * Notified in registration order by signalListeners; ExtractParameterObservableValue registers
     * here to turn model edits into data-binding value changes.
     */
    private final List<ExtractParameterListener> listeners = new ArrayList<>();

    private final ExtractParameterListController parentController;

    private final ExtractParameterView view;

    public ExtractParameterController(Composite parent, Scope scope, ExtractParameterListController parentController) {
        super(new ExtractParameterModel());

        this.parentController = parentController;

        getModel().scope.set(scope);
        getModel().viewModeNew.set(ViewMode.EDIT);

        // The view is assigned before initController so that the field callbacks, which call
        // this.view.updateDefaultValueComponent, find it set.
        this.view = new ExtractParameterView(parent, this);

        initController();
    }

    public void addListener(ExtractParameterListener listener) {
        this.listeners.add(listener);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().type.addListener(new IFieldListener<ParameterType>() {
            @Override
            public void valueChanged(ParameterType oldValue, ParameterType newValue) {
                // A new type makes the old default meaningless, so the default is cleared before
                // the default-value component is rebuilt for the new type.
                getModel().defaultValue.set(null);
                updateDefaultComponent();
                signalListeners();
            }
        });
        getModel().configuration.addListener(new IFieldListener<PropertyConfiguration>() {
            @Override
            public void valueChanged(PropertyConfiguration oldValue, PropertyConfiguration newValue) {
                updateDefaultComponent();
                signalListeners();
            }
        });

        IFieldListener<Object> changeListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                signalListeners();
            }
        };
        getModel().defaultValue.addListener(changeListener);
        getModel().label.addListener(changeListener);
        getModel().description.addListener(changeListener);
    }

    private void signalListeners() {
        for (ExtractParameterListener l : this.listeners) {
            l.parameterChanged();
        }
    }

    private void updateDefaultComponent() {
        this.view.updateDefaultValueComponent(getDefaultValuePropertyType());
    }

    /**
     * Returns null when the type or the configuration is missing, or when the configuration fails
     * validation against the type; the view then receives null. Only a validated pair reaches
     * type.getType.
     */
    private PropertyType getDefaultValuePropertyType() {
        ParameterType type = this.getModel().type.get();
        if (type == null){
            return null;
        }
        PropertyConfiguration configuration = this.getModel().configuration.get();
        if (configuration == null){
            return null;
        }
        try {
            configuration.validate(type, ClientBundleHandleFactory.getGeneral());
        }
        catch (PropertyValidationException ex){
            return null;
        }

        return type.getType(configuration, null);
    }

    @Override
    public ExtractParameterView getView() {
        return this.view;
    }

    /**
     * Order matters: a changed type fires the type listener, which resets defaultValue to null, so
     * defaultValue is assigned last. With the order reversed, the default from the DTO would be
     * lost. A null dto clears every field.
     */
    public void setValue(ExtractParameterDTO dto) {
        if (dto != null) {
            getModel().name.set(dto.getName());
            getModel().label.set(dto.getLabel());
            getModel().description.set(dto.getDescription());
            getModel().type.set(dto.getType());
            getModel().configuration.set(dto.getConfiguration());
            getModel().defaultValue.set(dto.getDefaultValue());
        }
        else {
            getModel().name.set(null);
            getModel().label.set(null);
            getModel().description.set(null);
            getModel().type.set(null);
            getModel().configuration.set(null);
            getModel().defaultValue.set(null);
        }
    }

    /**
     * Builds a new DTO from the current fields on each call. The constructor order is name, type,
     * label, description, configuration, default value, which differs from the field order in
     * setValue.
     */
    public ExtractParameterDTO getValue() {
        return new ExtractParameterDTO(getModel().name.get(),
                                       getModel().type.get(),
                                       getModel().label.get(),
                                       getModel().description.get(),
                                       getModel().configuration.get(),
                                       getModel().defaultValue.get());
    }

    /**
     * Package-private access to the list controller given at construction.
     */
    ExtractParameterListController getParentController() {
        return parentController;
    }
}
