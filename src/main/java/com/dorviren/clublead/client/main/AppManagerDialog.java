/*
 * Shows one image label per previously opened app plus a title naming the selected app. The labels
 * are created once, one per app known at build time; reloadImages then gives each label its normal
 * or selected image and updates the title. It runs once when the body is built and again after
 * each selection change made by the controller.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.SimpleDialogView;
import com.dorviren.clublead.client.main.app.App;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AppManagerDialog extends SimpleDialogView<AppManagerModel, AppManagerController> {

    private ClubLeadLabel[] labels;
    private ClubLeadLabel title;

    AppManagerDialog(Shell parent, AppManagerController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(UITools.getGridLayout(1, 10, 10, 0, 10));

        Composite tabComposite = new Composite(mainComposite, SWT.NONE);
        tabComposite.setLayout(UITools.getGridLayout(6, 10, 10, 0, 10));
        int numberOfOpenedApps = getModel().previousApps.size();
        // The array fixes the label count, and reloadImages reads previousApps by label position,
        // so the app list must not shrink after this point.
        labels = new ClubLeadLabel[numberOfOpenedApps];
        for (int i = 0; i < numberOfOpenedApps; i++) {
            labels[i] = new ClubLeadLabel(tabComposite);
        }

        Composite titleComposite = new Composite(mainComposite, SWT.NONE);
        titleComposite.setLayout(UITools.getGridLayout(1, 10, 10, 0, 10));
        Layouts.applyGridData(titleComposite).fillDefaults().horizontalAlignment(SWT.END).verticalAlignment(SWT.TOP).grab(true, true).fill();

        title = new ClubLeadLabel(titleComposite);
        Layouts.applyGridData(title).fillDefaults().horizontalAlignment(SWT.END).verticalAlignment(SWT.TOP).grab(true, true).fill();
        title.setForeground(mainComposite.getForeground());
        title.setFont(Fonts.menu());

        // Called last because reloadImages writes to both the title and the labels.
        reloadImages();
    }

    public void reloadImages() {
        App<?> selectedApp = getModel().previousApps.get(getModel().selectedIndex);
        String localizedName = getGeneralText(selectedApp.getAppResourceKeyName());
        title.setText(localizedName);

        for (int i = 0; i < labels.length; i++) {
            App<?> app = getModel().previousApps.get(i);
            // Only the label at selectedIndex gets the selected image; every other label gets the
            // normal one.
            if (i == getModel().selectedIndex) {
                labels[i].setImage(app.getSelectedImageDescriptor());
            } else {
                labels[i].setImage(app.getImageDescriptor());
            }
        }
    }
}
