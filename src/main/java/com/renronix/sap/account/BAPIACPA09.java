/*
 * Binds a party record of 27 string elements to protected fields that JAXB accesses directly, so
 * the element names and the propOrder list, not the accessor names, define the XML. Every value is
 * an unparsed String: codes, identifiers such as IBAN and SWIFT_CODE, and flags are all stored
 * exactly as given, with no length, format or checksum validation in this class. The accessors
 * only pass references in and out, and the class holds no derived or shared state.
 */
package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Address and Bank Details
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACPA09", propOrder = { "name", "name2", "name3", "name4", "postlcode", "city", "country",
        "countryiso", "street", "pobox", "pobxpcd", "pobkcurac", "bankacct", "bankno", "bankctry", "bankctryiso",
        "taxno1", "taxno2", "tax", "equaltax", "region", "ctrlkey", "instrkey", "dmeind", "languiso", "iban",
        "swiftcode" })
public class BAPIACPA09 {

    // NAME through NAME_4 are four independent elements. Nothing joins or splits a long name
    // across them, so a caller that needs more than one line must fill them itself.
    @XmlElement(name = "NAME", required = true)
    protected String name;
    @XmlElement(name = "NAME_2", required = true)
    protected String name2;
    @XmlElement(name = "NAME_3", required = true)
    protected String name3;
    @XmlElement(name = "NAME_4", required = true)
    protected String name4;
    @XmlElement(name = "POSTL_CODE", required = true)
    protected String postlcode;
    @XmlElement(name = "CITY", required = true)
    protected String city;
    // COUNTRY and COUNTRY_ISO are separate fields with no rule tying them together, so setting one
    // leaves the other as it was, possibly null.
    @XmlElement(name = "COUNTRY", required = true)
    protected String country;
    @XmlElement(name = "COUNTRY_ISO", required = true)
    protected String countryiso;
    @XmlElement(name = "STREET", required = true)
    protected String street;
    @XmlElement(name = "PO_BOX", required = true)
    protected String pobox;
    @XmlElement(name = "POBX_PCD", required = true)
    protected String pobxpcd;
    @XmlElement(name = "POBK_CURAC", required = true)
    protected String pobkcurac;
    @XmlElement(name = "BANK_ACCT", required = true)
    protected String bankacct;
    @XmlElement(name = "BANK_NO", required = true)
    protected String bankno;
    // BANK_CTRY and BANK_CTRY_ISO are likewise stored apart, and each is written only if it is
    // non-null.
    @XmlElement(name = "BANK_CTRY", required = true)
    protected String bankctry;
    @XmlElement(name = "BANK_CTRY_ISO", required = true)
    protected String bankctryiso;
    // TAX_NO_1 and TAX_NO_2 are strings, so leading zeros and separators are kept as given instead
    // of being lost to a numeric type.
    @XmlElement(name = "TAX_NO_1", required = true)
    protected String taxno1;
    @XmlElement(name = "TAX_NO_2", required = true)
    protected String taxno2;
    // TAX and EQUAL_TAX are single string elements with no conversion to a boolean, so whatever
    // text the caller sets is written unchanged.
    @XmlElement(name = "TAX", required = true)
    protected String tax;
    @XmlElement(name = "EQUAL_TAX", required = true)
    protected String equaltax;
    @XmlElement(name = "REGION", required = true)
    protected String region;
    @XmlElement(name = "CTRL_KEY", required = true)
    protected String ctrlkey;
    @XmlElement(name = "INSTR_KEY", required = true)
    protected String instrkey;
    @XmlElement(name = "DME_IND", required = true)
    protected String dmeind;
    @XmlElement(name = "LANGU_ISO", required = true)
    protected String languiso;
    // IBAN is stored unchecked: spaces, letter case and check digits are neither normalised nor
    // verified here.
    @XmlElement(name = "IBAN", required = true)
    protected String iban;
    @XmlElement(name = "SWIFT_CODE", required = true)
    protected String swiftcode;

    // Each getter returns the field reference and each setter overwrites it. There are no side
    // effects, so calls can happen in any order before marshalling.
    public String getNAME() {
        return name;
    }

    public void setNAME(String value) {
        this.name = value;
    }

    public String getNAME2() {
        return name2;
    }

    public void setNAME2(String value) {
        this.name2 = value;
    }

    public String getNAME3() {
        return name3;
    }

    public void setNAME3(String value) {
        this.name3 = value;
    }

    public String getNAME4() {
        return name4;
    }

    public void setNAME4(String value) {
        this.name4 = value;
    }

    // POSTL_CODE is a string, so a code such as 01234 keeps its leading zero.
    public String getPOSTLCODE() {
        return postlcode;
    }

    public void setPOSTLCODE(String value) {
        this.postlcode = value;
    }

    public String getCITY() {
        return city;
    }

    public void setCITY(String value) {
        this.city = value;
    }

    public String getCOUNTRY() {
        return country;
    }

    public void setCOUNTRY(String value) {
        this.country = value;
    }

    public String getCOUNTRYISO() {
        return countryiso;
    }

    public void setCOUNTRYISO(String value) {
        this.countryiso = value;
    }

    public String getSTREET() {
        return street;
    }

    public void setSTREET(String value) {
        this.street = value;
    }

    public String getPOBOX() {
        return pobox;
    }

    public void setPOBOX(String value) {
        this.pobox = value;
    }

    public String getPOBXPCD() {
        return pobxpcd;
    }

    public void setPOBXPCD(String value) {
        this.pobxpcd = value;
    }

    public String getPOBKCURAC() {
        return pobkcurac;
    }

    public void setPOBKCURAC(String value) {
        this.pobkcurac = value;
    }

    public String getBANKACCT() {
        return bankacct;
    }

    public void setBANKACCT(String value) {
        this.bankacct = value;
    }

    public String getBANKNO() {
        return bankno;
    }

    public void setBANKNO(String value) {
        this.bankno = value;
    }

    public String getBANKCTRY() {
        return bankctry;
    }

    public void setBANKCTRY(String value) {
        this.bankctry = value;
    }

    public String getBANKCTRYISO() {
        return bankctryiso;
    }

    public void setBANKCTRYISO(String value) {
        this.bankctryiso = value;
    }

    public String getTAXNO1() {
        return taxno1;
    }

    public void setTAXNO1(String value) {
        this.taxno1 = value;
    }

    public String getTAXNO2() {
        return taxno2;
    }

    public void setTAXNO2(String value) {
        this.taxno2 = value;
    }

    public String getTAX() {
        return tax;
    }

    public void setTAX(String value) {
        this.tax = value;
    }

    public String getEQUALTAX() {
        return equaltax;
    }

    public void setEQUALTAX(String value) {
        this.equaltax = value;
    }

    public String getREGION() {
        return region;
    }

    public void setREGION(String value) {
        this.region = value;
    }

    public String getCTRLKEY() {
        return ctrlkey;
    }

    public void setCTRLKEY(String value) {
        this.ctrlkey = value;
    }

    public String getINSTRKEY() {
        return instrkey;
    }

    public void setINSTRKEY(String value) {
        this.instrkey = value;
    }

    public String getDMEIND() {
        return dmeind;
    }

    public void setDMEIND(String value) {
        this.dmeind = value;
    }

    // LANGU_ISO is kept as given, and no mapping to a Locale takes place.
    public String getLANGUISO() {
        return languiso;
    }

    public void setLANGUISO(String value) {
        this.languiso = value;
    }

    public String getIBAN() {
        return iban;
    }

    public void setIBAN(String value) {
        this.iban = value;
    }

    public String getSWIFTCODE() {
        return swiftcode;
    }

    // SWIFT_CODE is the last element in propOrder, so it is written after all the other non-null
    // fields.
    public void setSWIFTCODE(String value) {
        this.swiftcode = value;
    }

}
