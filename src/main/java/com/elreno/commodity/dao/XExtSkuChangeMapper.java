/*
 * Batch access to SKU change rows: every method takes a list and returns affected counts or
 * matching rows.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.busi.bo.XExtSkuChangeReqVO;

import java.util.List;

public interface XExtSkuChangeMapper {

	int updateXExtSkuChange(List<XExtSkuChangeReqVO> list);

	List<XExtSkuChangeReqVO> selectBySkuId(List<XExtSkuChangeReqVO> list);

	int insertXExtSkuChangeHistoryBatch(List<XExtSkuChangeReqVO> list);

	int deleteByPrimaryKeyBatch(List<XExtSkuChangeReqVO> list);
}
