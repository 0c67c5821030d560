/*
 * Shows a paged list of invited friends with pull-to-refresh and load-more. onInit sets up the
 * toolbar, the optional subtitle, the RecyclerView and the refresh listener, then starts observing
 * FriendsViewModel.friends before asking for the first page. Each page the view model publishes
 * contains only that page, so this fragment builds up the full list itself. It appends the page
 * when the layout is loading more and replaces the list otherwise. The adapter draws rows from the
 * shared friends list through convert.
 */
package com.bradero.zgde.business.invite

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.glide.GlideApp
import com.mivono.base.ui.VMFragment
import com.mivono.extension.toastShort
import com.mivono.utils.TimeUtils
import com.mivono.widget.ItemDecoration
import com.mivono.widget.radius.RadiusImageView
import com.bradero.zgde.R
import com.bradero.zgde.databinding.FragmentFriendsBinding
import com.bradero.zgde.entity.FirstFriend
import com.bradero.zgde.helper.hit.HHit
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.RoundingMode
import java.text.DecimalFormat

class FriendsFragment : VMFragment<FragmentFriendsBinding, FriendsViewModel>() {

    companion object

    @JvmField
    val textColor: Int = Color.BLACK

    @JvmField
    val hintColor: Int = Color.BLACK

    val decimalFormat =
        DecimalFormat("#.##").apply { roundingMode = RoundingMode.HALF_DOWN }

    /**
     * friends is the same list instance given to the adapter as its data, so it is changed in
     * place with clear and addAll and then the adapter is notified; it is never reassigned.
     */
    lateinit var adapter: BaseAdapter<FirstFriend>
    val friends = ArrayList<FirstFriend>()

    override val layoutId: Int get() = R.layout.fragment_friends

    override val vmType: Class<FriendsViewModel> get() = FriendsViewModel::class.java

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun onInit() {
        HHit.appPageView("好友列表")
        binding.apply {
            toolbar.apply {
                tvTitle.text = "好友明细"
                ivBack.setOnClickListener(this@FriendsFragment)
            }
            // The subtitle is only changed when the arguments carry a "validFriendCondition"
            // string; otherwise the layout's own text stays.
            val args = arguments
            if (args != null) {
                val condition = args.getString("validFriendCondition")
                if (condition != null) {
                    subtitleText.text = condition
                }
            }

            recyclerView.addItemDecoration(ItemDecoration().apply {
                color = Color.parseColor("#D7B384")
            })
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = BaseAdapter<FirstFriend>(R.layout.item_friend).apply {
                data = friends
                listener = ::convert
            }
            recyclerView.adapter = adapter

            // Load-more first checks noMoreData. When it is true, the listener shows a toast and
            // closes the loading indicator after 100 ms without making a request.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // load more
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (viewModel.noMoreData.value == true) {
                        toastShort(R.string.no_more_data)
                        refreshLayout.finishLoadMore(100)
                    } else {
                        viewModel.loadMore()
                    }
                }

                // refresh
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.refresh()
                }
            })

            // The observer is attached before the first refresh(), so the page that refresh
            // produces is handled by onFriendsLoaded.
            observeFriends()
            viewModel.refresh()
        }
    }

    private fun observeFriends() {
        viewModel.friends.observe(this) {
            onFriendsLoaded(it)
        }
    }

    /**
     * Binds one row. It loads the avatar with Glide and falls back to icon_avatar on error. It
     * reformats createTime from "yyyy-MM-dd HH:mm:ss" into TimeUtils.DATE_FORMAT_1 and fills the
     * phone and user id fields.
     */
    @Suppress("SetTextI18n")
    fun convert(holder: BaseAdapter.BaseViewHolder<FirstFriend>, bean: FirstFriend) {
        // The views are cast to nullable types, so a row layout without one of these ids simply
        // skips that field.
        val ivAvatar = holder.getView(R.id.iv_avatar) as RadiusImageView?
        val tvStatus = holder.getView(R.id.tv_status) as TextView?
        val tvHi = holder.getView(R.id.tv_hi) as TextView?

        if (ivAvatar != null) {
            GlideApp.with(this).load(bean.avatar).error(R.drawable.icon_avatar).into(ivAvatar)
        }
        tvHi?.text = "邀请你体验星途出行"

        // Only the exact string "1" counts as valid; null or any other status shows as invalid.
        tvStatus?.text = if ("1" == bean.status) "有效" else "无效"

        holder.setText(R.id.tv_date, TimeUtils.date2String(TimeUtils.string2Date(bean.createTime, "yyyy-MM-dd HH:mm:ss"), TimeUtils.DATE_FORMAT_1))

        holder.setText(R.id.tv_phone, bean.phone)
        holder.setText(R.id.tv_id, bean.userId)
    }

    override fun click(v: View) {
        super.click(v)
        when(v.id){
            R.id.iv_back, R.id.ivBack -> {
                remove()
            }
        }
    }

    /**
     * Chooses between appending and replacing by the refresh layout's state when the page arrives.
     * In Loading state a non-empty page is appended: with 10 rows already shown and 4 new ones,
     * the call is notifyItemRangeInserted(10, 4). An empty page in that state only ends the
     * load-more indicator.
     */
    private fun onFriendsLoaded(source: List<FirstFriend>) {
        val refreshLayout = binding.refreshLayout
        when(refreshLayout.state) {
            RefreshState.Loading -> {
                if (source.isNotEmpty()) {
                    val previousLastIndex = friends.size
                    friends.addAll(source)
                    adapter.notifyItemRangeInserted(previousLastIndex, source.size)
                }
                refreshLayout.finishLoadMore(100)
            }
            else -> {
                // On the first load or a refresh, an empty page shows iconView and leaves friends
                // unchanged, while a non-empty page replaces every row.
                if (source.isEmpty()) {
                    binding.iconView.visibility = View.VISIBLE
                } else {
                    binding.iconView.visibility = View.INVISIBLE
                    friends.clear()
                    friends.addAll(source)
                    adapter.notifyDataSetChanged()
                }
                // finishRefresh is only called when a pull actually put the layout into
                // Refreshing, because the first load from onInit happens without that state.
                if (refreshLayout.state == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(100)
                }
            }
        }
    }

}
