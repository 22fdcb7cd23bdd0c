package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.swt.widget.FormBuilderInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractDynamicAttributeComponent<I extends Serializable> {
	@SuppressWarnings("unused")
	private static final Logger LOG = LoggerFactory.getLogger(AbstractDynamicAttributeComponent.class);

	private final DynamicAttributeName<I> name;
	private final boolean required;
	private final boolean readonly;
	private Control control;
	private I originalValue;
	private final List<AttributeComponentListener> listeners = new ArrayList<>();

	public AbstractDynamicAttributeComponent(DynamicAttributeName<I> name, boolean required, boolean readonly) {
		this.name = name;
		this.required = required;
		this.readonly = readonly;
	}



	/**
	 * getControl returns null until this has been called.
	 */
	public final void create(Composite parent, FormBuilderInterface formBuilder, String layout) {
		control = createControl(parent, formBuilder, layout);
	}

	protected abstract Control createControl(Composite parent, FormBuilderInterface formBuilder, String layout);

	public final Control getControl() {
		return control;
	}

	public final void addListener(AttributeComponentListener listener) {
		listeners.add(listener);
	}

	public final void removeListener(AttributeComponentListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Method to be called from UI for setting the value in the component.
	 * If the UI implementation of the component deviates from the value I originally used, the component itself must
	 * override the setComponentValue method.
	 * The original value is stored, so that one can later call hasChanged to see if the value has changed or not.
	 * 
	 * @param value
	 *             The value to be set and stored in the component
	 */
	public final void setValue(I value) {
		// The value is stored before it is pushed into the control, so that hasChanged and reset
		// compare against it rather than against later edits.
		originalValue = value;
		setComponentValue(value);
	}

	/**
	 * Method to be called from UI to get the current (potentially changed) value from the component.
	 * If the UI implementation of the component deviates from the value I originally used, the component itself must
	 * override the getComponentValue method.
	 * 
	 * @return The current value of the component
	 */
	public final I getValue() {
		return getComponentValue();
	}

	public DynamicAttributeName<I> getName() {
		return name;
	}



	/**
	 * Method to be called to get the value from the UI component.
	 * 
	 * @return
	 *        The value set into the UI component
	 */
	protected abstract I getComponentValue();

	/**
	 * Method to be called to set the value into the UI component
	 * 
	 * @param value
	 *             The value to be set into the UI component
	 */
	protected abstract void setComponentValue(I value);

	public final boolean isRequired() {
		return required;
	}

	public final void reset() {
		// Restores the value last given to setValue, or null if setValue was never called.
		setComponentValue(originalValue);
	}

	public final boolean hasChanged() {
		// Objects.equals makes a null original and a null current value count as unchanged.
		return !Objects.equals(originalValue, getComponentValue());
	}

	public final boolean hasValidValue() {
		final I componentValue = getComponentValue();
		// An optional component is always valid; a required one fails only when its value is null.
		return !required || componentValue != null;
	}

	protected final void signalListeners() {
		// Listeners run in the order they were added. Adding or removing one from inside
		// valueChanged breaks this ArrayList iteration.
		for (AttributeComponentListener listener : listeners) {
			listener.valueChanged();
		}
	}

	public boolean isReadonly() {
		return readonly;
	}

	@Override
	public String toString() {
		return "AbstractDynamicAttributeComponent [name=" + name + ", required=" + required + ", readonly=" + readonly + ", control=" + control
			+ ", originalValue=" + originalValue + ", listeners=" + listeners + "]";
	}

}
