/*
 * Lays out a single SWT Group in two columns, where each staff slot adds a label on the left and
 * an empty composite on the right that its sub-controller fills. create builds the group,
 * createSubView adds one label and composite pair per call, and disposeOldSubViews removes every
 * pair. bindModel binds nothing, because the label texts are built from the model's name when each
 * slot is created.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GroupStaffSelectionView extends BaseView<GroupStaffSelectionModel, GroupStaffSelectionController> {

        private static final Logger log = LoggerFactory.getLogger(GroupStaffSelectionView.class);

        private final GroupStaffSelectionController controller;

        private Group grStaffs;

        public GroupStaffSelectionView(final Composite parent, final GroupStaffSelectionController controller) {
                super(parent, controller);
                this.controller = controller;
        }

        @Override
        protected void create() {
                this.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

                this.grStaffs = new Group(this, SWT.NONE);
                // Two columns put each slot's label and its composite on one row.
                this.grStaffs.setLayout(new GridLayout(2, false));
                this.grStaffs.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        }

        @Override
        protected void bindModel(final ModelBinder binder) {
        }

        /**
         * Disposes labels and composites alike, leaving the group empty for a fresh set of slots.
         */
        void disposeOldSubViews() {
                for (final Control child : this.grStaffs.getChildren()) {
                        child.dispose();
                }
        }

        /**
         * Reads name from the model, so it must be called after initData has set it. With name
         * "Instructor", index 2, multiple and optional, the label reads "Instructor 2 (" plus the
         * custom "optional" text plus ")".
         */
        Composite createSubView(final int index, final boolean multiple, final boolean optional) {
                StringBuilder buffer = new StringBuilder(this.controller.getModel().name.get());
                if (multiple) {
                        buffer.append(" " + index);
                }
                if (optional) {
                        buffer.append(" (" + this.getCustomText("optional") + ")");
                }
                final ClubLeadLabel lbStaffs = new ClubLeadLabel(this.grStaffs, buffer.toString());
                lbStaffs.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).create());

                final Composite cmSubView = new Composite(this.grStaffs, SWT.NONE);
                cmSubView.setLayout(GridLayoutFactory.fillDefaults().create());
                cmSubView.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
                return cmSubView;
        }
}
