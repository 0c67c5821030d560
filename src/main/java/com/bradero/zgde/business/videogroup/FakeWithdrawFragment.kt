package com.bradero.zgde.business.videogroup

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.BaseFragment
import com.mivono.data_core.share.CoreMMKV
import com.mivono.extension.view.invisible
import com.mivono.extension.view.visible
import com.blankj.utilcode.util.SpanUtils
import com.mivono.widget.radius.RadiusImageView
import com.bradero.zgde.R
import com.bradero.zgde.business.withdraw.WithdrawRecordFragment
import com.bradero.zgde.databinding.FragmentFakeWithdrawBinding
import com.bradero.zgde.helper.hit.HHit
import app.util.AppUtils.formatAmount

class FakeWithdrawFragment : BaseFragment<FragmentFakeWithdrawBinding>() {
    private val amounts = mutableListOf<Long>()
    private val placeholderColor: Int = Color.parseColor("#FF9B9B9B")
    private var selectedPosition: Int = -1
    private lateinit var adapter: BaseAdapter<Long>

    private fun emptyHook() {
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_back,R.id.ivBack -> remove()
            R.id.root_parent -> dismissDeleteButton()
            R.id.iv_del -> {
                val size = amounts.size
                if (selectedPosition in 0 until size) {
                    amounts.removeAt(selectedPosition)
                    adapter.notifyDataSetChanged()
                }
                saveAmounts()
                selectedPosition = -1
            }
            R.id.tvRight -> navigateFragment(WithdrawRecordFragment::class.java.name) {
                WithdrawRecordFragment()
            }
        }
    }

    override val layoutId: Int get() = R.layout.fragment_fake_withdraw
    override fun onInit() {
        HHit.appPageView("邀请提现")
        binding.run {

            arguments?.getString("keyAmount", "")?.let { amountList ->
                for (item in amountList.split(',')) {
                    amounts.add(item.toLongOrNull() ?: 0L)
                }
            }
            ivBack.setOnClickListener(this@FakeWithdrawFragment)
            ivDel.setOnClickListener(this@FakeWithdrawFragment)
            rootLayout.setOnClickListener(this@FakeWithdrawFragment)
            rvItems.setHasFixedSize(true)
            rvItems.layoutManager = LinearLayoutManager(context)
            adapter = BaseAdapter(R.layout.item_fake_withdraw)
            adapter.data = amounts
            adapter.listener = ::convert
            rvItems.adapter = adapter
            rvItems.scrollToPosition(amounts.size - 1)
            rvItems.addOnScrollListener(object :
                androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: androidx.recyclerview.widget.RecyclerView,
                    dx: Int,

                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    dismissDeleteButton()
                }
            })
        }
        emptyHook()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun FakeWithdrawFragment.dismissDeleteButton() {
        if (binding.ivDel.visibility == View.INVISIBLE) return
        binding.ivDel
            .animate()
            .scaleX(0.2f)
            .scaleY(0.2f)
            .alpha(0.3f)
            .withEndAction { binding.ivDel.invisible() }
            .start()
    }

    private fun convert(holder: BaseAdapter.BaseViewHolder<Long>, bean: Long) {
        val isRelative = holder.itemView is RelativeLayout
        val tvAmount = holder.getView<TextView>(R.id.tv_amount)
        val tvAccount = holder.getView<TextView>(R.id.tv_account)
        val tvMark = holder.getView<TextView>(R.id.tv_mark)
        val ivIcon = holder.getView<RadiusImageView>(R.id.iv_icon)
        val tvRemark = if (CoreMMKV.mmkv.decodeBool("fake_show_icon", false)) {
            ivIcon?.visibility = View.VISIBLE
            "感谢对${getString(R.string.app_name)}的支持"
        } else {
            ivIcon?.visibility = View.INVISIBLE
            "游戏提现"
        }
        SpanUtils.with(tvAmount)
            .append("￥").setFontSize(26, true)
            .append(formatAmount(bean))
            .setFontSize(40, true)
            .create()
        SpanUtils.with(tvAccount)
            .append("收款账户   ")
            .append("零钱")
            .setForegroundColor(Color.BLACK)
            .create()
        SpanUtils.with(tvMark)
            .append("转账备注   ")
            .append(tvRemark)
            .setForegroundColor(Color.BLACK)
            .create()
        holder.itemView.setOnLongClickListener {
            selectedPosition = holder.layoutPosition
            showDeleteAnimation(it)
            true
        }
    }

    private fun FakeWithdrawFragment.showDeleteAnimation(
        addItemView: View
    ) {
        val location = IntArray(2)
        addItemView.getLocationOnScreen(location)
        val y = location[1]

        binding.ivDel.translationY = y.toFloat()
        binding.ivDel.scaleX = 0.2f
        binding.ivDel.scaleY = 0.2f
        binding.ivDel.alpha = 0.3f
        binding.ivDel
            .animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .withStartAction { binding.ivDel.visible() }
            .start()
    }

    private fun saveAmounts() {
        var str = ""
        amounts.forEach {
            str += "$it,"
        }
        if (str.endsWith(',')) {
            str = str.substring(0, str.length - 1)
        }
        CoreMMKV.mmkv.encode("weltaNor", str)
    }

    companion object
}
