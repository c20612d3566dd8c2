/*
 * Optional filters for paging approval tasks by SKU, supplier and status.
 */
package com.gd.commodity.busi.bo.agreement;

import lombok.Data;

@Data
public class ElecSkuChangeApprTaskReqBO {

	private Long skuId;
	private Long supplierId;
	private Integer taskStatus;
}
