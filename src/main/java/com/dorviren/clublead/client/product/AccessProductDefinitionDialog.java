/*
 * Builds the SWT form for an access product definition as two collapsible bars, Basics and
 * Advanced, each split into a left and a right column of titled groups. The base class builds the
 * shared product fields inside the general basics group, and helper methods inherited from it add
 * product groups, prices, commission units, account configuration and similar sections. Two check
 * boxes, print QR on receipt and single use, are created here and bound to the model in bindModel.
 * The privilege grants group is left empty, with a fill layout, and handed to the controller
 * through getPrivilegeGrantsComposite so another controller can draw into it.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.group.ClubLeadGroup;
import com.dorviren.clublead.client.base.group.ClubLeadGroupCollection;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.product.AccessProductDefinitionData;
import com.dorviren.clublead.server.product.AccessProductFacade;
import com.dorviren.clublead.server.product.AccessProductOverrideData;
import com.dorviren.server.product.AccessProductKey;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class AccessProductDefinitionDialog
      extends
      BaseProductDefinitionDialog<AccessProductDefinitionModel, AccessProductDefinitionController, AccessProductKey, AccessProductDefinitionData, AccessProductOverrideData, AccessProductFacade> {

   /**
    * These widgets exist only after fillMainComposite has run; bindModel and
    * getPrivilegeGrantsComposite depend on that order.
    */
   private Composite cmPrivilegeGrants;
   private ClubLeadButton chPrintsQROnReceipt;
   private ClubLeadButton chSingleUse;

   AccessProductDefinitionDialog(final Shell parent, final AccessProductDefinitionController controller) {

      super(parent, controller);
   }

   @Override
   public Point getSizeHint() {

      // Fixes the width at 800 pixels and lets SWT compute the height from the content.
      return new Point(800, SWT.DEFAULT);
   }

   @Override
   protected void fillMainComposite(final Composite mainComposite) {

      /** 
       * Layout:
       *                 General 
       *            ------------------
       * gpBasics   | gpGeneralBasics
       *            | gpProductGroups
       *            ------------------
       *            | gpPrices
       *            | gpPrivilegeGrants 
       *            | gpCommissionUnits
       *            ------------------               
       *                 Advanced 
       *            ------------------
       * gpAdvanced | gpGeneralAdvanced
       *            | gpWebSalesDescription   
       *            ------------------
       *            |
       *            ------------------
       */

      setBackground(Colors.defaultBackground());
      // Child widgets inherit the default background set just above instead of drawing their own.
      setBackgroundMode(SWT.INHERIT_DEFAULT);

      mainComposite.setLayout(UITools.getGridLayout(1, 0, 0, 0, 15));

      final ClubLeadGroupCollection groupCollection = new ClubLeadGroupCollection(mainComposite, this, false);

      // add Basics group
      final PGroup gpBasics = groupCollection.createBar(getCustomText("gpBasics"));
      fillBasicsGroup(gpBasics);

      // add Advanced group
      final PGroup gpAdvanced = groupCollection.createBar(getCustomText("gpAdvanced"));
      // The Advanced bar is filled before it is collapsed, so its widgets exist and can be bound
      // even while hidden.
      fillAdvancedGroup(gpAdvanced);
      // Collapse gpAdvanced by default
      groupCollection.collapse(gpAdvanced);
   }

   private void fillBasicsGroup(final PGroup gpBasics) {

      // Two columns: the left composite and the right composite created below.
      gpBasics.setLayout(UITools.getGridLayout(2, 10, 10, 15, 15));

      // left side

      final Composite cmLeft = UITools.getGridLayoutComposite(gpBasics, 1, 0, 15);
      // The left column does not grab extra width, while the right column does, so any extra
      // dialog width goes to prices, privileges and commission units.
      cmLeft.setLayoutData(UITools.getGridData(Boolean.FALSE, Boolean.FALSE, HorizontalAlignment.FILL, VerticalAlignment.TOP));

      final ClubLeadGroup gpGeneralBasics = new ClubLeadGroup(cmLeft, this, getGeneralText("_eClub_GENERAL")); //$NON-NLS-1$
      gpGeneralBasics.getGroup().setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE, HorizontalAlignment.FILL, null));
      fillGeneralBasicsComposite(gpGeneralBasics.getComposite());

      final ClubLeadGroup gpProductGroups = new ClubLeadGroup(cmLeft, this, getGeneralText("_eClub_PRODUCT_GROUPS")); //$NON-NLS-1$
      gpProductGroups.getGroup().setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE, HorizontalAlignment.FILL, null));
      addProductGroups(gpProductGroups.getComposite());

      // right side

      final Composite cmRight = UITools.getGridLayoutComposite(gpBasics, 1, 0, 15);
      cmRight.setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE, HorizontalAlignment.FILL, VerticalAlignment.TOP));

      final ClubLeadGroup gpPrices = new ClubLeadGroup(cmRight, this, getGeneralText("_eClub_PRICES")); //$NON-NLS-1$
      gpPrices.getGroup().setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE, HorizontalAlignment.FILL, null));
      addPrices(gpPrices.getComposite());

      final ClubLeadGroup gpPrivilegeGrants = new ClubLeadGroup(cmRight, this, getGeneralText("_eClub_PRIVILEGES")); //$NON-NLS-1$
      gpPrivilegeGrants.getGroup().setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE, HorizontalAlignment.FILL, null));
      cmPrivilegeGrants = gpPrivilegeGrants.getComposite();
      // A fill layout makes the single control the grant list controller adds take the whole
      // group.
      cmPrivilegeGrants.setLayout(UITools.getFillLayout());

      final ClubLeadGroup gpCommissionUnits = new ClubLeadGroup(cmRight, this, getCustomText("gpCommissionUnits")); //$NON-NLS-1$
      final Composite cmCommissionUnits = gpCommissionUnits.getComposite();
      // Commission units are laid out as two columns, typically label and field.
      cmCommissionUnits.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
      addCommissionUnits(cmCommissionUnits);
   }

   private void fillGeneralBasicsComposite(final Composite cmGeneralBasics) {

      // The two-column grid is set before the base class adds its shared fields, which then fill
      // it in pairs.
      cmGeneralBasics.setLayout(UITools.getGridLayout(2, 5, 5, 5, 5));

      // call super's fillMainComposite
      super.fillMainComposite(cmGeneralBasics);

      // Added after the base fields so the comment field comes last in the general group.
      addComment(cmGeneralBasics);
   }

   private void fillAdvancedGroup(final PGroup gpAdvanced) {

      // Same two-column split as the Basics bar; the right column stays empty.
      gpAdvanced.setLayout(UITools.getGridLayout(2, 10, 10, 15, 15));

      // left side
      final Composite cmLeft = UITools.getGridLayoutComposite(gpAdvanced, 1, 0, 15);
      cmLeft.setLayoutData(UITools.getGridData(Boolean.FALSE, Boolean.FALSE, HorizontalAlignment.FILL, VerticalAlignment.TOP));

      final ClubLeadGroup gpGeneralAdvanced = new ClubLeadGroup(cmLeft, this, getGeneralText("_eClub_GENERAL")); //$NON-NLS-1$
      gpGeneralAdvanced.getGroup().setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE, HorizontalAlignment.FILL, null));
      fillGeneralAdvancedComposite(gpGeneralAdvanced.getComposite());

      final ClubLeadGroup gpWebSalesDescription = new ClubLeadGroup(cmLeft, this, getGeneralText("_eClub_WEB_SALES")); //$NON-NLS-1$
      gpWebSalesDescription.getGroup().setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE, HorizontalAlignment.FILL, null));
      fillWebSalesDescriptionComposite(gpWebSalesDescription.getComposite());

      // right side
      final Composite cmRight = UITools.getGridLayoutComposite(gpAdvanced, 1, 0, 15);
      cmRight.setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE, HorizontalAlignment.FILL, VerticalAlignment.TOP));
   }

   private void fillGeneralAdvancedComposite(Composite cmGeneral) {

      // Two columns, so each label below sits beside its control.
      cmGeneral.setLayout(UITools.getGridLayout(2, 5, 5, 10, 5));

      addExternalId(cmGeneral);
      addAccountConfiguration(cmGeneral);
      addRequiresPrivilege(cmGeneral);

      // Each label is followed by its check box to fill one grid row; the check boxes are kept in
      // fields for binding.
      new ClubLeadLabel(cmGeneral, getCustomText("lbPrintQROnReceipt"));
      chPrintsQROnReceipt = new ClubLeadButton(cmGeneral, SWT.CHECK);

      new ClubLeadLabel(cmGeneral, getCustomText("lbSingleUse"));
      chSingleUse = new ClubLeadButton(cmGeneral, SWT.CHECK);

      addRequiredRole(cmGeneral);
   }

   private void fillWebSalesDescriptionComposite(final Composite composite) {

      // The controller creates and keeps the web sales description controller that
      // getDefinitionDataFromModel later reads for web and mobile flags.
      getController().createWebSalesDescriptionController(composite).setLayoutData(GridDataFactory.fillDefaults().create());
   }

   @Override
   protected void bindModel(final ModelBinder binder) {

      // The base bindings run first, then the two check boxes specific to access products are tied
      // to their model fields.
      super.bindModel(binder);

      binder.bindCheck(chPrintsQROnReceipt, getModel().printQROnRecipt);
      binder.bindCheck(chSingleUse, getModel().singleUse);
   }

   Composite getPrivilegeGrantsComposite() {

      // Returns null until fillBasicsGroup has run.
      return cmPrivilegeGrants;
   }

   @Override
   public IHelpContext getHelpContext() {

      // Same help page as the override dialog.
      return ClubLeadHelpPage.CONFIGURE_PRODUCT_ACCESS;
   }
}
