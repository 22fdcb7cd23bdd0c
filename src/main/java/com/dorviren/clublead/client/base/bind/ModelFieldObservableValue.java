package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.BaseModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.beanutils.BeanUtils;
import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ObservableValue used for databinding a property of a model bean.
 * 
 * The model bean does not expose a setter for this field. 
 * Consequently, for changing the underlying value, a reference to the model
 * bean is needed as well; the value is changed through the model's generic 'set' method.
 * 
 * Optional sub properties are read from the field value; values cannot be set
 * when sub properties are given.
 */
public final class ModelFieldObservableValue extends AbstractObservableValue {

	private static final Logger log = LoggerFactory.getLogger(ModelFieldObservableValue.class);
	
	private final BaseModel model;
	private final String fieldName;
	private final String[] subProperties;
	
	
	public ModelFieldObservableValue(BaseModel model, String fieldName, String... subProperties) {
		this.fieldName = fieldName;
		this.model = model;
		this.subProperties = subProperties;
		// Events carry the field's old and new values, not the sub property values that doGetValue
		// returns.
		attachListener();
    }

	
    private void attachListener() {
		model.addPropertyChangeListener(fieldName, new PropertyChangeListener() {
			@Override
			public void propertyChange(final PropertyChangeEvent evt) {
				fireValueChange(Diffs.createValueDiff(evt.getOldValue(), evt.getNewValue()));
			}
		});
        
    }
    
    private Field findField() {
    	return findField(model.getClass());
	}

	/**
	 * Walks up the class hierarchy so fields declared in a superclass of the model are found.
	 */
	private Field findField(Class clazz) {
		try {
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			return field;
		} catch(NoSuchFieldException nsfx) {
			if (clazz.getSuperclass() != null) {
				return findField(clazz.getSuperclass());
			} else {
				throw new IllegalStateException("No field exists with the name '" + fieldName + "' in model class '" +
							model.getClass() + "'");
			}
		}
	}
	
	
	@Override
	protected Object doGetValue() {
		try {
			Object value = findField().get(model);
			// Each sub property is read from the result of the previous step, and a null at any
			// step returns null. BeanUtils.getProperty returns the property as a String.
			for (String subProperty : subProperties) {
				if (value == null) {
					return null;
				}
				value = BeanUtils.getProperty(value, subProperty);
			}
			return value;
		} catch (IllegalAccessException e) {
			log.error(e.toString(), e);
		} catch (InvocationTargetException e) {
			log.error(e.toString(), e);
		} catch (NoSuchMethodException e) {
			log.error(e.toString(), e);
		}
		
		// Reflection failures are logged and read as null.
		return null;
	}

	@Override
	public Object getValueType() {
		// The field's declared type is reported even when sub properties are given.
		return findField().getType();
	}

	@Override
	protected void doSetValue(Object value) {
		if (subProperties.length > 0) {
			throw new IllegalStateException("Cannot set values when subproperties are set");
		}
		
		try {
			//Use model's method for 'set':
			Method method = findMethod(model.getClass(), "set");
			// Writing through 'set' rather than the Field lets the model fire the property change
			// this object listens to. Failures are only logged.
			method.invoke(model, fieldName, value);
		} catch (NoSuchMethodException e) {
			log.error(e.toString(), e);
		} catch (IllegalAccessException e) {
			log.error(e.toString(), e);
		} catch (InvocationTargetException e) {
			log.error(e.toString(), e);
		}
	}

	/**
	 * Searches for set(String, Object) from the model class upwards.
	 */
	private Method findMethod(Class clazz, String methodName) throws NoSuchMethodException {
		try {
			Method method = clazz.getDeclaredMethod(methodName, String.class, Object.class);
			method.setAccessible(true);
			return method;
		} catch (NoSuchMethodException e) {
			if (clazz.getSuperclass() != null) {
				return findMethod(clazz.getSuperclass(), methodName);
			} else {
				throw e;
			}
		}
	}

}
