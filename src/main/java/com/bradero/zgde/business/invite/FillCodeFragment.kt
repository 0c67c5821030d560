/*
 * Lets the user enter an invite code and bind it. The OK button reads the text field and passes
 * the code to FillCodeViewModel.bindMasterId. It then observes the returned LiveData, and when a
 * value arrives it shows a success toast and removes the fragment after a short delay. The close
 * and back buttons remove the fragment directly.
 */
package com.bradero.zgde.business.invite

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.VMFragment
import com.mivono.utils.Toast
import com.bradero.zgde.R
import com.bradero.zgde.databinding.FragmentFillcodeBinding
import com.bradero.zgde.helper.hit.HHit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FillCodeFragment : VMFragment<FragmentFillcodeBinding, FillCodeViewModel>() {

    override val layoutId: Int get() = R.layout.fragment_fillcode

    override val vmType: Class<FillCodeViewModel> get() = FillCodeViewModel::class.java

    override fun bindViewModel() {
    }

    override fun onInit() {
        HHit.appPageView("填写邀请码")
        binding.apply {
            // Sets the embedded header layout to the dp_397 height, converted to whole pixels, and
            // requestLayout makes the new height take effect.
            val layoutParams = clFake.root.layoutParams
            layoutParams.height = clFake.root.resources.getDimension(R.dimen.dp_397).toInt()
            clFake.root.requestLayout()

            clFake.tvTitle.text = getString(R.string.str_fill_code)

            clFake.ivClose.setOnClickListener(this@FillCodeFragment)
            ivOk.setOnClickListener(this@FillCodeFragment)
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_close,
            R.id.iv_back -> {
                remove()
            }
            R.id.iv_ok -> {
                val code = binding.etCode.text?.toString()
                // A null or empty field stops here with a toast, so the view model is never called
                // with a blank code.
                if (code.isNullOrEmpty()) {
                    Toast.show("请输入邀请码")
                    return
                }
                // The LiveData only receives a value when the bind succeeds; failures go to the
                // view model's handleException instead, so the observer is not called for them.
                val data = viewModel.bindMasterId(code)
                data.observe(this) {
                    onBindSuccess(it)
                }
            }
        }
    }

    private fun onBindSuccess(integer: Int?) {
        Toast.show("绑定成功!")
        // Runs in lifecycleScope, so if the lifecycle ends during the 1500 ms wait, the coroutine
        // is cancelled and remove() is not reached.
        lifecycleScope.launch {
            delay(1500)
            remove()
        }
    }
}
