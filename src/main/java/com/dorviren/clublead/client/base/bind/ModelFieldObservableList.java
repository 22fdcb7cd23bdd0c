/*
 * Exposes a list-typed field of a BaseModel as an observable list through reflection. Reads copy
 * the list held in the field, which is found by name on the model class or an ancestor. Each
 * mutation changes such a copy and writes it back through the model's set(String, Object) method.
 * Change events come only from the model's property change for that field, which the listener
 * turns into a list diff.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.BaseModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.list.AbstractObservableList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModelFieldObservableList extends AbstractObservableList {

	private static final Logger log = LoggerFactory.getLogger(ModelFieldObservableList.class);

	private final BaseModel model;
	private final String fieldName;

	public ModelFieldObservableList(BaseModel model, String fieldName) {
		this.model = model;
		this.fieldName = fieldName;
		
		//This listener will forward events from the model property change event
		//to the 'observable list change' event.
		//It requires that 'setList' is used in this object's other methods. 
		attachListener();
	}
	
	private void attachListener() {
		model.addPropertyChangeListener(fieldName, new PropertyChangeListener() {
			@Override
			public void propertyChange(final PropertyChangeEvent evt) {
				@SuppressWarnings("unchecked")
				List<Object> oldList = (List<Object>)evt.getOldValue();
					// A null old value is treated as an empty list, so the first assignment of [a,
					// b] reports two additions.
					fireListChange(Diffs.computeListDiff(oldList== null ? new ArrayList<Object>() : oldList, (List<Object>)evt.getNewValue()));
				}
		});
	}

	@Override
	protected int doGetSize() {
		return getList().size();
	}
	
	@Override
	public Object get(int index) {
		return getList().get(index);
	}
	
	@Override
	public Object set(int index, Object element) {
		List list = getList();
		Object removed = list.set(index, element);
		setList(list);
		return removed;
	}
	
	@Override
	public Object getElementType() {
		List<?> list = getList();
		// An empty list has no element to inspect, so null is returned; otherwise the first
		// element's runtime class is used, e.g. String for ["x"].
		if (list.size() == 0) {
			return null;
		}
		
		return list.get(0).getClass();
	}
	
	@Override
	public void add(int index, Object element) {
		// Example: add(1, x) with the field holding [a, b] writes back [a, x, b], while the list
		// object previously held by the field is left unmodified.
		List list = getList();
		list.add(index, element);
		setList(list);
	}
	
	/**
	 * The model list field is replaced with a new empty list.
	 */
	@Override
	public void clear() {
		// A new list is set instead of clearing the current one, so the previous list instance
		// stays intact as the change event's old value.
		setList(new ArrayList<Object>());
	}
	
	@Override
	public Object remove(int index) {
		List list = getList();
		Object removed = list.remove(index);
		setList(list);
		return removed;
	}
	
	private List<?> getList() {
		try {
			List<?> list = (List<?>)findField().get(model);
			// Callers mutate this copy, so the field keeps its previous list until setList
			// replaces it; a null field reads as an empty list.
			list = list == null ? new ArrayList<>() : new ArrayList<>(list);//Encapsulate, to allow observable view checking outside actual list
			return list;
		} catch (IllegalAccessException e) {
			log.error(e.toString(), e);
			return null;
		}
	}
	
	private void setList(List list) {
		try {
			//Set the list through the model's generic 'set' method
			Method method = findMethod(model.getClass(), "set");
			// Reflection failures are logged and not rethrown, so the mutating method still
			// returns normally.
			method.invoke(model, fieldName, list);
		} catch (NoSuchMethodException e) {
			log.error(e.toString(), e);
		} catch (IllegalAccessException e) {
			log.error(e.toString(), e);
		} catch (InvocationTargetException e) {
			log.error(e.toString(), e);
		}
	}
	
	
	private Field findField() {
		return findField(model.getClass());
	}
	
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
	
	private Method findMethod(Class clazz, String methodName) throws NoSuchMethodException {
		try {
			// Only a method with this name taking (String, Object) matches; the search goes on
			// through each superclass and rethrows the last NoSuchMethodException at the top,
			// which setList logs.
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
