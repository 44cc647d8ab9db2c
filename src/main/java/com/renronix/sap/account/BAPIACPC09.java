/*
 * Binds one card-payment row of twenty elements to fields that JAXB reads and writes directly.
 * Codes and identifiers are strings, AUTHAMOUNT is a BigDecimal, and the validity dates, AUTH_DATE
 * and AUTH_TIME are XMLGregorianCalendar. Because propOrder fixes the element order, the accessors
 * can be called in any order without changing the output. Values are stored as given, with no
 * format checks and no cross-field checks between dates.
 */
package com.renronix.sap.account;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * credit card details
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACPC09", propOrder = { "itemnoacc", "ccglaccount", "cctype", "ccnumber", "ccseqno", "ccvalidf",
        "ccvalidt", "ccname", "dataorigin", "authamount", "currency", "currencyiso", "ccautthno", "authrefno",
        "authdate", "authtime", "merchidcl", "pointofreceipt", "terminal", "cctyp" })
public class BAPIACPC09 {

    @XmlElement(name = "ITEMNO_ACC", required = true)
    protected String itemnoacc;
    @XmlElement(name = "CC_GLACCOUNT", required = true)
    protected String ccglaccount;
    // CC_TYPE here and CCTYP, the last element in propOrder, are two distinct fields bound to two
    // distinct elements, so setting one never changes the other.
    @XmlElement(name = "CC_TYPE", required = true)
    protected String cctype;
    // CC_NUMBER is a String, so the full digit sequence, including any leading zeros, is kept
    // exactly as set.
    @XmlElement(name = "CC_NUMBER", required = true)
    protected String ccnumber;
    @XmlElement(name = "CC_SEQ_NO", required = true)
    protected String ccseqno;
    // CC_VALID_F and CC_VALID_T are independent calendars, and nothing here checks that the first
    // is not after the second.
    @XmlElement(name = "CC_VALID_F", required = true)
    protected XMLGregorianCalendar ccvalidf;
    @XmlElement(name = "CC_VALID_T", required = true)
    protected XMLGregorianCalendar ccvalidt;
    @XmlElement(name = "CC_NAME", required = true)
    protected String ccname;
    @XmlElement(name = "DATAORIGIN", required = true)
    protected String dataorigin;
    // AUTHAMOUNT is paired with CURRENCY and CURRENCY_ISO only by sitting in the same row, and no
    // rounding to a currency's decimals happens here.
    @XmlElement(name = "AUTHAMOUNT", required = true)
    protected BigDecimal authamount;
    @XmlElement(name = "CURRENCY", required = true)
    protected String currency;
    @XmlElement(name = "CURRENCY_ISO", required = true)
    protected String currencyiso;
    @XmlElement(name = "CC_AUTTH_NO", required = true)
    protected String ccautthno;
    @XmlElement(name = "AUTH_REFNO", required = true)
    protected String authrefno;
    @XmlElement(name = "AUTH_DATE", required = true)
    protected XMLGregorianCalendar authdate;
    // AUTH_TIME is also an XMLGregorianCalendar, so its text follows the fields that are set: with
    // only hour, minute and second defined, it is written as a time without a date.
    @XmlElement(name = "AUTH_TIME", required = true)
    protected XMLGregorianCalendar authtime;
    @XmlElement(name = "MERCHIDCL", required = true)
    protected String merchidcl;
    @XmlElement(name = "POINT_OF_RECEIPT", required = true)
    protected String pointofreceipt;
    @XmlElement(name = "TERMINAL", required = true)
    protected String terminal;
    @XmlElement(name = "CCTYP", required = true)
    protected String cctyp;

    public String getITEMNOACC() {
        return itemnoacc;
    }

    public void setITEMNOACC(String value) {
        this.itemnoacc = value;
    }

    public String getCCGLACCOUNT() {
        return ccglaccount;
    }

    public void setCCGLACCOUNT(String value) {
        this.ccglaccount = value;
    }

    public String getCCTYPE() {
        return cctype;
    }

    public void setCCTYPE(String value) {
        this.cctype = value;
    }

    public String getCCNUMBER() {
        return ccnumber;
    }

    public void setCCNUMBER(String value) {
        this.ccnumber = value;
    }

    public String getCCSEQNO() {
        return ccseqno;
    }

    public void setCCSEQNO(String value) {
        this.ccseqno = value;
    }

    public XMLGregorianCalendar getCCVALIDF() {
        return ccvalidf;
    }

    // The calendar is stored by reference, and XMLGregorianCalendar is mutable, so later changes
    // the caller makes to that object also change this row's CC_VALID_F.
    public void setCCVALIDF(XMLGregorianCalendar value) {
        this.ccvalidf = value;
    }

    public XMLGregorianCalendar getCCVALIDT() {
        return ccvalidt;
    }

    public void setCCVALIDT(XMLGregorianCalendar value) {
        this.ccvalidt = value;
    }

    public String getCCNAME() {
        return ccname;
    }

    public void setCCNAME(String value) {
        this.ccname = value;
    }

    public String getDATAORIGIN() {
        return dataorigin;
    }

    public void setDATAORIGIN(String value) {
        this.dataorigin = value;
    }

    // Returns null if AUTHAMOUNT was missing on unmarshal, because required is only a schema hint,
    // so callers doing arithmetic must check for null first.
    public BigDecimal getAUTHAMOUNT() {
        return authamount;
    }

    public void setAUTHAMOUNT(BigDecimal value) {
        this.authamount = value;
    }

    public String getCURRENCY() {
        return currency;
    }

    public void setCURRENCY(String value) {
        this.currency = value;
    }

    public String getCURRENCYISO() {
        return currencyiso;
    }

    public void setCURRENCYISO(String value) {
        this.currencyiso = value;
    }

    public String getCCAUTTHNO() {
        return ccautthno;
    }

    public void setCCAUTTHNO(String value) {
        this.ccautthno = value;
    }

    public String getAUTHREFNO() {
        return authrefno;
    }

    public void setAUTHREFNO(String value) {
        this.authrefno = value;
    }

    public XMLGregorianCalendar getAUTHDATE() {
        return authdate;
    }

    public void setAUTHDATE(XMLGregorianCalendar value) {
        this.authdate = value;
    }

    public XMLGregorianCalendar getAUTHTIME() {
        return authtime;
    }

    public void setAUTHTIME(XMLGregorianCalendar value) {
        this.authtime = value;
    }

    public String getMERCHIDCL() {
        return merchidcl;
    }

    public void setMERCHIDCL(String value) {
        this.merchidcl = value;
    }

    public String getPOINTOFRECEIPT() {
        return pointofreceipt;
    }

    public void setPOINTOFRECEIPT(String value) {
        this.pointofreceipt = value;
    }

    public String getTERMINAL() {
        return terminal;
    }

    public void setTERMINAL(String value) {
        this.terminal = value;
    }

    public String getCCTYP() {
        return cctyp;
    }

    // Like every setter here, this only assigns the field: any value, including null, is accepted,
    // and a null one is omitted when marshalled.
    public void setCCTYP(String value) {
        this.cctyp = value;
    }

}
