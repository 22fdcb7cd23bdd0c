/*
 * Adds the colour column to the inherited group tree: each row shows its DTO's red, green, blue
 * and alpha values through the "colour" text, and rows whose node at that scope has no own colour
 * are drawn greyed out. No table columns are added.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.FullColourGroupDTO;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

/**
 * View for viewing color groups.
 *
 */
public class ColourGroupsView extends
		GroupsView<ColourGroupsModel, ColourGroupsController,
			FullColourGroupDTO, ColourGroupDTO> {
	/**
	 * Construct this view.
	 *
	 * @param parent     parent composite
	 * @param controller controller
	 */
	protected ColourGroupsView(final Composite parent, final ColourGroupsController controller) {
		super(parent, controller);
	}

	@Override
	protected void addTreeColumns(final TreeViewer tvOverrides,
			final TreeResizeAdapter resizeAdapter) {
		TreeViewerColumn column =
				new TreeViewerColumn(tvOverrides, SWT.RIGHT);
		column.getColumn().setText(getGeneralText("_eClub_COLOR"));
		column.setLabelProvider(new TreeLabelProvider() {
			@Override
			public String getText(final Object element) {
				final ColourGroupDTO colourGroupDTO = (ColourGroupDTO) element;
				final Colour colour = colourGroupDTO.getColour();
				// Each component becomes a string by concatenation with ""; e.g. 200, 255, 200,
				// 255 becomes the four arguments "200", "255", "200", "255".
				return getCustomText("colour",
						"" + colour.getRed(), "" + colour.getGreen(), "" + colour.getBlue(), "" + colour.getAlpha());
			}

			@Override
			public Color getForeground(final Object element) {
				Color foreground = super.getForeground(element);
				if (foreground != null) {
					// A foreground chosen by the superclass label provider takes precedence over
					// the colour-based greying.
					return foreground;
				}


				final ColourGroupDTO colourGroupDTO = (ColourGroupDTO) element;

				final FullColourGroupDTO fullColourGroupDTO = getFullScopeStructureDTO();
				// Looks up the node for this row's scope in the full DTO from
				// getFullScopeStructureDTO() and tests that node's own colour.
				final ColourGroupDTO topColourGroupDTO = fullColourGroupDTO.getNode(colourGroupDTO.getScope());
				if (topColourGroupDTO.getColour() == null) {
					return ColorMap.getInstance().getGreyedOutColor();
				}

				// Null leaves the default foreground.
				return null;
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

	}



	@Override
	protected void addTableColumns(TableViewer tableViewer) {
	}
}
