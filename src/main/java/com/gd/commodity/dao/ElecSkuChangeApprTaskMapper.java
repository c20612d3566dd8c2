/*
 * MyBatis mapper for change-approval task records of electronic SKUs. It writes rows as
 * ElecSkuChangeApprTaskPO objects, both full and selective, and reads them by SKU id, supplier id,
 * task id or task status. It also counts pending tasks and runs a paged query that returns
 * response BOs. Each @Param name is the name the mapped SQL uses to reach that argument, so
 * renaming one means changing the matching mapping statement.
 */
package com.gd.commodity.dao;

import com.elreno.commodity.po.ElecSkuChangeApprTaskPO;
import com.gd.commodity.busi.bo.agreement.ElecSkuChangeApprTaskReqBO;
import com.gd.commodity.busi.bo.agreement.ElecSkuChangeApprTaskRspBO;
import com.ohaotian.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Only method signatures are declared here; the SQL behind each method, including how selective
 * writes skip fields, lives in the MyBatis mapping bound to this interface.
 */
public interface ElecSkuChangeApprTaskMapper {
    /**
     * 新增数据
     *
     * @param row
     */
    public int insert(ElecSkuChangeApprTaskPO row);

    /**
     * 选择性（selective）新增数据
     *
     * @param row
     */
    public int insertSelective(ElecSkuChangeApprTaskPO row);

    /**
     * 根据主键（selective）更新数据
     *
     * @param row
     */
    public int updateByPrimaryKeySelective(ElecSkuChangeApprTaskPO row);

    /**
     * 批量根据主键更新记录
     *
     * @param row
     */
    public int batchUpdateByPrimaryKeySelective(ElecSkuChangeApprTaskPO row);

    /**
     * 根据商品ids查询变更审批任务id，状态
     *
     * @param skuIds,supplierId,taskStatus
     */
    List<ElecSkuChangeApprTaskPO> qryElecSkuChangeApprTaskBySkuIdsAndSupplierId(@Param("skuIds") List<Long> skuIds,
                                                                                @Param("supplierId") Long supplierId, @Param("taskStatus") Integer taskStatus);

    /**
     * 待审批：根据变更审批任务id查询
     *
     * @param elecSkuChangeApprTaskId,supplierId,skuId
     */
    ElecSkuChangeApprTaskPO selectElecSkuByElecSkuId(@Param("elecSkuChangeApprTaskId") Long elecSkuChangeApprTaskId,
			@Param("supplierId") Long supplierId, @Param("skuId") Long skuId);

    /**
     * 待审批：根据商品id和供应商id查询审批任务
     *
     * @param skuId,supplierId
     */
    List<ElecSkuChangeApprTaskPO> qrySkuOfApprovalBOBySkuIdAndTaskId(@Param("skuId") Long skuId,@Param("supplierId") Long supplierId);

    /**
     * 根据商品id和供应商id查询待审批任务数
     *
     * @param skuId,supplierId
     */
    int selectByStatus(@Param("skuId") Long skuId,@Param("supplierId") Long supplierId);

    /**
    * 分页查询变更审批任务
    * @param page 分页参数
    * @param reqBO 入参
    */
    List<ElecSkuChangeApprTaskRspBO> qryElecSkuChangeApprTaskByPage(@Param("page") Page<ElecSkuChangeApprTaskReqBO> page, @Param("reqBO") ElecSkuChangeApprTaskReqBO reqBO);


}
