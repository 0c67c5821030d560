/*
 * Lets the user pick one product, from a three-column grid filled by WithdrawViewModel, and submit
 * it. onResume asks the view model for fresh state. The observer registered in onInit passes each
 * WithdrawState to onWithdrawStateChanged, which updates the balance text and replaces the product
 * list. selectedIndex links the item click handler, convert (which colours the chosen cell) and
 * the withdraw button, which submits only when the index lies inside the current list. The close,
 * back and record controls either remove this fragment or open WithdrawRecordFragment.
 */
package com.bradero.zgde.business.withdraw

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.mivono.common.ClickUtils
import com.mivono.utils.Toast
import com.bradero.zgde.R
import com.bradero.zgde.databinding.FragmentWithdrawBinding
import com.bradero.zgde.helper.hit.HHit
import util.ClickDebouncer
import app.util.MoneyFormatter
import com.bradero.zgde.entity.Product
import com.bradero.zgde.entity.WithdrawState
import logging.Logger

class WithdrawFragment : VMFragment<FragmentWithdrawBinding, WithdrawViewModel>() {


    /**
     * Last balance received from the view model, cut to Int by toInt and stored in
     * onWithdrawStateChanged.
     */
    private var balance = 0

    private val products = mutableListOf<Product>()
    /**
     * -1 means nothing is chosen. A new product list does not reset it, so the withdraw click
     * checks it against the current list size before using it.
     */
    private var selectedIndex = -1

    private lateinit var adapter: BaseAdapter<Product>

    private val selectedColor = Color.parseColor("#FFFF44")
    private val unselectedColor = Color.parseColor("#EF1C1C")

    override val vmType: Class<WithdrawViewModel> get() {
        return WithdrawViewModel::class.java
    }

    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    override val layoutId get() = R.layout.fragment_withdraw

    private fun observeViewModel() {
        viewModel.withdrawResultData.observe(this) {
            onWithdrawStateChanged(it)
        }
    }

    /**
     * Each part of the state is optional. A null balance leaves the shown amount as it is, and a
     * null product list leaves the grid as it is. The formatted balance is capped with
     * limitLength(maxLength = 30).
     */
    private fun onWithdrawStateChanged(state: WithdrawState) {
        state.balance?.toInt()?.let { balance ->
            this.balance = balance
            binding.tvAmount.text = with(MoneyFormatter) { balance.format().limitLength(maxLength = 30) }
        }
        state.products?.let { products ->
            this.products.apply {
                clear()
                addAll(products)
            }
            // The whole grid is redrawn because the new list may differ in size and order.
            adapter.notifyDataSetChanged()
        }

    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_back, R.id.ivBack -> {
                remove()
            }

            R.id.iv_withdraw -> {
                val listSize = products.size
                // Catches an index left over after a shorter list replaced the products. In that
                // case, or when nothing is chosen, a toast asks the user to pick an amount first.
                if (selectedIndex >= 0 && selectedIndex < listSize) {
                    submitWithdraw(selectedIndex)
                } else {
                    Toast.show("请先选择提现金额")
                }
            }

            R.id.tvRight, R.id.iv_txjl -> navigateFragment(
                WithdrawRecordFragment::class.java.name,
                { WithdrawRecordFragment() },
                null,
                false
            )

            else -> {}
        }
    }


    private fun onBackClicked(view: ImageView) {
        remove()
    }


    private fun convert(holder: BaseAdapter.BaseViewHolder<Product>, bean: Product) = holder.run {
        // The amount in yuan; the selected product is drawn in the selected colour.
        val isSelected = itemView is RelativeLayout
        val tvAmount = getView<TextView>(R.id.tv_amount)
        tvAmount?.text = with(MoneyFormatter) { bean.amount.format() } + "元"
        // Only a row whose root view is a RelativeLayout and which sits at selectedIndex gets
        // selectedColor; every other row uses unselectedColor. A full notifyDataSetChanged after a
        // selection change therefore recolours both the old cell and the new one.
        tvAmount?.setTextColor(if (isSelected && layoutPosition == selectedIndex) selectedColor else unselectedColor)
    }


    override fun onInit() {
        HHit.appPageView("邀请提现")

        binding.apply {

            includePanel.run {
                tvTitle.text = getString(R.string.title_withdraw)
                with(ClickDebouncer) {
                    // The close icon goes through ClickDebouncer's throttleClick with isGlobal =
                    // false before onBackClicked removes the fragment.
                    ivClose.throttleClick(isGlobal = false) { onBackClicked(it) }
                }
            }
            // Assigning flags replaces all the existing paint flags with the underline flag alone.
            ivTxjl.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            ivTxjl.setOnClickListener(this@WithdrawFragment)
            ivWithdraw.setOnClickListener(this@WithdrawFragment)

            rvItems.run {
                // Three products per row.
                val gridLayoutManager = GridLayoutManager(this@WithdrawFragment.context, 3)
                setLayoutManager(gridLayoutManager)

                val adapter = BaseAdapter<Product>(R.layout.item_withdraw).apply {
                    data = products
                    listener = { holder, bean ->
                        this@WithdrawFragment.convert(holder, bean)
                    }
                    clickListener = { position, view, bean ->
                        onItemClicked(position, view, bean)
                    }
                }
                this@WithdrawFragment.adapter = adapter
                setAdapter(adapter)
            }
            // Registered after the adapter is assigned, because onWithdrawStateChanged calls
            // adapter.notifyDataSetChanged, and reading the lateinit adapter before assignment
            // would throw.
            observeViewModel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the record screen reloads the balance and
        // products.
        viewModel.requestWithdraw()
    }


    /**
     * Ignored when ClickUtils reports a fast click or the position falls outside the list.
     * Example: with 3 products and index 0 selected, tapping index 2 logs products[0] and then
     * products[2], sets selectedIndex to 2 and redraws every cell.
     */
    private fun onItemClicked(position: Int, view: View, bean: Product) {
        if (ClickUtils.isFastClick()) {
            return
        }
        if (position < 0 || position >= products.size) return
        // Tapping the item that is already selected does nothing.
        if (position == selectedIndex) return
        val listSize = products.size
        if (selectedIndex >= 0 && selectedIndex < listSize) {
            Logger.log(products[selectedIndex])
        }
        Logger.log(products[position])
        selectedIndex = position
        adapter.notifyDataSetChanged()

    }

    /**
     * The caller must pass an index already checked against products.size, because there is no
     * bounds check here.
     */
    private fun submitWithdraw(selectedIndex: Int) {
        val product = products[selectedIndex]

        Logger.log(product)
        viewModel.submitWithdraw(product)
    }
}
