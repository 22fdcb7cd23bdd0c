/*
 * A plain text field for address fields without lookups, also used for every field under lenient
 * strictness; its text is bound to the value and it is decorated while a required value is blank,
 * and the formatter is ignored.
 */
package com.dorviren.client.person.postal.components;

import com.dorviren.client.person.postal.PostalFieldFormatter;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;

class PostalTextComponent
	extends PostalComponent<ClubLeadText>
{

	@Override
	protected ClubLeadText createComponent(final Composite composite, final Integer width, @Nullable final PostalFieldFormatter formatter)
	{
		final ClubLeadText component = new ClubLeadText(composite);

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

}
