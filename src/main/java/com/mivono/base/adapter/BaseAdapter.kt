/*
 * A RecyclerView adapter that inflates one layout for every row and delegates all binding to
 * lambdas supplied by the caller. Assigning data replaces the list and triggers a full refresh.
 * Full binds go to listener, binds with payloads go to payloadListener, and recycled holders go to
 * recyclerListener. Row clicks are routed through the adapter: each bind stores the position in
 * the item view's tag, and onClick reads it back to call clickListener with that item.
 * BaseViewHolder caches child views by id.
 */
package com.mivono.base.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

open class BaseAdapter<T : Any?>(@param:LayoutRes var layoutId: Int) :
    RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>>(), View.OnClickListener {
    var clickListener: ((position: Int, view: View, item: T) -> Unit)? = null
    /**
     * Only assigning a new list calls notifyDataSetChanged, and it does so even when the same list
     * is assigned again.
     */
    var data: List<T> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * The no-op defaults let the adapter bind rows without any listener being set.
     */
    var listener: (holder: BaseViewHolder<T>, item: T) -> Unit = { _, _ -> }
    var payloadListener: (holder: BaseViewHolder<T>, item: T, payloads: List<Any>) -> Unit =
        { _, _, _ -> }
    var recyclerListener: (holder: BaseViewHolder<T>) -> Unit = { _ -> }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // The adapter receives every row click from the start. Until a tag holds a position,
        // onClick finds a null tag and does nothing.
        view.setOnClickListener(this)
        return BaseViewHolder(view)
    }

    override fun onViewRecycled(holder: BaseViewHolder<T>) {
        super.onViewRecycled(holder)
        recyclerListener(holder)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<T>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base implementation falls through to the two-argument
        // onBindViewHolder, which performs a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloadListener(holder, data[position], payloads)
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        if (clickListener != null) {
            // The position stored here is the one at bind time, and it is stored only when a click
            // listener exists.
            holder.itemView.tag = position
            holder.itemView.setOnClickListener(this)
        }
        listener(holder, data[position])
    }

    // 条目位置保存在 itemView 的 tag 中
    override fun onClick(v: View) {
        // A null tag passes this check, but the safe cast then yields null, so no callback runs.
        if (v.tag is Int?) {
            (v.tag as? Int)?.let { position ->
                clickListener?.invoke(position, v, data[position])
            }
        }
    }


    class BaseViewHolder<B>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val views = SparseArray<View>()

        /**
         * The first lookup of an id stores the findViewById result. The cast to V is unchecked, so
         * the caller's type must match the real view.
         */
        fun <V : View> getView(@IdRes viewId: Int): V? {
            var view = views.get(viewId)
            if (view == null) {
                view = itemView.findViewById(viewId)
                views.put(viewId, view)
            }
            return view as V?
        }

        /**
         * Views that are not TextViews are ignored. An id with no matching view is neither cached
         * nor set.
         */
        fun setText(@IdRes id: Int, text: String) {
            val view = views.get(id)
            if (view != null) {
                if (view is TextView) {
                    view.text = text
                }
                return
            }
            itemView.findViewById<View>(id)?.let {
                views.put(id, it)
                if (it is TextView) {
                    it.text = text
                }
            }
        }
    }

}
