/*
 * Keeps SWT and JFace widgets and custom components in sync with model fields through Eclipse data
 * binding. Each bind method wraps the widget in a target observable and the field in a model
 * observable. The model side is usually a FieldObservableValue, FieldObservableList or
 * OptionalFieldObservableValue; deprecated methods instead use a ModelFieldObservableValue looked
 * up by name on the shared model. Optional converters are wrapped in UpdateValueStrategy objects,
 * and both observables go to one DataBindingContext built on the realm. Every resulting Binding is
 * recorded so clearAllBindings can dispose them together. The bindInputAndSingleSelection variants
 * bind a viewer's input before its selection, then add field listeners that re-push the selection
 * whenever the input collection changes.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.AutoCompleteComboViewer;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.IMultiCardViewer;
import com.dorviren.clublead.client.base.bind.conv.AbsentToDummyConverter;
import com.dorviren.clublead.client.base.bind.conv.DummyToAbsentConverter;
import com.dorviren.clublead.client.base.bind.conv.DummyToNullConverter;
import com.dorviren.clublead.client.base.bind.conv.NullToDummyConverter;
import com.dorviren.clublead.client.base.comp.MultipleChoiceToggleGroup;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponentEarliestDateObservableValue;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponentLatestDateObservableValue;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponentObservableValue;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.comp.date.DateIntervalCompositeEarliestDateObservableValue;
import com.dorviren.clublead.client.base.comp.date.DateIntervalCompositeLatestDateObservableValue;
import com.dorviren.clublead.client.base.comp.date.DateIntervalCompositeObservableValue;
import com.dorviren.clublead.client.base.comp.date.DateTimeIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.time.TimeComboBox;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.BaseMaskedField;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.LongField;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.SetField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.field.TimeField;
import com.dorviren.clublead.common.base.Fraction;
import com.dorviren.clublead.common.base.scope.Scoped;
import com.dorviren.server.translation.TranslationSourceProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadDurationListText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadEditableCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadFractionText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.DateNavigator;
import dk.talnotia.eclub.util.swt.widget.translation.ClubLeadTranslation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateListStrategy;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.databinding.viewers.ViewerProperties;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.internal.databinding.swt.ButtonImageProperty;
import org.eclipse.jface.internal.databinding.swt.LabelImageProperty;
import org.eclipse.jface.internal.databinding.swt.LabelTextProperty;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.nebula.widgets.datechooser.DateChooser;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Utility class for binding model fields to GUI widgets.
 */
public final class ModelBinder {

	private static final Logger log = LoggerFactory.getLogger(ModelBinder.class);

	/**
	 * Realm the DataBindingContext runs in; getRealm exposes it so callers can build their own
	 * observables for the bindCustom overloads in the same realm.
	 */
	private final Realm realm;
	/**
	 * One context shared by every binding this instance creates; all bind methods end in its
	 * bindValue or bindList.
	 */
	private final DataBindingContext dbc;
	/**
	 * Read only through getModelFieldObservableValue, so only the deprecated name-based methods
	 * depend on it.
	 */
	private final BaseModel model;
	/**
	 * Each binding is appended after creation, whether it was made through bindCustom or by a
	 * direct bindValue or bindList call, so clearAllBindings reaches all of them.
	 */
	private final List<Binding> bindings = new ArrayList<Binding>();

	/**
	 * The context is created at once on the given realm, so all later bindings share this realm
	 * and context.
	 */
	public ModelBinder(final Realm realm, final BaseModel model) {
		this.realm = realm;
		this.dbc = new DataBindingContext(realm);
		this.model = model;
	}

	public Realm getRealm() {
		return this.realm;
	}

	/**
	 * Disposing a binding stops syncing in both directions. The listeners added by the
	 * bindInputAndSingleSelection variants check isDisposed on their next call and then unregister
	 * themselves from the input field.
	 */
	public void clearAllBindings() {
		for (final Binding binding : this.bindings) {
			binding.dispose();
		}
	}

	/**
	 * Resolves a model field by name plus an optional sub-property path into an observable; every
	 * deprecated string-based bind method goes through here.
	 */
	@Deprecated
	public ModelFieldObservableValue getModelFieldObservableValue(final String fieldName, final String... subProperties) {
		return new ModelFieldObservableValue(this.model, fieldName, subProperties);
	}

	/**
	 * Routes through the deprecated name-based bindCustom overload, so the field is resolved by
	 * name on the model.
	 */
	@Deprecated
	public void bindDateInterval(final DateIntervalComponent component, final String fieldName) {
		bindCustom(new DateIntervalComponentObservableValue(component), fieldName);
	}

	/**
	 * Goes through the AbstractField overload of bindCustom, which wraps the field in a
	 * FieldObservableValue with default strategies both ways.
	 */
	public void bindTimeInterval(final DateTimeIntervalComponent component, final AbstractField<TimeInterval> timeField) {
		bindCustom(new TimeIntervalComponentObservableValue(component), timeField);
	}

	/**
	 * Default strategies in both directions; the binding is recorded before it is returned, so
	 * clearAllBindings still covers it.
	 */
	@Deprecated
	public Binding bindInput(final Viewer viewer, final String fieldName) {
		final Binding binding = this.dbc.bindValue(new ViewerInputObservableValue(viewer), getModelFieldObservableValue(fieldName), null, null);
		this.bindings.add(binding);
		return binding;
	}

	/**
	 * Same shape as bindInput above but for a scope component, and the binding is not returned.
	 */
	@Deprecated
	public void bindScope(final ScopeComponent component, final String fieldName) {
		final Binding binding = this.dbc.bindValue(new ScopeComponentObservableValue(component), getModelFieldObservableValue(fieldName), null, null);
		this.bindings.add(binding);
	}

	/**
	 * Two-way binding of the button's selection state to the boolean field, with no converters.
	 */
	public Binding bindCheck(final ClubLeadButton button, final BooleanField booleanField) {
		return bindCustom(new ButtonSelectionObservableValue(button), new FieldObservableValue<Boolean>(booleanField));
	}

    /**
     * Lets a field of any type drive the button. The converter applies model-to-target only and is
     * wrapped only when not null; target-to-model always keeps the default strategy.
     */
    public <T> Binding bindCheck(final ClubLeadButton button,
                                 final AbstractField<T> abstractField,
                                 final IConverter modelToTargetConverter) {
        return bindCustom(new ButtonSelectionObservableValue(button), abstractField, null, modelToTargetConverter);
    }

    /**
     * Name-based radio binding with default strategies; the binding is recorded but not returned.
     */
    @Deprecated
    public void bindRadio(final ClubLeadRadioGroup radioGroup, final String fieldName) {
		final Binding binding = this.dbc.bindValue(new RadioGroupObservableValue(radioGroup), getModelFieldObservableValue(fieldName), null, null);
		this.bindings.add(binding);
	}

	/**
	 * Binds the group's chosen value to a field of the same element type, with no conversion.
	 */
	public <T> Binding bindToggle(final ToggleGroup<T> group, final AbstractField<T> field) {
        return bindCustom(new ToggleGroupObservableValue<T>(group), field);
	}

    /**
     * The checked items are bound as a single List value, so each change replaces the field's
     * whole list rather than editing it element by element.
     */
    public <T> Binding bindChecked(MultipleChoiceToggleGroup group, ListField<T> inputField) {
        return bindCustom(new MultipleChoiceToggleGroupCheckedObservableValue<>(group), new FieldObservableValue<List<T>>(inputField));
    }

	/**
	 * Binds only the earliest-date side of the combo; bindLatestDate binds the other side to its
	 * own field.
	 */
	public Binding bindEarliestDate(final DateComboBox component, final AbstractField<SimpleDate> dateField) {
        return bindCustom(new DateComboEarliestDateObservableValue(component), new FieldObservableValue<SimpleDate>(dateField));
	}

    /**
     * The time unit is handed only to the chooser observable; the interval field is wrapped by the
     * AbstractField overload of bindCustom.
     */
    public Binding bindDateInterval(final DateChooser component, final TimeUnit timeUnit, final DateIntervalField dateIntervalField) {
        return bindCustom(new DateChooserMultiObservableValue(component, timeUnit), dateIntervalField);
    }

    /**
     * Two-way binding of the navigator's date to the field with default strategies.
     */
    public Binding bindDate(DateNavigator dateNavigator, final DateField dateField) {
        return bindCustom(new DateNavigatorObservableValue(dateNavigator), dateField);
    }

    /**
     * Binds the inner text control with no model-to-target converter.
     */
    @Deprecated
    public void bindText(final ClubLeadText text, final String fieldName) {
		bindText(text.getTextControl(), fieldName, null);
	}

	/**
	 * SWT.Modify makes the observable fire on every text change, so the model updates on each
	 * keystroke. A null converter leaves model-to-target on the context's default strategy.
	 */
	@Deprecated
	public void bindText(final Text text, final String fieldName, final IConverter modelToTargetConverter) {
		UpdateValueStrategy modelToTarget = null;
		if (modelToTargetConverter != null) {
			modelToTarget = new UpdateValueStrategy().setConverter(modelToTargetConverter);
		}
		final Binding modifyBinding = this.dbc.bindValue(SWTObservables.observeText(text, SWT.Modify), getModelFieldObservableValue(fieldName), null, modelToTarget);
		this.bindings.add(modifyBinding);
	}

    /**
     * Binds the group's text to a string field with default strategies.
     */
    public Binding bindGroup(final Group group, final StringField field) {
        return bindCustom(new GroupTextObservableValue(group), field);
    }

    /**
     * The converter, when given, formats the field value for the group title. Target-to-model
     * stays on the default strategy.
     */
    public <V> Binding bindGroup(final Group group,
                                 final AbstractField<V> field,
                                 final IConverter modelToTargetConverter) {
        UpdateValueStrategy modelToTarget = null;
        if (modelToTargetConverter != null) {
            modelToTarget = new UpdateValueStrategy().setConverter(modelToTargetConverter);
        }
        return bindCustom(new GroupTextObservableValue(group), new FieldObservableValue<V>(field),
                null, modelToTarget);
    }

    /**
     * Delegates to the Label overload with no converter.
     */
    @Deprecated
    public void bindLabel(final ClubLeadLabel label, final String fieldName) {
		bindLabel(label.getLabel(), fieldName, null);
	}

	/**
	 * Unwraps the SWT Label and delegates with the converter.
	 */
	@Deprecated
	public void bindLabel(final ClubLeadLabel label, final String fieldName, final IConverter modelToTargetConverter) {
		bindLabel(label.getLabel(), fieldName, modelToTargetConverter);
	}

	/**
	 * Delegates to the sub-property overload with no converter and no sub-properties.
	 */
	@Deprecated
	public void bindLabel(final Label label, final String fieldName) {
		bindLabel(label, fieldName, null);
	}

    /**
     * Shows a Localizable value as translated text. The converter runs model-to-target only and
     * maps the value's resource key to a bundle string.
     */
    public void bindLabel(final ClubLeadLabel label, final AbstractField<? extends Localizable> stringField) {
        bindCustom(
                new LabelTextProperty().observe(label.getLabel()),
                stringField,
                null,
                new ObjectToStringConverter() {
                    @Override
                    public Object convert(final Object source) {
                        // The key is read from the Localizable first and looked up in the general
                        // bundle.
                        final String resourceKeyName = ((Localizable) source).getResourceKeyName();
                        try {
                            return CommonBundleHandleFactory.getGeneral().getText(resourceKeyName);
                        } catch (IllegalArgumentException e) {
                            // getText throws IllegalArgumentException when the general bundle
                            // lacks the key. The text is then taken from getGeneralUK and prefixed
                            // with " * ". For example, a key found only there with text Members
                            // displays as " * Members".
                            return " * " + CommonBundleHandleFactory.getGeneralUK().getText(resourceKeyName);
                        }
                    }
                });
    }

    /**
     * Binds label text straight to the string field, with no converter in either direction.
     */
    public void bindLabel(final ClubLeadLabel label, final StringField stringField) {
        bindCustom(new LabelTextProperty().observe(label.getLabel()),
                new FieldObservableValue<String>(stringField));
    }

    /**
     * Passes the phone number field to bindCustom as is, with no converter.
     */
    public void bindLabel(final ClubLeadLabel label, PhoneNumberField phoneNumberField) {
        bindCustom(new LabelTextProperty().observe(label.getLabel()),
                phoneNumberField);
    }

    /**
     * The SimpleDate value is formatted by DateTools.dateToString for display; no converter is set
     * target-to-model.
     */
    public void bindLabel(final ClubLeadLabel label, final DateField dateField) {
        bindCustom(
                new LabelTextProperty().observe(label.getLabel()), dateField, null,
                new ObjectToStringConverter() {
                    @Override
                    public Object convert(final Object source) {
                        // The source is cast to SimpleDate, so the field must hold SimpleDate
                        // values.
                        return DateTools.dateToString((SimpleDate) source);
                    }
                });
    }

    /**
     * Both strategies are null, so any Integer-to-text conversion is left to the context's default
     * strategy.
     */
    public <T> void bindLabel(final ClubLeadLabel label, final IntegerField integerField) {
        bindCustom(new LabelTextProperty().observe(label.getLabel()),
                new FieldObservableValue<Integer>(integerField), null, null);
    }

    /**
     * Same as the Integer variant, for Long values.
     */
    public <T> void bindLabel(final ClubLeadLabel label, final LongField longField) {
        bindCustom(new LabelTextProperty().observe(label.getLabel()),
                new FieldObservableValue<Long>(longField), null, null);
    }

    /**
     * Same as the Integer variant, for BigDecimal values.
     */
    public <T> void bindLabel(final ClubLeadLabel label, BigDecimalField bigDecimalField) {
        bindCustom(new LabelTextProperty().observe(label.getLabel()),
                new FieldObservableValue<BigDecimal>(bigDecimalField), null, null);
    }

    /**
     * Unlike most overloads here, a model-to-target strategy is built even when the converter
     * argument is null.
     */
    public <T> void bindLabel(final Label label, final AbstractField<T> abstractField,
                              final IConverter modelToTargetConverter) {
        bindCustom(
                new LabelTextProperty().observe(label),
                new FieldObservableValue<T>(abstractField),
                null,
                new UpdateValueStrategy().setConverter(modelToTargetConverter));
    }

    /**
     * The masked field supplies its own converter, so the label shows the value in the field's
     * format.
     */
    public <T> void bindLabel(final Label label, final BaseMaskedField<T> field) {
        bindCustom(
                new LabelTextProperty().observe(label),
                new FieldObservableValue<>(field),
                null,
                new UpdateValueStrategy().setConverter(field.getConverter()));
    }

    /**
     * Reuses the Label overload with the field's converter, which is passed through as a plain
     * IConverter.
     */
    public <T> void bindLabel(final ClubLeadLabel label, final BaseMaskedField<T> field) {
        bindLabel(label.getLabel(), field, field.getConverter());
    }

    /**
     * Unwraps the ClubLeadLabel and delegates with the given converter.
     */
    public <T> void bindLabel(final ClubLeadLabel label, final AbstractField<T> abstractField,
                              final IConverter modelToTargetConverter) {
        bindLabel(label.getLabel(), abstractField, modelToTargetConverter);
    }

    /**
     * Adapts a Function to an IConverter. The cast to T is unchecked, so the function receives
     * whatever the field observable yields.
     */
    public <T> void bindLabel(final ClubLeadLabel label, final AbstractField<T> abstractField,
                              final Function<T, String> objectToStringFunction) {
        bindLabel(label.getLabel(), abstractField, new ObjectToStringConverter() {
            @Override
            public String convert(Object p) {
                return objectToStringFunction.apply((T) p);
            }
        });
    }

    /**
     * The optional sub-properties extend the field path, so the label can show a nested property
     * of the named model field.
     */
    @Deprecated
	public void bindLabel(final Label label, final String fieldName, final IConverter modelToTargetConverter, final String... subProperties) {
		UpdateValueStrategy modelToTarget = null;
		if (modelToTargetConverter != null) {
			modelToTarget = new UpdateValueStrategy().setConverter(modelToTargetConverter);
		}
		final Binding binding = this.dbc.bindValue(new LabelTextProperty().observe(label), getModelFieldObservableValue(fieldName, subProperties), null, modelToTarget);
		this.bindings.add(binding);
	}

    /**
     * Binds the label's image rather than its text. The converter, if given, must turn the field
     * value into what LabelImageProperty accepts. The context is called directly and the binding
     * is recorded here.
     */
    public <T> void bindLabelImage(Label label, AbstractField<T> abstractField, IConverter modelToTargetConverter) {
        UpdateValueStrategy modelToTarget = null;
        if (modelToTargetConverter != null) {
            modelToTarget = new UpdateValueStrategy().setConverter(modelToTargetConverter);
        }
        final Binding binding = this.dbc.bindValue(new LabelImageProperty().observe(label), new FieldObservableValue<T>(abstractField), null, modelToTarget);
        this.bindings.add(binding);
    }

    /**
     * Converter model-to-target only, applied through the AbstractField overload of bindCustom.
     */
    public <T> Binding bindLink(final Link link, AbstractField<T> field, IConverter modelToTargetConverter) {
        return bindCustom(new LinkObservableValue(link), field, null, modelToTargetConverter);
    }

    /**
     * A null converter leaves the string value on the default strategy.
     */
    public Binding bindLink(final Link link, StringField field) {
        return bindLink(link, field, null);
    }

    /**
     * Same wiring as bindLink, for a forms Hyperlink.
     */
    public <T> Binding bindHyperLink(final Hyperlink link, AbstractField<T> field, IConverter modelToTargetConverter) {
        return bindCustom(new HyperLinkObservableValue(link), field, null, modelToTargetConverter);
    }

    /**
     * A null converter leaves the string value on the default strategy.
     */
    public Binding bindHyperLink(final Hyperlink link, StringField field) {
        return bindHyperLink(link, field, null);
    }

    /**
     * Name-based number binding with default strategies; the binding is not returned.
     */
    @Deprecated
    public void bindBigDecimal(final ClubLeadNumberText numberText, final String fieldName) {
		final Binding binding = this.dbc.bindValue(new BigDecimalTextObservableValue(numberText), getModelFieldObservableValue(fieldName), null, null);
		this.bindings.add(binding);
	}

    /**
     * Binds the duration list widget to the field with no converters.
     */
    public Binding bindDurationList(ClubLeadDurationListText durationListText, Field<DurationList> model) {
        return bindCustom(new DurationListTextObservableValue(durationListText), model);
    }
    /**
     * Delegates with a null dummy value, so both directions use default strategies.
     */
    @Deprecated
	public Binding bindSingleSelection(final ISelectionProvider viewer, final String fieldName) {
		return bindSingleSelection(viewer, fieldName, null);
	}

    @Deprecated
	public Binding bindSingleSelection(final ISelectionProvider viewer, final String fieldName, final Object dummyValue) {
		final ModelFieldObservableValue modelObservableValue = getModelFieldObservableValue(fieldName);
		UpdateValueStrategy modelToTarget = null;
		UpdateValueStrategy targetToModel = null;

		// Without a dummy value both strategies stay null, and selection values pass through
		// unconverted.
		if (dummyValue != null) {
			targetToModel = new UpdateValueStrategy().setConverter(new DummyToNullConverter(dummyValue, modelObservableValue.getValueType()));
			modelToTarget = new UpdateValueStrategy().setConverter(new NullToDummyConverter(dummyValue, modelObservableValue.getValueType()));
		}

		// Observes the viewer's single selection as one value.
		final Binding binding = this.dbc.bindValue(ViewersObservables.observeSingleSelection(viewer), modelObservableValue, targetToModel, modelToTarget);
		this.bindings.add(binding);
		return binding;
	}

	/**
	 * Binds the tree's checked elements to a collection-typed field as one value.
	 */
	public <T, S extends Collection<T>> Binding bindChecked(final CheckboxTreeViewer checkboxTreeViewer,
															final AbstractField<S> setField) {
		return bindCustom(new CheckboxTreeObservableValue(checkboxTreeViewer), setField);
	}

    /**
     * The observable covers checked and grayed state. Each element is a
     * NodeValueWithCheckedStatus, which carries both the node and its status.
     */
    public <T> Binding bindCheckedAndUnknown(final CheckboxTreeViewer checkboxTreeViewer, final CollectionField<NodeValueWithCheckedStatus<T>> definitionAvailability) {
        return bindCustom(new CheckboxTreeWithGrayedObservableValue(checkboxTreeViewer), definitionAvailability);
    }

    /**
     * Binds two ready-made observables with default strategies in both directions.
     */
    public Binding bindCustom(final IObservableValue targetObservableValue, final IObservableValue modelObservableValue) {
		return bindCustom(targetObservableValue, modelObservableValue, null, null);
	}

	/**
	 * Central value path. Most bind methods end here, and recording the binding here is what lets
	 * clearAllBindings dispose it.
	 */
	public Binding bindCustom(final IObservableValue targetObservableValue, final IObservableValue modelObservableValue, final UpdateValueStrategy targetToModel, final UpdateValueStrategy modelToTarget) {
		final Binding binding = this.dbc.bindValue(targetObservableValue, modelObservableValue, targetToModel, modelToTarget);
		this.bindings.add(binding);
		return binding;
	}

    /**
     * List counterpart of the central path, using bindList so changes sync as list edits rather
     * than whole-value replacement.
     */
    public Binding bindCustom(final IObservableList targetObservableList, final IObservableList modelObservableList, final UpdateListStrategy targetToModel, final UpdateListStrategy modelToTarget) {
        final Binding binding = this.dbc.bindList(targetObservableList, modelObservableList, targetToModel, modelToTarget);
        this.bindings.add(binding);
        return binding;
    }

    /**
     * Binds any target observable to a model field resolved by name, with default strategies.
     */
    @Deprecated
	public Binding bindCustom(final IObservableValue targetObservableValue, final String fieldName) {
		final Binding binding = this.dbc.bindValue(targetObservableValue, getModelFieldObservableValue(fieldName), null, null);
		this.bindings.add(binding);
		return binding;
	}

    /**
     * Binds the span composite to a TimeSpan field with no converters.
     */
    public Binding bindTimeSpan(TimeSpanComposite timeSpanComposite, AbstractField<TimeSpan> field) {
        return bindCustom(new TimeSpanComponentObservableValue(timeSpanComposite), new FieldObservableValue<TimeSpan>(field));
    }

    /**
     * Null converter: the string passes to the text control unconverted.
     */
    public Binding bindText(final ClubLeadText text, final StringField stringField) {
        return bindText(text, stringField, null);
    }

    /**
     * Unwraps the text control; target-to-model keeps the default strategy.
     */
    public <T> Binding bindText(final ClubLeadText text,
                                final AbstractField<T> field,
                                final IConverter modelToTargetConverter) {
        return bindText(text.getTextControl(), field, modelToTargetConverter);
    }

    /**
     * Unwraps the text control and passes both converters on.
     */
    public <T> Binding bindText(final ClubLeadText text,
                                final AbstractField<T> field,
                                final IConverter targetToModelConverter,
                                final IConverter modelToTargetConverter) {
        return bindText(text.getTextControl(), field, targetToModelConverter, modelToTargetConverter);
    }

    /**
     * Uses getControl, not getTextControl as the other ClubLeadText overloads do. The masked
     * field's own converter is used for model-to-target.
     */
    public <T> Binding bindText(final ClubLeadText text, final BaseMaskedField<T> field) {
        return bindText(text.getControl(), field, field.getConverter());
    }

    /**
     * Plain string binding with no converters.
     */
    public Binding bindText(final Text text, final StringField stringField) {
        return bindText(text, stringField, null);
    }

    /**
     * Delegates with no target-to-model converter.
     */
    public <T> Binding bindText(final Text text,
                                final AbstractField<T> field,
                                final IConverter modelToTargetConverter) {
        return bindText(text, field, null, modelToTargetConverter);
    }

    /**
     * Each converter is wrapped only when not null, so a missing one leaves that direction on the
     * default strategy. For example, passing null and a formatter shows formatted model values
     * while typed text flows back unconverted.
     */
    public <T> Binding bindText(final Text text,
                                final AbstractField<T> field,
                                final IConverter targetToModelConverter,
                                final IConverter modelToTargetConverter) {
        // create observable value
        UpdateValueStrategy modelToTarget = null;
        if (modelToTargetConverter != null) {
            modelToTarget = new UpdateValueStrategy().setConverter(modelToTargetConverter);
        }
        UpdateValueStrategy targetToModel = null;
        if (targetToModelConverter != null) {
            targetToModel = new UpdateValueStrategy().setConverter(targetToModelConverter);
        }
        // SWT.Modify pushes each edit to the field as it is typed.
        return bindCustom(SWTObservables.observeText(text, SWT.Modify),
                new FieldObservableValue<T>(field),
                targetToModel,
                modelToTarget);
    }

    /**
     * Delegates with no converter.
     */
    public Binding bindButtonText(final ClubLeadButton button, final StringField stringField) {
        return bindButtonText(button, stringField, null);
    }

    /**
     * The converter, if given, formats the field value for the button label.
     */
    public <T> Binding bindButtonText(final ClubLeadButton button, final AbstractField<T> stringField,
									 final IConverter modelToTargetConverter) {
        UpdateValueStrategy modelToTarget = null;
        if (modelToTargetConverter != null) {
            modelToTarget = new UpdateValueStrategy().setConverter(modelToTargetConverter);
        }
        return bindCustom(new ButtonTextObservableValue(button), new FieldObservableValue<T>(stringField), null, modelToTarget);
    }

    /**
     * A strategy is always built here, even if the converter is null.
     */
    public <T> Binding bindButtonSecondaryText(final ClubLeadButton button, final AbstractField<T> stringField,
                                        final IConverter modelToTargetConverter) {
        UpdateValueStrategy modelToTarget = new UpdateValueStrategy().setConverter(modelToTargetConverter);
        return bindCustom(new ButtonSecondaryTextObservableValue(button), new FieldObservableValue<T>(stringField), null, modelToTarget);
    }

    /**
     * Binds number text to an Integer field with no converter.
     */
    public Binding bindInteger(final ClubLeadNumberText numberText, final AbstractField<Integer> abstractIntegerField) {
        return bindCustom(new IntegerTextObservableValue(numberText), abstractIntegerField);
    }

    /**
     * Same binding as the AbstractField<Integer> overload, chosen when an IntegerField is passed.
     */
    public Binding bindInteger(final ClubLeadNumberText numberText, final IntegerField integerField) {
        return bindCustom(new IntegerTextObservableValue(numberText), integerField);
    }

    /**
     * Binds number text to a Long field with no converter.
     */
    public Binding bindLong(final ClubLeadNumberText numberText, final LongField longField) {
        return bindCustom(new LongTextObservableValue(numberText), longField);
    }

    /**
     * Binds number text to a BigDecimal field with no converter.
     */
    public Binding bindBigDecimal(final ClubLeadNumberText numberText, BigDecimalField bigDecimalField) {
        return bindCustom(new BigDecimalTextObservableValue(numberText), bigDecimalField);
    }

    /**
     * Binds the fraction text to a Fraction field with no converter.
     */
    public Binding bindFraction(ClubLeadFractionText text, Field<Fraction> fractionField) {
        return bindCustom(new FractionTextObservableValue(text), fractionField);
    }

    /**
     * Any value type is accepted; matching the field's values to the group's options is left to
     * RadioGroupObservableValue.
     */
    public Binding bindRadio(final ClubLeadRadioGroup radioGroup, AbstractField<? extends Object> field) {
        return bindCustom(new RadioGroupObservableValue(radioGroup), field);
    }

    /**
     * Binds the whole interval of the composite as one value.
     */
    public Binding bindDateInterval(final DateIntervalComposite dateIntervalComposite, DateIntervalField dateIntervalField) {
        return bindCustom(new DateIntervalCompositeObservableValue(dateIntervalComposite), dateIntervalField);
    }

    /**
     * Binds only the earliest date of the composite, so it can drive its own field.
     */
    public Binding bindEarliestDate(final DateIntervalComposite dateIntervalComposite, DateField dateField) {
        return bindCustom(new DateIntervalCompositeEarliestDateObservableValue(dateIntervalComposite), dateField);
    }

    /**
     * Binds only the latest date of the composite.
     */
    public Binding bindLatestDate(final DateIntervalComposite dateIntervalComposite, DateField dateField) {
        return bindCustom(new DateIntervalCompositeLatestDateObservableValue(dateIntervalComposite), dateField);
    }

    /**
     * Older component variant of the interval binding.
     */
    @Deprecated
    public Binding bindDateInterval(final DateIntervalComponent dateIntervalComponent, DateIntervalField dateIntervalField) {
        return bindCustom(new DateIntervalComponentObservableValue(dateIntervalComponent), dateIntervalField);
    }

    /**
     * Older component variant of the earliest-date binding.
     */
    @Deprecated
    public Binding bindEarliestDate(final DateIntervalComponent dateIntervalComposite, DateField dateField) {
        return bindCustom(new DateIntervalComponentEarliestDateObservableValue(dateIntervalComposite), dateField);
    }

    /**
     * Older component variant of the latest-date binding.
     */
    @Deprecated
    public Binding bindLatestDate(final DateIntervalComponent dateIntervalComponent, DateField dateField) {
        return bindCustom(new DateIntervalComponentLatestDateObservableValue(dateIntervalComponent), dateField);
    }

    /**
     * Binds the latest-date side of the combo to its own field.
     */
    public Binding bindLatestDate(final DateComboBox component, final AbstractField<SimpleDate> dateField) {
        return bindCustom(new DateComboLatestDateObservableValue(component), new FieldObservableValue<SimpleDate>(dateField));
    }

    /**
     * Accepts a field of any Scope subtype.
     */
    public Binding bindScope(final ScopeComponent component, final AbstractField<? extends Scope> field) {
        return bindCustom(new ScopeComponentObservableValue(component), field);
    }

    /**
     * Uses a separate observable class from bindScope, bound to a ScopeField.
     */
    public Binding bindRootScope(final ScopeComponent component, ScopeField rootScopeField) {
        return bindCustom(new RootScopeObservableValue(component), rootScopeField);
    }

    /**
     * The selected search result is bound to a field of the same type M.
     */
    public <M> Binding bindSearchSelection(final SearchComponent<M> component, final AbstractField<M> field) {
        return bindCustom(new SearchComponentObservableValue(component), field);

    }

    /**
     * The whole collection becomes the viewer's input; replacing the field value replaces the
     * input.
     */
    public <T> Binding bindInput(final Viewer viewer, final CollectionField<T> field) {
        return bindCustom(new ViewerInputObservableValue(viewer),
                new FieldObservableValue<>(field));
    }

    /**
     * List form of the input binding.
     */
    public <T> Binding bindInput(final Viewer viewer, final ListField<T> field) {
        return bindCustom(new ViewerInputObservableValue(viewer),
                new FieldObservableValue<List<T>>(field));
    }

    /**
     * Converters apply in both directions through the AbstractField overload of bindCustom.
     */
    public <T> Binding bindInput(final Viewer viewer, final AbstractField<T> field,
                                 final IConverter targetToModelConverter,
                                 final IConverter modelToTargetConverter) {
        return bindCustom(new ViewerInputObservableValue(viewer),
                field,
                targetToModelConverter,
                modelToTargetConverter);
    }

    /**
     * Input binding with default strategies.
     */
    public <T>Binding bindInput(final Viewer viewer, final AbstractField<T> field) {
        return bindInput(viewer, field, null, null);
    }

    /**
     * The list field becomes the card viewer's input.
     */
    public <T>Binding bindInput(final IMultiCardViewer<T> cards, final ListField<T> field) {
        return bindCustom(new CardInputObservableValue(cards),
                new FieldObservableValue<List<T>>(field));
    }

    /**
     * Binds an SWT DateTime used as a time control.
     */
    public Binding bindTime(final DateTime timeControl, TimeField field) {
        return bindCustom(new TimeTextObservableValue(timeControl), field);
    }

    /**
     * Binds an SWT DateTime used as a date control.
     */
    public Binding bindDate(final DateTime dateControl, final DateField dateField) {
        return bindCustom(new DateTextObservableValue(dateControl), dateField);
    }

    /**
     * Binds the date combo to a DateField.
     */
    public Binding bindDate(final DateComboBox comboControl, final DateField dateField) {
        return bindCustom(new DateComboBoxObservableValue(comboControl), dateField);
    }

    /**
     * Binds the time combo to a TimeField.
     */
    public Binding bindTime(final TimeComboBox comboControl, final TimeField timeField) {
        return bindCustom(new TimeComboBoxObservableValue(comboControl), timeField);
    }

    /**
     * Delegates with a null dummy value, so both directions use default strategies.
     */
    public <T> Binding bindSingleSelection(final ISelectionProvider selectionProvider,
										   final AbstractField<T> abstractField) {
        return bindSingleSelection(selectionProvider, abstractField, null);
    }

    /**
     * Optional-field variant. The observable wraps the OptionalField, and the converter pair is
     * built with the dummy value and field.getType(): DummyToAbsentConverter target-to-model and
     * AbsentToDummyConverter model-to-target.
     */
    public <T> Binding bindSingleSelection(final ISelectionProvider selectionProvider, final OptionalField<T> field,
                                           final Object dummyValue) {
        UpdateValueStrategy modelToTarget = null;
        UpdateValueStrategy targetToModel = null;
        if (dummyValue != null) {
            targetToModel = new UpdateValueStrategy().setConverter(
                    new DummyToAbsentConverter<T>(dummyValue, field.getType()));
            modelToTarget = new UpdateValueStrategy().setConverter(
                    new AbsentToDummyConverter<T>(dummyValue, field.getType()));
        }
        return bindCustom(ViewersObservables.observeSingleSelection(selectionProvider),
                new OptionalFieldObservableValue<T>(field), targetToModel, modelToTarget);
    }

    /**
     * Binds the card viewer's selection to the field with no converters.
     */
    public <T> Binding bindSingleSelection(final IMultiCardViewer<T> cards, final Field<T> field) {
        return bindCustom(new CardSelectionObservableValue(cards), new FieldObservableValue<T>(field));
    }

	/**
	 * Same structure as the deprecated name-based variant, with the field's declared type given to
	 * the converters.
	 */
	public <T> Binding bindSingleSelection(final ISelectionProvider selectionProvider, final AbstractField<T> field,
                                           final Object dummyValue) {
        UpdateValueStrategy modelToTarget = null;
        UpdateValueStrategy targetToModel = null;
        if (dummyValue != null) {
            targetToModel = new UpdateValueStrategy().setConverter(
                    new DummyToNullConverter<T>(dummyValue, field.getType()));
            modelToTarget = new UpdateValueStrategy().setConverter(
                    new NullToDummyConverter<T>(dummyValue, field.getType()));
        }
        return bindCustom(ViewersObservables.observeSingleSelection(selectionProvider),
                new FieldObservableValue<T>(field), targetToModel, modelToTarget);
    }

    /**
     * Uses bindList, so selection changes sync as list edits into a FieldObservableList. The
     * context is called directly and the binding is recorded here.
     */
    public <T> Binding bindMultipleSelection(final ISelectionProvider viewer, final ListField<T> field) {
		final Binding binding = this.dbc.bindList(ViewerProperties.multipleSelection().observe(viewer), new FieldObservableList<T>(field), null, null);
		this.bindings.add(binding);
		return binding;
	}

	/**
	 * Delegates with no dummy value.
	 */
	public <T> void bindInputAndSingleSelection(final Viewer viewer, final CollectionField<T> inputField, final AbstractField<T> selectionField) {
		bindInputAndSingleSelection(viewer, inputField, selectionField, null);
	}

	/**
	 * Delegates with no dummy value.
	 */
	public <T> void bindInputAndSingleSelection(final Viewer viewer, final SetField<T> inputField, final AbstractField<T> selectionField) {
        bindInputAndSingleSelection(viewer, inputField, selectionField, null);
	}

	/**
	 * Delegates with no dummy value.
	 */
	public <T> void bindInputAndSingleSelection(final Viewer viewer, final ListField<T> inputField, final AbstractField<T> selectionField) {
        bindInputAndSingleSelection(viewer, inputField, selectionField, null);
	}

	/**
	 * Binds a viewer's input and its single selection, and keeps the selection in step when the
	 * input changes.
	 */
	public <T> void bindInputAndSingleSelection(final Viewer viewer, final CollectionField<T> inputField, final AbstractField<T> selectionField, final Object dummyValue) {
		// Input is bound first, so the items are in the viewer when the selection binding does its
		// initial model-to-target update.
		bindInput(viewer, inputField);
		// The selection binding is kept in a local variable so the listener below can re-run it
		// and test whether it was disposed.
		final Binding selectionBinding = bindSingleSelection(viewer, selectionField, dummyValue);

		// A new input collection can leave the viewer's selection out of step with the selection
		// field, so every input change triggers a fresh model-to-target push.
		inputField.addListener(new IFieldListener<Collection<T>>() {
			@Override
			public void valueChanged(final Collection<T> oldValue, final Collection<T> newValue) {
				// After the binding is disposed, for example by clearAllBindings, the listener
				// removes itself instead of touching a dead binding.
				if (selectionBinding.isDisposed()) {
					inputField.removeListener(this);
					return;
				}

				selectionBinding.updateModelToTarget();
			}
		});
	}

	/**
	 * ListField counterpart of the collection variant, with the same resync listener.
	 */
	public <T> void bindInputAndSingleSelection(final Viewer viewer, final ListField<T> inputField, final AbstractField<T> selectionField, final Object dummyValue) {
        bindInput(viewer, inputField);
        final Binding selectionBinding = bindSingleSelection(viewer, selectionField, dummyValue);

        inputField.addListener(new IFieldListener<Collection<T>>() {
            @Override
            public void valueChanged(final Collection<T> oldValue, final Collection<T> newValue) {
                if (selectionBinding.isDisposed()) {
                    inputField.removeListener(this);
                    return;
                }

                selectionBinding.updateModelToTarget();
            }
        });
    }

    /**
     * SetField counterpart, with the same resync listener.
     */
    public <T> void bindInputAndSingleSelection(final Viewer viewer, final SetField<T> inputField, final AbstractField<T> selectionField, final Object dummyValue) {
        bindInput(viewer, inputField);
        final Binding selectionBinding = bindSingleSelection(viewer, selectionField, dummyValue);

        inputField.addListener(new IFieldListener<Collection<T>>() {
            @Override
            public void valueChanged(final Collection<T> oldValue, final Collection<T> newValue) {
                if (selectionBinding.isDisposed()) {
                    inputField.removeListener(this);
                    return;
                }

                selectionBinding.updateModelToTarget();
            }
        });
    }

	/**
	 * Delegates with no dummy value.
	 */
	public <T> void bindInputAndSingleSelection(final AutoCompleteComboViewer viewer, final ListField<T> inputField, final AbstractField<T> selectionField) {
        bindInputAndSingleSelection(viewer, inputField, selectionField, null);
    }

    /**
     * Binds through the combo's inner viewer. The combo then gets the fields and dummy value for
     * its own listener, and a listener refreshes its proposals whenever the input changes.
     */
    public <T> void bindInputAndSingleSelection(final AutoCompleteComboViewer combo, final ListField<T> inputField, final AbstractField<T> selectionField, final Object dummyValue) {
        Viewer viewer = combo.getViewer();

		bindInput(viewer, inputField);
        final Binding selectionBinding = bindSingleSelection(viewer, selectionField, dummyValue);
		// Receives the same fields and dummy value as the selection binding, so the combo works
		// with the same values.
		combo.initListener(inputField, selectionField, dummyValue);

        addListenerForAutoCompleteProposals(combo, inputField, selectionBinding);
	}

    /**
     * Collection counterpart of the ListField auto-complete variant.
     */
    public <T> void bindInputAndSingleSelection(final AutoCompleteComboViewer combo, final CollectionField<T> inputField, final AbstractField<T> selectionField, final Object dummyValue) {
        Viewer viewer = combo.getViewer();

        bindInput(viewer, inputField);
        final Binding selectionBinding = bindSingleSelection(viewer, selectionField, dummyValue);
        combo.initListener(inputField, selectionField, dummyValue);

        addListenerForAutoCompleteProposals(combo, inputField, selectionBinding);
    }

    /**
     * Shared listener for both auto-complete variants. It first re-pushes the selection, then asks
     * the combo to update its proposals from the new input.
     */
    private <T> void addListenerForAutoCompleteProposals(final AutoCompleteComboViewer combo, final AbstractField<T> inputField, final Binding selectionBinding) {
        inputField.addListener(new IFieldListener<Object>() {
            @Override
            public void valueChanged(final Object oldValue, final Object newValue) {
                // Unregisters itself once the selection binding is disposed.
                if (selectionBinding.isDisposed()) {
                    inputField.removeListener(this);
                    return;
                }

                selectionBinding.updateModelToTarget();
                combo.updateProposals();
            }
        });
    }

    /**
     * Optional-field variant. The selection is bound through the OptionalField overload, so the
     * dummy maps to an absent value rather than null.
     */
    public <T> void bindInputAndSingleSelection(final Viewer viewer, final ListField<T> inputField, final OptionalField<T> selectionField,
                                                final Object dummyValue) {
        bindInput(viewer, inputField);
        final Binding selectionBinding = bindSingleSelection(viewer, selectionField, dummyValue);

        inputField.addListener(new IFieldListener<Collection<T>>() {
            @Override
            public void valueChanged(final Collection<T> oldValue, final Collection<T> newValue) {
                if (selectionBinding.isDisposed()) {
                    inputField.removeListener(this);
                    return;
                }

                selectionBinding.updateModelToTarget();
            }
        });
    }

    /**
     * Card-viewer variant. It has no dummy value, and the card selection overload is used.
     */
    public <T> void bindInputAndSingleSelection(final IMultiCardViewer<T> cards, final ListField<T> inputField,
                                                final Field<T> selectionField) {
        bindInput(cards, inputField);
        final Binding selectionBinding = bindSingleSelection(cards, selectionField);

        inputField.addListener(new IFieldListener<Collection<T>>() {
            @Override
            public void valueChanged(final Collection<T> oldValue, final Collection<T> newValue) {
                if (selectionBinding.isDisposed()) {
                    inputField.removeListener(this);
                    return;
                }

                selectionBinding.updateModelToTarget();
            }
        });
    }

	/**
	 * Unlike the single-selection variants, no resync listener is added after the input changes.
	 */
	public <T> void bindInputAndMultipleSelection(final Viewer viewer, final ListField<T> inputField, final ListField<T> selectionField) {
		bindInput(viewer, inputField);
		bindMultipleSelection(viewer, selectionField);
	}

	/**
	 * Collection-input form, also without a resync listener.
	 */
	public <T> void bindInputAndMultipleSelection(final Viewer viewer, final CollectionField<T> inputField, final ListField<T> selectionField) {
        bindInput(viewer, inputField);
        bindMultipleSelection(viewer, selectionField);
    }

	/**
	 * The given type is passed to the combo observable with the field.
	 */
	public <T> Binding bindComboBox(final ClubLeadCombo comboBox, final Class<? extends T> type, final AbstractField<T> field) {
        return bindCustom(new ComboBoxObservableValue(comboBox, type), field);
    }

    /**
     * Passes field.getClass() as the type argument to the combo observable.
     */
    public <T> Binding bindOptionalComboBox(final ClubLeadCombo<Optional<T>> comboBox, final OptionalField<T> field) {
        return bindCustom(new ComboBoxObservableValue(comboBox, field.getClass()), field);
    }

    /**
     * Binds the combo's editable text, not a selected item, to a string field.
     */
    public Binding bindEditableTextComboBox(final ClubLeadEditableCombo comboBox, final AbstractField<String> field) {
        return bindCustom(new ComboBoxEditableTextObservableValue(comboBox), field);
    }

    /**
     * Wraps the field in a FieldObservableValue and binds it with default strategies.
     */
    public <T> Binding bindCustom(final IObservableValue targetObservableValue, final AbstractField<T> field) {
        return bindCustom(targetObservableValue, new FieldObservableValue<T>(field));
    }

    /**
     * Each converter is wrapped only when not null. For example, giving only a model-to-target
     * converter leaves typed or selected values flowing back unconverted.
     */
    public <T> Binding bindCustom(final IObservableValue targetObservableValue, final AbstractField<T> field,
                                  final IConverter targetToModelConverter, final IConverter modelToTargetConverter) {
        UpdateValueStrategy targetToModel = null;
        if (targetToModelConverter != null) {
            targetToModel = new UpdateValueStrategy().setConverter(targetToModelConverter);
        }
        UpdateValueStrategy modelToTarget = null;
        if (modelToTargetConverter != null) {
            modelToTarget = new UpdateValueStrategy().setConverter(modelToTargetConverter);
        }

        return bindCustom(targetObservableValue,
                new FieldObservableValue<T>(field),
                targetToModel,
                modelToTarget);
    }

    /**
     * Table counterpart of the checked-tree binding. The checked elements are bound as one
     * collection value.
     */
    public <T, L extends Collection<T>> Binding bindChecked(final CheckboxTableViewer checkboxTableViewer,
                                                            final AbstractField<L> field) {
        return bindCustom(new CheckboxTableObservableValue(checkboxTableViewer), field);
	}

	/**
	 * Calls the context directly, records the binding and does not return it.
	 */
	public void bindScopeSelection(final ScopeSelectionComponent component, final AbstractField<ScopeSelection> modelField) {
		final Binding binding = this.dbc.bindValue(new ScopeSelectionComponentObservableValue(component), new FieldObservableValue<ScopeSelection>(modelField), null, null);
		this.bindings.add(binding);
	}

	/**
	 * Binds StyledText content to a string field. The binding is recorded but not returned.
	 */
	public void bindStyledText(final StyledText control, final AbstractField<String> modelField) {
		final Binding binding = this.dbc.bindValue(new StyledTextObservableValue(control), new FieldObservableValue<String>(modelField), null, null);
		this.bindings.add(binding);
	}

    /**
     * The converter must turn the field value into what ButtonImageProperty accepts.
     */
    public <T> Binding bindButtonImage(Button button, AbstractField<T> field, IConverter objectToImageDescriptorConverter) {
        return bindCustom(new ButtonImageProperty().observe(button), field, null, objectToImageDescriptorConverter);
    }

    /**
     * Same wiring as bindCheckedAndUnknown, but the binding is not returned.
     */
    public <T>void bindCheckBoxTree(final CheckboxTreeViewer scopeTreeViewer,
                                    final CollectionField<NodeValueWithCheckedStatus<T>> nodes) {
        bindCustom(new CheckboxTreeWithGrayedObservableValue(scopeTreeViewer), nodes);
    }

    /**
     * The scope field is given to the observable itself rather than bound. Only the translation
     * source field takes part in the binding.
     */
    public void bindTranslation(final ClubLeadTranslation widget, final Field<? extends TranslationSourceProvider> translationSource, final AbstractField<? extends Scoped> scope) {
        bindCustom(new TranslationObservableValue(widget, scope), translationSource);
    }

}
