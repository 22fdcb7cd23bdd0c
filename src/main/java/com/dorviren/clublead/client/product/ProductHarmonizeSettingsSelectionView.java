/*
 * Builds a scrollable wizard page with one check button per harmonize setting in the model's map,
 * sorted by enum name, each followed by a label showing the base product's current value for that
 * setting. Those values come from a static map of per-setting retrievers filled once in the static
 * block, and some of them make synchronous server facade calls while the page is built. Each
 * button is bound to its setting's BooleanField. The Next conditions are an OR over checks that
 * those fields equal true. The constructor builds the conditions from the model map, so the map
 * must already be filled.
 */
package com.dorviren.clublead.client.product;

import static com.dorviren.clublead.server.product.ProductHarmonizeSettings.*;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.product.ProductHarmonizeSettings;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.ic.ClipcardProductDTO;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionAddOnProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.widgets.Composite;

public class ProductHarmonizeSettingsSelectionView
        extends BaseWizardPageNewView<ProductHarmonizeSettingsSelectionModel, ProductHarmonizeSettingsSelectionController> {

    /**
     * One instance per view; each constructed view adds its own conditions to it.
     */
    private final OrCondition condSelection = new OrCondition();

    /**
     * Filled by createHarmonizeSettingOption, with each button carrying its setting as widget
     * data; bindModel walks this list to bind each button to the matching flag.
     */
    private final List<ClubLeadButton> btHarmonizeSettings = Lists.newArrayList();
    /**
     * Static and shared by every view instance, keyed by setting. createHarmonizeSettingOption
     * calls get(setting) without a check, so every setting that can appear in the model map needs
     * an entry here or building the page throws NullPointerException.
     */
    private static final Map<ProductHarmonizeSettings, ProductHarmonizeValueRetriever> productHarmonizeValueRetriever = Maps.newHashMap();

    static {
        productHarmonizeValueRetriever.put(PRODUCT_NAME, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                return masterProduct.getName();
            }
        });

        // No value is shown for the price setting; the label text is always empty.
        productHarmonizeValueRetriever.put(PRODUCT_PRICE, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                return "";
            }
        });

        productHarmonizeValueRetriever.put(PRODUCT_GROUPS, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                // Copying the keys into a HashSet drops duplicate group keys, so names come out in
                // hash order rather than source order. Each name is looked up in DataCache under
                // the product's scope. Arrays.toString then formats the list, e.g. two groups
                // named Fitness and Swim give "[Fitness, Swim]".
                Set<Integer> productGroupKeys = Sets.newHashSet(masterProduct.getProductGroupKeys());
                List<String> productGroupNames = Lists.newArrayList();
                for (Integer productGroupKey : productGroupKeys) {
                    productGroupNames.add(DataCache.getProductGroup(productGroupKey, masterProduct.getScope()).getName());
                }

                return Arrays.toString(productGroupNames.toArray(new String[productGroupNames.size()]));
            }
        });

        productHarmonizeValueRetriever.put(ACCOUNT_CONFIGURATION, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(final MasterProductInterface masterProduct) {
                // Synchronous facade call made while the label is being created. A null result
                // gives an empty label instead of failing.
                ProductAccountConfigurationDTO accountConfigurationDTO = FacadeCaller.callFacade(GeneralLedgerFacade.class, "Fetching product account configuration",
                        new IFacadeCallerProvider<GeneralLedgerFacade, ProductAccountConfigurationDTO>() {
                            @Override
                            public ProductAccountConfigurationDTO callFacade(GeneralLedgerFacade facade) throws EJBException {
                                return facade.getProductAccountConfiguration(masterProduct.getProductAccountConfigurationId());
                            }
                        });
                return accountConfigurationDTO != null ? accountConfigurationDTO.getName() : "";
            }
        });

        productHarmonizeValueRetriever.put(JOINING_FEE, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                // Applies only to SubscriptionProductDTO; other products and a missing creation
                // product give "". The format is "name [price]" using toPlainString, so a price of
                // 250.00 shows as "Joining [250.00]", and a missing current price shows as
                // "Joining []".
                if (masterProduct instanceof SubscriptionProductDTO) {
                    ProductDTO creationProduct = ((SubscriptionProductDTO) masterProduct).getCreationProduct();
                    if (creationProduct != null) {
                        String price = "";
                        if (creationProduct.getCurrentPrice() != null) {
                            price = creationProduct.getCurrentPrice().getPrice().toPlainString();
                        }
                        return creationProduct.getName() + " [" + price + "]";
                    }
                }
                return "";
            }
        });

        productHarmonizeValueRetriever.put(PRORATA_PERIOD, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                // Same "name [price]" pattern as the joining fee, taken from the subscription's
                // prorata product.
                if (masterProduct instanceof SubscriptionProductDTO) {
                    ProductDTO prorataProduct = ((SubscriptionProductDTO) masterProduct).getProrataProduct();
                    if (prorataProduct != null) {
                        String price = "";
                        if (prorataProduct.getCurrentPrice() != null) {
                            price = prorataProduct.getCurrentPrice().getPrice().toPlainString();
                        }
                        return prorataProduct.getName() + " [" + price + "]";
                    }
                }
                return "";
            }
        });

        productHarmonizeValueRetriever.put(ADMIN_FEE, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                // Same "name [price]" pattern, taken from the subscription's admin fee product.
                if (masterProduct instanceof SubscriptionProductDTO) {
                    ProductDTO adminFeeProduct = ((SubscriptionProductDTO) masterProduct).getAdminFeeProduct();
                    if (adminFeeProduct != null) {
                        String price = "";
                        if (adminFeeProduct.getCurrentPrice() != null) {
                            price = adminFeeProduct.getCurrentPrice().getPrice().toPlainString();
                        }
                        return adminFeeProduct.getName() + " [" + price + "]";
                    }
                }
                return "";
            }
        });

        productHarmonizeValueRetriever.put(FREEZE_SETTINGS, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                // The freeze start and freeze period entries are appended back to back with no
                // separator, so both present give e.g. "Start [50]Period [0]". Either one may be
                // missing, and non-subscriptions give "".
                if (masterProduct instanceof SubscriptionProductDTO) {
                    ProductDTO freezeStartProduct = ((SubscriptionProductDTO) masterProduct).getFreezeStartProduct();
                    ProductDTO freezeProduct = ((SubscriptionProductDTO) masterProduct).getFreezePeriodProduct();
                    StringBuilder sb = new StringBuilder();
                    if (freezeStartProduct != null)
                        sb.append(freezeStartProduct.getName()).append(" [").append(freezeStartProduct.getCurrentPrice() != null ? freezeStartProduct.getCurrentPrice().getPrice().toPlainString() : "").append("]");
                    if (freezeProduct != null)
                        sb.append(freezeProduct.getName()).append(" [").append(freezeProduct.getCurrentPrice() != null ? freezeProduct.getCurrentPrice().getPrice().toPlainString() : "").append("]");
                    return sb.toString();
                }
                return "";
            }
        });

        productHarmonizeValueRetriever.put(PRIVILEGE_SETS, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                // Only add-on products have privilege grants. Lists.transform returns a lazy view,
                // so each grant's privilege set name is read when toArray copies it, giving e.g.
                // "[Gym, Pool]".
                if (masterProduct instanceof SubscriptionAddOnProductDTO) {
                    SubscriptionAddOnProductDTO privilegeSetProduct = (SubscriptionAddOnProductDTO) masterProduct;

                    List<String> privilegeGrantStrings = Lists.transform(privilegeSetProduct.getPrivilegeGrants(), new Function<PrivilegeGrantDTO, String>() {
                        @Override
                        public String apply(PrivilegeGrantDTO privilegeGrant) {
                            return privilegeGrant.getPrivilegeSet().getName();
                        }
                    });
                    return Arrays.toString(privilegeGrantStrings.toArray(new String[]{}));
                }
                return "";
            }
        });

        productHarmonizeValueRetriever.put(REQUIRED_ROLE, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                // The product's own required role wins. The creation product's role is used only
                // when the product's own role is null and the product is a subscription master.
                Integer requiredSalesRole = masterProduct.getRequiredSalesRole();
                if (requiredSalesRole == null && masterProduct instanceof MasterSubscriptionProductInterface) {
                    MasterSubscriptionProductInterface subscriptionDTO = (MasterSubscriptionProductInterface) masterProduct;
                    requiredSalesRole = subscriptionDTO.getCreationProduct().getRequiredSalesRole();
                }
                return getRoleName(requiredSalesRole);
            }


            // Looks up the role name through RoleFacade. A null id skips the call, and a null id
            // or a null DTO both give "".
            protected String getRoleName(final Integer roleId) {
                if (roleId != null) {
                    RoleDTO roleDTO = FacadeCaller.callFacade(RoleFacade.class, "Loading roles",
                            new IFacadeCallerProvider<RoleFacade, RoleDTO>() {
                                @Override
                                public RoleDTO callFacade(RoleFacade facade) throws EJBException {
                                    return facade.getRole(roleId, false);
                                }
                            });

                    return roleDTO != null ? roleDTO.getName() : "";
                }
                return "";
            }
        });

        productHarmonizeValueRetriever.put(INFO_FIELD, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                // Only add-on products show info text; every other product type gets "".
                if (masterProduct instanceof SubscriptionAddOnProductDTO) {
                    SubscriptionAddOnProductDTO infoFieldProduct = (SubscriptionAddOnProductDTO) masterProduct;
                    return infoFieldProduct.getInfoText();
                }
                return "";
            }
        });

        // Round-up end date and all-remaining have no value to show, so their labels stay empty.
        productHarmonizeValueRetriever.put(ROUND_UP_END_DATE, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                return "";
            }
        });

        productHarmonizeValueRetriever.put(BUYOUT_FEE, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                // The buyout fee comes from either a subscription or a clipcard. Unlike the other
                // fee settings, there is no space before the bracket and the bracket is left out
                // when there is no current price. For example, "Buyout[99.00]" becomes just
                // "Buyout" without a price.
                StringBuffer value = new StringBuffer();
                ProductDTO buyoutFeeProduct = null;
                if (masterProduct instanceof SubscriptionProductDTO) {
                    buyoutFeeProduct = ((SubscriptionProductDTO) masterProduct).getBuyoutFeeProduct();
                } else if (masterProduct instanceof ClipcardProductDTO) {
                    buyoutFeeProduct = ((ClipcardProductDTO) masterProduct).getBuyoutFeeProduct();
                }

                if (buyoutFeeProduct != null) {
                    value.append(buyoutFeeProduct.getName());
                    if (buyoutFeeProduct.getCurrentPrice() != null) {
                        value.append("[");
                        value.append(buyoutFeeProduct.getCurrentPrice().getPrice().toPlainString());
                        value.append("]");
                    }
                }

                return value.toString();
            }
        });

        productHarmonizeValueRetriever.put(COMMISSION_UNITS, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                StringBuffer value = new StringBuffer();
                // For subscription masters, sales commission and units come from the creation
                // product, while period commission and flat rate come from the master. The five
                // parts are joined by ", " with "-" for absent values, e.g. "10, -, 5, -, "
                // followed by the commissionable text.
                if (masterProduct instanceof MasterSubscriptionProductInterface) {
                    MasterSubscriptionProductInterface masterSubscriptionProduct = (MasterSubscriptionProductInterface) masterProduct;
                    Optional<Integer> salesCommission = masterSubscriptionProduct.getCreationProduct().getSalesCommission();
                    Optional<Integer> salesUnits = masterSubscriptionProduct.getCreationProduct().getSalesUnits();
                    Optional<BigDecimal> flatRateCommission = masterSubscriptionProduct.getFlatRateCommission();
                    Commissionable commissionable = masterSubscriptionProduct.getCommissionable();


                    value.append(salesCommission.isPresent() ? salesCommission.get() : "-").append(", ");
                    value.append(salesUnits.isPresent() ? salesUnits.get() : "-").append(", ");
                    Optional<Integer> periodCommission = masterProduct.getPeriodCommission();
                    value.append(periodCommission.isPresent() ? periodCommission.get() : "-").append(", ");
                    value.append(flatRateCommission.isPresent() ? flatRateCommission.get() : "-").append(", ");
                    value.append(getGeneralText(commissionable));
                } else {
                    // Other products show four parts and no period commission, e.g. "10, 2, -, "
                    // followed by the commissionable text.
                    Optional<Integer> salesCommission = masterProduct.getSalesCommission();
                    Optional<Integer> salesUnits = masterProduct.getSalesUnits();
                    Optional<BigDecimal> flatRateCommission = masterProduct.getFlatRateCommission();
                    Commissionable commissionable = masterProduct.getCommissionable();


                    value.append(salesCommission.isPresent() ? salesCommission.get() : "-").append(", ");
                    value.append(salesUnits.isPresent() ? salesUnits.get() : "-").append(", ");
                    value.append(flatRateCommission.isPresent() ? flatRateCommission.get() : "-").append(", ");
                    value.append(getGeneralText(commissionable));
                }
                return value.toString();
            }
        });

        productHarmonizeValueRetriever.put(ALL_REMAINING, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                return "";
            }
        });

        productHarmonizeValueRetriever.put(WEB_SALES, new ProductHarmonizeValueRetriever() {
            @Override
            public String getValue(MasterProductInterface masterProduct) {
                // An absent web sales description gives "". Otherwise the web name (empty if null)
                // is followed by description, rank and selling points, each prefixed by ", ", e.g.
                // "Gold, Best deal, 2, [Sauna, Pool]". The brackets appear whenever
                // getSellingPoints is non-null, but their content comes from
                // getStringSellingPoints.
                if (!masterProduct.getWebSalesDescription().isPresent()) {
                    return "";
                }

                WebSalesDescription info = masterProduct.getWebSalesDescription().get();
                StringBuilder value = new StringBuilder();

                value.append(info.getWebname() != null ? info.getWebname() : "");

                if (info.getDescription() != null) {
                    value.append(", ");
                    value.append(info.getDescription());
                }
                if (info.getRank() != null) {
                    value.append(", ");
                    value.append(info.getRank());
                }
                if (info.getSellingPoints() != null) {
                    value.append(", [");
                    value.append(info.getStringSellingPoints() != null ? String.join(", ", info.getStringSellingPoints()) : "");
                    value.append("]");
                }

                return value.toString();
            }
        });

    }

    /**
     * initConditions runs after the super constructor and reads the model's setting map, so the
     * controller fills the model before creating this view.
     */
    protected ProductHarmonizeSettingsSelectionView(Composite parent, ProductHarmonizeSettingsSelectionController controller) {
        super(parent, controller);

        initConditions();
    }

    /**
     * Adds one FieldEqualsCondition per setting, comparing that setting's flag to true, into this
     * view's own condSelection.
     */
    private void initConditions() {
        for (ProductHarmonizeSettings setting : getModel().mapHarmonizeSettingField.get().keySet()) {
            BooleanField field = getModel().mapHarmonizeSettingField.get().get(setting);

            ICondition condSettingSelection = new FieldEqualsCondition(field, "", true);
            condSelection.add(condSettingSelection);
        }
    }

    private ScrolledComposite scroller;
    private Composite cmGeneral;

    /**
     * Puts a single-column composite inside a scroller that expands in both directions. Scrollbars
     * are driven by the minimum size that updateMinHeight sets from the composite's preferred
     * size.
     */
    protected void create() {
        scroller = new ScrolledComposite(this, SWT.H_SCROLL | SWT.V_SCROLL);
        scroller.setExpandHorizontal(true);
        scroller.setExpandVertical(true);
        Layouts.applyGridLayout(scroller).fillDefaults();
        scroller.setLayoutData(UITools.getFormData());

        // -----GENERAL-----
        cmGeneral = new Composite(scroller, SWT.NONE);
        Layouts.applyGridLayout(cmGeneral).fillDefaults().numColumns(1).spacing(1, 10).margins(10, 20).makeColumnsEqualWidth(true);
        Layouts.applyGridData(cmGeneral).grab(true, true).fill();

        scroller.setBackground(this.getBackground());
        scroller.setBackgroundMode(SWT.INHERIT_DEFAULT);
        cmGeneral.setBackgroundMode(SWT.INHERIT_DEFAULT);
        scroller.setContent(cmGeneral);

        ClubLeadLabel lbExplanation = new ClubLeadLabel(cmGeneral, getCustomText("lbExplanation"));
        Layouts.applyGridData(lbExplanation).grab(true, false).fill();

        // Sorting by the enum constant's name() gives a fixed alphabetical order regardless of
        // HashMap iteration order or declaration order.
        List<ProductHarmonizeSettings> orderSettings = Lists.newArrayList(getModel().mapHarmonizeSettingField.get().keySet());
        Collections.sort(orderSettings, new Comparator<ProductHarmonizeSettings>() {
            @Override
            public int compare(ProductHarmonizeSettings o1, ProductHarmonizeSettings o2) {
                return o1.name().compareTo(o2.name());
            }
        });

        for (ProductHarmonizeSettings setting : orderSettings) {
            createHarmonizeSettingOption(cmGeneral, setting);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Recomputes the scroll minimum on every resize so the scrollbars follow the content's
        // preferred size.
        scroller.addControlListener(new ControlAdapter() {
            @Override
            public void controlResized(ControlEvent e) {
                updateMinHeight();
            }
        });
    }

    @Override
    protected void processLayoutChange() {
        // Layout changes can arrive after the widget is gone, and touching disposed SWT widgets
        // throws, so the method returns early.
        if (isDisposed()) {
            return;
        }
        super.processLayoutChange();
        updateMinHeight();
    }

    /**
     * The content's preferred size becomes the scroller's minimum. The scroller stretches the
     * content to fill the visible area and shows scrollbars once that area is smaller than this
     * size.
     */
    private void updateMinHeight() {
        scroller.setMinSize(cmGeneral.computeSize(SWT.DEFAULT, SWT.DEFAULT));
    }

    private void createHarmonizeSettingOption(Composite parent, ProductHarmonizeSettings setting) {
        // The setting is stored as button data so bindModel can map the button back to its flag.
        ClubLeadButton btSettingOption = new ClubLeadButton(parent, getGeneralText(setting), 524320);
        Layouts.applyGridData(btSettingOption).grab(true, false);
        btSettingOption.setData(setting);
        btHarmonizeSettings.add(btSettingOption);

        // The value text is computed once, when the option is created, from the base product held
        // at that moment, so later changes to the base product do not refresh the label.
        ClubLeadLabel lbValue = new ClubLeadLabel(parent, productHarmonizeValueRetriever.get(setting).getValue(getModel().baseProduct.get()), 524353);
        Layouts.applyGridData(lbValue).grab(true, false).horizontalIndent(35);
    }


    @Override
    protected void bindModel(ModelBinder binder) {
        // Binds only the buttons already in btHarmonizeSettings, so it relies on create having run
        // first; an empty list binds nothing.
        for (ClubLeadButton button : btHarmonizeSettings) {
            ProductHarmonizeSettings harmonizeSetting = (ProductHarmonizeSettings) button.getData();

            binder.bindCheck(button, getModel().mapHarmonizeSettingField.get().get(harmonizeSetting));
        }
    }

    /**
     * Returns the same condSelection instance on every call, as a one-element list.
     */
    @Override
    protected Collection<ICondition> getNextConditions() {
        // Next depends on this view's OR condition over the setting flags.
        return Arrays.asList(condSelection);
    }


    /**
     * Turns a product into the label text for one setting; settings that do not apply to the
     * product's type return "".
     */
    private interface ProductHarmonizeValueRetriever {
        String getValue(MasterProductInterface masterProduct);
    }


}
