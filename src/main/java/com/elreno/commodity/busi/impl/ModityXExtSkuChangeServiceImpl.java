/*
 * Updates rows of the extension SKU temporary table from a request list, then moves the finished
 * ones into a history table. The whole list is updated first, and the stored rows for it are then
 * loaded and keyed by id. Each entry with handle state 1 becomes a new history record built from
 * its stored row, and is added to a parallel delete list. The history rows are batch-inserted, and
 * then the temporary rows are batch-deleted. The mapper must be set through the setter before the
 * service is called, and every mapper failure is logged and rethrown as a RuntimeException.
 */
package com.elreno.commodity.busi.impl;

import com.elreno.commodity.busi.ModityXExtSkuChangeService;
import com.elreno.commodity.busi.bo.ModityXExtSkuChangeReqBO;
import com.elreno.commodity.busi.bo.ModityXExtSkuChangeRsqBO;
import com.elreno.commodity.busi.bo.XExtSkuChangeReqVO;
import com.elreno.commodity.dao.XExtSkuChangeMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModityXExtSkuChangeServiceImpl implements ModityXExtSkuChangeService {

	private static final Logger logger = LoggerFactory.getLogger(ModityXExtSkuChangeServiceImpl.class);

	// 扩展商品信息临时表DAO
	private XExtSkuChangeMapper xExtSkuChangeMapper;

	public ModityXExtSkuChangeRsqBO modityXExtSkuChange( ModityXExtSkuChangeReqBO modityXExtSkuChangeReqBO) {
		logger.debug("更新临时表入参modityXExtSkuChangeReqBO："+modityXExtSkuChangeReqBO);

		ModityXExtSkuChangeRsqBO modityXExtSkuChangeRsqBO = new ModityXExtSkuChangeRsqBO();
		//请求入参
		List<XExtSkuChangeReqVO> modityList= modityXExtSkuChangeReqBO.getModityList();

		try{
			// The update runs before the read-back below, so the stored rows are looked up only
			// after this write.
			this.xExtSkuChangeMapper.updateXExtSkuChange(modityList);
			modityXExtSkuChangeRsqBO.setSuccess(true);
		}catch(Exception e){
			logger.error("--更新临时表异常--：",e);
			throw new RuntimeException(e);
		}
		// Reassigned inside the loop for every qualifying entry, so each history record is a
		// separate object rather than one reused instance.
		XExtSkuChangeReqVO xExtSkuChangeReq = null;
		logger.debug("更新临时表出参modityXExtSkuChangeRsqBO："+modityXExtSkuChangeRsqBO);

		//开始删除临时表 并插入历史表
		try {
			List<XExtSkuChangeReqVO> modityHistoryList = new ArrayList<>();//存储需要插入历史表的信息
			List<XExtSkuChangeReqVO> deleteList = new ArrayList<>();//存储需要删除的临时表信息
			// Keyed by primary id; if the select returns the same id twice, the later row replaces
			// the earlier one.
			Map<Long, XExtSkuChangeReqVO> map = new HashMap<>();
			// An empty request list skips the select, the loop and both batch calls, and returns
			// the success response from the update.
			if(modityList.size()>0){
				List<XExtSkuChangeReqVO> allList = this.xExtSkuChangeMapper.selectBySkuId(modityList);
				for (XExtSkuChangeReqVO xExtSkuChangeReqVO : allList) {
					map.put(xExtSkuChangeReqVO.getId(),xExtSkuChangeReqVO);
				}

				logger.debug("开始删除临时表 并插入历史表"+modityList.size());
				for (XExtSkuChangeReqVO xExtSkuChangeReqVO : modityList) {
					/**
					 * 处理状态为1的记录：插入数据到历史表中，
					 * 同时删除临时表信息
					 */
					if(null != xExtSkuChangeReqVO && xExtSkuChangeReqVO.getExtSkuHandleState()==1){
						xExtSkuChangeReq = new XExtSkuChangeReqVO();
						XExtSkuChangeReqVO xExtSku = map.get(xExtSkuChangeReqVO.getId());
						// History records get fixed values: handle state 1, SKU state 1, delete
						// flag 1 and the current time. Only the ext SKU id comes from the request;
						// the message and supplier fields come from the stored row.
						xExtSkuChangeReq.setExtSkuHandleState(1);
						xExtSkuChangeReq.setExtSkuState(1);
						xExtSkuChangeReq.setMsgGetTime(xExtSku.getMsgGetTime());
						xExtSkuChangeReq.setMsgGetType(xExtSku.getMsgGetType());
						xExtSkuChangeReq.setMsgGetId(xExtSku.getMsgGetId());
						xExtSkuChangeReq.setCreateTime(new Date());
						xExtSkuChangeReq.setIsDelete(1);
						xExtSkuChangeReq.setExtSkuId(xExtSkuChangeReqVO.getExtSkuId());
						xExtSkuChangeReq.setSupplierId(xExtSku.getSupplierId());
						xExtSkuChangeReq.setSkuPoolState(xExtSku.getSkuPoolState());
						modityHistoryList.add(xExtSkuChangeReq);
						deleteList.add(xExtSkuChangeReqVO);//存储需要删除的临时表信息
					}
				}
				logger.debug("开始删除临时表 并插入历史表"+modityHistoryList.size());
				// The history insert runs before the delete, and both run only when at least one
				// entry had state 1. The two lists always hold the same number of entries.
				if(modityHistoryList.size()>0){
					//批量插入历史表
					this.xExtSkuChangeMapper.insertXExtSkuChangeHistoryBatch(modityHistoryList);
					//批量根据主键ID删除临时表数据
					this.xExtSkuChangeMapper.deleteByPrimaryKeyBatch(deleteList);
				}
			}
			return modityXExtSkuChangeRsqBO;
		}catch (Exception e){
			logger.error("插入历史表异常：",e);
			throw new RuntimeException(e);
		}

	}

	/**
	 * Setter injection point; without it the service method has no mapper to call.
	 */
	public void setxExtSkuChangeMapper(XExtSkuChangeMapper xExtSkuChangeMapper) {
		this.xExtSkuChangeMapper = xExtSkuChangeMapper;
	}
}
