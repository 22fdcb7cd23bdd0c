/*
 * Specializes the Swing-in-SWT graph factory for field graphs built from a FieldGraphDTO, and
 * supplies their localized labels. Axis titles come from the shared general bundle. The target
 * series name comes from a bundle resolved per concrete subclass, with the scope's name as its
 * parameter.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.server.kpi.FieldGraphDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

public abstract class BaseGraphFactory extends AWTGraphFactory<FieldGraphDTO> {

	protected final String getXAxisTitle() {
		return getGeneralText("_eClub_DATE");
	}

	protected final String getYAxisTitle() {
		return getGeneralText("_eClub_VALUE");
	}

	private static final String getGeneralText(final String bundleKey, Object... parameters) {
		return CommonBundleHandleFactory.getGeneral().getText(bundleKey, parameters);
	}

	protected final String getTargetSeriesName(Scope scope) {
		return getCustomText("csTarget", scope.getName());
	}

	private final String getCustomText(final String bundleKey, Object... parameters) {
		return getCustomBundle().getText(bundleKey, parameters);
	}

	private final BundleHandle getCustomBundle() {
		// Keyed by getClass(), so each subclass reads its own custom bundle rather than one shared
		// by this base class.
		return FrontControl.getApplicationResources().getCustomBundleHandle(getClass());
	}

}
