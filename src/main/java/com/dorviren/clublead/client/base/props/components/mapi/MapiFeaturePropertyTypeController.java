package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.server.mapi.MapiFeature;


import org.eclipse.swt.widgets.Composite;

public class MapiFeaturePropertyTypeController extends BaseController<MapiFeaturePropertyTypeModel> {

	private final MapiFeaturePropertyTypeView view;

	public MapiFeaturePropertyTypeController(Composite parent, MapiFeaturePropertyTypeModel model) {
		super(model);
		this.view = new MapiFeaturePropertyTypeView(parent, this);
		initController();
	}

	@Override
	public MapiFeaturePropertyTypeView getView() {
		return view;
	}

	public void addFeature(MapiFeature featureToAdd) {
		MapiFeaturePropertyTypeModel model = getModel();
		// Only one type is allowed, so the first thing to do is look for an
		// existing entry in the model with equal type, and remove it, if it
		// exists.

		for (MapiFeature featureInList : model.features.get()) {
			if (featureInList.getType() == featureToAdd.getType()) {
				model.features.remove(featureInList);
			}
		}
		model.features.add(featureToAdd);
	}

	public void removeFeature(MapiFeature featureToRemove) {
		getModel().features.remove(featureToRemove);
	}

	/**
	 * Removes the original first. addFeature then also drops any other feature with the
	 * replacement's type, so changing the type while editing overwrites that type's entry.
	 */
	public void replaceFeature(MapiFeature original, MapiFeature replacement) {
		removeFeature(original);
		addFeature(replacement);
	}
}
