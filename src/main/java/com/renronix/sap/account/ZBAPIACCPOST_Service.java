/*
 * A JAX-WS client service for the ZBAPI_ACC_POST function. It points the runtime at a fixed WSDL
 * address and hands out a typed proxy for the binding_SOAP12 port. Creating an instance reads that
 * WSDL, so the endpoint must already answer when the constructor runs, before any port is
 * requested.
 */
package com.renronix.sap.account;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;

/**
 * The ZBAPI_ACC_POST service. Its WSDL is read from this machine, where the SAP stand-in of stubs/
 * publishes it.
 * 
 */
@WebServiceClient(name = "ZBAPI_ACC_POST", targetNamespace = "urn:sap-com:document:sap:rfc:functions", wsdlLocation = "http://localhost:8001/sap/zbapi_acc_post?wsdl")
public class ZBAPIACCPOST_Service
    extends Service
{

    private final static URL ZBAPIACCPOST_WSDL_LOCATION;
    private final static WebServiceException ZBAPIACCPOST_EXCEPTION;
    private final static QName ZBAPIACCPOST_QNAME = new QName("urn:sap-com:document:sap:rfc:functions", "ZBAPI_ACC_POST");

    static {
        // The URL is parsed once, at class load. A parse failure is kept as a WebServiceException
        // instead of being thrown there, so loading the class never fails and the error surfaces
        // from the constructor through __getWsdlLocation.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8001/sap/zbapi_acc_post?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        ZBAPIACCPOST_WSDL_LOCATION = url;
        ZBAPIACCPOST_EXCEPTION = e;
    }

    public ZBAPIACCPOST_Service() {
        super(__getWsdlLocation(), ZBAPIACCPOST_QNAME);
    }

    /**
     * 
     * @return
     *     returns ZBAPIACCPOST
     */
    @WebEndpoint(name = "binding_SOAP12")
    public ZBAPIACCPOST getBindingSOAP12() {
        return super.getPort(new QName("urn:sap-com:document:sap:rfc:functions", "binding_SOAP12"), ZBAPIACCPOST.class);
    }

    private static URL __getWsdlLocation() {
        if (ZBAPIACCPOST_EXCEPTION!= null) {
            throw ZBAPIACCPOST_EXCEPTION;
        }
        return ZBAPIACCPOST_WSDL_LOCATION;
    }

}
