/*
 * Holds one accounting line as public strings. fromSQL copies them from a row map keyed by column
 * name and leaves null for any missing key. The posting code reads them through the getters.
 */
package com.velsatro.meipi.ofc.account;

import java.util.Map;

public class AccDoc {
	public String sName;
	public String sWaybillno;
	public String sDocType;
	public String sDCType;
	/**
	 * When posting, an empty value selects a customer line and a non-empty value is used as the
	 * ledger account. Null is not accepted there.
	 */
	public String sDocNumber;
	public String sDD;
	public String sText;
	/**
	 * Parsed as a BigDecimal amount when posting, so it must hold a plain decimal string.
	 */
	public String sMoney;
	/**
	 * Only the first line's date is used when posting, and it is expected in yyyy-MM-dd form.
	 */
	public String sDate;
	public String sCustomer;
	public String sTaxRate;
	
	public void fromSQL(Map<String, String> doc) {
		sName = doc.get("name");
		sWaybillno = doc.get("waybill_no");
		// sDocType reads column "dctype", while sDCType reads "cd_type".
		sDocType = doc.get("dctype");
		sDCType = doc.get("cd_type");
		sDocNumber = doc.get("doc_number");
		sDD = doc.get("dd");
		sText = doc.get("text");
		sMoney = doc.get("money");
		sDate = doc.get("pstng_date");
		sCustomer = doc.get("customer");
		sTaxRate = doc.get("tax_rate");
	}
	
	public String getsDocType(String defaultValue) {
		return sDocType;
	}
	
	public void setsDocType(String sDocType) {
		this.sDocType = sDocType;
	}
	
	public String getsDCType(String defaultValue) {
		return sDCType;
	}
	
	public void setsDCType(String sDCType) {
		this.sDCType = sDCType;
	}
	
	public String getsDocNumber(String defaultValue) {
		return sDocNumber;
	}
	
	public void setsDocNumber(String sDocNumber) {
		this.sDocNumber = sDocNumber;
	}
	
	public String getsDD(String defaultValue) {
		return sDD;
	}
	
	public void setsDD(String sDD) {
		this.sDD = sDD;
	}
	
	public String getsText(String defaultValue) {
		return sText;
	}
	
	public void setsText(String sText) {
		this.sText = sText;
	}
	
	public String getsMoney(String defaultValue) {
		return sMoney;
	}
	
	public void setsMoney(String sMoney) {
		this.sMoney = sMoney;
	}
	
	public String getsDate(String defaultValue) {
		return sDate;
	}

	public void setsDate(String sDate) {
		this.sDate = sDate;
	}

	public String getsCustomer(String defaultValue) {
		return sCustomer;
	}
	
	public void setsCustomer(String sCustomer) {
		this.sCustomer = sCustomer;
	}
	
	public String getsTaxRate(String defaultValue) {
		return sTaxRate;
	}
	
	public void setsTaxRate(String sTaxRate) {
		this.sTaxRate = sTaxRate;
	}
}
