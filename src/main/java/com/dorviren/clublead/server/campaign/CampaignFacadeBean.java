/*
 * Exposes campaign-code operations as a stateless EJB facade: generating, describing and importing
 * codes, test helpers that consume codes, and finding which campaign a typed code belongs to. Most
 * methods hand straight to injected services, and the facade's own logic is code validation.
 * validateCampaignCode checks subscription campaigns, then receiver-group campaigns, reducing each
 * to one best match, and falls back to an invalid match if neither has a valid one.
 * validateCampaignCodeForPerson first reads the stored codes to learn which campaign ids and types
 * may match. It then collects candidates from subscription, receiver-group and bundle campaigns
 * filtered by those pairs, and returns the first after sorting valid and active ones to the front.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.bundle.BundleCampaignUsageDTO;
import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.group.ReceiverGroup;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupEntityService;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.product.bundle.BundleCampagin;
import com.dorviren.clublead.server.product.bundle.BundleCampaignDTO;
import com.dorviren.clublead.server.product.bundle.BundleCampaignEntityService;
import com.dorviren.clublead.server.product.bundle.BundleCampaignFacade;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Only callers in the STAFF or SYSTEM role may invoke the bean. Being stateless, it keeps no
 * per-client data, and its fields hold only container-injected services shared by the methods
 * below.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class CampaignFacadeBean extends FacadeBeanBase implements CampaignFacade {

    private static final Logger log = LoggerFactory.getLogger(CampaignFacadeBean.class);

    @EJB
    private CampaignService campaignService;

    @EJB
    private SubscriptionCampaignService subscriptionCampaignService;

    @EJB
    private SubscriptionCampaignEntityService subscriptionCampaignEntityService;

    @EJB
    private SubscriptionCampaignPrivilegeService subscriptionCampaignPrivilegeService;

    @EJB
    private BundleCampaignFacade bundleCampaignFacade;

    @EJB
    private TranslationService translationService;

    @EJB
    private BundleCampaignEntityService bundleCampaignEntityService;

    @EJB
    private ReceiverGroupEntityService receiverGroupEntityService;

    // Only delegates to the campaign service. The raised timeout gives a bulk generation run 1200
    // seconds to finish inside one transaction.
    @TransactionTimeout(20*60) // 20 minutes
    @WithSpan
    public Collection<String> generateCampaignCodes(CampaignCodesPlugin campaignCodesPlugin,
            PropertyConfiguration propertyConfiguration, CampaignType type, Integer campaignId, Scope scope)
            throws ClientException {
        return campaignService.generateCampaignCodes(campaignCodesPlugin, propertyConfiguration, type, campaignId, scope);
    }

    @FlushControl
    public CampaignCodesInfo getCampaignCodesInformation(CampaignType type, Integer key, CampaignCodesPlugin campaignCodesPlugin) {
        return campaignService.getCampaignCodesInformation(type, key, campaignCodesPlugin);
    }

    @FlushControl
    public Collection<CampaignCodesPlugin> getCampaignCodesPlugins() {
        // Returns every registered plugin from the static factory, so it needs no lookup by type
        // or campaign.
        return CampaignCodesPluginFactory.getAll();
    }

    // For each DTO, resolves the campaign's primary key by scope and name according to its
    // campaign type, then creates the code with the usage data taken from the DTO. Lookups run in
    // input order, so a failure partway leaves earlier codes already created in the same
    // transaction.
    public void importCampaignCodes(Collection<CampaignCodeImportDTO> dtos) {
        for (CampaignCodeImportDTO dto : dtos) {
            Integer campaignKey = null;
            try {
                // Only STARTUP, RECEIVER_GROUP and BUNDLE are looked up. For any other type no
                // case matches, and campaignKey stays null when it is passed on below.
                switch (dto.getCampaignType()) {
                case STARTUP:
                    // Subscription campaigns are looked up by scope key, while the other two types
                    // take the scope type id and scope id separately.
                    SubscriptionCampaign subscriptionCampaign = this.subscriptionCampaignEntityService
                            .get(dto.getCampaignScope().getScopeKey(),
                                    dto.getCampaignName());
                    campaignKey = subscriptionCampaign.getPrimaryKey();
                    break;

                case RECEIVER_GROUP:
                    ReceiverGroup receiverCampaign = this.receiverGroupEntityService.findByScopeAndName(dto.getCampaignScope()
                            .getScopeType().getId(), dto.getCampaignScope().getScopeId(),dto.getCampaignName());
                    campaignKey = receiverCampaign.getPrimaryKey();
                    break;

                case BUNDLE:
                    BundleCampagin bundleCampaign = this.bundleCampaignEntityService
                    .findByScopeAndName(dto.getCampaignScope().getScopeType().getId(), dto.getCampaignScope().getScopeId(),
                                    dto.getCampaignName());
                    campaignKey = bundleCampaign.getPrimaryKey();
                    break;

                }
            } catch (ObjectNotFoundException e) {
                // A missing campaign is turned into an unchecked EJBException, so the whole import
                // stops at the first unknown name.
                throw new EJBException(e);
            }
            this.campaignService.createCampaignCodeForTest(campaignKey,
                    dto.getCampaignType(), dto.getCode(), dto.getCreationTime(),
                    dto.getUsageTime(), dto.getUsageCount(),
                    dto.getUsagePersonOldId());
        }
    }

    @Override
    @FlushControl
    public @Nullable CampaignInfo validateCampaignCode(int centerId, String code) {
        // The search is done in two stages. Receiver-group campaigns are only searched when no
        // valid subscription campaign is found, which saves the year-wide group scan in the common
        // case.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
        CampaignInfo selectedCampaign = null;
        List<CampaignInfo> privilegeCampaignsInformation = null;
        List<CampaignInfo> campaignInformation = getSubscriptionCampaignsInformation(
                centerId, code, center, true);
        if (!campaignInformation.isEmpty()
                && campaignInformation.get(0).isValid()) {
            selectedCampaign = campaignInformation.get(0);
        }

        if (selectedCampaign == null) {
            privilegeCampaignsInformation = getPrivilegeCampaignsInformation(
                    centerId, code, center);
            if (!privilegeCampaignsInformation.isEmpty()
                    && privilegeCampaignsInformation.get(0).isValid()) {
                selectedCampaign = privilegeCampaignsInformation.get(0);
            }
        }

        // With no valid match in either source, an invalid subscription match is preferred over an
        // invalid receiver-group one, so the caller can still show why the code failed.
        if (selectedCampaign == null && !campaignInformation.isEmpty()) {
            selectedCampaign = campaignInformation.get(0);
        }
        // privilegeCampaignsInformation is never null here. A null selectedCampaign at this point
        // means the second stage ran and assigned the list, and a non-null selectedCampaign
        // short-circuits the test.
        if (selectedCampaign == null && !privilegeCampaignsInformation.isEmpty()) {
            selectedCampaign = privilegeCampaignsInformation.get(0);
        }
        // Returns null only when neither source knows the code at all.
        return selectedCampaign;
    }

    /**
     * Returns the subscription campaigns that have code information for the code.
     * With onlyBestCampaign set, only the preferred one (valid before used) is returned.
     */
    private List<CampaignInfo> getSubscriptionCampaignsInformation(int centerId, String code, CenterInfo center,
            boolean onlyBestCampaign) {
        List<CampaignInfo> campaingsWithCodes = new ArrayList<CampaignInfo>();
        CampaignInfo targetCampaign = null;
        Collection<SubscriptionCampaignInfo> campaignWithCode = subscriptionCampaignService
                .getAllCampaignInfos(center, code);
        // Campaigns whose code info is null do not know the code and are skipped entirely.
        // Activity is judged at date level in the center's time zone.
        for (SubscriptionCampaignInfo subscriptionCampaignInfo : campaignWithCode) {
            if (subscriptionCampaignInfo.getCampaignCodeInfo() != null) {

                SimpleDateInterval interval = new SimpleDateInterval(new SimpleDate(
                        subscriptionCampaignInfo.getStartTime(), centerId), new SimpleDate(
                                subscriptionCampaignInfo.getEndTime(), centerId));
                boolean active = interval.includes(SimpleDate.getToday(centerId));
                boolean isValid = subscriptionCampaignInfo.getCampaignCodeInfo().isValid();

                // Usage limit and usage count are passed as 0 here, unlike the person-specific
                // variant, which reads them from the code info.
                CampaignInfo campaign = new CampaignInfo(subscriptionCampaignInfo.getKey()
                        .getKey()
                        .getId(), isValid, subscriptionCampaignInfo.getCampaignCodeInfo().isUsed(), active, true,
                        subscriptionCampaignInfo.getName(), subscriptionCampaignInfo.getWebText(), interval, 0, 0); // TODO Usage counts
                // A valid entry replaces the target when there is none yet or the current one is
                // inactive. A used entry is only taken when nothing has been chosen. For example,
                // valid-inactive A, then valid-active B, then valid C ends with B: B replaces the
                // inactive A, and C cannot replace the active B.
                if ((isValid && (targetCampaign == null || !targetCampaign.isActiveCampaign())) ||
                (subscriptionCampaignInfo.getCampaignCodeInfo().isUsed() && targetCampaign == null)) {
                    targetCampaign = campaign;
                }
                campaingsWithCodes.add(campaign);
            }
        }

        // With onlyBestCampaign set, the full list is discarded and at most the single target is
        // returned, so callers can look only at index 0.
        if (onlyBestCampaign) {
            campaingsWithCodes.clear();
            if (targetCampaign != null) {
                campaingsWithCodes.add(targetCampaign);
            }
        }
        return campaingsWithCodes;
    }

    private List<CampaignInfo> getPrivilegeCampaignsInformation(int centerId, String code, CenterInfo center) {
        List<CampaignInfo> campaingsWithCodes = new ArrayList<CampaignInfo>();
        CampaignInfo targetCampaign = null;
        // The second argument is one year before now: 365*24*3600 is 31,536,000 and still fits in
        // an int. The trailing 1000L turns the product into a long, 31,536,000,000 ms, which would
        // overflow an int.
        Collection<? extends ReceiverGroup>
                receiverGroups = receiverGroupEntityService.findByTimeInterval(ServerTimeSource.getMillis(),
                        ServerTimeSource.getMillis()-365*24*3600*1000L);
        for (ReceiverGroup receiverGroup : receiverGroups) {
            // Only groups with a code plugin that are available at this center are tested, and
            // each gets an anonymous receiver built from the center and the code.
            if (receiverGroup.isCampaignCodePluginConfigured() && receiverGroup.getAvailableScopes().contains(center)) {
                SimpleDateInterval interval = null;
                PrivilegeReceiver privilegeReceiver = new AnonymousPrivilegeReceiver(center, code);
                CampaignCodeInfo codeInfo = receiverGroup.getCampaignCodeTester()
                        .getValidity(privilegeReceiver);
                if (receiverGroup.getInterval() != null) {
                    interval = new SimpleDateInterval(new SimpleDate(
                            receiverGroup.getInterval().getStart(), centerId),
                            new SimpleDate(receiverGroup.getInterval().getStop(),
                                    centerId));
                }
                // A group without an interval counts as always active, and its CampaignInfo
                // carries a null interval.
                boolean active = interval==null || interval.includes(SimpleDate.getToday(centerId));
                boolean isValid = codeInfo.isValid();

                CampaignInfo campaign = new CampaignInfo(
                        receiverGroup.getPrimaryKey(),
                        isValid, codeInfo.isUsed(), active, true,
                        receiverGroup.getName(),
                        receiverGroup.getWebText(), interval, 0, 0);
                // Uses the same replacement rule as the subscription scan, so both sources rank
                // their matches the same way.
                if ((isValid && (targetCampaign == null || !targetCampaign.isActiveCampaign())) ||
                    (codeInfo.isUsed() && targetCampaign == null)) {
                    targetCampaign = campaign;
                }
                campaingsWithCodes.add(campaign);
            }
        }
        // The full list is always reduced to at most the single best match, the same as the
        // subscription scan with onlyBestCampaign set.
        campaingsWithCodes.clear();
        if (targetCampaign != null) {
            campaingsWithCodes.add(targetCampaign);
        }
        return campaingsWithCodes;
    }

    public String useCampaignCodeUsageByMembersExternalIdForTest(String memberExternalId,
                                                                 String campaignCode, int usages) {
        // Applies a stored code for a member as a test helper. Only the first stored code with
        // this text is used, which fixes the campaign id and type for every usage.
        Preconditions.checkNotNull(memberExternalId);
        Preconditions.checkNotNull(campaignCode);

        /** Take the first campaign code available with the code **/
        List<CampaignCode> campaignCodes
            = this.campaignService.findCampaignCodes(campaignCode);
        if (campaignCodes.isEmpty()) {
            throw new EJBException("No campaign codes found with code:"
                    + campaignCode);
        }
        CampaignCode firstCodeFound = campaignCodes.iterator().next();
        CampaignType campaignType
            = firstCodeFound.getCampaignType();
        int campaignId = firstCodeFound.getCampaignId();
        CampaignCodesPlugin plugin
            = this.campaignService.getCampaignCodesPlugin(
                    campaignType, campaignId);
        // The single-usage flag comes from the campaign's plugin and is passed to every
        // useCampaignCode call.
        boolean isSingleUsage = plugin.isSingleUsage();

        /** Use the campaign code for the number of usages **/
        List<CampaignCode> result = new ArrayList<CampaignCode>();
        // Calls useCampaignCode once per requested usage. With usages of zero or less, nothing is
        // applied and the reply is "Used campaign codes: []".
        for (int i = 0; i < usages; i++) {
            result.add(this.campaignService.useCampaignCode(
                    campaignCode, campaignId, campaignType, memberExternalId,
                    isSingleUsage));
        }

        return "Used campaign codes: " + result;
    }

    public List<BundleCampaignUsageDTO> findBundleCampaignUsagesByInvoiceLine(InvoiceLineDTO invoiceLine) {
        // Converts each stored bundle usage for the invoice line's key into a DTO with just the
        // invoice line key and campaign id.
        return campaignService.findBundleCampaignUsagesByInvoiceLine(invoiceLine.getKey()).stream().map(il -> {
            return new BundleCampaignUsageDTO(il.getInvoiceLineKey(), il.getCampaignId());
        }).collect(Collectors.toList());
    }

    @FlushControl
    public Optional<CampaignInfo> validateCampaignCodeForPerson(
            CenterKey centerKey, String code,
            Optional<FederatedIntegerKey> memberKey) {
        Preconditions.checkNotNull(centerKey);
        Preconditions.checkNotNull(code);
        Preconditions.checkNotNull(memberKey);
        // With no stored code matching the text, no campaign can match, so the method returns
        // early without scanning any campaigns.
        List<CampaignCode> campaignCodes = campaignService.findCampaignCodes(code);

        if (campaignCodes.isEmpty()) {
            return Optional.absent();
        }
        // Each (campaign id, type) pair of a stored code becomes a filter. The three candidate
        // scans below keep only campaigns whose id and type appear in this list.
        List<CampaignIdAndType> validCampaignIdAndTypes = new ArrayList<>();
        for (CampaignCode campaignCode : campaignCodes) {
            validCampaignIdAndTypes.add(new CampaignIdAndType(campaignCode.getCampaignId(),
                    campaignCode.getCampaignType()));
        }

        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
        // A present member key gives a person-based receiver, so per-person usage rules can apply.
        // Otherwise an anonymous receiver tied to the center is used.
        PrivilegeReceiver privilegeReceiver = memberKey.isPresent() ?
                new PersonPrivilegeReceiver(memberKey.get(), null, code) :
                    new AnonymousPrivilegeReceiver(center, code);

        List<CampaignInfo> campaignCandidates = new ArrayList<>();
        campaignCandidates.addAll(
            getSubscriptionCampaignsInformationForPerson(privilegeReceiver, code, validCampaignIdAndTypes));
        campaignCandidates.addAll(
            getPrivilegeCampaignsInformationForPerson(privilegeReceiver, code, validCampaignIdAndTypes));
        campaignCandidates.addAll(
            getBundleCampaignsInformationForPerson(privilegeReceiver, code, validCampaignIdAndTypes));

        if (campaignCandidates.isEmpty()) {
            return Optional.absent();
        } else {
            // Collections.sort is stable, so equally ranked candidates keep their collection
            // order: subscription, then receiver group, then bundle. For example, an invalid but
            // active subscription match and a valid receiver-group match give the receiver-group
            // one.
            Collections.sort(campaignCandidates, getCampaignCandidateSorter());
            return Optional.of(campaignCandidates.iterator().next());
        }
    }

    // Orders candidates by validity first and activity second, with valid and active ones first.
    // When both flags are equal it returns 0, which leaves ties to the stable sort.
    private Comparator<CampaignInfo> getCampaignCandidateSorter() {
        return new Comparator<CampaignInfo>() {
            @Override
            public int compare(CampaignInfo campaign1, CampaignInfo campaign2) {
                if (campaign1.isValid() && !campaign2.isValid()) {
                    return -1;
                }
                if (campaign2.isValid() && !campaign1.isValid()) {
                    return 1;
                }
                if (campaign1.isActiveCampaign()
                        && !campaign2.isActiveCampaign()) {
                    return -1;
                }
                if (campaign2.isActiveCampaign()
                        && !campaign1.isActiveCampaign()) {
                    return 1;
                }
                return 0;
            }

        };
    }
    private List<CampaignInfo> getSubscriptionCampaignsInformationForPerson(
            @NonNull PrivilegeReceiver privilegeReceiver, @NonNull String code,
            Collection<CampaignIdAndType> validCampaignIdAndTypes) {
        Preconditions.checkNotNull(code);
        Preconditions.checkNotNull(privilegeReceiver);

        // The center comes from the receiver, so the person and anonymous cases are handled the
        // same way.
        CenterKey centerKey = privilegeReceiver.getCenter().getKey();

        List<SubscriptionCampaignInfo> subscriptionCampaigns
        = subscriptionCampaignPrivilegeService
                .getCampaignInfosForPerson(privilegeReceiver);
        List<CampaignInfo> campaigns = new ArrayList<>();

        for (SubscriptionCampaignInfo subscriptionCampaign : subscriptionCampaigns) {
            // Only campaigns whose id appears with type STARTUP among the stored codes are kept.
            // This prevents a code stored for another campaign type with the same numeric id from
            // matching.
            if (!CampaignIdAndType.contains(validCampaignIdAndTypes,
                    subscriptionCampaign.getKey().getKey().getId(),
                    CampaignType.STARTUP)) {
                continue;
            }
            SimpleDateTime now = SimpleDateTime.getNow(centerKey);
            SimpleDateTime start = new SimpleDateTime(
                    subscriptionCampaign.getStartTime(), centerKey);
            SimpleDateTime end = new SimpleDateTime(
                    subscriptionCampaign.getEndTime(), centerKey);
            // Activity is checked at date-time precision and includes both ends: now equal to
            // start or to end counts as active. The interval stored in the result is kept at date
            // level.
            boolean isActive = !(now.before(start) || now.after(end));
            SimpleDateInterval interval = new SimpleDateInterval(
                    new SimpleDate(subscriptionCampaign.getStartTime(),
                            centerKey), new SimpleDate(
                            subscriptionCampaign.getEndTime(), centerKey));
            CampaignCodeInfo codeInfo = subscriptionCampaign.getCampaignCodeInfo();
            // Unlike validateCampaignCode, validity here also requires the campaign to be active
            // now, so a correct code for an expired campaign reports invalid.
            boolean isValid = codeInfo.isValid() && isActive;
            campaigns.add(new CampaignInfo(subscriptionCampaign.getKey()
                    .getKey().getId(), isValid, codeInfo.isUsed(), isActive,
                    true, subscriptionCampaign.getName(),
                    subscriptionCampaign.getWebText(), interval,
                    codeInfo.getUsageLimit(), codeInfo.getUsages()));
        }
        return campaigns;
    }

    private List<CampaignInfo> getPrivilegeCampaignsInformationForPerson(
            PrivilegeReceiver privilegeReceiver, String code, Collection<CampaignIdAndType> validCampaignIdAndTypes) {
        Preconditions.checkNotNull(code);
        Preconditions.checkNotNull(privilegeReceiver);

        CenterInfo center = privilegeReceiver.getCenter();
        CenterKey centerKey = center.getKey();

        // Only receiver groups that are not blocked are scanned, with no time window. Expiry is
        // handled through isActive below.
        Collection<? extends ReceiverGroup>
                receiverGroups = receiverGroupEntityService.findNotBlocked();
        List<CampaignInfo> campaigns = new ArrayList<>();
        for (ReceiverGroup receiverGroup : receiverGroups) {
            // A group must have a code plugin, be available at the receiver's center, and have its
            // key listed with type RECEIVER_GROUP among the stored codes.
            if (receiverGroup.isCampaignCodePluginConfigured() &&
                    receiverGroup.getAvailableScopes().contains(center) &&
                    CampaignIdAndType.contains(validCampaignIdAndTypes, receiverGroup.getKey(),
                            CampaignType.RECEIVER_GROUP)) {
                TimeInterval receiverGroupInterval = receiverGroup.getInterval();
                boolean isActive;
                SimpleDateInterval interval;
                if (receiverGroupInterval != null) {
                    SimpleDateTime now = SimpleDateTime.getNow(centerKey);
                    SimpleDateTime start = new SimpleDateTime(
                            receiverGroupInterval.getStart(), centerKey);
                    SimpleDateTime end = new SimpleDateTime(
                            receiverGroupInterval.getStop(), centerKey);
                    isActive = !(now.before(start) || now.after(end));
                    interval = new SimpleDateInterval(new SimpleDate(
                            receiverGroupInterval.getStart(), centerKey),
                            new SimpleDate(receiverGroupInterval.getStop(),
                                    centerKey));
                } else {
                    // A group without an interval is always active, and its result carries a null
                    // interval.
                    isActive = true;
                    interval = null;
                }
                // The group's own tester judges the code for this receiver, so a person receiver
                // can get person-specific validity and usage counts.
                CampaignCodeInfo codeInfo = receiverGroup.getCampaignCodeTester()
                        .getValidity(privilegeReceiver);
                boolean isValid = codeInfo.isValid() && isActive;

                String name = receiverGroup.getName();
                String webText = receiverGroup.getWebText();
                ScopeKey scopeKey = center.getScopeKey();
                // Name and web text are replaced by their end-user translations for the center's
                // scope, keyed by the group key and the source type.
                name = translationService.getTranslationForEndUser(scopeKey, name, TranslationSourceType.PRIVILEGE_CAMPAIGN_NAME, receiverGroup.getKey());
                webText = translationService.getTranslationForEndUser(scopeKey, webText, TranslationSourceType.PRIVILEGE_CAMPAIGN_WEB_TEXT, receiverGroup.getKey());

                campaigns.add(new CampaignInfo(receiverGroup.getPrimaryKey(),
                        isValid, codeInfo.isUsed(), isActive, true,
                        name, webText, interval, codeInfo.getUsageLimit(), codeInfo.getUsages()));
            }
        }
        return campaigns;
    }

    /** Get all BundleCampaigns information for a person so it is possible to
     * test the validity for the members. **/
    private List<CampaignInfo> getBundleCampaignsInformationForPerson(
            PrivilegeReceiver privilegeReceiver, String code, Collection<CampaignIdAndType> validCampaignIdAndTypes) {
        Preconditions.checkNotNull(code);
        Preconditions.checkNotNull(privilegeReceiver);
        CenterInfo center = privilegeReceiver.getCenter();
        CenterKey centerKey = center.getKey();
        Collection<BundleCampaignDTO> bundleCampaigns
            = bundleCampaignFacade.getCampaigns(center, false, true);
        List<CampaignInfo> campaigns = new ArrayList<>();
        for (BundleCampaignDTO bundleCampaign : bundleCampaigns) {
            if (!bundleCampaign.isCampaignCodePluginConfigured() ||
                    !CampaignIdAndType.contains(validCampaignIdAndTypes, bundleCampaign.getId(),
                      CampaignType.BUNDLE) || bundleCampaign.isBlocked()) {
                continue;
            }
            CampaignCodesPlugin plugin = bundleCampaign.getCampaignCodesPlugin();
            // A tester is built for each campaign from its plugin, configuration and id. Each code
            // check therefore runs against that bundle's own settings.
            CampaignCodesPluginTester tester
                = plugin.getTester(
                        bundleCampaign.getCampaignCodesPluginConfiguration(),
                            bundleCampaign.getId(), CampaignType.BUNDLE);
            CampaignCodeInfo codeInfo = tester.getValidity(privilegeReceiver);
            TimeInterval timeInterval = bundleCampaign.getTimeInterval();
            SimpleDateTime now = SimpleDateTime.getNow(centerKey);
            SimpleDateTime start = new SimpleDateTime(timeInterval.getStart(),
            centerKey);
            SimpleDateTime end = new SimpleDateTime(timeInterval.getStop(),
                    centerKey);
            // Same inclusive date-time activity check as the other sources, and validity again
            // requires activity.
            boolean isActive = !(now.before(start) || now.after(end));
            boolean isValid = codeInfo.isValid() && isActive;
            SimpleDateInterval interval = new SimpleDateInterval(new SimpleDate(
                    timeInterval.getStart(), centerKey), new SimpleDate(
                            timeInterval.getStop(),
                centerKey));
            // Bundle results carry no web text, and pass null in its place.
            campaigns.add(new CampaignInfo(bundleCampaign.getId(), isValid,
                    codeInfo.isUsed(), isActive, true, bundleCampaign.getName(),
                    null, interval, codeInfo.getUsageLimit(), codeInfo.getUsages()));
        }
        return campaigns;
    }

}
