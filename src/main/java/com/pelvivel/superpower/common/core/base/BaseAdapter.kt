package com.pelvivel.superpower.common.core.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.support.ItemClickListener
import app.support.ItemLongClickListener

/**
 * Description:基础Adapter
 */
abstract class BaseAdapter<VB : ViewBinding, T>(
    private val binding: (LayoutInflater, ViewGroup, Boolean) -> VB
) :
    RecyclerView.Adapter<BaseAdapter.ViewHolder<VB>>() {

    lateinit var mContext: Context

    //数据集合
    private val mDataList: ArrayList<T> by lazy {
        arrayListOf()
    }

    private var onItemClickListener: ItemClickListener? = null

    private var onItemLongClickListener: ItemLongClickListener? = null


    class ViewHolder<VB : ViewBinding>(var viewBinding: VB) :
        RecyclerView.ViewHolder(viewBinding.root)

    fun addData(market: List<T>) {
        mDataList.clear()
        mDataList.addAll(market)
        this.notifyDataSetChanged()
    }

    //追加数据
    fun appendData(market: List<T>) {
        mDataList.addAll(market)
        this.notifyDataSetChanged()
    }

    fun clearData() {
        mDataList.clear()
        this.notifyDataSetChanged()
    }

    fun getData(): List<T> {
        return mDataList
    }

    /** The items, as [getData] gives them (the name Kotlin subclasses read). */
    val data: List<T>
        @JvmName("dataItems") get() = mDataList

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun getItemData(pos: Int): T {
        return mDataList[pos]
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
    }

    fun removeItem(pos: Int) {
        mDataList.removeAt(pos)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: ItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: ItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    fun singleSelectItem(uy: Pair<Int, T>, uy1: Pair<Int, T>) {
        mDataList.removeAt(uy.first)
        mDataList.add(uy.first, uy.second)
        notifyItemChanged(uy.first)

        mDataList.removeAt(uy1.first)
        mDataList.add(uy1.first, uy1.second)
        notifyItemChanged(uy1.first)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        return ViewHolder(binding.invoke(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        val t = mDataList[position]
        holder.viewBinding.root.setOnClickListener {
            onItemClickListener?.onItemClick(this, it, position)
        }
        holder.viewBinding.root.setOnLongClickListener {
            onItemLongClickListener?.onItemLongClick(this, it, position) ?: false
        }

        convert(holder.viewBinding, t, position)
    }

    override fun onBindViewHolder(
        holder: ViewHolder<VB>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            convert(holder.viewBinding, mDataList[position], position, payloads)
        }
    }

    abstract fun convert(mViewBinding: VB, item: T, position: Int)
    open fun convert(mViewBinding: VB, item: T, position: Int, payloads: MutableList<Any>) {}
}
