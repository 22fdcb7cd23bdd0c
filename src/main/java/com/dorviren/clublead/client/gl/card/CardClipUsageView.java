/*
 * Lays out a button bar with a cancel action above a table of clip usages, and colours each row by
 * whether it belongs to the current card. The table takes its rows from the model's usages and
 * writes its single selection to selectedUsage. Three field conditions and a security check on the
 * model's center decide whether cancel is enabled, and running the action hands off to the
 * controller. Cancel availability depends on both the selected row and the whole list.
 */
package com.dorviren.clublead.client.gl.card;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableColorData;
import dk.talnotia.eclub.base.TableRowMark;
import dk.talnotia.eclub.subscription.CardClipUsageDTO;
import dk.talnotia.eclub.subscription.CardClipUsageTarget;
import dk.talnotia.eclub.subscription.CardClipUsageTargetType;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CardClipUsageView extends BaseView<CardClipUsageModel, CardClipUsageController>
                                     {
  private static final Logger log = LoggerFactory.getLogger(CardClipUsageView.class);

  private TableComposite<CardClipUsageDTO> tcUsages;

  /**
   * Cancel stays disabled until a row is selected.
   */
  private final ICondition condUsageSelected = new FieldNotNullCondition(getModel().selectedUsage,
                                                                               getCustomText("condNoUsageSelected"));

  private final ICondition condNotTransferUsage = new BaseFieldCondition<CardClipUsageDTO>(
                                                                                                   getModel().selectedUsage,
                                                                                                   getCustomText("condNotTransferred")) {

    // A null selection passes here on purpose, because condUsageSelected already covers the empty
    // case; otherwise any usage whose type is a transfer adjustment blocks cancelling that row.
    @Override
    protected boolean isValid(CardClipUsageDTO usage) {
      if (usage != null) {
        return !usage.getType().isTransferAdjustment();
      } else {
        return true;
      }
    }
  };

  private final ICondition condNotTransferredFrom = new BaseFieldCondition<Collection<CardClipUsageDTO>>(
                                                                                                               getModel().usages,
                                                                                                               getCustomText("condNotTransferred")) {

    // This checks the whole list, not the selection. If any usage is TRANSFER_FROM, cancel is
    // disabled for every row. For example, in three usages where one is TRANSFER_FROM, selecting
    // an ordinary clip still cannot be cancelled. A null or empty list passes.
    @Override
    protected boolean isValid(Collection<CardClipUsageDTO> usages) {
      if (usages != null) {
        for (CardClipUsageDTO usage : usages) {
          if (usage.getType() == CardClipUsageTargetType.TRANSFER_FROM) {
            return false;
          }
        }
      }
      return true;
    }
  };

  private final ClubLeadAction actionCancel = new ClubLeadAction(
                                                                       getGeneralText("_eClub_CANCEL"),
                                                                       ShockIconsImageDescriptor.TRASH_CAN_16) {

    @Override
    public void run() {
      getController().actionCancel();
    }

    // All four conditions must hold. The security check reads center from the model each time this
    // list is built.
    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(new ICondition[] {
          condUsageSelected,
          condNotTransferUsage,
          condNotTransferredFrom,
          new ActionSecurityCondition(Actions.CANCEL_CLIP_USAGE, getModel().center
                                                                                             .get()) });
    }
  };

  public CardClipUsageView(Composite theParent, CardClipUsageController theController) {
    super(theParent, theController);
  }

  /**
   * The button bar is created first because the table's layout data attaches to it.
   */
  @Override
  protected void create() {
    ButtonComposite bc = new ButtonComposite(this);
    bc.addLeft(actionCancel);

    tcUsages = new TableComposite<CardClipUsageDTO>(this);
    // The table runs from the top edge down to the button bar, offset by -5, so the bar stays
    // visible below it.
    tcUsages.setLayoutData(UITools.getFormData(new FormAttachment(0),
                                                          new FormAttachment(bc, -5)));

    // A single provider is shared by every column, so a marked row is coloured the same across all
    // cells.
    IColumnColorProvider<CardClipUsageDTO> columnColorProvider = new BaseColumnColorProvider<CardClipUsageDTO>() {
      @Override
      public org.eclipse.swt.graphics.Color getBackground(CardClipUsageDTO element) {
        TableRowMark mark = getMark(element);

        if (mark == null) {
          return null;
        }
        return getColor(mark.getBackground());
      }

      @Override
      public org.eclipse.swt.graphics.Color getForeground(CardClipUsageDTO element) {
        TableRowMark mark = getMark(element);

        if (mark == null) {
          return null;
        }
        return getColor(mark.getForeground());
      }

      // Rows whose clipcard key differs from the card now in the model get the OLD mark. Rows of
      // the current card, and every row when no card key is present, get no mark and keep the
      // default colours.
      private TableRowMark getMark(CardClipUsageDTO element) {
        if (getModel().cardKey.isPresent()) {
          if (!element.getClipcardKey().toFederatedIntegerSubKey()
                           .equals(getModel().cardKey.get())) {
            return TableRowMark.OLD;
          }
        }
        return null;
      }

      // A mark without colour data for one side returns null, which leaves that side at the
      // table's default colour. Otherwise the RGB values are looked up in the shared colour map.
      private org.eclipse.swt.graphics.Color getColor(TableColorData color) {
        if (color == null) {
          return null;
        }
        return ColorMap.getInstance().getColor(color.getRed(), color.getGreen(),
                                                            color.getBlue());
      }
    };

    TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(),
                                                               getCustomText("thUsageTime"), "time",
                                                               columnColorProvider);

    // Usages without a target show an empty start cell instead of failing on a missing interval.
    TableViewerColumnFactory.addColumn(tcUsages.getTableViewer(),
                                                          getCustomText("thActivityStartTime"),
                                                          new SimpleColumnContentProvider<CardClipUsageDTO, Long>(
                                                                                                                          Long.class) {
                                                            @Override
                                                            public Long getContent(CardClipUsageDTO element) {
                                                              CardClipUsageTarget target = element.getTarget();
                                                              if (target == null) {
                                                                return null;
                                                              } else {
                                                                return target.getTimeInterval()
                                                                                 .getStart();
                                                              }
                                                            }
                                                          }, null, columnColorProvider);

    TableViewerColumnFactory.addColumn(tcUsages.getTableViewer(),
                                                          getCustomText("thActivityStopTime"),
                                                          new SimpleColumnContentProvider<CardClipUsageDTO, Long>(
                                                                                                                          Long.class) {
                                                            @Override
                                                            public Long getContent(CardClipUsageDTO element) {
                                                              CardClipUsageTarget target = element.getTarget();
                                                              if (target == null) {
                                                                return null;
                                                              } else {
                                                                TimeInterval interval = target.getTimeInterval();
                                                                // When the start and stop of an interval are equal,
                                                                // for example both 1000, the stop cell stays blank.
                                                                // Only the start column then shows the time of that
                                                                // point-in-time activity.
                                                                if (interval.getStart() == interval.getStop()) {
                                                                  return null;
                                                                } else {
                                                                  return interval.getStop();
                                                                }
                                                              }
                                                            }
                                                          }, null, columnColorProvider);

    // The column reference is kept so its layout weight can be set below. The formatter shows the
    // target's name and leaves the cell empty for usages without a target.
    TableViewerColumn tvc = TableViewerColumnFactory
                                                              .addFieldColumn(tcUsages
                                                                                          .getTableViewer(),
                                                                                         getGeneralText("_eClub_ACTIVITY"),
                                                                                         "target",
                                                                                         new AbstractColumnFormatter<CardClipUsageTarget>() {

                                                                                           @Override
                                                                                           public String getText(CardClipUsageTarget element) {
                                                                                             if (element == null) {
                                                                                               return null;
                                                                                             }

                                                                                             return element
                                                                                                                  .getName();
                                                                                           }
                                                                                         },
                                                                                         columnColorProvider);
    // The activity column gets weight 2 in the table's weighted column layout.
    tcUsages.setColumnLayoutWeighted(tvc, 2);
    TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(),
                                                               getGeneralText("_eClub_STATUS"), "state",
                                                               columnColorProvider);
    TableViewerColumnFactory
                                .addFieldColumn(tcUsages.getTableViewer(),
                                                        getGeneralText("_eClub_EMPLOYEE"), "employeeName",
                                                        columnColorProvider);
    TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(),
                                                               getGeneralText("_eClub_DESCRIPTION"),
                                                               "description", columnColorProvider);

    TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(),
                                                               getGeneralText("_eClub_TYPE"), "type",
                                                               columnColorProvider);

    TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(),
                                                               getGeneralText("_eClub_CLIPS"), "clips",
                                                               columnColorProvider);

  }

  /**
   * No bindings are made here; the cancel action carries its own enablement conditions through
   * getEnablementConditions.
   */
  @Override
  protected void bindConditions(ConditionBinder binder) {

  }

  @Override
  protected void bindModel(ModelBinder binder) {
    // Replacing usages in the model refreshes the table rows. The selection binding feeds
    // selectedUsage, which both the enablement conditions and the controller's cancel read.
    binder.bindInput(tcUsages.getTableViewer(), getModel().usages);
    binder.bindSingleSelection(tcUsages.getTableViewer(), getModel().selectedUsage);
  }

}
