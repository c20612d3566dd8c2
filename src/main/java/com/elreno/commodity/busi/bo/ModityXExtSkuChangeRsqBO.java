/*
 * Result of a batch SKU change update, holding a single success flag.
 */
package com.elreno.commodity.busi.bo;

import lombok.Data;

@Data
public class ModityXExtSkuChangeRsqBO {

	private boolean success;
}
