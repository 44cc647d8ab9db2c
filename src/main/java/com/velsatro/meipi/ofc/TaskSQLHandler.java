/*
 * Implements the handler lifecycle on one pooled MySQL connection held for the whole task. init
 * borrows it, begin turns off auto-commit, and end commits and returns it to the pool, so every
 * query and update in between forms one transaction. Subclasses override checkBeforStart and
 * process, which otherwise return FAIL and make syncdo roll back. Helpers lock and validate the
 * task's source row (getTaskFromSQL), record the task and its log in ofc_main, and write bill and
 * accounting document rows, all through query and update with string-bound parameters.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.meipi.ofc.account.AccDoc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.xml.ws.Holder;

public class TaskSQLHandler extends TaskHandler {
	Connection conn;
	/**
	 * Table and key column used by getTaskFromSQL's default locking query when the caller passes
	 * an empty SQL string.
	 */
	String m_sTableName;
	String m_sKeyName;
	String sql;

	public TaskSQLHandler() {
	}

	public RET init(Task task) {
		conn = (Connection) DBConnectionManager.getInstance().getConnection(
				"jdbc.mysql.lsh_market");
		// Returns before super.init, so task stays null; syncdo then calls onTaskFail, which does
		// nothing for a null connection.
		if (conn == null) {
			System.err.printf("get mysql conneion error\n");
			return RET.SQL_ERR;
		}
		System.out.println("end to query" + conn.hashCode());
		System.out.flush();
		return super.init(task);
	}

	public RET begin() {
		try {
			conn.setAutoCommit(false);
		} catch (SQLException e) {
			System.out.println(e.getMessage());
			return RET.SQL_ERR;
		}
		return RET.SUCCESS;
	}

	public RET end() {
		try {
			// If commit throws, freeConnection is not reached and SQL_ERR is returned with the
			// connection still held.
			conn.commit();
			DBConnectionManager.getInstance().freeConnection(
					"jdbc.mysql.lsh_market", conn);
		} catch (SQLException e) {
			System.out.println(e.getMessage());
			return RET.SQL_ERR;
		}
		return RET.SUCCESS;
	}

	public RET checkBeforStart() {
		// Defaults to FAIL, so a subclass that does not override it never reaches process.
		return RET.FAIL;
	}

	public RET process() {
		return RET.FAIL;
	}

	public void rollBack() {
		try {
			if (conn != null)
				conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void onTaskFail() {
		try {
			if (conn != null) {
				conn.rollback();
				// Unlike rollBack, this closes the connection instead of handing it back to the
				// pool.
				conn.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public Vector<Map<String, String>> query(String sql) throws SQLException {
		// Runs with no bound parameters.
		return query(sql, new Object[0]);
	}

	// bound parameters are passed as strings, like update()
	public Vector<Map<String, String>> query(String sql, Object... pstArgs) throws SQLException {
		// Each argument is bound as its toString(), so a null argument throws.
		// closing the statement closes its result set, on errors too
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < pstArgs.length; ++i) {
				pstmt.setString(i + 1, pstArgs[i].toString());
			}
			ResultSet result = pstmt.executeQuery();
			ResultSetMetaData metaData = pstmt.getMetaData();
			int cols = metaData.getColumnCount();
			Vector<Map<String, String>> rst = new Vector<Map<String, String>>();
			while (result.next()) {
				Map<String, String> mapRow = new HashMap<String, String>();
				for (int i = 1; i <= cols; ++i) {
					// Keys are column labels, so SQL aliases become keys and repeated labels keep
					// only the last column; SQL NULL is stored as a null value.
					mapRow.put(metaData.getColumnLabel(i), result.getString(i));
				}
				rst.add(mapRow);
			}
			return rst;
		}
	}

	/**
	 * Prints the SQL, binds every argument as its toString() the same way query does, and returns
	 * the affected row count.
	 */
	public int update(String sql, Object... pstArgs) throws SQLException {
		System.out.println(sql);

		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < pstArgs.length; ++i) {
				pstmt.setString(i + 1, pstArgs[i].toString());
			}

			return pstmt.executeUpdate();
		}
	}

	public RET createOFCTask(Task task) {
		// Logging first guarantees that vOFCMsg.lastElement() below is this line.
		addLog(LOG_TYPE.INFO, "创建任务 OFC_ID[%s]", task.sOFCId);
		try {
			// On a duplicate key the existing row takes the new ofc_id and timestamp and appends
			// the log line to task_details; ten arguments match the ten placeholders. MySQL
			// reports 1 for an insert, 2 for an update and 0 when nothing changed, and 0 is
			// treated as SQL_ERR.
			int iAffectRow = update("insert into ofc_main(order_id,task_name,task_id,task_details,ofc_id,created_at,updated_at) values (?, ?, ?, ?, ?, ?, ?) ON DUPLICATE KEY UPDATE ofc_id=?,updated_at=?,task_details=concat(task_details,?)",
							task.sOrderId,
							task.eName.toString().toLowerCase(),
							task.sId,
							vOFCMsg.lastElement(),
							task.sOFCId,
							System.currentTimeMillis() / 1000,
							System.currentTimeMillis() / 1000,
							task.sOFCId,
							System.currentTimeMillis() / 1000,
							vOFCMsg.lastElement());
			System.out.printf("insert ofc task affect %s %d\n", task.sOrderId, iAffectRow);
			if (iAffectRow == 0) {
				System.err.printf("insert ofc task fail %s %d\n", task.sOrderId, iAffectRow);
				return RET.SQL_ERR;
			}
		} catch (SQLException e) {
			e.printStackTrace(System.out);
			return RET.SQL_ERR;
		}
		return RET.SUCCESS;
	}

	public RET reportOFCMsg() {
		String msg = "";
		// Each log line is prefixed with a newline, and the whole block is appended to
		// task_details of the row matching this task's id and lower-cased name, e.g.
		// CREATE_SO_ORDER becomes "create_so_order" as in createOFCTask.
		for (int i = 0; i < vOFCMsg.size(); ++i) {
			msg = msg.concat("\n").concat(vOFCMsg.get(i));
		}
		try {
			this.update("update ofc_main set task_details=concat(task_details,?),updated_at=? where task_id=? and task_name=?", msg, System.currentTimeMillis() / 1000, task.sId, task.eName.toString().toLowerCase());
		} catch (SQLException e) {
			e.printStackTrace();
			return RET.SQL_ERR;
		}
		return RET.SUCCESS;
	}

	public RET getTaskFromSQL(String sql, String sCheckStatus, Holder<Map<String, String>> rtnHead) throws SQLException {
		// 避免任务重复执行
		String sOFCSql = "select * from ofc_main where ofc_id=? and task_name=?";
		// Finds the ofc_main row carrying this task's OFC id; once createOFCTask overwrites ofc_id
		// for the same key, an older task's id matches no row.
		Vector<Map<String, String>> vOFCRst = query(sOFCSql, task.sOFCId, task.eName.toString().toLowerCase());
		if (vOFCRst.size() != 1)
		{
			System.out.printf("OFC调度任务获取异常,任务纪录数=%d\n", vOFCRst.size());

			String sUnDoTaskSql = "select * from ofc_main where order_id=? and task_name=?";
			// Falls back to a lookup by order id: any matching row means FATAL, while no row at
			// all lets the task proceed.
			vOFCRst = query(sUnDoTaskSql, task.sOrderId, task.eName.toString().toLowerCase());
			// 如果有未做完的待跑任务
			if (vOFCRst.size() != 0)
			{
				return RET.FATAL;
			} else {
				System.out.printf("order id %s task name %s get ofc main null, but still do it hehe\n", task.sOrderId, task.eName.toString());
			}
		} else if (!vOFCRst.get(0).get("ofc_id").equals(task.sOFCId)) {
			addLog(LOG_TYPE.INFO, "任务作废[%s],停止作业", task.sOFCId);
			return RET.TASK_CANCEL;
		}

		// 主单据获取
		// 加锁
		Object[] sqlArgs = new Object[0];
		if (sql.equals("")) {
			// The default query locks the source row by task.sId until the transaction ends in
			// end() or rollBack; a caller-supplied sql runs with no bound arguments.
			sql = String.format("select * from %s where %s=? for update",
					m_sTableName, m_sKeyName);
			sqlArgs = new Object[] { task.sId };
		}
		System.out.println(sql);

		Vector<Map<String, String>> rsts = query(sql, sqlArgs);
		// Zero rows and several rows both stop the task with FATAL.
		if (rsts.size() != 1) {
			addLog(LOG_TYPE.SYS_FATAL, "任务依赖单号数据不唯一 size[%d]", rsts.size());
			return RET.FATAL;
		}
		// An empty sCheckStatus skips the status check; otherwise the row's status column must
		// equal it exactly, and only on SUCCESS does the holder receive the row.
		Map<String, String> head = rsts.get(0);

		// 状态获取
		if (!sCheckStatus.equals("") && !head.get("status").equals(sCheckStatus)) {
			addLog(LOG_TYPE.INFO, "状态冲突,可能被删除或取消,停止作业");
			return RET.STATUS_CONFLICT;
		}
		rtnHead.value = head;
		return RET.SUCCESS;
	}

	public RET addOFCBill(String sOrderId, String sSystem, String sOutOrderId, String sBillType, String sBillId, String sBillDetails, String sBillStatus) {
		try {
			// Inserts one bill row with created_at and updated_at set to the current epoch second;
			// zero affected rows becomes SQL_ERR.
			int iAffectRow = update("insert into ofc_bill(order_id,system,out_order_id,bill_type,bill_id,bill_details,bill_status,created_at,updated_at)values (?,?,?,?,?,?,?,?,?)",
								sOrderId,
								sSystem,
								sOutOrderId,
								sBillType,
								sBillId,
								sBillDetails,
								sBillStatus,
								System.currentTimeMillis() / 1000,
								System.currentTimeMillis() / 1000);
			System.out.printf("add ofc bill affect %s %d \n", sOrderId, iAffectRow);
			if (iAffectRow == 0) {
				System.err.printf("add ofc bill fail %s %d \n", sOrderId, iAffectRow);
				return RET.SQL_ERR;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return RET.SQL_ERR;
		}
		return RET.SUCCESS;
	}

	public RET addAccDoc(String uid, Vector<AccDoc> vDocs) {
		try {
			// 写入数据库
			for (int i = 0; i < vDocs.size(); ++i) {
				AccDoc doc = vDocs.get(i);
				// insert ignore skips documents whose key already exists without error, and status
				// is fixed at 1. The first SQLException stops the loop and leaves earlier inserts
				// in the open transaction, to be rolled back or committed by syncdo. An empty
				// vector returns SUCCESS.
				update("insert ignore into ofc_account_document(uid,order_id,tax_rate,dctype,cd_type,doc_number,dd,money,text,pstng_date,customer,status,created_at,updated_at)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
								uid,
								task.sOrderId,
								doc.sTaxRate,
								doc.sDocType,
								doc.sDCType,
								doc.sDocNumber,
								doc.sDD,
								doc.sMoney,
								doc.sText,
								doc.sDate,
								doc.sCustomer,
								1,
								System.currentTimeMillis() / 1000,
								System.currentTimeMillis() / 1000);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return RET.SQL_ERR;
		}
		return RET.SUCCESS;
	}

}
