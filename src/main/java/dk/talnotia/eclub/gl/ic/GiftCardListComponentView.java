/*
 * Builds the gift card component as two groups: a card table split from a usage table at half the
 * parent's height. Administration mode adds reference, type and payer columns to the card table.
 * bindModel ties the card table's rows and single selection to the model's card fields and the
 * usage table's rows to the usage list, so the controller only has to update model fields.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GiftCardListComponentView extends BaseView<GiftCardListComponentModel, GiftCardListComponentController> {

    private static final Logger log = LoggerFactory.getLogger(GiftCardListComponentView.class);
    private TableComposite giftCardTableComposite;
    private TableComposite usageTableComposite;
    private final boolean isForAdministration;

    public GiftCardListComponentView(Composite parent, GiftCardListComponentController controller, boolean isForAdministration) {
        super(parent, controller);
        this.isForAdministration = isForAdministration;
    }

    protected void create() {

        DorvirenGroup group;
        group = new DorvirenGroup(this, SWT.NONE);
        group.setText(getGeneralText("_eClub_GIFT_CARDS"));
        group.setLayout(UITools.getFormLayout());
        // This group attaches at 50% with offset -5 and the usage group at 50% with offset +5,
        // leaving 10 pixels between them.
        group.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(50, -5)));

        // The table attaches at 0% and 100%, so it fills its group.
        giftCardTableComposite = new TableComposite<GiftCardDTO>(group);
        giftCardTableComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100)));

        TableViewerColumnFactory.addColumn(giftCardTableComposite.getTableViewer(), getGeneralText("_eClub_ID"), new SimpleColumnContentProvider<GiftCardDTO, String>(String.class) {
            @Override
            public String getContent(GiftCardDTO element) {
                // The card's id is shown in its GIFTCARD login name form.
                return element.getGiftCardId().toLoginName(LoginNameType.GIFTCARD);
            }
        });

        if (isForAdministration) {
            // Reference and type columns appear only for administration; the reference column gets
            // layout weight 2.
            TableViewerColumn refColumn = TableViewerColumnFactory.addColumn(giftCardTableComposite.getTableViewer(), getGeneralText("_eClub_REF"), new SimpleColumnContentProvider<GiftCardDTO, String>(String.class) {
                @Override
                public String getContent(GiftCardDTO element) {
                    return element.getCardId();
                }
            });
            giftCardTableComposite.setColumnLayoutWeighted(refColumn, 2);

            TableViewerColumnFactory.addColumn(giftCardTableComposite.getTableViewer(), getGeneralText("_eClub_TYPE"), new SimpleColumnContentProvider<GiftCardDTO, String>(String.class) {
                @Override
                public String getContent(GiftCardDTO element) {
                    // The identity method value is used as a text key, so the cell shows its
                    // translated text.
                    return getGeneralText( element.getIdentityMethod());
                }
            });
        }

        TableViewerColumnFactory.addColumn(giftCardTableComposite.getTableViewer(), getGeneralText("_eClub_PRODUCT"), new SimpleColumnContentProvider<GiftCardDTO, String>(String.class) {
            @Override
            public String getContent(GiftCardDTO element) {
                return element.getGiftCardProductName();
            }
        });

        // Field columns read the named GiftCardDTO property, here purchaseTime, with a heading
        // from the custom texts; this column gets layout weight 2.
        TableViewerColumn purchaseDateColumn = TableViewerColumnFactory.addFieldColumn(giftCardTableComposite.getTableViewer(), getCustomText("columnPurchasedDate"), "purchaseTime");
        giftCardTableComposite.setColumnLayoutWeighted(purchaseDateColumn, 2);

        if (isForAdministration) {
            // The payer column is administration-only.
            TableViewerColumnFactory.addColumn(giftCardTableComposite.getTableViewer(), getGeneralText("_eClub_PAYER"), new SimpleColumnContentProvider<GiftCardDTO, String>(String.class) {
                @Override
                public String getContent(GiftCardDTO element) {
                    // A card with no payer gets an empty cell instead of a call on a null key.
                    if (element.getPayerKey() == null) {
                        return null;
                    }
                    return element.getPayerKey().toLoginName(LoginNameType.PERSON);
                }
            });
        }

        // State, amount, remaining amount and expiry date come straight from DTO properties; the
        // expiry date column gets layout weight 2.
        TableViewerColumnFactory.addFieldColumn(giftCardTableComposite.getTableViewer(), getGeneralText("_eClub_STATE"), "state");
        TableViewerColumnFactory.addFieldColumn(giftCardTableComposite.getTableViewer(), getGeneralText("_eClub_AMOUNT"), "amount");
        TableViewerColumnFactory.addFieldColumn(giftCardTableComposite.getTableViewer(), getCustomText("columnRemainingAmount"), "amountRemaining");
        TableViewerColumn expiryDateColumn = TableViewerColumnFactory.addFieldColumn(giftCardTableComposite.getTableViewer(), getGeneralText("_eClub_EXPIRY_DATE"), "expirationDate");
        giftCardTableComposite.setColumnLayoutWeighted(expiryDateColumn, 2);

        // The usage group reuses the variable and takes the half of the parent below the card
        // group.
        group = new DorvirenGroup(this, SWT.NONE);
        group.setText(getGeneralText("_eClub_USAGES"));
        group.setLayout(UITools.getFormLayout());
        group.setLayoutData(UITools.getFormData(new FormAttachment(50, 5), new FormAttachment(100)));

        usageTableComposite = new TableComposite<GiftCardUsageDTO>(group);
        usageTableComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100)));

        TableViewerColumnFactory.addFieldColumn(usageTableComposite.getTableViewer(), getGeneralText("_eClub_DATE"), "time");
        TableViewerColumnFactory.addColumn(usageTableComposite.getTableViewer(), getGeneralText("_eClub_EMPLOYEE"), new SimpleColumnContentProvider<GiftCardUsageDTO, String>(String.class) {
            @Override
            public String getContent(GiftCardUsageDTO element) {
                // Usages without an employee show an empty cell; others show the EMPLOYEE login
                // name.
                if (element.getEmployeeKey() == null) {
                    return null;
                }
                return element.getEmployeeKey().toLoginName(LoginNameType.EMPLOYEE);
            }
        });
        TableViewerColumnFactory.addFieldColumn(usageTableComposite.getTableViewer(), getGeneralText("_eClub_AMOUNT"), "amount");
        TableViewerColumnFactory.addFieldColumn(usageTableComposite.getTableViewer(), getGeneralText("_eClub_TYPE"), "type");
        TableViewerColumnFactory.addColumn(usageTableComposite.getTableViewer(), getCustomText("columnAccountTransaction"), new SimpleColumnContentProvider<GiftCardUsageDTO, String>(String.class) {
            @Override
            public String getContent(GiftCardUsageDTO element) {
                // Usages without an account transaction show an empty cell; others show the
                // ACCOUNT_TRANSACTION login name.
                if (element.getAccountTransactionKey() == null) {
                    return null;
                }
                return element.getAccountTransactionKey().toLoginName(SubLoginNameType.ACCOUNT_TRANSACTION);
            }
        });

    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The single selection writes to selectedGiftCard, whose listener in the controller loads
        // the usages.
        binder.bindInputAndSingleSelection(giftCardTableComposite.getTableViewer(), getModel().giftCards, getModel().selectedGiftCard);
        binder.bindInput(usageTableComposite.getTableViewer(), getModel().giftCardUsages);
    }
}
