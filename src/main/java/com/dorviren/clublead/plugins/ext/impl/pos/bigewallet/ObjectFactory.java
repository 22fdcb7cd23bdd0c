package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Primitive and framework types live in the data-contract serialization namespace, under the
     * XML Schema type names. Namespace and local name together are what appears on the wire, so
     * both must match exactly.
     */
    private static final QName _AnyURI_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "anyURI");
    /**
     * "soap" is the whole namespace string here, not a prefix. QName equality compares namespace
     * strings literally, so an element sent with any other namespace string will not match the
     * declarations that use these constants.
     */
    private static final QName _NfcAuthenticationRequest_QNAME = new QName("soap", "NfcAuthenticationRequest");
    private static final QName _Char_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/", "char");
    private static final QName _TransactionRequest_QNAME = new QName("soap", "TransactionRequest");
    private static final QName _BalanceModificationBraceletResult_QNAME = new QName("soap",
            "BalanceModificationBraceletResult");
    private static final QName _SaleLine_QNAME = new QName("soap", "SaleLine");
    private static final QName _Float_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/", "float");
    private static final QName _Long_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/", "long");
    /**
     * Names in the DataTransferModel namespace are used both for global DTO elements and for the
     * child elements of SubscribedCardDto, TransactionDtoSmall and AddressDto. Those children do
     * not use "soap" like most other children.
     */
    private static final QName _TransactionDtoSmall_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "TransactionDtoSmall");
    private static final QName _Base64Binary_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "base64Binary");
    private static final QName _Byte_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/", "byte");
    private static final QName _SubscribedCardDto_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "SubscribedCardDto");
    private static final QName _WalletBalanceResponse_QNAME = new QName("soap", "WalletBalanceResponse");
    private static final QName _ServiceResponse_QNAME = new QName("soap", "ServiceResponse");
    private static final QName _BlockNfcRequest_QNAME = new QName("soap", "BlockNfcRequest");
    private static final QName _Boolean_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "boolean");
    private static final QName _BalanceModificationWithProductRequest_QNAME = new QName("soap",
            "BalanceModificationWithProductRequest");
    private static final QName _NfcUserRequest_QNAME = new QName("soap", "NfcUserRequest");
    private static final QName _NfcCreditWithSubscribedCardRequest_QNAME = new QName("soap",
            "NfcCreditWithSubscribedCardRequest");
    /**
     * unsignedByte needs 0 to 255, which passes Byte's maximum of 127, so createUnsignedByte
     * carries it in a Short.
     */
    private static final QName _UnsignedByte_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "unsignedByte");
    private static final QName _AnyType_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "anyType");
    private static final QName _Int_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/", "int");
    private static final QName _MobileRegistrationResponse_QNAME = new QName("soap", "MobileRegistrationResponse");
    private static final QName _TransactionStatus_QNAME = new QName("soap", "TransactionStatus");
    private static final QName _TransactionCountResponse_QNAME = new QName("soap", "TransactionCountResponse");
    private static final QName _Double_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "double");
    private static final QName _NfcActivationRequest_QNAME = new QName("soap", "NfcActivationRequest");
    private static final QName _CardInfoDto_QNAME = new QName("soap", "CardInfoDto");
    private static final QName _NfcSaleRequest_QNAME = new QName("soap", "NfcSaleRequest");
    private static final QName _MobileRegistrationRequest_QNAME = new QName("soap", "MobileRegistrationRequest");
    private static final QName _TransactionListRequest_QNAME = new QName("soap", "TransactionListRequest");
    private static final QName _TransactionCountRequest_QNAME = new QName("soap", "TransactionCountRequest");
    private static final QName _TransactionDetailRequest_QNAME = new QName("soap", "TransactionDetailRequest");
    private static final QName _BlockNfcByIdRequest_QNAME = new QName("soap", "BlockNfcByIdRequest");
    private static final QName _SubscribedCardsResponse_QNAME = new QName("soap", "SubscribedCardsResponse");
    private static final QName _TransactionSummary_QNAME = new QName("soap", "TransactionSummary");
    private static final QName _NfcAuthenticationAdminRequest_QNAME = new QName("soap",
            "NfcAuthenticationAdminRequest");
    private static final QName _DateTime_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "dateTime");
    private static final QName _QName_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/", "QName");
    /**
     * unsignedShort needs 0 to 65535, which passes Short's maximum of 32767, so
     * createUnsignedShort carries it in an Integer.
     */
    private static final QName _UnsignedShort_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "unsignedShort");
    private static final QName _UserRegistrationRequest_QNAME = new QName("soap", "UserRegistrationRequest");
    private static final QName _BalanceModificationResult_QNAME = new QName("soap", "BalanceModificationResult");
    private static final QName _NfcSaleWithDetailsRequest_QNAME = new QName("soap", "NfcSaleWithDetailsRequest");
    private static final QName _AddressDto_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "AddressDto");
    private static final QName _NfcMoneyTransferRequest_QNAME = new QName("soap", "NfcMoneyTransferRequest");
    private static final QName _CloseSubscriptionResponse_QNAME = new QName("soap", "CloseSubscriptionResponse");
    private static final QName _Short_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/", "short");
    private static final QName _PostAuthRequest_QNAME = new QName("soap", "PostAuthRequest");
    private static final QName _RefundResponse_QNAME = new QName("soap", "RefundResponse");
    private static final QName _BalanceModificationRequest_QNAME = new QName("soap", "BalanceModificationRequest");
    private static final QName _UserRegistrationResponse_QNAME = new QName("soap", "UserRegistrationResponse");
    private static final QName _ArrayOfTransactionDtoSmall_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "ArrayOfTransactionDtoSmall");
    private static final QName _NfcAvailableSpendingAmountRequest_QNAME = new QName("soap",
            "NfcAvailableSpendingAmountRequest");
    private static final QName _AuthenticationInfo_QNAME = new QName("soap", "AuthenticationInfo");
    private static final QName _NfcDebitRequest_QNAME = new QName("soap", "NfcDebitRequest");
    private static final QName _NfcCreateUserRequest_QNAME = new QName("soap", "NfcCreateUserRequest");
    private static final QName _HttpRequestInfoDto_QNAME = new QName("soap", "HttpRequestInfoDto");
    /**
     * unsignedInt needs 0 to 4294967295, which passes Integer's maximum of 2147483647, so
     * createUnsignedInt carries it in a Long.
     */
    private static final QName _UnsignedInt_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "unsignedInt");
    private static final QName _Decimal_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "decimal");
    private static final QName _ArrayOfSubscribedCardDto_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "ArrayOfSubscribedCardDto");
    private static final QName _NfcBalanceModificationRequest_QNAME = new QName("soap",
            "NfcBalanceModificationRequest");
    private static final QName _ArrayOfSaleLine_QNAME = new QName("soap", "ArrayOfSaleLine");
    private static final QName _BlockNfcResponse_QNAME = new QName("soap", "BlockNfcResponse");
    /**
     * ArrayOfunsignedInt sits in the separate Arrays namespace, not in the base serialization
     * namespace used by the other primitive names above.
     */
    private static final QName _ArrayOfunsignedInt_QNAME = new QName(
            "http://schemas.microsoft.com/2003/10/Serialization/Arrays", "ArrayOfunsignedInt");
    private static final QName _Guid_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/", "guid");
    private static final QName _Duration_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "duration");
    private static final QName _RefundRequest_QNAME = new QName("soap", "RefundRequest");
    private static final QName _String_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "string");
    private static final QName _RegisterNfcRequest_QNAME = new QName("soap", "RegisterNfcRequest");
    /**
     * AccountTransactionResult and AccountType are the only declarations in the Enum namespace,
     * which differs from the DataTransferModel namespace.
     */
    private static final QName _AccountTransactionResult_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.Enum", "AccountTransactionResult");
    private static final QName _CardType_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "CardType");
    /**
     * unsignedLong reaches 18446744073709551615, which passes Long's maximum of
     * 9223372036854775807, so createUnsignedLong carries it in a BigInteger.
     */
    private static final QName _UnsignedLong_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/",
            "unsignedLong");
    private static final QName _AccountType_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.Enum", "AccountType");
    private static final QName _TransactionListResponse_QNAME = new QName("soap", "TransactionListResponse");
    private static final QName _CloseSubscriptionRequest_QNAME = new QName("soap", "CloseSubscriptionRequest");
    /**
     * The *Result names in the v30 service namespace are only declared scoped to their matching
     * response wrapper, such as NfcActivationResponse here. None of them is a global element.
     */
    private static final QName _NfcActivationResponseNfcActivationResult_QNAME = new QName("http://bige.com/v30/",
            "NfcActivationResult");
    /**
     * Despite its name, this one constant is the element name "request" in the v30 service
     * namespace for every operation wrapper that carries a request child: GetSubscribedCards,
     * Void, Sale, GetTransaction, SaleWithDetails, PreAuth, GetNfcSpendingAmount, RefundInt,
     * GetWalletBalance, NfcUserVoid, GetWalletBalanceAdmin, GetBraceletBalance, Credit,
     * PreAuthWithDetails, RegisterPhone, RegisterUser, GetTransactionCount, GetTransactionDetail,
     * NfcCredit, NfcCreditWithCardInfo, GetTransactionList and NfcUserConfirm. Changing its
     * namespace or local part renames the request element of all of them at once. Only the scope
     * class passed next to it tells the declarations apart.
     */
    private static final QName _GetSubscribedCardsRequest_QNAME = new QName("http://bige.com/v30/", "request");
    /**
     * Count lives in "soap", not in the v30 namespace, and is declared only inside
     * TransactionCountResponse.
     */
    private static final QName _TransactionCountResponseCount_QNAME = new QName("soap", "Count");
    /**
     * transferIdList and auth (next constant) are the two children declared for
     * RefundBankTransfers.
     */
    private static final QName _RefundBankTransfersTransferIdList_QNAME = new QName("http://bige.com/v30/",
            "transferIdList");
    private static final QName _RefundBankTransfersAuth_QNAME = new QName("http://bige.com/v30/", "auth");
    /**
     * SaleLines is shared by three scopes: BalanceModificationWithProductRequest,
     * NfcSaleWithDetailsRequest and TransactionSummary, each holding an ArrayOfSaleLine.
     */
    private static final QName _BalanceModificationWithProductRequestSaleLines_QNAME = new QName("soap", "SaleLines");
    private static final QName _RefundIntResponseRefundIntResult_QNAME = new QName("http://bige.com/v30/",
            "RefundIntResult");
    private static final QName _SubscribedCardDtoCardPan_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "CardPan");
    private static final QName _SubscribedCardDtoCardName_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "CardName");
    private static final QName _SubscribedCardDtoSubscriptionId_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "SubscriptionId");
    private static final QName _SubscribedCardDtoOrderNumber_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "OrderNumber");
    private static final QName _SubscribedCardDtoNameOnCard_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "NameOnCard");
    private static final QName _CardInfoDtoRecurringReference_QNAME = new QName("soap", "RecurringReference");
    private static final QName _CardInfoDtoCvv_QNAME = new QName("soap", "Cvv");
    private static final QName _CardInfoDtoHolderName_QNAME = new QName("soap", "HolderName");
    private static final QName _CardInfoDtoNumber_QNAME = new QName("soap", "Number");
    /**
     * ErrorDetail is reused by BalanceModificationBraceletResult, ServiceResponse, RefundResponse,
     * MobileRegistrationResponse, BalanceModificationResult and TransactionSummary. It is a String
     * in every one of them.
     */
    private static final QName _BalanceModificationBraceletResultErrorDetail_QNAME = new QName("soap", "ErrorDetail");
    /**
     * TransactionId is a Long in both scopes that declare it, BalanceModificationBraceletResult
     * and BalanceModificationResult.
     */
    private static final QName _BalanceModificationBraceletResultTransactionId_QNAME = new QName("soap",
            "TransactionId");
    /**
     * Message is reused by BalanceModificationBraceletResult, ServiceResponse,
     * MobileRegistrationResponse, BalanceModificationResult and TransactionSummary, always as a
     * String.
     */
    private static final QName _BalanceModificationBraceletResultMessage_QNAME = new QName("soap", "Message");
    private static final QName _NfcCreditWithSubscribedCardResponseNfcCreditWithSubscribedCardResult_QNAME = new QName(
            "http://bige.com/v30/", "NfcCreditWithSubscribedCardResult");
    private static final QName _SaleLineProductName_QNAME = new QName("soap", "ProductName");
    private static final QName _SaleLineProductDescription_QNAME = new QName("soap", "ProductDescription");
    /**
     * ProductId is a String inside SaleLine but a Short inside UserRegistrationRequest. Both use
     * this same QName, so the scope class alone decides which type an incoming ProductId becomes.
     */
    private static final QName _SaleLineProductId_QNAME = new QName("soap", "ProductId");
    private static final QName _GetTransactionDetailResponseGetTransactionDetailResult_QNAME = new QName(
            "http://bige.com/v30/", "GetTransactionDetailResult");
    private static final QName _GetBraceletBalanceResponseGetBraceletBalanceResult_QNAME = new QName(
            "http://bige.com/v30/", "GetBraceletBalanceResult");
    private static final QName _VoidResponseVoidResult_QNAME = new QName("http://bige.com/v30/", "VoidResult");
    private static final QName _GetTransactionListResponseGetTransactionListResult_QNAME = new QName(
            "http://bige.com/v30/", "GetTransactionListResult");
    /**
     * The element name Amount is shared by four scopes with different Java types. PostAuthRequest,
     * RefundRequest and NfcActivationRequest hold a BigInteger. WalletBalanceResponse holds a
     * Long. Changing the type at one scope leaves the others unchanged, because each is a separate
     * declaration.
     */
    private static final QName _PostAuthRequestAmount_QNAME = new QName("soap", "Amount");
    private static final QName _NfcCreateUserResponseNfcCreateUserResult_QNAME = new QName("http://bige.com/v30/",
            "NfcCreateUserResult");
    private static final QName _NfcUserVoidResponseNfcUserVoidResult_QNAME = new QName("http://bige.com/v30/",
            "NfcUserVoidResult");
    private static final QName _NfcAuthenticationResponseNfcAuthenticationResult_QNAME = new QName(
            "http://bige.com/v30/", "NfcAuthenticationResult");
    private static final QName _NfcCreditResponseNfcCreditResult_QNAME = new QName("http://bige.com/v30/",
            "NfcCreditResult");
    /**
     * refundId holds an ArrayOfunsignedInt, the same list type as transferIdList. It sits beside a
     * "request" child in RefundInt.
     */
    private static final QName _RefundIntRefundId_QNAME = new QName("http://bige.com/v30/", "refundId");
    /**
     * httpRequestInfo is shared by NfcCreditWithSubscribedCard and NfcCreditWithCardInfo, holding
     * an HttpRequestInfoDto in both.
     */
    private static final QName _NfcCreditWithSubscribedCardHttpRequestInfo_QNAME = new QName("http://bige.com/v30/",
            "httpRequestInfo");
    /**
     * Created holds an XMLGregorianCalendar in both NfcSaleRequest and NfcSaleWithDetailsRequest.
     */
    private static final QName _NfcSaleRequestCreated_QNAME = new QName("soap", "Created");
    /**
     * DeviceId is used by NfcSaleRequest, NfcSaleWithDetailsRequest and TransactionSummary, always
     * as a String.
     */
    private static final QName _NfcSaleRequestDeviceId_QNAME = new QName("soap", "DeviceId");
    /**
     * OrderCode has the same three scopes as DeviceId: NfcSaleRequest, NfcSaleWithDetailsRequest
     * and TransactionSummary.
     */
    private static final QName _NfcSaleRequestOrderCode_QNAME = new QName("soap", "OrderCode");
    /**
     * Details is used by NfcSaleRequest, BalanceModificationRequest and TransactionSummary. The
     * sale-with-details request has no Details declaration; it carries SaleLines instead.
     */
    private static final QName _NfcSaleRequestDetails_QNAME = new QName("soap", "Details");
    private static final QName _NfcMoneyTransferResponseNfcMoneyTransferResult_QNAME = new QName("http://bige.com/v30/",
            "NfcMoneyTransferResult");
    private static final QName _GetTransactionCountResponseGetTransactionCountResult_QNAME = new QName(
            "http://bige.com/v30/", "GetTransactionCountResult");
    private static final QName _SaleWithDetailsResponseSaleWithDetailsResult_QNAME = new QName("http://bige.com/v30/",
            "SaleWithDetailsResult");
    private static final QName _NfcCreditWithCardInfoResponseNfcCreditWithCardInfoResult_QNAME = new QName(
            "http://bige.com/v30/", "NfcCreditWithCardInfoResult");
    /**
     * FirstName, LastName and Phone are each shared by NfcCreateUserRequest and
     * UserRegistrationRequest, as Strings in both.
     */
    private static final QName _NfcCreateUserRequestFirstName_QNAME = new QName("soap", "FirstName");
    private static final QName _NfcCreateUserRequestLastName_QNAME = new QName("soap", "LastName");
    private static final QName _NfcCreateUserRequestPhone_QNAME = new QName("soap", "Phone");
    private static final QName _NfcSaleWithDetailsResponseNfcSaleWithDetailsResult_QNAME = new QName(
            "http://bige.com/v30/", "NfcSaleWithDetailsResult");
    private static final QName _GetSubscribedCardsResponseGetSubscribedCardsResult_QNAME = new QName(
            "http://bige.com/v30/", "GetSubscribedCardsResult");
    /**
     * BlockNfcResponseElement is the scope for BlockNfcResult. That result holds a BlockNfcResponse
     * bean, not a ServiceResponse like BlockNfcByIdResult.
     */
    private static final QName _Q36BlockNfcResponseBlockNfcResult_QNAME = new QName("http://bige.com/v30/",
            "BlockNfcResult");
    private static final QName _GetVersionResponseGetVersionResult_QNAME = new QName("http://bige.com/v30/",
            "GetVersionResult");
    private static final QName _PreAuthResponsePreAuthResult_QNAME = new QName("http://bige.com/v30/", "PreAuthResult");
    private static final QName _RegisterNfcRequestTrace_QNAME = new QName("soap", "Trace");
    private static final QName _SaleResponseSaleResult_QNAME = new QName("http://bige.com/v30/", "SaleResult");
    private static final QName _RegisterUserResponseRegisterUserResult_QNAME = new QName("http://bige.com/v30/",
            "RegisterUserResult");
    private static final QName _TransactionListResponseTransactions_QNAME = new QName("soap", "Transactions");
    /**
     * RefundResult holds a RefundResponse and is scoped to RefundResponseElement. It is distinct from
     * RefundIntResult, which holds a plain String.
     */
    private static final QName _Q12RefundResponseRefundResult_QNAME = new QName("http://bige.com/v30/", "RefundResult");
    private static final QName _CreditResponseCreditResult_QNAME = new QName("http://bige.com/v30/", "CreditResult");
    private static final QName _RefundRequestReason_QNAME = new QName("soap", "Reason");
    /**
     * ResultCode is a String in MobileRegistrationResponse, BalanceModificationResult and
     * TransactionSummary.
     */
    private static final QName _MobileRegistrationResponseResultCode_QNAME = new QName("soap", "ResultCode");
    private static final QName _GetTransactionResponseGetTransactionResult_QNAME = new QName("http://bige.com/v30/",
            "GetTransactionResult");
    private static final QName _SubscribedCardsResponseSubscribedCards_QNAME = new QName("soap", "SubscribedCards");
    private static final QName _NfcSaleResponseNfcSaleResult_QNAME = new QName("http://bige.com/v30/",
            "NfcSaleResult");
    private static final QName _GetNfcSpendingAmountResponseGetNfcSpendingAmountResult_QNAME = new QName(
            "http://bige.com/v30/", "GetNfcSpendingAmountResult");
    private static final QName _GetWalletBalanceResponseGetWalletBalanceResult_QNAME = new QName(
            "http://bige.com/v30/", "GetWalletBalanceResult");
    private static final QName _PostAuthResponsePostAuthResult_QNAME = new QName("http://bige.com/v30/",
            "PostAuthResult");
    private static final QName _RegisterNfcResponseRegisterNfcResult_QNAME = new QName("http://bige.com/v30/",
            "RegisterNfcResult");
    private static final QName _HttpRequestInfoDtoRequestIp_QNAME = new QName("soap", "RequestIp");
    private static final QName _HttpRequestInfoDtoUserAgent_QNAME = new QName("soap", "UserAgent");
    private static final QName _HttpRequestInfoDtoHeader_QNAME = new QName("soap", "Header");
    private static final QName _BlockNfcResponseBlockedNfcId_QNAME = new QName("soap", "BlockedNfcId");
    /**
     * NfcId is shared by MobileRegistrationRequest and NfcActivationRequest.
     */
    private static final QName _MobileRegistrationRequestNfcId_QNAME = new QName("soap", "NfcId");
    private static final QName _PreAuthWithDetailsResponsePreAuthWithDetailsResult_QNAME = new QName(
            "http://bige.com/v30/", "PreAuthWithDetailsResult");
    private static final QName _NfcDebitResponseNfcDebitResult_QNAME = new QName("http://bige.com/v30/",
            "NfcDebitResult");
    private static final QName _GetWalletBalanceAdminResponseGetWalletBalanceAdminResult_QNAME = new QName(
            "http://bige.com/v30/", "GetWalletBalanceAdminResult");
    private static final QName _NfcUserConfirmResponseNfcUserConfirmResult_QNAME = new QName("http://bige.com/v30/",
            "NfcUserConfirmResult");
    private static final QName _TransactionSummaryCurrencyCode_QNAME = new QName("soap", "CurrencyCode");
    private static final QName _TransactionSummaryAcceptorName_QNAME = new QName("soap", "AcceptorName");
    private static final QName _BlockNfcByIdResponseBlockNfcByIdResult_QNAME = new QName("http://bige.com/v30/",
            "BlockNfcByIdResult");
    /**
     * TransactionDtoSmall's children use the DataTransferModel namespace, while
     * TransactionSummary's similar children use "soap". A value of one cannot be read under the
     * other's names.
     */
    private static final QName _TransactionDtoSmallAccountAmountAppliedFormatted_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel",
            "AccountAmountAppliedFormatted");
    private static final QName _TransactionDtoSmallRetailTraderAcceptorName_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "RetailTraderAcceptorName");
    private static final QName _TransactionDtoSmallFeeAmountFormatted_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "FeeAmountFormatted");
    private static final QName _TransactionDtoSmallTransactionType_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "TransactionType");
    private static final QName _TransactionDtoSmallTransactionDescription_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "TransactionDescription");
    private static final QName _TransactionDtoSmallAccountCurrencyCode_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "AccountCurrencyCode");
    private static final QName _TransactionDtoSmallCurrentBalanceFormatted_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "CurrentBalanceFormatted");
    private static final QName _TransactionDtoSmallTransactionReason_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "TransactionReason");
    /**
     * OriginalAmount is a BigDecimal, unlike the integral Amount elements, so fractional values
     * such as 12.34 keep their scale here.
     */
    private static final QName _TransactionDtoSmallOriginalAmount_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "OriginalAmount");
    private static final QName _TransactionDtoSmallSettlementDate_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "SettlementDate");
    private static final QName _TransactionDtoSmallOriginalAmountFormatted_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "OriginalAmountFormatted");
    private static final QName _TransactionDtoSmallOriginalCurrencyCode_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "OriginalCurrencyCode");
    private static final QName _TransactionDtoSmallRetailInfo_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "RetailInfo");
    /**
     * CloseSubscriptionResult is scoped to CloseSubscriptionResponseElement and holds a
     * CloseSubscriptionResponse bean.
     */
    private static final QName _Q77CloseSubscriptionResponseCloseSubscriptionResult_QNAME = new QName(
            "http://bige.com/v30/", "CloseSubscriptionResult");
    private static final QName _AddressDtoCountry_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "Country");
    private static final QName _AddressDtoAddressLine2_QNAME = new QName(
            "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", "AddressLine2");
    private static final QName _NfcActivationRequestActivationCode_QNAME = new QName("soap", "ActivationCode");
    /**
     * cardInfo starts lower-case and sits in the v30 namespace. The CardInfoDto global name is in
     * "soap" with a capital C; the two are different elements.
     */
    private static final QName _NfcCreditWithCardInfoCardInfo_QNAME = new QName("http://bige.com/v30/", "cardInfo");
    private static final QName _RefundBankTransfersResponseRefundBankTransfersResult_QNAME = new QName(
            "http://bige.com/v30/", "RefundBankTransfersResult");
    private static final QName _UserRegistrationRequestCprNumber_QNAME = new QName("soap", "CprNumber");
    private static final QName _UserRegistrationRequestDateOfBirth_QNAME = new QName("soap", "DateOfBirth");
    private static final QName _UserRegistrationRequestCardSubscriptionOptionShow_QNAME = new QName("soap",
            "CardSubscriptionOptionShow");
    /**
     * Address lives in "soap" and holds an AddressDto, but the AddressDto's own child names belong
     * to the DataTransferModel namespace.
     */
    private static final QName _UserRegistrationRequestAddress_QNAME = new QName("soap", "Address");
    private static final QName _UserRegistrationRequestAutoTopUpRequired_QNAME = new QName("soap", "AutoTopUpRequired");
    private static final QName _RegisterPhoneResponseRegisterPhoneResult_QNAME = new QName("http://bige.com/v30/",
            "RegisterPhoneResult");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived
     * classes for package: com.dorviren.clublead.plugins.ext.impl.pos.bigewallet
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link NfcActivationResponse }
     */
    public NfcActivationResponse createNfcActivationResponse() {
        // Plain bean factories, down to createNfcUserConfirm. Each call returns a new, unshared
        // instance, and no property is set here.
        return new NfcActivationResponse();
    }

    /**
     * Create an instance of {@link GetSubscribedCards }
     */
    public GetSubscribedCards createGetSubscribedCards() {
        return new GetSubscribedCards();
    }

    /**
     * Create an instance of {@link RefundBankTransfers }
     */
    public RefundBankTransfers createRefundBankTransfers() {
        return new RefundBankTransfers();
    }

    /**
     * Create an instance of {@link TransactionCountResponse }
     */
    public TransactionCountResponse createTransactionCountResponse() {
        return new TransactionCountResponse();
    }

    /**
     * Create an instance of {@link BalanceModificationWithProductRequest }
     */
    public BalanceModificationWithProductRequest createBalanceModificationWithProductRequest() {
        return new BalanceModificationWithProductRequest();
    }

    /**
     * Create an instance of {@link Void }
     */
    public Void createVoid() {
        // Void here is this package's own Void class. Types in the same package shadow the
        // implicit java.lang import, so java.lang.Void is not meant. java.lang.Void cannot be
        // instantiated, so this line and the Void.class scope in createVoidRequest only compile
        // while the package class keeps that name.
        return new Void();
    }

    /**
     * Create an instance of {@link ArrayOfTransactionDtoSmall }
     */
    public ArrayOfTransactionDtoSmall createArrayOfTransactionDtoSmall() {
        return new ArrayOfTransactionDtoSmall();
    }

    /**
     * Create an instance of {@link RefundIntResponse }
     */
    public RefundIntResponse createRefundIntResponse() {
        return new RefundIntResponse();
    }

    /**
     * Create an instance of {@link Sale }
     */
    public Sale createSale() {
        return new Sale();
    }

    /**
     * Create an instance of {@link SubscribedCardDto }
     */
    public SubscribedCardDto createSubscribedCardDto() {
        return new SubscribedCardDto();
    }

    /**
     * Create an instance of {@link GetTransaction }
     */
    public GetTransaction createGetTransaction() {
        return new GetTransaction();
    }

    /**
     * Create an instance of {@link CardInfoDto }
     */
    public CardInfoDto createCardInfoDto() {
        return new CardInfoDto();
    }

    /**
     * Create an instance of {@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationBraceletResult }
     */
    public BalanceModificationBraceletResult createBalanceModificationBraceletResult() {
        // The Javadoc spells the class out in full, but it is the same package class as the simple
        // name in the signature.
        return new BalanceModificationBraceletResult();
    }

    /**
     * Create an instance of {@link SaleWithDetails }
     */
    public SaleWithDetails createSaleWithDetails() {
        return new SaleWithDetails();
    }

    /**
     * Create an instance of {@link Refund }
     */
    public Refund createRefund() {
        return new Refund();
    }

    /**
     * Create an instance of {@link NfcCreditWithSubscribedCardResponse }
     */
    public NfcCreditWithSubscribedCardResponse createNfcCreditWithSubscribedCardResponse() {
        return new NfcCreditWithSubscribedCardResponse();
    }

    /**
     * Create an instance of {@link SaleLine }
     */
    public SaleLine createSaleLine() {
        return new SaleLine();
    }

    /**
     * Create an instance of {@link NfcUserRequest }
     */
    public NfcUserRequest createNfcUserRequest() {
        return new NfcUserRequest();
    }

    /**
     * Create an instance of {@link GetTransactionDetailResponse }
     */
    public GetTransactionDetailResponse createGetTransactionDetailResponse() {
        return new GetTransactionDetailResponse();
    }

    /**
     * Create an instance of {@link GetBraceletBalanceResponse }
     */
    public GetBraceletBalanceResponse createGetBraceletBalanceResponse() {
        return new GetBraceletBalanceResponse();
    }

    /**
     * Create an instance of {@link NfcActivation }
     */
    public NfcActivation createNfcActivation() {
        return new NfcActivation();
    }

    /**
     * Create an instance of {@link VoidResponse }
     */
    public VoidResponse createVoidResponse() {
        return new VoidResponse();
    }

    /**
     * Create an instance of {@link NfcAuthenticationRequest }
     */
    public NfcAuthenticationRequest createNfcAuthenticationRequest() {
        // This no-argument overload returns a bare bean. The one-argument
        // createNfcAuthenticationRequest further down wraps a bean in a JAXBElement under the
        // global "soap" name. The argument list alone picks between them.
        return new NfcAuthenticationRequest();
    }

    /**
     * Create an instance of {@link GetTransactionListResponse }
     */
    public GetTransactionListResponse createGetTransactionListResponse() {
        return new GetTransactionListResponse();
    }

    /**
     * Create an instance of {@link PreAuth }
     */
    public PreAuth createPreAuth() {
        return new PreAuth();
    }

    /**
     * Create an instance of {@link PostAuthRequest }
     */
    public PostAuthRequest createPostAuthRequest() {
        return new PostAuthRequest();
    }

    /**
     * Create an instance of {@link NfcAvailableSpendingAmountRequest }
     */
    public NfcAvailableSpendingAmountRequest createNfcAvailableSpendingAmountRequest() {
        return new NfcAvailableSpendingAmountRequest();
    }

    /**
     * Create an instance of {@link GetNfcSpendingAmount }
     */
    public GetNfcSpendingAmount createGetNfcSpendingAmount() {
        return new GetNfcSpendingAmount();
    }

    /**
     * Create an instance of {@link RegisterNfc }
     */
    public RegisterNfc createRegisterNfc() {
        return new RegisterNfc();
    }

    /**
     * Create an instance of {@link NfcDebit }
     */
    public NfcDebit createNfcDebit() {
        return new NfcDebit();
    }

    /**
     * Create an instance of {@link NfcCreateUserResponse }
     */
    public NfcCreateUserResponse createNfcCreateUserResponse() {
        return new NfcCreateUserResponse();
    }

    /**
     * Create an instance of {@link TransactionListRequest }
     */
    public TransactionListRequest createTransactionListRequest() {
        return new TransactionListRequest();
    }

    /**
     * Create an instance of {@link NfcUserVoidResponse }
     */
    public NfcUserVoidResponse createNfcUserVoidResponse() {
        return new NfcUserVoidResponse();
    }

    /**
     * Create an instance of {@link NfcAuthenticationResponse }
     */
    public NfcAuthenticationResponse createNfcAuthenticationResponse() {
        return new NfcAuthenticationResponse();
    }

    /**
     * Create an instance of {@link TransactionDetailRequest }
     */
    public TransactionDetailRequest createTransactionDetailRequest() {
        return new TransactionDetailRequest();
    }

    /**
     * Create an instance of {@link NfcCreditResponse }
     */
    public NfcCreditResponse createNfcCreditResponse() {
        return new NfcCreditResponse();
    }

    /**
     * Create an instance of {@link RefundInt }
     */
    public RefundInt createRefundInt() {
        return new RefundInt();
    }

    /**
     * Create an instance of {@link NfcCreditWithSubscribedCard }
     */
    public NfcCreditWithSubscribedCard createNfcCreditWithSubscribedCard() {
        return new NfcCreditWithSubscribedCard();
    }

    /**
     * Create an instance of {@link NfcSaleRequest }
     */
    public NfcSaleRequest createNfcSaleRequest() {
        return new NfcSaleRequest();
    }

    /**
     * Create an instance of {@link BlockNfcById }
     */
    public BlockNfcById createBlockNfcById() {
        return new BlockNfcById();
    }

    /**
     * Create an instance of {@link NfcMoneyTransferResponse }
     */
    public NfcMoneyTransferResponse createNfcMoneyTransferResponse() {
        return new NfcMoneyTransferResponse();
    }

    /**
     * Create an instance of {@link TransactionCountRequest }
     */
    public TransactionCountRequest createTransactionCountRequest() {
        return new TransactionCountRequest();
    }

    /**
     * Create an instance of {@link GetTransactionCountResponse }
     */
    public GetTransactionCountResponse createGetTransactionCountResponse() {
        return new GetTransactionCountResponse();
    }

    /**
     * Create an instance of {@link GetWalletBalance }
     */
    public GetWalletBalance createGetWalletBalance() {
        return new GetWalletBalance();
    }

    /**
     * Create an instance of {@link SaleWithDetailsResponse }
     */
    public SaleWithDetailsResponse createSaleWithDetailsResponse() {
        return new SaleWithDetailsResponse();
    }

    /**
     * Create an instance of {@link NfcUserVoid }
     */
    public NfcUserVoid createNfcUserVoid() {
        return new NfcUserVoid();
    }

    /**
     * Create an instance of {@link NfcCreditWithCardInfoResponse }
     */
    public NfcCreditWithCardInfoResponse createNfcCreditWithCardInfoResponse() {
        return new NfcCreditWithCardInfoResponse();
    }

    /**
     * Create an instance of {@link NfcCreateUserRequest }
     */
    public NfcCreateUserRequest createNfcCreateUserRequest() {
        return new NfcCreateUserRequest();
    }

    /**
     * Create an instance of {@link NfcSaleWithDetailsResponse }
     */
    public NfcSaleWithDetailsResponse createNfcSaleWithDetailsResponse() {
        return new NfcSaleWithDetailsResponse();
    }

    /**
     * Create an instance of {@link GetSubscribedCardsResponse }
     */
    public GetSubscribedCardsResponse createGetSubscribedCardsResponse() {
        return new GetSubscribedCardsResponse();
    }

    /**
     * Create an instance of {@link AuthenticationInfo }
     */
    public AuthenticationInfo createAuthenticationInfo() {
        return new AuthenticationInfo();
    }

    /**
     * Create an instance of {@link NfcMoneyTransferRequest }
     */
    public NfcMoneyTransferRequest createNfcMoneyTransferRequest() {
        return new NfcMoneyTransferRequest();
    }

    /**
     * Create an instance of {@link BlockNfcResponseElement }
     */
    public BlockNfcResponseElement createQ36BlockNfcResponse() {
        // BlockNfcResponseElement is used as it stands. Its only declared child in this registry is
        // BlockNfcResult.
        return new BlockNfcResponseElement();
    }

    /**
     * Create an instance of {@link BalanceModificationRequest }
     */
    public BalanceModificationRequest createBalanceModificationRequest() {
        return new BalanceModificationRequest();
    }

    /**
     * Create an instance of {@link NfcCreateUser }
     */
    public NfcCreateUser createNfcCreateUser() {
        return new NfcCreateUser();
    }

    /**
     * Create an instance of {@link GetVersionResponse }
     */
    public GetVersionResponse createGetVersionResponse() {
        return new GetVersionResponse();
    }

    /**
     * Create an instance of {@link PreAuthResponse }
     */
    public PreAuthResponse createPreAuthResponse() {
        return new PreAuthResponse();
    }

    /**
     * Create an instance of {@link GetWalletBalanceAdmin }
     */
    public GetWalletBalanceAdmin createGetWalletBalanceAdmin() {
        return new GetWalletBalanceAdmin();
    }

    /**
     * Create an instance of {@link BlockNfcRequest }
     */
    public BlockNfcRequest createBlockNfcRequest() {
        return new BlockNfcRequest();
    }

    /**
     * Create an instance of {@link GetBraceletBalance }
     */
    public GetBraceletBalance createGetBraceletBalance() {
        return new GetBraceletBalance();
    }

    /**
     * Create an instance of {@link RegisterNfcRequest }
     */
    public RegisterNfcRequest createRegisterNfcRequest() {
        return new RegisterNfcRequest();
    }

    /**
     * Create an instance of {@link SaleResponse }
     */
    public SaleResponse createSaleResponse() {
        return new SaleResponse();
    }

    /**
     * Create an instance of {@link RegisterUserResponse }
     */
    public RegisterUserResponse createRegisterUserResponse() {
        return new RegisterUserResponse();
    }

    /**
     * Create an instance of {@link NfcAuthenticationAdminRequest }
     */
    public NfcAuthenticationAdminRequest createNfcAuthenticationAdminRequest() {
        return new NfcAuthenticationAdminRequest();
    }

    /**
     * Create an instance of {@link TransactionListResponse }
     */
    public TransactionListResponse createTransactionListResponse() {
        return new TransactionListResponse();
    }

    /**
     * Create an instance of {@link NfcMoneyTransfer }
     */
    public NfcMoneyTransfer createNfcMoneyTransfer() {
        return new NfcMoneyTransfer();
    }

    /**
     * Create an instance of {@link BlockNfc }
     */
    public BlockNfc createBlockNfc() {
        return new BlockNfc();
    }

    /**
     * Create an instance of {@link RefundResponseElement }
     */
    public RefundResponseElement createQ12RefundResponse() {
        return new RefundResponseElement();
    }

    /**
     * Create an instance of {@link CreditResponse }
     */
    public CreditResponse createCreditResponse() {
        return new CreditResponse();
    }

    /**
     * Create an instance of {@link GetVersion }
     */
    public GetVersion createGetVersion() {
        return new GetVersion();
    }

    /**
     * Create an instance of {@link ServiceResponse }
     */
    public ServiceResponse createServiceResponse() {
        return new ServiceResponse();
    }

    /**
     * Create an instance of {@link PostAuth }
     */
    public PostAuth createPostAuth() {
        return new PostAuth();
    }

    /**
     * Create an instance of {@link Credit }
     */
    public Credit createCredit() {
        return new Credit();
    }

    /**
     * Create an instance of {@link RefundResponse }
     */
    public RefundResponse createRefundResponse() {
        return new RefundResponse();
    }

    /**
     * Create an instance of {@link RefundRequest }
     */
    public RefundRequest createRefundRequest() {
        return new RefundRequest();
    }

    /**
     * Create an instance of {@link PreAuthWithDetails }
     */
    public PreAuthWithDetails createPreAuthWithDetails() {
        return new PreAuthWithDetails();
    }

    /**
     * Create an instance of {@link MobileRegistrationResponse }
     */
    public MobileRegistrationResponse createMobileRegistrationResponse() {
        return new MobileRegistrationResponse();
    }

    /**
     * Create an instance of {@link GetTransactionResponse }
     */
    public GetTransactionResponse createGetTransactionResponse() {
        return new GetTransactionResponse();
    }

    /**
     * Create an instance of {@link NfcSaleWithDetailsRequest }
     */
    public NfcSaleWithDetailsRequest createNfcSaleWithDetailsRequest() {
        return new NfcSaleWithDetailsRequest();
    }

    /**
     * Create an instance of {@link WalletBalanceResponse }
     */
    public WalletBalanceResponse createWalletBalanceResponse() {
        return new WalletBalanceResponse();
    }

    /**
     * Create an instance of {@link SubscribedCardsResponse }
     */
    public SubscribedCardsResponse createSubscribedCardsResponse() {
        return new SubscribedCardsResponse();
    }

    /**
     * Create an instance of {@link NfcSaleResponse }
     */
    public NfcSaleResponse createNfcSaleResponse() {
        return new NfcSaleResponse();
    }

    /**
     * Create an instance of {@link GetNfcSpendingAmountResponse }
     */
    public GetNfcSpendingAmountResponse createGetNfcSpendingAmountResponse() {
        return new GetNfcSpendingAmountResponse();
    }

    /**
     * Create an instance of {@link RegisterPhone }
     */
    public RegisterPhone createRegisterPhone() {
        return new RegisterPhone();
    }

    /**
     * Create an instance of {@link ArrayOfunsignedInt }
     */
    public ArrayOfunsignedInt createArrayOfunsignedInt() {
        return new ArrayOfunsignedInt();
    }

    /**
     * Create an instance of {@link GetWalletBalanceResponse }
     */
    public GetWalletBalanceResponse createGetWalletBalanceResponse() {
        return new GetWalletBalanceResponse();
    }

    /**
     * Create an instance of {@link NfcAuthentication }
     */
    public NfcAuthentication createNfcAuthentication() {
        return new NfcAuthentication();
    }

    /**
     * Create an instance of {@link CloseSubscription }
     */
    public CloseSubscription createCloseSubscription() {
        return new CloseSubscription();
    }

    /**
     * Create an instance of {@link RegisterUser }
     */
    public RegisterUser createRegisterUser() {
        return new RegisterUser();
    }

    /**
     * Create an instance of {@link PostAuthResponse }
     */
    public PostAuthResponse createPostAuthResponse() {
        return new PostAuthResponse();
    }

    /**
     * Create an instance of {@link NfcBalanceModificationRequest }
     */
    public NfcBalanceModificationRequest createNfcBalanceModificationRequest() {
        return new NfcBalanceModificationRequest();
    }

    /**
     * Create an instance of {@link GetTransactionCount }
     */
    public GetTransactionCount createGetTransactionCount() {
        return new GetTransactionCount();
    }

    /**
     * Create an instance of {@link RegisterNfcResponse }
     */
    public RegisterNfcResponse createRegisterNfcResponse() {
        return new RegisterNfcResponse();
    }

    /**
     * Create an instance of {@link CloseSubscriptionRequest }
     */
    public CloseSubscriptionRequest createCloseSubscriptionRequest() {
        return new CloseSubscriptionRequest();
    }

    /**
     * Create an instance of {@link HttpRequestInfoDto }
     */
    public HttpRequestInfoDto createHttpRequestInfoDto() {
        return new HttpRequestInfoDto();
    }

    /**
     * Create an instance of {@link BlockNfcResponse }
     */
    public BlockNfcResponse createBlockNfcResponse() {
        return new BlockNfcResponse();
    }

    /**
     * Create an instance of {@link MobileRegistrationRequest }
     */
    public MobileRegistrationRequest createMobileRegistrationRequest() {
        return new MobileRegistrationRequest();
    }

    /**
     * Create an instance of {@link GetTransactionDetail }
     */
    public GetTransactionDetail createGetTransactionDetail() {
        return new GetTransactionDetail();
    }

    /**
     * Create an instance of {@link BlockNfcByIdRequest }
     */
    public BlockNfcByIdRequest createBlockNfcByIdRequest() {
        return new BlockNfcByIdRequest();
    }

    /**
     * Create an instance of {@link PreAuthWithDetailsResponse }
     */
    public PreAuthWithDetailsResponse createPreAuthWithDetailsResponse() {
        return new PreAuthWithDetailsResponse();
    }

    /**
     * Create an instance of {@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }
     */
    public BalanceModificationResult createBalanceModificationResult() {
        return new BalanceModificationResult();
    }

    /**
     * Create an instance of {@link NfcDebitResponse }
     */
    public NfcDebitResponse createNfcDebitResponse() {
        return new NfcDebitResponse();
    }

    /**
     * Create an instance of {@link NfcSale }
     */
    public NfcSale createNfcSale() {
        return new NfcSale();
    }

    /**
     * Create an instance of {@link GetWalletBalanceAdminResponse }
     */
    public GetWalletBalanceAdminResponse createGetWalletBalanceAdminResponse() {
        return new GetWalletBalanceAdminResponse();
    }

    /**
     * Create an instance of {@link NfcUserConfirmResponse }
     */
    public NfcUserConfirmResponse createNfcUserConfirmResponse() {
        return new NfcUserConfirmResponse();
    }

    /**
     * Create an instance of {@link UserRegistrationResponse }
     */
    public UserRegistrationResponse createUserRegistrationResponse() {
        return new UserRegistrationResponse();
    }

    /**
     * Create an instance of {@link TransactionSummary }
     */
    public TransactionSummary createTransactionSummary() {
        return new TransactionSummary();
    }

    /**
     * Create an instance of {@link NfcCreditWithSubscribedCardRequest }
     */
    public NfcCreditWithSubscribedCardRequest createNfcCreditWithSubscribedCardRequest() {
        return new NfcCreditWithSubscribedCardRequest();
    }

    /**
     * Create an instance of {@link BlockNfcByIdResponse }
     */
    public BlockNfcByIdResponse createBlockNfcByIdResponse() {
        return new BlockNfcByIdResponse();
    }

    /**
     * Create an instance of {@link TransactionDtoSmall }
     */
    public TransactionDtoSmall createTransactionDtoSmall() {
        return new TransactionDtoSmall();
    }

    /**
     * Create an instance of {@link NfcSaleWithDetails }
     */
    public NfcSaleWithDetails createNfcSaleWithDetails() {
        return new NfcSaleWithDetails();
    }

    /**
     * Create an instance of {@link CloseSubscriptionResponseElement }
     */
    public CloseSubscriptionResponseElement createQ77CloseSubscriptionResponse() {
        return new CloseSubscriptionResponseElement();
    }

    /**
     * Create an instance of {@link ArrayOfSaleLine }
     */
    public ArrayOfSaleLine createArrayOfSaleLine() {
        return new ArrayOfSaleLine();
    }

    /**
     * Create an instance of {@link AddressDto }
     */
    public AddressDto createAddressDto() {
        return new AddressDto();
    }

    /**
     * Create an instance of {@link NfcActivationRequest }
     */
    public NfcActivationRequest createNfcActivationRequest() {
        return new NfcActivationRequest();
    }

    /**
     * Create an instance of {@link TransactionRequest }
     */
    public TransactionRequest createTransactionRequest() {
        return new TransactionRequest();
    }

    /**
     * Create an instance of {@link ArrayOfSubscribedCardDto }
     */
    public ArrayOfSubscribedCardDto createArrayOfSubscribedCardDto() {
        return new ArrayOfSubscribedCardDto();
    }

    /**
     * Create an instance of {@link NfcCredit }
     */
    public NfcCredit createNfcCredit() {
        return new NfcCredit();
    }

    /**
     * Create an instance of {@link NfcCreditWithCardInfo }
     */
    public NfcCreditWithCardInfo createNfcCreditWithCardInfo() {
        return new NfcCreditWithCardInfo();
    }

    /**
     * Create an instance of {@link NfcDebitRequest }
     */
    public NfcDebitRequest createNfcDebitRequest() {
        return new NfcDebitRequest();
    }

    /**
     * Create an instance of {@link RefundBankTransfersResponse }
     */
    public RefundBankTransfersResponse createRefundBankTransfersResponse() {
        return new RefundBankTransfersResponse();
    }

    /**
     * Create an instance of {@link UserRegistrationRequest }
     */
    public UserRegistrationRequest createUserRegistrationRequest() {
        return new UserRegistrationRequest();
    }

    /**
     * Create an instance of {@link CloseSubscriptionResponse }
     */
    public CloseSubscriptionResponse createCloseSubscriptionResponse() {
        return new CloseSubscriptionResponse();
    }

    /**
     * Create an instance of {@link RegisterPhoneResponse }
     */
    public RegisterPhoneResponse createRegisterPhoneResponse() {
        return new RegisterPhoneResponse();
    }

    /**
     * Create an instance of {@link GetTransactionList }
     */
    public GetTransactionList createGetTransactionList() {
        return new GetTransactionList();
    }

    /**
     * Create an instance of {@link NfcUserConfirm }
     */
    public NfcUserConfirm createNfcUserConfirm() {
        return new NfcUserConfirm();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "anyURI")
    public JAXBElement<String> createAnyURI(String value) {
        // The first global declaration. A null scope is turned into JAXBElement.GlobalScope by the
        // JAXBElement constructor, so this declaration is not tied to any enclosing class. A null
        // value is allowed and makes isNil() return true; the element name is still kept.
        return new JAXBElement<String>(_AnyURI_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcAuthenticationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcAuthenticationRequest")
    public JAXBElement<NfcAuthenticationRequest> createNfcAuthenticationRequest(NfcAuthenticationRequest value) {
        // From here the global "soap" names wrap request and response beans that may also appear
        // at top level. Each passes a null scope, so the wrapper is global.
        return new JAXBElement<>(_NfcAuthenticationRequest_QNAME, NfcAuthenticationRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "char")
    public JAXBElement<Integer> createChar(Integer value) {
        // char is declared with Integer, so callers pass a number such as 65 rather than a Java
        // char. No range check is made.
        return new JAXBElement<Integer>(_Char_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "TransactionRequest")
    public JAXBElement<TransactionRequest> createTransactionRequest(TransactionRequest value) {
        return new JAXBElement<>(_TransactionRequest_QNAME, TransactionRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationBraceletResult }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "BalanceModificationBraceletResult")
    public JAXBElement<BalanceModificationBraceletResult> createBalanceModificationBraceletResult(BalanceModificationBraceletResult value) {
        return new JAXBElement<>(_BalanceModificationBraceletResult_QNAME, BalanceModificationBraceletResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaleLine }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "SaleLine")
    public JAXBElement<SaleLine> createSaleLine(SaleLine value) {
        return new JAXBElement<>(_SaleLine_QNAME, SaleLine.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Float }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "float")
    public JAXBElement<Float> createFloat(Float value) {
        return new JAXBElement<>(_Float_QNAME, Float.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "long")
    public JAXBElement<Long> createLong(Long value) {
        return new JAXBElement<>(_Long_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionDtoSmall }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "TransactionDtoSmall")
    public JAXBElement<TransactionDtoSmall> createTransactionDtoSmall(TransactionDtoSmall value) {
        return new JAXBElement<>(_TransactionDtoSmall_QNAME, TransactionDtoSmall.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "base64Binary")
    public JAXBElement<byte[]> createBase64Binary(byte[] value) {
        // byte[] is written as base64 text, so 3 bytes become 4 characters. An empty array gives
        // empty element content.
        return new JAXBElement<>(_Base64Binary_QNAME, byte[].class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Byte }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "byte")
    public JAXBElement<Byte> createByte(Byte value) {
        // Byte covers -128 to 127, the same range as the signed byte type, so no widening is
        // needed.
        return new JAXBElement<Byte>(_Byte_QNAME, Byte.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubscribedCardDto }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "SubscribedCardDto")
    public JAXBElement<SubscribedCardDto> createSubscribedCardDto(SubscribedCardDto value) {
        return new JAXBElement<>(_SubscribedCardDto_QNAME, SubscribedCardDto.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "WalletBalanceResponse")
    public JAXBElement<WalletBalanceResponse> createWalletBalanceResponse(WalletBalanceResponse value) {
        return new JAXBElement<>(_WalletBalanceResponse_QNAME, WalletBalanceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ServiceResponse")
    public JAXBElement<ServiceResponse> createServiceResponse(ServiceResponse value) {
        return new JAXBElement<>(_ServiceResponse_QNAME, ServiceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BlockNfcRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "BlockNfcRequest")
    public JAXBElement<BlockNfcRequest> createBlockNfcRequest(BlockNfcRequest value) {
        return new JAXBElement<>(_BlockNfcRequest_QNAME, BlockNfcRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "boolean")
    public JAXBElement<Boolean> createBoolean(Boolean value) {
        return new JAXBElement<Boolean>(_Boolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BalanceModificationWithProductRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "BalanceModificationWithProductRequest")
    public JAXBElement<BalanceModificationWithProductRequest> createBalanceModificationWithProductRequest(BalanceModificationWithProductRequest value) {
        return new JAXBElement<>(_BalanceModificationWithProductRequest_QNAME, BalanceModificationWithProductRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcUserRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcUserRequest")
    public JAXBElement<NfcUserRequest> createNfcUserRequest(NfcUserRequest value) {
        return new JAXBElement<>(_NfcUserRequest_QNAME, NfcUserRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcCreditWithSubscribedCardRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcCreditWithSubscribedCardRequest")
    public JAXBElement<NfcCreditWithSubscribedCardRequest> createNfcCreditWithSubscribedCardRequest(NfcCreditWithSubscribedCardRequest value) {
        return new JAXBElement<>(_NfcCreditWithSubscribedCardRequest_QNAME, NfcCreditWithSubscribedCardRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "unsignedByte")
    public JAXBElement<Short> createUnsignedByte(Short value) {
        // Nothing here rejects a Short below 0 or above 255. The range of the wire type is not
        // enforced by this factory.
        return new JAXBElement<>(_UnsignedByte_QNAME, Short.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "anyType")
    public JAXBElement<Object> createAnyType(Object value) {
        // Declared with Object, so the runtime class of the value decides what is written. That
        // class has to be one the JAXBContext knows for marshalling to succeed.
        return new JAXBElement<>(_AnyType_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "int")
    public JAXBElement<Integer> createInt(Integer value) {
        return new JAXBElement<Integer>(_Int_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MobileRegistrationResponse }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "MobileRegistrationResponse")
    public JAXBElement<MobileRegistrationResponse> createMobileRegistrationResponse(MobileRegistrationResponse value) {
        return new JAXBElement<>(_MobileRegistrationResponse_QNAME, MobileRegistrationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionStatus }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "TransactionStatus")
    public JAXBElement<TransactionStatus> createTransactionStatus(TransactionStatus value) {
        return new JAXBElement<>(_TransactionStatus_QNAME, TransactionStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionCountResponse }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "TransactionCountResponse")
    public JAXBElement<TransactionCountResponse> createTransactionCountResponse(TransactionCountResponse value) {
        return new JAXBElement<>(_TransactionCountResponse_QNAME, TransactionCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "double")
    public JAXBElement<Double> createDouble(Double value) {
        return new JAXBElement<Double>(_Double_QNAME, Double.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcActivationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcActivationRequest")
    public JAXBElement<NfcActivationRequest> createNfcActivationRequest(NfcActivationRequest value) {
        return new JAXBElement<>(_NfcActivationRequest_QNAME, NfcActivationRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CardInfoDto }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "CardInfoDto")
    public JAXBElement<CardInfoDto> createCardInfoDto(CardInfoDto value) {
        return new JAXBElement<>(_CardInfoDto_QNAME, CardInfoDto.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcSaleRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcSaleRequest")
    public JAXBElement<NfcSaleRequest> createNfcSaleRequest(NfcSaleRequest value) {
        return new JAXBElement<>(_NfcSaleRequest_QNAME, NfcSaleRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MobileRegistrationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "MobileRegistrationRequest")
    public JAXBElement<MobileRegistrationRequest> createMobileRegistrationRequest(MobileRegistrationRequest value) {
        return new JAXBElement<>(_MobileRegistrationRequest_QNAME, MobileRegistrationRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionListRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "TransactionListRequest")
    public JAXBElement<TransactionListRequest> createTransactionListRequest(TransactionListRequest value) {
        return new JAXBElement<>(_TransactionListRequest_QNAME, TransactionListRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionCountRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "TransactionCountRequest")
    public JAXBElement<TransactionCountRequest> createTransactionCountRequest(TransactionCountRequest value) {
        return new JAXBElement<>(_TransactionCountRequest_QNAME, TransactionCountRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionDetailRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "TransactionDetailRequest")
    public JAXBElement<TransactionDetailRequest> createTransactionDetailRequest(TransactionDetailRequest value) {
        return new JAXBElement<>(_TransactionDetailRequest_QNAME, TransactionDetailRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BlockNfcByIdRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "BlockNfcByIdRequest")
    public JAXBElement<BlockNfcByIdRequest> createBlockNfcByIdRequest(BlockNfcByIdRequest value) {
        return new JAXBElement<>(_BlockNfcByIdRequest_QNAME, BlockNfcByIdRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubscribedCardsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "SubscribedCardsResponse")
    public JAXBElement<SubscribedCardsResponse> createSubscribedCardsResponse(SubscribedCardsResponse value) {
        return new JAXBElement<>(_SubscribedCardsResponse_QNAME, SubscribedCardsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionSummary }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "TransactionSummary")
    public JAXBElement<TransactionSummary> createTransactionSummary(TransactionSummary value) {
        return new JAXBElement<>(_TransactionSummary_QNAME, TransactionSummary.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcAuthenticationAdminRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcAuthenticationAdminRequest")
    public JAXBElement<NfcAuthenticationAdminRequest> createNfcAuthenticationAdminRequest(NfcAuthenticationAdminRequest value) {
        return new JAXBElement<>(_NfcAuthenticationAdminRequest_QNAME, NfcAuthenticationAdminRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "dateTime")
    public JAXBElement<XMLGregorianCalendar> createDateTime(XMLGregorianCalendar value) {
        // An XMLGregorianCalendar can leave its timezone undefined. That is written differently
        // from an explicit UTC offset, so callers should set it deliberately.
        return new JAXBElement<>(_DateTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QName }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "QName")
    public JAXBElement<QName> createQName(QName value) {
        return new JAXBElement<>(_QName_QNAME, QName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "unsignedShort")
    public JAXBElement<Integer> createUnsignedShort(Integer value) {
        // Any Integer is accepted, including values outside 0 to 65535. No range check happens in
        // this method.
        return new JAXBElement<>(_UnsignedShort_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserRegistrationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "UserRegistrationRequest")
    public JAXBElement<UserRegistrationRequest> createUserRegistrationRequest(UserRegistrationRequest value) {
        return new JAXBElement<>(_UserRegistrationRequest_QNAME, UserRegistrationRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "BalanceModificationResult")
    public JAXBElement<BalanceModificationResult> createBalanceModificationResult(BalanceModificationResult value) {
        return new JAXBElement<>(_BalanceModificationResult_QNAME, BalanceModificationResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcSaleWithDetailsRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcSaleWithDetailsRequest")
    public JAXBElement<NfcSaleWithDetailsRequest> createNfcSaleWithDetailsRequest(NfcSaleWithDetailsRequest value) {
        return new JAXBElement<>(_NfcSaleWithDetailsRequest_QNAME, NfcSaleWithDetailsRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddressDto }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "AddressDto")
    public JAXBElement<AddressDto> createAddressDto(AddressDto value) {
        return new JAXBElement<>(_AddressDto_QNAME, AddressDto.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcMoneyTransferRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcMoneyTransferRequest")
    public JAXBElement<NfcMoneyTransferRequest> createNfcMoneyTransferRequest(NfcMoneyTransferRequest value) {
        return new JAXBElement<>(_NfcMoneyTransferRequest_QNAME, NfcMoneyTransferRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloseSubscriptionResponse }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "CloseSubscriptionResponse")
    public JAXBElement<CloseSubscriptionResponse> createCloseSubscriptionResponse(CloseSubscriptionResponse value) {
        return new JAXBElement<>(_CloseSubscriptionResponse_QNAME, CloseSubscriptionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "short")
    public JAXBElement<Short> createShort(Short value) {
        return new JAXBElement<>(_Short_QNAME, Short.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PostAuthRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "PostAuthRequest")
    public JAXBElement<PostAuthRequest> createPostAuthRequest(PostAuthRequest value) {
        return new JAXBElement<>(_PostAuthRequest_QNAME, PostAuthRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RefundResponse }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "RefundResponse")
    public JAXBElement<RefundResponse> createRefundResponse(RefundResponse value) {
        return new JAXBElement<>(_RefundResponse_QNAME, RefundResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BalanceModificationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "BalanceModificationRequest")
    public JAXBElement<BalanceModificationRequest> createBalanceModificationRequest(BalanceModificationRequest value) {
        return new JAXBElement<>(_BalanceModificationRequest_QNAME, BalanceModificationRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserRegistrationResponse }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "UserRegistrationResponse")
    public JAXBElement<UserRegistrationResponse> createUserRegistrationResponse(UserRegistrationResponse value) {
        return new JAXBElement<>(_UserRegistrationResponse_QNAME, UserRegistrationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfTransactionDtoSmall }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "ArrayOfTransactionDtoSmall")
    public JAXBElement<ArrayOfTransactionDtoSmall> createArrayOfTransactionDtoSmall(ArrayOfTransactionDtoSmall value) {
        return new JAXBElement<>(_ArrayOfTransactionDtoSmall_QNAME, ArrayOfTransactionDtoSmall.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcAvailableSpendingAmountRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcAvailableSpendingAmountRequest")
    public JAXBElement<NfcAvailableSpendingAmountRequest> createNfcAvailableSpendingAmountRequest(NfcAvailableSpendingAmountRequest value) {
        return new JAXBElement<>(_NfcAvailableSpendingAmountRequest_QNAME, NfcAvailableSpendingAmountRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthenticationInfo }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "AuthenticationInfo")
    public JAXBElement<AuthenticationInfo> createAuthenticationInfo(AuthenticationInfo value) {
        return new JAXBElement<>(_AuthenticationInfo_QNAME, AuthenticationInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcDebitRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcDebitRequest")
    public JAXBElement<NfcDebitRequest> createNfcDebitRequest(NfcDebitRequest value) {
        return new JAXBElement<>(_NfcDebitRequest_QNAME, NfcDebitRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcCreateUserRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcCreateUserRequest")
    public JAXBElement<NfcCreateUserRequest> createNfcCreateUserRequest(NfcCreateUserRequest value) {
        return new JAXBElement<>(_NfcCreateUserRequest_QNAME, NfcCreateUserRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HttpRequestInfoDto }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "HttpRequestInfoDto")
    public JAXBElement<HttpRequestInfoDto> createHttpRequestInfoDto(HttpRequestInfoDto value) {
        return new JAXBElement<>(_HttpRequestInfoDto_QNAME, HttpRequestInfoDto.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "unsignedInt")
    public JAXBElement<Long> createUnsignedInt(Long value) {
        // Any Long is accepted, including negatives. The unsigned range is not checked here.
        return new JAXBElement<>(_UnsignedInt_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "decimal")
    public JAXBElement<BigDecimal> createDecimal(BigDecimal value) {
        // A BigDecimal keeps its scale, so 10.50 is written as 10.50 and not rounded through a
        // binary floating value.
        return new JAXBElement<>(_Decimal_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSubscribedCardDto }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "ArrayOfSubscribedCardDto")
    public JAXBElement<ArrayOfSubscribedCardDto> createArrayOfSubscribedCardDto(ArrayOfSubscribedCardDto value) {
        return new JAXBElement<>(_ArrayOfSubscribedCardDto_QNAME, ArrayOfSubscribedCardDto.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcBalanceModificationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcBalanceModificationRequest")
    public JAXBElement<NfcBalanceModificationRequest> createNfcBalanceModificationRequest(NfcBalanceModificationRequest value) {
        return new JAXBElement<>(_NfcBalanceModificationRequest_QNAME, NfcBalanceModificationRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSaleLine }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ArrayOfSaleLine")
    public JAXBElement<ArrayOfSaleLine> createArrayOfSaleLine(ArrayOfSaleLine value) {
        return new JAXBElement<>(_ArrayOfSaleLine_QNAME, ArrayOfSaleLine.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BlockNfcResponse }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "BlockNfcResponse")
    public JAXBElement<BlockNfcResponse> createBlockNfcResponse(BlockNfcResponse value) {
        return new JAXBElement<>(_BlockNfcResponse_QNAME, BlockNfcResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfunsignedInt }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays", name = "ArrayOfunsignedInt")
    public JAXBElement<ArrayOfunsignedInt> createArrayOfunsignedInt(ArrayOfunsignedInt value) {
        return new JAXBElement<>(_ArrayOfunsignedInt_QNAME, ArrayOfunsignedInt.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "guid")
    public JAXBElement<String> createGuid(String value) {
        // guid is carried as a plain String. This method does no format check on the value.
        return new JAXBElement<String>(_Guid_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Duration }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "duration")
    public JAXBElement<Duration> createDuration(Duration value) {
        return new JAXBElement<>(_Duration_QNAME, Duration.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RefundRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "RefundRequest")
    public JAXBElement<RefundRequest> createRefundRequest(RefundRequest value) {
        return new JAXBElement<>(_RefundRequest_QNAME, RefundRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "string")
    public JAXBElement<String> createString(String value) {
        return new JAXBElement<String>(_String_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RegisterNfcRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "RegisterNfcRequest")
    public JAXBElement<RegisterNfcRequest> createRegisterNfcRequest(RegisterNfcRequest value) {
        return new JAXBElement<>(_RegisterNfcRequest_QNAME, RegisterNfcRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccountTransactionResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.Enum", name = "AccountTransactionResult")
    public JAXBElement<AccountTransactionResult> createAccountTransactionResult(AccountTransactionResult value) {
        return new JAXBElement<>(_AccountTransactionResult_QNAME, AccountTransactionResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CardType }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "CardType")
    public JAXBElement<CardType> createCardType(CardType value) {
        return new JAXBElement<>(_CardType_QNAME, CardType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "unsignedLong")
    public JAXBElement<BigInteger> createUnsignedLong(BigInteger value) {
        // A BigInteger has no upper bound and may be negative. Neither case is rejected here.
        return new JAXBElement<>(_UnsignedLong_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccountType }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.Enum", name = "AccountType")
    public JAXBElement<AccountType> createAccountType(AccountType value) {
        return new JAXBElement<>(_AccountType_QNAME, AccountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionListResponse }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "TransactionListResponse")
    public JAXBElement<TransactionListResponse> createTransactionListResponse(TransactionListResponse value) {
        return new JAXBElement<>(_TransactionListResponse_QNAME, TransactionListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloseSubscriptionRequest }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "CloseSubscriptionRequest")
    public JAXBElement<CloseSubscriptionRequest> createCloseSubscriptionRequest(CloseSubscriptionRequest value) {
        return new JAXBElement<>(_CloseSubscriptionRequest_QNAME, CloseSubscriptionRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "NfcActivationResult", scope = NfcActivationResponse.class)
    public JAXBElement<ServiceResponse> createNfcActivationResponseNfcActivationResult(ServiceResponse value) {
        // Scope NfcActivationResponse means this declaration only applies to a NfcActivationResult
        // child of that class. ServiceResponse is also the result type for NfcCreateUserResult,
        // NfcAuthenticationResult, NfcCreditResult, RegisterNfcResult and BlockNfcByIdResult.
        return new JAXBElement<>(_NfcActivationResponseNfcActivationResult_QNAME, ServiceResponse.class, NfcActivationResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcAuthenticationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = GetSubscribedCards.class)
    public JAXBElement<NfcAuthenticationRequest> createGetSubscribedCardsRequest(NfcAuthenticationRequest value) {
        // Uses the shared "request" name. The GetSubscribedCards scope is what separates this
        // declaration from the other operations' request children.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, NfcAuthenticationRequest.class, GetSubscribedCards.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Count", scope = TransactionCountResponse.class)
    public JAXBElement<Integer> createTransactionCountResponseCount(Integer value) {
        // A null Count gives a JAXBElement whose isNil() is true. This is not the same as a Count
        // of 0.
        return new JAXBElement<Integer>(_TransactionCountResponseCount_QNAME, Integer.class, TransactionCountResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfunsignedInt }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "transferIdList", scope = RefundBankTransfers.class)
    public JAXBElement<ArrayOfunsignedInt> createRefundBankTransfersTransferIdList(ArrayOfunsignedInt value) {
        // transferIdList holds the same ArrayOfunsignedInt type as RefundInt's refundId.
        return new JAXBElement<>(_RefundBankTransfersTransferIdList_QNAME, ArrayOfunsignedInt.class, RefundBankTransfers.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthenticationInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "auth", scope = RefundBankTransfers.class)
    public JAXBElement<AuthenticationInfo> createRefundBankTransfersAuth(AuthenticationInfo value) {
        // auth is declared only for RefundBankTransfers in this registry. Other operations pass
        // their data through the shared "request" child.
        return new JAXBElement<>(_RefundBankTransfersAuth_QNAME, AuthenticationInfo.class, RefundBankTransfers.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSaleLine }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "SaleLines", scope = BalanceModificationWithProductRequest.class)
    public JAXBElement<ArrayOfSaleLine> createBalanceModificationWithProductRequestSaleLines(ArrayOfSaleLine value) {
        // One of three SaleLines declarations, all bound to the same QName constant.
        return new JAXBElement<>(_BalanceModificationWithProductRequestSaleLines_QNAME, ArrayOfSaleLine.class, BalanceModificationWithProductRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = Void.class)
    public JAXBElement<TransactionRequest> createVoidRequest(TransactionRequest value) {
        // The same "request" name holds a TransactionRequest inside Void, as it does inside
        // GetTransaction. The value type behind "request" differs by scope.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, TransactionRequest.class, Void.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "RefundIntResult", scope = RefundIntResponse.class)
    public JAXBElement<String> createRefundIntResponseRefundIntResult(String value) {
        // RefundIntResult is a bare String, while RefundResult in RefundResponseElement is a
        // RefundResponse bean.
        return new JAXBElement<String>(_RefundIntResponseRefundIntResult_QNAME, String.class, RefundIntResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BalanceModificationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = Sale.class)
    public JAXBElement<BalanceModificationRequest> createSaleRequest(BalanceModificationRequest value) {
        // Inside Sale the shared "request" child is a BalanceModificationRequest, as it is inside
        // PreAuth and Credit.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, BalanceModificationRequest.class, Sale.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = GetTransaction.class)
    public JAXBElement<TransactionRequest> createGetTransactionRequest(TransactionRequest value) {
        // GetTransaction and Void both map "request" to TransactionRequest through the same QName;
        // only the scope differs.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, TransactionRequest.class, GetTransaction.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "CardPan", scope = SubscribedCardDto.class)
    public JAXBElement<String> createSubscribedCardDtoCardPan(String value) {
        // SubscribedCardDto's children are all Strings in the DataTransferModel namespace. The
        // value is wrapped as given.
        return new JAXBElement<String>(_SubscribedCardDtoCardPan_QNAME, String.class, SubscribedCardDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "CardName", scope = SubscribedCardDto.class)
    public JAXBElement<String> createSubscribedCardDtoCardName(String value) {
        return new JAXBElement<String>(_SubscribedCardDtoCardName_QNAME, String.class, SubscribedCardDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "SubscriptionId", scope = SubscribedCardDto.class)
    public JAXBElement<String> createSubscribedCardDtoSubscriptionId(String value) {
        return new JAXBElement<String>(_SubscribedCardDtoSubscriptionId_QNAME, String.class, SubscribedCardDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "OrderNumber", scope = SubscribedCardDto.class)
    public JAXBElement<String> createSubscribedCardDtoOrderNumber(String value) {
        return new JAXBElement<String>(_SubscribedCardDtoOrderNumber_QNAME, String.class, SubscribedCardDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "NameOnCard", scope = SubscribedCardDto.class)
    public JAXBElement<String> createSubscribedCardDtoNameOnCard(String value) {
        return new JAXBElement<String>(_SubscribedCardDtoNameOnCard_QNAME, String.class, SubscribedCardDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "RecurringReference", scope = CardInfoDto.class)
    public JAXBElement<String> createCardInfoDtoRecurringReference(String value) {
        // CardInfoDto's children are Strings in "soap", each scoped to CardInfoDto only.
        return new JAXBElement<String>(_CardInfoDtoRecurringReference_QNAME, String.class, CardInfoDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Cvv", scope = CardInfoDto.class)
    public JAXBElement<String> createCardInfoDtoCvv(String value) {
        return new JAXBElement<String>(_CardInfoDtoCvv_QNAME, String.class, CardInfoDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "HolderName", scope = CardInfoDto.class)
    public JAXBElement<String> createCardInfoDtoHolderName(String value) {
        return new JAXBElement<String>(_CardInfoDtoHolderName_QNAME, String.class, CardInfoDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Number", scope = CardInfoDto.class)
    public JAXBElement<String> createCardInfoDtoNumber(String value) {
        return new JAXBElement<String>(_CardInfoDtoNumber_QNAME, String.class, CardInfoDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ErrorDetail", scope = com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationBraceletResult.class)
    public JAXBElement<String> createBalanceModificationBraceletResultErrorDetail(String value) {
        // ErrorDetail reuses the bracelet-result constant in every scope that declares it.
        // Renaming that constant affects all of them.
        return new JAXBElement<String>(_BalanceModificationBraceletResultErrorDetail_QNAME, String.class, com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationBraceletResult.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "TransactionId", scope = com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationBraceletResult.class)
    public JAXBElement<Long> createBalanceModificationBraceletResultTransactionId(Long value) {
        // TransactionId is a Long, so a null here gives a nil element rather than 0.
        return new JAXBElement<Long>(_BalanceModificationBraceletResultTransactionId_QNAME, Long.class, com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationBraceletResult.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Message", scope = com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationBraceletResult.class)
    public JAXBElement<String> createBalanceModificationBraceletResultMessage(String value) {
        return new JAXBElement<String>(_BalanceModificationBraceletResultMessage_QNAME, String.class, com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationBraceletResult.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BalanceModificationWithProductRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = SaleWithDetails.class)
    public JAXBElement<BalanceModificationWithProductRequest> createSaleWithDetailsRequest(BalanceModificationWithProductRequest value) {
        // SaleWithDetails and PreAuthWithDetails both take a BalanceModificationWithProductRequest
        // under the shared "request" name.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, BalanceModificationWithProductRequest.class, SaleWithDetails.class, value);
    }

    /**
     * Create an instance of {@link Refund.RefundRequestElement }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = Refund.class)
    public Refund.RefundRequestElement createRefundQ11RefundRequest(RefundRequest value) {
        // Unlike the JAXBElement methods, this returns the nested type Refund.RefundRequestElement,
        // built directly from the value. No QName constant is passed, so the name it carries comes
        // from that nested class. That name must agree with the "request" name declared in the
        // annotation above.
        return new Refund.RefundRequestElement(value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "NfcCreditWithSubscribedCardResult", scope = NfcCreditWithSubscribedCardResponse.class)
    public JAXBElement<BalanceModificationResult> createNfcCreditWithSubscribedCardResponseNfcCreditWithSubscribedCardResult(BalanceModificationResult value) {
        // Many result elements share BalanceModificationResult as their type:
        // NfcCreditWithSubscribedCardResult, VoidResult, NfcUserVoidResult,
        // NfcMoneyTransferResult, SaleWithDetailsResult, NfcCreditWithCardInfoResult,
        // PreAuthResult, SaleResult, CreditResult, PostAuthResult, PreAuthWithDetailsResult,
        // NfcDebitResult and NfcUserConfirmResult.
        return new JAXBElement<>(_NfcCreditWithSubscribedCardResponseNfcCreditWithSubscribedCardResult_QNAME, BalanceModificationResult.class, NfcCreditWithSubscribedCardResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ProductName", scope = SaleLine.class)
    public JAXBElement<String> createSaleLineProductName(String value) {
        // SaleLine's ProductName, ProductDescription and ProductId are all Strings here. ProductId
        // is a Short only under UserRegistrationRequest.
        return new JAXBElement<String>(_SaleLineProductName_QNAME, String.class, SaleLine.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ProductDescription", scope = SaleLine.class)
    public JAXBElement<String> createSaleLineProductDescription(String value) {
        return new JAXBElement<String>(_SaleLineProductDescription_QNAME, String.class, SaleLine.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ProductId", scope = SaleLine.class)
    public JAXBElement<String> createSaleLineProductId(String value) {
        return new JAXBElement<String>(_SaleLineProductId_QNAME, String.class, SaleLine.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionSummary }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "GetTransactionDetailResult", scope = GetTransactionDetailResponse.class)
    public JAXBElement<TransactionSummary> createGetTransactionDetailResponseGetTransactionDetailResult(TransactionSummary value) {
        // GetTransactionDetailResult and GetTransactionResult both hold a TransactionSummary, each
        // scoped to its own response.
        return new JAXBElement<>(_GetTransactionDetailResponseGetTransactionDetailResult_QNAME, TransactionSummary.class, GetTransactionDetailResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "GetBraceletBalanceResult", scope = GetBraceletBalanceResponse.class)
    public JAXBElement<WalletBalanceResponse> createGetBraceletBalanceResponseGetBraceletBalanceResult(WalletBalanceResponse value) {
        // WalletBalanceResponse is the result type for GetBraceletBalanceResult,
        // GetNfcSpendingAmountResult, GetWalletBalanceResult and GetWalletBalanceAdminResult.
        return new JAXBElement<>(_GetBraceletBalanceResponseGetBraceletBalanceResult_QNAME, WalletBalanceResponse.class, GetBraceletBalanceResponse.class, value);
    }

    /**
     * Create an instance of {@link NfcActivation.Q39NfcActivationRequest }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = NfcActivation.class)
    public NfcActivation.Q39NfcActivationRequest createNfcActivationQ39NfcActivationRequest(NfcActivationRequest value) {
        // Returns the nested NfcActivation.Q39NfcActivationRequest instead of a JAXBElement. It
        // carries no QName from this file, so its element name depends on that nested class
        // matching the annotation.
        return new NfcActivation.Q39NfcActivationRequest(value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "VoidResult", scope = VoidResponse.class)
    public JAXBElement<BalanceModificationResult> createVoidResponseVoidResult(BalanceModificationResult value) {
        return new JAXBElement<>(_VoidResponseVoidResult_QNAME, BalanceModificationResult.class, VoidResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionListResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "GetTransactionListResult", scope = GetTransactionListResponse.class)
    public JAXBElement<TransactionListResponse> createGetTransactionListResponseGetTransactionListResult(TransactionListResponse value) {
        return new JAXBElement<>(_GetTransactionListResponseGetTransactionListResult_QNAME, TransactionListResponse.class, GetTransactionListResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BalanceModificationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = PreAuth.class)
    public JAXBElement<BalanceModificationRequest> createPreAuthRequest(BalanceModificationRequest value) {
        // PreAuth uses the same BalanceModificationRequest type under "request" as Sale and
        // Credit.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, BalanceModificationRequest.class, PreAuth.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Amount", scope = PostAuthRequest.class)
    public JAXBElement<BigInteger> createPostAuthRequestAmount(BigInteger value) {
        // A BigInteger amount has no size limit and may be negative. Nothing here rejects either
        // case.
        return new JAXBElement<BigInteger>(_PostAuthRequestAmount_QNAME, BigInteger.class, PostAuthRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcAvailableSpendingAmountRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = GetNfcSpendingAmount.class)
    public JAXBElement<NfcAvailableSpendingAmountRequest> createGetNfcSpendingAmountRequest(NfcAvailableSpendingAmountRequest value) {
        // GetNfcSpendingAmount's request is a NfcAvailableSpendingAmountRequest, the only scope
        // that uses that type.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, NfcAvailableSpendingAmountRequest.class, GetNfcSpendingAmount.class, value);
    }

    /**
     * Create an instance of {@link RegisterNfc.Q3RegisterNFCRequest }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = RegisterNfc.class)
    public RegisterNfc.Q3RegisterNFCRequest createRegisterNfcQ3RegisterNFCRequest(RegisterNfcRequest value) {
        // Returns RegisterNfc.Q3RegisterNFCRequest built from the value. Note the upper-case NFC
        // in the nested class name, unlike the Nfc spelling elsewhere.
        return new RegisterNfc.Q3RegisterNFCRequest(value);
    }

    /**
     * Create an instance of {@link NfcDebit.Q54NfcDebitRequest }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = NfcDebit.class)
    public NfcDebit.Q54NfcDebitRequest createNfcDebitQ54NfcDebitRequest(NfcDebitRequest value) {
        // Returns NfcDebit.Q54NfcDebitRequest rather than a JAXBElement, so callers cannot treat
        // it as a JAXBElement without knowing that nested type.
        return new NfcDebit.Q54NfcDebitRequest(value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "NfcCreateUserResult", scope = NfcCreateUserResponse.class)
    public JAXBElement<ServiceResponse> createNfcCreateUserResponseNfcCreateUserResult(ServiceResponse value) {
        return new JAXBElement<>(_NfcCreateUserResponseNfcCreateUserResult_QNAME, ServiceResponse.class, NfcCreateUserResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "NfcUserVoidResult", scope = NfcUserVoidResponse.class)
    public JAXBElement<BalanceModificationResult> createNfcUserVoidResponseNfcUserVoidResult(BalanceModificationResult value) {
        // NfcUserVoidResult and NfcUserConfirmResult both hold a BalanceModificationResult.
        return new JAXBElement<>(_NfcUserVoidResponseNfcUserVoidResult_QNAME, BalanceModificationResult.class, NfcUserVoidResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "NfcAuthenticationResult", scope = NfcAuthenticationResponse.class)
    public JAXBElement<ServiceResponse> createNfcAuthenticationResponseNfcAuthenticationResult(ServiceResponse value) {
        return new JAXBElement<>(_NfcAuthenticationResponseNfcAuthenticationResult_QNAME, ServiceResponse.class, NfcAuthenticationResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "NfcCreditResult", scope = NfcCreditResponse.class)
    public JAXBElement<ServiceResponse> createNfcCreditResponseNfcCreditResult(ServiceResponse value) {
        return new JAXBElement<>(_NfcCreditResponseNfcCreditResult_QNAME, ServiceResponse.class, NfcCreditResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfunsignedInt }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "refundId", scope = RefundInt.class)
    public JAXBElement<ArrayOfunsignedInt> createRefundIntRefundId(ArrayOfunsignedInt value) {
        return new JAXBElement<>(_RefundIntRefundId_QNAME, ArrayOfunsignedInt.class, RefundInt.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RefundRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = RefundInt.class)
    public JAXBElement<RefundRequest> createRefundIntRequest(RefundRequest value) {
        // RefundInt has two declared children: refundId and the shared "request", the latter
        // holding a RefundRequest.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, RefundRequest.class, RefundInt.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HttpRequestInfoDto }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "httpRequestInfo", scope = NfcCreditWithSubscribedCard.class)
    public JAXBElement<HttpRequestInfoDto> createNfcCreditWithSubscribedCardHttpRequestInfo(HttpRequestInfoDto value) {
        // One of two declarations bound to the shared httpRequestInfo constant.
        return new JAXBElement<>(_NfcCreditWithSubscribedCardHttpRequestInfo_QNAME, HttpRequestInfoDto.class, NfcCreditWithSubscribedCard.class, value);
    }

    /**
     * Create an instance of {@link NfcCreditWithSubscribedCard.Q47NfcCreditWithSubscribedCardRequest }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = NfcCreditWithSubscribedCard.class)
    public NfcCreditWithSubscribedCard.Q47NfcCreditWithSubscribedCardRequest createNfcCreditWithSubscribedCardQ47NfcCreditWithSubscribedCardRequest(NfcCreditWithSubscribedCardRequest value) {
        // Returns NfcCreditWithSubscribedCard.Q47NfcCreditWithSubscribedCardRequest. That
        // operation also declares httpRequestInfo as a JAXBElement just above.
        return new NfcCreditWithSubscribedCard.Q47NfcCreditWithSubscribedCardRequest(value);
    }

    /**
     * Create an instance of {@link BlockNfcById.Q37BlockNfcByIdRequest }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = BlockNfcById.class)
    public BlockNfcById.Q37BlockNfcByIdRequest createBlockNfcByIdQ37BlockNfcByIdRequest(BlockNfcByIdRequest value) {
        // Returns BlockNfcById.Q37BlockNfcByIdRequest built from the value. The annotation still
        // declares the v30 "request" name for BlockNfcById.
        return new BlockNfcById.Q37BlockNfcByIdRequest(value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Created", scope = NfcSaleRequest.class)
    public JAXBElement<XMLGregorianCalendar> createNfcSaleRequestCreated(XMLGregorianCalendar value) {
        // Created is the first of NfcSaleRequest's four children. All of their QNames are reused
        // by NfcSaleWithDetailsRequest or TransactionSummary.
        return new JAXBElement<>(_NfcSaleRequestCreated_QNAME, XMLGregorianCalendar.class, NfcSaleRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "DeviceId", scope = NfcSaleRequest.class)
    public JAXBElement<String> createNfcSaleRequestDeviceId(String value) {
        return new JAXBElement<String>(_NfcSaleRequestDeviceId_QNAME, String.class, NfcSaleRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "OrderCode", scope = NfcSaleRequest.class)
    public JAXBElement<String> createNfcSaleRequestOrderCode(String value) {
        return new JAXBElement<String>(_NfcSaleRequestOrderCode_QNAME, String.class, NfcSaleRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Details", scope = NfcSaleRequest.class)
    public JAXBElement<String> createNfcSaleRequestDetails(String value) {
        // Details under NfcSaleRequest uses the constant that BalanceModificationRequest and
        // TransactionSummary also bind.
        return new JAXBElement<String>(_NfcSaleRequestDetails_QNAME, String.class, NfcSaleRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "NfcMoneyTransferResult", scope = NfcMoneyTransferResponse.class)
    public JAXBElement<BalanceModificationResult> createNfcMoneyTransferResponseNfcMoneyTransferResult(BalanceModificationResult value) {
        return new JAXBElement<>(_NfcMoneyTransferResponseNfcMoneyTransferResult_QNAME, BalanceModificationResult.class, NfcMoneyTransferResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcAuthenticationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = GetWalletBalance.class)
    public JAXBElement<NfcAuthenticationRequest> createGetWalletBalanceRequest(NfcAuthenticationRequest value) {
        // GetWalletBalance and GetBraceletBalance both take a NfcAuthenticationRequest under
        // "request", as GetSubscribedCards does.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, NfcAuthenticationRequest.class, GetWalletBalance.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionCountResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "GetTransactionCountResult", scope = GetTransactionCountResponse.class)
    public JAXBElement<TransactionCountResponse> createGetTransactionCountResponseGetTransactionCountResult(TransactionCountResponse value) {
        return new JAXBElement<>(_GetTransactionCountResponseGetTransactionCountResult_QNAME, TransactionCountResponse.class, GetTransactionCountResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "SaleWithDetailsResult", scope = SaleWithDetailsResponse.class)
    public JAXBElement<BalanceModificationResult> createSaleWithDetailsResponseSaleWithDetailsResult(BalanceModificationResult value) {
        return new JAXBElement<>(_SaleWithDetailsResponseSaleWithDetailsResult_QNAME, BalanceModificationResult.class, SaleWithDetailsResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "NfcCreditWithCardInfoResult", scope = NfcCreditWithCardInfoResponse.class)
    public JAXBElement<BalanceModificationResult> createNfcCreditWithCardInfoResponseNfcCreditWithCardInfoResult(BalanceModificationResult value) {
        return new JAXBElement<>(_NfcCreditWithCardInfoResponseNfcCreditWithCardInfoResult_QNAME, BalanceModificationResult.class, NfcCreditWithCardInfoResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcUserRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = NfcUserVoid.class)
    public JAXBElement<NfcUserRequest> createNfcUserVoidRequest(NfcUserRequest value) {
        // NfcUserVoid and NfcUserConfirm both take a NfcUserRequest under the shared "request"
        // name.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, NfcUserRequest.class, NfcUserVoid.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "FirstName", scope = NfcCreateUserRequest.class)
    public JAXBElement<String> createNfcCreateUserRequestFirstName(String value) {
        // FirstName here uses the same constant as UserRegistrationRequest's FirstName.
        return new JAXBElement<String>(_NfcCreateUserRequestFirstName_QNAME, String.class, NfcCreateUserRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "LastName", scope = NfcCreateUserRequest.class)
    public JAXBElement<String> createNfcCreateUserRequestLastName(String value) {
        return new JAXBElement<String>(_NfcCreateUserRequestLastName_QNAME, String.class, NfcCreateUserRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Phone", scope = NfcCreateUserRequest.class)
    public JAXBElement<String> createNfcCreateUserRequestPhone(String value) {
        return new JAXBElement<String>(_NfcCreateUserRequestPhone_QNAME, String.class, NfcCreateUserRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationBraceletResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "NfcSaleWithDetailsResult", scope = NfcSaleWithDetailsResponse.class)
    public JAXBElement<BalanceModificationBraceletResult> createNfcSaleWithDetailsResponseNfcSaleWithDetailsResult(BalanceModificationBraceletResult value) {
        // NfcSaleWithDetailsResult and NfcSaleResult hold the bracelet variant of the result, not
        // BalanceModificationResult.
        return new JAXBElement<>(_NfcSaleWithDetailsResponseNfcSaleWithDetailsResult_QNAME, BalanceModificationBraceletResult.class, NfcSaleWithDetailsResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubscribedCardsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "GetSubscribedCardsResult", scope = GetSubscribedCardsResponse.class)
    public JAXBElement<SubscribedCardsResponse> createGetSubscribedCardsResponseGetSubscribedCardsResult(SubscribedCardsResponse value) {
        return new JAXBElement<>(_GetSubscribedCardsResponseGetSubscribedCardsResult_QNAME, SubscribedCardsResponse.class, GetSubscribedCardsResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BlockNfcResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "BlockNfcResult", scope = BlockNfcResponseElement.class)
    public JAXBElement<BlockNfcResponse> createQ36BlockNfcResponseBlockNfcResult(BlockNfcResponse value) {
        return new JAXBElement<>(_Q36BlockNfcResponseBlockNfcResult_QNAME, BlockNfcResponse.class, BlockNfcResponseElement.class, value);
    }

    /**
     * Create an instance of {@link NfcCreateUser.Q52NfcCreateUserRequest }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = NfcCreateUser.class)
    public NfcCreateUser.Q52NfcCreateUserRequest createNfcCreateUserQ52NfcCreateUserRequest(NfcCreateUserRequest value) {
        // Returns NfcCreateUser.Q52NfcCreateUserRequest. Its element name comes from that nested
        // class, not from a constant in this file.
        return new NfcCreateUser.Q52NfcCreateUserRequest(value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Details", scope = BalanceModificationRequest.class)
    public JAXBElement<String> createBalanceModificationRequestDetails(String value) {
        // BalanceModificationRequest borrows the NfcSaleRequest Details constant.
        return new JAXBElement<String>(_NfcSaleRequestDetails_QNAME, String.class, BalanceModificationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "GetVersionResult", scope = GetVersionResponse.class)
    public JAXBElement<String> createGetVersionResponseGetVersionResult(String value) {
        return new JAXBElement<String>(_GetVersionResponseGetVersionResult_QNAME, String.class, GetVersionResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcAuthenticationAdminRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = GetWalletBalanceAdmin.class)
    public JAXBElement<NfcAuthenticationAdminRequest> createGetWalletBalanceAdminRequest(NfcAuthenticationAdminRequest value) {
        // GetWalletBalanceAdmin is the only scope whose "request" holds a
        // NfcAuthenticationAdminRequest.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, NfcAuthenticationAdminRequest.class, GetWalletBalanceAdmin.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "PreAuthResult", scope = PreAuthResponse.class)
    public JAXBElement<BalanceModificationResult> createPreAuthResponsePreAuthResult(BalanceModificationResult value) {
        return new JAXBElement<>(_PreAuthResponsePreAuthResult_QNAME, BalanceModificationResult.class, PreAuthResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Trace", scope = RegisterNfcRequest.class)
    public JAXBElement<String> createRegisterNfcRequestTrace(String value) {
        // Trace is declared only for RegisterNfcRequest.
        return new JAXBElement<String>(_RegisterNfcRequestTrace_QNAME, String.class, RegisterNfcRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcAuthenticationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = GetBraceletBalance.class)
    public JAXBElement<NfcAuthenticationRequest> createGetBraceletBalanceRequest(NfcAuthenticationRequest value) {
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, NfcAuthenticationRequest.class, GetBraceletBalance.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "SaleResult", scope = SaleResponse.class)
    public JAXBElement<BalanceModificationResult> createSaleResponseSaleResult(BalanceModificationResult value) {
        return new JAXBElement<>(_SaleResponseSaleResult_QNAME, BalanceModificationResult.class, SaleResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserRegistrationResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "RegisterUserResult", scope = RegisterUserResponse.class)
    public JAXBElement<UserRegistrationResponse> createRegisterUserResponseRegisterUserResult(UserRegistrationResponse value) {
        return new JAXBElement<>(_RegisterUserResponseRegisterUserResult_QNAME, UserRegistrationResponse.class, RegisterUserResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfTransactionDtoSmall }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Transactions", scope = TransactionListResponse.class)
    public JAXBElement<ArrayOfTransactionDtoSmall> createTransactionListResponseTransactions(ArrayOfTransactionDtoSmall value) {
        // Transactions holds an ArrayOfTransactionDtoSmall, whose items use DataTransferModel
        // names rather than "soap".
        return new JAXBElement<>(_TransactionListResponseTransactions_QNAME, ArrayOfTransactionDtoSmall.class, TransactionListResponse.class, value);
    }

    /**
     * Create an instance of {@link NfcMoneyTransfer.Q50NfcMoneyTransferRequest }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = NfcMoneyTransfer.class)
    public NfcMoneyTransfer.Q50NfcMoneyTransferRequest createNfcMoneyTransferQ50NfcMoneyTransferRequest(NfcMoneyTransferRequest value) {
        // Returns NfcMoneyTransfer.Q50NfcMoneyTransferRequest built from the value, not a
        // JAXBElement.
        return new NfcMoneyTransfer.Q50NfcMoneyTransferRequest(value);
    }

    /**
     * Create an instance of {@link BlockNfc.Q35BlockNfcRequest }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = BlockNfc.class)
    public BlockNfc.Q35BlockNfcRequest createBlockNfcQ35BlockNfcRequest(BlockNfcRequest value) {
        // Returns BlockNfc.Q35BlockNfcRequest. BlockNfcById has its own nested holder,
        // Q37BlockNfcByIdRequest.
        return new BlockNfc.Q35BlockNfcRequest(value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RefundResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "RefundResult", scope = RefundResponseElement.class)
    public JAXBElement<RefundResponse> createQ12RefundResponseRefundResult(RefundResponse value) {
        return new JAXBElement<>(_Q12RefundResponseRefundResult_QNAME, RefundResponse.class, RefundResponseElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "CreditResult", scope = CreditResponse.class)
    public JAXBElement<BalanceModificationResult> createCreditResponseCreditResult(BalanceModificationResult value) {
        return new JAXBElement<>(_CreditResponseCreditResult_QNAME, BalanceModificationResult.class, CreditResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BalanceModificationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = Credit.class)
    public JAXBElement<BalanceModificationRequest> createCreditRequest(BalanceModificationRequest value) {
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, BalanceModificationRequest.class, Credit.class, value);
    }

    /**
     * Create an instance of {@link PostAuth.PostAuthRequestElement }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = PostAuth.class)
    public PostAuth.PostAuthRequestElement createPostAuthQ21PostAuthRequest(PostAuthRequest value) {
        // Returns PostAuth.PostAuthRequestElement wrapping a PostAuthRequest, whose Amount is declared
        // as a BigInteger.
        return new PostAuth.PostAuthRequestElement(value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ErrorDetail", scope = ServiceResponse.class)
    public JAXBElement<String> createServiceResponseErrorDetail(String value) {
        // ServiceResponse's ErrorDetail and Message reuse the bracelet-result constants. The scope
        // is the only difference.
        return new JAXBElement<String>(_BalanceModificationBraceletResultErrorDetail_QNAME, String.class, ServiceResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Message", scope = ServiceResponse.class)
    public JAXBElement<String> createServiceResponseMessage(String value) {
        return new JAXBElement<String>(_BalanceModificationBraceletResultMessage_QNAME, String.class, ServiceResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Reason", scope = RefundRequest.class)
    public JAXBElement<String> createRefundRequestReason(String value) {
        return new JAXBElement<String>(_RefundRequestReason_QNAME, String.class, RefundRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Amount", scope = RefundRequest.class)
    public JAXBElement<BigInteger> createRefundRequestAmount(BigInteger value) {
        // RefundRequest's Amount shares PostAuthRequest's constant and is a BigInteger as well.
        return new JAXBElement<BigInteger>(_PostAuthRequestAmount_QNAME, BigInteger.class, RefundRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ErrorDetail", scope = RefundResponse.class)
    public JAXBElement<String> createRefundResponseErrorDetail(String value) {
        // RefundResponse declares only ErrorDetail among the shared result children in this
        // registry.
        return new JAXBElement<String>(_BalanceModificationBraceletResultErrorDetail_QNAME, String.class, RefundResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BalanceModificationWithProductRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = PreAuthWithDetails.class)
    public JAXBElement<BalanceModificationWithProductRequest> createPreAuthWithDetailsRequest(BalanceModificationWithProductRequest value) {
        // Same value type as SaleWithDetails's request; PreAuthWithDetails is the scope that
        // differs.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, BalanceModificationWithProductRequest.class, PreAuthWithDetails.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ResultCode", scope = MobileRegistrationResponse.class)
    public JAXBElement<String> createMobileRegistrationResponseResultCode(String value) {
        return new JAXBElement<String>(_MobileRegistrationResponseResultCode_QNAME, String.class, MobileRegistrationResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ErrorDetail", scope = MobileRegistrationResponse.class)
    public JAXBElement<String> createMobileRegistrationResponseErrorDetail(String value) {
        // MobileRegistrationResponse declares ResultCode, ErrorDetail and Message, all Strings on
        // shared constants.
        return new JAXBElement<String>(_BalanceModificationBraceletResultErrorDetail_QNAME, String.class, MobileRegistrationResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Message", scope = MobileRegistrationResponse.class)
    public JAXBElement<String> createMobileRegistrationResponseMessage(String value) {
        return new JAXBElement<String>(_BalanceModificationBraceletResultMessage_QNAME, String.class, MobileRegistrationResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionSummary }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "GetTransactionResult", scope = GetTransactionResponse.class)
    public JAXBElement<TransactionSummary> createGetTransactionResponseGetTransactionResult(TransactionSummary value) {
        return new JAXBElement<>(_GetTransactionResponseGetTransactionResult_QNAME, TransactionSummary.class, GetTransactionResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Created", scope = NfcSaleWithDetailsRequest.class)
    public JAXBElement<XMLGregorianCalendar> createNfcSaleWithDetailsRequestCreated(XMLGregorianCalendar value) {
        // Created here uses NfcSaleRequest's constant, so both requests read and write the same
        // element name.
        return new JAXBElement<>(_NfcSaleRequestCreated_QNAME, XMLGregorianCalendar.class, NfcSaleWithDetailsRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "DeviceId", scope = NfcSaleWithDetailsRequest.class)
    public JAXBElement<String> createNfcSaleWithDetailsRequestDeviceId(String value) {
        return new JAXBElement<String>(_NfcSaleRequestDeviceId_QNAME, String.class, NfcSaleWithDetailsRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSaleLine }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "SaleLines", scope = NfcSaleWithDetailsRequest.class)
    public JAXBElement<ArrayOfSaleLine> createNfcSaleWithDetailsRequestSaleLines(ArrayOfSaleLine value) {
        // SaleLines on NfcSaleWithDetailsRequest shares the constant used by
        // BalanceModificationWithProductRequest and TransactionSummary.
        return new JAXBElement<>(_BalanceModificationWithProductRequestSaleLines_QNAME, ArrayOfSaleLine.class, NfcSaleWithDetailsRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "OrderCode", scope = NfcSaleWithDetailsRequest.class)
    public JAXBElement<String> createNfcSaleWithDetailsRequestOrderCode(String value) {
        return new JAXBElement<String>(_NfcSaleRequestOrderCode_QNAME, String.class, NfcSaleWithDetailsRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Amount", scope = WalletBalanceResponse.class)
    public JAXBElement<Long> createWalletBalanceResponseAmount(Long value) {
        // Amount is a Long here but a BigInteger in the request scopes. A value above
        // 9223372036854775807 fits those scopes but cannot be held in this one.
        return new JAXBElement<Long>(_PostAuthRequestAmount_QNAME, Long.class, WalletBalanceResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSubscribedCardDto }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "SubscribedCards", scope = SubscribedCardsResponse.class)
    public JAXBElement<ArrayOfSubscribedCardDto> createSubscribedCardsResponseSubscribedCards(ArrayOfSubscribedCardDto value) {
        return new JAXBElement<>(_SubscribedCardsResponseSubscribedCards_QNAME, ArrayOfSubscribedCardDto.class, SubscribedCardsResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationBraceletResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "NfcSaleResult", scope = NfcSaleResponse.class)
    public JAXBElement<BalanceModificationBraceletResult> createNfcSaleResponseNfcSaleResult(BalanceModificationBraceletResult value) {
        return new JAXBElement<>(_NfcSaleResponseNfcSaleResult_QNAME, BalanceModificationBraceletResult.class, NfcSaleResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "GetNfcSpendingAmountResult", scope = GetNfcSpendingAmountResponse.class)
    public JAXBElement<WalletBalanceResponse> createGetNfcSpendingAmountResponseGetNfcSpendingAmountResult(WalletBalanceResponse value) {
        return new JAXBElement<>(_GetNfcSpendingAmountResponseGetNfcSpendingAmountResult_QNAME, WalletBalanceResponse.class, GetNfcSpendingAmountResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MobileRegistrationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = RegisterPhone.class)
    public JAXBElement<MobileRegistrationRequest> createRegisterPhoneRequest(MobileRegistrationRequest value) {
        // RegisterPhone takes a MobileRegistrationRequest under the shared "request" name.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, MobileRegistrationRequest.class, RegisterPhone.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "GetWalletBalanceResult", scope = GetWalletBalanceResponse.class)
    public JAXBElement<WalletBalanceResponse> createGetWalletBalanceResponseGetWalletBalanceResult(WalletBalanceResponse value) {
        return new JAXBElement<>(_GetWalletBalanceResponseGetWalletBalanceResult_QNAME, WalletBalanceResponse.class, GetWalletBalanceResponse.class, value);
    }

    /**
     * Create an instance of {@link NfcAuthentication.Q58NfcAuthenticationRequest }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = NfcAuthentication.class)
    public NfcAuthentication.Q58NfcAuthenticationRequest createNfcAuthenticationQ58NfcAuthenticationRequest(NfcAuthenticationRequest value) {
        // Returns NfcAuthentication.Q58NfcAuthenticationRequest. Other operations that take a
        // NfcAuthenticationRequest wrap it in a JAXBElement instead.
        return new NfcAuthentication.Q58NfcAuthenticationRequest(value);
    }

    /**
     * Create an instance of {@link CloseSubscription.Q76CloseSubscriptionRequest }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = CloseSubscription.class)
    public CloseSubscription.Q76CloseSubscriptionRequest createCloseSubscriptionQ76CloseSubscriptionRequest(CloseSubscriptionRequest value) {
        // Returns CloseSubscription.Q76CloseSubscriptionRequest built from the value.
        return new CloseSubscription.Q76CloseSubscriptionRequest(value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserRegistrationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = RegisterUser.class)
    public JAXBElement<UserRegistrationRequest> createRegisterUserRequest(UserRegistrationRequest value) {
        // RegisterUser's request is a UserRegistrationRequest, whose children are declared near
        // the end of this class.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, UserRegistrationRequest.class, RegisterUser.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "PostAuthResult", scope = PostAuthResponse.class)
    public JAXBElement<BalanceModificationResult> createPostAuthResponsePostAuthResult(BalanceModificationResult value) {
        return new JAXBElement<>(_PostAuthResponsePostAuthResult_QNAME, BalanceModificationResult.class, PostAuthResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionCountRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = GetTransactionCount.class)
    public JAXBElement<TransactionCountRequest> createGetTransactionCountRequest(TransactionCountRequest value) {
        // GetTransactionCount takes a TransactionCountRequest. Its answer,
        // TransactionCountResponse, carries Count as an Integer.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, TransactionCountRequest.class, GetTransactionCount.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "RegisterNfcResult", scope = RegisterNfcResponse.class)
    public JAXBElement<ServiceResponse> createRegisterNfcResponseRegisterNfcResult(ServiceResponse value) {
        return new JAXBElement<>(_RegisterNfcResponseRegisterNfcResult_QNAME, ServiceResponse.class, RegisterNfcResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "RequestIp", scope = HttpRequestInfoDto.class)
    public JAXBElement<String> createHttpRequestInfoDtoRequestIp(String value) {
        // HttpRequestInfoDto's RequestIp, UserAgent and Header are each passed on as one String.
        // No parsing happens here.
        return new JAXBElement<String>(_HttpRequestInfoDtoRequestIp_QNAME, String.class, HttpRequestInfoDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "UserAgent", scope = HttpRequestInfoDto.class)
    public JAXBElement<String> createHttpRequestInfoDtoUserAgent(String value) {
        return new JAXBElement<String>(_HttpRequestInfoDtoUserAgent_QNAME, String.class, HttpRequestInfoDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Header", scope = HttpRequestInfoDto.class)
    public JAXBElement<String> createHttpRequestInfoDtoHeader(String value) {
        return new JAXBElement<String>(_HttpRequestInfoDtoHeader_QNAME, String.class, HttpRequestInfoDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "BlockedNfcId", scope = BlockNfcResponse.class)
    public JAXBElement<String> createBlockNfcResponseBlockedNfcId(String value) {
        // BlockedNfcId is a String and is declared only inside BlockNfcResponse.
        return new JAXBElement<String>(_BlockNfcResponseBlockedNfcId_QNAME, String.class, BlockNfcResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcId", scope = MobileRegistrationRequest.class)
    public JAXBElement<String> createMobileRegistrationRequestNfcId(String value) {
        return new JAXBElement<String>(_MobileRegistrationRequestNfcId_QNAME, String.class, MobileRegistrationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionDetailRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = GetTransactionDetail.class)
    public JAXBElement<TransactionDetailRequest> createGetTransactionDetailRequest(TransactionDetailRequest value) {
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, TransactionDetailRequest.class, GetTransactionDetail.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "PreAuthWithDetailsResult", scope = PreAuthWithDetailsResponse.class)
    public JAXBElement<BalanceModificationResult> createPreAuthWithDetailsResponsePreAuthWithDetailsResult(BalanceModificationResult value) {
        return new JAXBElement<>(_PreAuthWithDetailsResponsePreAuthWithDetailsResult_QNAME, BalanceModificationResult.class, PreAuthWithDetailsResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ResultCode", scope = BalanceModificationResult.class)
    public JAXBElement<String> createBalanceModificationResultResultCode(String value) {
        // BalanceModificationResult declares ResultCode, ErrorDetail, TransactionId and Message on
        // the same constants as the bracelet result and TransactionSummary.
        return new JAXBElement<String>(_MobileRegistrationResponseResultCode_QNAME, String.class, BalanceModificationResult.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ErrorDetail", scope = BalanceModificationResult.class)
    public JAXBElement<String> createBalanceModificationResultErrorDetail(String value) {
        return new JAXBElement<String>(_BalanceModificationBraceletResultErrorDetail_QNAME, String.class, BalanceModificationResult.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "TransactionId", scope = BalanceModificationResult.class)
    public JAXBElement<Long> createBalanceModificationResultTransactionId(Long value) {
        return new JAXBElement<Long>(_BalanceModificationBraceletResultTransactionId_QNAME, Long.class, BalanceModificationResult.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Message", scope = BalanceModificationResult.class)
    public JAXBElement<String> createBalanceModificationResultMessage(String value) {
        return new JAXBElement<String>(_BalanceModificationBraceletResultMessage_QNAME, String.class, BalanceModificationResult.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "NfcDebitResult", scope = NfcDebitResponse.class)
    public JAXBElement<BalanceModificationResult> createNfcDebitResponseNfcDebitResult(BalanceModificationResult value) {
        return new JAXBElement<>(_NfcDebitResponseNfcDebitResult_QNAME, BalanceModificationResult.class, NfcDebitResponse.class, value);
    }

    /**
     * Create an instance of {@link NfcSale.Q31NfcSaleRequest }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = NfcSale.class)
    public NfcSale.Q31NfcSaleRequest createNfcSaleQ31NfcSaleRequest(NfcSaleRequest value) {
        // Returns NfcSale.Q31NfcSaleRequest. The sale-with-details operation has its own holder,
        // Q33NfcSaleWithDetailsRequest.
        return new NfcSale.Q31NfcSaleRequest(value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "GetWalletBalanceAdminResult", scope = GetWalletBalanceAdminResponse.class)
    public JAXBElement<WalletBalanceResponse> createGetWalletBalanceAdminResponseGetWalletBalanceAdminResult(WalletBalanceResponse value) {
        return new JAXBElement<>(_GetWalletBalanceAdminResponseGetWalletBalanceAdminResult_QNAME, WalletBalanceResponse.class, GetWalletBalanceAdminResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.BalanceModificationResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "NfcUserConfirmResult", scope = NfcUserConfirmResponse.class)
    public JAXBElement<BalanceModificationResult> createNfcUserConfirmResponseNfcUserConfirmResult(BalanceModificationResult value) {
        return new JAXBElement<>(_NfcUserConfirmResponseNfcUserConfirmResult_QNAME, BalanceModificationResult.class, NfcUserConfirmResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ResultCode", scope = TransactionSummary.class)
    public JAXBElement<String> createTransactionSummaryResultCode(String value) {
        // TransactionSummary has the widest set of shared names: ResultCode, ErrorDetail,
        // SaleLines, DeviceId, OrderCode, Details and Message. Each is bound to a constant that
        // some other scope also uses.
        return new JAXBElement<String>(_MobileRegistrationResponseResultCode_QNAME, String.class, TransactionSummary.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ErrorDetail", scope = TransactionSummary.class)
    public JAXBElement<String> createTransactionSummaryErrorDetail(String value) {
        return new JAXBElement<String>(_BalanceModificationBraceletResultErrorDetail_QNAME, String.class, TransactionSummary.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "CurrencyCode", scope = TransactionSummary.class)
    public JAXBElement<String> createTransactionSummaryCurrencyCode(String value) {
        return new JAXBElement<String>(_TransactionSummaryCurrencyCode_QNAME, String.class, TransactionSummary.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "AcceptorName", scope = TransactionSummary.class)
    public JAXBElement<String> createTransactionSummaryAcceptorName(String value) {
        // AcceptorName and CurrencyCode are declared only for TransactionSummary.
        return new JAXBElement<String>(_TransactionSummaryAcceptorName_QNAME, String.class, TransactionSummary.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSaleLine }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "SaleLines", scope = TransactionSummary.class)
    public JAXBElement<ArrayOfSaleLine> createTransactionSummarySaleLines(ArrayOfSaleLine value) {
        return new JAXBElement<>(_BalanceModificationWithProductRequestSaleLines_QNAME, ArrayOfSaleLine.class, TransactionSummary.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "DeviceId", scope = TransactionSummary.class)
    public JAXBElement<String> createTransactionSummaryDeviceId(String value) {
        return new JAXBElement<String>(_NfcSaleRequestDeviceId_QNAME, String.class, TransactionSummary.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "OrderCode", scope = TransactionSummary.class)
    public JAXBElement<String> createTransactionSummaryOrderCode(String value) {
        return new JAXBElement<String>(_NfcSaleRequestOrderCode_QNAME, String.class, TransactionSummary.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Details", scope = TransactionSummary.class)
    public JAXBElement<String> createTransactionSummaryDetails(String value) {
        return new JAXBElement<String>(_NfcSaleRequestDetails_QNAME, String.class, TransactionSummary.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Message", scope = TransactionSummary.class)
    public JAXBElement<String> createTransactionSummaryMessage(String value) {
        return new JAXBElement<String>(_BalanceModificationBraceletResultMessage_QNAME, String.class, TransactionSummary.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "BlockNfcByIdResult", scope = BlockNfcByIdResponse.class)
    public JAXBElement<ServiceResponse> createBlockNfcByIdResponseBlockNfcByIdResult(ServiceResponse value) {
        return new JAXBElement<>(_BlockNfcByIdResponseBlockNfcByIdResult_QNAME, ServiceResponse.class, BlockNfcByIdResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "AccountAmountAppliedFormatted", scope = TransactionDtoSmall.class)
    public JAXBElement<String> createTransactionDtoSmallAccountAmountAppliedFormatted(String value) {
        // TransactionDtoSmall's formatted amounts are plain Strings and are not parsed here.
        // OriginalAmount is the only numeric amount among its declared children.
        return new JAXBElement<String>(_TransactionDtoSmallAccountAmountAppliedFormatted_QNAME, String.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "RetailTraderAcceptorName", scope = TransactionDtoSmall.class)
    public JAXBElement<String> createTransactionDtoSmallRetailTraderAcceptorName(String value) {
        return new JAXBElement<String>(_TransactionDtoSmallRetailTraderAcceptorName_QNAME, String.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "FeeAmountFormatted", scope = TransactionDtoSmall.class)
    public JAXBElement<String> createTransactionDtoSmallFeeAmountFormatted(String value) {
        return new JAXBElement<String>(_TransactionDtoSmallFeeAmountFormatted_QNAME, String.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "TransactionType", scope = TransactionDtoSmall.class)
    public JAXBElement<String> createTransactionDtoSmallTransactionType(String value) {
        return new JAXBElement<String>(_TransactionDtoSmallTransactionType_QNAME, String.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "TransactionDescription", scope = TransactionDtoSmall.class)
    public JAXBElement<String> createTransactionDtoSmallTransactionDescription(String value) {
        return new JAXBElement<String>(_TransactionDtoSmallTransactionDescription_QNAME, String.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "AccountCurrencyCode", scope = TransactionDtoSmall.class)
    public JAXBElement<String> createTransactionDtoSmallAccountCurrencyCode(String value) {
        return new JAXBElement<String>(_TransactionDtoSmallAccountCurrencyCode_QNAME, String.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "CurrentBalanceFormatted", scope = TransactionDtoSmall.class)
    public JAXBElement<String> createTransactionDtoSmallCurrentBalanceFormatted(String value) {
        return new JAXBElement<String>(_TransactionDtoSmallCurrentBalanceFormatted_QNAME, String.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "TransactionReason", scope = TransactionDtoSmall.class)
    public JAXBElement<String> createTransactionDtoSmallTransactionReason(String value) {
        return new JAXBElement<String>(_TransactionDtoSmallTransactionReason_QNAME, String.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "OriginalAmount", scope = TransactionDtoSmall.class)
    public JAXBElement<BigDecimal> createTransactionDtoSmallOriginalAmount(BigDecimal value) {
        // The BigDecimal passes through with its scale, so 5.00 and 5 are written differently.
        return new JAXBElement<BigDecimal>(_TransactionDtoSmallOriginalAmount_QNAME, BigDecimal.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "SettlementDate", scope = TransactionDtoSmall.class)
    public JAXBElement<XMLGregorianCalendar> createTransactionDtoSmallSettlementDate(XMLGregorianCalendar value) {
        // SettlementDate is an XMLGregorianCalendar, so the same timezone handling as dateTime
        // applies.
        return new JAXBElement<>(_TransactionDtoSmallSettlementDate_QNAME, XMLGregorianCalendar.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "OriginalAmountFormatted", scope = TransactionDtoSmall.class)
    public JAXBElement<String> createTransactionDtoSmallOriginalAmountFormatted(String value) {
        return new JAXBElement<String>(_TransactionDtoSmallOriginalAmountFormatted_QNAME, String.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "OriginalCurrencyCode", scope = TransactionDtoSmall.class)
    public JAXBElement<String> createTransactionDtoSmallOriginalCurrencyCode(String value) {
        return new JAXBElement<String>(_TransactionDtoSmallOriginalCurrencyCode_QNAME, String.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "RetailInfo", scope = TransactionDtoSmall.class)
    public JAXBElement<String> createTransactionDtoSmallRetailInfo(String value) {
        return new JAXBElement<String>(_TransactionDtoSmallRetailInfo_QNAME, String.class, TransactionDtoSmall.class, value);
    }

    /**
     * Create an instance of {@link NfcSaleWithDetails.Q33NfcSaleWithDetailsRequest }
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = NfcSaleWithDetails.class)
    public NfcSaleWithDetails.Q33NfcSaleWithDetailsRequest createNfcSaleWithDetailsQ33NfcSaleWithDetailsRequest(NfcSaleWithDetailsRequest value) {
        // Returns NfcSaleWithDetails.Q33NfcSaleWithDetailsRequest wrapping a
        // NfcSaleWithDetailsRequest. That request's SaleLines use the shared constant.
        return new NfcSaleWithDetails.Q33NfcSaleWithDetailsRequest(value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloseSubscriptionResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "CloseSubscriptionResult", scope = CloseSubscriptionResponseElement.class)
    public JAXBElement<CloseSubscriptionResponse> createQ77CloseSubscriptionResponseCloseSubscriptionResult(CloseSubscriptionResponse value) {
        // CloseSubscriptionResponseElement is used as it stands. Its only declared child here is
        // CloseSubscriptionResult.
        return new JAXBElement<>(_Q77CloseSubscriptionResponseCloseSubscriptionResult_QNAME, CloseSubscriptionResponse.class, CloseSubscriptionResponseElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "Country", scope = AddressDto.class)
    public JAXBElement<String> createAddressDtoCountry(String value) {
        // Country and AddressLine2 are the only AddressDto children declared in this registry,
        // both in the DataTransferModel namespace.
        return new JAXBElement<String>(_AddressDtoCountry_QNAME, String.class, AddressDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", name = "AddressLine2", scope = AddressDto.class)
    public JAXBElement<String> createAddressDtoAddressLine2(String value) {
        return new JAXBElement<String>(_AddressDtoAddressLine2_QNAME, String.class, AddressDto.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "NfcId", scope = NfcActivationRequest.class)
    public JAXBElement<String> createNfcActivationRequestNfcId(String value) {
        return new JAXBElement<String>(_MobileRegistrationRequestNfcId_QNAME, String.class, NfcActivationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Amount", scope = NfcActivationRequest.class)
    public JAXBElement<BigInteger> createNfcActivationRequestAmount(BigInteger value) {
        // NfcActivationRequest's Amount is a BigInteger like the other request-side amounts.
        return new JAXBElement<BigInteger>(_PostAuthRequestAmount_QNAME, BigInteger.class, NfcActivationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ActivationCode", scope = NfcActivationRequest.class)
    public JAXBElement<String> createNfcActivationRequestActivationCode(String value) {
        // ActivationCode is a String scoped to NfcActivationRequest only.
        return new JAXBElement<String>(_NfcActivationRequestActivationCode_QNAME, String.class, NfcActivationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcBalanceModificationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = NfcCredit.class)
    public JAXBElement<NfcBalanceModificationRequest> createNfcCreditRequest(NfcBalanceModificationRequest value) {
        // NfcCredit and NfcCreditWithCardInfo both take a NfcBalanceModificationRequest under the
        // shared "request" name.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, NfcBalanceModificationRequest.class, NfcCredit.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HttpRequestInfoDto }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "httpRequestInfo", scope = NfcCreditWithCardInfo.class)
    public JAXBElement<HttpRequestInfoDto> createNfcCreditWithCardInfoHttpRequestInfo(HttpRequestInfoDto value) {
        return new JAXBElement<>(_NfcCreditWithSubscribedCardHttpRequestInfo_QNAME, HttpRequestInfoDto.class, NfcCreditWithCardInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CardInfoDto }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "cardInfo", scope = NfcCreditWithCardInfo.class)
    public JAXBElement<CardInfoDto> createNfcCreditWithCardInfoCardInfo(CardInfoDto value) {
        // NfcCreditWithCardInfo declares three children: cardInfo, httpRequestInfo and the shared
        // "request".
        return new JAXBElement<>(_NfcCreditWithCardInfoCardInfo_QNAME, CardInfoDto.class, NfcCreditWithCardInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcBalanceModificationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = NfcCreditWithCardInfo.class)
    public JAXBElement<NfcBalanceModificationRequest> createNfcCreditWithCardInfoRequest(NfcBalanceModificationRequest value) {
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, NfcBalanceModificationRequest.class, NfcCreditWithCardInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "RefundBankTransfersResult", scope = RefundBankTransfersResponse.class)
    public JAXBElement<String> createRefundBankTransfersResponseRefundBankTransfersResult(String value) {
        // RefundBankTransfersResult is a bare String, like RefundIntResult.
        return new JAXBElement<String>(_RefundBankTransfersResponseRefundBankTransfersResult_QNAME, String.class, RefundBankTransfersResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "FirstName", scope = UserRegistrationRequest.class)
    public JAXBElement<String> createUserRegistrationRequestFirstName(String value) {
        return new JAXBElement<String>(_NfcCreateUserRequestFirstName_QNAME, String.class, UserRegistrationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "CprNumber", scope = UserRegistrationRequest.class)
    public JAXBElement<String> createUserRegistrationRequestCprNumber(String value) {
        // CprNumber is carried as a String. No format or length check happens in this method.
        return new JAXBElement<String>(_UserRegistrationRequestCprNumber_QNAME, String.class, UserRegistrationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "ProductId", scope = UserRegistrationRequest.class)
    public JAXBElement<Short> createUserRegistrationRequestProductId(Short value) {
        // Short limits ProductId here to -32768 through 32767, while SaleLine's ProductId is an
        // unbounded String.
        return new JAXBElement<Short>(_SaleLineProductId_QNAME, Short.class, UserRegistrationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "LastName", scope = UserRegistrationRequest.class)
    public JAXBElement<String> createUserRegistrationRequestLastName(String value) {
        return new JAXBElement<String>(_NfcCreateUserRequestLastName_QNAME, String.class, UserRegistrationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Phone", scope = UserRegistrationRequest.class)
    public JAXBElement<String> createUserRegistrationRequestPhone(String value) {
        return new JAXBElement<String>(_NfcCreateUserRequestPhone_QNAME, String.class, UserRegistrationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "DateOfBirth", scope = UserRegistrationRequest.class)
    public JAXBElement<XMLGregorianCalendar> createUserRegistrationRequestDateOfBirth(XMLGregorianCalendar value) {
        // DateOfBirth is an XMLGregorianCalendar, so a date-only value can be sent with time
        // fields left undefined.
        return new JAXBElement<>(_UserRegistrationRequestDateOfBirth_QNAME, XMLGregorianCalendar.class, UserRegistrationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "CardSubscriptionOptionShow", scope = UserRegistrationRequest.class)
    public JAXBElement<Boolean> createUserRegistrationRequestCardSubscriptionOptionShow(Boolean value) {
        // A null Boolean gives a nil element, which is distinct from false.
        return new JAXBElement<Boolean>(_UserRegistrationRequestCardSubscriptionOptionShow_QNAME, Boolean.class, UserRegistrationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddressDto }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "Address", scope = UserRegistrationRequest.class)
    public JAXBElement<AddressDto> createUserRegistrationRequestAddress(AddressDto value) {
        return new JAXBElement<>(_UserRegistrationRequestAddress_QNAME, AddressDto.class, UserRegistrationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     */
    @XmlElementDecl(namespace = "soap", name = "AutoTopUpRequired", scope = UserRegistrationRequest.class)
    public JAXBElement<Boolean> createUserRegistrationRequestAutoTopUpRequired(Boolean value) {
        // AutoTopUpRequired follows the same rule: pass Boolean.FALSE, not null, when an explicit
        // false is meant.
        return new JAXBElement<Boolean>(_UserRegistrationRequestAutoTopUpRequired_QNAME, Boolean.class, UserRegistrationRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MobileRegistrationResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "RegisterPhoneResult", scope = RegisterPhoneResponse.class)
    public JAXBElement<MobileRegistrationResponse> createRegisterPhoneResponseRegisterPhoneResult(MobileRegistrationResponse value) {
        // RegisterPhoneResult holds a MobileRegistrationResponse, whose ResultCode, ErrorDetail
        // and Message are declared above.
        return new JAXBElement<>(_RegisterPhoneResponseRegisterPhoneResult_QNAME, MobileRegistrationResponse.class, RegisterPhoneResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionListRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = GetTransactionList.class)
    public JAXBElement<TransactionListRequest> createGetTransactionListRequest(TransactionListRequest value) {
        // GetTransactionList's request is a TransactionListRequest. Its result,
        // TransactionListResponse, carries Transactions.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, TransactionListRequest.class, GetTransactionList.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NfcUserRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://bige.com/v30/", name = "request", scope = NfcUserConfirm.class)
    public JAXBElement<NfcUserRequest> createNfcUserConfirmRequest(NfcUserRequest value) {
        // The last user of the shared "request" constant. Any new operation with a request child
        // would reuse it with its own scope class.
        return new JAXBElement<>(_GetSubscribedCardsRequest_QNAME, NfcUserRequest.class, NfcUserConfirm.class, value);
    }

}
