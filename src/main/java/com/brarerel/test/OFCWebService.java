/*
 * Declares the SOAP contract that JAX-WS client proxies implement. Its one operation,
 * putOutboundOrder, sends a head object and a list of items and returns a CallRet. Because of the
 * wrapper annotations, head and items travel as child elements inside a single putOutboundOrder
 * element. The ret child of the reply is then unwrapped into the return value.
 */
package com.brarerel.test;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * WebService Interface
 * 
 * 
 */
@WebService(name = "OFCWebService", targetNamespace = "http://webservice.ofc.meipi.velsatro.com/")
@XmlSeeAlso({
    // Lets JAXB load this package's ObjectFactory when it binds the wrapper and parameter types.
    ObjectFactory.class
})
public interface OFCWebService {


    /**
     * push obd to ofc obd
     * 
     * @param items
     * @param head
     * @return
     *     returns com.brarerel.test.CallRet
     */
    @WebMethod
    @WebResult(name = "ret", targetNamespace = "")
    @RequestWrapper(localName = "putOutboundOrder", targetNamespace = "http://webservice.ofc.meipi.velsatro.com/", className = "com.brarerel.test.PutOutboundOrder")
    @ResponseWrapper(localName = "putOutboundOrderResponse", targetNamespace = "http://webservice.ofc.meipi.velsatro.com/", className = "com.brarerel.test.PutOutboundOrderResponse")
    @Action(input = "http://webservice.ofc.meipi.velsatro.com/OFCWebService/putOutboundOrderRequest", output = "http://webservice.ofc.meipi.velsatro.com/OFCWebService/putOutboundOrderResponse")
    public CallRet putOutboundOrder(
        @WebParam(name = "head", targetNamespace = "")
        OutboundOrderHead head,
        @WebParam(name = "items", targetNamespace = "")
        List<OutboundOrderItem> items);

}
