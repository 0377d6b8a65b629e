/*
 * Adapter that lists assets, one row per AssetsItem, bound through the RowAssetsBinding view
 * binding. Each row shows labelled asset name and type, plus handover and return dates converted
 * from a yyyy-MM-dd'T'HH:mm:ss pattern to a MMM dd, yyyy display pattern.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R
import com.lormenix.databinding.RowAssetsBinding
import com.lormenix.models.AssetsItem
import com.lormenix.utils.DateUtils

class AssetsAdapter(
    private val assets: List <AssetsItem>,
    private val context: Context
) : RecyclerView.Adapter<AssetsAdapter.ViewHolder>() {

    /**
     * This holds the binding from the most recent onCreateViewHolder call; inside onBind, the name
     * binding resolves to the ViewHolder's own binding.
     */
    private lateinit var binding: RowAssetsBinding
    override fun getItemCount(): Int {
        return assets.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowAssetsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.onBind(assets[position])
    }

    inner class ViewHolder(val binding: RowAssetsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(asset: AssetsItem) {
            binding.apply {
                // Each label is the localized string followed by ": ".
                assetTypeMaterialTextView.text = "%s: ".format(context.getString(R.string.GENERAL_ASSET_TYPE))
                handOverDateTitleMaterialTextView.text = "%s: ".format(context.getString(R.string.GENERAL_HANDOVER_DATE))
                returnDateTitleMaterialTextView.text = "%s: ".format(context.getString(R.string.GENERAL_RETURN_DATE))
                assetNameMaterialTextView.text = asset.asset?.name
                assetTypeNameMaterialTextView.text = asset.asset?.type?.name
                // The display pattern and the stored-value format are passed together; the return
                // date below uses the same pair.
                handOverDateMaterialTextView.text = DateUtils
                    .getCustomDateString("MMM dd, yyyy", asset.handoverDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"))
                // A null or empty return date clears the return-date text.
                if (!asset.returnDate.isNullOrEmpty()) {
                    returnDateMaterialTextView.text = DateUtils.getCustomDateString("MMM dd, yyyy", asset.returnDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"))
                } else {
                    returnDateMaterialTextView.text = ""
                }
            }
        }
    }


}
