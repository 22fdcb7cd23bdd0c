/*
 * The base model keeps its state in Field objects and, once init() runs, marks itself CHANGED
 * whenever any primary field changes. Primary fields are those whose type is an AbstractField and
 * that lack @SecondaryState; init(), visitFields and visitSubModelFields all select fields by that
 * rule, walking from the runtime class up through its superclasses. View mode and model status are
 * each held twice: in a Field and in a deprecated plain field written through the reflective
 * set(), which fires property change events. The constructor does not call init(), so listeners
 * exist only after init() has run.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.IFieldVisitor;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.BaseDataModel;

import java.io.Serializable;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseModel extends BaseDataModel implements Serializable {

	private static final Logger log = LoggerFactory.getLogger(BaseModel.class);

	/**
	 * Marked secondary so init() attaches no listener to it and a view mode change never marks the
	 * model CHANGED.
	 */
	@SecondaryState
	public final Field<ViewMode> viewModeNew = new Field<>(ViewMode.class);

	@SecondaryState
	@Deprecated
	private ViewMode viewMode;

	/**
	 * Must stay secondary: otherwise init() would attach the change listener here and every status
	 * write, including resetModelStatus, would turn the status back to CHANGED.
	 */
	@SecondaryState
	public final Field<ModelStatus> modelStatusNew = new Field<>(ModelStatus.class);

	@SecondaryState
	@Deprecated
	private ModelStatus modelStatus = ModelStatus.UNCHANGED;

	protected BaseModel() {
		this(ViewMode.VIEW);
	}

	/**
	 * The deprecated field is assigned directly rather than through set(), so construction fires
	 * no property change and leaves the status UNCHANGED.
	 */
	protected BaseModel(ViewMode viewMode) {
		viewModeNew.set(viewMode);
		this.viewMode = viewMode;
	}


	public final void init() {
		
		// One listener instance is shared by every primary field; it ignores both values and only
		// records that something changed.
		IFieldListener fieldListener = (oldValue, newValue) -> {
			modelStatusNew.set(ModelStatus.CHANGED);
		};

		// This walk goes all the way up to Object, so primary fields declared in BaseDataModel get
		// the listener too, unlike visitFields, which stops at BaseModel.
		for(Class clazz = this.getClass(); clazz!=null; clazz=clazz.getSuperclass()) {
			for (java.lang.reflect.Field field : clazz.getDeclaredFields()) {
				// Needed because model fields are usually private; without it field.get throws
				// IllegalAccessException.
				field.setAccessible(true);
				try {
					if (AbstractField.class.isAssignableFrom(field.getType())
							&& field.getAnnotation(SecondaryState.class) == null) {
						AbstractField<?> valuefield = (AbstractField<?>) field.get(this);
						// A primary field still null here aborts init(): the exception is caught
						// below, logged with the field and rethrown, so initSub never runs.
						if(valuefield==null) {
							throw new NullPointerException("Model field is not instantiated: "+field);
						}
						valuefield.addListener(fieldListener);
					}
				} catch (IllegalArgumentException | IllegalAccessException iax) {
					log.error(iax.toString(), iax);
				} catch (NullPointerException e) {
					log.error("FIELD "+field+" "+e);
					throw e;
				}
			}
		}

		// Runs after every listener is attached, so primary fields that initSub changes mark the
		// model CHANGED.
		initSub();
	}

	public void initSub() {

	}

	public final void visitFields(IFieldVisitor visitor) {
		// Stops at the first superclass that is not a BaseModel, so BaseDataModel and Object
		// fields are never visited; that loop condition is what makes the cast on the next line
		// hold.
		for(Class<?> type= this.getClass();type!=null && BaseModel.class.isAssignableFrom(type);type=type.getSuperclass()) {
			Class<? extends BaseModel> modelType = (Class<? extends BaseModel>) type;
			for (java.lang.reflect.Field field : type.getDeclaredFields()) {
				field.setAccessible(true);
				try {
					if (AbstractField.class.isAssignableFrom(field.getType())
							&& field.getAnnotation(SecondaryState.class) == null) {
						// The visitor may receive null when a primary field was never assigned;
						// the removeListeners visitor checks for this.
						AbstractField<?> modelField = (AbstractField<?>) field.get(this);
						visitor.visit(modelField, field.getName(), modelType);
					}
				} catch (IllegalAccessException e) {
					log.error(e.toString(), e);
				} catch (RuntimeException e) {
					log.error("Error when visiting field: " + field, e);
					throw e;
				}
			}
		}
	}

	/**
	 * Walks the fields of model as declared by type and its BaseModel superclasses. A field whose
	 * value is itself a BaseModel is descended into using that value's runtime class instead of
	 * being visited, so the visitor only sees the leaf fields of nested models.
	 */
	public final void visitSubModelFields(BaseModel model, Class<?> type, IFieldVisitor visitor) {
		for(;type!=null && BaseModel.class.isAssignableFrom(type);type=type.getSuperclass()) {
			Class<? extends BaseModel> modelType = (Class<? extends BaseModel>) type;
			for (java.lang.reflect.Field field : type.getDeclaredFields()) {
				field.setAccessible(true);
				try {
					if (AbstractField.class.isAssignableFrom(field.getType())
							&& field.getAnnotation(SecondaryState.class) == null) {
						AbstractField<?> modelField = (AbstractField<?>) field.get(model);
						if(modelField.isNull() == false && BaseModel.class.isAssignableFrom(modelField.get().getClass())) {
							BaseModel subModelInstance = (BaseModel) modelField.get();
							visitSubModelFields(subModelInstance, modelField.get().getClass(), visitor);
						}
						else {
							visitor.visit(modelField, field.getName(), modelType);
						}
					}
				} catch (IllegalAccessException e) {
					log.error(e.toString(), e);
				} catch (RuntimeException e) {
					log.error("Error when visiting field: " + field, e);
					throw e;
				}
			}
		}
	}

	/**
	 * Removes listeners from all fields in the model.
	 * 
	 * @see AbstractField#removeListeners()
	 */
	public final void removeListeners() {
		IFieldVisitor removeListenerVisitor = new IFieldVisitor() {
			@Override
			public void visit(AbstractField<?> field, String fieldName, Class<? extends BaseModel> modelType) {
				if (field != null)
					field.removeListeners();
			}
		};
		// The first pass covers this model's own fields. The second pass repeats them and also
		// reaches fields of nested BaseModel values, which the first pass skips.
		visitFields(removeListenerVisitor);
		visitSubModelFields(this, this.getClass(), removeListenerVisitor);
	}

	public final ViewMode getViewMode() {
		return viewModeNew.get();
	}

	/**
	 * set("viewMode") writes the deprecated copy and fires a property change if the value differs;
	 * that field is secondary, so the status is not touched.
	 */
	public void setViewMode(ViewMode viewMode) {
		viewModeNew.set(viewMode);
		set("viewMode", viewMode);
	}

	public ModelStatus getModelStatus() {
		return modelStatusNew.get();
	}

	/**
	 * set("modelStatus") must hit a secondary field; if it did not, set would call setModelStatus
	 * again and recurse without end.
	 */
	public void setModelStatus(ModelStatus modelStatus) {
		modelStatusNew.set(modelStatus);
		set("modelStatus", modelStatus);
	}

	public void resetModelStatus() {
		this.setModelStatus(ModelStatus.UNCHANGED);
	}


	/**
	 * Finds the field by name anywhere up the hierarchy, writes it, fires a property change only
	 * when old and new differ by Objects.equals, and marks the model CHANGED for non-secondary
	 * fields even when the value is unchanged. An unknown name is only logged.
	 */
	@Deprecated
	protected final void set(String fieldName, Object newValue) {
		try {
			java.lang.reflect.Field field = findField(this.getClass(), fieldName);
			Object oldValue = field.get(this);
			field.set(this, newValue);
			if (!Objects.equals(oldValue, newValue))
				firePropertyChange(fieldName, oldValue, newValue);
			SecondaryState ss = field.getAnnotation(SecondaryState.class);
			if (ss == null) {
				this.setModelStatus(ModelStatus.CHANGED);
			}
		} catch (IllegalAccessException iax) {
			log.error(iax.toString(), iax);
		} catch (NoSuchFieldException nsfx) {
			log.error("No field exists with the name '" + fieldName + "' in model class '" + this.getClass() + "'");
		} catch (RuntimeException rx) {
			log.error("Error when setting field " + fieldName + " to value " + newValue, rx);
			throw rx;
		}
	}

	/**
	 * Recurses up the superclasses. For example, set("viewMode") called on a subclass fails in
	 * that subclass and is then found in BaseModel; a name found nowhere rethrows the exception
	 * from Object.
	 */
	@Deprecated
	private java.lang.reflect.Field findField(Class clazz, String fieldName) throws NoSuchFieldException {
		try {
			java.lang.reflect.Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException nsfx) {
			if(clazz.getSuperclass()!=null)
				return findField(clazz.getSuperclass(), fieldName);
			else
				throw nsfx;
		}
	}

	/**
	 * Lists each primary field by name with String.valueOf of its value, subclass fields first;
	 * secondary fields such as view mode and status are left out.
	 */
	@Override
	public String toString() {
		final MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
		visitFields(new IFieldVisitor() {
			@Override
			public void visit(AbstractField<?> field, String fieldName, Class<? extends BaseModel> modelType) {
				builder.add(fieldName, String.valueOf(field.get()));
			}
		});
		return builder.toString();
	}
}
