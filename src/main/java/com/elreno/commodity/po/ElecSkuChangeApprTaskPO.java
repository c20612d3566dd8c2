/*
 * Approval task row; the id list lets one batch update target several tasks at once.
 */
package com.elreno.commodity.po;

import java.util.List;

import lombok.Data;

@Data
public class ElecSkuChangeApprTaskPO {

	private Long elecSkuChangeApprTaskId;
	private Long skuId;
	private Long supplierId;
	private Integer taskStatus;
	private List<Long> elecSkuChangeApprTaskIds;
}
