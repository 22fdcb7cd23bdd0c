/*
 * Builds a scrollable SWT form with one line per property of the model's property holder, and
 * binds each line to the model's configuration and to validity conditions. create prepares the
 * container and calls createComponents, which rebuilds every line and records it by property id in
 * componentMap and checkboxMap. bindConditions and bindModel read those maps, so they only work
 * after createComponents has run for the same holder; the holder listener therefore rebuilds first
 * and rebinds second. Each value component's change listener walks all lines and applies that
 * line's binding configurator rules. condProperties gathers the resulting conditions and is
 * exposed through getValidCondition.
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.model.ModelViewModeCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.props.components.IPropertyConfigurationControllerListener;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponent;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponentFactory;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponentObservableValue;
import com.dorviren.clublead.client.base.props.components.PropertyTypeValidCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.events.EventPlugin;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.props.ConfigurableByProperties;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleInvisibleProperty;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class PropertyConfigurationView extends BaseView<PropertyConfigurationModel, PropertyConfigurationController> {

	/**
	 * Bound in bindConditions as the enablement and tooltip condition of every value control; it
	 * lists EDIT and CREATE, the modes other than viewing.
	 */
	private final ICondition condNotViewing = new ModelViewModeCondition(getModel(), getCustomText("condViewing"),
			new ViewMode[] { ViewMode.EDIT, ViewMode.CREATE });

	/**
	 * Live merge of per-line conditions. bindConditions clears and refills it, and the listeners
	 * add or remove notSameValueCondition and the missing-mapping conditions as values change.
	 */
	private final MergeCondition condProperties = new MergeCondition();
	/**
	 * Value components keyed by property id; its key set drives the loop in each component's
	 * change listener.
	 */
	private final Map<String, PropertyTypeComponent> componentMap = new HashMap<String, PropertyTypeComponent>();
	/**
	 * Whole line per property id, with the same keys as componentMap once createComponents
	 * finishes, so the change listener can look up any key from componentMap here.
	 */
	final Map<String, PropertyLineComposite> checkboxMap = new HashMap<String, PropertyLineComposite>();

	protected Composite cmProperties;

	/**
	 * Never valid; its presence in condProperties is what marks the form invalid while two lines
	 * hold equal values.
	 */
	protected ICondition notSameValueCondition = new SimpleCondition(getCustomText("notSameValue")) {
		@Override
		protected boolean isValid() {
			return false;
		}
	};

	/**
	 * True puts every widget into the single grid of cmProperties so value editors line up across
	 * properties; false gives each property its own four-column row composite.
	 */
	protected boolean alignPropertyValueEditors;

	protected ScrolledComposite scrolledComposite;

	public PropertyConfigurationView(Composite parent, PropertyConfigurationController controller,
			boolean alignPropertyValueEditors) {
		super(parent, controller, SWT.NONE);
		this.alignPropertyValueEditors = alignPropertyValueEditors;
	}

	@Override
	protected void create() {
		Layouts.applyFillLayout(this);
		setBackgroundMode(SWT.INHERIT_FORCE);

		scrolledComposite = ComponentFactory.getScrolledComposite(this, SWT.VERTICAL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);

		cmProperties = new Composite(scrolledComposite, SWT.NONE);
		if (alignPropertyValueEditors) {
			cmProperties.setLayout(GridLayoutFactory.swtDefaults()
					.numColumns(getModel().displayComboOverride.get() ? 4 : 2).spacing(15, 5).create());
		} else {
			cmProperties.setLayout(GridLayoutFactory.swtDefaults()
					.numColumns(1).spacing(15, 5).create());
		}

		// The scrolled composite only scrolls the control set as its content, so cmProperties must
		// be set before lines are added to it.
		scrolledComposite.setContent(cmProperties);
		createComponents();

	}

	/**
	 * Replaces the scrolled composite's layout data with default size hints and relayouts the
	 * parent so the new data takes effect.
	 */
	public void removeScrollBar() {
		scrolledComposite.setLayoutData(GridDataFactory.swtDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).create());
		getParent().layout(true, true);
	}

	/**
	 * Rebuilds all lines from the current holder and can run many times, since the holder listener
	 * calls it on each holder change.
	 */
	protected void createComponents() {
		// remove all child components
		for (Control control : cmProperties.getChildren()) {
			control.dispose();
		}
		componentMap.clear();
		checkboxMap.clear();

		// A fresh list per rebuild, so ids auto-mapped for a previous holder do not carry over.
		getModel().autoMappedProperties.set(new ArrayList<String>());

		PropertyHolder holder = getModel().getHolder();
		// With no holder the view stays empty and both maps stay empty, and bindConditions and
		// bindModel also skip their work.
		if (holder == null) {
			getParent().layout(true, true);
			return;
		}

		Scope scope = getModel().getScope();
		Collection<String> roles = getModel().getRoles();

		Map<Class<? extends PropertyType>, List<Property>> propertiesByType = Maps.newHashMap();

		// propertiesByType is filled only when override combos are shown and the selected event
		// type yields an event plugin; otherwise it stays empty and no property gets a combo.
		if (getModel().displayComboOverride.get()) {
			EventPlugin eventPlugin = getModel().selectedEventType.mapToNullable(
					t -> t.getEventPlugin(getModel().configuration.get()));

			if (eventPlugin != null) {
				propertiesByType = PropertyConfigurationController.getPropertiesByType(eventPlugin);
			}
		}

		Composite cmpItem;

		// Each iteration adds a label, an optional combo and checkbox or a two-column filler, and
		// a value container, either into the shared grid or into a new row.
		for (final Property property : holder.getProperties()) {
			if (alignPropertyValueEditors) {
				cmpItem = cmProperties;
			} else {
				Composite cmPropertyLine = new Composite(cmProperties, SWT.NONE);
				cmPropertyLine.setLayout(GridLayoutFactory.fillDefaults().numColumns(4).spacing(15, 5).create());
				cmpItem = cmPropertyLine;
			}

			// Property label and tooltip
			ClubLeadLabel label = new ClubLeadLabel(cmpItem, property.getName(ClientBundleHandleFactory.getGeneral()),
					SWT.NONE);
			label.getLabel().setToolTipText(property.getDescription(ClientBundleHandleFactory.getGeneral()));
			label.setLayoutData(GridDataFactory.swtDefaults().create());

			ClubLeadButton chViewOverrideField = null;
			ClubLeadCombo typeCombo = null;

			if (getModel().displayComboOverride.get()) {

				int presetIndex = 0;

				// A combo is built only when the event plugin has properties of the same
				// PropertyType class. Its first entry is the placeholder with data "-1", followed
				// by each matching property id used as both display text and data.
				if (propertiesByType.get(property.getType().getClass()) != null) {
					typeCombo = new ClubLeadCombo(cmpItem);
					typeCombo.add(getCustomText("select.event.properties"), "-1");
					for (Property typedProperty : propertiesByType.get(property.getType().getClass())) {
						typeCombo.add(typedProperty.getId(), typedProperty.getId());
					}
				}

				if (typeCombo != null) {
					// The checkbox exists only together with a combo. selectedIndexColumns gets a
					// new String field for this id, which bindProperty later binds to the combo.
					chViewOverrideField = new ClubLeadButton(cmpItem, getCustomText("chViewOverrideFields"), SWT.CHECK);
					getModel().selectedIndexColumns.put(property.getId(), new Field<String>(String.class));

					if (presetIndex > 0) {
						getModel().selectedIndexColumns.get(property.getId()).set(String.valueOf(presetIndex));
						getModel().actionPropertiesMapping.get().put(property.getId(), String.valueOf(presetIndex));
						getModel().autoMappedProperties.get().add(property.getId());
					}
				} else if (alignPropertyValueEditors) {
					// Fills the combo and checkbox columns so the shared grid stays aligned.
					new ClubLeadLabel(cmpItem, "", SWT.NONE)
							.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
				}
			}

			// Two nested composites: setPropertyLineVisible and hidePropertyLines act on the outer
			// one through getComposite().getParent(), and the value component is placed in the
			// inner one.
			Composite cmPropertiesOverrideContainer = new Composite(cmpItem, SWT.NONE);
			Layouts.applyGridData(cmPropertiesOverrideContainer);
			Layouts.applyGridLayout(cmPropertiesOverrideContainer);

			Composite cmPropertiesOverride = new Composite(cmPropertiesOverrideContainer, SWT.NONE);
			Layouts.applyGridData(cmPropertiesOverride);
			Layouts.applyGridLayout(cmPropertiesOverride).spacing(15, 5).numColumns(1);

			// Property value component
			final PropertyTypeComponent component = PropertyTypeComponentFactory.getComponent(property.getType());
			// The component is initialised from the property type and the controller's input for
			// that type before it is created inside the inner composite.
			component.init(property.getType(), null,
					getController().getPropertiesInput(property.getType()));

			component.create(cmPropertiesOverride);

			if (roles != null && !roles.isEmpty()) {
				component.setRoles(roles);
			}

			if (scope != null) {
				component.scopeChanged(scope);
			}

			// Runs when this property's value changes and re-evaluates every line, this one
			// included, against the new value.
			component.addListener(new IPropertyConfigurationControllerListener() {
				@SuppressWarnings({ "unchecked" })
				@Override
				public void configurationChanged() {

					// This property's own line, whose current value is compared in the equality
					// check further down.
					PropertyLineComposite propertyLineComponents = checkboxMap.get(property.getId());

					Iterator<String> it = componentMap.keySet().iterator();

					while (it.hasNext()) {
						String propertyName = it.next();
						// Relies on checkboxMap holding every key of componentMap; a key missing
						// from it would throw here.
						PropertyLineComposite otherLine = checkboxMap.get(propertyName);
						Property otherProperty = otherLine.getProperty();
						PropertyTypeComponent<Object> otherComponent = otherLine.getComponent();

						if (!otherComponent.getControl().isDisposed()) {

							// Lines whose property is a SimpleInvisibleProperty are hidden on
							// every change.
							if (otherProperty instanceof SimpleInvisibleProperty) {
								setPropertyLineVisible(otherLine, false);
							}

							if (otherProperty instanceof ConfigurableByProperties) {
								ConfigurableByProperties conf = (ConfigurableByProperties) otherProperty;

								if (conf.getPropertyBindingConfigurator() == null) {
									continue;
								}

								// While this value is set, the other line is disabled and is no
								// longer required; when it becomes null again, the line is
								// re-enabled and required only if it was required initially. For
								// example, a value of "x" disables the other line and clears its
								// required flag.
								if (conf.getPropertyBindingConfigurator().isDisableIfSet(property.getId(), component.getValue())) {
									otherLine.getComponent().getControl().setEnabled(component.getValue() == null);
									otherProperty.setRequired(otherProperty.isInitialRequired() && component.getValue() == null);
								} else if (conf.getPropertyBindingConfigurator().isEnableIfSet(property.getId(), component.getValue())) {
									otherLine.getComponent().getControl().setEnabled(Boolean.TRUE);
									otherProperty.setRequired(Boolean.TRUE);
								}

								// Tri-state answer: null leaves the other line untouched, true
								// clears its value and disables it, and false enables it. When the
								// other line has a checkbox, its combo is also reset to the
								// placeholder and enabled or disabled together with the checkbox.
								Boolean toDisabled = conf.getPropertyBindingConfigurator().isDisableOnValue(property.getId(), component.getValue());
								if (toDisabled != null) {

									if (toDisabled) {
										// If we have a case where we disable the property based on its current value, we need to reset its value
										otherLine.getComponent().setValue(null);
									}

									if (otherLine.getCheck() != null) {
										otherLine.getTypeCombo().select(0);
										otherLine.getCheck().setEnabled(!toDisabled);
										otherLine.getTypeCombo().setEnabled(!toDisabled);
									}
									otherLine.getComponent().getControl().setEnabled(!toDisabled);
								}

								updatePropertyLineVisibility(otherLine, property.getId(), component.getValue());

								if (conf.getPropertyBindingConfigurator().notValidIfEqualsTo(property.getId())) {

									Object otherValue = otherComponent.getValue();
									Object thisValue = propertyLineComponents.getComponent().getValue();
									// The condition is added only when both values are non-null
									// and equal, and the contains check keeps it from being added
									// twice. Any other outcome removes it.
									if (otherValue != null && thisValue != null && otherValue.equals(thisValue)) {
										if (!condProperties.contains(notSameValueCondition)) {
											condProperties.add(notSameValueCondition);
										}
									} else {
										condProperties.remove(notSameValueCondition);
									}
								}

								// The other line reloads its content from this value under the
								// current scope and loses its old selection. The shell is relaid
								// out and packed so the window fits the new content.
								if (conf.getPropertyBindingConfigurator().inputFromReference(property.getId())) {
									otherLine.getComponent().setContent(scope, component.getValue());
									otherLine.getComponent().setValue(null);
									otherLine.getComponent().scopeChanged(scope);
									otherLine.getComponent().getControl().getShell().layout(true, true);
									getParent().getShell().pack();
								}

								if (conf.getPropertyBindingConfigurator().reset(property.getId())) {
									otherLine.getComponent().setValue(null);
								}

								// A non-null result from the configurator overwrites the other
								// line's value, and null leaves that value as it is.
								Object checkAndUpdateValue = conf.getPropertyBindingConfigurator().checkAndUpdateValue(property.getId(), component.getValue(),
										otherLine.getComponent().getValue());
								if (checkAndUpdateValue != null) {
									otherLine.getComponent().setValue(checkAndUpdateValue);
								}
							}
						}
					}
				}
			});

			// Initial enablement only; later view mode changes reach the components through the
			// viewMode listener in initListeners.
			component.setEnabled(getModel().getViewMode() != ViewMode.VIEW);
			componentMap.put(property.getId(), component);
			// The line's boolean field and condition are still null here and are filled in later
			// by bindConditions.
			checkboxMap.put(property.getId(), new PropertyLineComposite(chViewOverrideField, cmPropertiesOverride,
					typeCombo, component, property, label, cmpItem));
		}

		getParent().layout(true, true);
	}

	/**
	 * Hides or shows every widget of a line: the outer container, the inner composite, the label,
	 * and the checkbox and combo when they exist. It then relayouts the whole view.
	 */
	private void setPropertyLineVisible(PropertyLineComposite propertyLine, boolean b) {
		propertyLine.getComposite().getParent().setVisible(b);
		propertyLine.getComposite().setVisible(b);
		propertyLine.getLabel().setVisible(b);
		if (propertyLine.getCheck() != null) {
			propertyLine.getCheck().setVisible(b);
		}
		if (propertyLine.getTypeCombo() != null) {
			propertyLine.getTypeCombo().setVisible(b);
		}
		layout(true, true);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().addPropertyChangeListener("viewMode", new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				boolean enabled = evt.getNewValue() != ViewMode.VIEW;
				for (PropertyTypeComponent component : componentMap.values()) {
					component.setEnabled(enabled);
				}
			}
		});
		getModel().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				createComponents();
				rebind();
			}
		}, "holder");
		getModel().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				Scope scope = getModel().getScope();
				for (final PropertyTypeComponent<?> component : componentMap.values()) {
					component.scopeChanged(scope);
				}
			}
		}, "scope");
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void bindConditions(ConditionBinder binder) {
		condProperties.clear();
		PropertyHolder holder = getModel().getHolder();
		if (holder != null) {
			for (final Property property : holder.getProperties()) {
				PropertyTypeValidCondition<?> condition = new PropertyTypeValidCondition(
						getModel().configuration, property);
				// The control is looked up by id, so this assumes componentMap was built from this
				// same holder.
				PropertyTypeComponent component = componentMap.get(property.getId());
				binder.bindDecoration(component.getControl(), condition);
				binder.bindEnablement(component.getControl(), condNotViewing);
				binder.bindTooltip(component.getControl(), condNotViewing);

				final PropertyLineComposite propertyLineComponents = checkboxMap.get(property.getId());

				final StaticCondition conditionForOverrideActionProperty = new StaticCondition(false,
						getCustomText("missingPropertyMapping", property.getId()));

				if (getModel().displayComboOverride.get() && propertyLineComponents.getCheck() != null) {

					// Starts false, which shows the combo and hides the value editor. Unchecking
					// while the combo sits on the placeholder clears the value, drops the value
					// condition and adds the missing-mapping condition, so the form stays invalid
					// until a mapping is chosen. Checking removes this property's mapping, resets
					// the combo and switches back to the value condition.
					BooleanField booleanField = new BooleanField(false);
					booleanField.addListener(new IFieldListener<Boolean>() {
						@Override
						public void valueChanged(Boolean oldValue, Boolean newValue) {
							PropertyConfigurationView.super.layoutChanged(PropertyConfigurationView.this);

							if (!newValue) {
								if (propertyLineComponents.getTypeCombo().getSelectionIndex() == 0) {
									propertyLineComponents.getComponent().setValue(null);
									// getCondition is read when the listener fires, after the
									// setCondition call at the end of this iteration has stored
									// the line's condition.
									condProperties.remove(propertyLineComponents.getCondition());
									if (!condProperties.contains(conditionForOverrideActionProperty)) {
										condProperties.add(conditionForOverrideActionProperty);
									}
								}
							} else {
								getModel().actionPropertiesMapping.get().remove(propertyLineComponents.getProperty().getId());
								propertyLineComponents.getTypeCombo().select(0);
								condProperties.add(propertyLineComponents.getCondition());
								condProperties.remove(conditionForOverrideActionProperty);

							}
						}
					});
					propertyLineComponents.setField(booleanField);

					// True only while the checkbox field is true. The value composite is visible
					// only then, and the combo is enabled only when it is false, so the checkbox
					// switches between typing a value and mapping one from the event plugin.
					ICondition conditionEnablement = new FieldEqualsCondition((ObservableField<?>) booleanField, "", new Boolean[] { true });

					binder.bindVisibility(propertyLineComponents.getComposite(), new VisibilityLayoutChangeHandler() {
						@Override
						public void layoutChanged(Control control) {
							PropertyConfigurationView.this.layout(true, true);
						}
					}, conditionEnablement);
					binder.bindEnablement(propertyLineComponents.getTypeCombo(), new NegateCondition(conditionEnablement, ""));

					propertyLineComponents.getTypeCombo().addModifyListener(new ModifyListener() {

						@Override
						public void modifyText(ModifyEvent e) {
							// The line is fetched again and guarded against null or disposal,
							// because a rebuild can replace or dispose the combo this listener was
							// added to.
							PropertyLineComposite propertyLineComponents = checkboxMap.get(property.getId());

							if (propertyLineComponents != null && propertyLineComponents.getTypeCombo() != null && !propertyLineComponents.getTypeCombo().isDisposed()) {
								// The placeholder at index 0 means no mapping is chosen, so the
								// missing-mapping condition applies; any other entry lifts it.
								if (propertyLineComponents.getTypeCombo().getSelectionIndex() == 0) {
									condProperties.add(conditionForOverrideActionProperty);
								} else {
									condProperties.remove(conditionForOverrideActionProperty);
								}
							}

						}
					});
					propertyLineComponents.getTypeCombo().select(0);
				} else {
					// Without an override combo, the value's own validity counts toward
					// condProperties directly.
					condProperties.add(condition);
				}

				propertyLineComponents.setCondition(condition);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void bindModel(ModelBinder binder) {
		PropertyHolder holder = getModel().getHolder();
		if (holder != null) {

			for (final Property property : holder.getProperties()) {
				bindProperty(binder, property);

				PropertyLineComposite checkBoxToComposite = checkboxMap.get(property.getId());
				if (getModel().displayComboOverride.get() && checkBoxToComposite.getCheck() != null) {
					binder.bindCheck(checkBoxToComposite.getCheck(), checkBoxToComposite.getBooleanField());
				}
			}
			updatePropertyLineVisibilities();
		}
	}

	/**
	 * With a combo, two bindings are made: combo selection to this property's entry in
	 * actionPropertiesMapping, and combo to the selectedIndexColumns field. Every property also
	 * gets its component value bound to its value in the configuration.
	 */
	private <T> void bindProperty(ModelBinder binder, final Property<T> property) {

		PropertyTypeComponent<T> component = componentMap.get(property.getId());

		ClubLeadCombo cbProperty = checkboxMap.get(property.getId()).getTypeCombo();
		if (getModel().displayComboOverride.get() && cbProperty != null) {
			// Values cross this binding in two shapes: toward the combo they arrive as the whole
			// mapping HashMap, and toward the model they leave as the selected data String, with
			// "-1" for the placeholder. This matches the type checks in the two observable
			// classes.
			binder.bindCustom(new ComboBoxObservableValue(cbProperty, property), new PropertyIdObservableValue(
					getModel().actionPropertiesMapping, property));
			binder.bindComboBox(cbProperty, String.class, getModel().selectedIndexColumns.get(property.getId()));
		}

		binder.bindCustom(new PropertyTypeComponentObservableValue<T>(component), new PropertyValueObservableValue<T>(getModel().configuration, binder.getRealm(), property), null, null);

	}

	/**
	 * Feeds each property's stored value, or null when there is no configuration, to every line,
	 * so n properties cause n times n visibility checks; for example, 3 properties give 9.
	 */
	private void updatePropertyLineVisibilities() {
		PropertyHolder holder = getModel().getHolder();
		if (holder == null) {
			return;
		}

		for (Property property : holder.getProperties()) {
			Object propertyValue = null;
			if (getModel().configuration.get() != null) {
				propertyValue = getModel().configuration.get().getValue(property);
			}
			for (PropertyLineComposite propertyLine : checkboxMap.values()) {
				updatePropertyLineVisibility(propertyLine, property.getId(), propertyValue);
			}
		}
	}

	/**
	 * Only lines whose property is configurable and has a binding configurator react. A null
	 * answer from isVisibleOnValue leaves the line's visibility as it is.
	 */
	private void updatePropertyLineVisibility(PropertyLineComposite propertyLine, String propertyId, Object value) {
		Property property = propertyLine.getProperty();
		if (!(property instanceof ConfigurableByProperties)) {
			return;
		}

		final ConfigurableByProperties conf = (ConfigurableByProperties) property;
		if (conf.getPropertyBindingConfigurator() == null) {
			return;
		}

		Boolean isVisible = conf.getPropertyBindingConfigurator().isVisibleOnValue(propertyId, value);
		if (isVisible == null) {
			return;
		}

		setPropertyLineVisible(propertyLine, isVisible);
	}

	/**
	 * Returns the live merge, whose contents change after each bindConditions run and on value
	 * changes.
	 */
	public ICondition getValidCondition() {
		return condProperties;
	}

	/**
	 * Passing true excludes auto-mapped lines from the grid and hides them, while false brings
	 * them back. In this class autoMappedProperties only receives ids whose line has a combo, so
	 * the combo and checkbox lookups here find widgets.
	 */
	protected void hidePropertyLines(boolean showMappedProperties) {
		for (String propertyId : getModel().autoMappedProperties.get()) {
			GridDataFactory excludeMappedProperties = GridDataFactory.fillDefaults().exclude(showMappedProperties);
			excludeMappedProperties.applyTo(checkboxMap.get(propertyId).getTypeCombo().getControl());
			excludeMappedProperties.applyTo(checkboxMap.get(propertyId).getCheck().getControl());
			excludeMappedProperties.applyTo(checkboxMap.get(propertyId).getLabel().getControl());
			excludeMappedProperties.applyTo(checkboxMap.get(propertyId).getComposite().getParent());
			excludeMappedProperties.applyTo(checkboxMap.get(propertyId).getComponent().getControl());

			checkboxMap.get(propertyId).getTypeCombo().setVisible(!showMappedProperties);
			checkboxMap.get(propertyId).getCheck().setVisible(!showMappedProperties);
			checkboxMap.get(propertyId).getLabel().setVisible(!showMappedProperties);
			checkboxMap.get(propertyId).getComposite().getParent().setVisible(!showMappedProperties);
		}
		layout(true, true);
	}

	/**
	 * Adapts the shared mapping field to data binding. Its value is the whole map, and a change
	 * event fires whenever the field reports a new map.
	 */
	private class PropertyIdObservableValue<T> extends AbstractObservableValue {

		final Field<HashMap<String, String>> field;
		final Property<T> property;

		public PropertyIdObservableValue(Field<HashMap<String, String>> overridableConfiguration, Property<T> property) {
			field = overridableConfiguration;
			this.property = property;
			attachListener();
		}

		private void attachListener() {
			field.addListener(new IFieldListener<HashMap<String, String>>() {
				public void valueChanged(HashMap<String, String> oldValue, HashMap<String, String> newValue) {
					fireValueChange(Diffs.createValueDiff(oldValue, newValue));
				}
			});
		}

		@Override
		public Object getValueType() {
			return field.getType();
		}

		@Override
		protected Object doGetValue() {
			return field.get();
		}

		@Override
		protected void doSetValue(Object value) {
			// Only String selection data is accepted; the placeholder "-1" removes this property's
			// entry, and any other string becomes its mapping.
			if (!(value instanceof String)) {
				throw new ClassCastException();
			}

			// "-1" is the placeholder entry and removes the mapping
			if (((String) value).equals("-1")) {
				field.get().remove(property.getId());
			} else {
				field.get().put(property.getId(), (String) value);
			}
		}
	}

	/**
	 * Adapts a combo's selected data for binding, keeping the previous selection so each change
	 * event carries an old and new value pair.
	 */
	private class ComboBoxObservableValue<T> extends AbstractObservableValue {
		private final ClubLeadCombo comboBox;
		private Object oldValue;
		final Property<T> property;

		public ComboBoxObservableValue(ClubLeadCombo cbProperty, Property<T> property) {
			comboBox = cbProperty;
			oldValue = comboBox.getSelectionData();
			this.property = property;
			comboBox.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					Object newValue = comboBox.getSelectionData();
					fireValueChange(Diffs.createValueDiff(oldValue, newValue));
					oldValue = newValue;
				}

				public void widgetDefaultSelected(SelectionEvent e) {
					widgetSelected(e);
				}
			});
		}

		@Override
		public Object getValueType() {
			return null;
		}

		@Override
		protected Object doGetValue() {
			return comboBox.getSelectionData();
		}

		@Override
		protected void doSetValue(Object value) {
			// Accepts the whole mapping map and selects the entry for this property by its display
			// string. For example, with {"p1":"startDate"} the combo for p1 selects "startDate",
			// while p2 finds no key.
			if (!(value instanceof HashMap)) {
				throw new ClassCastException();
			}

			HashMap<String, String> properties = (HashMap<String, String>) value;

			boolean eventDataSelected = false;
			for (String key : properties.keySet()) {
				if (property.getId().equals(key)) {
					comboBox.selectByDisplayString(properties.get(key));
					oldValue = comboBox.getSelectionData();
					eventDataSelected = true;
					break;
				}
			}

			// In CREATE mode the checkbox field is always false, which shows the combo. Otherwise
			// it is true only when no mapping was found, so p2 in the example above would show its
			// value editor.
			if (getModel().viewModeNew.get().equals(ViewMode.CREATE)) {
				checkboxMap.get(property.getId()).getBooleanField().set(false);
			} else {
				checkboxMap.get(property.getId()).getBooleanField().set(!(eventDataSelected));
			}
		}
	}

	/**
	 * Widgets and state of one property line. check and typeCombo are null when no combo was
	 * built, and field and condition stay null until bindConditions sets them. composite is the
	 * inner override composite whose parent is the outer container, and propertyLine is the row
	 * composite, or the shared grid when aligned.
	 */
	class PropertyLineComposite {
		private ClubLeadButton check;
		private Composite composite;
		private BooleanField field;
		private ClubLeadCombo typeCombo;
		private PropertyTypeComponent component;
		private ICondition condition;

		private Property property;
		private ClubLeadLabel label;
		private Composite propertyLine;

		PropertyLineComposite(ClubLeadButton check, Composite composite, ClubLeadCombo typeCombo,
				PropertyTypeComponent component, Property property, ClubLeadLabel label, Composite propertyLine) {
			this.check = check;
			this.composite = composite;
			this.typeCombo = typeCombo;
			this.component = component;
			this.property = property;
			this.label = label;
			this.propertyLine = propertyLine;
		}

		public void setCondition(ICondition condition) {
			this.condition = condition;
		}

		ClubLeadButton getCheck() {
			return check;
		}

		Composite getComposite() {
			return composite;
		}

		void setField(BooleanField field) {
			this.field = field;
		}

		public BooleanField getBooleanField() {
			return this.field;
		}

		public ClubLeadCombo getTypeCombo() {
			return typeCombo;
		}

		@SuppressWarnings("rawtypes")
		public PropertyTypeComponent getComponent() {
			return component;
		}

		public ICondition getCondition() {
			return condition;
		}

		public Property getProperty() {
			return property;
		}

		public ClubLeadLabel getLabel() {
			return label;
		}

		public Composite getPropertyLine() {
			return propertyLine;
		}

	}

}
