/*
 * Posts accounting documents to a remote posting web service over a SOAP 1.2 binding and reports
 * whether the service answered with success messages only. Each posting method takes a vector of
 * AccDoc lines and works in the same steps. It builds a header from the first line's date and a
 * document type. It splits the lines between a general-ledger table and either a customer or a
 * vendor table, then builds a parallel amount table keyed by the same item numbers. The methods
 * differ only in document type, in the rule that picks the customer or vendor side, and in a few
 * GL fields. All of them read the credentials held in static fields, so setUserPwd has to run
 * before the first post.
 */
package com.velsatro.meipi.ofc.wumartsap;

import com.velsatro.meipi.ofc.account.AccDoc;
import com.renronix.sap.account.BAPIACAP09;
import com.renronix.sap.account.BAPIACAR09;
import com.renronix.sap.account.BAPIACCR09;
import com.renronix.sap.account.BAPIACGL09;
import com.renronix.sap.account.BAPIACHE09;
import com.renronix.sap.account.ObjectFactory;
import com.renronix.sap.account.TABLEOFBAPIACAP09;
import com.renronix.sap.account.TABLEOFBAPIACAR09;
import com.renronix.sap.account.TABLEOFBAPIACCR09;
import com.renronix.sap.account.TABLEOFBAPIACGL09;
import com.renronix.sap.account.TABLEOFBAPIRET2;
import com.renronix.sap.account.ZBAPIACCPOST;
import com.renronix.sap.account.ZBAPIACCPOST_Service;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class RenroNixProcess {
	
	/**
	 * Credentials shared by every posting method and every caller in the process. Both are null
	 * until setUserPwd runs. Each posting method copies the current values into the request
	 * context of the binding it creates.
	 */
	private static String m_sUser;
	private static String m_sPwd;
	
	/**
	 * Replaces both stored credentials at once. Every later post, from any caller, uses the values
	 * from the most recent call, because the fields are static.
	 */
	public static void setUserPwd(String sUser,String sPwd){
		m_sPwd = sPwd;
		m_sUser = sUser;
	}
	
	/**
	 * Posts a document whose type comes from the first line's sDocType. Lines with sDCType "C" go
	 * to the customer table and all others go to the GL table. The name argument becomes the
	 * company code of the header and of every item, and waybill_no is used only as a prefix in the
	 * log lines. The vector needs at least one line, since vDoc.get(0) is read without a size
	 * check and an empty Vector throws ArrayIndexOutOfBoundsException.
	 */
	public static int CreateAccountingDocuments(Vector<AccDoc> vDoc,String name,String waybill_no){
		// One factory creates the header, every item row and every table passed to the service
		// call below.
		ObjectFactory factory = new ObjectFactory();
		BAPIACHE09 doc_header= factory.createBAPIACHE09();
		doc_header.setCOMPCODE(name);
		// Business transaction "RFBU" and the fixed user name literal are the same in every
		// posting method of this class.
		doc_header.setBUSACT("RFBU");
		doc_header.setUSERNAME("系统");
		// jaxp datetime format is required
		DatatypeFactory dataTypeFactory;

		try {
			// A new DatatypeFactory is obtained on every post. Failure means no implementation
			// could be located, so it is rethrown unchecked instead of being mapped to the -1
			// result.
			dataTypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new RuntimeException(e); // this is fatal error
		}
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		
		// Only the first line's sDate dates the whole document. newXMLGregorianCalendar expects
		// the XML Schema lexical form, such as "2017-03-05", and throws IllegalArgumentException
		// for text it cannot read, before the ParseException check below is reached.
		XMLGregorianCalendar xmlGregorianCalendar = dataTypeFactory.newXMLGregorianCalendar(vDoc.get(0).sDate);
		doc_header.setDOCDATE(xmlGregorianCalendar);
		try {
			// The parse result is discarded; this call only checks that the text begins with a
			// yyyy-MM-dd date. A ParseException ends the method with -1 before any table is built
			// or the service is contacted. The posting date is set to the same calendar as the
			// document date.
			dateFormat.parse(vDoc.get(0).sDate);
			doc_header.setPSTNGDATE(xmlGregorianCalendar);
			
			// Fiscal year and period come straight from the calendar fields without zero padding:
			// "2017-03-05" gives year "2017" and period "3".
			doc_header.setFISCYEAR(String.valueOf(xmlGregorianCalendar.getYear()));
			doc_header.setFISPERIOD(String.valueOf(xmlGregorianCalendar.getMonth()));
			
		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}
		
		System.out.printf("set doc header code[%s] date[%s] data2[%s] year[%s] month[%s]\n",doc_header.getCOMPCODE(),doc_header.getDOCDATE().toString(),doc_header.getPSTNGDATE().toString(),
				doc_header.getFISCYEAR(),doc_header.getFISPERIOD());
		// The document type is set after the log line, so the printed header does not show it.
		doc_header.setDOCTYPE(vDoc.get(0).sDocType);
	
		
		TABLEOFBAPIACGL09 t_atgl = factory.createTABLEOFBAPIACGL09();
		TABLEOFBAPIACAR09 t_atar = factory.createTABLEOFBAPIACAR09();
		// Item numbers are (i + 1) * 10 over the whole vector: the first line gets 10, the second
		// 20, the third 30, whichever table it lands in. The amount loop below uses the same
		// formula, and that shared number is what ties each amount row to its item.
		for (int i=0;i<vDoc.size();i++) {
			AccDoc doc = vDoc.get(i);
			// Putting the literal first makes a null sDCType fall through to the GL branch instead
			// of throwing.
			if ("C".equals(doc.sDCType)) {
				System.out.println(doc.sDocNumber + "..........");
				BAPIACAR09 atar = factory.createBAPIACAR09();
				atar.setITEMNOACC(String.valueOf((i + 1) * 10));
				atar.setCUSTOMER(doc.sDocNumber);
				atar.setCOMPCODE(name);
				atar.setPROFITCTR(doc.sDD);
				atar.setALLOCNMBR(doc.sWaybillno);
				atar.setITEMTEXT(doc.sText);
				
				t_atar.getItem().add(atar);
				
			} else {
				BAPIACGL09 atgl = factory.createBAPIACGL09();
				atgl.setITEMNOACC(String.valueOf((i + 1) * 10));
				atgl.setGLACCOUNT(doc.sDocNumber);
				atgl.setCOMPCODE(name);
				atgl.setPROFITCTR(doc.sDD);
				// GL rows carry an empty customer field in this method.
				atgl.setCUSTOMER("");
				// The debit/credit indicator is copied verbatim from sDCType, the same field that
				// decides the amount sign in the second loop.
				atgl.setDECREIND(doc.sDCType);
				atgl.setALLOCNMBR(doc.sWaybillno);
				atgl.setITEMTEXT(doc.sText);
				String tx ="";
				// Maps the rate text to a tax code: "13" gives "X2", "17" gives "X1", and "0" or
				// any other text gives an empty code. For example, "13.0" does not match and
				// yields an empty code. compareTo equal to zero is plain string equality here, and
				// a null sTaxRate throws NullPointerException.
				if (doc.sTaxRate.compareTo("0")!=0){
					if (doc.sTaxRate.compareTo("13")==0){
						tx="X2";
					}
					else if (doc.sTaxRate.compareTo("17")==0 ){
						tx="X1";
					}
				}
				atgl.setTAXCODE(tx);
				t_atgl.getItem().add(atgl);
			}
		}
	
		// The amount table has one row per input line, in input order, regardless of which item
		// table the line went to.
		TABLEOFBAPIACCR09 t_ammount = factory.createTABLEOFBAPIACCR09();
		
		
		for (int i=0;i<vDoc.size();i++) {
			BAPIACCR09 ammount = factory.createBAPIACCR09();
			AccDoc doc = vDoc.get(i);
			ammount.setITEMNOACC(String.valueOf((i + 1) * 10));
		
			// Every amount row uses currency "CNY"; no currency is read from the input lines.
			ammount.setCURRENCY("CNY");
			
			
			// Sign rule: "C" lines keep sMoney as given, and every other value, including "D" and
			// null, is negated. For example, "250.00" becomes 250.00 on a C line and -250.00 on a
			// D line. sMoney must be plain decimal text, or new BigDecimal throws
			// NumberFormatException before the service is contacted.
			if ("C".equals(doc.sDCType)){
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney));
			}
			else {
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney).multiply(new BigDecimal(-1)));
			}
			
			t_ammount.getItem().add(ammount);
		}
		
		
		// create the service
		ZBAPIACCPOST_Service service = new ZBAPIACCPOST_Service();
		// A new service object and binding are created on every post. The credentials become the
		// binding's HTTP basic authentication properties, so their values at this moment are the
		// ones used.
		ZBAPIACCPOST zbinding = service.getBindingSOAP12();
	   
	    BindingProvider bp =  (BindingProvider)zbinding;
	    
	    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, m_sUser);
	    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, m_sPwd);
					
		
		// Holders wrap the in/out table parameters of the generated operation. The code fills them
		// before the call and never reads them afterwards.
		Holder<TABLEOFBAPIACGL09> ht_atgl = new Holder<TABLEOFBAPIACGL09>(t_atgl);
		Holder<TABLEOFBAPIACAR09> ht_agar = new Holder<TABLEOFBAPIACAR09>(t_atar);
		Holder<TABLEOFBAPIACCR09> h_tammount = new Holder<TABLEOFBAPIACCR09>(t_ammount);
		
		// Arguments are positional: the GL table, an empty vendor table, the customer table, empty
		// placeholders for the remaining tables, the header, and a fresh empty return table. The
		// service's messages come back as the return value. Passing the customer holder in the
		// second position would put those items in the vendor slot.
		TABLEOFBAPIRET2 tableofbapiret2 = zbinding.zbapiACCPOST(ht_atgl,
				new Holder<TABLEOFBAPIACAP09>(factory.createTABLEOFBAPIACAP09()),
				ht_agar,
				new Holder<>(factory.createTABLEOFBAPIACTX09()),
				new Holder<>(factory.createTABLEOFBAPIACWT09()),
				factory.createBAPIACCAHD(),
				new Holder<>(factory.createTABLEOFBAPIACCAIT()),
				new Holder<>(factory.createTABLEOFBAPIACKEC9()),
				h_tammount,
				factory.createBAPIACPA09(),
				doc_header,
				new Holder<>(factory.createTABLEOFBAPIACEXTC()),
				new Holder<>(factory.createTABLEOFBAPIPAREX()),
				new Holder<>(factory.createTABLEOFBAPIACPC09()),
				new Holder<>(factory.createTABLEOFBAPIACRE09()),
				factory.createTABLEOFBAPIRET2(),
				new Holder<>(factory.createTABLEOFBAPIACKEV9()),
				new Holder<>(),
				new Holder<>(),
				new Holder<>());
		
		// Logs how many messages the service returned before they are checked one by one.
		System.out.println("size : "+ tableofbapiret2.getItem().size());
		int ret = 0;
		// The result starts at 0 and becomes -1 once any message type, upper-cased, is not "S".
		// The loop still runs to the end, so every message is printed. An empty message list
		// yields 0, and a null type throws NullPointerException.
		for (int i=0; i< tableofbapiret2.getItem().size() ; i++)
		{
			
			
			System.out.println(waybill_no + " type : " + tableofbapiret2.getItem().get(i).getTYPE() +
					" logno : " + tableofbapiret2.getItem().get(i).getLOGNO()+
					" id : " + tableofbapiret2.getItem().get(i).getID()+
					" field : " + tableofbapiret2.getItem().get(i).getFIELD()+
					"msg : " + tableofbapiret2.getItem().get(i).getMESSAGE());
			
			if  (!tableofbapiret2.getItem().get(i).getTYPE().toUpperCase().equals("S"))
			{
				ret = -1;
			}
		}
		return ret;
	}
	
	/**
	 * Posts with fixed document type "RE". Lines with sDCType "D" go to the vendor table, with
	 * sDocNumber as the vendor number, and all other lines go to GL. The numbered println calls
	 * mark progress: start, tables built, binding created, and just before the service call.
	 */
	public static int CreateAccountingDocuments_re(Vector<AccDoc> vDoc,String name,String waybill_no){
		System.out.println("1");
		ObjectFactory factory = new ObjectFactory();
		BAPIACHE09 doc_header= factory.createBAPIACHE09();
		doc_header.setCOMPCODE(name);
		doc_header.setBUSACT("RFBU");
		doc_header.setUSERNAME("系统");
		// jaxp datetime format is required
		DatatypeFactory dataTypeFactory;

		try {
			dataTypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new RuntimeException(e); // this is fatal error
		}
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		
		XMLGregorianCalendar xmlGregorianCalendar = dataTypeFactory.newXMLGregorianCalendar(vDoc.get(0).sDate);
		doc_header.setDOCDATE(xmlGregorianCalendar);
		try {
			dateFormat.parse(vDoc.get(0).sDate);
			doc_header.setPSTNGDATE(xmlGregorianCalendar);
			
			doc_header.setFISCYEAR(String.valueOf(xmlGregorianCalendar.getYear()));
			doc_header.setFISPERIOD(String.valueOf(xmlGregorianCalendar.getMonth()));
			
		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}
		
		System.out.printf("set doc header code[%s] date[%s] data2[%s] year[%s] month[%s]\n",doc_header.getCOMPCODE(),doc_header.getDOCDATE().toString(),doc_header.getPSTNGDATE().toString(),
				doc_header.getFISCYEAR(),doc_header.getFISPERIOD());
		// The document type is fixed here; the first line's sDocType is ignored.
		doc_header.setDOCTYPE("RE");
	
		
		TABLEOFBAPIACGL09 t_atgl = factory.createTABLEOFBAPIACGL09();
		// Despite its name, t_atar here is a vendor item table (TABLEOFBAPIACAP09), filled with
		// BAPIACAP09 rows.
		TABLEOFBAPIACAP09 t_atar = factory.createTABLEOFBAPIACAP09();
		for (int i=0;i<vDoc.size();i++) {
			AccDoc doc = vDoc.get(i);
			// "D" selects the vendor side. The amount loop still negates every line that is not
			// "C", so vendor lines here carry negative amounts: "80" becomes -80.
			if ("D".equals(doc.sDCType)) {
				BAPIACAP09 atar = factory.createBAPIACAP09();
				atar.setITEMNOACC(String.valueOf((i + 1) * 10));
				// The vendor number is taken from sDocNumber, the field that the GL branch uses as
				// the account number.
				atar.setVENDORNO(doc.sDocNumber);
				atar.setCOMPCODE(name);
				atar.setPROFITCTR(doc.sDD);
				atar.setALLOCNMBR(doc.sWaybillno);
				atar.setITEMTEXT(doc.sText);
				
				t_atar.getItem().add(atar);
				
			} else {
				BAPIACGL09 atgl = factory.createBAPIACGL09();
				atgl.setITEMNOACC(String.valueOf((i + 1) * 10));
				atgl.setGLACCOUNT(doc.sDocNumber);
				atgl.setCOMPCODE(name);
				atgl.setPROFITCTR(doc.sDD);
				atgl.setCUSTOMER("");
				atgl.setDECREIND(doc.sDCType);
				atgl.setALLOCNMBR(doc.sWaybillno);
				atgl.setITEMTEXT(doc.sText);
				// Same tax mapping as CreateAccountingDocuments: 13 gives X2, 17 gives X1,
				// anything else gives an empty code.
				String tx ="";
				if (doc.sTaxRate.compareTo("0")!=0){
					if (doc.sTaxRate.compareTo("13")==0){
						tx="X2";
					}
					else if (doc.sTaxRate.compareTo("17")==0 ){
						tx="X1";
					}
				}
				atgl.setTAXCODE(tx);
				t_atgl.getItem().add(atgl);
			}
		}
	
		TABLEOFBAPIACCR09 t_ammount = factory.createTABLEOFBAPIACCR09();
		
		
		for (int i=0;i<vDoc.size();i++) {
			BAPIACCR09 ammount = factory.createBAPIACCR09();
			AccDoc doc = vDoc.get(i);
			ammount.setITEMNOACC(String.valueOf((i + 1) * 10));
		
			ammount.setCURRENCY("CNY");
			
			
			// Sign follows sDCType exactly as in CreateAccountingDocuments, so the routing on "D"
			// above and this sign rule agree on which lines are negative.
			if ("C".equals(doc.sDCType)){
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney));
			}
			else {
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney).multiply(new BigDecimal(-1)));
			}
			
			t_ammount.getItem().add(ammount);
		}
		
		System.out.println("2");
		// create the service
		ZBAPIACCPOST_Service service = new ZBAPIACCPOST_Service();
		ZBAPIACCPOST zbinding = service.getBindingSOAP12();
		System.out.println("3");
	   
	    BindingProvider bp =  (BindingProvider)zbinding;
	    
	    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, m_sUser);
	    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, m_sPwd);
					
		
		Holder<TABLEOFBAPIACGL09> ht_atgl = new Holder<TABLEOFBAPIACGL09>(t_atgl);
		// The vendor holder keeps its t_atar / ht_agar names but has the AP table type, which
		// decides which argument slot it can fill.
		Holder<TABLEOFBAPIACAP09> ht_agar = new Holder<TABLEOFBAPIACAP09>(t_atar);
		Holder<TABLEOFBAPIACCR09> h_tammount = new Holder<TABLEOFBAPIACCR09>(t_ammount);
		System.out.println("4");
		// The order differs from the customer-based methods: the vendor table is the second
		// argument and an empty customer table is the third.
		TABLEOFBAPIRET2 tableofbapiret2 = zbinding.zbapiACCPOST(ht_atgl,
				ht_agar,
				new Holder<TABLEOFBAPIACAR09>(factory.createTABLEOFBAPIACAR09()),
				new Holder<>(factory.createTABLEOFBAPIACTX09()),
				new Holder<>(factory.createTABLEOFBAPIACWT09()),
				factory.createBAPIACCAHD(),
				new Holder<>(factory.createTABLEOFBAPIACCAIT()),
				new Holder<>(factory.createTABLEOFBAPIACKEC9()),
				h_tammount,
				factory.createBAPIACPA09(),
				doc_header,
				new Holder<>(factory.createTABLEOFBAPIACEXTC()),
				new Holder<>(factory.createTABLEOFBAPIPAREX()),
				new Holder<>(factory.createTABLEOFBAPIACPC09()),
				new Holder<>(factory.createTABLEOFBAPIACRE09()),
				factory.createTABLEOFBAPIRET2(),
				new Holder<>(factory.createTABLEOFBAPIACKEV9()),
				new Holder<>(),
				new Holder<>(),
				new Holder<>());
		
		System.out.println("size : "+ tableofbapiret2.getItem().size());
		int ret = 0;
		// Same success rule as CreateAccountingDocuments: any message type other than "S",
		// compared case-insensitively, makes the result -1.
		for (int i=0; i< tableofbapiret2.getItem().size() ; i++)
		{

			System.out.println(waybill_no + " type : " + tableofbapiret2.getItem().get(i).getTYPE() +
					" logno : " + tableofbapiret2.getItem().get(i).getLOGNO()+
					" id : " + tableofbapiret2.getItem().get(i).getID()+
					" field : " + tableofbapiret2.getItem().get(i).getFIELD()+
					"msg : " + tableofbapiret2.getItem().get(i).getMESSAGE());
			
			if  (!tableofbapiret2.getItem().get(i).getTYPE().toUpperCase().equals("S"))
			{
				ret = -1;
			}
		}
		return ret;
	}

	
	/**
	 * Posts with fixed document type "RV". Lines are routed by the length of sDocNumber, not by
	 * sDCType: fewer than 8 characters goes to the customer table, and 8 or more goes to GL. For
	 * example, "1000123" (7 characters) becomes a customer item and "60010001" becomes a GL item.
	 * A null sDocNumber throws NullPointerException.
	 */
	public static int CreateAccountingDocuments_rv(Vector<AccDoc> vDoc,String name,String waybill_no){
		ObjectFactory factory = new ObjectFactory();
		BAPIACHE09 doc_header= factory.createBAPIACHE09();
		doc_header.setCOMPCODE(name);
		doc_header.setBUSACT("RFBU");
		doc_header.setUSERNAME("系统");
		// jaxp datetime format is required
		DatatypeFactory dataTypeFactory;

		try {
			dataTypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new RuntimeException(e); // this is fatal error
		}
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		
		XMLGregorianCalendar xmlGregorianCalendar = dataTypeFactory.newXMLGregorianCalendar(vDoc.get(0).sDate);
		doc_header.setDOCDATE(xmlGregorianCalendar);
		try {
			dateFormat.parse(vDoc.get(0).sDate);
			doc_header.setPSTNGDATE(xmlGregorianCalendar);
			
			doc_header.setFISCYEAR(String.valueOf(xmlGregorianCalendar.getYear()));
			doc_header.setFISPERIOD(String.valueOf(xmlGregorianCalendar.getMonth()));
			
		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}
		
		System.out.printf("set doc header code[%s] date[%s] data2[%s] year[%s] month[%s]\n",doc_header.getCOMPCODE(),doc_header.getDOCDATE().toString(),doc_header.getPSTNGDATE().toString(),
				doc_header.getFISCYEAR(),doc_header.getFISPERIOD());
		// The document type is fixed to "RV"; sDocType on the lines is not read.
		doc_header.setDOCTYPE("RV");
	
		
		TABLEOFBAPIACGL09 t_atgl = factory.createTABLEOFBAPIACGL09();
		TABLEOFBAPIACAR09 t_atar = factory.createTABLEOFBAPIACAR09();
		for (int i=0;i<vDoc.size();i++) {
			AccDoc doc = vDoc.get(i);
			// The length test sees every character, including spaces, so padding or trimming
			// sDocNumber upstream changes which table a line lands in.
			if (doc.sDocNumber.length()<8) {
				BAPIACAR09 atar = factory.createBAPIACAR09();
				atar.setITEMNOACC(String.valueOf((i + 1) * 10));
				atar.setCUSTOMER(doc.sDocNumber);
				atar.setCOMPCODE(name);
				atar.setPROFITCTR(doc.sDD);
				atar.setALLOCNMBR(doc.sWaybillno);
				atar.setITEMTEXT(doc.sText);
				
				t_atar.getItem().add(atar);
				
			} else {
				BAPIACGL09 atgl = factory.createBAPIACGL09();
				atgl.setITEMNOACC(String.valueOf((i + 1) * 10));
				atgl.setGLACCOUNT(doc.sDocNumber);
				atgl.setCOMPCODE(name);
				atgl.setPROFITCTR(doc.sDD);
				atgl.setCUSTOMER("");
				// The debit/credit indicator still comes from sDCType, although that field played
				// no part in routing here.
				atgl.setDECREIND(doc.sDCType);
				atgl.setALLOCNMBR(doc.sWaybillno);
				atgl.setITEMTEXT(doc.sText);
				String tx ="";
				if (doc.sTaxRate.compareTo("0")!=0){
					if (doc.sTaxRate.compareTo("13")==0){
						tx="X2";
					}
					else if (doc.sTaxRate.compareTo("17")==0 ){
						tx="X1";
					}
				}
				atgl.setTAXCODE(tx);
				t_atgl.getItem().add(atgl);
			}
		}
	
		TABLEOFBAPIACCR09 t_ammount = factory.createTABLEOFBAPIACCR09();
		
		
		for (int i=0;i<vDoc.size();i++) {
			BAPIACCR09 ammount = factory.createBAPIACCR09();
			AccDoc doc = vDoc.get(i);
			ammount.setITEMNOACC(String.valueOf((i + 1) * 10));
		
			ammount.setCURRENCY("CNY");
			
			
			// The amount sign also depends only on sDCType, so a customer item chosen by length
			// can be positive or negative.
			if ("C".equals(doc.sDCType)){
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney));
			}
			else {
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney).multiply(new BigDecimal(-1)));
			}
			
			t_ammount.getItem().add(ammount);
		}
		
		
		// create the service
		ZBAPIACCPOST_Service service = new ZBAPIACCPOST_Service();
		ZBAPIACCPOST zbinding = service.getBindingSOAP12();
	   
	    BindingProvider bp =  (BindingProvider)zbinding;
	    
	    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, m_sUser);
	    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, m_sPwd);
					
		
		Holder<TABLEOFBAPIACGL09> ht_atgl = new Holder<TABLEOFBAPIACGL09>(t_atgl);
		// Customer items sit in the third argument, as in CreateAccountingDocuments.
		Holder<TABLEOFBAPIACAR09> ht_agar = new Holder<TABLEOFBAPIACAR09>(t_atar);
		Holder<TABLEOFBAPIACCR09> h_tammount = new Holder<TABLEOFBAPIACCR09>(t_ammount);
		
		TABLEOFBAPIRET2 tableofbapiret2 = zbinding.zbapiACCPOST(ht_atgl,
				new Holder<TABLEOFBAPIACAP09>(factory.createTABLEOFBAPIACAP09()),
				ht_agar,
				new Holder<>(factory.createTABLEOFBAPIACTX09()),
				new Holder<>(factory.createTABLEOFBAPIACWT09()),
				factory.createBAPIACCAHD(),
				new Holder<>(factory.createTABLEOFBAPIACCAIT()),
				new Holder<>(factory.createTABLEOFBAPIACKEC9()),
				h_tammount,
				factory.createBAPIACPA09(),
				doc_header,
				new Holder<>(factory.createTABLEOFBAPIACEXTC()),
				new Holder<>(factory.createTABLEOFBAPIPAREX()),
				new Holder<>(factory.createTABLEOFBAPIACPC09()),
				new Holder<>(factory.createTABLEOFBAPIACRE09()),
				factory.createTABLEOFBAPIRET2(),
				new Holder<>(factory.createTABLEOFBAPIACKEV9()),
				new Holder<>(),
				new Holder<>(),
				new Holder<>());
		
		System.out.println("size : "+ tableofbapiret2.getItem().size());
		int ret = 0;
		// Any non-"S" message marks the whole post as failed with -1, while every message is still
		// logged with waybill_no.
		for (int i=0; i< tableofbapiret2.getItem().size() ; i++)
		{
			
			
			System.out.println(waybill_no + " type : " + tableofbapiret2.getItem().get(i).getTYPE() +
					" logno : " + tableofbapiret2.getItem().get(i).getLOGNO()+
					" id : " + tableofbapiret2.getItem().get(i).getID()+
					" field : " + tableofbapiret2.getItem().get(i).getFIELD()+
					"msg : " + tableofbapiret2.getItem().get(i).getMESSAGE());
			
			if  (!tableofbapiret2.getItem().get(i).getTYPE().toUpperCase().equals("S"))
			{
				ret = -1;
			}
		}
		return ret;
	}	

	/**
	 * Posts with fixed document type "ZV" and the same "C"-to-customer routing as
	 * CreateAccountingDocuments. The only difference is that the document type does not come from
	 * the input lines.
	 */
	public static int CreateAccountingDocuments_zv1(Vector<AccDoc> vDoc,String name,String waybill_no){
		ObjectFactory factory = new ObjectFactory();
		BAPIACHE09 doc_header= factory.createBAPIACHE09();
		doc_header.setCOMPCODE(name);
		doc_header.setBUSACT("RFBU");
		doc_header.setUSERNAME("系统");
		// jaxp datetime format is required
		DatatypeFactory dataTypeFactory;

		try {
			dataTypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new RuntimeException(e); // this is fatal error
		}
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		
		XMLGregorianCalendar xmlGregorianCalendar = dataTypeFactory.newXMLGregorianCalendar(vDoc.get(0).sDate);
		doc_header.setDOCDATE(xmlGregorianCalendar);
		try {
			dateFormat.parse(vDoc.get(0).sDate);
			doc_header.setPSTNGDATE(xmlGregorianCalendar);
			
			doc_header.setFISCYEAR(String.valueOf(xmlGregorianCalendar.getYear()));
			doc_header.setFISPERIOD(String.valueOf(xmlGregorianCalendar.getMonth()));
			
		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}
		
		System.out.printf("set doc header code[%s] date[%s] data2[%s] year[%s] month[%s]\n",doc_header.getCOMPCODE(),doc_header.getDOCDATE().toString(),doc_header.getPSTNGDATE().toString(),
				doc_header.getFISCYEAR(),doc_header.getFISPERIOD());
		doc_header.setDOCTYPE("ZV");
	
		
		TABLEOFBAPIACGL09 t_atgl = factory.createTABLEOFBAPIACGL09();
		TABLEOFBAPIACAR09 t_atar = factory.createTABLEOFBAPIACAR09();
		for (int i=0;i<vDoc.size();i++) {
			AccDoc doc = vDoc.get(i);
			// Customer items here are always "C" lines, so their amounts keep the sign of sMoney.
			if ("C".equals(doc.sDCType)) {
				BAPIACAR09 atar = factory.createBAPIACAR09();
				atar.setITEMNOACC(String.valueOf((i + 1) * 10));
				atar.setCUSTOMER(doc.sDocNumber);
				atar.setCOMPCODE(name);
				atar.setPROFITCTR(doc.sDD);
				atar.setALLOCNMBR(doc.sWaybillno);
				atar.setITEMTEXT(doc.sText);
				
				t_atar.getItem().add(atar);
				
			} else {
				BAPIACGL09 atgl = factory.createBAPIACGL09();
				atgl.setITEMNOACC(String.valueOf((i + 1) * 10));
				atgl.setGLACCOUNT(doc.sDocNumber);
				atgl.setCOMPCODE(name);
				atgl.setPROFITCTR(doc.sDD);
				atgl.setCUSTOMER("");
				atgl.setDECREIND(doc.sDCType);
				atgl.setALLOCNMBR(doc.sWaybillno);
				atgl.setITEMTEXT(doc.sText);
				String tx ="";
				if (doc.sTaxRate.compareTo("0")!=0){
					if (doc.sTaxRate.compareTo("13")==0){
						tx="X2";
					}
					else if (doc.sTaxRate.compareTo("17")==0 ){
						tx="X1";
					}
				}
				// Same tax mapping as the other methods; unmatched rates leave the tax code empty.
				atgl.setTAXCODE(tx);
				
				t_atgl.getItem().add(atgl);
			}
		}
	
		TABLEOFBAPIACCR09 t_ammount = factory.createTABLEOFBAPIACCR09();
		
		
		for (int i=0;i<vDoc.size();i++) {
			BAPIACCR09 ammount = factory.createBAPIACCR09();
			AccDoc doc = vDoc.get(i);
			ammount.setITEMNOACC(String.valueOf((i + 1) * 10));
		
			ammount.setCURRENCY("CNY");
			
			
			// GL items here are the lines that are not "C", so all of their amounts are negated.
			if ("C".equals(doc.sDCType)){
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney));
			}
			else {
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney).multiply(new BigDecimal(-1)));
			}
			
			t_ammount.getItem().add(ammount);
		}
		
		
		// create the service
		ZBAPIACCPOST_Service service = new ZBAPIACCPOST_Service();
		ZBAPIACCPOST zbinding = service.getBindingSOAP12();
	   
	    BindingProvider bp =  (BindingProvider)zbinding;
	    
	    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, m_sUser);
	    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, m_sPwd);
					
		
		Holder<TABLEOFBAPIACGL09> ht_atgl = new Holder<TABLEOFBAPIACGL09>(t_atgl);
		Holder<TABLEOFBAPIACAR09> ht_agar = new Holder<TABLEOFBAPIACAR09>(t_atar);
		Holder<TABLEOFBAPIACCR09> h_tammount = new Holder<TABLEOFBAPIACCR09>(t_ammount);
		
		// Customer table in the third position and an empty vendor table in the second.
		TABLEOFBAPIRET2 tableofbapiret2 = zbinding.zbapiACCPOST(ht_atgl,
				new Holder<TABLEOFBAPIACAP09>(factory.createTABLEOFBAPIACAP09()),
				ht_agar,
				new Holder<>(factory.createTABLEOFBAPIACTX09()),
				new Holder<>(factory.createTABLEOFBAPIACWT09()),
				factory.createBAPIACCAHD(),
				new Holder<>(factory.createTABLEOFBAPIACCAIT()),
				new Holder<>(factory.createTABLEOFBAPIACKEC9()),
				h_tammount,
				factory.createBAPIACPA09(),
				doc_header,
				new Holder<>(factory.createTABLEOFBAPIACEXTC()),
				new Holder<>(factory.createTABLEOFBAPIPAREX()),
				new Holder<>(factory.createTABLEOFBAPIACPC09()),
				new Holder<>(factory.createTABLEOFBAPIACRE09()),
				factory.createTABLEOFBAPIRET2(),
				new Holder<>(factory.createTABLEOFBAPIACKEV9()),
				new Holder<>(),
				new Holder<>(),
				new Holder<>());
		
		System.out.println("size : "+ tableofbapiret2.getItem().size());
		int ret = 0;
		// A return of 0 requires that every message, if there are any, has type "S".
		for (int i=0; i< tableofbapiret2.getItem().size() ; i++)
		{

			System.out.println(waybill_no + " type : " + tableofbapiret2.getItem().get(i).getTYPE() +
					" logno : " + tableofbapiret2.getItem().get(i).getLOGNO()+
					" id : " + tableofbapiret2.getItem().get(i).getID()+
					" field : " + tableofbapiret2.getItem().get(i).getFIELD()+
					"msg : " + tableofbapiret2.getItem().get(i).getMESSAGE());
			
			if  (!tableofbapiret2.getItem().get(i).getTYPE().toUpperCase().equals("S"))
			{
				ret = -1;
			}
		}
		return ret;
	}

	/**
	 * Also posts with document type "ZV", but "D" lines go to the customer table and all other
	 * lines go to GL. This is the reverse of CreateAccountingDocuments_zv1 for the same input.
	 */
	public static int CreateAccountingDocuments_zv2(Vector<AccDoc> vDoc,String name,String waybill_no){
		ObjectFactory factory = new ObjectFactory();
		BAPIACHE09 doc_header= factory.createBAPIACHE09();
		doc_header.setCOMPCODE(name);
		doc_header.setBUSACT("RFBU");
		doc_header.setUSERNAME("系统");
		// jaxp datetime format is required
		DatatypeFactory dataTypeFactory;

		try {
			dataTypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new RuntimeException(e); // this is fatal error
		}
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		
		XMLGregorianCalendar xmlGregorianCalendar = dataTypeFactory.newXMLGregorianCalendar(vDoc.get(0).sDate);
		doc_header.setDOCDATE(xmlGregorianCalendar);
		try {
			dateFormat.parse(vDoc.get(0).sDate);
			doc_header.setPSTNGDATE(xmlGregorianCalendar);
			
			doc_header.setFISCYEAR(String.valueOf(xmlGregorianCalendar.getYear()));
			doc_header.setFISPERIOD(String.valueOf(xmlGregorianCalendar.getMonth()));
			
		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}
		
		System.out.printf("set doc header code[%s] date[%s] data2[%s] year[%s] month[%s]\n",doc_header.getCOMPCODE(),doc_header.getDOCDATE().toString(),doc_header.getPSTNGDATE().toString(),
				doc_header.getFISCYEAR(),doc_header.getFISPERIOD());
		doc_header.setDOCTYPE("ZV");
	
		
		TABLEOFBAPIACGL09 t_atgl = factory.createTABLEOFBAPIACGL09();
		TABLEOFBAPIACAR09 t_atar = factory.createTABLEOFBAPIACAR09();
		for (int i=0;i<vDoc.size();i++) {
			AccDoc doc = vDoc.get(i);
			// With "D" routed to customers, every customer item here gets a negated amount in the
			// loop below: sMoney "120" becomes -120.
			if ("D".equals(doc.sDCType)) {
				BAPIACAR09 atar = factory.createBAPIACAR09();
				atar.setITEMNOACC(String.valueOf((i + 1) * 10));
				atar.setCUSTOMER(doc.sDocNumber);
				atar.setCOMPCODE(name);
				atar.setPROFITCTR(doc.sDD);
				atar.setALLOCNMBR(doc.sWaybillno);
				atar.setITEMTEXT(doc.sText);
				
				t_atar.getItem().add(atar);
				
			} else {
				BAPIACGL09 atgl = factory.createBAPIACGL09();
				atgl.setITEMNOACC(String.valueOf((i + 1) * 10));
				atgl.setGLACCOUNT(doc.sDocNumber);
				atgl.setCOMPCODE(name);
				atgl.setPROFITCTR(doc.sDD);
				atgl.setCUSTOMER("");
				// GL rows here are the lines that are not "D", and their indicator is copied
				// as-is.
				atgl.setDECREIND(doc.sDCType);
				atgl.setALLOCNMBR(doc.sWaybillno);
				atgl.setITEMTEXT(doc.sText);
				String tx ="";
				if (doc.sTaxRate.compareTo("0")!=0){
					if (doc.sTaxRate.compareTo("13")==0){
						tx="X2";
					}
					else if (doc.sTaxRate.compareTo("17")==0 ){
						tx="X1";
					}
				}
				atgl.setTAXCODE(tx);
				
				t_atgl.getItem().add(atgl);
			}
		}
	
		TABLEOFBAPIACCR09 t_ammount = factory.createTABLEOFBAPIACCR09();
		
		
		for (int i=0;i<vDoc.size();i++) {
			BAPIACCR09 ammount = factory.createBAPIACCR09();
			AccDoc doc = vDoc.get(i);
			ammount.setITEMNOACC(String.valueOf((i + 1) * 10));
		
			ammount.setCURRENCY("CNY");
			
			
			// The sign rule is unchanged from the other methods; only the routing above differs.
			if ("C".equals(doc.sDCType)){
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney));
			}
			else {
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney).multiply(new BigDecimal(-1)));
			}
			
			t_ammount.getItem().add(ammount);
		}
		
		
		// create the service
		ZBAPIACCPOST_Service service = new ZBAPIACCPOST_Service();
		ZBAPIACCPOST zbinding = service.getBindingSOAP12();
	   
	    BindingProvider bp =  (BindingProvider)zbinding;
	    
	    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, m_sUser);
	    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, m_sPwd);
					
		
		Holder<TABLEOFBAPIACGL09> ht_atgl = new Holder<TABLEOFBAPIACGL09>(t_atgl);
		// Customer items still go in the third argument, the same slot as in zv1.
		Holder<TABLEOFBAPIACAR09> ht_agar = new Holder<TABLEOFBAPIACAR09>(t_atar);
		Holder<TABLEOFBAPIACCR09> h_tammount = new Holder<TABLEOFBAPIACCR09>(t_ammount);
		
		TABLEOFBAPIRET2 tableofbapiret2 = zbinding.zbapiACCPOST(ht_atgl,
				new Holder<TABLEOFBAPIACAP09>(factory.createTABLEOFBAPIACAP09()),
				ht_agar,
				new Holder<>(factory.createTABLEOFBAPIACTX09()),
				new Holder<>(factory.createTABLEOFBAPIACWT09()),
				factory.createBAPIACCAHD(),
				new Holder<>(factory.createTABLEOFBAPIACCAIT()),
				new Holder<>(factory.createTABLEOFBAPIACKEC9()),
				h_tammount,
				factory.createBAPIACPA09(),
				doc_header,
				new Holder<>(factory.createTABLEOFBAPIACEXTC()),
				new Holder<>(factory.createTABLEOFBAPIPAREX()),
				new Holder<>(factory.createTABLEOFBAPIACPC09()),
				new Holder<>(factory.createTABLEOFBAPIACRE09()),
				factory.createTABLEOFBAPIRET2(),
				new Holder<>(factory.createTABLEOFBAPIACKEV9()),
				new Holder<>(),
				new Holder<>(),
				new Holder<>());
		
		System.out.println("size : "+ tableofbapiret2.getItem().size());
		int ret = 0;
		// Messages are checked in the order the service returned them; the final result is -1 if
		// even one is not "S".
		for (int i=0; i< tableofbapiret2.getItem().size() ; i++)
		{

			System.out.println(waybill_no + " type : " + tableofbapiret2.getItem().get(i).getTYPE() +
					" logno : " + tableofbapiret2.getItem().get(i).getLOGNO()+
					" id : " + tableofbapiret2.getItem().get(i).getID()+
					" field : " + tableofbapiret2.getItem().get(i).getFIELD()+
					"msg : " + tableofbapiret2.getItem().get(i).getMESSAGE());
			
			if  (!tableofbapiret2.getItem().get(i).getTYPE().toUpperCase().equals("S"))
			{
				ret = -1;
			}
		}
		return ret;
	}
	
	/**
	 * Posts with fixed document type "BR", routing by the length of sDocNumber as in
	 * CreateAccountingDocuments_rv. GL rows also get a cost center when the account starts with
	 * "6", and their customer field is fixed to "102". The third argument, args, is used only as
	 * the prefix of the message log lines.
	 */
	public static int CreateAccountingDocuments_br(Vector<AccDoc> vDoc,String name,String args){
		ObjectFactory factory = new ObjectFactory();
		BAPIACHE09 doc_header= factory.createBAPIACHE09();
		doc_header.setCOMPCODE(name);
		doc_header.setBUSACT("RFBU");
		doc_header.setUSERNAME("系统");
		// jaxp datetime format is required
		DatatypeFactory dataTypeFactory;

		try {
			dataTypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new RuntimeException(e); // this is fatal error
		}
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		
		XMLGregorianCalendar xmlGregorianCalendar = dataTypeFactory.newXMLGregorianCalendar(vDoc.get(0).sDate);
		doc_header.setDOCDATE(xmlGregorianCalendar);
		try {
			dateFormat.parse(vDoc.get(0).sDate);
			doc_header.setPSTNGDATE(xmlGregorianCalendar);
			
			doc_header.setFISCYEAR(String.valueOf(xmlGregorianCalendar.getYear()));
			doc_header.setFISPERIOD(String.valueOf(xmlGregorianCalendar.getMonth()));
			
		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}
		
		System.out.printf("set doc header code[%s] date[%s] data2[%s] year[%s] month[%s]\n",doc_header.getCOMPCODE(),doc_header.getDOCDATE().toString(),doc_header.getPSTNGDATE().toString(),
				doc_header.getFISCYEAR(),doc_header.getFISPERIOD());
		doc_header.setDOCTYPE("BR");
	
		
		TABLEOFBAPIACGL09 t_atgl = factory.createTABLEOFBAPIACGL09();
		TABLEOFBAPIACAR09 t_atar = factory.createTABLEOFBAPIACAR09();
		for (int i=0;i<vDoc.size();i++) {
			AccDoc doc = vDoc.get(i);
			// Lines with sDocNumber shorter than 8 characters become customer items; a null
			// sDocNumber throws NullPointerException here.
			if (doc.sDocNumber.length()<8) {
				BAPIACAR09 atar = factory.createBAPIACAR09();
				atar.setITEMNOACC(String.valueOf((i + 1) * 10));
				atar.setCUSTOMER(doc.sDocNumber);
				atar.setCOMPCODE(name);
				atar.setPROFITCTR(doc.sDD);
				atar.setALLOCNMBR(doc.sWaybillno);
				atar.setITEMTEXT(doc.sText);
				
				t_atar.getItem().add(atar);
				
			} else {
				BAPIACGL09 atgl = factory.createBAPIACGL09();
				atgl.setITEMNOACC(String.valueOf((i + 1) * 10));
				// substring(0,1) cannot throw here, because this branch only sees sDocNumber of
				// length 8 or more. For "60010001", sDD becomes both cost center and profit
				// center; for "10010001", only the profit center is set.
				if ("6".equals(doc.sDocNumber.substring(0,1))) {
					atgl.setCOSTCENTER(doc.sDD);
				}
				atgl.setPROFITCTR(doc.sDD);
				atgl.setGLACCOUNT(doc.sDocNumber);
				atgl.setCOMPCODE(name);
				// Every GL row in this method carries customer "102", where the other methods pass
				// an empty string.
				atgl.setCUSTOMER("102");
				atgl.setDECREIND(doc.sDCType);
				atgl.setALLOCNMBR(doc.sWaybillno);
				atgl.setITEMTEXT(doc.sText);
				String tx ="";
				if (doc.sTaxRate.compareTo("0")!=0){
					if (doc.sTaxRate.compareTo("13")==0){
						tx="X2";
					}
					else if (doc.sTaxRate.compareTo("17")==0 ){
						tx="X1";
					}
				}
				atgl.setTAXCODE(tx);
				t_atgl.getItem().add(atgl);
			}
		}
	
		TABLEOFBAPIACCR09 t_ammount = factory.createTABLEOFBAPIACCR09();
		
		
		for (int i=0;i<vDoc.size();i++) {
			BAPIACCR09 ammount = factory.createBAPIACCR09();
			AccDoc doc = vDoc.get(i);
			ammount.setITEMNOACC(String.valueOf((i + 1) * 10));
		
			ammount.setCURRENCY("CNY");
			
			
			// The sign follows sDCType, independent of the length-based routing above.
			if ("C".equals(doc.sDCType)){
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney));
			}
			else {
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney).multiply(new BigDecimal(-1)));
			}
			
			t_ammount.getItem().add(ammount);
		}
		
		
		// create the service
		ZBAPIACCPOST_Service service = new ZBAPIACCPOST_Service();
		ZBAPIACCPOST zbinding = service.getBindingSOAP12();
	   
	    BindingProvider bp =  (BindingProvider)zbinding;
	    
	    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, m_sUser);
	    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, m_sPwd);
					
		
		Holder<TABLEOFBAPIACGL09> ht_atgl = new Holder<TABLEOFBAPIACGL09>(t_atgl);
		Holder<TABLEOFBAPIACAR09> ht_agar = new Holder<TABLEOFBAPIACAR09>(t_atar);
		Holder<TABLEOFBAPIACCR09> h_tammount = new Holder<TABLEOFBAPIACCR09>(t_ammount);
		
		// Customer items go in the third argument and an empty vendor table in the second.
		TABLEOFBAPIRET2 tableofbapiret2 = zbinding.zbapiACCPOST(ht_atgl,
				new Holder<TABLEOFBAPIACAP09>(factory.createTABLEOFBAPIACAP09()),
				ht_agar,
				new Holder<>(factory.createTABLEOFBAPIACTX09()),
				new Holder<>(factory.createTABLEOFBAPIACWT09()),
				factory.createBAPIACCAHD(),
				new Holder<>(factory.createTABLEOFBAPIACCAIT()),
				new Holder<>(factory.createTABLEOFBAPIACKEC9()),
				h_tammount,
				factory.createBAPIACPA09(),
				doc_header,
				new Holder<>(factory.createTABLEOFBAPIACEXTC()),
				new Holder<>(factory.createTABLEOFBAPIPAREX()),
				new Holder<>(factory.createTABLEOFBAPIACPC09()),
				new Holder<>(factory.createTABLEOFBAPIACRE09()),
				factory.createTABLEOFBAPIRET2(),
				new Holder<>(factory.createTABLEOFBAPIACKEV9()),
				new Holder<>(),
				new Holder<>(),
				new Holder<>());
		
		System.out.println("size : "+ tableofbapiret2.getItem().size());
		int ret = 0;
		for (int i=0; i< tableofbapiret2.getItem().size() ; i++)
		{
			
			
			// args plays the role that waybill_no has in the other methods and appears only in
			// this log line.
			System.out.println( args + " type : " + tableofbapiret2.getItem().get(i).getTYPE() +
					" logno : " + tableofbapiret2.getItem().get(i).getLOGNO()+
					" id : " + tableofbapiret2.getItem().get(i).getID()+
					" field : " + tableofbapiret2.getItem().get(i).getFIELD()+
					"msg : " + tableofbapiret2.getItem().get(i).getMESSAGE());
			
			if  (!tableofbapiret2.getItem().get(i).getTYPE().toUpperCase().equals("S"))
			{
				ret = -1;
			}
			// Also prints each upper-cased type on its own line, after the success check for that
			// message.
			System.out.println(tableofbapiret2.getItem().get(i).getTYPE().toUpperCase());
		}
		return ret;
	}
	/**
	 * Posts with document type "RE" like CreateAccountingDocuments_re. Here "C" lines go to the
	 * vendor table and all other lines go to GL, so the same input splits the other way round.
	 */
	public static int CreateAccountingDocuments_ref(Vector<AccDoc> vDoc,String name,String waybill_no){
		ObjectFactory factory = new ObjectFactory();
		BAPIACHE09 doc_header= factory.createBAPIACHE09();
		doc_header.setCOMPCODE(name);
		doc_header.setBUSACT("RFBU");
		doc_header.setUSERNAME("系统");
		// jaxp datetime format is required
		DatatypeFactory dataTypeFactory;

		try {
			dataTypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new RuntimeException(e); // this is fatal error
		}
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		
		XMLGregorianCalendar xmlGregorianCalendar = dataTypeFactory.newXMLGregorianCalendar(vDoc.get(0).sDate);
		doc_header.setDOCDATE(xmlGregorianCalendar);
		try {
			dateFormat.parse(vDoc.get(0).sDate);
			doc_header.setPSTNGDATE(xmlGregorianCalendar);
			
			doc_header.setFISCYEAR(String.valueOf(xmlGregorianCalendar.getYear()));
			doc_header.setFISPERIOD(String.valueOf(xmlGregorianCalendar.getMonth()));
			
		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}
		
		System.out.printf("set doc header code[%s] date[%s] data2[%s] year[%s] month[%s]\n",doc_header.getCOMPCODE(),doc_header.getDOCDATE().toString(),doc_header.getPSTNGDATE().toString(),
				doc_header.getFISCYEAR(),doc_header.getFISPERIOD());
		// The document type is fixed to "RE"; the first line's sDocType is ignored.
		doc_header.setDOCTYPE("RE");
		TABLEOFBAPIACGL09 t_atgl = factory.createTABLEOFBAPIACGL09();
		TABLEOFBAPIACAP09 t_atar = factory.createTABLEOFBAPIACAP09();
		for (int i=0;i<vDoc.size();i++) {
			AccDoc doc = vDoc.get(i);
			// Vendor items here are "C" lines, so they keep positive amounts in the loop below,
			// unlike the negated vendor items of CreateAccountingDocuments_re.
			if ("C".equals(doc.sDCType)) {
				BAPIACAP09 atar = factory.createBAPIACAP09();
				atar.setITEMNOACC(String.valueOf((i + 1) * 10));
				// The vendor number is taken from sDocNumber; in the GL branch the same field
				// becomes the account.
				atar.setVENDORNO(doc.sDocNumber);
				atar.setCOMPCODE(name);
				atar.setPROFITCTR(doc.sDD);
				atar.setALLOCNMBR(doc.sWaybillno);
				atar.setITEMTEXT(doc.sText);
				
				t_atar.getItem().add(atar);
				
			} else {
				BAPIACGL09 atgl = factory.createBAPIACGL09();
				atgl.setITEMNOACC(String.valueOf((i + 1) * 10));
				atgl.setGLACCOUNT(doc.sDocNumber);
				atgl.setCOMPCODE(name);
				atgl.setPROFITCTR(doc.sDD);
				atgl.setCUSTOMER("");
				atgl.setDECREIND(doc.sDCType);
				atgl.setALLOCNMBR(doc.sWaybillno);
				atgl.setITEMTEXT(doc.sText);
				String tx ="";
				if (doc.sTaxRate.compareTo("0")!=0){
					if (doc.sTaxRate.compareTo("13")==0){
						tx="X2";
					}
					else if (doc.sTaxRate.compareTo("17")==0 ){
						tx="X1";
					}
				}
				atgl.setTAXCODE(tx);
				t_atgl.getItem().add(atgl);
			}
		}
	
		TABLEOFBAPIACCR09 t_ammount = factory.createTABLEOFBAPIACCR09();
		
		
		for (int i=0;i<vDoc.size();i++) {
			BAPIACCR09 ammount = factory.createBAPIACCR09();
			AccDoc doc = vDoc.get(i);
			ammount.setITEMNOACC(String.valueOf((i + 1) * 10));
		
			ammount.setCURRENCY("CNY");
			
			
			// GL rows here are the lines that are not "C", so every one of them is posted with a
			// negated amount.
			if ("C".equals(doc.sDCType)){
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney));
			}
			else {
				ammount.setAMTDOCCUR(new BigDecimal( doc.sMoney).multiply(new BigDecimal(-1)));
			}
			
			t_ammount.getItem().add(ammount);
		}
		
		
		// create the service
		ZBAPIACCPOST_Service service = new ZBAPIACCPOST_Service();
		ZBAPIACCPOST zbinding = service.getBindingSOAP12();
	   
	    BindingProvider bp =  (BindingProvider)zbinding;
	    
	    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, m_sUser);
	    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, m_sPwd);
					
		
		Holder<TABLEOFBAPIACGL09> ht_atgl = new Holder<TABLEOFBAPIACGL09>(t_atgl);
		// The vendor table holder has the AP table type, which only fits the second argument slot.
		Holder<TABLEOFBAPIACAP09> ht_agar = new Holder<TABLEOFBAPIACAP09>(t_atar);
		Holder<TABLEOFBAPIACCR09> h_tammount = new Holder<TABLEOFBAPIACCR09>(t_ammount);
		
		// Vendor table second and an empty customer table third, matching
		// CreateAccountingDocuments_re.
		TABLEOFBAPIRET2 tableofbapiret2 = zbinding.zbapiACCPOST(ht_atgl,
				ht_agar,
				new Holder<TABLEOFBAPIACAR09>(factory.createTABLEOFBAPIACAR09()),
				new Holder<>(factory.createTABLEOFBAPIACTX09()),
				new Holder<>(factory.createTABLEOFBAPIACWT09()),
				factory.createBAPIACCAHD(),
				new Holder<>(factory.createTABLEOFBAPIACCAIT()),
				new Holder<>(factory.createTABLEOFBAPIACKEC9()),
				h_tammount,
				factory.createBAPIACPA09(),
				doc_header,
				new Holder<>(factory.createTABLEOFBAPIACEXTC()),
				new Holder<>(factory.createTABLEOFBAPIPAREX()),
				new Holder<>(factory.createTABLEOFBAPIACPC09()),
				new Holder<>(factory.createTABLEOFBAPIACRE09()),
				factory.createTABLEOFBAPIRET2(),
				new Holder<>(factory.createTABLEOFBAPIACKEV9()),
				new Holder<>(),
				new Holder<>(),
				new Holder<>());
		
		System.out.println("size : "+ tableofbapiret2.getItem().size());
		int ret = 0;
		// Returns 0 only when no message type other than "S" appears; an empty message list also
		// returns 0.
		for (int i=0; i< tableofbapiret2.getItem().size() ; i++)
		{
			
			
			System.out.println(waybill_no + " type : " + tableofbapiret2.getItem().get(i).getTYPE() +
					" logno : " + tableofbapiret2.getItem().get(i).getLOGNO()+
					" id : " + tableofbapiret2.getItem().get(i).getID()+
					" field : " + tableofbapiret2.getItem().get(i).getFIELD()+
					"msg : " + tableofbapiret2.getItem().get(i).getMESSAGE());
			
			if  (!tableofbapiret2.getItem().get(i).getTYPE().toUpperCase().equals("S"))
			{
				ret = -1;
			}
		}
		return ret;
	}
}
