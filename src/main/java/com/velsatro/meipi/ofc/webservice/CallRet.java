/*
 * Carries the result of a pushed outbound order back to the SOAP caller as a JAXB element whose
 * seven string fields are written in propOrder sequence.
 */
package com.velsatro.meipi.ofc.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "CallRet")
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "CallRet", propOrder = {
    "code", "err_msg", "detail", "temp1", "temp2", "temp3", "temp4" })
public class CallRet {
    @XmlElement(name = "code")
    public String code = "";
    
    @XmlElement(name = "err_msg")
    public String err_msg = "";
    
    @XmlElement(name = "detail")
    public String detail = "";
    
    @XmlElement(name = "temp1")
    public String temp1 = "";
    
    @XmlElement(name = "temp2")
    public String temp2 = "";
    
    @XmlElement(name = "temp3")
    public String temp3 = "";
    
    @XmlElement(name = "temp4")
    public String temp4 = "";
}
