/*
 * Shows the minor tip; confirming or pressing back removes it and opens RealNameCommitFragment,
 * whose own back handling leads here again.
 */
package com.bradero.zgde.business.realname

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.bradero.zgde.R
import com.bradero.zgde.databinding.RealNameMinorTipsBinding

class RealNameMinorTips : BaseFragment<RealNameMinorTipsBinding>() {


	override val layoutId: Int
		get() = R.layout.__real_name_minor_tips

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

	override fun onBackPressed(): Boolean {
		remove()
		// Built without a callback, so a successful submission there reports to no one.
		navigateFragment(RealNameCommitFragment::class.java.name, {
			RealNameCommitFragment()
		})
		return true
	}
}
