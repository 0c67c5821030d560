/*
 * Lists withdrawal records from WithdrawViewModel in a pull-to-refresh list. onInit builds the
 * adapter over records, registers the refresh listener, starts observing recordsData and then
 * calls loadRecords, and each pull to refresh calls loadRecords again. handleRecords reads the
 * refresh layout's current state to decide whether incoming records are appended or replace the
 * list, and it toggles the empty views. The close and back views remove the fragment.
 */
package com.bradero.zgde.business.withdraw

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.bradero.zgde.R
import com.bradero.zgde.databinding.FragmentWithdrawRecordBinding
import com.bradero.zgde.helper.hit.HHit
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.bradero.zgde.entity.WithdrawRecord
import java.math.RoundingMode
import java.text.DecimalFormat

class WithdrawRecordFragment : VMFragment<FragmentWithdrawRecordBinding, WithdrawViewModel>() {

    companion object {}

    /**
     * Assigned in onInit before observeRecords runs, because handleRecords notifies it for every
     * result.
     */
    lateinit var adapter: BaseAdapter<WithdrawRecord>

    /**
     * Formats with at most two decimals and drops trailing zeros, and HALF_DOWN rounds an exact
     * half toward zero.
     */
    private val amountFormat = DecimalFormat("#.##")
        .apply {
            roundingMode = RoundingMode.HALF_DOWN
        }

    private val records = mutableListOf<WithdrawRecord>()

    override val vmType: Class<WithdrawViewModel> get() {
        return WithdrawViewModel::class.java
    }

    override fun bindViewModel() {
        binding.setViewModel(viewModel)

    }

    override val layoutId get() = R.layout.fragment_withdraw_record

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_close, R.id.iv_back, R.id.ivBack -> {
                remove()
            }

            else -> {

            }
        }
    }

    fun convert(holder: BaseAdapter.BaseViewHolder<WithdrawRecord>, bean: WithdrawRecord) = holder.run {
        val tvName = getView<TextView>(R.id.tv_name)
        val tvDate = getView<TextView>(R.id.tv_date)
        val tvAmount = getView<TextView>(R.id.tv_amount)
        // moneyValue is scaled by 0.01. For example, 1234 is shown as "￥12.34" and 1200 as "￥12",
        // since amountFormat drops trailing zeros.
        val value = bean.moneyValue * 0.01
        tvName?.text = bean.name
        tvDate?.text = bean.dateTime
        tvAmount?.text = "￥${amountFormat.format(value)}"
    }

    override fun onInit() {
        HHit.appPageView("提现记录")

        binding.apply {

            includePanel.run {
                tvTitle.text = getString(R.string.title_record)
                ivClose.setOnClickListener(this@WithdrawRecordFragment)
            }
            rvItems.run {
                setHasFixedSize(true)
                setLayoutManager(LinearLayoutManager(this@WithdrawRecordFragment.context))
                val adapter = BaseAdapter<WithdrawRecord>(R.layout.item_withdraw_record).apply {
                    data = records
                    listener = { holder, bean ->
                        this@WithdrawRecordFragment.convert(holder, bean)
                    }
                }
                this@WithdrawRecordFragment.adapter = adapter
                setAdapter(adapter)
            }

            refreshLayout.apply {
                setOnRefreshListener { reason ->
                    onRefresh(reason)
                }
                // Load more is off: only a pull to refresh reloads the records.
                setEnableLoadMore(false)
            }
            observeRecords()
            // Starts the first load; later loads come from pull to refresh.
            viewModel.loadRecords()
        }
    }

    private fun observeRecords() {
        viewModel.recordsData.observe(this) {
            handleRecords(it)
        }
    }

    /**
     * In the Loading state the records are appended and the load-more animation is closed after
     * 100 ms. In any other state, an empty result shows the empty image and text but keeps the
     * records already in the list, while a non-empty result hides them and replaces the whole
     * list.
     */
    private fun handleRecords(bo: List<WithdrawRecord>) {
        val state = binding.refreshLayout.state
        when (state) {
            RefreshState.Loading -> {
                if (bo.isNotEmpty()) {
                    val positionStart = records.size
                    records.addAll(bo)
                    adapter.notifyItemRangeInserted(positionStart, bo.size)
                }
                binding.refreshLayout.finishLoadMore(100)
            }

            else -> {
                if (bo.isEmpty()) {
                    binding.ivEmpty.visibility = View.VISIBLE
                    // tv_empty is looked up by id through the root view, and the safe call skips
                    // it when the layout has no such view.
                    binding.root.findViewById<View>(R.id.tv_empty)?.visibility = View.VISIBLE
                } else {
                    binding.ivEmpty.visibility = View.INVISIBLE
                    binding.root.findViewById<View>(R.id.tv_empty)?.visibility = View.INVISIBLE
                    records.clear()
                    records.addAll(bo)
                    adapter.notifyDataSetChanged()
                }
                // Closes the refresh animation only while a refresh is running, so the first load
                // from onInit leaves the layout alone.
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh(100)
                }
            }
        }
    }

    /**
     * The reason argument is the refresh layout itself and is not used. The reloaded records come
     * back through recordsData to handleRecords.
     */
    private fun onRefresh(reason: RefreshLayout) {
        viewModel.loadRecords()
    }
}
