/*
 * Shows a list of amounts that arrive in the fragment arguments as one comma-separated string, and
 * draws each amount as a receipt-style row with a currency sign, a fixed account label and a fixed
 * note. onInit parses the argument into amounts, wires the back button and attaches a BaseAdapter
 * whose listener calls convert for each row, then scrolls to the last entry. A click on a back
 * view removes the fragment, and tvRight opens WithdrawRecordFragment.
 */
package com.bradero.zgde.business.withdraw

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.bradero.zgde.R
import com.bradero.zgde.databinding.FragmentFakeWithdrawBinding
import com.bradero.zgde.helper.hit.HHit
import app.util.AppUtils

class FakeWithdrawFragment : BaseFragment<FragmentFakeWithdrawBinding>() {

    companion object

    /**
     * Filled in onInit from the "keyAmount" argument before the list is given to the adapter as
     * its data.
     */
    private val amounts = mutableListOf<Int>()

    private val grayColor = Color.parseColor("#FF9B9B9B")

    private lateinit var adapter: BaseAdapter<Int>

    private fun setupPlaceholder() {
    }


    override val layoutId get() = R.layout.fragment_fake_withdraw


    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_back, R.id.ivBack -> {
                remove()
            }

            // navigateFragment gets the target class name and a lambda that builds the record
            // screen.
            R.id.tvRight -> navigateFragment(WithdrawRecordFragment::class.java.name) {
                WithdrawRecordFragment()
            }

            else -> {}
        }
    }

    /**
     * The amount text puts a 26sp ￥ before the AppUtils.formatAmount value at 40sp. The account
     * and note rows keep each label in the view's own colour and draw only the value after it in
     * black.
     */
    private fun convert(holder: BaseAdapter.BaseViewHolder<Int>, bean: Int): Unit = holder.run {
        val isTitle = itemView is RelativeLayout
        val tvAmount = getView<TextView>(R.id.tv_amount)
        val tvAccount = getView<TextView>(R.id.tv_account)
        val tvMark = getView<TextView>(R.id.tv_mark)
        SpanUtils.with(tvAmount)
            .append("￥").setFontSize(26, true)
            .append(AppUtils.formatAmount(bean)).setFontSize(40, true)
            .create()
        SpanUtils.with(tvAccount)
            .append("收款账户   ")
            .append("零钱").setForegroundColor(Color.BLACK)
            .create()
        SpanUtils.with(tvMark)
            .append("转账备注   ")
            .append("感谢对欢乐农场的支持").setForegroundColor(Color.BLACK)
            .create()
    }

    override fun onInit() {
        HHit.appPageView("邀请提现")

        binding.apply {
            arguments?.run {
                // Example: "100,250,x" gives amounts [100, 250, 0], because a piece that is not an
                // integer is stored as 0 rather than dropped.
                val string = getString("keyAmount", "")
                string?.split(',')?.forEach {
                    amounts.add(it.toIntOrNull() ?: 0)
                }
            }

            binding.ivBack.setOnClickListener(this@FakeWithdrawFragment)
            binding.rvItems.run {
                setHasFixedSize(true)
                setLayoutManager(LinearLayoutManager(this@FakeWithdrawFragment.context))
                val adapter = BaseAdapter<Int>(R.layout.item_fake_withdraw).apply {
                    data = amounts
                    listener = { holder, bean ->
                        this@FakeWithdrawFragment.convert(holder, bean)
                    }
                }
                this@FakeWithdrawFragment.adapter = adapter
                setAdapter(adapter)
            }
            // Scrolls so that the last parsed amount is in view.
            binding.rvItems.scrollToPosition(amounts.size - 1)
            setupPlaceholder()
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
