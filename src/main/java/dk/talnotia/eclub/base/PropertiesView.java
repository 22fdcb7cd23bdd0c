/*
 * Builds a two-column form with one label and one input control per property in the model's
 * property holder, and rebuilds it whenever the holder changes. Free-text properties get text
 * fields bound to the model's property configuration, with validation. Properties with possible
 * values get a combo, or a multi-select list if they are multiline. rebuild() disposes the old
 * widgets, fills the controls map and then rebinds; bindModel reads that map and also needs
 * bindConditions to have stored the condition binder first. A combo selection on a parent property
 * refreshes its child's list, and list selections are written straight into the configuration.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.ViewerInputObservableValue;
import com.dorviren.clublead.client.base.cond.BindingValidationCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.properties.SelectMultiListProperty;
import com.dorviren.clublead.properties.SelectMultiStringProperty;
import com.dorviren.clublead.properties.SelectSingleStringProperty;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyHolder;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PropertiesView extends BaseView<PropertiesModel, PropertiesController> {
	
	private static final Logger log = LoggerFactory.getLogger(PropertiesView.class);
	
	/**
	 * Kept only so that clear() can dispose the labels; each label is paired with the control in
	 * the same grid row.
	 */
	private final List<ClubLeadLabel> labels = new ArrayList<ClubLeadLabel>();
	/**
	 * Maps each property to its single input widget: a ClubLeadText, a PropertiesViewComboViewer
	 * or a PropertiesViewListViewer. Values are typed Object, so disposing, enabling and binding
	 * all dispatch by instanceof.
	 */
	private final Map<Property, Object> controls = new HashMap<Property, Object>();
	
	/**
	 * When true, edits mutate the current configuration in place. When false, a modified copy is
	 * set on the model field, so that field's listeners see a new value.
	 */
	private final boolean updatePropertyConfigurationFieldValueDirectly;
	/**
	 * Read by bindModel for text controls, so bindConditions must have run first or decorating a
	 * text control fails on a null binder.
	 */
	private ConditionBinder lastConditionBinder;

	public PropertiesView(Composite parent, PropertiesController controller, boolean updatePropertyConfigurationFieldValueDirectly) {
		super(parent, controller);
		this.updatePropertyConfigurationFieldValueDirectly = updatePropertyConfigurationFieldValueDirectly;
	}

	protected void create() {
		// Two columns, so each label is followed by its control on the same row.
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.horizontalSpacing = 15;
		setLayout(gridLayout);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		// keep track of the binder, in order to apply decorations to controls from different bindings inside bindModel()
		lastConditionBinder = binder;
	}
	
	/**
	 * A single long-lived object handed out by getValidityCondition; bindModel swaps its inner
	 * condition on every bind, so holders of this object always see the current bindings.
	 */
	private DelegateCondition validityConditionDelegate = new DelegateCondition();
	
	@Override
	protected void bindModel(ModelBinder binder) {
		PropertyHolder propertyHolder = getModel().propertyHolder.get();
		// Collects one condition per text binding; combo and list controls add none.
		List<ICondition> bindingValidityConditions = Lists.newArrayList();
		if (propertyHolder == null) {
			// nothing to bind to
		} else {
			for (Property prop : propertyHolder.getProperties()) {
				Object control = controls.get(prop);
				if (control instanceof ClubLeadText) {
					// The text is observed on SWT.Modify, so every keystroke is converted and
					// checked by PropertyValidator against this property before it reaches the
					// configuration.
					Binding binding = binder.bindCustom(
							SWTObservables.observeText(((ClubLeadText) control).getTextControl(), SWT.Modify),
							new ValueObservable(binder.getRealm(), prop),
							new UpdateValueStrategy().setAfterConvertValidator(new PropertyValidator(prop)),
							null);
					// The binding's validation status becomes a condition that is both shown as a
					// decoration on the text control and merged into the view's validity.
					BindingValidationCondition condition = new BindingValidationCondition(binding);
					bindingValidityConditions.add(condition);
					lastConditionBinder.bindDecoration(((ClubLeadText) control).getControl(), condition);
				} else if (control instanceof ComboViewer) {
					ComboViewer comboViewer = (ComboViewer) control;

					// update viewer contents
					binder.bindCustom(new ViewerInputObservableValue(comboViewer), new PossibleValuesObservable(
							binder.getRealm(), prop));

					// update viewer selection
					binder.bindCustom(ViewersObservables.observeSingleSelection(comboViewer), new ValueObservable(
							binder.getRealm(), prop));
				}
			}
		}
		// With no property holder the merged list is empty, and the delegate is still reset, so no
		// stale conditions remain from a previous holder.
		validityConditionDelegate.setCondition(new MergeCondition(bindingValidityConditions));
	}
	
    /**
     * A condition indicating whether the current value of the controls can be stored and used without errors.
     */
	public ICondition getValidityCondition() {
		return validityConditionDelegate;
	}
    
	/**
	 * Enables or disables all controls of the view that are currently drawn.
	 */
    public void setEnableControls(boolean enable) {
		// Throws through setEnabled if the map holds a widget type that setEnabled does not
		// handle.
		for (Object control : controls.values()) {
			setEnabled(control, enable);
		}
	}
    
    /**
     * Enable or disable drawn controls for a subset of properties.
     * @param propertyIds All properties whose ids are (not) contained in this collection are (automatically disabled / automatically enabled).
     */
	public void setEnableControlsOf(Collection<String> propertyIds) {
		for (Map.Entry<Property, Object> control : controls.entrySet()) {
			// For example, with ids {"a"} and properties a and b, the control for a is enabled and
			// the control for b is disabled; properties missing from the collection are always
			// disabled.
			setEnabled(control.getValue(), propertyIds.contains(control.getKey().getId()));
		}
	}

	private static void setEnabled(Object object, boolean enable) {
		if (object instanceof ClubLeadControl) {
			ClubLeadControl control = (ClubLeadControl) object;
			control.getControl().setEnabled(enable);
		} else if (object instanceof StructuredViewer) {
			StructuredViewer viewer = (StructuredViewer) object;
			viewer.getControl().setEnabled(enable);
		} else {
			// Only ClubLeadControl and StructuredViewer wrappers are handled; any other entry in
			// controls ends up here.
			throw new RuntimeException("Implement disabled for this type of UI component");
		}
	}
    
	@Override
	protected void initListeners() {
		getModel().propertyHolder.addListener(new IFieldListener<PropertyHolder>() {
			@Override
			public void valueChanged(PropertyHolder oldValue, PropertyHolder newValue) {
				// A new holder can contain different properties, so the whole form is recreated
				// rather than rebound.
				rebuild();
			}
		});
	}
	
	public void clear() {
		for (ClubLeadLabel label : labels) {
			label.dispose();
		}
		labels.clear();
		for (Object control : controls.values()) {
			// Viewers are not widgets themselves, so their underlying SWT control is disposed
			// instead.
			if (control instanceof ClubLeadControl) {
				((ClubLeadControl)control).dispose();
			} else if (control instanceof ComboViewer){
				((ComboViewer) control).getControl().dispose();
			} else if (control instanceof ListViewer) {
				((ListViewer) control).getControl().dispose();
			}
		}
		// Emptying the map matters to addUpdateListViewer, which treats a missing entry as the
		// signal to create a new list viewer.
		controls.clear();
	}
	
	public void rebuild() {
		// Starts from an empty map so that each property gets freshly created widgets.
		clear();
		PropertyHolder propertyHolder = getModel().propertyHolder.get();
		if (propertyHolder != null) {
			for (final Property type : propertyHolder.getProperties()) {
				ClubLeadLabel label = new ClubLeadLabel(this, type.getName());
				label.getLabel().setToolTipText(type.getDescription());
				labels.add(label);
				
				PossibleValuesType possibleValuesType = type.getPossibleValuesType();
				
				// A possible-values control is used only when the type is not NONE and the model
				// has an entry for this property; otherwise a text field is built.
				if (possibleValuesType != PossibleValuesType.NONE && getModel().possibleValues.get().get(type) != null) {
					// A multiline property that is neither a SelectMultiStringProperty nor a
					// SelectMultiListProperty gets a label but no control here.
					if (type.isMultiline()) {
						// multiline value with selectable multi parent relation
						if (type instanceof SelectMultiStringProperty) {
							// A null selection means no parent value is recorded yet, so the list
							// is preselected from the configuration.
							addUpdateListViewer(type, ((SelectMultiStringProperty) type).getParentProperty(), null,
									getModel().selectedScope.get());
						} else if (type instanceof SelectMultiListProperty) {
							addUpdateListViewer(type, ((SelectMultiListProperty) type).getParentProperty(), null,
									getModel().selectedScope.get());
						}
					} else {
						final PropertiesViewComboViewer cvValues = new PropertiesViewComboViewer(this);
						// The baseline is captured once, at creation; the listener below compares
						// each event against it.
						cvValues.setOldSelection(cvValues.getSelection());
						cvValues.addSelectionChangedListener(new ISelectionChangedListener() {
							@Override
							public void selectionChanged(SelectionChangedEvent event) {
								// Reacts only to a selection that differs from the baseline. Then,
								// if this property has a SelectMultiListProperty child, that
								// child's list is refreshed using the new selection as its parent
								// value.
								if (!cvValues.getOldSelection().equals(event.getSelection())) {
									if (type instanceof SelectMultiStringProperty) {
										SelectMultiStringProperty selectedProperty = (SelectMultiStringProperty) type;
										Property childProperty = selectedProperty.getChildProperty() != null ? (Property) selectedProperty
												.getChildProperty() : null;

										if (childProperty != null) {
											if (childProperty instanceof SelectMultiListProperty) {
												SelectMultiListProperty multiChildProperty = (SelectMultiListProperty) childProperty;
												addUpdateListViewer(multiChildProperty, selectedProperty,
														event.getSelection(), getModel().selectedScope.get());
											}
										}
									}
								}
							}
						});

						cvValues.setLabelProvider(new LabelProvider() {
							@Override
							public String getText(Object element) {
								// A SelectMultiStringProperty maps the element to a name; other
								// types parse the element's string form. Either result is then
								// rendered through toDisplayString.
								Object parsedValue = null;
								try {
									if (type instanceof SelectMultiStringProperty) {
										parsedValue = ((SelectMultiStringProperty) type).getObjectName(element);
									} else {
										parsedValue = type.getParser().parse(element.toString());
									}
								} catch (PropertyParseException e) {
									// Falls back to the element's plain string when it cannot be
									// parsed.
									return super.getText(element);
								}
								String stringValue = type.toDisplayString(parsedValue,
										ClientBundleHandleFactory.getGeneral());
								return stringValue;
							}

						});
						cvValues.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
						cvValues.setContentProvider(new ArrayContentProvider());

						Collection<?> possibleValues = null;
						// Only SelectMultiStringProperty items are added directly here; for every
						// combo, bindModel also binds the viewer input to
						// PossibleValuesObservable.
						if (type instanceof SelectMultiStringProperty) {
							possibleValues = (Collection<?>) getModel().possibleValues.get().get(type);
							for (Object value : possibleValues) {
								cvValues.add(value);
							}
						}

						controls.put(type, cvValues);
					}
				} else {
					// Style example: a multiline password property gets BORDER | PASSWORD | MULTI
					// | V_SCROLL.
					int style = SWT.BORDER;
					if (type.isPassword()) {
						style |= SWT.PASSWORD;
					}
					if (type.isMultiline()) {
						style = style | SWT.MULTI | SWT.V_SCROLL;
					}
					ClubLeadText txValue = new ClubLeadText(this, type.getLength(), style);
					GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
					if (type.isMultiline()) {
						int lines = type.getNumberOfLines();
						// Height is the line height times the configured line count; for example,
						// 15 px lines and 4 lines give a 60 px hint.
						gridData.heightHint = txValue.getControl().getLineHeight() * lines;
						// Aligns the label with the first text line instead of centering it
						// against the taller field.
						Layouts.applyGridData(label).verticalAlignment(SWT.BEGINNING).verticalIndent(2);
					}
					txValue.setLayoutData(gridData);
					controls.put(type, txValue);
				}
			}
		}
		layout();
		this.getParent().getParent().layout(); // resize (scrollable)
		// Must come after the controls map is filled, because bindModel looks each property's
		// control up in it.
		rebind();
	}

	/**
	 * Creates the list viewer on the first call and reuses the existing one on later calls from
	 * the combo listener; each call replaces the items, and the selection listener is added once.
	 */
	private void addUpdateListViewer(final Property type, final Property parentProperty, ISelection selection, Scope scope) {
		// Called from rebuild with an empty map, so a new viewer is created there; calls from the
		// combo listener reuse the existing viewer.
		final boolean isNewViewer = controls.get(type) == null;
		final PropertiesViewListViewer lvValues = controls.get(type) == null ? new PropertiesViewListViewer(
				this) : (PropertiesViewListViewer) controls.get(type);
		// Width hint of 300 px; the property's length is used as the height hint.
		lvValues.getControl().setLayoutData(new GridData(300, type.getLength()));
		lvValues.setContentProvider(new ArrayContentProvider());
		
		Collection<?> possibleValues = null;
		if (type instanceof SelectMultiListProperty) {
			// List-typed properties take scope-dependent object values and display names from
			// getObjectName; other properties use String.valueOf on each possible value.
			possibleValues = ((SelectMultiListProperty) type).getPossibleObjectValues(scope);
		} else {
			possibleValues = (Collection<?>) type.getPossibleValues();
		}
		// Null possible values give an empty input array.
		String[] propertyPossibleValues = new String[possibleValues != null ? possibleValues.size() : 0];
		int i = 0;
		if (possibleValues != null) {
			for (Object object : possibleValues) {
				if (type instanceof SelectMultiListProperty) {
					propertyPossibleValues[i] = ((SelectMultiListProperty) type).getObjectName(object);
				} else {
					propertyPossibleValues[i] = String.valueOf(object);
				}
				i++;
			}
		}
		
		lvValues.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				Object parsedValue = null;
				try {
					parsedValue = type.getParser().parse((String) element);
				} catch (PropertyParseException e) {
					// Falls back to the element's plain string when it cannot be parsed.
					return super.getText(element);
				}
				String stringValue = type.toDisplayString(parsedValue, ClientBundleHandleFactory.getGeneral());
				return stringValue;
			}
		});
		lvValues.setInput(propertyPossibleValues);
		PropertyConfiguration configuration = getModel().propertyConfiguration.get();
		List<String> configList = new ArrayList<String>();
		try {
			// Without a configuration, or if parsing fails (which is logged), the list stays empty
			// and nothing is preselected.
			configList = configuration != null ? (List<String>) configuration.getValue(type) : configList;
		} catch (PropertyParseException e1) {
			log.warn("Cannot retrieve values from configuration property: "
					+ type.getName());
		}

		String[] toBeSelectedItems;
		String oldParentProperty = lvValues.getParentProperty();
		if (selection != null) {
			// The selection's string form serves as the parent value for comparing this call with
			// the next one.
			lvValues.setParentProperty(selection.toString());
		}

		// If a previously recorded parent value has changed, every possible value is selected.
		// Otherwise the selection comes from the configuration, which includes the first call and
		// calls with no selection.
		if (oldParentProperty != null && !lvValues.getParentProperty().equals(oldParentProperty)) {
			toBeSelectedItems = propertyPossibleValues;
		} else {
			toBeSelectedItems = getListViewerPreselectedElements(configList);
		}

		lvValues.setSelection(new StructuredSelection(toBeSelectedItems), true);
		
		// Recorded as the baseline, so the listener only acts on selections that differ from this
		// one.
		lvValues.setOldSelection(lvValues.getSelection());
		// The listener is attached only once, so reusing the viewer does not stack duplicate
		// listeners.
		if (isNewViewer) {
		lvValues.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if (!lvValues.getOldSelection().equals(selection)) {
					try {
						PropertyConfiguration configuration = getModel().propertyConfiguration.get();
						// The selection's string form is parsed as a list and set on the current
						// configuration in place, without assigning a new configuration to the
						// model field.
						List<String> configList = (List<String>) type.getParser().parse(selection.toString());
						if (configuration != null) {
							configuration.setValue(type, configList);
						}
					} catch (PropertyParseException e) {
						log.warn("Cannot retrieve values from configuration property: " + type.getName());
					}
					// The baseline is updated even when parsing failed, so the same selection is
					// not processed again.
					lvValues.setOldSelection(selection);
				}
			}
		});
		}
		controls.put(type, lvValues);
	}

	/**
	 * Example: a list holding "[a, b]" is split on commas into "[a" and " b]", then trimmed and
	 * stripped of brackets, giving {"a", "b"}. A null list gives an empty array.
	 */
	private String[] getListViewerPreselectedElements(List<String> configList) {
		String[] resultSelectedItems = new String[]{};
		if (configList != null) {
			for (int index = 0; index < configList.size(); index++) {
				String val = configList.get(index);
				String[] selectedItems = val.split(",");
				// The array is recreated for each entry, so the returned items come from the last
				// entry processed.
				resultSelectedItems = new String[selectedItems.length];
				for (int j = 0; j < selectedItems.length; j++) {
					String selected = selectedItems[j];
					resultSelectedItems[j] = selected.trim().replaceAll("[\\[\\]]", "");						
				}
			}
		}
		return resultSelectedItems;
	}
	
	/**
	 * Validates a value typed in a UI component as matching a certain property.
	 */
	private final class PropertyValidator implements IValidator {
		private final Property property;

		private PropertyValidator(Property property) {
			this.property = property;
		}

		@Override
		public IStatus validate(Object value) {
			try {
				// The value is first parsed with the property's parser and then checked by
				// validateValue; either failure becomes an error status carrying its message.
				Object parsed = property.getParser().parse((String) value);
				property.validateValue(parsed);
				return ValidationStatus.ok();
			} catch (PropertyParseException e) {
				return ValidationStatus.error(e.getMessage());
			} catch (PropertyValidationException e) {
				final String description;
				// Exceptions that implement Localizable get their text from getCustomText together
				// with the rejected value; all other exceptions use their own message.
				if (e instanceof Localizable) {
					description = getCustomText((Localizable) e, value);
				} else {
					description = e.getMessage();
				}
				return ValidationStatus.error(description);
			}
		}

		
	}
	
	/**
	 * Adapts one property's value in the model's current configuration to a String observable that
	 * text fields and combo selections can bind to.
	 */
	private final class ValueObservable extends AbstractObservableValue {
		
		private final Property property;
		
		public ValueObservable(Realm realm, Property property) {
			super(realm);
			this.property = property;
			// Registered once per observable; any configuration change fires a diff of this
			// property's formatted old and new values, even when the change concerns other
			// properties.
			getModel().propertyConfiguration.addListener(new IFieldListener<PropertyConfiguration>() {
				@Override
				public void valueChanged(PropertyConfiguration oldConfiguration, PropertyConfiguration newConfiguration) {
					String oldValue = extractValue(oldConfiguration); 
					String newValue = extractValue(newConfiguration);
					fireValueChange(Diffs.createValueDiff(oldValue, newValue));
				}
			});
		}

		@Override
		protected Object doGetValue() {
			String extractValue = extractValue(getModel().propertyConfiguration.get());
			return extractValue;
		}
		
		private String extractValue(PropertyConfiguration configuration) {
			if (configuration == null) {
				return null;
			} 
			Object value;
			try {
				value = configuration.getValue(property);
			} catch (PropertyParseException e) {
				// Unparseable stored values are shown as the property's default value.
				value = property.getDefaultValue();
			}
			PropertyParser parser = property.getParser();
			return parser.format(value);
		}
		
		@Override
		protected void doSetValue(Object value) {
			Object parsedValue;
			try {
				parsedValue = property.getParser().parse((String) value);
			} catch (PropertyParseException e) {
				// An unparseable value is logged and not written.
				log.error(e.toString(), e);
				return;
			}
			
			if (updatePropertyConfigurationFieldValueDirectly) {
				PropertyConfiguration configuration = getModel().propertyConfiguration.get();
				configuration.setValue(property, parsedValue);
			} else {
				PropertyConfiguration configuration = getModel().propertyConfiguration.get();
				if (configuration == null) {
					// A missing configuration is first set as an empty one, and the copy below is
					// then set again with the value.
					configuration = new PropertyConfiguration();
					getModel().propertyConfiguration.set(configuration);
				}
				// Setting a modified copy gives the field a value different from the old one, so
				// listeners such as extractValue's diff see both states.
				configuration = configuration.copy();
				configuration.setValue(property, parsedValue);
				getModel().propertyConfiguration.set(configuration);
			}
		}

		@Override
		public Object getValueType() {
			return String.class;
		}
	}
	
	/**
	 * Observes the list of possible value that can be used as selectable values in the controls created for a corresponding property.<br />
	 * For {@link SelectSingleStringProperty}s, the set of values range variably depending on the currently selected scope.
	 */
	private final class PossibleValuesObservable extends AbstractObservableValue {
		private final Property property;

		public PossibleValuesObservable(Realm realm, Property property) {
			super(realm);
			this.property = property;

			// Fires only the entry for this property, taken from the old and new maps, with null
			// when a map or its entry is absent.
			getModel().possibleValues.addListener(new IFieldListener<Map<Property, List<String>>>() {
				@Override
				public void valueChanged(Map<Property, List<String>> oldValue, Map<Property, List<String>> newValue) {
					List<String> oldList = null;
					if (oldValue != null) {
						oldList = oldValue.get(property);
					}
					
					List<String> newList = null;
					if (newValue != null) {
						newList = newValue.get(property);
					}
					
					fireValueChange(Diffs.createValueDiff(oldList, newList));
				}
			});
			
			// A scope change fires null against the current value, so bound viewers always refresh
			// their input.
			getModel().selectedScope.addListener((oldScope, newScope) -> fireValueChange(Diffs.createValueDiff(null, doGetValue())));
		}

		@Override
		protected Object doGetValue() {
			if (property instanceof SelectSingleStringProperty) {
				// Scope-dependent values are copied into a new list, and null becomes an empty
				// list; every other property type is looked up in the model's map.
				Collection<String> values = ((SelectSingleStringProperty)property).getPossibleValues(getModel().selectedScope.get());
				return values == null ? Collections.emptyList() : new ArrayList<String>(values);
			}
			return getModel().possibleValues.get().get(property);
		}
		
		@Override
		public Object getValueType() {
			return List.class;
		}
	}
}
