/*
 * View for the Finance list; everything is inherited, and the package-private constructor only
 * forwards the parent composite and controller to the base view.
 */
package com.dorviren.clublead.client.gl;

import com.dorviren.clublead.client.base.BaseConfigurationListView;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConfigureFinanceView extends BaseConfigurationListView<ConfigureFinanceModel, ConfigureFinanceController> {

    private static final Logger log = LoggerFactory.getLogger(ConfigureFinanceView.class);

    // Constructor
    ConfigureFinanceView(Composite parent, ConfigureFinanceController controller) {
        super(parent, controller);
    }
}
