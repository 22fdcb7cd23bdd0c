/*
 * Drives the dialog for one MapiFeature: construction creates a CREATE-mode model and its
 * MapiFeatureDialog, initForEdit switches to EDIT and loads an existing feature, and after the
 * dialog closes getMapiFeatureFromModel builds a new MapiFeature from the type, rank and name
 * fields.
 */
package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.mapi.MapiFeature;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Shell;

public final class MapiFeatureController extends BaseDialogController<MapiFeatureModel> {

	private static final Logger LOG = Logger.getLogger(MapiFeatureController.class);
	private final MapiFeatureDialog dialog;

	public MapiFeatureController(Shell parent) {
		super(new MapiFeatureModel());
		getModel().setViewMode(ViewMode.CREATE);

		this.dialog = new MapiFeatureDialog(parent, this);

		initController();
	}

	/**
	 * Must run before open so the dialog shows these values; it copies them into the model and
	 * leaves the passed feature itself unchanged.
	 */
	public void initForEdit(MapiFeature feature) {
		getModel().setViewMode(ViewMode.EDIT);

		getModel().name.set(feature.getName());
		getModel().rank.set(feature.getRank());
		getModel().type.set(feature.getType());
	}

	@Override
	public MapiFeatureDialog getDialog() {
		return dialog;
	}

	public void ok() {
		close();
	}

	public MapiFeature getMapiFeatureFromModel() {

		String name = getModel().name.get();
		Integer rank = getModel().rank.get();
		MapiFeature.Type type = getModel().type.get();
		return new MapiFeature(type, rank, name);
	}

}
