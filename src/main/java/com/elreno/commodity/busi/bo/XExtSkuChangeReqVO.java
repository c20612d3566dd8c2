/*
 * One external SKU change row; the test's insert gives one value per field, and its table dumps
 * list them in this order.
 */
package com.elreno.commodity.busi.bo;

import java.util.Date;

import lombok.Data;

@Data
public class XExtSkuChangeReqVO {

	private Long id;
	private String extSkuId;
	private Long supplierId;
	private Long msgGetId;
	private Integer msgGetType;
	private Date msgGetTime;
	private Integer extSkuState;
	private Integer extSkuHandleState;
	private Integer skuPoolState;
	private Date createTime;
	private Integer isDelete;
}
