/*
 * Declares the JAX-WS service interface for one document-style wrapped operation, ZBAPI_ACC_POST,
 * whose request is bound through ZBAPIACCPOST_Type and whose reply is bound through
 * ZBAPIACCPOSTResponse. Each Holder argument marked INOUT sends its current value in the request
 * and, after the call, holds the matching table from the reply, so callers read results from the
 * same holders they filled. CONTRACTHEADER, CUSTOMERCPD, DOCUMENTHEADER and RETURN go out as plain
 * inputs only. OBJ_KEY, OBJ_SYS and OBJ_TYPE are OUT holders written only from the reply. The
 * method returns the reply's RETURN table, and the request wrapper marks CURRENCYAMOUNT,
 * DOCUMENTHEADER and RETURN as required elements.
 */
package com.renronix.sap.account;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The wrapper classes and package-info use this same namespace, so changing it here alone would
 * stop request and reply elements from matching the bound classes. Each parameter's empty
 * targetNamespace makes its child element, such as ACCOUNTGL, unqualified.
 */
@WebService(name = "ZBAPI_ACC_POST", targetNamespace = "urn:sap-com:document:sap:rfc:functions")
@XmlSeeAlso({
    // Adds ObjectFactory to the JAXB context built for this interface, so the classes its factory
    // methods create are bound even when no method signature names them, such as the item types
    // inside the TABLEOF lists.
    com.renronix.sap.account.ObjectFactory.class
})
public interface ZBAPIACCPOST {


    /**
     * 
     * @param accountpayable
     * @param extension2
     * @param criteria
     * @param objType
     * @param returnParameter
     * @param currencyamount
     * @param objSys
     * @param valuefield
     * @param contractitem
     * @param customercpd
     * @param realestate
     * @param objKey
     * @param documentheader
     * @param extension1
     * @param accountgl
     * @param paymentcard
     * @param accounttax
     * @param contractheader
     * @param accountreceivable
     * @param accountwt
     * @return
     *     returns com.renronix.sap.account.TABLEOFBAPIRET2
     */
    @WebMethod(operationName = "ZBAPI_ACC_POST")
    @WebResult(name = "RETURN", targetNamespace = "")
    @RequestWrapper(localName = "ZBAPI_ACC_POST", targetNamespace = "urn:sap-com:document:sap:rfc:functions", className = "com.renronix.sap.account.ZBAPIACCPOST_Type")
    @ResponseWrapper(localName = "ZBAPI_ACC_POSTResponse", targetNamespace = "urn:sap-com:document:sap:rfc:functions", className = "com.renronix.sap.account.ZBAPIACCPOSTResponse")
    public TABLEOFBAPIRET2 zbapiACCPOST(
        @WebParam(name = "ACCOUNTGL", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIACGL09> accountgl,
        @WebParam(name = "ACCOUNTPAYABLE", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIACAP09> accountpayable,
        @WebParam(name = "ACCOUNTRECEIVABLE", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIACAR09> accountreceivable,
        @WebParam(name = "ACCOUNTTAX", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIACTX09> accounttax,
        @WebParam(name = "ACCOUNTWT", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIACWT09> accountwt,
        @WebParam(name = "CONTRACTHEADER", targetNamespace = "")
        BAPIACCAHD contractheader,
        @WebParam(name = "CONTRACTITEM", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIACCAIT> contractitem,
        @WebParam(name = "CRITERIA", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIACKEC9> criteria,
        @WebParam(name = "CURRENCYAMOUNT", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIACCR09> currencyamount,
        @WebParam(name = "CUSTOMERCPD", targetNamespace = "")
        BAPIACPA09 customercpd,
        @WebParam(name = "DOCUMENTHEADER", targetNamespace = "")
        BAPIACHE09 documentheader,
        @WebParam(name = "EXTENSION1", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIACEXTC> extension1,
        @WebParam(name = "EXTENSION2", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIPAREX> extension2,
        @WebParam(name = "PAYMENTCARD", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIACPC09> paymentcard,
        @WebParam(name = "REALESTATE", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIACRE09> realestate,
        @WebParam(name = "RETURN", targetNamespace = "")
        TABLEOFBAPIRET2 returnParameter,
        @WebParam(name = "VALUEFIELD", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<TABLEOFBAPIACKEV9> valuefield,
        @WebParam(name = "OBJ_KEY", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> objKey,
        @WebParam(name = "OBJ_SYS", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> objSys,
        @WebParam(name = "OBJ_TYPE", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> objType);

}
