package com.dorviren.clublead.client.base.editor;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.IFieldVisitor;
import com.dorviren.clublead.common.client.swt.Layouts;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;

/**
 * <p>
 * Helps you develop an editor component that represents a value of type
 * T by using the Model-view-controller (MVC) in combination with model fields.
 * <p>
 * The MVC pattern helps developing a control that are itself a composite of a 
 * number of other SWT controls.
 * <p>
 * Subclasses must implement:
 * <ul><li>{@link #createModel()}. 
 * <li>{@link #createController(BaseModel) }
 * <li>{@link #getValueFromModel(BaseModel)}
 * <li>{@link #setValueOnModel(BaseModel, Object)} 
 * </ul>
 * When {@link #setValue(Object) } is called the value is set on the model via
 * {@link #setValueOnModel(BaseModel, Object) }.
 * <p>
 * If a field of the model changes then the {@link #getValueFromModel(BaseModel)} 
 * method is called (if {@link #isUpdatingValue()} returns false) and the editor value
 * is updated with the result of calling the {@link #getValueFromModel(BaseModel)} method.
 * 
 * @param <T> the type of the value of the editor
 * @param <M> the model to be created by a subclass
 * @param <C> the controller of the for the model
 */
public abstract class MVCBasedEditorComponent<T, M extends BaseModel, C extends BaseController<M>> extends EditorComponent<T> {

    private M model;
    private C controller;

    private BaseView view;

    protected MVCBasedEditorComponent(Composite parent, int style, T initialValue) {
        super(parent, style, initialValue);
    }

    @Override
    protected final void create() {
        // Called from init(), so getValue already holds the checked initial value. The model gets
        // it before the controller is built so the view starts from it.
        model = createModel();
        setValueOnModel(model, this.getValue());
        controller = createController(model);
        view = controller.getView();
        Layouts.applyFillLayout(this);
        Layouts.applyFillData(view);
   
        // Field writes made by updateControlsToValue happen while the update flag is set and are
        // ignored here, which stops a model-to-editor-to-model loop.
        final IFieldListener<Object> modelFieldListener = new IFieldListener<Object>() {            
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                // no flag -> no update is in progress
                if (!isUpdatingValue()) {
                    // setValue rejects the instance it already holds, so getValueFromModel must
                    // return a new instance (or null) on each call. If the composed value is equal
                    // to the current one, nothing is updated or fired.
                    MVCBasedEditorComponent.this.setValue(getValueFromModel(model));
                }
            }
        };
        // Attached after the initial setValueOnModel, so those first field writes are not
        // reported.
        this.model.visitFields(new IFieldVisitor() {
            @Override
            @SuppressWarnings("unchecked")
            public void visit(AbstractField<?> field, String fieldName, Class<? extends BaseModel> modelType) {
                field.addListener( (IFieldListener) modelFieldListener);
            }
        });
        // The fields hold this listener; removing it on dispose detaches the disposed component
        // from the model.
        this.addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent e) {
                MVCBasedEditorComponent.this.model.visitFields(new IFieldVisitor() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void visit(AbstractField<?> field, String fieldName, Class<? extends BaseModel> modelType) {
                        field.removeListener( (IFieldListener) modelFieldListener);
                    }
                });
            }
        });
        
    }
    
    /**
     * Sets the value on the model so that the updated controller would return 
     * the input value for {@link #getValueFromModel(BaseModel)}
     * @param value the value to set on the model
     */
    @Override
    protected final void updateControlsToValue(T value) {
        // Runs with the update flag set, so field changes caused here do not call setValue again.
        setValueOnModel(model, value);
    }
    
    @Override
    protected final void updateControlsEnabledStatus(boolean enabled) {
        // view is set only in create(), so this must not run before init().
        view.setEnabled(enabled);
    }
    
      
    /**
     * Creates a new model instance. Called from {@link #create()}; the value
     * of the editor component is set on it afterwards via
     * {@link #setValueOnModel(BaseModel, Object)}.
     * @return a newly created model
     */
    protected abstract M createModel();

    /**
     * Factory method for creating a controller of the model in the intended 
     * context of the editor component (e.g. with the right rule set).
     * @param model model to wrap
     * @return the controller
     */
    protected abstract C createController(M model);

    /**
     * Returns the value read from the current state of the model.
     * @param model model to read from
     * @return new value
     */
    protected abstract T getValueFromModel(M model);

    /**
     * Updates the fields of the model so that the 
     * return value of the {@link #getValueFromModel(BaseModel)} method will return
     * the provided parameter <code>value</code>
     * @param model model to set/update
     * @param value to set on the model
     */
    protected abstract void setValueOnModel(M model, T value);
}
