// Stand-in for SAP's ZBAPI_ACC_POST accounting posting (SOAP 1.2, port binding_SOAP12), published
// where ZBAPIACCPOST_Service reads its WSDL. It posts a balanced document with a header and an
// account line for every amount, and answers TYPE "E" messages otherwise. SAP's sign-in is not rebuilt.
package stubs;

import com.renronix.sap.account.BAPIACAP09;
import com.renronix.sap.account.BAPIACAR09;
import com.renronix.sap.account.BAPIACCAHD;
import com.renronix.sap.account.BAPIACCR09;
import com.renronix.sap.account.BAPIACGL09;
import com.renronix.sap.account.BAPIACHE09;
import com.renronix.sap.account.BAPIACPA09;
import com.renronix.sap.account.BAPIRET2;
import com.renronix.sap.account.TABLEOFBAPIACAP09;
import com.renronix.sap.account.TABLEOFBAPIACAR09;
import com.renronix.sap.account.TABLEOFBAPIACCAIT;
import com.renronix.sap.account.TABLEOFBAPIACCR09;
import com.renronix.sap.account.TABLEOFBAPIACEXTC;
import com.renronix.sap.account.TABLEOFBAPIACGL09;
import com.renronix.sap.account.TABLEOFBAPIACKEC9;
import com.renronix.sap.account.TABLEOFBAPIACKEV9;
import com.renronix.sap.account.TABLEOFBAPIACPC09;
import com.renronix.sap.account.TABLEOFBAPIACRE09;
import com.renronix.sap.account.TABLEOFBAPIACTX09;
import com.renronix.sap.account.TABLEOFBAPIACWT09;
import com.renronix.sap.account.TABLEOFBAPIPAREX;
import com.renronix.sap.account.TABLEOFBAPIRET2;
import com.renronix.sap.account.ZBAPIACCPOST;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Holder;

/**
 * Every check runs and gathers its errors before the call answers. The header needs a company
 * code, a document type and a posting date. Each amount needs its item number on a GL, receivable
 * or payable line, and the amounts must sum to zero. Only an error-free call takes a number from a
 * counter that starts at 100000000. It then sets objKey to that number plus the company code and
 * the posting date's year.
 */
@WebService(serviceName = "ZBAPI_ACC_POST", portName = "binding_SOAP12",
		targetNamespace = "urn:sap-com:document:sap:rfc:functions",
		endpointInterface = "com.renronix.sap.account.ZBAPIACCPOST")
// the runtime's SOAP 1.2 binding that also publishes its WSDL
@BindingType("http://java.sun.com/xml/ns/jaxws/2003/05/soap/bindings/HTTP/")
public class SapStub implements ZBAPIACCPOST {
	public static final String ADDRESS = "http://localhost:8001/sap/zbapi_acc_post";

	private static final AtomicLong nextDocNo = new AtomicLong(100000000L);

	public static Endpoint start() {
		Endpoint endpoint = Endpoint.publish(ADDRESS, new SapStub());
		System.out.println("sap stand-in on " + ADDRESS);
		return endpoint;
	}

	private static void error(TABLEOFBAPIRET2 ret, String field, String message) {
		BAPIRET2 msg = new BAPIRET2();
		msg.setTYPE("E");
		msg.setID("RW");
		msg.setFIELD(field);
		msg.setMESSAGE(message);
		ret.getItem().add(msg);
	}

	@Override
	public TABLEOFBAPIRET2 zbapiACCPOST(Holder<TABLEOFBAPIACGL09> accountgl, Holder<TABLEOFBAPIACAP09> accountpayable,
			Holder<TABLEOFBAPIACAR09> accountreceivable, Holder<TABLEOFBAPIACTX09> accounttax,
			Holder<TABLEOFBAPIACWT09> accountwt, BAPIACCAHD contractheader, Holder<TABLEOFBAPIACCAIT> contractitem,
			Holder<TABLEOFBAPIACKEC9> criteria, Holder<TABLEOFBAPIACCR09> currencyamount, BAPIACPA09 customercpd,
			BAPIACHE09 documentheader, Holder<TABLEOFBAPIACEXTC> extension1, Holder<TABLEOFBAPIPAREX> extension2,
			Holder<TABLEOFBAPIACPC09> paymentcard, Holder<TABLEOFBAPIACRE09> realestate, TABLEOFBAPIRET2 returnParameter,
			Holder<TABLEOFBAPIACKEV9> valuefield, Holder<String> objKey, Holder<String> objSys, Holder<String> objType) {
		TABLEOFBAPIRET2 ret = new TABLEOFBAPIRET2();
		if (documentheader == null || isEmpty(documentheader.getCOMPCODE())) {
			error(ret, "COMP_CODE", "company code is missing");
		}
		if (documentheader == null || isEmpty(documentheader.getDOCTYPE())) {
			error(ret, "DOC_TYPE", "document type is missing");
		}
		if (documentheader == null || documentheader.getPSTNGDATE() == null) {
			error(ret, "PSTNG_DATE", "posting date is missing");
		}

		Set<String> accountItems = new HashSet<String>();
		if (accountgl.value != null) {
			for (BAPIACGL09 line : accountgl.value.getItem()) {
				accountItems.add(line.getITEMNOACC());
			}
		}
		if (accountreceivable.value != null) {
			for (BAPIACAR09 line : accountreceivable.value.getItem()) {
				accountItems.add(line.getITEMNOACC());
			}
		}
		if (accountpayable.value != null) {
			for (BAPIACAP09 line : accountpayable.value.getItem()) {
				accountItems.add(line.getITEMNOACC());
			}
		}
		BigDecimal balance = BigDecimal.ZERO;
		if (currencyamount.value == null || currencyamount.value.getItem().isEmpty()) {
			error(ret, "CURRENCYAMOUNT", "document has no amounts");
		} else {
			for (BAPIACCR09 amount : currencyamount.value.getItem()) {
				if (!accountItems.contains(amount.getITEMNOACC())) {
					error(ret, "ITEMNO_ACC", "item " + amount.getITEMNOACC() + " has no account line");
				}
				if (amount.getAMTDOCCUR() == null) {
					error(ret, "AMT_DOCCUR", "item " + amount.getITEMNOACC() + " has no amount");
				} else {
					balance = balance.add(amount.getAMTDOCCUR());
				}
			}
		}
		if (balance.signum() != 0) {
			error(ret, "AMT_DOCCUR", "balance in transaction currency is " + balance.toPlainString());
		}

		if (ret.getItem().isEmpty()) {
			String sDocNo = String.valueOf(nextDocNo.getAndIncrement());
			objKey.value = sDocNo + documentheader.getCOMPCODE() + documentheader.getPSTNGDATE().getYear();
			objType.value = "BKPFF";
			BAPIRET2 msg = new BAPIRET2();
			msg.setTYPE("S");
			msg.setID("RW");
			msg.setMESSAGE("Document posted successfully: " + objKey.value);
			msg.setLOGNO(sDocNo);
			ret.getItem().add(msg);
			System.out.printf("sap posted %s %s, %d lines\n", objKey.value, documentheader.getDOCTYPE(),
					currencyamount.value.getItem().size());
		} else {
			System.out.printf("sap refused: %d errors\n", ret.getItem().size());
		}
		return ret;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}
}
