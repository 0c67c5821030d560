/*
 * A rules popup that sets its title and routes both the close icon and the action button to back
 * navigation.
 */
package com.bradero.zgde.business.invite

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.bradero.zgde.R
import com.bradero.zgde.databinding.PopupRulerBinding

/**
 * 规则弹窗
 */
class PopupRuler : BaseFragment<PopupRulerBinding>() {


    override fun click(v: View) {
        super.click(v)
        when(v.id) {
            // Both close paths go through onBackPressed rather than remove().
            R.id.iv_close, R.id.btn_action -> onBackPressed()
        }
    }

    override val layoutId: Int get() {
        return R.layout.popup_ruler
    }

    override fun onInit() {
        binding.run {
            includePopModule.tvTitle.text = getString(R.string.title_ruler)
            includePopModule.ivClose.setOnClickListener(this@PopupRuler)
            btnAction.setOnClickListener(this@PopupRuler)
        }
    }
}
