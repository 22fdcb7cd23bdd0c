/*
 * A combo box for one area field, such as province or city, whose choices come from the areas
 * matching the entered postal code and are narrowed again when a sibling area field changes. The
 * postal code component first hands over the matches through updateAreasFromPostalCode and then
 * calls postAreasUpdatedFromPostalCode, which rebuilds the entries and the selectable names. A
 * change of selection is forwarded as postalAreaChanged to the other registered listeners, which
 * filter their own candidates by it. Both post methods read postalCodeAreas, so they need the
 * update call to have happened first.
 */
package com.dorviren.client.person.postal.components;

import com.dorviren.client.person.postal.PostalAddressChangeListener;
import com.dorviren.client.person.postal.PostalAddressView;
import com.dorviren.client.person.postal.PostalFieldFormatter;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableOrToStringLabelProvider;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.person.postal.PostalAreaAndKey;
import com.dorviren.person.postal.PostalAreaMatchDTO;
import com.dorviren.person.postal.PostalField;
import com.google.common.base.Strings;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Collection;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

class PostalAreaComponent
extends PostalComponent<ComboViewer>
implements PostalAddressChangeListener
{

	/**
	 * Names offered by the combo, bound as its input in bindModel; its size also decides whether
	 * the combo is enabled.
	 */
	private final CollectionField<String> modelNames = CollectionField.createDefaultEmptyNotPersisted();
	/**
	 * Area entries behind the current candidates, used by the formatter label provider to map a
	 * displayed name back to its entry.
	 */
	private Collection<PostalAreaAndKey> labelNames;
	/**
	 * Set only by updateAreasFromPostalCode and read by both post methods.
	 */
	private Collection<PostalAreaMatchDTO> postalCodeAreas;

	@SuppressWarnings("null")
	@Override
	protected ComboViewer createComponent(final Composite composite, final Integer width, @Nullable final PostalFieldFormatter formatter)
	{
		final ComboViewer combo = ComponentFactory.getCombo(composite);

		// Without a formatter, elements are shown by the default provider; with one, the element
		// name is looked up in labelNames and the formatter gets the first matching entry, or null
		// if none matches.
		combo.setLabelProvider(formatter == null ?
				new LocalizableOrToStringLabelProvider() :
					new LabelProvider()
				{
					@Override
					public String getText(final Object element)
					{
						// A null element is compared as the empty string.
						final String name = Strings.nullToEmpty((String) element);
						return formatter.format(
								PostalAreaComponent.this.labelNames.stream()
								.filter(n -> n.getName().equals(name))
								.findFirst()
								.orElse(null));
					}
				});

		// A given width is scaled to the display.
		GridDataFactory.swtDefaults()
		.hint(width == null ? SWT.DEFAULT : ScalingTools.scalePixel(width), SWT.DEFAULT)
		.applyTo(combo.getControl());

		return combo;
	}

	@Override
	protected void bindListener(final Collection<PostalAddressChangeListener> listeners)
	{
		listeners.add(this);

		// Each selection change goes to all other listeners; skipping this component keeps it from
		// narrowing its own candidates by its own change.
		modelField.addListener((o, n) ->
		listeners.stream()
		.filter(l -> l != this)
		.forEach(l -> l.postalAreaChanged(postalField, n)));
	}

	@Override
	protected void bindModel(final ModelBinder binder)
	{
		// modelNames supplies the combo items and modelField holds the single selection.
		binder.bindInputAndSingleSelection(widget, modelNames, modelField);
	}

	@SuppressWarnings("boxing")
	@Override
	protected void bindCondition(final ConditionBinder binder)
	{
		// With zero or one name there is nothing to choose, so the combo is disabled and the
		// tooltip explains why; with one name updateModelField has already selected it.
		final ICondition onlyAllowSelectionIfMoreThanOneEntry =
				Conditions.condition(modelNames, n -> n.size() > 1)
				.withMessage(ClientBundleHandleFactory.getCustom(PostalAddressView.class)
						.getText("condOnlyAllowSelectionIfMoreThanOneEntry"));
		binder.bindEnablementAndTooltip(onlyAllowSelectionIfMoreThanOneEntry, widget.getControl());
		binder.bindDecoration(fieldShouldBeFilledToEnsureCompleteAddress, widget.getControl());
	}

	// -------------------------------------------------------
	// Postal Address Area Changed
	// -------------------------------------------------------

	@Override
	public void updateAreasFromPostalCode(final Collection<PostalAreaMatchDTO> postalCodeAreas)
	{
		this.postalCodeAreas = postalCodeAreas;
	}

	@Override
	public void postAreasUpdatedFromPostalCode()
	{
		// One entry per match for this component's field, nulls dropped, duplicates removed and
		// sorted by the entries' natural ordering.
		labelNames = postalCodeAreas.stream()
				.map(a -> a.get(postalField))
				.filter(Objects::nonNull)
				.distinct()
				.sorted()
				.collect(Collectors.toList());

		// Names are deduplicated again because distinct entries can carry the same name.
		modelNames.set(labelNames.stream()
				.map(PostalAreaAndKey::getName)
				.distinct()
				.sorted()
				.collect(Collectors.toList()));

		updateModelField(modelNames.get());
	}

	@Override
	public void postalAreaChanged(final PostalField areaChanged, final String toName)
	{
		// The combo items in modelNames keep the postal code result; only labelNames and possibly
		// the selection change here.
		labelNames = postalCodeAreas.stream()
				// Keep only candidates whose changed area matches the new name
				.filter(n -> n.get(areaChanged) != null && Objects.equals(n.get(areaChanged).getName(), toName))
				// Map to the area this component handles
				.map(a -> a.get(postalField))
				.filter(Objects::nonNull)
				.distinct()
				.sorted()
				.collect(Collectors.toList());

		updateModelField(labelNames.stream()
				.map(PostalAreaAndKey::getName)
				.collect(Collectors.<String>toList()));
	}

	/**
	 * Prefers the initial address value if it is still among the matches, otherwise keeps the
	 * current value if it matches, otherwise selects the single match or clears the value.
	 * Example: matches [A, B] with current value C gives null; matches [A] gives A. Setting
	 * modelField fires the listener from bindListener, which informs the sibling components.
	 */
	private void updateModelField(final Collection<String> matchingNames)
	{
		if(initialAddress != null && matchingNames.contains(initialAddress.get(postalField)))
		{
			modelField.set(initialAddress.get(postalField));
		}
		else if(!matchingNames.contains(getValue()))
		{
			modelField.set(matchingNames.size() == 1 ? matchingNames.iterator().next() : null);
		}
	}

}
