/*
 * Sends the pending account documents of one order through RenronixApi and marks them as sent.
 * checkBeforStart loads rows with status 1 for the task's order id and dctype, and keeps the
 * documents and row ids in parallel vectors. process then submits the documents and sets the
 * status of those rows to 2. It does this only when the API call returns 0, so failed rows stay at
 * status 1 and can be picked up again.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.meipi.ofc.account.AccDoc;

import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

public class HandlerImpCreateSAPAccountDocument extends TaskSQLHandler {

	private Vector<AccDoc> m_vDocs;
	private Vector<Integer> m_vIds;
	
	@Override
	public RET init(Task task) {
		m_sTableName = "ofc_account_document";
		m_sKeyName = "order_id";
		return super.init(task);
	}

	@Override
	public RET checkBeforStart() {
		m_vDocs = new Vector<AccDoc>();
		m_vIds = new Vector<Integer>();
		try {
			// 查询要创建的帐单
			Vector<Map<String, String>> vDocSqls = query("select * from ofc_account_document where order_id=? and status=1 and dctype=?", task.sOrderId, task.sId);
			if(vDocSqls.isEmpty()) {
				// 没有可以处理的，直接返回
				return RET.TASK_CANCEL;
			}
			for(int i = 0; i < vDocSqls.size(); ++i) {
				AccDoc doc = new AccDoc();
				doc.fromSQL(vDocSqls.get(i));
				m_vIds.add(Integer.valueOf(vDocSqls.get(i).get("id")));
				m_vDocs.add(doc);
			}
			
			System.out.println("get doc size " + m_vDocs.size());
			
		} catch (SQLException e) {
			e.printStackTrace();
			return RET.FAIL;
		}
		return RET.SUCCESS;
	}

	@Override
	public RET process() {
		try {
			int ret = RenronixApi.CreateAccountingDocuments(m_vDocs);
			if(ret != 0) {
				return RET.FAIL;
			}
			//更新帐单状态
			String sIds = "";
			for(int i = 0; i < m_vIds.size(); ++i) {
				// The ids come from integer-parsed id columns, quoted and comma-joined for the IN
				// list.
				String id = "'" + m_vIds.get(i) + "'"; 
				sIds = sIds == "" ? id : (sIds + "," + id);
			}
			sql = String.format("update ofc_account_document set status=2 where id in (%s)", sIds);
			System.out.println(sql);
			update(sql);
		} catch (SQLException e) {
			e.printStackTrace();
			return RET.FAIL;
		}
		return RET.SUCCESS;
	}
	
	static public int createDoc(String sOrderId, String sDocType) {
		// The document type becomes the task id, which checkBeforStart matches against dctype.
		Task task = Task.newInstance(Task.TASK_NAME.CREATE_SAP_ACC_DOC, sOrderId, sDocType, 0);
		HandlerImpCreateSAPAccountDocument handler = new HandlerImpCreateSAPAccountDocument();
		RET ret = syncdo(handler, task);
		if(ret != RET.SUCCESS && ret != RET.TASK_CANCEL)  {
			return -1;
		} else {
			return 0;
		}
	}

}
