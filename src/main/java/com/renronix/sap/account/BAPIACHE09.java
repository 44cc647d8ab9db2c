/*
 * Holds one accounting document header as a JAXB-bound object. The marshaller reads, and the
 * unmarshaller writes, the protected fields directly because field access is chosen at class
 * level, so the public accessors serve only Java callers and never change the XML. Element names
 * come from each field's annotation, and their order in the output comes from the propOrder list
 * on the type, which must name every field exactly once. The class keeps no state beyond its
 * fields and declares no constructor, so JAXB creates instances through the implicit no-argument
 * one.
 */
package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * document header information
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACHE09", propOrder = { "objtype", "objkey", "objsys", "busact", "username", "headertxt",
        "compcode", "docdate", "pstngdate", "transdate", "fiscyear", "fisperiod", "doctype", "refdocno", "acdocno",
        "objkeyr", "reasonrev", "compoacc", "refdocnolong", "accprinciple", "negpostng", "objkeyinv", "billcategory",
        "vatdate", "invoicerecdate", "ecsenv" })
public class BAPIACHE09 {

    // Every field is marked required. That shapes a generated schema, giving each element a
    // minimum occurrence of one, but it is not checked when marshalling or unmarshalling without a
    // schema. A missing OBJ_TYPE element simply leaves this field null, and a null field is left
    // out of the marshalled output rather than written as an empty element.
    @XmlElement(name = "OBJ_TYPE", required = true)
    protected String objtype;
    @XmlElement(name = "OBJ_KEY", required = true)
    protected String objkey;
    @XmlElement(name = "OBJ_SYS", required = true)
    protected String objsys;
    @XmlElement(name = "BUS_ACT", required = true)
    protected String busact;
    @XmlElement(name = "USERNAME", required = true)
    protected String username;
    @XmlElement(name = "HEADER_TXT", required = true)
    protected String headertxt;
    @XmlElement(name = "COMP_CODE", required = true)
    protected String compcode;
    // The date fields are XMLGregorianCalendar with no schema type given, so the written text
    // follows whichever calendar fields are set: a calendar holding only year, month and day is
    // written as a date with no time part.
    @XmlElement(name = "DOC_DATE", required = true)
    protected XMLGregorianCalendar docdate;
    @XmlElement(name = "PSTNG_DATE", required = true)
    protected XMLGregorianCalendar pstngdate;
    @XmlElement(name = "TRANS_DATE", required = true)
    protected XMLGregorianCalendar transdate;
    // FISC_YEAR and FIS_PERIOD are kept as strings, not numbers, so leading zeros survive a round
    // trip and no range check happens on them.
    @XmlElement(name = "FISC_YEAR", required = true)
    protected String fiscyear;
    @XmlElement(name = "FIS_PERIOD", required = true)
    protected String fisperiod;
    @XmlElement(name = "DOC_TYPE", required = true)
    protected String doctype;
    @XmlElement(name = "REF_DOC_NO", required = true)
    protected String refdocno;
    @XmlElement(name = "AC_DOC_NO", required = true)
    protected String acdocno;
    @XmlElement(name = "OBJ_KEY_R", required = true)
    protected String objkeyr;
    @XmlElement(name = "REASON_REV", required = true)
    protected String reasonrev;
    @XmlElement(name = "COMPO_ACC", required = true)
    protected String compoacc;
    @XmlElement(name = "REF_DOC_NO_LONG", required = true)
    protected String refdocnolong;
    @XmlElement(name = "ACC_PRINCIPLE", required = true)
    protected String accprinciple;
    @XmlElement(name = "NEG_POSTNG", required = true)
    protected String negpostng;
    @XmlElement(name = "OBJ_KEY_INV", required = true)
    protected String objkeyinv;
    @XmlElement(name = "BILL_CATEGORY", required = true)
    protected String billcategory;
    @XmlElement(name = "VATDATE", required = true)
    protected XMLGregorianCalendar vatdate;
    @XmlElement(name = "INVOICE_REC_DATE", required = true)
    protected XMLGregorianCalendar invoicerecdate;
    // ECS_ENV is last in propOrder, so it is the final child element written. A new field must be
    // added both as a field and to propOrder, or JAXB rejects the class when the context is built.
    @XmlElement(name = "ECS_ENV", required = true)
    protected String ecsenv;

    // Getters and setters return and store the field reference as it is, with no copying,
    // validation or trimming, so a value set here is exactly what the marshaller will write.
    public String getOBJTYPE() {
        return objtype;
    }

    public void setOBJTYPE(String value) {
        this.objtype = value;
    }

    public String getOBJKEY() {
        return objkey;
    }

    public void setOBJKEY(String value) {
        this.objkey = value;
    }

    public String getOBJSYS() {
        return objsys;
    }

    public void setOBJSYS(String value) {
        this.objsys = value;
    }

    public String getBUSACT() {
        return busact;
    }

    public void setBUSACT(String value) {
        this.busact = value;
    }

    public String getUSERNAME() {
        return username;
    }

    public void setUSERNAME(String value) {
        this.username = value;
    }

    public String getHEADERTXT() {
        return headertxt;
    }

    public void setHEADERTXT(String value) {
        this.headertxt = value;
    }

    public String getCOMPCODE() {
        return compcode;
    }

    public void setCOMPCODE(String value) {
        this.compcode = value;
    }

    public XMLGregorianCalendar getDOCDATE() {
        return docdate;
    }

    // The calendar passed in is kept by reference, and XMLGregorianCalendar is mutable, so a
    // caller that changes it after this call also changes the header's DOC_DATE.
    public void setDOCDATE(XMLGregorianCalendar value) {
        this.docdate = value;
    }

    public XMLGregorianCalendar getPSTNGDATE() {
        return pstngdate;
    }

    public void setPSTNGDATE(XMLGregorianCalendar value) {
        this.pstngdate = value;
    }

    public XMLGregorianCalendar getTRANSDATE() {
        return transdate;
    }

    public void setTRANSDATE(XMLGregorianCalendar value) {
        this.transdate = value;
    }

    public String getFISCYEAR() {
        return fiscyear;
    }

    public void setFISCYEAR(String value) {
        this.fiscyear = value;
    }

    public String getFISPERIOD() {
        return fisperiod;
    }

    public void setFISPERIOD(String value) {
        this.fisperiod = value;
    }

    public String getDOCTYPE() {
        return doctype;
    }

    public void setDOCTYPE(String value) {
        this.doctype = value;
    }

    public String getREFDOCNO() {
        return refdocno;
    }

    public void setREFDOCNO(String value) {
        this.refdocno = value;
    }

    public String getACDOCNO() {
        return acdocno;
    }

    public void setACDOCNO(String value) {
        this.acdocno = value;
    }

    public String getOBJKEYR() {
        return objkeyr;
    }

    public void setOBJKEYR(String value) {
        this.objkeyr = value;
    }

    public String getREASONREV() {
        return reasonrev;
    }

    public void setREASONREV(String value) {
        this.reasonrev = value;
    }

    public String getCOMPOACC() {
        return compoacc;
    }

    public void setCOMPOACC(String value) {
        this.compoacc = value;
    }

    public String getREFDOCNOLONG() {
        return refdocnolong;
    }

    public void setREFDOCNOLONG(String value) {
        this.refdocnolong = value;
    }

    public String getACCPRINCIPLE() {
        return accprinciple;
    }

    public void setACCPRINCIPLE(String value) {
        this.accprinciple = value;
    }

    public String getNEGPOSTNG() {
        return negpostng;
    }

    public void setNEGPOSTNG(String value) {
        this.negpostng = value;
    }

    public String getOBJKEYINV() {
        return objkeyinv;
    }

    public void setOBJKEYINV(String value) {
        this.objkeyinv = value;
    }

    public String getBILLCATEGORY() {
        return billcategory;
    }

    public void setBILLCATEGORY(String value) {
        this.billcategory = value;
    }

    // VATDATE sits between BILL_CATEGORY and INVOICE_REC_DATE in propOrder, so it is written in
    // that position whatever order the setters are called in.
    public XMLGregorianCalendar getVATDATE() {
        return vatdate;
    }

    public void setVATDATE(XMLGregorianCalendar value) {
        this.vatdate = value;
    }

    public XMLGregorianCalendar getINVOICERECDATE() {
        return invoicerecdate;
    }

    public void setINVOICERECDATE(XMLGregorianCalendar value) {
        this.invoicerecdate = value;
    }

    public String getECSENV() {
        return ecsenv;
    }

    public void setECSENV(String value) {
        this.ecsenv = value;
    }

}
