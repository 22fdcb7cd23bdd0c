/*
 * Shows the renewal details of an assigned recurring service and its price records in a two-column
 * grid, and lets the user add or delete a price. create builds an info section of three caption
 * and value label pairs, a four-column prices table and a button bar. bindModel then ties the
 * value labels to the model's renewal fields, and the table to the model's price list and selected
 * price. The add and delete actions only forward to the controller, but their enablement
 * conditions read model state, so selecting a row updates selectedPrice and with it whether delete
 * is allowed.
 */
package com.dorviren.client.recurringservice.view.tab;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.person.recurringservice.RecurringServicePriceDTO;
import com.dorviren.product.recurringservice.RecurringServiceStatus;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog view responsible for showing the current Assigned Recurring Service Price Records. As well
 * as being responsible for adding new prices or deleting the current selected price.
 */
public final class EditAssignedRecurringServicePriceView
    extends BaseView<EditAssignedRecurringServicePriceModel, EditAssignedRecurringServicePriceController> {

  private static final Logger log = LoggerFactory
      .getLogger( EditAssignedRecurringServicePriceView.class );

  /** Action for the Add Price. */
  private final ClubLeadAction actionAdd = new ClubLeadAction( getGeneralText( "_eClub_ADD" ),
      ShockIconsImageDescriptor.ADD_16 ) {
    @Override
    public void run() {
      getController().addAssignedPrice();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      // Add is enabled only when the controller's action condition holds and the model's recurring
      // service status is deductible; the cast gives the method reference its Predicate target
      // type.
      return Arrays.asList(
          getController().getActionCondition(),

          Conditions.condition( getModel().recurringServiceStatus,
              (Predicate<RecurringServiceStatus>) RecurringServiceStatus::isDeductible ).withMessage(
              getCustomText( "condCannotAddForNonDeductibleRecurringService" ) ) );
    }
  };

  /** Action for the Delete Price. */
  private final ClubLeadAction actionDelete = new ClubLeadAction( getGeneralText( "_eClub_DELETE" ),
      ShockIconsImageDescriptor.DELETE_16 ) {
    @Override
    public void run() {
      getController().deleteAssignedPrice();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      // Delete needs the controller's condition, a selected row, and a selected price whose status
      // is not applied; the last check lets null pass, so an empty selection is reported only by
      // the no-row message and getStatus is never called on null.
      return Arrays.asList(
          getController().getActionCondition(),

          Conditions.fieldNotNull( getModel().selectedPrice ).withMessage(
              getGeneralText( "_eClub_NO_ROW_SELECTED" ) ),

          Conditions.condition( getModel().selectedPrice,
              p -> ( p == null || !p.getStatus().isApplied() ) )
                  .withMessage( getCustomText( "condPriceIsApplied" ) ) );
    }
  };


  /**
   * Assigned in create and used by bindModel, so these are null until create has run.
   */
  private TableComposite<RecurringServicePriceDTO> prices;
  /**
   * Value labels of the info section, each shown right-aligned beside its caption label.
   */
  private ClubLeadLabel renewalPrice;
  private ClubLeadLabel renewalDate;
  private ClubLeadLabel renewalPeriod;

  public EditAssignedRecurringServicePriceView(final Composite parent,
      final EditAssignedRecurringServicePriceController controller) {
    super( parent, controller );
  }

  protected void create() {
    // Every section spans both columns with span(2, 1), so each one fills the full width.
    setLayout( GridLayoutFactory.swtDefaults().numColumns( 2 ).create() );

    //
    // Info component.
    //
    SeparatorComponent separator = new SeparatorComponent( this,
        GridLayoutFactory.fillDefaults().numColumns( 2 ).create(),
        getGeneralText( "_eClub_INFO" ) );
    // The separator's inner composite has its own two-column grid, so each caption label and the
    // value label created after it share one row.
    separator.setLayoutData( GridDataFactory.fillDefaults().span( 2, 1 ).create() );

    new ClubLeadLabel( separator.getInnerComposite(),
        getGeneralText( "_eClub_RENEWAL_PRICE" ) );
    renewalPrice = new ClubLeadLabel( separator.getInnerComposite() );
    // grab(true, false) gives the value column the spare width, so values line up at the right
    // edge.
    renewalPrice.setLayoutData( GridDataFactory.fillDefaults().grab( true, false )
        .align( SWT.RIGHT, SWT.CENTER ).create() );

    new ClubLeadLabel( separator.getInnerComposite(),
        getCustomText( "lbRenewalDate" ) );
    renewalDate = new ClubLeadLabel( separator.getInnerComposite() );
    renewalDate.setLayoutData( GridDataFactory.fillDefaults().grab( true, false )
        .align( SWT.RIGHT, SWT.CENTER ).create() );

    new ClubLeadLabel( separator.getInnerComposite(),
        getGeneralText( "_eClub_PERIOD" ) );
    renewalPeriod = new ClubLeadLabel( separator.getInnerComposite() );
    renewalPeriod.setLayoutData( GridDataFactory.fillDefaults().grab( true, false )
        .align( SWT.RIGHT, SWT.CENTER ).create() );


    //
    // Prices.
    //
    separator = new SeparatorComponent( this,
        GridLayoutFactory.fillDefaults().numColumns( 1 ).create(),
        getGeneralText( "_eClub_PRICES" ) );
    // The indent point adds only a vertical gap of 10, scaled through ScalingTools, above the
    // prices heading.
    separator.setLayoutData( GridDataFactory.fillDefaults().span( 2, 1 ).indent( ScalingTools.scalePoint( 0, 10 ) ).create() );

    // The table is a child of the view, not of the separator, so it spans both columns itself and
    // grabs space in both directions.
    prices = new TableComposite<>( this );
    prices.setLayoutData( GridDataFactory.fillDefaults().grab( true, true ).span( 2, 1 ).create() );

    TableViewerColumn fromDate = TableViewerColumnFactory.addStringColumn( prices,
        getGeneralText( "_eClub_FROM_DATE" ),
        i -> DateTools.dateToString( i.getFromDate() ) );
    TableViewerColumn price = TableViewerColumnFactory.addPriceColumn( prices,
        getGeneralText( "_eClub_PRICE" ),
        RecurringServicePriceDTO::getRenewalPrice );
    // Status cells pass the price's status to getGeneralText to get the display text.
    TableViewerColumn status = TableViewerColumnFactory.addStringColumn(
        prices, getGeneralText( "_eClub_STATUS" ), i -> getGeneralText( i.getStatus() ) );
    // Employee cells show the employee's name and key.
    TableViewerColumn employee = TableViewerColumnFactory.addStringColumn(
        prices, getGeneralText( "_eClub_EMPLOYEE" ), i -> i.getEmployee().getNameAndKey() );

    // Weights 1, 1, 1 and 2 give the employee column twice the weight of each other column; the
    // first three also pass a scaled 80 pixel value.
    prices.setColumnLayoutWeighted( fromDate, 1, ScalingTools.scalePixel( 80 ) );
    prices.setColumnLayoutWeighted( price, 1, ScalingTools.scalePixel( 80 ) );
    prices.setColumnLayoutWeighted( status, 1, ScalingTools.scalePixel( 80 ) );
    prices.setColumnLayoutWeighted( employee, 2 );

    //
    // Buttons component.
    //
    ButtonComposite buttonComposite = new ButtonComposite( this );
    GridDataFactory.fillDefaults().grab( true, false ).span( 2, 1 ).applyTo( buttonComposite );
    buttonComposite.addLeft( actionAdd );
    buttonComposite.addRight( actionDelete );
  }

  @Override
  protected void bindModel( final ModelBinder binder ) {
    // Relies on create having already assigned these label fields.
    binder.bindLabel( renewalPrice, getModel().renewalPrice );
    binder.bindLabel( renewalDate, getModel().renewalDate );
    binder.bindLabel( renewalPeriod, getModel().renewalPeriod );

    // Uses the model's price list as the table input and keeps selectedPrice in step with the
    // single selected row, which drives the delete action's conditions.
    binder.bindInputAndSingleSelection( prices.getTableViewer(),
        getModel().prices,
        getModel().selectedPrice );
  }
}
