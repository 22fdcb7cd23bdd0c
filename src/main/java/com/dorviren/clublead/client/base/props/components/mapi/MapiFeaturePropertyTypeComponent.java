/*
 * Adapts the feature table to a property value mapping each MapiFeature.Type to its MapiFeature.
 * create builds the controller and view around a model made with the component, so setValue can
 * fill the model even before create, while getControl and setEnabled need create to have run.
 */
package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.props.components.BasePropertyTypeComponent;
import com.dorviren.clublead.server.mapi.MapiFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class MapiFeaturePropertyTypeComponent extends
		BasePropertyTypeComponent<Map<MapiFeature.Type, MapiFeature>> {

	private MapiFeaturePropertyTypeModel model = new MapiFeaturePropertyTypeModel();
	private MapiFeaturePropertyTypeController controller;
	private MapiFeaturePropertyTypeView view;

	@Override
	public void create(Composite parent) {
		controller = new MapiFeaturePropertyTypeController(parent, model);
		view = controller.getView();
	}

	@Override
	public Control getControl() {
		return view;
	}

	/**
	 * Keys each feature by its type; if two features in the list share a type the later one wins,
	 * and a null list gives an empty map.
	 */
	@Override
	public Map<MapiFeature.Type, MapiFeature> getValue() {
		Map<MapiFeature.Type, MapiFeature> map = new HashMap<>();
		List<MapiFeature> list = model.features.get();
		if (list != null) {
			for (MapiFeature feature : list) {
				map.put(feature.getType(), feature);
			}
		}
		return map;
	}

	@Override
	public void setValue(Map<MapiFeature.Type, MapiFeature> value) {
		if (value != null) {
			model.features.set(new ArrayList<>(value.values()));
		} else {
			model.features.set(Collections.<MapiFeature> emptyList());
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		view.setEnabled(enabled);
	}

}
