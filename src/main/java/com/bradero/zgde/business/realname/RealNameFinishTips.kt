/*
 * Shows the completion tip; the confirm button and back both remove the fragment, and back returns
 * true to mark the press handled.
 */
package com.bradero.zgde.business.realname

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.bradero.zgde.R
import com.bradero.zgde.databinding.RealNameFinishTipsBinding

class RealNameFinishTips : BaseFragment<RealNameFinishTipsBinding>() {
	override fun onInit() {
		binding.tvTitle.setOnClickListener(this)
	}

	override fun click(v: View) {
		super.click(v)
		if (v.id == R.id.btn_sure) {
			onBackPressed()
			return
		}
	}

	override fun onBackPressed() = true.also {
		remove()
	}

	override val layoutId: Int
		get() = R.layout.__real_name_finish_tips
}
