/*
 * Approval task fields carried back in a response: id, SKU, supplier and status.
 */
package com.gd.commodity.busi.bo.agreement;

import lombok.Data;

@Data
public class ElecSkuChangeApprTaskRspBO {

	private Long elecSkuChangeApprTaskId;
	private Long skuId;
	private Long supplierId;
	private Integer taskStatus;
}
