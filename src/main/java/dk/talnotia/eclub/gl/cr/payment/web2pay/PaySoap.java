/*
 * Declares the client-side contract for a remote SOAP payment service, for use by the JAX-WS
 * runtime to build a proxy. Operations cover payment requests with a read card track or with keyed
 * card details, DCC variants of both, a 3-D Secure request and its completion, referral
 * completion, reversal, and status lookups by transaction ID or merchant reference. Every
 * operation takes eMerchantID and ValidationCode first and OptionFlags last, and passes every
 * value, including amounts and dates, as a String. Callers must therefore format amounts and dates
 * themselves. Each call is sent in the request wrapper class named in its annotations, and the
 * reply is unwrapped from the matching response wrapper class.
 */
package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "PaySoap", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
public interface PaySoap {


    /**
     * 
     * @param txID
     * @param optionFlags
     * @param validationCode
     * @param eMerchantID
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResultEx
     */
    @WebMethod(operationName = "GetStatusByTxIDEx", action = "http://web2pay.com/5.0/2009/11/5.0.0/GetStatusByTxIDEx")
    @WebResult(name = "GetStatusByTxIDExResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "GetStatusByTxIDEx", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.GetStatusByTxIDEx")
    @ResponseWrapper(localName = "GetStatusByTxIDExResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.GetStatusByTxIDExResponse")
    public Web2PayResultEx getStatusByTxIDEx(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "TxID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String txID,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

    /**
     * 
     * @param amount
     * @param cardHolderLastName
     * @param cardHolderCity
     * @param cardHolderFirstName
     * @param eMerchantID
     * @param merchantRef
     * @param paymentDoneUrl
     * @param cardExpiryYYMM
     * @param cardHolderAddress1
     * @param optionFlags
     * @param currency
     * @param validationCode
     * @param cardHolderState
     * @param cardNumber
     * @param cardCvv2
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResult3D
     */
    @WebMethod(operationName = "Request3DsNoCardRead", action = "http://web2pay.com/5.0/2009/11/5.0.0/Request3DsNoCardRead")
    @WebResult(name = "Request3DsNoCardReadResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "Request3DsNoCardRead", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.Request3DsNoCardRead")
    @ResponseWrapper(localName = "Request3DsNoCardReadResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.Request3DsNoCardReadResponse")
    public Web2PayResult3D request3DsNoCardRead(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "PaymentDoneUrl", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String paymentDoneUrl,
        @WebParam(name = "CardNumber", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardNumber,
        @WebParam(name = "CardExpiryYYMM", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardExpiryYYMM,
        @WebParam(name = "CardIssueYYMM", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardIssueYYMM,
        @WebParam(name = "CardIssueNo", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardIssueNo,
        @WebParam(name = "CardCvv2", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardCvv2,
        @WebParam(name = "CardHolderAddress1", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderAddress1,
        @WebParam(name = "CardHolderCity", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderCity,
        @WebParam(name = "CardHolderState", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderState,
        @WebParam(name = "CardHolderPostalCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderPostalCode,
        @WebParam(name = "CardHolderFirstName", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderFirstName,
        @WebParam(name = "CardHolderLastName", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderLastName,
        @WebParam(name = "Amount", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String amount,
        @WebParam(name = "Currency", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String currency,
        @WebParam(name = "MerchantRef", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String merchantRef,
        @WebParam(name = "MerchantCategory", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String merchantCategory,
        @WebParam(name = "DeviceCategory", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String deviceCategory,
        @WebParam(name = "UserData3", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData3,
        @WebParam(name = "UserData4", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData4,
        @WebParam(name = "UserData5", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData5,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

    /**
     * 
     * @param eMerchantID
     * @param validationCode
     * @param optionFlags
     * @param paRes
     * @param md
     * @param paymentDoneUrl
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResult3D
     */
    @WebMethod(operationName = "CompletePay3DS", action = "http://web2pay.com/5.0/2009/11/5.0.0/CompletePay3DS")
    @WebResult(name = "CompletePay3DSResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "CompletePay3DS", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.CompletePay3DS")
    @ResponseWrapper(localName = "CompletePay3DSResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.CompletePay3DSResponse")
    public Web2PayResult3D completePay3DS(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "PaymentDoneUrl", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String paymentDoneUrl,
        @WebParam(name = "MD", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String md,
        @WebParam(name = "PaRes", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String paRes,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

    /**
     * 
     * @param dccTxID
     * @param amount
     * @param cardHolderLastName
     * @param cardHolderCity
     * @param merchantRef
     * @param eMerchantID
     * @param cardHolderFirstName
     * @param cardExpiryYYMM
     * @param paymentOkUrl
     * @param cardHolderAddress1
     * @param optionFlags
     * @param currency
     * @param validationCode
     * @param userData5
     * @param userData4
     * @param userData3
     * @param userData2
     * @param userData1
     * @param txID
     * @param cardHolderState
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResult
     */
    @WebMethod(operationName = "RequestDccNoCardRead", action = "http://web2pay.com/5.0/2009/11/5.0.0/RequestDccNoCardRead")
    @WebResult(name = "RequestDccNoCardReadResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "RequestDccNoCardRead", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.RequestDccNoCardRead")
    @ResponseWrapper(localName = "RequestDccNoCardReadResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.RequestDccNoCardReadResponse")
    public Web2PayResult requestDccNoCardRead(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "PaymentOkUrl", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String paymentOkUrl,
        @WebParam(name = "CardNumber", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardNumber,
        @WebParam(name = "CardExpiryYYMM", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardExpiryYYMM,
        @WebParam(name = "CardIssueYYMM", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardIssueYYMM,
        @WebParam(name = "CardIssueNo", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardIssueNo,
        @WebParam(name = "CardCvv2", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardCvv2,
        @WebParam(name = "CardHolderAddress1", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderAddress1,
        @WebParam(name = "CardHolderCity", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderCity,
        @WebParam(name = "CardHolderState", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderState,
        @WebParam(name = "CardHolderPostalCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderPostalCode,
        @WebParam(name = "CardHolderFirstName", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderFirstName,
        @WebParam(name = "CardHolderLastName", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderLastName,
        @WebParam(name = "Amount", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String amount,
        @WebParam(name = "Currency", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String currency,
        @WebParam(name = "MerchantRef", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String merchantRef,
        @WebParam(name = "UserData1", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData1,
        @WebParam(name = "UserData2", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData2,
        @WebParam(name = "UserData3", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData3,
        @WebParam(name = "UserData4", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData4,
        @WebParam(name = "UserData5", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData5,
        @WebParam(name = "TxID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String txID,
        @WebParam(name = "DccTxID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String dccTxID,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

    /**
     * 
     * @param amount
     * @param cardHolderLastName
     * @param cardHolderCity
     * @param merchantRef
     * @param eMerchantID
     * @param cardHolderFirstName
     * @param paymentOkUrl
     * @param track2
     * @param cardHolderAddress1
     * @param optionFlags
     * @param currency
     * @param validationCode
     * @param userData5
     * @param userData4
     * @param userData3
     * @param userData2
     * @param userData1
     * @param cardHolderState
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResult
     */
    @WebMethod(operationName = "RequestCardRead", action = "http://web2pay.com/5.0/2009/11/5.0.0/RequestCardRead")
    @WebResult(name = "RequestCardReadResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "RequestCardRead", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.RequestCardRead")
    @ResponseWrapper(localName = "RequestCardReadResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.RequestCardReadResponse")
    public Web2PayResult requestCardRead(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "PaymentOkUrl", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String paymentOkUrl,
        @WebParam(name = "Amount", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String amount,
        @WebParam(name = "Currency", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String currency,
        @WebParam(name = "Track2", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String track2,
        @WebParam(name = "CardHolderAddress1", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderAddress1,
        @WebParam(name = "CardHolderCity", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderCity,
        @WebParam(name = "CardHolderState", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderState,
        @WebParam(name = "CardHolderPostalCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderPostalCode,
        @WebParam(name = "CardHolderFirstName", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderFirstName,
        @WebParam(name = "CardHolderLastName", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderLastName,
        @WebParam(name = "MerchantRef", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String merchantRef,
        @WebParam(name = "UserData1", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData1,
        @WebParam(name = "UserData2", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData2,
        @WebParam(name = "UserData3", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData3,
        @WebParam(name = "UserData4", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData4,
        @WebParam(name = "UserData5", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData5,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

    /**
     * 
     * @param amount
     * @param cardHolderLastName
     * @param cardHolderCity
     * @param merchantRef
     * @param eMerchantID
     * @param cardHolderFirstName
     * @param paymentOkUrl
     * @param cardExpiryYYMM
     * @param cardHolderAddress1
     * @param optionFlags
     * @param currency
     * @param validationCode
     * @param userData5
     * @param userData4
     * @param userData3
     * @param userData2
     * @param userData1
     * @param cardHolderState
     * @param cardNumber
     * @param cardCvv2
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResult
     */
    @WebMethod(operationName = "RequestNoCardRead", action = "http://web2pay.com/5.0/2009/11/5.0.0/RequestNoCardRead")
    @WebResult(name = "RequestNoCardReadResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "RequestNoCardRead", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.RequestNoCardRead")
    @ResponseWrapper(localName = "RequestNoCardReadResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.RequestNoCardReadResponse")
    public Web2PayResult requestNoCardRead(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "PaymentOkUrl", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String paymentOkUrl,
        @WebParam(name = "CardNumber", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardNumber,
        @WebParam(name = "CardExpiryYYMM", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardExpiryYYMM,
        @WebParam(name = "CardIssueYYMM", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardIssueYYMM,
        @WebParam(name = "CardIssueNo", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardIssueNo,
        @WebParam(name = "CardCvv2", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardCvv2,
        @WebParam(name = "CardHolderAddress1", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderAddress1,
        @WebParam(name = "CardHolderCity", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderCity,
        @WebParam(name = "CardHolderState", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderState,
        @WebParam(name = "CardHolderPostalCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderPostalCode,
        @WebParam(name = "CardHolderFirstName", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderFirstName,
        @WebParam(name = "CardHolderLastName", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderLastName,
        @WebParam(name = "Amount", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String amount,
        @WebParam(name = "Currency", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String currency,
        @WebParam(name = "MerchantRef", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String merchantRef,
        @WebParam(name = "UserData1", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData1,
        @WebParam(name = "UserData2", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData2,
        @WebParam(name = "UserData3", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData3,
        @WebParam(name = "UserData4", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData4,
        @WebParam(name = "UserData5", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData5,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

    /**
     * 
     * @param amount
     * @param cardHolderLastName
     * @param cardHolderCity
     * @param merchantRef
     * @param eMerchantID
     * @param cardHolderFirstName
     * @param cardExpiryYYMM
     * @param paymentOkUrl
     * @param cardHolderAddress1
     * @param optionFlags
     * @param currency
     * @param validationCode
     * @param userData5
     * @param userData4
     * @param userData3
     * @param userData2
     * @param userData1
     * @param txID
     * @param txValidationCode
     * @param txeMerchantID
     * @param cardHolderState
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResult
     */
    @WebMethod(operationName = "RequestNoCardReadByTxID", action = "http://web2pay.com/5.0/2009/11/5.0.0/RequestNoCardReadByTxID")
    @WebResult(name = "RequestNoCardReadByTxIDResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "RequestNoCardReadByTxID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.RequestNoCardReadByTxID")
    @ResponseWrapper(localName = "RequestNoCardReadByTxIDResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.RequestNoCardReadByTxIDResponse")
    public Web2PayResult requestNoCardReadByTxID(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "TxeMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String txeMerchantID,
        @WebParam(name = "TxValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String txValidationCode,
        @WebParam(name = "TxID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String txID,
        @WebParam(name = "PaymentOkUrl", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String paymentOkUrl,
        @WebParam(name = "CardExpiryYYMM", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardExpiryYYMM,
        @WebParam(name = "CardIssueYYMM", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardIssueYYMM,
        @WebParam(name = "CardIssueNo", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardIssueNo,
        @WebParam(name = "CardCvv2", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardCvv2,
        @WebParam(name = "CardHolderAddress1", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderAddress1,
        @WebParam(name = "CardHolderCity", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderCity,
        @WebParam(name = "CardHolderState", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderState,
        @WebParam(name = "CardHolderPostalCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderPostalCode,
        @WebParam(name = "CardHolderFirstName", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderFirstName,
        @WebParam(name = "CardHolderLastName", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String cardHolderLastName,
        @WebParam(name = "Amount", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String amount,
        @WebParam(name = "Currency", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String currency,
        @WebParam(name = "MerchantRef", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String merchantRef,
        @WebParam(name = "UserData1", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData1,
        @WebParam(name = "UserData2", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData2,
        @WebParam(name = "UserData3", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData3,
        @WebParam(name = "UserData4", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData4,
        @WebParam(name = "UserData5", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData5,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

    /**
     * 
     * @param authorisationCode
     * @param optionFlags
     * @param validationCode
     * @param txID
     * @param eMerchantID
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResultEx
     */
    @WebMethod(operationName = "CompleteReferral", action = "http://web2pay.com/5.0/2009/11/5.0.0/CompleteReferral")
    @WebResult(name = "CompleteReferralResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "CompleteReferral", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.CompleteReferral")
    @ResponseWrapper(localName = "CompleteReferralResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.CompleteReferralResponse")
    public Web2PayResultEx completeReferral(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "TxID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String txID,
        @WebParam(name = "AuthorisationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String authorisationCode,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

    /**
     * 
     * @param txID
     * @param optionFlags
     * @param validationCode
     * @param eMerchantID
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResult
     */
    @WebMethod(operationName = "GetStatusByTxID", action = "http://web2pay.com/5.0/2009/11/5.0.0/GetStatusByTxID")
    @WebResult(name = "GetStatusByTxIDResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "GetStatusByTxID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.GetStatusByTxID")
    @ResponseWrapper(localName = "GetStatusByTxIDResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.GetStatusByTxIDResponse")
    public Web2PayResult getStatusByTxID(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "TxID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String txID,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

    /**
     * 
     * @param txID
     * @param optionFlags
     * @param validationCode
     * @param eMerchantID
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResult
     */
    @WebMethod(operationName = "ReverseByTxID", action = "http://web2pay.com/5.0/2009/11/5.0.0/ReverseByTxID")
    @WebResult(name = "ReverseByTxIDResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "ReverseByTxID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.ReverseByTxID")
    @ResponseWrapper(localName = "ReverseByTxIDResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.ReverseByTxIDResponse")
    public Web2PayResult reverseByTxID(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "TxID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String txID,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

    /**
     * 
     * @param dccTxID
     * @param amount
     * @param merchantRef
     * @param eMerchantID
     * @param paymentOkUrl
     * @param track2
     * @param optionFlags
     * @param currency
     * @param validationCode
     * @param userData5
     * @param userData4
     * @param userData3
     * @param userData2
     * @param userData1
     * @param txID
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResult
     */
    @WebMethod(operationName = "RequestDccCardRead", action = "http://web2pay.com/5.0/2009/11/5.0.0/RequestDccCardRead")
    @WebResult(name = "RequestDccCardReadResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "RequestDccCardRead", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.RequestDccCardRead")
    @ResponseWrapper(localName = "RequestDccCardReadResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.RequestDccCardReadResponse")
    public Web2PayResult requestDccCardRead(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "PaymentOkUrl", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String paymentOkUrl,
        @WebParam(name = "Amount", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String amount,
        @WebParam(name = "Currency", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String currency,
        @WebParam(name = "Track2", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String track2,
        @WebParam(name = "MerchantRef", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String merchantRef,
        @WebParam(name = "UserData1", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData1,
        @WebParam(name = "UserData2", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData2,
        @WebParam(name = "UserData3", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData3,
        @WebParam(name = "UserData4", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData4,
        @WebParam(name = "UserData5", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String userData5,
        @WebParam(name = "TxID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String txID,
        @WebParam(name = "DccTxID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String dccTxID,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

    /**
     * 
     * @param eMerchantID
     * @param validationCode
     * @param merchantRef
     * @param optionFlags
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResultEx
     */
    @WebMethod(operationName = "GetStatusByMerchantRefEx", action = "http://web2pay.com/5.0/2009/11/5.0.0/GetStatusByMerchantRefEx")
    @WebResult(name = "GetStatusByMerchantRefExResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "GetStatusByMerchantRefEx", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.GetStatusByMerchantRefEx")
    @ResponseWrapper(localName = "GetStatusByMerchantRefExResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.GetStatusByMerchantRefExResponse")
    public Web2PayResultEx getStatusByMerchantRefEx(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "MerchantRef", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String merchantRef,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

    /**
     * 
     * @param eMerchantID
     * @param validationCode
     * @param merchantRef
     * @param optionFlags
     * @return
     *     returns dk.talnotia.eclub.gl.cr.payment.web2pay.Web2PayResult
     */
    @WebMethod(operationName = "GetStatusByMerchantRef", action = "http://web2pay.com/5.0/2009/11/5.0.0/GetStatusByMerchantRef")
    @WebResult(name = "GetStatusByMerchantRefResult", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
    @RequestWrapper(localName = "GetStatusByMerchantRef", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.GetStatusByMerchantRef")
    @ResponseWrapper(localName = "GetStatusByMerchantRefResponse", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/", className = "dk.talnotia.eclub.gl.cr.payment.web2pay.GetStatusByMerchantRefResponse")
    public Web2PayResult getStatusByMerchantRef(
        @WebParam(name = "eMerchantID", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String eMerchantID,
        @WebParam(name = "ValidationCode", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String validationCode,
        @WebParam(name = "MerchantRef", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String merchantRef,
        @WebParam(name = "OptionFlags", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
        String optionFlags);

}
