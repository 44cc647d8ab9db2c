/*
 * Builds one accounting document from a list of AccDoc lines and posts it through a SOAP web
 * service. It returns 0 when every returned message has type S and -1 otherwise. setUserPwd must
 * run first, because the credentials are held in static fields. The header is filled from the
 * first line, and each line becomes a customer item or a ledger item. Each line also gets one
 * currency amount row, all rows are sent in a single call, and the returned messages are then
 * checked.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.meipi.ofc.account.AccDoc;
import com.renronix.sap.account.BAPIACAR09;
import com.renronix.sap.account.BAPIACCR09;
import com.renronix.sap.account.BAPIACGL09;
import com.renronix.sap.account.BAPIACHE09;
import com.renronix.sap.account.ObjectFactory;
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

public class RenronixApi {

	private static String m_sUser;
	private static String m_sPwd;
	
	public static void setUserPwd(String sUser, String sPwd) {
		m_sPwd = sPwd;
		m_sUser = sUser;
	}
	
	/*
	 *	SAP CreateAccountingDocuments
	 * 	创建财务凭证
	 */
	public static int CreateAccountingDocuments(Vector<AccDoc> vDoc) {
		ObjectFactory factory = new ObjectFactory();
		BAPIACHE09 doc_header = factory.createBAPIACHE09();
		
		/*
		 * FI公司代码						固定：C092
		 * 业务范围（财务科目分类）	"RFBU"
		 * 操作人							"系统"
		 * 凭证日期							第一条凭证的日期
		 * 过账日期							第一条凭证的日期
		 * 财年：							和过账日期对应
		 * 期间								和过账日期对应
		 * 凭证类型							取第一条凭证的类型
		 */
		doc_header.setCOMPCODE("C092");
		doc_header.setBUSACT("RFBU");
		doc_header.setUSERNAME("系统");
		
		DatatypeFactory dataTypeFactory;
		try {
			dataTypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new RuntimeException(e);
		}
		
		// vDoc must be non-empty. The first line's date, expected as yyyy-MM-dd, and its document
		// type fill the header for the whole document.
		XMLGregorianCalendar xmlGregorianCalendar = dataTypeFactory.newXMLGregorianCalendar(vDoc.get(0).getsDate(""));
		doc_header.setDOCDATE(xmlGregorianCalendar);
		
		try {
			// The parsed value is discarded, so the parse only checks the date string. A
			// ParseException returns -1 before any item is built or the service is called.
			new SimpleDateFormat("yyyy-MM-dd").parse(vDoc.get(0).getsDate(""));
			
			doc_header.setPSTNGDATE(xmlGregorianCalendar);
			
			// Fiscal year and period come from the calendar year and month of the first line's
			// date, so month 3 gives period "3" with no leading zero.
			doc_header.setFISCYEAR(String.valueOf(xmlGregorianCalendar.getYear()));
			doc_header.setFISPERIOD(String.valueOf(xmlGregorianCalendar.getMonth()));
		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}
		
		System.out.printf("set doc header code[%s] date[%s] data2[%s] year[%s] month[%s]\n", doc_header.getCOMPCODE(),
																						  doc_header.getDOCDATE().toString(),
																						  doc_header.getPSTNGDATE().toString(),
																						  doc_header.getFISCYEAR(),
																						  doc_header.getFISPERIOD());
		doc_header.setDOCTYPE(vDoc.get(0).getsDocType(""));
		
		//负责会计分类明细行
	    TABLEOFBAPIACGL09 t_atgl = factory.createTABLEOFBAPIACGL09();
	    
	    //负责客户分类明细行
	    TABLEOFBAPIACAR09 t_atar = factory.createTABLEOFBAPIACAR09();
	    
	    // The item number is (i+1)*10 by position in the whole list. With a customer line first
	    // and a ledger line second, the customer table holds 10 and the ledger table holds 20.
	    for (int i = 0; i < vDoc.size(); i++) {
	    	AccDoc doc = vDoc.get(i);
	    	// An empty document number marks a customer line, and any other value is used as the
	    	// ledger account. The value must be non-null, since equals is called on it.
	    	if (doc.getsDocNumber("").equals("")) {
	    		// 负责客户支付明细处理
	    		BAPIACAR09 atar = factory.createBAPIACAR09();
	    		atar.setITEMNOACC(String.valueOf((i+1)*10)); //固定递增排序 10，20，
	    		atar.setCUSTOMER(doc.getsCustomer(""));
	    		atar.setCOMPCODE("C092"); //固定公司代码：C092
	    		atar.setPROFITCTR(doc.getsDD("")); //占用站点
	    		atar.setALLOCNMBR(doc.getsMoney("")); //分配号码
	    		atar.setITEMTEXT(doc.getsText(""));//行项目值
	    		
	    		t_atar.getItem().add(atar);
	    	} else {
		    	BAPIACGL09 atgl = factory.createBAPIACGL09();
		    	atgl.setITEMNOACC(String.valueOf((i+1)*10)); //固定递增排序 10，20，
		    	atgl.setGLACCOUNT(doc.getsDocNumber(""));
		    	atgl.setCOMPCODE("C092"); //固定公司代码：C092
		    	atgl.setPROFITCTR(doc.getsDD("")); //占用站点
		    	atgl.setCUSTOMER("");
		    	atgl.setDECREIND(doc.getsDCType("")); //借贷
		    	atgl.setALLOCNMBR(doc.getsMoney("")); //分配号码
		    	atgl.setITEMTEXT(doc.getsText(""));//行项目值
		    	//税码：按税率取
		    	String tx = "";
		    	if (doc.getsTaxRate("").compareTo("0") != 0) {
		    		if (doc.getsTaxRate("").compareTo("13") == 0) {
		    			tx = "X2";
		    		} else if (doc.getsTaxRate("").compareTo("17") == 0) {
		    			tx = "X1";
		    		}
		    	}
		    	
		    	atgl.setTAXCODE(tx);
		    	
		    	t_atgl.getItem().add(atgl);
	    	}
		}
	    
	    //负责货币的外币金额
	    TABLEOFBAPIACCR09 t_ammount = factory.createTABLEOFBAPIACCR09();
	    // There is one amount row per input line, whichever table that line went to, numbered the
	    // same way. So row 20 carries the amount of the second line, and the currency is always
	    // CNY.
	    for (int i = 0; i < vDoc.size(); i++) {
	    	BAPIACCR09 ammount = factory.createBAPIACCR09();
	    	AccDoc doc = vDoc.get(i);
	    	ammount.setITEMNOACC(String.valueOf((i+1)*10)); //固定递增排序 10，20，
	    	ammount.setCURRENCY("CNY");
	    	// sMoney must be a plain decimal string, or new BigDecimal throws
	    	// NumberFormatException before the service call.
	    	ammount.setAMTDOCCUR(new BigDecimal(doc.getsMoney(""))); //金额
	    	
	    	t_ammount.getItem().add(ammount);
		}
	    
		ZBAPIACCPOST_Service service = new ZBAPIACCPOST_Service();
		ZBAPIACCPOST zbinding = service.getBindingSOAP12();

		BindingProvider bp = (BindingProvider) zbinding;
		// Credentials go through the standard JAX-WS username and password request properties.
		// They are null if setUserPwd was never called.
		bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, m_sUser);
		bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, m_sPwd);
		
		Holder<TABLEOFBAPIACGL09> ht_atgl = new Holder<TABLEOFBAPIACGL09>(t_atgl);
		Holder<TABLEOFBAPIACAR09> ht_agar = new Holder<TABLEOFBAPIACAR09>(t_atar);
		Holder<TABLEOFBAPIACCR09> h_tammount = new Holder<TABLEOFBAPIACCR09>(t_ammount);
		TABLEOFBAPIRET2 tableofbapiret2 = zbinding.zbapiACCPOST(ht_atgl, new Holder<>(factory.createTABLEOFBAPIACAP09()), ht_agar, new Holder<>(factory.createTABLEOFBAPIACTX09()), new Holder<>(factory.createTABLEOFBAPIACWT09()), factory.createBAPIACCAHD(), new Holder<>(factory.createTABLEOFBAPIACCAIT()), new Holder<>(factory.createTABLEOFBAPIACKEC9()), h_tammount, factory.createBAPIACPA09(), doc_header, new Holder<>(factory.createTABLEOFBAPIACEXTC()), new Holder<>(factory.createTABLEOFBAPIPAREX()), new Holder<>(factory.createTABLEOFBAPIACPC09()), new Holder<>(factory.createTABLEOFBAPIACRE09()), factory.createTABLEOFBAPIRET2(), new Holder<>(factory.createTABLEOFBAPIACKEV9()), new Holder<>(), new Holder<>(), new Holder<>());

		System.out.println("size : " + tableofbapiret2.getItem().size());
		int ret = 0;
		for (int i = 0; i < tableofbapiret2.getItem().size(); i++) {
			System.out.println("type : "      + tableofbapiret2.getItem().get(i).getTYPE());
		    System.out.println("logno : "     + tableofbapiret2.getItem().get(i).getLOGNO());
		    System.out.println("id : "        + tableofbapiret2.getItem().get(i).getID());
		    System.out.println("field : "     + tableofbapiret2.getItem().get(i).getFIELD());
		    System.out.println("msg : "       + tableofbapiret2.getItem().get(i).getMESSAGE());
		    
		    // Any message whose type is not S, in upper or lower case, sets -1. An empty message
		    // table leaves the result 0.
		    if (tableofbapiret2.getItem().get(i).getTYPE().toUpperCase().equals("S") == false) {
		    	ret = -1;
		    }
		}
		
		return ret;
	}
}
