/*
 * A postal code text field that, on each value change and once after setup, looks up the areas
 * matching the code and hands them to every registered listener. The listener collection comes
 * from bindListener, so that call must precede postInit and any change.
 */
package com.dorviren.client.person.postal.components;

import com.dorviren.client.person.postal.PostalAddressChangeListener;
import com.dorviren.client.person.postal.PostalFieldFormatter;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.postal.PostalCodeText;
import com.dorviren.clublead.server.person.postal.PostalFacade;
import com.dorviren.person.postal.PostalAreaMatchDTO;
import com.dorviren.person.postal.configuration.PostalConfigurations;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;

class PostalCodeComponent
extends PostalComponent<ClubLeadText>
implements PostalAddressChangeListener
{

	/**
	 * The shared listener collection, which also holds this component itself.
	 */
	private Collection<PostalAddressChangeListener> listeners;

	@Override
	protected ClubLeadText createComponent(final Composite composite, final Integer width, @Nullable final PostalFieldFormatter formatter)
	{
		// Input length is limited by the country's postal configuration.
		final int maxChars = PostalConfigurations.get(country).getMaxPostalCodeChars();
		// The country is read through a lambda each time the text field asks for it.
		final ClubLeadText component = new PostalCodeText(composite, maxChars, () -> country);

		// A given width is scaled to the display; -1 leaves the default size.
		GridDataFactory.swtDefaults()
			.hint(width == null ? -1 : ScalingTools.scalePixel(width), -1)
			.applyTo(component.getControl());

		return component;
	}

	@Override
	protected void bindCondition(final ConditionBinder binder)
	{
		binder.bindDecoration(fieldShouldBeFilledToEnsureCompleteAddress, widget.getControl());
	}

	@Override
	protected void bindModel(final ModelBinder binder)
	{
		binder.bindText(widget, modelField);
	}

	// -------------------------------------------------------
	// Postal Address Area Changed
	// -------------------------------------------------------

	@Override
	protected void bindListener(final Collection<PostalAddressChangeListener> listeners)
	{
		this.listeners = Objects.requireNonNull(listeners);
		listeners.add(this);

		// Every edit triggers a new lookup and broadcast.
		modelField.addListener((o, n) -> updateMatchingAreas(n));
	}

	@Override
	public void postInit()
	{
		// Runs the lookup once for the initial value, so area fields are filled before any edit.
		updateMatchingAreas(modelField.get());
	}

	private void updateMatchingAreas(final String changedPostalCode)
	{
		final List<PostalAreaMatchDTO> areas = new ArrayList<>();

		// Only valid codes are looked up; an invalid or empty code broadcasts an empty list, which
		// leaves the area fields without candidates.
		if(PostalConfigurations.get(country).isPostalCodeValid(changedPostalCode))
			areas.addAll(FacadeClient.blocking(PostalFacade.class)
					.getAreasMatchingPostalCode(country, changedPostalCode));

		// Every listener receives the list before any recomputes, so a postalAreaChanged fired
		// while recomputing finds the new list already in every sibling.
		listeners.forEach(l -> l.updateAreasFromPostalCode(areas));
		listeners.forEach(l -> l.postAreasUpdatedFromPostalCode());
	}

}
