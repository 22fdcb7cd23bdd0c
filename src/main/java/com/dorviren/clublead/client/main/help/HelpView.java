/*
 * Help list view built entirely on the shared configuration list view; it adds only a
 * package-private constructor.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseConfigurationListView;

import org.eclipse.swt.widgets.Composite;

public class HelpView extends BaseConfigurationListView<HelpModel, HelpController> {

    HelpView(Composite parent, HelpController controller) {
        super(parent, controller);
    }
    
}
