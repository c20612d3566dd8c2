/*
 * Contract for applying a batch of external SKU change records and reporting whether the batch
 * succeeded.
 */
package com.elreno.commodity.busi;

import com.elreno.commodity.busi.bo.ModityXExtSkuChangeReqBO;
import com.elreno.commodity.busi.bo.ModityXExtSkuChangeRsqBO;

public interface ModityXExtSkuChangeService {

	ModityXExtSkuChangeRsqBO modityXExtSkuChange(ModityXExtSkuChangeReqBO modityXExtSkuChangeReqBO);
}
