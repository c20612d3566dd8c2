/*
 * Exercises the approval task mapper and the SKU change service against the database set up by
 * mybatis-config.xml, each test in its own uncommitted session. The constructor seeds four tasks,
 * and JUnit builds a fresh instance per test, so each test starts from the same four rows. Closing
 * the uncommitted session afterwards discards what the test wrote. Assertions compare whole tables
 * flattened by rows, or task ids extracted by ids.
 */
package com.elreno.commodity;

import static org.junit.Assert.*;

import com.elreno.commodity.busi.bo.*;
import com.elreno.commodity.busi.impl.ModityXExtSkuChangeServiceImpl;
import com.elreno.commodity.dao.XExtSkuChangeMapper;
import com.elreno.commodity.po.ElecSkuChangeApprTaskPO;
import com.gd.commodity.busi.bo.agreement.ElecSkuChangeApprTaskReqBO;
import com.gd.commodity.dao.ElecSkuChangeApprTaskMapper;
import com.ohaotian.plugin.db.Page;

import java.sql.ResultSet;
import java.util.*;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.*;
import org.junit.*;

public class CommodityTest {

	private final SqlSession session;
	private final ElecSkuChangeApprTaskMapper mapper;

	public CommodityTest() throws Exception {
		// A no-argument openSession() leaves auto-commit off, so writes stay invisible outside
		// this session.
		session = new SqlSessionFactoryBuilder().build(Resources.getResourceAsStream("mybatis-config.xml")).openSession();
		mapper = session.getMapper(ElecSkuChangeApprTaskMapper.class);
		// Seeds (id, sku, supplier, status): tasks 1 and 4 share SKU 10 and supplier 1 but differ
		// in status, 2 has another SKU, 3 another supplier.
		mapper.insert(task(1L, 10L, 1L, 0));
		mapper.insert(task(2L, 11L, 1L, 0));
		mapper.insert(task(3L, 10L, 2L, 0));
		mapper.insert(task(4L, 10L, 1L, 1));
	}

	@After
	public void rollback() {
		session.close();
	}

	private String rows(String table) throws Exception {
		// Raw statements use the session's own connection, so they see its uncommitted rows;
		// ordering by the first column keeps output stable.
		ResultSet rs = session.getConnection().createStatement().executeQuery("select * from " + table + " order by 1");
		String rows = "";
		while (rs.next()) {
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				// Each value, null included, gets one trailing space and rows have no separator,
				// so expected strings end in a space.
				rows += rs.getObject(i) + " ";
			}
		}
		return rows;
	}

	private static ElecSkuChangeApprTaskPO task(Long id, Long skuId, Long supplierId, Integer taskStatus) {
		ElecSkuChangeApprTaskPO po = new ElecSkuChangeApprTaskPO();
		po.setElecSkuChangeApprTaskId(id);
		po.setSkuId(skuId);
		po.setSupplierId(supplierId);
		po.setTaskStatus(taskStatus);
		return po;
	}

	private static String ids(List<?> rows) {
		// Replaces each Lombok toString such as Name(id=4, skuId=10, ...) with its first field's
		// digits, turning a task list into e.g. [1, 4]; null elements stay null.
		return rows.toString().replaceAll("\\w+\\(\\w+=(\\d+)[^)]*\\)", "$1");
	}

	private static XExtSkuChangeReqVO change(long id, String extSkuId, int handleState) {
		XExtSkuChangeReqVO vo = new XExtSkuChangeReqVO();
		vo.setId(id);
		vo.setExtSkuId(extSkuId);
		vo.setExtSkuHandleState(handleState);
		return vo;
	}

	@Test
	public void archivesHandledSkuChanges() throws Exception {
		session.getConnection().createStatement().execute("insert into x_ext_sku_change values"
				+ " (1, 'A', 7, 11, 2, '2026-01-02', 0, 0, 3, null, 0), (2, 'B', 8, 12, 2, null, 0, 0, 3, null, 0)");
		ModityXExtSkuChangeServiceImpl service = new ModityXExtSkuChangeServiceImpl();
		service.setxExtSkuChangeMapper(session.getMapper(XExtSkuChangeMapper.class));
		ModityXExtSkuChangeReqBO reqBO = new ModityXExtSkuChangeReqBO();
		// An empty batch must still report success.
		reqBO.setModityList(Arrays.asList());
		assertTrue(service.modityXExtSkuChange(reqBO).isSuccess());
		reqBO.setModityList(Arrays.asList(change(1, "A", 1), change(2, "B", 2)));
		assertTrue(service.modityXExtSkuChange(reqBO).isSuccess());
		// Only change 1, given handle state 1, is expected in history, under any numeric id.
		assertTrue(rows("x_ext_sku_change_history").matches("\\d+ A 7 11 2 2026-01-02 00:00:00.0 1 1 3 .+ 1 "));
		// Change 2 remains live with just its handle state now 2, and change 1 is gone from this
		// table.
		assertEquals("2 B 8 12 2 null 0 2 3 null 0 ", rows("x_ext_sku_change"));
	}

	@Test
	public void recordsTasks() throws Exception {
		// Null fields in a selective insert leave those columns null, as row 5 shows.
		mapper.insertSelective(task(5L, 12L, null, null));
		assertEquals("1 10 1 0 2 11 1 0 3 10 2 0 4 10 1 1 5 12 null null ", rows("elec_sku_change_appr_task"));
	}

	@Test
	public void changesTasks() throws Exception {
		// Only the status is set; task 1 keeps its SKU and supplier despite the nulls.
		mapper.updateByPrimaryKeySelective(task(1L, null, null, 1));
		ElecSkuChangeApprTaskPO batch = task(null, null, 3L, 2);
		batch.setElecSkuChangeApprTaskIds(Arrays.asList(2L, 3L));
		// Supplier 3 and status 2 go to every listed id, tasks 2 and 3, leaving task 4 untouched.
		mapper.batchUpdateByPrimaryKeySelective(batch);
		assertEquals("1 10 1 1 2 11 3 2 3 10 3 2 4 10 1 1 ", rows("elec_sku_change_appr_task"));
	}

	@Test
	public void looksUpTasksOfSku() {
		// Supplier 1 and status 0 rule out tasks 3 and 4, leaving task 1 for SKU 10.
		assertEquals("[1]", ids(mapper.qryElecSkuChangeApprTaskBySkuIdsAndSupplierId(Arrays.asList(10L), 1L, 0)));
		// Task 3 belongs to supplier 2, so the second lookup yields null.
		assertEquals("[1, null]", ids(Arrays.asList(mapper.selectElecSkuByElecSkuId(1L, 1L, 10L),
				mapper.selectElecSkuByElecSkuId(3L, 1L, 10L))));
		// Tasks 1 and 4 are the rows with SKU 10 and supplier 1, whatever their status.
		assertEquals("[1, 4]", ids(mapper.qrySkuOfApprovalBOBySkuIdAndTaskId(10L, 1L)));
		assertEquals(1, mapper.selectByStatus(10L, 1L));
	}

	@Test
	public void pagesTasks() {
		ElecSkuChangeApprTaskReqBO reqBO = new ElecSkuChangeApprTaskReqBO();
		// Page 2 of size 2 gives offset 2, skipping tasks 1 and 2 when no filter is set.
		assertEquals("[3, 4]", ids(mapper.qryElecSkuChangeApprTaskByPage(new Page<>(2, 2), reqBO)));
		reqBO.setSkuId(10L);
		reqBO.setTaskStatus(0);
		// SKU 10 with status 0 matches tasks 1 and 3 across suppliers, and a page of 9 holds both.
		assertEquals("[1, 3]", ids(mapper.qryElecSkuChangeApprTaskByPage(new Page<>(1, 9), reqBO)));
	}
}
